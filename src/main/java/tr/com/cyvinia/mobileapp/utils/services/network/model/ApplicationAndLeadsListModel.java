package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The applications list answer, read with Gson from {"applications": [...]}.
 */
public class ApplicationAndLeadsListModel {

    @SerializedName("applications")
    private ArrayList<ApplicationModel> applications;

    public ArrayList<ApplicationModel> getApplications() {
        return applications;
    }
}
