// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// own code with only the members this app calls.
package com.github.mikephil.charting.animation;

public class Easing {

    /** The charts here draw at once, so the easing only names the curve. */
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }
}
