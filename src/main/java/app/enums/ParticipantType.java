/*
 * Classifies participant kinds, using codes 1 to 4 both as Gson keys and as constructor values.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum ParticipantType implements Serializable {
    @SerializedName("1") PARTICIPANT(1),
    @SerializedName("2") BEHALFOFPARTICIPANT(2),
    @SerializedName("3") EMPLOYER_CONTRIBUTION(3),
    @SerializedName("4") NO_TYPE(4);

    private int value;

    private ParticipantType(int theValue) {
        this.value = theValue;
    }

    /**
     * Codes other than 1 to 3 fall back to NO_TYPE, including 4 and 0. Because NO_TYPE's value is
     * 4, a round trip through getValue and fromInteger still returns NO_TYPE for every constant.
     */
    public static ParticipantType fromInteger(int value) {
        switch(value) {
            case 1:
                return PARTICIPANT;
            case 2:
                return BEHALFOFPARTICIPANT;
            case 3:
                return EMPLOYER_CONTRIBUTION;
        }

        return NO_TYPE;
    }

    public int getValue() {
        return value;
    }
}
