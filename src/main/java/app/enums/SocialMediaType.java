/*
 * Lists four social networks, each with a numeric code and a display title. A static map built at
 * class load lets valueOf(int) find a constant by its code, and getIcon maps that code to the
 * network's drawable.
 */
package app.enums;

import java.util.HashMap;
import java.util.Map;

import tr.com.cyvinia.mobileapp.R;

public enum SocialMediaType {

    FACEBOOK(1, "Facebook"),
    INSTAGRAM(2, "Instagram"),
    TWITTER(3, "Twitter"),
    LINKEDIN(4, "Linkedin");

    private int value;
    private String title;

    /**
     * Raw map from code to constant, filled once at class load by the static block; keys are
     * autoboxed Integers, so lookups with an int match.
     */
    private static Map map = new HashMap<>();

    private SocialMediaType(int theValue, String theTitle) {
        this.value = theValue;
        this.title = theTitle;
    }
    static {
        for (SocialMediaType socialMediaType : SocialMediaType.values()) {
            map.put(socialMediaType.value, socialMediaType);
        }
    }

    /**
     * Overloads the generated valueOf(String); an unknown code such as 5 returns null instead of
     * throwing.
     */
    public static SocialMediaType valueOf(int socialMediaType) {
        return (SocialMediaType) map.get(socialMediaType);
    }

    public int getIcon() {
        switch (getValue()) {
            case 1:
                return R.drawable.ic_facebook;
            case 2:
                return R.drawable.ic_instagram;
            case 3:
                return R.drawable.ic_twitter;
            case 4:
                return R.drawable.ic_linkedin;
        }

        // Reached only by a code outside 1 to 4, which no constant has.
        return -1;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
