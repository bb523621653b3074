package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Request for changing the logged-in customer's password, built only as a map. A null old
 * password stays in the map as a null entry.
 */
public class ChangePasswordParameters implements BaseParameter {
    private String newPassword;
    private String oldPassword;
    private String passwordConfirm;
    private int source;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("newPassword", newPassword);
        param.put("oldPassword", oldPassword);
        param.put("passwordConfirm", passwordConfirm);
        param.put("source", source);
        return param;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
