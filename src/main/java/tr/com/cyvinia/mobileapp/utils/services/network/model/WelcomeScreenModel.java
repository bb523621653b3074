/*
 * Gson reads one welcome item from these keys, with its buttons held in the nested Buttons and
 * Button types. Boxed Integer fields stay null when absent, while order falls back to 0 and
 * visible to false. Every class here implements Serializable and holds only strings, numbers,
 * booleans or these nested types. So the whole item can go through Java serialization.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The welcome content the backend hands out after login: what to show (content type, title,
 * detail, banner or video), where it leads and its buttons.
 */
public class WelcomeScreenModel implements Serializable {

    /**
     * Integer rather than int lets a missing id stay null instead of reading as 0.
     */
    @SerializedName("contentId")
    private Integer contentId;
    @SerializedName("contentTypeId")
    private Integer contentTypeId;
    @SerializedName("contentTitle")
    private String contentTitle;
    @SerializedName("contentDetail")
    private String contentDetail;
    @SerializedName("bannerURL")
    private String bannerURL;
    @SerializedName("videoURL")
    private String videoURL;
    /**
     * Null when absent, so a missing target can be told apart from page code 0.
     */
    @SerializedName("redirectionPage")
    private Integer redirectionPage;
    /**
     * This is a primitive, so items without "order" all read as 0.
     */
    @SerializedName("order")
    private int order;
    /**
     * This is null when the answer has no "buttons" object, so getButtons needs a null check
     * before either button is read.
     */
    @SerializedName("buttons")
    private Buttons buttons;

    public Integer getContentId() {
        return contentId;
    }

    public Integer getContentTypeId() {
        return contentTypeId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public Integer getRedirectionPage() {
        return redirectionPage;
    }

    public int getOrder() {
        return order;
    }

    public Buttons getButtons() {
        return buttons;
    }

    /**
     * Either button is null when its key is missing.
     */
    public static class Buttons implements Serializable {
        @SerializedName("continueButton")
        private Button continueButton;
        @SerializedName("remindButton")
        private Button remindButton;

        public Button getContinueButton() {
            return continueButton;
        }

        public Button getRemindButton() {
            return remindButton;
        }
    }

    public static class Button implements Serializable {
        @SerializedName("buttonName")
        private String buttonName;
        /**
         * A button whose "visible" key is missing reads as false.
         */
        @SerializedName("visible")
        private boolean visible;

        public String getButtonName() {
            return buttonName;
        }

        public boolean isVisible() {
            return visible;
        }
    }
}
