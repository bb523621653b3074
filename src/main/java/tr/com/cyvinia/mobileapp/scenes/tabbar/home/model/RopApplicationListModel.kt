/*
 * Holds a nullable list of approvals that Gson fills from the "approvals" JSON key, and lets it
 * travel in a Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: each writes or
 * reads a presence int, then a count, then every RopApplicationModel through that model's own
 * parcel code.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RopApplicationListModel constructor(
    @field:SerializedName("approvals")
    var approvals: List<RopApplicationModel>? = null

) : Parcelable {
    override fun describeContents() = 0

    // A presence flag first, then the size and each approval
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        val list = approvals
        if (list != null) {
            writeInt(1)
            writeInt(list.size)
            for (model in list) {
                model.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RopApplicationListModel> = object : Parcelable.Creator<RopApplicationListModel> {
            override fun createFromParcel(source: Parcel): RopApplicationListModel {
                // A non-zero flag means a list follows; zero restores approvals as null, not as an
                // empty list.
                val approvals = if (source.readInt() != 0) {
                    var size = source.readInt()
                    val list = ArrayList<RopApplicationModel>(size)
                    // Reads exactly size models: a count of 3 runs the loop three times, and a
                    // count of 0 gives an empty list.
                    while (size != 0) {
                        list.add(RopApplicationModel.CREATOR.createFromParcel(source) as RopApplicationModel)
                        size--
                    }
                    list
                } else {
                    null
                }
                return RopApplicationListModel(
                    approvals = approvals
                )
            }

            override fun newArray(size: Int): Array<RopApplicationListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
