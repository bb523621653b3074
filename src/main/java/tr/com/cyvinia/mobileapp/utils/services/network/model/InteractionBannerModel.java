package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One banner of operations/interactionBanners: the image the home pager shows and the page a tap
 * redirects to (a ScreenType2 code).
 */
public class InteractionBannerModel {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("redirectionPage")
    private int redirectionPage;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRedirectionPage() {
        return redirectionPage;
    }
}
