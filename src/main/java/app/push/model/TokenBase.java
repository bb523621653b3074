/*
 * Abstract base holding the device token, which Gson writes under the "token" key for every
 * subclass.
 */
package app.push.model;

import com.google.gson.annotations.SerializedName;

public abstract class TokenBase {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
