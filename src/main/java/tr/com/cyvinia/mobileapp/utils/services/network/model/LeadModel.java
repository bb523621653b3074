/*
 * Builds a lead from JSON: an id string, a title string, and a nested "detail" object parsed into
 * an ApplicationModel.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadModel implements Serializable {

    private String leadId, title;
    private ApplicationModel detail;

    public ApplicationModel getDetail() {
        return detail;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(ApplicationModel detail) {
        this.detail = detail;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LeadModel(JSONObject res) {
        try {
            this.leadId = res.getString("leadId");
            this.title = res.getString("title");
            // Fields are read in order, so a missing "title" leaves the id set while title and
            // detail stay null; the exception is printed and swallowed.
            this.detail = new ApplicationModel(res.getJSONObject("detail"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
