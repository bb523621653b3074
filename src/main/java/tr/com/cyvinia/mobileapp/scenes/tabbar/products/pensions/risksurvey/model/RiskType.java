/*
 * Describes the risk profiles a survey result or fund can carry. Each constant holds a server
 * code, a display name, a color resource and an icon content id, and fromInteger turns a server
 * code back into a constant. The switch methods add a profile description, a background drawable
 * and a risk-level string, each with its own fallback for the constants it does not list.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model;

import tr.com.cyvinia.mobileapp.R;

public enum RiskType {
    /**
     * Codes 20 to 23 and 99 are the ones fromInteger matches. NO_TYPE, with code 0, is the
     * fallback for anything else.
     */
    DELIBARATE(20, "Temkinli", R.color.dark_pastel_green, "icon-risk_test-low_risk"),
    BALANCED(21, "Dengeli", R.color.turtle_green, "icon-risk_test-middle_risk"),
    PUSHING(22, "Atak", R.color.macaroniAndCheeseTwo, "icon-risk_test-high_risk"),
    AGGRESIVE(23, "Agresif", R.color.paleRed, "icon-risk_test-very_high_risk"),
    /**
     * BEFAS reuses AGGRESIVE's very-high-risk icon id but has its own color.
     */
    BEFAS(99, "Befas", R.color.befas_grey, "icon-risk_test-very_high_risk"),
    NO_TYPE(0, "", R.color.cyvinia_black, "icon-risk_test-low_risk");

    /**
     * These fields belong to each constant but have setters, so a change made through any
     * reference is seen by every user of that constant for the rest of the process.
     */
    private int enumValue;
    private String riskTypeName;
    private int riskColor;
    private String drawableGenericContentId;

    RiskType(int enumValue, String riskTypeName, int riskColor, String drawableGenericContentId) {
        this.enumValue = enumValue;
        this.riskTypeName = riskTypeName;
        this.riskColor = riskColor;
        setDrawableGenericContentId(drawableGenericContentId);
    }

    public int getEnumValue() {
        return enumValue;
    }

    public String getRiskTypeName() {
        return riskTypeName;
    }

    public void setEnumValue(int enumValue) {
        this.enumValue = enumValue;
    }

    public void setRiskTypeName(String riskTypeName) {
        this.riskTypeName = riskTypeName;
    }

    public void setRiskColor(int riskColor) {
        this.riskColor = riskColor;
    }

    public int getRiskColor() {
        return riskColor;
    }

    public String getDrawableGenericContentId() {
        return drawableGenericContentId;
    }

    public void setDrawableGenericContentId(String drawableGenericContentId) {
        this.drawableGenericContentId = drawableGenericContentId;
    }

    /**
     * Example: 22 gives PUSHING, while 0, 24 or any negative code gives NO_TYPE.
     */
    public static RiskType fromInteger(int x) {
        switch(x) {
            case 20:
                return DELIBARATE;
            case 21:
                return BALANCED;
            case 22:
                return PUSHING;
            case 23:
                return AGGRESIVE;
            case 99:
                return BEFAS;
        }
        return NO_TYPE;
    }


    /**
     * BEFAS and NO_TYPE have no description and get an empty string.
     */
    public String getRiskTypeDescription() {
        switch(this) {
            case DELIBARATE: return "Temkinli Profil";
            case BALANCED: return "Dengeli Profil";
            case PUSHING: return "Atak Profil";
            case AGGRESIVE: return "Agresif Profil";
        }
        return "";
    }

    /**
     * Only NO_TYPE reaches the fallback, which shares BALANCED's background.
     */
    public int getBackgroundDrawableId() {
        switch(this) {
            case DELIBARATE: return R.drawable.fund_distribution_left_bar_deliberate_background;
            case BALANCED: return R.drawable.fund_distribution_left_bar_balanced_background;
            case AGGRESIVE: return R.drawable.fund_distribution_left_bar_aggressive_background;
            case PUSHING: return R.drawable.fund_distribution_left_bar_pushing_background;
            case BEFAS: return R.drawable.fund_distribution_left_bar_befas_background;
        }
        return R.drawable.fund_distribution_left_bar_balanced_background;
    }

    /**
     * BEFAS and NO_TYPE both fall through to the medium-risk string, the same one BALANCED uses.
     */
    public int getRiskValueStringResourceId() {
        switch(this) {
            case DELIBARATE: return R.string.fund_distribution_low_risk;
            case BALANCED: return R.string.fund_distribution_medium_risk;
            case AGGRESIVE: return R.string.fund_distribution_very_high_risk;
            case PUSHING: return R.string.fund_distribution_high_risk;
        }
        return R.string.fund_distribution_medium_risk;
    }
}
