package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One campaign of campaigns/getCampaigns; it travels to the detail screen in a Bundle, so it is
 * Serializable. Missing keys stay null (false for vShopCampaign).
 */
public class CampaignModel implements Serializable {

    private String id;
    private String title;
    private String description;
    private String bannerUrl;
    private String bannerDetail;
    private String url;
    private boolean vShopCampaign;

    public CampaignModel(JSONObject data) {
        this.id = data.optString("id", null);
        this.title = data.optString("title", null);
        this.description = data.optString("description", null);
        this.bannerUrl = data.optString("bannerUrl", null);
        this.bannerDetail = data.optString("bannerDetail", null);
        this.url = data.optString("url", null);
        this.vShopCampaign = data.optBoolean("vShopCampaign", false);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerDetail() {
        return bannerDetail;
    }

    public String getUrl() {
        return url;
    }

    public boolean getVShopCampaign() {
        return vShopCampaign;
    }
}
