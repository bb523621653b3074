/*
 * Collects identity, phone, device details and a contract-read flag through setters, and flattens
 * them into a string-keyed map via toHashMap. Several map keys differ from the field names, so the
 * map, not the field list, defines what a consumer receives.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

public class CreateNewPasswordParameters implements BaseParameter {
    /**
     * The field keeps its "is" prefix, so the getter is isContractTextRead and the setter drops
     * the prefix as setContractTextRead.
     */
    private boolean isContractTextRead;

    private String identityNumber;
    private String mobileNumber;

    private String uuid;
    private String brand;
    private String osVersion;
    private String model;
    private String ipAddress;
    /**
     * Stored as an int, sent under the key "loginSource", and boxed to an Integer when placed in
     * the map.
     */
    private int source;

    public boolean isContractTextRead() {
        return isContractTextRead;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUuid() {
        return uuid;
    }

    public String getBrand() {
        return brand;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getModel() {
        return model;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getSource() {
        return source;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setContractTextRead(boolean contractTextRead) {
        isContractTextRead = contractTextRead;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Builds a new map on each call, reading through the getters. Keys are renamed as follows:
     * ipAddress becomes "ip", source becomes "loginSource", identityNumber becomes "tckn",
     * mobileNumber becomes "phone" and the flag becomes "contractTextReaded". Unset String fields
     * go in as null values, which a HashMap accepts, so all nine keys are present on every call.
     */
    @Override
    public HashMap<String, Object> toHashMap() {

        HashMap<String, Object> param = new HashMap<>();

        param.put("uuid", getUuid());
        param.put("brand", getBrand());
        param.put("osVersion", getOsVersion());
        param.put("model", getModel());
        param.put("ip", getIpAddress());
        param.put("loginSource", getSource());

        param.put("tckn", getIdentityNumber());
        param.put("phone", getMobileNumber());

        param.put("contractTextReaded", isContractTextRead());
        return param;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
