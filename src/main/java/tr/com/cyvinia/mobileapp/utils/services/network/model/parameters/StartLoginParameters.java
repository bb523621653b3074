/*
 * Gathers device brand, model and OS version, an ip string, a uuid and a SIM-change flag, and
 * hands them over as a HashMap. Fields are set one by one through setters, with nothing checked or
 * derived.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

public class StartLoginParameters implements BaseParameter {

    private String brand ;
    private String ip;
    private String model;
    private String osVersion;
    /**
     * Defaults to false when never set. It reaches the map as a boxed Boolean.
     */
    private boolean simChange;
    private String uuid;

    public StartLoginParameters() {
    }

    public String getBrand() {
        return brand;
    }

    public String getIp() {
        return ip;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSimChange() {
        return simChange;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSimChange(boolean simChange) {
        this.simChange = simChange;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // Every call builds a new map with all six keys, even for null values, since HashMap keeps
        // nulls. simChange is autoboxed, e.g. false becomes Boolean.FALSE.
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", getModel());
        map.put("ip",getIp());
        map.put("brand",getBrand());
        map.put("osVersion",getOsVersion());
        map.put("uuid",getUuid());
        map.put("simChange",isSimChange());

        return map;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
