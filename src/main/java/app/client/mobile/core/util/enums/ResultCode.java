package app.client.mobile.core.util.enums;

import android.app.Activity;

/**
 * Activity result codes as the screens compare them.
 */
public enum ResultCode {
    OK(Activity.RESULT_OK);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
