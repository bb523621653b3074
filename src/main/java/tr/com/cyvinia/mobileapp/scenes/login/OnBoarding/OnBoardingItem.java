/*
 * Plain holder for one onboarding page: a drawable resource id plus a title and description
 * already resolved to strings, filled by OnBoardingActivity.initPages and read through the
 * getters.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

public class OnBoardingItem {

    /**
     * A drawable resource id, not an image; it stays 0 until set.
     */
    int imageRes;
    String title;
    String description;

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
