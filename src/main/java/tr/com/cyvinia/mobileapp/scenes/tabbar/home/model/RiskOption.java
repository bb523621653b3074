/*
 * Display model for one risk tile. The constructor picks the title, the icon and the check icon
 * from the risk type and the selected flag; the fields are fixed after that and can only be read.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.model;

import tr.com.cyvinia.mobileapp.R;

public class RiskOption {
    private int type;
    private int iconRes;
    private int titleRes;
    private boolean selected;
    private int checkIconRes;

    public RiskOption(int type, boolean selected) {
        this.type = type;
        this.selected = selected;

        if (selected) {
            this.checkIconRes = R.drawable.tick_green;
        } else {
            this.checkIconRes = R.drawable.plus_white;
        }

        // Only types 1 and 2 are mapped; any other type leaves titleRes and iconRes at 0. For
        // example, RiskOption(2, false) gives home_life, life_empty and plus_white.
        switch (type) {
            case 1:
                this.titleRes = R.string.home_crash;
                if (selected) {
                    iconRes = R.drawable.crash_filled;
                } else {
                    iconRes = R.drawable.crash_empty;
                }
                break;
            case 2:
                this.titleRes = R.string.home_life;
                if (selected) {
                    iconRes = R.drawable.life_filled;
                } else {
                    iconRes = R.drawable.life_empty;
                }
                break;

        }
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getCheckIconRes() {
        return checkIconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Leaves every resource id at 0 and selected false.
     */
    public RiskOption() {
    }
}
