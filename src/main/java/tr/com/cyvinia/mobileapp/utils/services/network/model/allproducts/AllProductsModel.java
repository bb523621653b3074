/*
 * Wraps the Gson-parsed "products" array of ProductHeaderModel groups; the list stays null when
 * the key is absent.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllProductsModel
{
	@SerializedName("products")
	private List<ProductHeaderModel> products;

	public List<ProductHeaderModel> getProducts()
	{
		return this.products;
	}

	public void setProducts(final List<ProductHeaderModel> products)
	{
		this.products = products;
	}
}
