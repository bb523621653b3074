/*
 * Maps application action codes 1 to 3 to follow-up screen resources. Gson reads the quoted codes
 * from JSON, fromInteger turns a raw int into a constant, and the getters return the title string,
 * image drawable and image content key for that constant. getValue returns the same number as the
 * constructor argument and the @SerializedName key, so fromInteger(x.getValue()) gives back x.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tr.com.cyvinia.mobileapp.R;

public enum ApplicationActionType implements Serializable {
    @SerializedName("1") APPLICATION(1),
    @SerializedName("2") CANCELLED(2),
    @SerializedName("3") FUND_CHANGE(3);

    private int value;

    private ApplicationActionType(int theValue) {
        this.value = theValue;
    }

    /**
     * Any code other than 1, 2 or 3 falls back to APPLICATION rather than null, so 0 and 7 both
     * yield APPLICATION.
     */
    public static ApplicationActionType fromInteger(int value) {
        switch(value) {
            case 1:
                return APPLICATION;
            case 2:
                return CANCELLED;
            case 3:
                return FUND_CHANGE;
        }
        return APPLICATION;
    }

    /**
     * The final return 0 is reached only by a constant without a case, and each of the three
     * constants has one.
     */
    public int getApplicationTitleId() {
        switch (this) {
            case APPLICATION:
                return R.string.application_follow_up;
            case CANCELLED:
                return R.string.cancellation_follow_up;
            case FUND_CHANGE:
                return R.string.fund_change_follow_up;
        }
        return 0;
    }

    /**
     * All three constants map to the same drawable, so the image does not tell the actions apart.
     */
    public int getApplicationImageID() {
        int imageId = 0;

        switch (this) {
            case APPLICATION:
                imageId = R.drawable.image_application_status_application;
                break;
            case CANCELLED:
                imageId = R.drawable.image_application_status_application;
                break;
            case FUND_CHANGE:
                imageId = R.drawable.image_application_status_application;
                break;
        }

        return imageId;
    }

    /**
     * Like the drawable, the content key is the same string for all three constants, so none of
     * them ever returns the empty default.
     */
    public String getApplicationImageGenericContentID() {
        String imageId = "";

        switch (this) {
            case APPLICATION:
                imageId = "icon-application_list-pension";
                break;
            case CANCELLED:
                imageId = "icon-application_list-pension";
                break;
            case FUND_CHANGE:
                imageId = "icon-application_list-pension";
                break;
        }

        return imageId;
    }

    public int getValue() {
        return value;
    }
}
