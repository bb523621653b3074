/*
 * Collects device registration data through setters, which may be called in any order or skipped.
 * toHashMap copies the current values into a new map on each call, so a map already returned does
 * not change when a setter is called later.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Request for registering this device to a customer (first login), sent as key/value pairs
 * through toHashMap. toJSON returns null here.
 */
public class LoginRegistrationParameters implements BaseParameter {
    private String identityNumber;
    private String password;
    private String uuid;
    private String brand;
    private String model;
    private String ip;
    private String osVersion;
    /**
     * Stays false unless setContractTextRead(true) is called, so the map always carries a boolean
     * under this key.
     */
    private boolean contractTextRead;

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setContractTextRead(boolean contractTextRead) {
        this.contractTextRead = contractTextRead;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> param = new HashMap<>();
        // Unset string fields are written as null entries rather than left out, so the map always
        // has all eight keys.
        param.put("identityNumber", identityNumber);
        param.put("password", password);
        param.put("uuid", uuid);
        param.put("brand", brand);
        param.put("model", model);
        param.put("ip", ip);
        param.put("osVersion", osVersion);
        // The primitive is boxed to Boolean in the map.
        param.put("contractTextRead", contractTextRead);
        return param;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
