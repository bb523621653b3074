/*
 * Stub backend routes of login flows: device registration with an SMS code, code
 * confirmation, password login, forget-me, new password, password change, welcome content and the
 * public freemium answers (markets, application status, leads). Data: data/login.json.
 * The SMS codes it "sends" are kept in state.otp (by device uuid) and printed on stdout.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;

final class LoginRoutes {

    /** How long an SMS code stays valid, as the confirmation screen counts it down. */
    static final long CODE_LIFETIME_MS = 180_000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(StubBackend backend) {
        JsonObject otp = new JsonObject();
        backend.state.add("otp", otp);

        backend.route("POST", "auth/login/registration", req -> {
            JsonObject customer = customerByTckn(backend, req.str("identityNumber"));
            if (customer == null || !customer.get("password").getAsString().equals(req.str("password"))) {
                throw StubBackend.Failure.business("warning_wrong_credentials",
                        "T.C. Kimlik Numaranız veya şifreniz hatalı.");
            }
            sendCode(otp, required(req, "uuid"), customer, 1);
            return null;
        });

        backend.route("POST", "auth/login/createNewPassword", req -> {
            JsonObject customer = customerByTckn(backend, req.str("tckn"));
            String phone = req.str("phone");
            if (customer == null || phone == null || phone.length() != 4
                    || !customer.get("phone").getAsString().endsWith(phone)) {
                throw StubBackend.Failure.business("warning_wrong_phone",
                        "T.C. Kimlik Numaranız ile telefon numaranız eşleşmiyor.");
            }
            sendCode(otp, required(req, "uuid"), customer, Integer.parseInt(required(req, "loginSource")));
            return null;
        });

        backend.route("POST", "auth/login/otpConfirmation", req -> {
            String uuid = required(req, "uuid");
            JsonObject sent = otp.has(uuid) ? otp.getAsJsonObject(uuid) : null;
            if (sent == null || System.currentTimeMillis() - sent.get("sentAt").getAsLong() > CODE_LIFETIME_MS) {
                throw StubBackend.Failure.business("warning_confirmation_code_expired",
                        "Doğrulama kodunuzun süresi doldu, lütfen yeni kod isteyin.");
            }
            if (!sent.get("code").getAsString().equals(req.str("confirmationCode"))) {
                throw StubBackend.Failure.business("warning_wrong_confirmation_code",
                        "Girdiğiniz doğrulama kodu hatalı.");
            }
            otp.remove(uuid);
            JsonObject customer = customerByTckn(backend, sent.get("identityNumber").getAsString());
            bindDevice(backend, customer, uuid);
            backend.login(req, customer);
            return loginModel(customer);
        });

        backend.route("POST", "auth/login/login", req -> {
            JsonObject customer = customerByUuid(backend, req.str("uuid"));
            if (customer == null) {
                throw StubBackend.Failure.business("warning_device_not_registered",
                        "Bu cihaz kayıtlı değil, lütfen T.C. Kimlik Numaranızla giriş yapın.");
            }
            if (!customer.get("password").getAsString().equals(req.str("password"))) {
                throw StubBackend.Failure.business("warning_wrong_password", "Şifreniz hatalı.");
            }
            backend.login(req, customer);
            return loginModel(customer);
        });

        backend.route("POST", "auth/login/forgetMe", req -> {
            JsonObject customer = customerByUuid(backend, required(req, "uuid"));
            if (customer != null) {
                customer.getAsJsonArray("uuids").remove(new JsonPrimitive(req.str("uuid")));
            }
            backend.logout(req);
            return null;
        });

        backend.route("POST", "api/mobile/customer/login/changePassword", req -> {
            String newPassword = req.str("newPassword");
            if (newPassword == null || newPassword.length() < 7) {
                throw StubBackend.Failure.validation("Şifreniz en az 7 karakter olmalıdır.");
            }
            if (!newPassword.equals(req.str("passwordConfirm"))) {
                throw StubBackend.Failure.validation("Girdiğiniz şifreler birbiriyle uyuşmuyor.");
            }
            // The app sends no old password when the session was opened with an SMS code.
            String oldPassword = req.str("oldPassword");
            if (oldPassword != null && !oldPassword.isEmpty()
                    && !oldPassword.equals(req.customer.get("password").getAsString())) {
                throw StubBackend.Failure.business("warning_wrong_old_password", "Mevcut şifreniz hatalı.");
            }
            req.customer.addProperty("password", newPassword);
            req.customer.addProperty("needChangePassword", false);
            return null;
        });

        backend.route("GET", "api/mobile/customer/getWelcomeContent", req -> {
            JsonObject contents = login(backend).getAsJsonObject("welcomeContents");
            String tckn = req.customer.get("identityNumber").getAsString();
            if (contents.has(tckn)) {
                for (JsonElement content : contents.getAsJsonArray(tckn)) {
                    if (!answered(backend, tckn, content.getAsJsonObject().get("contentId").getAsInt())) {
                        return content;
                    }
                }
            }
            return new JsonObject();
        });

        backend.route("GET", "api/mobile-public/freemiumFinancialMarkets", req -> {
            JsonObject data = new JsonObject();
            data.add("financialMarkets", login(backend).getAsJsonArray("financialMarkets"));
            return data;
        });

        backend.route("POST", "api/mobile-public/applicationStatusByTckn", req -> {
            JsonObject data = new JsonObject();
            data.add("applications", byTckn(login(backend).getAsJsonObject("applications"), identityNo(req)));
            return data;
        });

        backend.route("POST", "api/mobile-public/freemiumLeads", req -> {
            JsonObject data = new JsonObject();
            data.add("leads", byTckn(login(backend).getAsJsonObject("leads"), identityNo(req)));
            return data;
        });
    }

    private static JsonObject login(StubBackend backend) {
        return backend.data("login").getAsJsonObject();
    }

    /**
     * Whether the customer accepted or declined this content on a welcome screen (the transactions
     * the common routes keep); "remind me later" (action 3) leaves it to be shown again.
     */
    private static boolean answered(StubBackend backend, String tckn, int contentId) {
        JsonElement common = backend.data("common");
        if (common == null || !common.getAsJsonObject().has("received")) {
            return false;
        }
        for (JsonElement e : common.getAsJsonObject().getAsJsonObject("received").getAsJsonArray("welcomeTransactions")) {
            JsonObject t = e.getAsJsonObject();
            if (tckn.equals(t.get("identityNumber").getAsString()) && t.get("contentId").getAsInt() == contentId
                    && (!t.has("actionCode") || t.get("actionCode").getAsInt() != 3)) {
                return true;
            }
        }
        return false;
    }

    private static String required(StubBackend.Request req, String key) throws StubBackend.Failure {
        String value = req.str(key);
        if (value == null || value.isEmpty()) {
            throw StubBackend.Failure.validation("Eksik bilgi: " + key);
        }
        return value;
    }

    private static String identityNo(StubBackend.Request req) throws StubBackend.Failure {
        String tckn = required(req, "identityNo");
        if (!tckn.matches("[1-9][0-9]{10}")) {
            throw StubBackend.Failure.validation("T.C. Kimlik Numaranız hatalı.");
        }
        return tckn;
    }

    private static JsonArray byTckn(JsonObject map, String tckn) {
        return map.has(tckn) ? map.getAsJsonArray(tckn) : new JsonArray();
    }

    static JsonObject customerByTckn(StubBackend backend, String tckn) {
        for (JsonElement e : backend.data("customers").getAsJsonArray()) {
            if (e.getAsJsonObject().get("identityNumber").getAsString().equals(tckn)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject customerByUuid(StubBackend backend, String uuid) {
        for (JsonElement e : backend.data("customers").getAsJsonArray()) {
            for (JsonElement u : e.getAsJsonObject().getAsJsonArray("uuids")) {
                if (u.getAsString().equals(uuid)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Registers the device to this customer only, as a device belongs to one customer. */
    private static void bindDevice(StubBackend backend, JsonObject customer, String uuid) {
        JsonObject previous = customerByUuid(backend, uuid);
        if (previous == customer) {
            return;
        }
        if (previous != null) {
            previous.getAsJsonArray("uuids").remove(new JsonPrimitive(uuid));
        }
        customer.getAsJsonArray("uuids").add(uuid);
    }

    /** "Sends" a new 6-digit SMS code for this device: kept in state.otp and printed. */
    private static void sendCode(JsonObject otp, String uuid, JsonObject customer, int source) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("identityNumber", customer.get("identityNumber").getAsString());
        sent.addProperty("source", source);
        sent.addProperty("sentAt", System.currentTimeMillis());
        otp.add(uuid, sent);
        System.out.println("STUB SMS to " + customer.get("phone").getAsString() + ": doğrulama kodunuz " + code);
    }

    private static JsonObject loginModel(JsonObject customer) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"name", "surname", "birthdate", "email", "userAnalyticId"}) {
            user.add(key, customer.has(key) ? customer.get(key) : JsonNull.INSTANCE);
        }
        user.addProperty("phone", Long.parseLong(customer.get("phone").getAsString()));
        JsonObject model = new JsonObject();
        model.add("user", user);
        model.addProperty("needChangePassword", customer.get("needChangePassword").getAsBoolean());
        return model;
    }
}
