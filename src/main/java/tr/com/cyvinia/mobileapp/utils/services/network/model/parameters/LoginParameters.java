package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Request for logging in a registered device with its password, built only as a map.
 */
public class LoginParameters implements BaseParameter {
    private String password;
    private String uuid;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("password", password);
        param.put("uuid", uuid);
        return param;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
