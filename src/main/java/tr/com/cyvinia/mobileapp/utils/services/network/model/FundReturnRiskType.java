/*
 * Fund risk categories that Gson reads from the string codes "20" to "23" and "99". getRiskColorID
 * maps each category to the color resource used to show it.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import tr.com.cyvinia.mobileapp.R;

public enum  FundReturnRiskType {

    @SerializedName("20")DELIBARATE(20), @SerializedName("21")BALANCED(21), @SerializedName("22")PUSHING(22), @SerializedName("23")AGGRESSIVE(23), @SerializedName("99")BEFAS(23);

    int value;
    FundReturnRiskType(int value){
        this.value = value;
    }

    public int getRiskColorID() {
        int id;
        switch (this){
            case PUSHING: id = R.color.macaroniAndCheeseTwo;
                break;
            case BALANCED: id = R.color.turtle_green;
                break;
            case AGGRESSIVE: id = R.color.paleRed;
                break;
            case DELIBARATE: id = R.color.dark_pastel_green;
                break;
            case BEFAS: id = R.color.befas_grey;
                break;
            // Every current constant has its own case, so -1 is returned only for a constant that
            // has no case in this switch.
            default:id = -1;
        }
        return id;
    }
}
