/* Stub backend routes of main screen, home, notifications, applications, ROP. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Answers from data/home.json (banners, notifications, consents, rating, ROP approvals) and, for
 * applications and leads, from data/login.json (the same lists ApplicationStatusByTckn shows),
 * keyed by the session customer's identityNumber (the common part's customer/contactForm adds its
 * leads there). Read/deleted notifications, cancelled leads, read documents and approval decisions
 * stay changed in memory.
 */
final class MainRoutes {

    private static final String MOBILE_API = "api/mobile/";

    private MainRoutes() {
    }

    static void register(StubBackend backend) {
        backend.route("POST", "auth/logout", req -> {
            backend.logout(req);
            return null;
        });
        backend.route("GET", MOBILE_API + "customer/getProfilePicture", req -> {
            JsonElement picture = home(backend).getAsJsonObject("profilePictures").get(tckn(req));
            return picture == null ? JsonNull.INSTANCE : picture;
        });
        backend.route("GET", MOBILE_API + "customer/notificationStatus", req -> {
            JsonArray visible = new JsonArray();
            for (JsonElement n : list(home(backend), "notifications", req)) {
                JsonObject o = n.getAsJsonObject();
                if (!o.has("deleted") || !o.get("deleted").getAsBoolean()) visible.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("notificationStatus", visible);
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/submitNotificationStatus", req -> {
            JsonArray mine = list(home(backend), "notifications", req);
            for (JsonElement e : req.body.getAsJsonArray("notifications")) {
                JsonObject change = e.getAsJsonObject();
                JsonObject n = byKey(mine, "recordId", change.get("recordId").getAsString());
                if (n == null) throw StubBackend.Failure.business("NOTIFICATION_NOT_FOUND", "Bildirim bulunamadı.");
                if (change.get("isRead").getAsBoolean()) n.addProperty("read", true);
                if (change.get("isDeleted").getAsBoolean()) n.addProperty("deleted", true);
            }
            return null;
        });
        backend.route("GET", MOBILE_API + "iys/consentInformation", req -> {
            JsonObject data = new JsonObject();
            data.add("consents", list(home(backend), "consents", req));
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/ratingInfo", req -> {
            JsonElement info = home(backend).getAsJsonObject("ratingInfo").get(tckn(req));
            if (info != null) return info;
            JsonObject none = new JsonObject();
            none.addProperty("actionType", "2");
            return none;
        });
        backend.route("POST", MOBILE_API + "customer/submitRatingInfo", req -> {
            // Once answered, the customer is not asked again.
            JsonObject none = new JsonObject();
            none.addProperty("actionType", "2");
            none.add("lastAnswer", req.body);
            home(backend).getAsJsonObject("ratingInfo").add(tckn(req), none);
            return null;
        });
        backend.route("GET", MOBILE_API + "operations/interactionBanners", req -> home(backend).getAsJsonArray("interactionBanners"));
        backend.route("GET", MOBILE_API + "applications/count", req -> count(list(login(backend), "applications", req).size()));
        backend.route("GET", MOBILE_API + "customer/leadCount", req -> count(list(login(backend), "leads", req).size()));
        backend.route("GET", MOBILE_API + "applications/list", req -> {
            JsonObject data = new JsonObject();
            data.add("applications", list(login(backend), "applications", req));
            return data;
        });
        backend.route("GET", MOBILE_API + "customer/leads", req -> {
            JsonObject data = new JsonObject();
            data.add("leads", list(login(backend), "leads", req));
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/cancelLead", req -> {
            JsonArray leads = list(login(backend), "leads", req);
            JsonObject lead = byKey(leads, "leadId", req.str("leadId"));
            if (lead == null) throw StubBackend.Failure.business("LEAD_NOT_FOUND", "Talep bulunamadı.");
            JsonObject detail = lead.getAsJsonObject("detail");
            if (detail != null && detail.has("isCancellable") && !detail.get("isCancellable").getAsBoolean()) {
                throw StubBackend.Failure.business("LEAD_NOT_CANCELLABLE", "Bu talep iptal edilemez.");
            }
            leads.remove(lead);
            return null;
        });
        backend.route("GET", MOBILE_API + "customer/pendingApprovals", req -> {
            JsonArray approvals = new JsonArray();
            for (JsonElement e : list(home(backend), "approvals", req)) {
                JsonObject a = e.getAsJsonObject();
                if (!"PENDING".equals(a.get("status").getAsString())) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"proposalId", "productName", "proposalDate"}) row.add(key, a.get(key));
                approvals.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("approvals", approvals);
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/applicationSummary", req -> {
            JsonObject a = approval(backend, req);
            JsonObject data = a.getAsJsonObject("summary").deepCopy();
            for (String key : new String[]{"proposalId", "productName", "proposalDate"}) data.add(key, a.get(key));
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/applicationDocuments", req -> {
            JsonArray docs = new JsonArray();
            for (JsonElement e : approval(backend, req).getAsJsonArray("documents")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"documentId", "description", "rejectable"}) row.add(key, d.get(key));
                docs.add(row);
            }
            return docs;
        });
        backend.route("POST", MOBILE_API + "customer/applicationDocument", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("document", Base64.getEncoder().encodeToString(
                    pdf(document(approval(backend, req), req).get("text").getAsString())));
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/applicationDocumentRead", req -> {
            document(approval(backend, req), req).addProperty("read", true);
            return null;
        });
        backend.route("POST", MOBILE_API + "customer/updateApplicationStatus", req -> {
            JsonObject a = approval(backend, req);
            boolean approved = req.body.get("approved").getAsBoolean();
            if (approved) {
                for (JsonElement d : a.getAsJsonArray("documents")) {
                    JsonObject doc = d.getAsJsonObject();
                    if (!doc.has("read") || !doc.get("read").getAsBoolean()) {
                        throw StubBackend.Failure.business("DOCUMENTS_NOT_READ", "Onay için tüm belgeleri okumanız gerekiyor.");
                    }
                }
            }
            a.addProperty("status", approved ? "APPROVED" : "REJECTED");
            return null;
        });
    }

    private static JsonObject home(StubBackend backend) {
        return backend.data("home").getAsJsonObject();
    }

    /** login.json holds the applications and leads per TCKN; home.json stands in without it. */
    private static JsonObject login(StubBackend backend) {
        JsonElement login = backend.data("login");
        return login != null ? login.getAsJsonObject() : home(backend);
    }

    private static String tckn(StubBackend.Request req) {
        return req.customer.get("identityNumber").getAsString();
    }

    /** The customer's list in a per-TCKN section, created empty on first use so changes stick. */
    private static JsonArray list(JsonObject source, String section, StubBackend.Request req) {
        if (!source.has(section)) source.add(section, new JsonObject());
        JsonObject byTckn = source.getAsJsonObject(section);
        if (!byTckn.has(tckn(req))) byTckn.add(tckn(req), new JsonArray());
        return byTckn.getAsJsonArray(tckn(req));
    }

    private static JsonObject byKey(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static JsonObject count(int count) {
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }

    private static JsonObject approval(StubBackend backend, StubBackend.Request req) throws StubBackend.Failure {
        JsonObject a = byKey(list(home(backend), "approvals", req), "proposalId", String.valueOf(req.str("proposalId")));
        if (a == null) throw StubBackend.Failure.business("PROPOSAL_NOT_FOUND", "Başvuru bulunamadı.");
        return a;
    }

    private static JsonObject document(JsonObject approval, StubBackend.Request req) throws StubBackend.Failure {
        JsonObject d = byKey(approval.getAsJsonArray("documents"), "documentId", req.str("documentType"));
        if (d == null) throw StubBackend.Failure.business("DOCUMENT_NOT_FOUND", "Belge bulunamadı.");
        return d;
    }

    /** A one-page PDF showing the text in Helvetica (ASCII; other characters become '?'). */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 40 780 Td (" + safe + ") Tj ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
