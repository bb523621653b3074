/*
 * Holds one item of financial content read from JSON, with Gson mapping each field through its
 * @SerializedName key and plain getters and setters exposing the values. A key absent from the
 * JSON leaves a String field null and an int field 0, so a missing month or year cannot be told
 * apart from a zero.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable needs no extra code here because every field is a String or an int; adding a field
 * of a type that is not serializable would make Java serialization of this object fail.
 */
public class FinancialContentModel implements Serializable {
    
    @SerializedName("contentBanner")
    private String contentBannerUrl;
    
    @SerializedName("contentDesc")
    private String contentDescription;
    
    @SerializedName("contentId")
    private int contentId;
    
    /**
     * Month and year arrive as two separate integers rather than one date string, so any code that
     * shows a date has to combine them itself.
     */
    @SerializedName("contentMonth")
    private int contentMonth;
    
    @SerializedName("contentTitle")
    private String contentTitle;
    
    @SerializedName("contentUrlTitle")
    private String contentUrlTitle;
    
    @SerializedName("contentUrl")
    private String contentUrl;
    
    @SerializedName("contentYear")
    private int contentYear;
    
    public String getContentBannerUrl() {
        return contentBannerUrl;
    }
    
    public String getContentDescription() {
        return contentDescription;
    }
    
    public int getContentId() {
        return contentId;
    }
    
    public int getContentMonth() {
        return contentMonth;
    }
    
    public String getContentTitle() {
        return contentTitle;
    }
    
    public String getContentUrl() {
        return contentUrl;
    }
    
    public String getContentUrlTitle() {
        return contentUrlTitle;
    }
    
    public int getContentYear() {
        return contentYear;
    }
    
    public void setContentBannerUrl(String contentBannerUrl) {
        this.contentBannerUrl = contentBannerUrl;
    }
    
    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }
    
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
    
    public void setContentMonth(int contentMonth) {
        this.contentMonth = contentMonth;
    }
    
    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }
    
    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
    
    public void setContentUrlTitle(String contentUrlTitle) {
        this.contentUrlTitle = contentUrlTitle;
    }
    
    public void setContentYear(int contentYear) {
        this.contentYear = contentYear;
    }
}
