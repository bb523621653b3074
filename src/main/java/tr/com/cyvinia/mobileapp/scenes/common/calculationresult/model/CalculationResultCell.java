/*
 * Describes one row of the calculation result list: its CalculationResultCellType plus either a
 * CalculationModel with colors or a plain text. Three constructors cover model rows with a default
 * or a given text color, and text-only rows. The Parcelable methods let lists of cells travel
 * through a Bundle.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalculationResultCell implements Parcelable {
    private CalculationResultCellType type;

    private CalculationModel model;

    private String text;

    private int backgroundColor;
    private int textColor;


    /**
     * Leaves textColor at -1; the text constructor leaves it at 0.
     */
    public CalculationResultCell(CalculationResultCellType type, CalculationModel calculationModel, int backgroundColor) {
        this.type = type;
        this.model = calculationModel;
        this.backgroundColor = backgroundColor;
        this.textColor = -1;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public CalculationModel getModel() {
        return model;
    }

    public CalculationResultCellType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes backgroundColor, model, type, text and textColor in that order. writeParcelable
        // also records a null model, so text rows survive the round trip.
        dest.writeInt(this.backgroundColor);
        dest.writeParcelable(this.model, flags);
        // The enum goes through Java serialization, and the Parcel constructor casts it back to
        // CalculationResultCellType.
        dest.writeSerializable(this.type);
        dest.writeString(this.text);
        dest.writeInt(this.textColor);
    }

    /**
     * Same as the three-argument model constructor except that the caller chooses textColor
     * instead of -1.
     */
    public CalculationResultCell(CalculationResultCellType type, CalculationModel calculationModel, int backgroundColor, int textColor) {
        this.type = type;
        this.model = calculationModel;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * Text rows have a null model and backgroundColor 0.
     */
    public CalculationResultCell(CalculationResultCellType type, String text) {
        this.type = type;
        this.text = text;
    }

    protected CalculationResultCell(Parcel in) {
        // read in the same order as writeToParcel
        this.backgroundColor = in.readInt();
        this.model = in.readParcelable(CalculationModel.class.getClassLoader());
        this.type = (CalculationResultCellType) in.readSerializable();
        this.text = in.readString();
        this.textColor = in.readInt();
    }

    public static final Parcelable.Creator<CalculationResultCell> CREATOR = new Parcelable.Creator<CalculationResultCell>() {
        @Override
        public CalculationResultCell createFromParcel(Parcel source) {
            return new CalculationResultCell(source);
        }

        @Override
        public CalculationResultCell[] newArray(int size) {
            return new CalculationResultCell[size];
        }
    };
}
