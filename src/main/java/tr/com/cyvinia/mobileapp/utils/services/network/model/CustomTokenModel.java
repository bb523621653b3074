package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomTokenModel implements Serializable {
    /**
     * Serialized under the key "token" although the field is customToken, so renaming the field
     * does not change the JSON.
     */
    @SerializedName("token")
    private String customToken;

    public CustomTokenModel(String customToken) {
        this.customToken = customToken;
    }

    /**
     * To get Custom Token
     *
     * @return Returns token value.
     */
    public String getCustomToken() {
        return customToken;
    }

    /**
     * To set Custom Token Value
     *
     * @param customToken the token to set
     */
    public void setCustomToken(String customToken) {
        this.customToken = customToken;
    }


}
