/*
 * Puts a stub customer into the state a login leaves: the customer's record is registered in the
 * stub backend under a session id, the shared ApiClient gets that id as its session cookie, and
 * AppState gets a UserModel built from the record.
 */
package tr.com.cyvinia.mobileapp.common;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;

/** A stub customer's session handed to the app, as a login leaves it (the login screens are another part's). */
final class Session {

    private Session() {
    }

    static JsonObject login(String identityNumber) {
        JsonObject customer = Harness.customer(identityNumber);
        // The id is built only from the identity number, so the same number always yields the same
        // session key.
        String id = "common" + identityNumber + ".stub";
        Harness.backend().sessions.put(id, customer);
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).setSessionCookie("JSESSIONID=" + id);
        UserModel user = new UserModel();
        user.setName(customer.get("name").getAsString());
        user.setSurname(customer.get("surname").getAsString());
        user.setEmail(customer.get("email").getAsString());
        // Long.parseLong throws NumberFormatException if the record's phone holds anything but an
        // optional sign and digits.
        user.setPhone(Long.parseLong(customer.get("phone").getAsString()));
        AppState.getInstance().setUser(user);
        return customer;
    }
}
