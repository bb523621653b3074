/*
 * Names the screens that a numeric screen code can open. fromInteger maps the code to a constant
 * and returns NO_TYPE for any code it does not list.
 */
package app.enums;

public enum ScreenType {

    SAVING_HISTORY,
    PENSION_PAYMENT_TYPE,
    LIFE_INSURANCE,
    PENSION_CONTRACT_DETAIL,
    APPLICATION_LIST,
    FON_PRO,
    IYS,
    CHANGE_PAYMENT,
    GOVERNMENT_PAYMENT,
    FUND_DISTRIBUTION,
    RISK_ANALYSIS_SURVEY,
    OPPORTUNITIES,
    MY_PRODUCTS,
    CHANGE_CONTRIBUTION_AMOUNT,
    CAMPAIGN_DETAIL,
    NO_TYPE;

    /**
     * Codes do not follow declaration order: 2 gives OPPORTUNITIES although it is declared
     * twelfth, and unlisted codes such as 1, 5 or 21 give NO_TYPE. A null argument throws
     * NullPointerException when the switch unboxes it.
     */
    public static ScreenType fromInteger(Integer screenType) {
        switch (screenType) {
            case 2:
                return OPPORTUNITIES;
            case 3:
                return FON_PRO;
            case 4:
                return MY_PRODUCTS;
            case 6:
                return CHANGE_CONTRIBUTION_AMOUNT;
            case 7:
                return APPLICATION_LIST;
            case 8:
                return FUND_DISTRIBUTION;
            case 12:
                return CHANGE_PAYMENT;
            case 15:
                return SAVING_HISTORY;
            case 16:
                return IYS;
            case 17:
                return GOVERNMENT_PAYMENT;
            case 18:
                return PENSION_CONTRACT_DETAIL;
            case 19:
                return RISK_ANALYSIS_SURVEY;
            case 20:
                return CAMPAIGN_DETAIL;

        }
        return NO_TYPE;


    }

}
