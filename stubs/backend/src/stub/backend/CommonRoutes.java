/* Stub backend routes of common screens: product lists, contact and support forms, the
 * risk analysis survey, leads, fund change cancellation, policy and contract documents, receipts
 * and the welcome content. Answers are computed from data/common.json, the customer's contracts and
 * policies in data/products.json and the request; what a job sends is kept in memory. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

final class CommonRoutes {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    private CommonRoutes() {
    }

    static void register(StubBackend backend) {
        JsonObject data = backend.data("common").getAsJsonObject();
        JsonObject kept = new JsonObject();
        for (String list : new String[]{"contactForms", "supportForms", "receipts", "welcomeTransactions"}) {
            kept.add(list, new JsonArray());
        }
        kept.add("riskAnalyses", new JsonObject());
        data.add("received", kept);
        String mobilePublicApi = "api/mobile-public/";
        String mobileApi = "api/mobile/";

        backend.route("GET", mobilePublicApi + "allProducts", req -> {
            JsonArray headers = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                JsonObject category = e.getAsJsonObject();
                JsonArray items = products(backend, data, req, category.get("category").getAsInt(), null);
                if (items.size() == 0) continue;
                JsonObject header = new JsonObject();
                header.add("header", category.get("header"));
                header.add("order", category.get("order"));
                header.add("items", items);
                headers.add(header);
            }
            return object("products", headers);
        });
        backend.route("POST", mobilePublicApi + "products", req -> {
            int from = integer(req, "from");
            int type = integer(req, "type");
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("categories")) {
                int category = e.getAsJsonObject().get("category").getAsInt();
                boolean wanted = from == 1 ? category == 1 : category != 1 && (type == 0 || type == category);
                if (wanted) items.addAll(products(backend, data, req, category, null));
            }
            return object("products", items);
        });

        backend.route("GET", mobilePublicApi + "getCities", req -> {
            JsonArray cities = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("cities")) {
                cities.add(pair(e.getAsJsonObject()));
            }
            return object("cities", cities);
        });
        backend.route("POST", mobilePublicApi + "getTowns", req -> {
            JsonArray towns = new JsonArray();
            for (JsonElement e : city(data, req.str("cityId")).getAsJsonArray("towns")) {
                towns.add(pair(e.getAsJsonObject()));
            }
            return object("towns", towns);
        });
        backend.route("POST", mobilePublicApi + "freemiumContactForm", req -> {
            required(req, "name", "Ad");
            required(req, "surname", "Soyad");
            identity(req.str("identityNo"));
            email(req.str("email"));
            phone(req.str("phoneNumber"));
            boolean townFound = false;
            for (JsonElement t : city(data, req.str("cityId")).getAsJsonArray("towns")) {
                townFound |= t.getAsJsonObject().get("value").getAsString().equals(req.str("townId"));
            }
            if (!townFound) throw StubBackend.Failure.validation("Lütfen seçtiğiniz ile ait bir ilçe seçiniz.");
            if (integer(req, "subjectId") < 1) throw StubBackend.Failure.validation("Lütfen bir konu seçiniz.");
            return keep(kept, "contactForms", req);
        });

        backend.route("GET", mobilePublicApi + "getSupportContactForm", req -> data.get("supportForm"));
        backend.route("POST", mobilePublicApi + "submitGetSupportContactForm", req -> {
            required(req, "name", "Ad");
            required(req, "surname", "Soyad");
            identity(req.str("identityNo"));
            String channel = req.str("channel");
            if ("2".equals(channel)) {
                email(req.str("email"));
            } else if ("1".equals(channel)) {
                phone(req.str("phoneNumber"));
            } else {
                throw StubBackend.Failure.validation("Lütfen size nasıl ulaşacağımızı seçiniz.");
            }
            boolean subjectFound = false;
            for (JsonElement s : data.getAsJsonObject("supportForm").getAsJsonArray("subjects")) {
                subjectFound |= s.getAsJsonObject().get("subjectType").getAsString().equals(req.str("subject"));
            }
            if (!subjectFound) throw StubBackend.Failure.validation("Lütfen bir konu seçiniz.");
            required(req, "text", "Mesaj");
            return keep(kept, "supportForms", req);
        });

        backend.route("GET", mobilePublicApi + "freemiumRiskAnalysisSurvey", req -> object("questions", survey(data, null)));
        backend.route("POST", mobilePublicApi + "submitFreemiumRiskAnalysisSurvey", req -> suggestions(backend, data, req, score(data, req)));
        backend.route("GET", mobileApi + "riskAnalysis/riskAnalysisSurveyQuestions", req -> {
            JsonObject last = kept.getAsJsonObject("riskAnalyses").getAsJsonObject(id(req));
            return object("questions", survey(data, last == null ? null : last.getAsJsonArray("answers")));
        });
        backend.route("POST", mobileApi + "riskAnalysis/submitRiskAnalysisSurvey", req -> {
            JsonArray answers = new JsonArray();
            int score = score(data, req, answers);
            JsonObject analysis = new JsonObject();
            analysis.add("answers", answers);
            analysis.addProperty("score", score);
            kept.getAsJsonObject("riskAnalyses").add(id(req), analysis);
            return suggestions(backend, data, req, score);
        });

        // A "contact me" from the product lists: a lead in the customer's lead list, which the home
        // screen shows and cancels (MainRoutes: customer/leads, customer/cancelLead).
        backend.route("POST", mobileApi + "customer/contactForm", req -> {
            // Without a productId (the contribution calculation's form without a contract), as 0.
            int productId = req.str("productId") == null ? 0 : integer(req, "productId");
            JsonObject product = null;
            for (JsonElement e : data.getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("productId").getAsInt() == productId) product = e.getAsJsonObject();
                // productId 0 asks for the product group of type (1 pension, 2 life): its first product.
                if (productId == 0 && product == null && req.str("type") != null
                        && e.getAsJsonObject().get("productCategory").getAsInt() == integer(req, "type")) product = e.getAsJsonObject();
            }
            if (product == null) throw StubBackend.Failure.business("BUSINESS-09001", "Ürün bulunamadı.");
            String name = product.get("productName").getAsString();
            JsonArray leads = leads(backend, req);
            for (JsonElement e : leads) {
                JsonObject lead = e.getAsJsonObject();
                if (lead.has("detail") && name.equals(lead.getAsJsonObject("detail").get("applicationProductName").getAsString())) {
                    throw StubBackend.Failure.business("BUSINESS-09002", "Bu ürün için talebiniz zaten alınmıştır.");
                }
            }
            String leadId = "L-" + UUID.randomUUID().toString().substring(0, 6);
            String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            JsonObject step = new JsonObject();
            step.addProperty("title", "Talep alındı");
            step.addProperty("description", "Temsilcimiz sizi arayacak.");
            step.addProperty("date", today);
            step.addProperty("type", 1);
            step.addProperty("order", 1);
            JsonObject detail = new JsonObject();
            detail.addProperty("applicationName", name + " Teklifi");
            detail.addProperty("applicationNo", leadId);
            detail.addProperty("applicationId", leadId);
            detail.addProperty("applicationDate", today);
            detail.addProperty("addendumCode", 0);
            detail.addProperty("isCancellable", true);
            detail.addProperty("isCancelled", false);
            detail.addProperty("applicationType", 1);
            detail.addProperty("applicationProductName", name);
            detail.addProperty("order", 1);
            JsonArray steps = new JsonArray();
            steps.add(step);
            detail.add("stepDetails", steps);
            JsonObject lead = new JsonObject();
            lead.addProperty("leadId", leadId);
            lead.addProperty("title", name + " Teklif Talebi");
            lead.add("detail", detail);
            leads.add(lead);
            return lead;
        });
        backend.route("POST", mobileApi + "fund/cancelFundChangeRequest", req -> {
            JsonObject contract = owned(backend, req, "pensionContracts", "contractCode", req.str("contractCode"));
            // only the change in progress (a processed one, which ProductsRoutes keeps on the contract) is cancelled
            JsonElement request = contract.remove("fundChangeRequest");
            if (request == null) {
                throw StubBackend.Failure.business("BUSINESS-09005", "İptal edilecek fon değişikliği talebi bulunamadı.");
            }
            JsonObject last = request.getAsJsonObject().getAsJsonObject("change");
            contract.getAsJsonArray("fundChanges").remove(last);
            contract.getAsJsonArray("histories").remove(request.getAsJsonObject().get("history"));
            contract.add("funds", last.get("before"));
            if (contract.has("remainingFundChangeRight")) {
                contract.addProperty("remainingFundChangeRight", contract.get("remainingFundChangeRight").getAsInt() + 1);
            }
            return object("funds", last.get("before"));
        });

        backend.route("POST", mobileApi + "document/policyDocument", req -> {
            JsonObject policy = owned(backend, req, "lifePolicies", "policyCode", req.str("policyCode"));
            return document("POLICE", policy, new String[]{"policyName", "packageCode", "policyCode", "renewalCode", "status",
                    "dateOfEffect", "endDate", "amount", "termlyPaymentAmount"}, req);
        });
        backend.route("POST", mobileApi + "document/contractDocument", req -> {
            JsonObject contract = owned(backend, req, "pensionContracts", "contractCode", req.str("contractCode"));
            return document("BIREYSEL EMEKLILIK SOZLESMESI", contract, new String[]{"contractPlanName", "packageCode", "contractCode",
                    "status", "dateOfEffect", "retirementDate", "contributionAmount", "nextPaymentDate"}, req);
        });
        backend.route("POST", mobileApi + "customer/sendLastReceipt", req -> {
            email(req.str("email"));
            // From the tax discount result no policy is named: the receipt of the calculation goes.
            if (req.str("policyCode") != null) owned(backend, req, "lifePolicies", "policyCode", req.str("policyCode"));
            JsonObject receipt = keep(kept, "receipts", req);
            receipt.addProperty("identityNumber", id(req));
            return receipt;
        });
        backend.route("POST", mobileApi + "customer/submitWelcomeContentTransaction", req -> {
            if (integer(req, "contentId") < 1) throw StubBackend.Failure.validation("İçerik bulunamadı.");
            JsonObject transaction = keep(kept, "welcomeTransactions", req);
            transaction.addProperty("identityNumber", id(req));
            return transaction;
        });
    }

    // --- products

    /** The catalogue's products of a category, each marked covered when the customer holds one of that name. */
    private static JsonArray products(StubBackend backend, JsonObject data, StubBackend.Request req, int category, int[] risk) {
        List<String> held = new ArrayList<>();
        JsonElement all = backend.data("products");
        if (req.customer != null && all != null && all.getAsJsonObject().has(id(req))) {
            JsonObject mine = all.getAsJsonObject().getAsJsonObject(id(req));
            for (String[] kind : new String[][]{{"pensionContracts", "contractPlanName"}, {"lifePolicies", "policyName"}}) {
                if (!mine.has(kind[0])) continue;
                for (JsonElement e : mine.getAsJsonArray(kind[0])) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has(kind[1]) && (!o.has("isActive") || o.get("isActive").getAsInt() == 1)) held.add(o.get(kind[1]).getAsString());
                }
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            JsonArray range = product.getAsJsonArray("risk");
            if (product.get("productCategory").getAsInt() != category) continue;
            if (risk != null && (range.get(0).getAsInt() > risk[0] || range.get(1).getAsInt() < risk[0])) continue;
            JsonObject item = product.deepCopy();
            item.remove("risk");
            item.addProperty("isCovered", held.contains(product.get("productName").getAsString()));
            items.add(item);
        }
        return items;
    }

    // --- risk survey

    /** The survey's questions, with the answers given before (by id) marked selected. */
    private static JsonArray survey(JsonObject data, JsonArray given) {
        JsonArray questions = data.getAsJsonArray("riskSurvey").deepCopy();
        for (JsonElement q : questions) {
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                JsonObject answer = a.getAsJsonObject();
                answer.addProperty("selected", given != null && given.contains(answer.get("answerId")));
            }
        }
        return questions;
    }

    private static int score(JsonObject data, StubBackend.Request req) throws StubBackend.Failure {
        return score(data, req, new JsonArray());
    }

    /** Sums the stored scores of the one answer selected for each question; chosen answer ids go to chosen. */
    private static int score(JsonObject data, StubBackend.Request req, JsonArray chosen) throws StubBackend.Failure {
        JsonArray sent = req.body.getAsJsonArray("questions");
        int score = 0;
        for (JsonElement q : data.getAsJsonArray("riskSurvey")) {
            JsonObject question = q.getAsJsonObject();
            JsonElement picked = null;
            for (JsonElement s : sent == null ? new JsonArray() : sent) {
                JsonObject sentQuestion = s.getAsJsonObject();
                if (sentQuestion.get("questionId").getAsInt() != question.get("questionId").getAsInt()) continue;
                for (JsonElement a : sentQuestion.getAsJsonArray("answers")) {
                    if (a.getAsJsonObject().get("selected").getAsBoolean()) {
                        if (picked != null) throw StubBackend.Failure.validation("Her soru için tek bir cevap seçiniz.");
                        picked = a.getAsJsonObject().get("answerId");
                    }
                }
            }
            if (picked == null) throw StubBackend.Failure.validation("Lütfen tüm soruları cevaplayınız.");
            for (JsonElement a : question.getAsJsonArray("answers")) {
                if (a.getAsJsonObject().get("answerId").equals(picked)) score += a.getAsJsonObject().get("score").getAsInt();
            }
            chosen.add(picked);
        }
        return score;
    }

    /** The products whose risk range holds the profile the score falls in. */
    private static JsonObject suggestions(StubBackend backend, JsonObject data, StubBackend.Request req, int score) {
        JsonObject profile = null;
        for (JsonElement e : data.getAsJsonArray("riskProfiles")) {
            if (profile == null && score <= e.getAsJsonObject().get("maxScore").getAsInt()) profile = e.getAsJsonObject();
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            items.addAll(products(backend, data, req, e.getAsJsonObject().get("category").getAsInt(), new int[]{profile.get("riskLevel").getAsInt()}));
        }
        JsonObject out = object("products", items);
        out.addProperty("score", score);
        out.add("riskProfile", profile.get("name"));
        return out;
    }

    // --- documents

    /** A one-page PDF listing the record's fields, as Base64 under "document". */
    private static JsonObject document(String title, JsonObject record, String[] fields, StubBackend.Request req) {
        List<String> lines = new ArrayList<>();
        lines.add(title);
        lines.add(req.customer.get("name").getAsString() + " " + req.customer.get("surname").getAsString()
                + " - TCKN " + id(req));
        for (String f : fields) {
            if (record.has(f) && !record.get(f).isJsonNull()) lines.add(f + ": " + record.get(f).getAsString());
        }
        return object("document", new JsonPrimitive(Base64.getEncoder().encodeToString(pdf(lines))));
    }

    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            String ascii = Normalizer.normalize(line.replace('ı', 'i').replace('İ', 'I'), Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7E]", "");
            text.append('(').append(ascii.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // --- lookups and checks

    private static String id(StubBackend.Request req) {
        return req.customer.get("identityNumber").getAsString();
    }

    /** The customer's lead list where MainRoutes keeps it (data/login.json, else data/home.json). */
    private static JsonArray leads(StubBackend backend, StubBackend.Request req) {
        JsonObject source = (backend.data("login") != null ? backend.data("login") : backend.data("home")).getAsJsonObject();
        if (!source.has("leads")) source.add("leads", new JsonObject());
        if (!source.getAsJsonObject("leads").has(id(req))) source.getAsJsonObject("leads").add(id(req), new JsonArray());
        return source.getAsJsonObject("leads").getAsJsonArray(id(req));
    }

    /** The customer's contract or policy (data/products.json) whose key field has the value asked for. */
    private static JsonObject owned(StubBackend backend, StubBackend.Request req, String list, String key, String value) throws StubBackend.Failure {
        JsonElement all = backend.data("products");
        if (all != null && all.getAsJsonObject().has(id(req))) {
            JsonArray records = all.getAsJsonObject().getAsJsonObject(id(req)).getAsJsonArray(list);
            for (JsonElement e : records == null ? new JsonArray() : records) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        throw StubBackend.Failure.business("BUSINESS-09006", list.equals("lifePolicies") ? "Poliçe bulunamadı." : "Sözleşme bulunamadı.");
    }

    private static JsonObject city(JsonObject data, String cityId) throws StubBackend.Failure {
        for (JsonElement e : data.getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(cityId)) return e.getAsJsonObject();
        }
        throw StubBackend.Failure.validation("Lütfen bir il seçiniz.");
    }

    private static JsonObject pair(JsonObject o) {
        JsonObject out = new JsonObject();
        out.add("value", o.get("value"));
        out.add("label", o.get("label"));
        return out;
    }

    private static JsonObject keep(JsonObject kept, String list, StubBackend.Request req) {
        JsonObject copy = req.body.deepCopy();
        kept.getAsJsonArray(list).add(copy);
        return copy;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    private static int integer(StubBackend.Request req, String key) throws StubBackend.Failure {
        try {
            return Integer.parseInt(req.str(key));
        } catch (NumberFormatException e) {
            throw StubBackend.Failure.validation("Geçersiz " + key + " değeri.");
        }
    }

    private static void required(StubBackend.Request req, String key, String label) throws StubBackend.Failure {
        String value = req.str(key);
        if (value == null || value.trim().isEmpty()) throw StubBackend.Failure.validation(label + " alanı boş bırakılamaz.");
    }

    private static void email(String value) throws StubBackend.Failure {
        if (value == null || !EMAIL.matcher(value).matches()) throw StubBackend.Failure.validation("Lütfen geçerli bir e-posta adresi giriniz.");
    }

    private static void phone(String value) throws StubBackend.Failure {
        if (value == null || !value.matches("\\d{10}")) throw StubBackend.Failure.validation("Lütfen geçerli bir cep telefonu numarası giriniz.");
    }

    /** The T.C. identity number rule: 11 digits, no leading zero, two check digits. */
    private static void identity(String value) throws StubBackend.Failure {
        boolean valid = value != null && value.matches("[1-9]\\d{10}");
        if (valid) {
            int odd = 0;
            int even = 0;
            for (int i = 0; i < 9; i++) {
                if (i % 2 == 0) odd += value.charAt(i) - '0';
                else even += value.charAt(i) - '0';
            }
            int tenth = ((odd * 7 - even) % 10 + 10) % 10;
            int sum = odd + even + tenth;
            valid = tenth == value.charAt(9) - '0' && sum % 10 == value.charAt(10) - '0';
        }
        if (!valid) throw StubBackend.Failure.validation("Lütfen geçerli bir T.C. Kimlik No giriniz.");
    }
}
