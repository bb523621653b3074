/*
 * Lists four insurance kinds; getValue returns each one's declaration position plus one, so
 * PENSION is 1 and HEALTH is 4.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

public enum InsuranceType {

    PENSION, LIFE, FKS, HEALTH;

    public int getValue() {
        return this.ordinal() + 1;
    }
}
