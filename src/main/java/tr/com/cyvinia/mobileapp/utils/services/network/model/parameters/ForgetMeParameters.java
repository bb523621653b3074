package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Request for unbinding this device from its customer, built only as a map.
 */
public class ForgetMeParameters implements BaseParameter {
    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uuid", uuid);
        return param;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
