/*
 * Parcelable carrier for the two parameter sets a caller passes to the policy download screen as
 * an intent extra. The activity reads it under "policyDownloadIntent" and hands it to the
 * presenter. Either field may be null, because Parcel writes and reads a null Parcelable as null.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDocumentParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDocumentParameters;

public class PolicyDownloadIntentModel implements android.os.Parcelable {
    /**
     * Contract Document Parameters
     */
    private ContractDocumentParameters contractDocumentParameters;

    /**
     * Policy Document Parameters
     */
    private PolicyDocumentParameters policyDocumentParameters;

    /**
     * Initiates this model by given contract document parameters, policy document parameters
     */
    public PolicyDownloadIntentModel(final ContractDocumentParameters contractDocumentParameters,
                                     final PolicyDocumentParameters policyDocumentParameters) {
        this.contractDocumentParameters = contractDocumentParameters;
        this.policyDocumentParameters = policyDocumentParameters;
    }

    public ContractDocumentParameters getContractDocumentParameters() {
        return contractDocumentParameters;
    }

    public PolicyDocumentParameters getPolicyDocumentParameters() {
        return policyDocumentParameters;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The write order, contract then policy, must match the read order in the Parcel
        // constructor, or the fields would swap or fail to unmarshal.
        dest.writeParcelable(this.getContractDocumentParameters(), flags);
        dest.writeParcelable(this.getPolicyDocumentParameters(), flags);
    }

    /**
     * Android looks up this exact static field name to rebuild the object from a Parcel.
     */
    public static final Creator<PolicyDownloadIntentModel> CREATOR = new Creator<PolicyDownloadIntentModel>() {
        @Override
        public PolicyDownloadIntentModel createFromParcel(android.os.Parcel source) {
            return new PolicyDownloadIntentModel(source);
        }

        @Override
        public PolicyDownloadIntentModel[] newArray(int size) {
            return new PolicyDownloadIntentModel[size];
        }
    };

    /**
     * Initiate this object from given parcel
     */
    protected PolicyDownloadIntentModel(android.os.Parcel parcel) {
        // Each class's own loader is passed so its CREATOR can be found when unmarshalling.
        this.contractDocumentParameters = parcel.readParcelable(ContractDocumentParameters.class.getClassLoader());
        this.policyDocumentParameters = parcel.readParcelable(PolicyDocumentParameters.class.getClassLoader());
    }
}
