/*
 * Identifies kinds of welcome-screen content. fromInteger turns a numeric code into a kind, and
 * fromContentType turns a kind plus its model into the fragment that displays it. A NO_TYPE result
 * from fromInteger, passed on to fromContentType, makes it return null.
 */
package app.enums;

import app.base.BaseFragment;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment.BESWelcomeFragment;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment.CampaignWelcomeFragment;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment.CelebrationWelcomeFragment;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment.FonProWelcomeFragment;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

public enum WelcomeContentType {

    BIRTHDAY, BES_WELCOME, FON_PRO, CAMPAIGN, GENERIC_VIDEO, SEGMENT, GENERIC_BANNER, IYS, NO_TYPE;

    /**
     * The model must be a WelcomeScreenModel, or the cast throws ClassCastException. Five kinds
     * share FonProWelcomeFragment, NO_TYPE returns null, and a null contentType throws
     * NullPointerException at the switch.
     */
    public static<T> BaseFragment fromContentType(WelcomeContentType contentType, T model) {

        switch (contentType) {
            case BES_WELCOME:
                return BESWelcomeFragment.newInstance((WelcomeScreenModel) model);
            case BIRTHDAY:
                return CelebrationWelcomeFragment.newInstance((WelcomeScreenModel) model);
            case CAMPAIGN:
                return CampaignWelcomeFragment.newInstance((WelcomeScreenModel) model);
            case SEGMENT:
            case GENERIC_BANNER:
            case GENERIC_VIDEO:
            case FON_PRO:
            case IYS:
                return FonProWelcomeFragment.newInstance((WelcomeScreenModel) model);
        }

        return null;
    }

    /**
     * Codes do not follow declaration order: 3 is GENERIC_VIDEO and 7 is FON_PRO.
     */
    public static WelcomeContentType fromInteger(int value) {
        switch (value) {
            case 1:
                return BIRTHDAY;
            case 2:
                return BES_WELCOME;
            case 3:
                return GENERIC_VIDEO;
            case 4:
                return GENERIC_BANNER;
            case 5:
                return CAMPAIGN;
            case 6:
                return SEGMENT;
            case 7:
                return FON_PRO;
            case 8:
                return IYS;
        }
        return NO_TYPE;
    }
}
