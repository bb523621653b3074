package tr.com.cyvinia.mobileapp.utils.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calculation result row holding its amounts as strings. It is parcelable so it can be passed
 * between Android components.
 */
class CalculationResponseModelUpdate implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("contributionAmount")
    private String contributionAmount;

    @SerializedName("retirementSalary")
    private String retirementSalary;

    @SerializedName("retirementSaving")
    private String retirementSaving;

    @SerializedName("order")
    private int order;

    /**
     * Must read in the same order writeToParcel writes: title, contributionAmount,
     * retirementSalary, retirementSaving, order. Changing one side alone shifts every later field.
     */
    protected CalculationResponseModelUpdate(Parcel in) {
        title = in.readString();
        contributionAmount = in.readString();
        retirementSalary = in.readString();
        retirementSaving = in.readString();
        order = in.readInt();
    }


    /**
     * The argument order puts order before retirementSaving, unlike the field and parcel order, so
     * positional callers must follow this signature.
     */
    public CalculationResponseModelUpdate(String title, String contributionAmount, String retirementSalary,
                                          int order, String retirementSaving) {
        this.title = title;
        this.contributionAmount = contributionAmount;
        this.retirementSalary = retirementSalary;
        this.order = order;
        this.retirementSaving = retirementSaving;

    }

    /**
     * To get ContributionAmount
     *
     * @return Returns ContributionAmount.
     */
    public String getContributionAmount() {
        return contributionAmount;

    }

    /**
     * To get Order
     *
     * @return Returns Order.
     */
    public int getOrder() {
        return order;

    }

    /**
     * To get RetirementSalary
     *
     * @return Returns RetirementSalary.
     */
    public String getRetirementSalary() {
        return retirementSalary;

    }

    /**
     * To get RetirementSaving
     *
     * @return Returns RetirementSaving.
     */
    public String getRetirementSaving() {
        return retirementSaving;

    }

    /**
     * To get Title
     *
     * @return Returns title.
     */
    public String getTitle() {
        return title;

    }

    /**
     * To set ContributionAmount value
     *
     * @param contributionAmount the contribution amount to set
     */
    public void setContributionAmount(String contributionAmount) {
        this.contributionAmount = contributionAmount;

    }

    /**
     * To set Order value
     *
     * @param order the order to set
     */
    public void setOrder(int order) {
        this.order = order;

    }

    /**
     * To set RetirementSalary value
     *
     * @param retirementSalary the retirement salary to set
     */
    public void setRetirementSalary(String retirementSalary) {
        this.retirementSalary = retirementSalary;

    }

    /**
     * To set RetirementSaving value
     *
     * @param retirementSaving the retirement saving to set
     */
    public void setRetirementSaving(String retirementSaving) {
        this.retirementSaving = retirementSaving;

    }

    /**
     * To set Title value
     *
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Required by Parcelable; Android looks up this static field by name to rebuild instances.
     */
    public static final Creator<CalculationResponseModelUpdate> CREATOR = new Creator<CalculationResponseModelUpdate>() {
        @Override
        public CalculationResponseModelUpdate createFromParcel(Parcel in) {
            return new CalculationResponseModelUpdate(in);
        }

        @Override
        public CalculationResponseModelUpdate[] newArray(int size) {
            return new CalculationResponseModelUpdate[size];
        }
    };

    /**
     * Zero because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(contributionAmount);
        dest.writeString(retirementSalary);
        dest.writeString(retirementSaving);
        dest.writeInt(order);

    }

    /**
     * Keys are read one after another, and a missing key stops parsing. For example, without
     * "order" the retirementSaving key is never read and stays null.
     */
    public CalculationResponseModelUpdate(JSONObject data) {

        try {
            this.title = data.getString("title");
            this.contributionAmount = data.getString("contributionAmount");
            this.retirementSalary = data.getString("retirementSalary");
            this.order = data.getInt("order");
            this.retirementSaving = data.getString("retirementSaving");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
