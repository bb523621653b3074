/*
 * Request parameter contract offering both a key-value map form and a JSON object form.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

public interface BaseParameter {
	public HashMap<String, Object> toHashMap();

	public JSONObject toJSON();
}
