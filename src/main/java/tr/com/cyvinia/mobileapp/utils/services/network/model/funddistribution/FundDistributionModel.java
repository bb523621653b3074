/*
 * Holds the fund-distribution response that Gson fills from the JSON keys named in the
 * SerializedName annotations, and builds display text from it. getFundApplyTextSpan takes the
 * apply-text template and replaces its placeholders with the change date and with the phrase that
 * getFundChoiceTypeText picks from fundChoiceType. It then bolds both inserted values through
 * boldFirst. The funds, last-appendix and suggestion lists are kept as parsed, and nothing here
 * checks them against each other.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundDistributionModel {
    @SerializedName("contractAnniversaryDate")
    private String contractAnniversaryDate;
    @SerializedName("fundApplyText")
    private String fundApplyText;
    /**
     * Kept as raw text from the response and inserted verbatim at the {changeDate} placeholder; it
     * is never parsed as a date here.
     */
    @SerializedName("fundChangeDate")
    private String fundChangeDate;
    @SerializedName("fundChangeRight")
    private int fundChangeRight;
    @SerializedName("fundChoiceType")
    private int fundChoiceType;
    /**
     * Each FundModel in this list and in funds is read through FundModelDeserializer, named by the
     * JsonAdapter annotation on FundModel, rather than field by field.
     */
    @SerializedName("fundLastAppendix")
    private List<FundModel> fundLastAppendix;
    /**
     * Suggestions carry only a fund id, an order and a whole-number percentage, not a full
     * FundModel.
     */
    @SerializedName("fundSuggestions")
    private List<FundSuggestion> fundSuggestions;
    @SerializedName("funds")
    private List<FundModel> funds;
    @SerializedName("remainingFundChangeRight")
    private int remainingFundChangeRight;
    @SerializedName("riskDescription")
    private String riskDescription;
    @SerializedName("riskTitle")
    private String riskTitle;
    /**
     * Kept as a raw int here, while FundModel holds its risk as a RiskType value.
     */
    @SerializedName("riskType")
    private int riskType;

    @SerializedName("showRiskProfile")
    private boolean showRiskProfile;

    public String getContractAnniversaryDate() {
        return contractAnniversaryDate;
    }

    public String getFundApplyText() {
        return fundApplyText;
    }

    /**
     * Returns null unless the change date, the choice phrase and the template are all non-null, so
     * an unknown fundChoiceType alone gives null. replace swaps every occurrence of each
     * placeholder, but only the first occurrence of each inserted value is bolded. Example:
     * template "{changeDate}: {choice}", date "D" and type 3 give "D: sadece mevcut
     * birikimlerinizde", with "D" bolded over 0..1 and the phrase bolded from index 3.
     */
    public Spannable getFundApplyTextSpan() {
        if (getFundChangeDate() != null && getFundChoiceTypeText() != null && fundApplyText != null) {
            String fundApplyTextMutated = fundApplyText.replace("{changeDate}", getFundChangeDate()).replace("{choice}", getFundChoiceTypeText());
            Spannable spanRichText = new SpannableString(fundApplyTextMutated);
            // Offsets come from the substituted string, not the template, because the placeholders
            // are replaced with text of a different length and every later position shifts.
            boldFirst(spanRichText, fundApplyTextMutated, getFundChangeDate());
            // With choice type 0 the phrase is empty, so the {choice} placeholder just disappears
            // and there is no visible text to bold.
            boldFirst(spanRichText, fundApplyTextMutated, getFundChoiceTypeText());
            return spanRichText;
        }
        return null;
    }

    /** Bolds the first occurrence of value in text; a value the text doesn't hold stays plain. */
    private static void boldFirst(Spannable span, String text, String value) {
        // The search runs over the whole substituted text. If the value also appears earlier as
        // ordinary template text, that earlier spot is the one bolded.
        int start = text.indexOf(value);
        if (start >= 0) {
            span.setSpan(new StyleSpan(Typeface.BOLD), start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public String getFundChangeDate() {
        if (fundChangeDate == null) {
            return null;
        }
        return fundChangeDate;
    }

    public int getFundChangeRight() {
        return fundChangeRight;
    }

    public int getFundChoiceType() {
        return fundChoiceType;
    }

    /**
     * Maps fundChoiceType to the phrase inserted at {choice}. 0 gives an empty string, 1 to 3 give
     * fixed phrases, and any other value gives null, which makes getFundApplyTextSpan return null.
     */
    public String getFundChoiceTypeText() {
        switch (getFundChoiceType()) {
            case 0:
                return "";
            case 1:
                return "yeni katkı payı ve mevcut birikimlerinizde";
            case 2:
                return "sadece yeni katkı paylarınızda";
            case 3:
                return "sadece mevcut birikimlerinizde";
            default:
                return null;
        }
    }

    public List<FundModel> getFundLastAppendix() {
        return fundLastAppendix;
    }

    public List<FundSuggestion> getFundSuggestions() {
        return fundSuggestions;
    }

    public List<FundModel> getFunds() {
        return funds;
    }

    /**
     * Stored independently of fundChangeRight; nothing here derives one count from the other.
     */
    public int getRemainingFundChangeRight() {
        return remainingFundChangeRight;
    }

    public String getRiskDescription() {
        return riskDescription;
    }

    public String getRiskTitle() {
        return riskTitle;
    }

    public int getRiskType() {
        return riskType;
    }

    public boolean isShowRiskProfile() {
        return showRiskProfile;
    }

    public void setContractAnniversaryDate(String contractAnniversaryDate) {
        this.contractAnniversaryDate = contractAnniversaryDate;
    }

    public void setFundApplyText(String fundApplyText) {
        this.fundApplyText = fundApplyText;
    }

    public void setFundChangeDate(String fundChangeDate) {
        this.fundChangeDate = fundChangeDate;
    }

    public void setFundChangeRight(int fundChangeRight) {
        this.fundChangeRight = fundChangeRight;
    }

    public void setFundChoiceType(int fundChoiceType) {
        this.fundChoiceType = fundChoiceType;
    }

    public void setFundLastAppendix(List<FundModel> fundLastAppendix) {
        this.fundLastAppendix = fundLastAppendix;
    }

    public void setFundSuggestions(List<FundSuggestion> fundSuggestions) {
        this.fundSuggestions = fundSuggestions;
    }

    public void setFunds(List<FundModel> funds) {
        this.funds = funds;
    }

    public void setRemainingFundChangeRight(int remainingFundChangeRight) {
        this.remainingFundChangeRight = remainingFundChangeRight;
    }

    public void setRiskDescription(String riskDescription) {
        this.riskDescription = riskDescription;
    }

    public void setRiskTitle(String riskTitle) {
        this.riskTitle = riskTitle;
    }

    public void setRiskType(int riskType) {
        this.riskType = riskType;
    }

    public void setShowRiskProfile(boolean showRiskProfile) {
        this.showRiskProfile = showRiskProfile;
    }
}
