/*
 * Turns a JSON array into a list of CampaignModel entries, one per element, in array order.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CampaignsListModel {

    private ArrayList<CampaignModel> campaigns;

    public CampaignsListModel(JSONArray jsonArray) {
        ArrayList<CampaignModel> campaigns = new ArrayList<>();

        try {
            // A non-object element ends the loop, keeping the entries parsed before it. The list
            // is still assigned, so it is not null right after construction.
            for (int i = 0; i < jsonArray.length(); i++) {
                campaigns.add(new CampaignModel(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.campaigns = campaigns;
    }

    public ArrayList<CampaignModel> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(ArrayList<CampaignModel> campaigns) {
        this.campaigns = campaigns;
    }
}
