/*
 * Names the screen a calculation starts from. getValue maps CHANGE_DEPOSIT_SCREEN to 1 through
 * DREAM_RETIREMENT to 4, so reordering the constants changes every value.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model;

import java.io.Serializable;

public enum CalculationSourceScreen implements Serializable {

    CHANGE_DEPOSIT_SCREEN,
    CHANGE_CONTRIBUTION_SCREEN,
    CALCULATION_CONTRIBUTION_AMOUNT,
    DREAM_RETIREMENT;

    // 1-based value of the screen
    public int getValue() {
        return this.ordinal() + 1;
    }
}
