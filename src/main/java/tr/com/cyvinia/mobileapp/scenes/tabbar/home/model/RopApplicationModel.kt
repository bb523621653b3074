/*
 * A Parcelable holder of one pending approval, so it can travel in an Intent or Bundle.
 * writeToParcel writes the three strings in field order, and CREATOR reads them back in that same
 * order into the constructor, so a field added to one side must be added at the same position on
 * the other.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One pending ROP approval of customer/pendingApprovals. The detail screen and the documents screen
 * are opened with its proposal id, which getDetail gives.
 */
class RopApplicationModel(
    @field:SerializedName("proposalId")
    var proposalId: String? = null,
    @field:SerializedName("productName")
    var productName: String? = null,
    @field:SerializedName("proposalDate")
    var proposalDate: String? = null
) : Parcelable {

    fun getDetail(): String? = proposalId

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(proposalId)
        parcel.writeString(productName)
        parcel.writeString(proposalDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RopApplicationModel> = object : Parcelable.Creator<RopApplicationModel> {
            override fun createFromParcel(source: Parcel): RopApplicationModel =
                RopApplicationModel(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<RopApplicationModel?> = arrayOfNulls(size)
        }
    }
}
