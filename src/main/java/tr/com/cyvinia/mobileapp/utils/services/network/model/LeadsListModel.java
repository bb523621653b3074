package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The leads list answer, read with Gson from {"leads": [...]}.
 */
public class LeadsListModel {

    @SerializedName("leads")
    private ArrayList<LeadModel> leads;

    public ArrayList<LeadModel> getLeads() {
        return leads;
    }
}
