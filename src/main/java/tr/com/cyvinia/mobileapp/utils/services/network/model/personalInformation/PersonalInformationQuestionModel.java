package tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation;

import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a personal information question (education, marital status, ...), in the
 * value/label form of the lists, with its place in the list.
 */
public class PersonalInformationQuestionModel {
    @SerializedName("value")
    private String id;
    @SerializedName("label")
    private String name;
    @SerializedName("order")
    private int order;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }
}
