/*
 * Identifies a contract document by contract code, package code and category. It is Parcelable, so
 * it can be passed between Android components in a Bundle or Intent. toJSON renders the same three
 * values for a request.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractDocumentParameters implements Parcelable
{
	private String contractCode;
	private String packageCode;
	private int contractCategory;

	/**
	 * The only public constructor; the Parcel constructor below exists for CREATOR.
	 */
	public ContractDocumentParameters(String contractCode, String packageCode, int contractCategory)
	{
		this.contractCode = contractCode;
		this.packageCode = packageCode;
		this.contractCategory = contractCategory;
	}

	public int getContractCategory()
	{
		return contractCategory;
	}

	public String getContractCode()
	{
		return contractCode;
	}

	public String getPackageCode()
	{
		return packageCode;
	}

	public void setContractCategory(int contractCategory)
	{
		this.contractCategory = contractCategory;
	}

	public void setContractCode(String contractCode)
	{
		this.contractCode = contractCode;
	}

	public void setPackageCode(String packageCode)
	{
		this.packageCode = packageCode;
	}

	public JSONObject toJSON()
	{
		JSONObject object = new JSONObject();
		try
		{
			object.put("contractCode", getContractCode());
			object.put("packageCode", getPackageCode());
			object.put("contractCategory", getContractCategory());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order must match the reads in the Parcel constructor: contract code, package
		// code, then category. Reordering either side swaps values on the other end.
		dest.writeString(this.contractCode);
		dest.writeString(this.packageCode);
		dest.writeInt(this.contractCategory);
	}

	protected ContractDocumentParameters(Parcel in)
	{
		// Reads in the same order writeToParcel used, and a string written as null reads back as
		// null.
		this.contractCode = in.readString();
		this.packageCode = in.readString();
		this.contractCategory = in.readInt();
	}

	/**
	 * Android finds this field by name to rebuild instances from a Parcel, so it must stay public
	 * static final and named CREATOR.
	 */
	public static final Parcelable.Creator<ContractDocumentParameters> CREATOR = new Parcelable.Creator<ContractDocumentParameters>()
	{
		@Override
		public ContractDocumentParameters createFromParcel(Parcel source)
		{
			return new ContractDocumentParameters(source);
		}

		@Override
		public ContractDocumentParameters[] newArray(int size)
		{
			// Returns an array of nulls of the requested size, as the Creator contract expects.
			return new ContractDocumentParameters[size];
		}
	};
}
