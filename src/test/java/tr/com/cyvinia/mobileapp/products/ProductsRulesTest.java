/*
 * Tests post request bodies through the app's ApiClient to the stub backend and read the answers
 * synchronously. The post helper keeps a success in slot 0 and an error in slot 1, then settles
 * the looper so the callback has run before it returns. Request bodies come from distribution and
 * survey. currentFunds reads back the stored funds of contract 100200301, so a test can tell
 * whether a submit changed stored state. Some tests edit the backend's stored products data
 * directly before they send the request.
 */
package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel;

/**
 * The rules the fund distribution and risk survey jobs rest on, asked through the app's client:
 * shares must add up to 100, a change needs a remaining right, CHECK stores nothing and PROCESS
 * does; the survey is scored from the stored answer scores.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsRulesTest {

    private static final String API = "https://mobileapp.example/maf-ui-bff-mobile/api/mobile/";
    /**
     * Shared by every helper, and carries the session cookie set by loginAs in setUp.
     */
    private ApiClient client;

    @Before
    public void setUp() {
        Harness.begin();
        // loginAs stores a stub session under "products" plus the identity number plus ".stub" and
        // gives the client the matching JSESSIONID cookie.
        client = ProductsSupport.loginAs(ProductsSupport.AYSE);
    }

    /** {data, error} of a JSON post, after the looper settled. */
    private Object[] post(String path, JSONObject body) {
        // The slot left null shows which callback ran; if neither ran before the settle, both stay
        // null.
        final Object[] result = new Object[2];
        client.postJson(API + path, null, body, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                result[0] = response;
            }

            @Override
            public void onError(ErrorModel error) {
                result[1] = error;
            }
        });
        // Without the settle, the callbacks may not have filled the array yet, and both slots
        // would be read as null.
        Harness.settle();
        return result;
    }

    /**
     * idAndShare holds pairs: (0, 101, 50, 105, 40) gives fund 101 at 50% and fund 105 at 40%. An
     * odd count fails at idAndShare[i + 1]. As the tests below use it, processType 0 is the CHECK
     * call and 1 is PROCESS.
     */
    private JSONObject distribution(int processType, int... idAndShare) throws JSONException {
        JSONArray funds = new JSONArray();
        for (int i = 0; i < idAndShare.length; i += 2) {
            funds.put(new JSONObject().put("fundId", idAndShare[i]).put("fundPercentage", idAndShare[i + 1]));
        }
        // Every request targets contract 100200301, the same one currentFunds reads back.
        return new JSONObject().put("packageCode", "BES01").put("contractCode", "100200301")
                .put("distributionType", 1).put("processType", processType).put("funds", funds).put("participantStatus", 1);
    }

    private JSONArray currentFunds() throws JSONException {
        // The cast assumes the call succeeded; an error would leave slot 0 null.
        JSONObject data = (JSONObject) post("fund/fundTotalSaving",
                new JSONObject().put("packageCode", "BES01").put("contractCode", "100200301"))[0];
        return data.getJSONArray("funds");
    }

    @Test
    public void aDistributionNotAddingUpTo100IsRefusedWithTheStubsMessage() throws JSONException {
        // 50 + 40 adds up to 90, so the stub refuses the distribution.
        Object[] answer = post("fund/submitFundDistribution", distribution(0, 101, 50, 105, 40));
        assertNull(answer[0]);
        assertTrue(((ErrorModel) answer[1]).getMessage().contains("%100"));
        // The stored distribution still has three funds, so the refused request stored nothing.
        assertEquals(3, currentFunds().length());
    }

    @Test
    public void checkStoresNothingAndProcessStoresTheDistributionAndUsesARight() throws JSONException {
        // 50 + 50 adds up to 100, so CHECK passes, yet the stored funds stay at three right after.
        assertNotNull(post("fund/submitFundDistribution", distribution(0, 101, 50, 105, 50))[0]);
        assertEquals(3, currentFunds().length());

        JSONObject done = (JSONObject) post("fund/submitFundDistribution", distribution(1, 101, 50, 105, 50))[0];
        // The one stored change leaves 10 change rights in the answer.
        assertEquals(10, done.getInt("remainingFundChangeRight"));
        JSONArray funds = currentFunds();
        // The stored list is replaced by exactly the two submitted funds, in the order sent, so
        // fund 105 is second.
        assertEquals(2, funds.length());
        assertEquals(105, funds.getJSONObject(1).getInt("fundId"));
        assertEquals(50, funds.getJSONObject(1).getInt("fundPercentage"));
    }

    @Test
    public void noRemainingChangeRightRefusesTheChange() throws JSONException {
        // This zeroes remainingFundChangeRight on the customer's first stored contract before the
        // request.
        Harness.backend().data("products").getAsJsonObject().getAsJsonObject(ProductsSupport.AYSE)
                .getAsJsonArray("pensionContracts").get(0).getAsJsonObject().addProperty("remainingFundChangeRight", 0);
        // Even a valid 100% single-fund distribution is refused, with the business code
        // BUSINESS-00006.
        Object[] answer = post("fund/submitFundDistribution", distribution(0, 101, 100));
        assertNotNull(answer[1]);
        assertEquals("BUSINESS-00006", ((ErrorModel) answer[1]).getCode());
    }

    /**
     * Question q + 1 gets answerIds[q], and every answer claims score 99. Results that depended on
     * the request's scores would therefore match for both surveys below.
     */
    private JSONObject survey(int... answerIds) throws JSONException {
        JSONArray questions = new JSONArray();
        for (int q = 0; q < answerIds.length; q++) {
            questions.put(new JSONObject().put("questionId", q + 1).put("answers",
                    new JSONArray().put(new JSONObject().put("answerId", answerIds[q]).put("score", 99).put("selected", true))));
        }
        return new JSONObject().put("packageCode", "BES01").put("contractCode", "100200301").put("questions", questions);
    }

    @Test
    public void theRiskSurveyIsScoredFromTheStoredScores() throws JSONException {
        // Answers 11, 21, 31, 41 and 14, 24, 34, 44 differ only in their ids, yet they score 20
        // and 23, so the stub scores each answer by its id.
        JSONObject cautious = (JSONObject) post("life/submitFundRiskSurvey", survey(11, 21, 31, 41))[0];
        assertEquals(20, cautious.getInt("riskType"));
        JSONObject aggressive = (JSONObject) post("life/submitFundRiskSurvey", survey(14, 24, 34, 44))[0];
        assertEquals(23, aggressive.getInt("riskType"));
        assertEquals("Agresif", aggressive.getString("riskTitle"));
        // A survey with only three of the four questions answered comes back as an error.
        assertNotNull(post("life/submitFundRiskSurvey", survey(14, 24, 34))[1]);
    }

    @Test
    public void thePensionListForAGovernmentContributionHoldsOnlyActiveContracts() {
        // The second stored contract is marked inactive before the list is requested.
        Harness.backend().data("products").getAsJsonObject().getAsJsonObject(ProductsSupport.AYSE)
                .getAsJsonArray("pensionContracts").get(1).getAsJsonObject().addProperty("isActive", 0);
        final Object[] result = new Object[1];
        client.get(API + "fund/pensionContractsList", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response's text is parsed into the app's model, as the app would read it.
                result[0] = new Gson().fromJson(response.toString(), PensionContractsModel.class);
            }

            @Override
            public void onError(ErrorModel error) {
            }
        });
        Harness.settle();
        PensionContractsModel list = (PensionContractsModel) result[0];
        // Only contract 100200301 is left in the list.
        assertEquals(1, list.getPensionContracts().size());
        assertEquals("100200301", list.getPensionContracts().get(0).getContractCode());
    }
}
