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
}
