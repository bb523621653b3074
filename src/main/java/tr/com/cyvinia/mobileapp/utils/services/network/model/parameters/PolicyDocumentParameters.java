/*
 * Holds the three codes that pick one policy document. They can travel as a JSONObject payload or
 * inside an Android Parcel. The class does not implement BaseParameter, so toJSON is its own
 * method here. The Parcel path writes the three Strings in a fixed order and reads them back in
 * that same order.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyDocumentParameters implements Parcelable {
    private String packageCode;
    private String policyCode;
    private String policyCategory;

    public PolicyDocumentParameters(String packageCode, String policyCode, String policyCategory) {
        this.packageCode = packageCode;
        this.policyCode = policyCode;
        this.policyCategory = policyCategory;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPolicyCategory() {
        return policyCategory;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPolicyCategory(String policyCategory) {
        this.policyCategory = policyCategory;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    /**
     * Returns the object even after a JSONException, holding whatever keys were put before it.
     * Null codes leave their keys out.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("packageCode", packageCode);
            jsonObject.put("policyCode", policyCode);
            jsonObject.put("policyCategory", policyCategory);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel. createFromParcel
     * hands the Parcel to the protected constructor below.
     */
    public static final Creator<PolicyDocumentParameters> CREATOR = new Creator<PolicyDocumentParameters>() {
        @Override
        public PolicyDocumentParameters createFromParcel(Parcel in) {
            return new PolicyDocumentParameters(in);
        }

        @Override
        public PolicyDocumentParameters[] newArray(int size) {
            return new PolicyDocumentParameters[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order packageCode, policyCode, policyCategory must match the read order in the
        // Parcel constructor. Changing one side alone silently swaps the values.
        dest.writeString(packageCode);
        dest.writeString(policyCode);
        dest.writeString(policyCategory);

    }

    protected PolicyDocumentParameters(Parcel in) {

        // Reads in the order writeToParcel wrote. writeString and readString carry null through,
        // so unset codes come back as null.
        packageCode = in.readString();
        policyCode = in.readString();
        policyCategory = in.readString();

    }
}
