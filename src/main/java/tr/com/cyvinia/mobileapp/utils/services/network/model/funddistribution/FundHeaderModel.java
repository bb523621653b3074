/*
 * Groups FundModel items under a title and an order for a list. It exposes the same list through
 * getFundModelList and as the child items of its a interface. The four flags carry no
 * SerializedName, so they are matched only under their Java field names. Callers set them to tag
 * the kind of group a header stands for.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution;

import com.google.gson.annotations.SerializedName;

import f.d.a.a;

import java.util.List;

public class FundHeaderModel implements a<FundModel> {
    @SerializedName("fundModelList")
    private List<FundModel> fundModelList;
    /**
     * When the JSON omits these keys, the field initializers run under Gson's use of the implicit
     * no-arg constructor, so the defaults of 0 and an empty title remain.
     */
    @SerializedName("order")
    private int order = 0;
    @SerializedName("title")
    private String title = "";

    private boolean isRiskProfile = false;
    private boolean isRiskProgress = false;
    private boolean isSuggested = false;
    private boolean isOwn = false;

    @Override
    public List<FundModel> getChildItems() {
        return fundModelList;
    }

    public List<FundModel> getFundModelList() {
        return fundModelList;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOwn() {
        return isOwn;
    }

    public boolean isRiskProfile() {
        return isRiskProfile;
    }

    public boolean isRiskProgress() {
        return isRiskProgress;
    }

    public boolean isSuggested() {
        return isSuggested;
    }

    public void setFundModelList(List<FundModel> fundModelList) {
        this.fundModelList = fundModelList;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public void setRiskProfile(boolean riskProfile) {
        isRiskProfile = riskProfile;
    }

    public void setRiskProgress(boolean riskProgress) {
        isRiskProgress = riskProgress;
    }

    public void setSuggested(boolean suggested) {
        isSuggested = suggested;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
