/*
 * Feedback subject types, serialized by Gson as "1" to "3" and converted back from plain integers
 * by fromInteger.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum FeedbackType {

    @SerializedName("1")
    INFORMATION(1),
    @SerializedName("2")
    SUGGESTIONS(2),
    @SerializedName("3")
    COMPLAINT(3);

    private int value;

    FeedbackType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The subject type with this value, or null for an unknown one. */
    public static FeedbackType fromInteger(int value) {
        // Linear scan over values(); for example 2 gives SUGGESTIONS, while 0 or 4 reach the final
        // return.
        for (FeedbackType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
