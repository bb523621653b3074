/* Stub backend routes of the start: version check, startLogin. */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubBackend backend) {
        // The app's version against the platform's minimum and latest: 3 forced update, 2 optional
        // update, 1 up to date. The server's generic content goes along when the app's is older.
        backend.route("POST", "auth/login/versionCheck", req -> {
            JsonObject start = backend.data("start").getAsJsonObject();
            JsonObject platform = null;
            for (JsonElement p : start.getAsJsonArray("platforms")) {
                if (p.getAsJsonObject().get("operatingSystem").getAsString().equals(req.str("operatingSystem"))) {
                    platform = p.getAsJsonObject();
                }
            }
            String version = req.str("applicationVersion");
            if (platform == null || version == null) {
                throw StubBackend.Failure.validation("Uygulama sürümü okunamadı.");
            }
            int update = 1;
            if (compare(version, platform.get("minimumVersion").getAsString()) < 0) {
                update = 3;
            } else if (compare(version, platform.get("latestVersion").getAsString()) < 0) {
                update = 2;
            }
            int serverContent = start.get("genericContentVersion").getAsInt();
            String appContent = req.str("genericContentVersion");
            JsonElement contents = JsonNull.INSTANCE;
            if (appContent == null || Integer.parseInt(appContent) < serverContent) {
                File file = new File(backend.dataDir, start.get("genericContentFile").getAsString());
                JsonObject content = JsonParser.parseString(
                        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                content.addProperty("genericContentVersion", serverContent);
                contents = content;
            }
            JsonObject data = new JsonObject();
            data.addProperty("update", update);
            data.addProperty("appIcon", platform.get("appIcon").getAsInt());
            data.add("genericContents", contents);
            return data;
        });

        // The name of the customer whose device this uuid is.
        backend.route("POST", "auth/login/startLogin", req -> {
            JsonObject customer = LoginRoutes.customerByUuid(backend, req.str("uuid"));
            if (customer != null) {
                JsonObject data = new JsonObject();
                data.add("name", customer.get("name"));
                data.add("surname", customer.get("surname"));
                return data;
            }
            throw StubBackend.Failure.business("DEVICE_NOT_REGISTERED",
                    "Bu cihaz kayıtlı değil. Lütfen T.C. kimlik numaranız ile giriş yapın.");
        });
    }

    /** Compares dotted versions ("3.10.1" > "3.9"), part by part as numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
