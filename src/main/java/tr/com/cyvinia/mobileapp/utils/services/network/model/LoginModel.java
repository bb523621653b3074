/*
 * Gson model of a login response. It holds the nested user, the times of the last login and the
 * last failed login as unparsed strings, and the needChangePassword and needDisclaimer flags.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

public class LoginModel {
    
    /**
     * The JSON key is "user" while the accessors are named getUserModel and setUserModel; Gson
     * binds to the field, so renaming the accessors does not affect parsing.
     */
    @SerializedName("user")
    private UserModel user;
    
    @SerializedName("lastLoggedInTime")
    private String lastLoggedInTime;
    
    @SerializedName("lastWrongLoginTime")
    private String lastWrongLoginTime;
    
    /**
     * Both booleans read false when their keys are missing, which looks the same as an explicit
     * false.
     */
    @SerializedName("needChangePassword")
    private boolean needChangePassword;
    
    @SerializedName("needDisclaimer")
    private boolean needDisclaimer;
    
    public String getLastLoggedInTime() {
        return lastLoggedInTime;
    }
    
    public String getLastWrongLoginTime() {
        return lastWrongLoginTime;
    }
    
    public UserModel getUserModel() {
        return user;
    }
    
    public boolean isNeedChangePassword() {
        return needChangePassword;
    }
    
    public boolean isNeedDisclaimer() {
        return needDisclaimer;
    }
    
    public void setLastLoggedInTime(String lastLoggedInTime) {
        this.lastLoggedInTime = lastLoggedInTime;
    }
    
    public void setLastWrongLoginTime(String lastWrongLoginTime) {
        this.lastWrongLoginTime = lastWrongLoginTime;
    }
    
    public void setNeedChangePassword(boolean needChangePassword) {
        this.needChangePassword = needChangePassword;
    }
    
    public void setNeedDisclaimer(boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }
    
    public void setUserModel(UserModel userModel) {
        this.user = userModel;
    }
}
