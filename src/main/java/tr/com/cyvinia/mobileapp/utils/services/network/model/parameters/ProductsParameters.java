/*
 * Carries two int selectors for a product list request and sends them as a JSONObject with the
 * keys type and from.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductsParameters implements BaseParameter {

    private int productFrom;
    private int productType;

    public ProductsParameters() {
    }

    /**
     * Returns productType under the name getProductCategory. This is the value toJSON writes under
     * type.
     */
    public int getProductCategory() {
        return productType;
    }

    public int getProductFrom() {
        return productFrom;
    }

    public void setProductFrom(int productFrom) {
        this.productFrom = productFrom;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    @Override
    public JSONObject toJSON() {
        // Both ints default to 0, so an unset selector is sent as 0. If a put throws, null is
        // returned instead of the object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", productType);
            jsonObject.put("from", productFrom);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }

    @Override
    public HashMap<String,Object> toHashMap() {
        return null;
    }
}
