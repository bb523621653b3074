/*
 * Wraps the "contracts" array of a JSON object as a list of ContributionContract items in array
 * order, with a getter and a setter for that list.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;

public class CurrentCalculationsModel {
    private ArrayList<ContributionContract> contracts;

    public CurrentCalculationsModel(JSONObject data) {
        try {
            // The list is created only after the array is found. A missing or non-array
            // "contracts" key therefore leaves contracts null, while an empty array gives an empty
            // list. The error is only printed.
            JSONArray jsonArray = data.getJSONArray("contracts");
            this.contracts = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element ends the loop, keeping the contracts read before it.
                contracts.add(new ContributionContract(jsonArray.getJSONObject(i)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * To get Contract list
     *
     * @return Returns Contract array.
     * */
    public ArrayList<ContributionContract> getContracts() {
        return contracts;
    }

    /**
     * To set Contracts
     *
     * @param contracts the contracts to set
     * */
    public void setContracts(ArrayList<ContributionContract> contracts) {
        this.contracts = contracts;
    }


}
