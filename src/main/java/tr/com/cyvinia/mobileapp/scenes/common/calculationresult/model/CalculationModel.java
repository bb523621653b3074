/*
 * Holds one calculation row: a title, current and projection values as strings, an order number
 * and a highlight flag. It is filled from a JSONObject or read back from a Parcel, and the Gson
 * annotations give the JSON key for each field.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculationModel implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("currentValue")
    private String currentValue;

    @SerializedName("projectionValue")
    private String projectionValue;

    @SerializedName("order")
    private int order;

    @SerializedName("isHighlighted")
    private boolean highlighted;

    /**
     * A missing or unconvertible key throws JSONException, which is printed and swallowed. Fields
     * set before the failure keep their values and later ones stay at null, 0 or false; for
     * example, without "order" the three strings are set while order is 0 and highlighted is
     * false.
     */
    public CalculationModel(JSONObject json) {
        try {
            this.title = json.getString("title");
            this.currentValue = json.getString("currentValue");
            this.projectionValue = json.getString("projectionValue");
            this.order = json.getInt("order");
            this.highlighted = json.getBoolean("isHighlighted");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getProjectionValue() {
        return projectionValue;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.currentValue);
        dest.writeString(this.projectionValue);
        dest.writeInt(this.order);
        // Stores the boolean as byte 1 or 0, and the Parcel constructor turns any non-zero byte
        // back into true.
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the five fields in the order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    protected CalculationModel(Parcel in) {
        this.title = in.readString();
        this.currentValue = in.readString();
        this.projectionValue = in.readString();
        this.order = in.readInt();
        this.highlighted = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CalculationModel> CREATOR = new Parcelable.Creator<CalculationModel>() {
        @Override
        public CalculationModel createFromParcel(Parcel source) {
            return new CalculationModel(source);
        }

        @Override
        public CalculationModel[] newArray(int size) {
            return new CalculationModel[size];
        }
    };
}
