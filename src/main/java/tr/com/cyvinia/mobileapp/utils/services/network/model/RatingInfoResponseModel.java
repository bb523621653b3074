package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import app.enums.PopupType;

/**
 * Which rating prompt the backend wants shown (custom, native or none) and, for the custom one,
 * how many times it may be shown.
 */
public class RatingInfoResponseModel {

    @SerializedName("actionType")
    private PopupType actionType;
    @SerializedName("customPopupCount")
    private Integer customPopupCount;

    public PopupType getActionType() {
        return actionType;
    }

    public Integer getCustomPopupCount() {
        return customPopupCount;
    }
}
