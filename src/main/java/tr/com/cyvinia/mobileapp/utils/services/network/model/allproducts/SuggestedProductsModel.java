/*
 * Wraps a list of SuggestedProductModel for Gson parsing and for passing through a Parcel. The
 * public empty constructor lets an instance be made before setProducts fills it.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestedProductsModel implements Parcelable
{
	@SerializedName("products")
	private List<SuggestedProductModel> products;

	public SuggestedProductsModel()
	{
	}

	public List<SuggestedProductModel> getProducts()
	{
		return this.products;
	}

	public void setProducts(final List<SuggestedProductModel> products)
	{
		this.products = products;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		// writeTypedList writes each product with its own writeToParcel; a null list is written as
		// length -1 and comes back null.
		dest.writeTypedList(this.products);
	}

	protected SuggestedProductsModel(final Parcel in)
	{
		// Reads the products back with SuggestedProductModel.CREATOR into a new ArrayList,
		// matching the writeTypedList call.
		this.products = in.createTypedArrayList(SuggestedProductModel.CREATOR);
	}

	public static final Parcelable.Creator<SuggestedProductsModel> CREATOR = new Parcelable.Creator<SuggestedProductsModel>()
	{
		@Override
		public SuggestedProductsModel createFromParcel(final Parcel source)
		{
			return new SuggestedProductsModel(source);
		}

		@Override
		public SuggestedProductsModel[] newArray(final int size)
		{
			return new SuggestedProductsModel[size];
		}
	};
}
