package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.model.ContactChannel;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.model.ContactSubject;

/**
 * Contact page data: channels, subjects and the customer center phone.
 */
public class ContactUsModel {

    private ArrayList<ContactChannel> channels;
    private ArrayList<ContactSubject> subjects;

    private String customerCenterPhone;


    /**
     * Default constructor for contact us page
     *
     * @param data JSON of contacts
     */
    public ContactUsModel(JSONObject data) {
        // The lists start empty and are assigned after the try, so they are never null even when
        // parsing fails.
        ArrayList<ContactChannel> channels = new ArrayList<>();
        ArrayList<ContactSubject> subjects = new ArrayList<>();

        try {

            JSONArray jsonArray = data.getJSONArray("channels");
            for (int i = 0; i < jsonArray.length(); i += 1) {
                channels.add(new ContactChannel(jsonArray.getJSONObject(i)));
            }

            // The same variable is reused for the second array; channels are fully parsed before
            // subjects.
            jsonArray = data.getJSONArray("subjects");
            for (int i = 0; i < jsonArray.length(); i += 1) {
                subjects.add(new ContactSubject(jsonArray.getJSONObject(i)));
            }

            // Read last, so it stays null if either array is missing or has a bad element. The
            // lists then keep what was parsed up to the failure.
            this.customerCenterPhone = data.getString("customerCenterPhone");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.channels = channels;
        this.subjects = subjects;
    }

    /**
     * To get channels List
     *
     * @return Returns channels
     */
    public ArrayList<ContactChannel> getChannels() {
        return channels;
    }

    /**
     * To get Phone number
     *
     * @return Returns Phone number
     */
    public String getCustomerCenterPhone() {
        return customerCenterPhone;
    }

    /**
     * To get Subject List
     *
     * @return Returns subjects
     */
    public ArrayList<ContactSubject> getSubjects() {
        return subjects;
    }

    /**
     * To set contact channels
     *
     * @param channels the channels to set
     */
    public void setChannels(ArrayList<ContactChannel> channels) {
        this.channels = channels;
    }

    /**
     * To set CustomerCenterPhone
     *
     * @param customerCenterPhone the customer center phone number
     */
    public void setCustomerCenterPhone(String customerCenterPhone) {
        this.customerCenterPhone = customerCenterPhone;
    }

    /**
     * To set Subject list
     *
     * @param subjects the subjects
     */
    public void setSubjects(ArrayList<ContactSubject> subjects) {
        this.subjects = subjects;
    }
}
