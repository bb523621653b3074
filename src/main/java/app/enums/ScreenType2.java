/*
 * Maps integer screen codes to navigation targets and returns NO_TYPE for any code that has no
 * case.
 */
package app.enums;

public enum ScreenType2 {

    HOME_PAGE, CAMPAIGN_LIST, FON_PRO_LANDING, BES_AGREEMENT, LIFE_INSURANCE_LIST,
    PENSION_DETAIL, DEPOSIT_MONEY, FUND_DISTRIBUTON, PROFILE, NOTIFICATIONS, PENSION_SAVING_DETAIL,
    PAYMENT_INFO, LIFE_POLICY_DETAIL, LIFE_CONTRACT_DETAIL, IYS, NO_TYPE;

    /**
     * Codes 1 to 14 follow declaration order and 16 gives IYS, while 15, 0 and every other
     * unlisted code fall through to NO_TYPE. No reverse method exists, so this switch is the only
     * place the code table is kept.
     */
    public static ScreenType2 fromInteger(int value) {
        switch (value) {
            case 1:
                return HOME_PAGE;
            case 2:
                return CAMPAIGN_LIST;
            case 3:
                return FON_PRO_LANDING;
            case 4:
                return BES_AGREEMENT;
            case 5:
                return LIFE_INSURANCE_LIST;
            case 6:
                return PENSION_DETAIL;
            case 7:
                return DEPOSIT_MONEY;
            case 8:
                return FUND_DISTRIBUTON;
            case 9:
                return PROFILE;
            case 10:
                return NOTIFICATIONS;
            case 11:
                return PENSION_SAVING_DETAIL;
            case 12:
                return PAYMENT_INFO;
            case 13:
                return LIFE_POLICY_DETAIL;
            case 14:
                return LIFE_CONTRACT_DETAIL;
            case 16:
                return IYS;
        }
        return NO_TYPE;
    }
}
