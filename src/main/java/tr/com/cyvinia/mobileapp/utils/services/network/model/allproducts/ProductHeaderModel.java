/*
 * Holds one product group that Gson parses from the "header", "items" and "order" keys. It exposes
 * its SuggestedProductModel items through the interface a as child items.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts;

import com.google.gson.annotations.SerializedName;

import f.d.a.a;

import java.util.List;

public class ProductHeaderModel implements a<SuggestedProductModel>
{
	@SerializedName("header")
	private String header;
	@SerializedName("items")
	private List<SuggestedProductModel> items;
	@SerializedName("order")
	private int order;

	/**
	 * Returns the same list instance as getItems, so a change made through either one shows in
	 * both.
	 */
	@Override
	public List<SuggestedProductModel> getChildItems()
	{
		return this.items;
	}

	public String getHeader()
	{
		return this.header;
	}

	public List<SuggestedProductModel> getItems()
	{
		return this.items;
	}

	public int getOrder()
	{
		return this.order;
	}

	public void setHeader(final String header)
	{
		this.header = header;
	}

	public void setItems(final List<SuggestedProductModel> items)
	{
		this.items = items;
	}

	public void setOrder(final int order)
	{
		this.order = order;
	}
}
