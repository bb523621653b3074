/*
 * Stub backend routes of the drawer screens and get-information: personal information
 * and its look-up lists, social media accounts, notification settings, consent updates, the
 * contact-us form, the mobile-bff paths of the password screen, the live chat pages and the
 * freemium pension calculation. Seed data: data/drawer.json; what a request saves stays in memory.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DrawerRoutes {

    private static final String MOBILE_API = "api/mobile/";
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern YEAR = Pattern.compile("(\\d{4})");

    private DrawerRoutes() {
    }

    static void register(StubBackend backend) {
        backend.route("GET", MOBILE_API + "as400/personalInfoLookupData", req -> drawer(backend).get("lookup"));
        backend.route("GET", MOBILE_API + "customer/personalInformation", req -> personalInformation(backend, req));
        backend.route("POST", MOBILE_API + "customer/submitPersonalInformation", req -> {
            JsonObject info = personalInformation(backend, req);
            String email = req.str("email");
            if (email == null || !EMAIL.matcher(email).matches()) {
                throw StubBackend.Failure.validation("Lütfen geçerli bir e-posta adresi girin.");
            }
            req.customer.addProperty("email", email);
            info.addProperty("email", email);
            for (String key : new String[]{"homeAddress", "workAddress", "contactAddress"}) {
                if (req.body.has(key) && !req.body.get(key).isJsonNull()) info.add(key, req.body.get(key));
            }
            if (req.body.has("contactMeVia") && req.body.get("contactMeVia").isJsonArray()) {
                info.add("contactMeViaList", req.body.get("contactMeVia"));
            }
            if (req.body.has("questionValues") && req.body.get("questionValues").isJsonObject()) {
                JsonObject values = info.getAsJsonObject("questionDefaultValues");
                req.body.getAsJsonObject("questionValues").entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
            }
            // profilePictureStatus: 2 changed (base64 picture sent), 3 removed; kept where the main
            // screen reads the avatar (home.json profilePictures)
            JsonObject pictures = backend.data("home").getAsJsonObject().getAsJsonObject("profilePictures");
            String status = req.str("profilePictureStatus");
            if ("2".equals(status) && req.str("profilePicture") != null) pictures.addProperty(tckn(req), req.str("profilePicture"));
            if ("3".equals(status)) pictures.remove(tckn(req));
            return null;
        });
        backend.route("GET", MOBILE_API + "customer/socialMedia", req -> {
            JsonElement accounts = drawer(backend).getAsJsonObject("socialMedia").get(tckn(req));
            JsonObject data = new JsonObject();
            if (accounts == null) {
                data.add("accounts", JsonNull.INSTANCE);
                return data;
            }
            JsonArray shown = new JsonArray();
            for (JsonElement e : accounts.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.add("name", req.customer.get("name"));
                a.add("surname", req.customer.get("surname"));
                shown.add(a);
            }
            data.add("accounts", shown);
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/submitSocialMedia", req -> {
            JsonObject all = drawer(backend).getAsJsonObject("socialMedia");
            if (!all.has(tckn(req))) {
                JsonArray blank = new JsonArray();
                for (int id = 1; id <= 4; id++) blank.add(account(id, ""));
                all.add(tckn(req), blank);
            }
            JsonArray mine = all.getAsJsonArray(tckn(req));
            for (JsonElement e : req.body.getAsJsonArray("account")) {
                JsonObject change = e.getAsJsonObject();
                int id = change.get("mediaId").getAsInt();
                JsonObject a = null;
                for (JsonElement m : mine) {
                    if (m.getAsJsonObject().get("mediaId").getAsInt() == id) a = m.getAsJsonObject();
                }
                if (a == null) mine.add(a = account(id, ""));
                a.add("username", change.get("username"));
            }
            return null;
        });
        backend.route("GET", MOBILE_API + "customer/notificationSettings", req -> {
            JsonObject data = new JsonObject();
            data.add("notifications", notificationSettings(backend, req));
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/submitNotificationSettings", req -> {
            JsonArray mine = notificationSettings(backend, req);
            for (JsonElement e : req.body.getAsJsonArray("notification")) {
                JsonObject change = e.getAsJsonObject();
                for (JsonElement s : mine) {
                    JsonObject setting = s.getAsJsonObject();
                    if (setting.get("notificationId").getAsInt() == change.get("notificationId").getAsInt()) {
                        setting.add("value", change.get("value"));
                    }
                }
            }
            return null;
        });
        // the consents themselves are served by MainRoutes (iys/consentInformation, home.json)
        backend.route("POST", MOBILE_API + "iys/submitConsentInformation", req -> {
            JsonObject byTckn = backend.data("home").getAsJsonObject().getAsJsonObject("consents");
            if (!byTckn.has(tckn(req))) byTckn.add(tckn(req), new JsonArray());
            JsonArray mine = byTckn.getAsJsonArray(tckn(req));
            for (JsonElement e : req.body.getAsJsonArray("consents")) {
                JsonObject change = e.getAsJsonObject();
                String type = change.get("consentType").getAsString();
                JsonObject consent = null;
                for (JsonElement c : mine) {
                    if (c.getAsJsonObject().get("type").getAsString().equals(type)) consent = c.getAsJsonObject();
                }
                if (consent == null) {
                    consent = new JsonObject();
                    consent.addProperty("type", type);
                    mine.add(consent);
                }
                consent.add("status", change.get("status"));
            }
            return null;
        });
        backend.route("GET", MOBILE_API + "customer/getContactUsForm", req -> drawer(backend).get("contactUs"));
        backend.route("POST", MOBILE_API + "customer/submitContactUsForm", req -> {
            JsonObject form = drawer(backend).getAsJsonObject("contactUs");
            int channel = index(req.str("channel"), form.getAsJsonArray("channels"));
            int subject = index(req.str("subject"), form.getAsJsonArray("subjects"));
            String text = req.str("text");
            if (channel < 0 || subject < 0 || text == null || text.trim().isEmpty()) {
                throw StubBackend.Failure.validation("Lütfen konu, iletişim kanalı ve mesajınızı girin.");
            }
            int type = form.getAsJsonArray("channels").get(channel).getAsJsonObject().get("channelType").getAsInt();
            if (type == 2 && (req.str("email") == null || !EMAIL.matcher(req.str("email")).matches())) {
                throw StubBackend.Failure.validation("Lütfen geçerli bir e-posta adresi girin.");
            }
            if (!drawer(backend).has("messages")) drawer(backend).add("messages", new JsonArray());
            JsonObject message = req.body.deepCopy();
            message.addProperty("identityNumber", tckn(req));
            drawer(backend).getAsJsonArray("messages").add(message);
            return null;
        });
        // The password screen posts under mobile-bff/ (not stripped like the usual prefix); the
        // login part's routes answer there too.
        for (String path : new String[]{MOBILE_API + "customer/login/changePassword", "auth/logout", "auth/login/versionCheck", "auth/login/startLogin"}) {
            backend.alias("POST", "mobile-bff/" + path, path);
        }
        // The live chat service's pages (outside the app; the WebView reaches them under the same
        // setting): the chat page greets the customer named in the query and keeps the chat, the
        // end page closes the chat screen when it has loaded.
        backend.route("GET", "mobile_app/insurer/YOUR_CHAT_WIDGET_ID", req -> {
            if (!drawer(backend).has("chats")) drawer(backend).add("chats", new JsonArray());
            JsonObject chat = new JsonObject();
            for (String key : new String[]{"fullname", "email", "phone", "ref"}) chat.addProperty(key, req.str(key));
            drawer(backend).getAsJsonArray("chats").add(chat);
            JsonObject page = new JsonObject();
            page.addProperty("page", "Canlı Destek");
            page.addProperty("message", "Merhaba " + req.str("fullname") + ", temsilcimiz birazdan size bağlanacak.");
            return page;
        });
        backend.route("GET", "webchatrdr/", req -> {
            JsonObject page = new JsonObject();
            page.addProperty("page", "Canlı Destek");
            page.addProperty("message", "Merhaba, size nasıl yardımcı olabiliriz?");
            return page;
        });
        backend.route("GET", "pub/endChat", req -> {
            JsonObject page = new JsonObject();
            page.addProperty("page", "Görüşme sona erdi.");
            return page;
        });
        backend.route("POST", "api/mobile-public/freemiumPensionCalculate", req -> calculate(backend, req));
    }

    private static JsonObject drawer(StubBackend backend) {
        return backend.data("drawer").getAsJsonObject();
    }

    private static String tckn(StubBackend.Request req) {
        return req.customer.get("identityNumber").getAsString();
    }

    /** The customer's stored personal information; a customer without a seed starts blank. */
    private static JsonObject personalInformation(StubBackend backend, StubBackend.Request req) {
        JsonObject all = drawer(backend).getAsJsonObject("personalInformation");
        if (!all.has(tckn(req))) {
            JsonObject blank = new JsonObject();
            blank.addProperty("contactAddress", "E");
            blank.add("contactMeViaList", new JsonArray());
            blank.addProperty("homeAddress", "");
            blank.addProperty("workAddress", "");
            blank.add("questionDefaultValues", new JsonObject());
            all.add(tckn(req), blank);
        }
        JsonObject info = all.getAsJsonObject(tckn(req));
        info.add("email", req.customer.get("email"));
        info.add("phone", req.customer.get("phone"));
        info.add("questionListOfValues", drawer(backend).get("lookup"));
        return info;
    }

    private static JsonArray notificationSettings(StubBackend backend, StubBackend.Request req) {
        if (!drawer(backend).has("notificationSettingsByCustomer")) drawer(backend).add("notificationSettingsByCustomer", new JsonObject());
        JsonObject byTckn = drawer(backend).getAsJsonObject("notificationSettingsByCustomer");
        if (!byTckn.has(tckn(req))) byTckn.add(tckn(req), drawer(backend).getAsJsonArray("notificationSettings").deepCopy());
        return byTckn.getAsJsonArray(tckn(req));
    }

    private static JsonObject account(int id, String username) {
        JsonObject a = new JsonObject();
        a.addProperty("mediaId", id);
        a.addProperty("username", username);
        return a;
    }

    /** The 0-based row of a 1-based row number the app sends, or -1 when it names no row. */
    private static int index(String row, JsonArray rows) {
        try {
            int i = Integer.parseInt(row) - 1;
            return i >= 0 && i < rows.size() ? i : -1;
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * Saving at retirement for four monthly amounts around the one asked (half, same, one and a half,
     * double), once at the optimistic and once at the pessimistic yearly return: the initial funds
     * and every monthly payment grow monthly until the retirement age; the state adds its share of
     * each payment; the salary spreads the saving over the payout years.
     */
    private static JsonObject calculate(StubBackend backend, StubBackend.Request req) throws StubBackend.Failure {
        Matcher year = YEAR.matcher(String.valueOf(req.str("birthDate")));
        double monthly = amount(req.body.get("contributionAmount"));
        double initial = amount(req.body.get("initialFundsAmount"));
        int retirementAge = req.body.has("retirementAge") ? req.body.get("retirementAge").getAsInt() : 0;
        if (!year.find()) throw StubBackend.Failure.validation("Lütfen doğum tarihinizi girin.");
        if (monthly <= 0) throw StubBackend.Failure.validation("Lütfen aylık katkı payı tutarını girin.");
        int months = (retirementAge - (LocalDate.now().getYear() - Integer.parseInt(year.group(1)))) * 12;
        if (months <= 0) throw StubBackend.Failure.validation("Emeklilik yaşı bugünkü yaşınızdan büyük olmalıdır.");
        JsonObject pension = drawer(backend).getAsJsonObject("pension");
        JsonObject data = new JsonObject();
        data.add("optimistic", rows(pension, pension.get("optimisticRate").getAsDouble(), monthly, initial, months));
        data.add("pessimistic", rows(pension, pension.get("pessimisticRate").getAsDouble(), monthly, initial, months));
        return data;
    }

    private static JsonArray rows(JsonObject pension, double yearlyRate, double monthly, double initial, int months) {
        double r = Math.pow(1 + yearlyRate, 1.0 / 12) - 1;
        double growth = Math.pow(1 + r, months);
        double state = pension.get("stateContributionRate").getAsDouble();
        int payoutMonths = pension.get("payoutYears").getAsInt() * 12;
        JsonArray rows = new JsonArray();
        double[] factors = {0.5, 1, 1.5, 2};
        for (int i = 0; i < factors.length; i++) {
            double amount = Math.round(monthly * factors[i]);
            double saving = initial * growth + amount * (1 + state) * (growth - 1) / r;
            JsonObject row = new JsonObject();
            row.addProperty("title", String.format(java.util.Locale.ROOT, "%.0f TL aylık katkı", amount));
            row.add("contributionAmount", money(amount));
            row.add("retirementSaving", money(Math.round(saving * 100) / 100.0));
            row.add("retirementSalary", money(Math.round(saving / payoutMonths * 100) / 100.0));
            row.addProperty("order", i + 1);
            row.addProperty("current", factors[i] == 1);
            rows.add(row);
        }
        return rows;
    }

    private static double amount(JsonElement e) {
        return e == null || !e.isJsonObject() || !e.getAsJsonObject().has("amount") || e.getAsJsonObject().get("amount").isJsonNull()
                ? 0 : e.getAsJsonObject().get("amount").getAsDouble();
    }

    private static JsonObject money(double amount) {
        JsonObject m = new JsonObject();
        m.addProperty("amount", amount);
        m.addProperty("currency", "TL");
        return m;
    }
}
