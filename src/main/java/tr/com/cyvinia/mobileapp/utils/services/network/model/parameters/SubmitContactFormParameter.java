/*
 * Holds the fields of a contact form and serialises them to a flat JSONObject: personal details,
 * city and town ids, subject and product ids, a type and a SupportAction origin. Callers fill it
 * through setters and then call toJSON. toJSON writes every field under its own name, except from,
 * which is sent as the result of its getValue call. The method returns the filled object or, if a
 * put throws JSONException, null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import app.enums.SupportAction;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitContactFormParameter implements BaseParameter {

    private String cityId;
    private String email;
    /**
     * Stored as a SupportAction, but only from.getValue() is sent. The wire value depends on that
     * method, not on the object itself.
     */
    private SupportAction from;
    private String identityNo;
    private String name;
    private String phoneNumber;
    /**
     * productId, subjectId and type default to 0 and are sent as 0 when never set.
     */
    private int productId;
    private int subjectId;
    private String surname;
    private String townId;
    private int type;

    public SubmitContactFormParameter() {
    }

    public String getCityId() {
        return cityId;
    }

    public String getEmail() {
        return email;
    }

    public SupportAction getFrom() {
        return from;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getProductId() {
        return productId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSurname() {
        return surname;
    }

    public String getTownId() {
        return townId;
    }

    public int getType() {
        return type;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrom(SupportAction from) {
        this.from = from;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Null Strings leave their keys out. With no identityNo, for instance, the payload
            // lacks that key rather than carrying null.
            jsonObject.put("name", name);
            jsonObject.put("surname", surname);
            jsonObject.put("email", email);
            jsonObject.put("phoneNumber", phoneNumber);
            jsonObject.put("identityNo", identityNo);
            jsonObject.put("cityId", cityId);
            jsonObject.put("townId", townId);
            jsonObject.put("subjectId", subjectId);
            jsonObject.put("productId", productId);
            // from must be set before toJSON, because getValue is called on it. A null from throws
            // a NullPointerException out of this method, which the JSONException catch does not
            // handle.
            jsonObject.put("from", from.getValue());
            jsonObject.put("type", type);
            return jsonObject;
        } catch (JSONException e) {
            // Only logged. Control falls through to return null, dropping the keys already put.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public HashMap<String,Object> toHashMap() {
        return null;
    }


}
