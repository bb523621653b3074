package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A campaign: its id, title, description, list and detail banners, its page, and whether it is a
 * shop campaign.
 */
public class CampaignModel implements Serializable {

    private String id;
    private String title;
    private String description;
    private String bannerUrl;
    private String bannerDetail;
    private String url;
    private boolean vShopCampaign;

    /** Missing keys leave their field empty; a value of the wrong type throws. */
    public CampaignModel(JSONObject data) throws JSONException {
        this.id = data.optString("id", null);
        this.title = data.optString("title", null);
        this.description = data.optString("description", null);
        this.bannerUrl = data.optString("bannerUrl", null);
        this.bannerDetail = data.optString("bannerDetail", null);
        this.url = data.optString("url", null);
        this.vShopCampaign = data.has("vShopCampaign") && data.getBoolean("vShopCampaign");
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
