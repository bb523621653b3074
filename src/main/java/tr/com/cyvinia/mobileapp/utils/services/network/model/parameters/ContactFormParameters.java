/*
 * Contact form request data with an optional product id. It does not implement BaseParameter and
 * offers only a JSON form.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactFormParameters {
	private int from;
	/**
	 * Boxed so that "no product" can be null, while the getter maps null to 0.
	 */
	private Integer productId;
	private int type;

	public int getFrom() {
		return from;
	}

	public int getProductId() {
		return productId != null ? productId : 0;
	}

	public int getType() {
		return type;
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public JSONObject toJSON() {
		JSONObject object = new JSONObject();
		try {
			object.put("from", from);
			object.put("type", type);
			// Uses the raw field, not the getter, so a null product id removes the key instead of
			// sending 0.
			object.put("productId", productId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}
}
