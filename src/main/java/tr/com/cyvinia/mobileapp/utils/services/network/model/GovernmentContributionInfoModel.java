/*
 * Gson model holding a title, two further heading strings named for rules and percentages, and the
 * RuleModel entries read from the "rules" array. Any key absent from the JSON leaves its field
 * null, including the list.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GovernmentContributionInfoModel {

    @SerializedName("title")
    private String title;

    @SerializedName("ruleTitle")
    private String ruleTitle;

    @SerializedName("percentageTitle")
    private String percentageTitle;

    @SerializedName("rules")
    private List<RuleModel> rules;

    public String getPercentageTitle() {
        return percentageTitle;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public List<RuleModel> getRules() {
        return rules;
    }

    public String getTitle() {
        return title;
    }

    public void setPercentageTitle(String percentageTitle) {
        this.percentageTitle = percentageTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public void setRules(List<RuleModel> rules) {
        this.rules = rules;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
