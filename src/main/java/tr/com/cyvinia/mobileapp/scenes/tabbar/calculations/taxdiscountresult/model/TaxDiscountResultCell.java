/*
 * Holds the text for one row of a tax discount result list and lets it travel through a Parcel.
 * Each constructor fills only the fields of one row shape and leaves the rest null: left, center
 * and right texts; a value; or a title. The cell type tells a reader which of these fields to use.
 * writeToParcel and the Parcel constructor reached through CREATOR must keep the same field order.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxDiscountResultCell implements Parcelable {

    private TaxDiscountResultCellType cellType;
    private String titleText;
    private String valueText;
    private String leftText;
    private String centerText;
    private String rightText;

    public TaxDiscountResultCell(TaxDiscountResultCellType cellType, String leftText, String centerText, String rightText) {
        this.cellType = cellType;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }

    public TaxDiscountResultCellType getCellType() {
        return cellType;
    }

    public String getCenterText() {
        return centerText;
    }

    public String getRightText() {
        return rightText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getValueText(){return valueText;}

    /**
     * The String-first argument order selects this constructor, which sets valueText; swapping the
     * arguments calls the title constructor instead and sets titleText.
     */
    public TaxDiscountResultCell(String value, TaxDiscountResultCellType cellType){
        this.cellType = cellType;
        this.valueText = value;
    }


    public TaxDiscountResultCell(TaxDiscountResultCellType cellType, String titleText){
        this.cellType = cellType;
        this.titleText = titleText;
    }

    public static final Parcelable.Creator<TaxDiscountResultCell> CREATOR = new Parcelable.Creator<TaxDiscountResultCell>() {
        @Override
        public TaxDiscountResultCell createFromParcel(Parcel in) {
            return new TaxDiscountResultCell(in);
        }

        @Override
        public TaxDiscountResultCell[] newArray(int size) {
            return new TaxDiscountResultCell[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type goes through writeValue and the five strings through writeString, nulls
        // included; the Parcel constructor reads them back in this exact order, so a new field
        // must be added at the same place in both methods.
        parcel.writeValue(cellType);
        parcel.writeString(titleText);
        parcel.writeString(valueText);
        parcel.writeString(leftText);
        parcel.writeString(centerText);
        parcel.writeString(rightText);
    }

    protected TaxDiscountResultCell(Parcel in){
        this.cellType = (TaxDiscountResultCellType) in.readValue(TaxDiscountResultCellType.class.getClassLoader());
        this.titleText = in.readString();
        this.valueText = in.readString();
        this.leftText = in.readString();
        this.centerText = in.readString();
        this.rightText = in.readString();
    }
}
