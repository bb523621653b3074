/*
 * Lists survey question kinds with numeric codes. getValue gives the ordinal plus one, and
 * fromInteger maps 1 and 2 back while sending every other number to NO_QUESTION_TYPE.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model;

public enum QuestionType {
    SINGLE_CHOICE, MULTIPLE_CHOICE, NO_QUESTION_TYPE;

    /**
     * Tied to declaration order: MULTIPLE_CHOICE gives 2 and NO_QUESTION_TYPE gives 3, which
     * fromInteger's default maps back. Reordering the constants changes the codes.
     */
    public int getValue() {
        return this.ordinal() + 1;
    }

    public static QuestionType fromInteger(int x) {
        switch(x) {
            case 1:
                return SINGLE_CHOICE;
            case 2:
                return MULTIPLE_CHOICE;
            default:
                return NO_QUESTION_TYPE;
        }
    }
}
