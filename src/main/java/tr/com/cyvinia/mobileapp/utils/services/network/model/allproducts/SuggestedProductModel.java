/*
 * Holds a single product entry that Gson fills from JSON and that can also travel in an Android
 * Parcel. Six fields take part in both paths, while isExpanded is local view state kept out of
 * both. writeToParcel and the Parcel constructor must list the fields in the same order: name, id,
 * description, covered flag, order, category.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SuggestedProductModel implements Parcelable
{
	@SerializedName("productName")
	private String productName;
	@SerializedName("productId")
	private int productId;
	@SerializedName("productDescription")
	private String productDescription;
	@SerializedName("isCovered")
	private boolean isCovered;
	@SerializedName("order")
	private int order;
	@SerializedName("productCategory")
	private int productCategory;

	/**
	 * transient keeps Gson from reading or writing this field, and writeToParcel skips it, so a
	 * parsed or unparcelled instance always starts with false.
	 */
	private transient boolean isExpanded = false;

	protected SuggestedProductModel(final Parcel in)
	{
		this.productName = in.readString();
		this.productId = in.readInt();
		this.productDescription = in.readString();
		// The covered flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads
		// back as true.
		this.isCovered = in.readByte() != 0;
		this.order = in.readInt();
		this.productCategory = in.readInt();
	}

	public static final Parcelable.Creator<SuggestedProductModel> CREATOR = new Creator<SuggestedProductModel>()
	{
		@Override
		public SuggestedProductModel createFromParcel(final Parcel in)
		{
			return new SuggestedProductModel(in);
		}

		@Override
		public SuggestedProductModel[] newArray(final int size)
		{
			return new SuggestedProductModel[size];
		}
	};

	/**
	 * Static accessor that returns the same CREATOR instance as the public field.
	 */
	public static Parcelable.Creator<SuggestedProductModel> getCREATOR()
	{
		return CREATOR;
	}

	public int getOrder()
	{
		return this.order;
	}

	public int getProductCategory()
	{
		return this.productCategory;
	}

	public String getProductDescription()
	{
		return this.productDescription;
	}

	public int getProductId()
	{
		return this.productId;
	}

	public String getProductName()
	{
		return this.productName;
	}

	public boolean isCovered()
	{
		return this.isCovered;
	}

	public boolean isExpanded()
	{
		return this.isExpanded;
	}

	public void setCovered(final boolean covered)
	{
		this.isCovered = covered;
	}

	public void setExpanded(final boolean expanded)
	{
		this.isExpanded = expanded;
	}

	public void setOrder(final int order)
	{
		this.order = order;
	}

	public void setProductCategory(final int productCategory)
	{
		this.productCategory = productCategory;
	}

	public void setProductDescription(final String productDescription)
	{
		this.productDescription = productDescription;
	}

	public void setProductId(final int productId)
	{
		this.productId = productId;
	}

	public void setProductName(final String productName)
	{
		this.productName = productName;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeString(this.productName);
		dest.writeInt(this.productId);
		dest.writeString(this.productDescription);
		// Must stay in step with the read in the Parcel constructor; moving it would shift order
		// and productCategory onto the wrong fields.
		dest.writeByte((byte) (this.isCovered ? 1 : 0));
		dest.writeInt(this.order);
		dest.writeInt(this.productCategory);
	}
}
