/*
 * Robolectric tests of the shared ApiClient against the stub backend on a fixed host. Each test
 * issues a request, settles the queued work, and checks what the single callback captured, success
 * or error. Success passes the envelope's data, or its custom data when a route sets one. A
 * missing field yields a validation error with its message, and a session-only path without a
 * session yields token expiry. A login sets the cookie that later session paths accept, and an
 * unknown path yields not-found.
 */
package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

/**
 * ApiClient against the stub backend: the envelope's data reaches onSuccess, and each kind of
 * error answer becomes its ErrorModel.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private static final String HOST = "https://mobileapp.example/maf-ui-bff-mobile/";

    private ApiClient client;
    /**
     * Set only by the callback below; both start null because JUnit makes a new instance for each
     * test.
     */
    private Object success;
    private ErrorModel error;

    private final ApiClient.ApiCallback callback = new ApiClient.ApiCallback() {
        @Override
        public void onSuccess(Object response) {
            success = response;
        }

        @Override
        public void onError(ErrorModel e) {
            error = e;
        }
    };

    @Before
    public void setUp() {
        Harness.begin();
        client = ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the version-check form. Passing null leaves out applicationVersion, which the
     * validation test relies on to get an error.
     */
    private static Map<String, Object> versionCheck(String version) {
        Map<String, Object> params = new HashMap<>();
        params.put("operatingSystem", "2");
        params.put("genericContentVersion", "1");
        if (version != null) {
            params.put("applicationVersion", version);
        }
        return params;
    }

    @Test
    public void successHandsOverTheEnvelopesData() throws Exception {
        client.postForm(HOST + "auth/login/versionCheck", null, versionCheck("3.1.0"), callback);
        Harness.settle();

        assertNull(error);
        // The result arrives as an org.json JSONObject, so it is cast before reading.
        assertEquals(2, ((JSONObject) success).getInt("update"));
    }

    @Test
    public void customDataIsPreferredToData() throws Exception {
        // The route registered for this test sets customData and returns data with different kind
        // values, so the result shows which one the client passed on.
        Harness.backend().route("GET", "auth/test/customData", request -> {
            request.customData = JsonParser.parseString("{\"kind\":\"custom\"}");
            return JsonParser.parseString("{\"kind\":\"data\"}");
        });
        client.get(HOST + "auth/test/customData", null, null, callback);
        Harness.settle();

        assertNull(error);
        assertEquals("custom", ((JSONObject) success).getString("kind"));
    }

    @Test
    public void validationErrorCarriesTheFirstValidationMessage() {
        // null drops the version field, so the backend's validation answer is what comes back.
        client.postForm(HOST + "auth/login/versionCheck", null, versionCheck(null), callback);
        Harness.settle();

        assertNull(success);
        assertEquals(ErrorModel.GenericErrorType.VALIDATION, error.getGenericErrorType());
        assertEquals("Uygulama sürümü okunamadı.", error.getMessage());
    }

    @Test
    public void sessionPathWithoutSessionIsTokenExpiry() {
        client.postJson(HOST + "api/mobile/customer/ratingInfo", null, new JSONObject(), callback);
        Harness.settle();

        assertEquals(ErrorModel.GenericErrorType.TOKEN_EXPIRED, error.getGenericErrorType());
        // The expected message is the app's own text for that key from transformSecondary, not
        // text sent by the backend.
        assertEquals(CommonValidators.transformSecondary("warning_token_expire"), error.getMessage());
    }

    @Test
    public void loginSessionCookieOpensSessionPaths() {
        // The device uuid is added to the customer first, so a login with that uuid and the
        // password is accepted.
        Harness.customer("12345678950").getAsJsonArray("uuids").add("device-1");
        Map<String, Object> login = new HashMap<>();
        login.put("uuid", "device-1");
        login.put("password", "Parola123");
        client.postForm(HOST + "auth/login/login", null, login, callback);
        Harness.settle();
        assertNull(error);

        // Cleared so the second check cannot pass on the login's own result.
        success = null;
        client.postJson(HOST + "api/mobile/customer/ratingInfo", null, new JSONObject(), callback);
        Harness.settle();

        assertNull(error);
        assertTrue(success instanceof JSONObject);
    }

    @Test
    public void unknownPathIsNotFound() {
        client.get(HOST + "api/mobile/customer/noSuchThing", null, null, callback);
        Harness.settle();

        assertNull(success);
        assertEquals(ErrorModel.GenericErrorType.NOT_FOUND, error.getGenericErrorType());
        // Only the presence of 404 in the code is checked, whatever else the code holds.
        assertTrue(error.getCode().contains("404"));
    }
}
