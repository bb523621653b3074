// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// own code with only the members this app calls.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
