/* Stub backend routes of the products tab's payments: oncoming and unpaid (overdue) terms,
 * contribution info, payment type and its change, Akbank branches, deposit transfers and the
 * government contribution maximum. Contracts are ProductsRoutes' (data/products.json, changed in
 * place); payment methods, branches and limits are seeded from data/payments.json. A PROCESS call
 * (processType 1) changes the stored contract, a CHECK (0) only validates. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

final class PaymentsRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String IN_PROCESS = "113";

    private PaymentsRoutes() {
    }

    static void register(StubBackend backend) {
        JsonObject pay = backend.data("payments").getAsJsonObject();
        String mobileApi = "api/mobile/";

        backend.route("POST", mobileApi + "future/getOncomingPayments", req -> {
            JsonObject c = contract(backend, req);
            JsonArray processing = list(c, "oncomingInProcess");
            JsonArray out = new JsonArray();
            LocalDate next = LocalDate.parse(c.get("nextPaymentDate").getAsString(), DAY);
            int step = termMonths(c.get("contributionTerm").getAsInt());
            for (int i = 0; i < 12; i++) {
                String date = next.plusMonths((long) i * step).format(DAY);
                boolean inProcess = processing.contains(new com.google.gson.JsonPrimitive(date));
                out.add(term(date, c.get("contributionAmount").getAsDouble(), false, false,
                        inProcess ? IN_PROCESS : null, inProcess ? "Tahsilat işleminde" : null, inProcess));
            }
            JsonObject data = new JsonObject();
            data.add("oncomingPaymentList", out);
            data.addProperty("processStatus", 0);
            return data;
        });
        backend.route("POST", mobileApi + "future/submitOncomingContributionPayments", req -> {
            JsonObject c = contract(backend, req);
            JsonArray asked = req.body.getAsJsonArray("oncomingPaymentList");
            if (asked == null || asked.size() == 0) throw StubBackend.Failure.validation("Ödenecek vade seçiniz.");
            JsonArray processing = list(c, "oncomingInProcess");
            for (JsonElement e : asked) {
                JsonElement date = e.getAsJsonObject().get("paymentDate");
                if (date == null || processing.contains(date)) {
                    throw StubBackend.Failure.business("BUSINESS-07001", "Seçilen vade zaten tahsilat işleminde.");
                }
                processing.add(date);
            }
            return new JsonObject();
        });
        backend.route("POST", mobileApi + "future/getOverduePayments", req -> {
            JsonObject data = new JsonObject();
            data.add("overduePaymentList", overdue(contract(backend, req)));
            return data;
        });
        backend.route("POST", mobileApi + "future/submitOverdueContributionPayments", req -> {
            JsonObject c = contract(backend, req);
            JsonArray asked = req.body.getAsJsonArray("overduePaymentList");
            if (asked == null || asked.size() == 0) throw StubBackend.Failure.validation("Ödenecek vade seçiniz.");
            JsonArray open = new JsonArray();
            for (JsonElement e : overdue(c)) open.add(e.getAsJsonObject().get("paymentDate"));
            JsonArray paid = list(c, "overduePaid");
            for (JsonElement e : asked) {
                JsonElement date = e.getAsJsonObject().get("paymentDate");
                String dashed = date == null ? "" : date.getAsString().replace('.', '/').replace('-', '/');
                if (!open.contains(new com.google.gson.JsonPrimitive(dashed))) {
                    throw StubBackend.Failure.business("BUSINESS-07002", "Seçilen vade ödenmemiş vadeleriniz arasında bulunmuyor.");
                }
                paid.add(dashed);
            }
            c.addProperty("unpaidTerms", Math.max(0, c.get("unpaidTerms").getAsInt() - asked.size()));
            return new JsonObject();
        });

        backend.route("POST", mobileApi + "customer/getContributionInfo", req -> {
            JsonObject c = contract(backend, req);
            JsonObject calc = backend.data("news").getAsJsonObject().getAsJsonObject("calculation");
            double min = calc == null ? 100.0 : calc.get("minContributionAmount").getAsDouble();
            JsonObject data = new JsonObject();
            data.add("contributionAmount", amount(c.get("contributionAmount").getAsDouble()));
            data.add("totalSavingsAmount", amount(c.get("you").getAsDouble() + c.get("government").getAsDouble()
                    + c.get("fundReturn").getAsDouble()));
            data.add("minContributionAmount", amount(min));
            // a month's share of the contract's amount (which is per term), raised by a fifth
            double monthly = c.get("contributionAmount").getAsDouble() / termMonths(c.get("contributionTerm").getAsInt());
            data.add("monthlySuggestedAmount", amount(Math.max(min, Math.ceil(monthly * 1.2 / 50) * 50)));
            data.add("contributionTerm", c.get("contributionTerm"));
            data.addProperty("paymentDay", paymentType(pay, c).get("paymentDay").getAsInt());
            data.add("retirementDate", c.get("retirementDate"));
            return data;
        });

        backend.route("POST", mobileApi + "pensionPayment/getPaymentType", req -> {
            JsonObject c = contract(backend, req);
            JsonObject data = paymentType(pay, c).deepCopy();
            data.add("contributionTerm", c.get("contributionTerm"));
            for (String k : new String[]{"cardMinBlockageDay", "cardMaxBlockageDay", "minBlockageDay", "maxBlockageDay"}) data.add(k, pay.get(k));
            data.addProperty("showCurrentPaymentMethod", data.get("paymentType").getAsInt() != 4);
            return data;
        });
        backend.route("GET", mobileApi + "as400/lookUpBranchByBank/1", req -> pay.getAsJsonArray("branches"));
        backend.route("POST", mobileApi + "pensionPayment/updatePaymentType", req -> {
            JsonObject c = contract(backend, req);
            JsonObject stored = method(req, Integer.parseInt(req.str("paymentType")));
            pay.getAsJsonObject("paymentTypes").add(c.get("contractCode").getAsString(), stored);
            JsonObject data = new JsonObject();
            data.add("paymentType", stored.get("paymentType"));
            return data;
        });
        backend.route("POST", mobileApi + "pensionPayment/depositMoneyTransfer", req -> {
            JsonObject c = contract(backend, req);
            double value = 0;
            if (req.body.has("amount") && req.body.get("amount").isJsonObject() && req.body.getAsJsonObject("amount").has("amount")) {
                value = req.body.getAsJsonObject("amount").get("amount").getAsDouble();
            }
            if (value < pay.get("minDepositAmount").getAsDouble()) {
                throw StubBackend.Failure.validation("Ek katkı payı en az " + (int) pay.get("minDepositAmount").getAsDouble() + " TL olmalıdır.");
            }
            if ("false".equals(req.str("currentPaymentMethod"))) method(req, req.str("paymentType") == null ? 0 : Integer.parseInt(req.str("paymentType")));
            if ("1".equals(req.str("processType"))) {
                c.addProperty("you", c.get("you").getAsDouble() + value);
                JsonObject h = new JsonObject();
                h.addProperty("date", LocalDate.now().format(DAY));
                h.addProperty("processType", 1);
                h.addProperty("data", "Ara ödeme");
                h.addProperty("amount", value);
                c.getAsJsonArray("histories").add(h);
            }
            JsonObject data = new JsonObject();
            data.add("amount", amount(value));
            data.add("contractCode", c.get("contractCode"));
            return data;
        });
        backend.route("GET", mobileApi + "customer/governmentContributionMax", req -> {
            String year = "/" + LocalDate.now().getYear();
            double paid = 0;
            double received = 0;
            JsonObject customer = backend.data("products").getAsJsonObject().getAsJsonObject(req.customer.get("identityNumber").getAsString());
            if (customer != null) {
                for (JsonElement e : customer.getAsJsonArray("pensionContracts")) {
                    for (JsonElement h : e.getAsJsonObject().getAsJsonArray("histories")) {
                        JsonObject row = h.getAsJsonObject();
                        if (!row.get("date").getAsString().endsWith(year)) continue;
                        int t = row.get("processType").getAsInt();
                        if (t == 1) paid += row.get("amount").getAsDouble();
                        if (t == 2) received += row.get("amount").getAsDouble();
                    }
                }
            }
            double max = pay.get("annualGovernmentContributionBase").getAsDouble();
            JsonObject data = new JsonObject();
            data.addProperty("benefitType", paid <= 0 ? 0 : paid >= max ? 2 : 1);
            data.add("annuallyCustomerAmount", amount(paid));
            data.add("annuallyMaxAmount", amount(max));
            data.add("contributeAmount", amount(Math.max(0, max - paid)));
            data.add("totalAmount", amount(Math.max(received, Math.min(paid, max) * pay.get("governmentContributionRate").getAsDouble() / 100)));
            return data;
        });
    }

    /** The payment method the request names (1 card, 2 Akbank, 3 other bank), checked: a card number
     * of 16 digits passing the Luhn check, an IBAN of TR and 24 digits passing mod 97. */
    private static JsonObject method(StubBackend.Request req, int type) throws StubBackend.Failure {
        JsonObject stored = new JsonObject();
        stored.addProperty("paymentType", type);
        if (type == 1) {
            JsonObject card = req.body.getAsJsonObject("creditCard");
            String number = card == null || !card.has("cardNumber") ? "" : card.get("cardNumber").getAsString().replaceAll("[ -]", "");
            if (!validCard(number)) throw StubBackend.Failure.validation("Kart numaranızı kontrol ediniz.");
            JsonObject masked = card.deepCopy();
            masked.addProperty("cardNumber", number.substring(0, 4) + "********" + number.substring(12));
            stored.add("creditCard", masked);
            stored.addProperty("paymentDay", day(card));
        } else if (type == 2 || type == 3) {
            JsonObject account = req.body.getAsJsonObject("bankAccount");
            if (account == null) throw StubBackend.Failure.validation("Hesap bilgilerinizi giriniz.");
            String iban = account.has("ibanNumber") ? account.get("ibanNumber").getAsString().replace(" ", "").toUpperCase() : "";
            boolean byIban = !account.has("bankInfoType") || account.get("bankInfoType").getAsInt() != 2;
            if (byIban && !validIban(iban)) throw StubBackend.Failure.validation("IBAN numaranızı kontrol ediniz.");
            JsonObject copy = account.deepCopy();
            if (byIban) copy.addProperty("ibanNumber", iban);
            // the app sends an Akbank account's branch and number; the bank's name is the backend's
            if (type == 2 && copy.has("bank")) copy.getAsJsonObject("bank").addProperty("name", "Akbank");
            stored.add("bankAccount", copy);
            stored.addProperty("paymentDay", account.has("ibanPaymentDay") ? Integer.parseInt(account.get("ibanPaymentDay").getAsString()) : day(account.getAsJsonObject("bank")));
        } else {
            throw StubBackend.Failure.validation("Ödeme yöntemi seçiniz.");
        }
        return stored;
    }

    /** A submitContributionAmount that changes the payment day or period (with the amount for it). */
    static boolean periodChange(StubBackend.Request req) {
        return req.str("newContributionTerm") != null || req.str("newPaymentDay") != null;
    }

    /** Checks the new day (1-28) and period (0-4); PROCESS stores them on the contract. */
    static JsonObject changePeriod(StubBackend backend, StubBackend.Request req) throws StubBackend.Failure {
        JsonObject c = contract(backend, req);
        JsonObject type = paymentType(backend.data("payments").getAsJsonObject(), c);
        String day = req.str("newPaymentDay");
        String term = req.str("newContributionTerm");
        if (day != null && (Integer.parseInt(day) < 1 || Integer.parseInt(day) > 28)) {
            throw StubBackend.Failure.validation("Ödeme günü 1 ile 28 arasında olmalıdır.");
        }
        if (term != null && (Integer.parseInt(term) < 0 || Integer.parseInt(term) > 4)) {
            throw StubBackend.Failure.validation("Ödeme dönemi geçersiz.");
        }
        if ((day == null || Integer.parseInt(day) == type.get("paymentDay").getAsInt())
                && (term == null || Integer.parseInt(term) == c.get("contributionTerm").getAsInt())) {
            throw StubBackend.Failure.business("BUSINESS-08002", "Ödeme gününüz ve döneminiz aynı.");
        }
        if ("1".equals(req.str("processType"))) {
            if (day != null) {
                type.addProperty("paymentDay", Integer.parseInt(day));
                // the method's own day, which the payment method screens show, moves with it
                if (type.has("creditCard")) type.getAsJsonObject("creditCard").addProperty("paymentDay", day);
                if (type.has("bankAccount")) {
                    JsonObject account = type.getAsJsonObject("bankAccount");
                    if (account.has("ibanPaymentDay")) account.addProperty("ibanPaymentDay", day);
                    if (account.has("bank")) account.getAsJsonObject("bank").addProperty("paymentDay", day);
                }
                // the next payment (and the oncoming terms after it) falls on the new day, still ahead
                LocalDate next = LocalDate.parse(c.get("nextPaymentDate").getAsString(), DAY).withDayOfMonth(Integer.parseInt(day));
                if (!next.isAfter(LocalDate.now())) next = next.plusMonths(termMonths(c.get("contributionTerm").getAsInt()));
                c.addProperty("nextPaymentDate", next.format(DAY));
            }
            if (term != null) {
                // the amount the app sends for the new term; without one, the monthly share times its months
                double monthly = c.get("contributionAmount").getAsDouble() / termMonths(c.get("contributionTerm").getAsInt());
                JsonElement sent = req.body.get("newContributionAmount");
                c.addProperty("contributionAmount", sent != null && sent.isJsonObject() && sent.getAsJsonObject().has("amount")
                        ? sent.getAsJsonObject().get("amount").getAsDouble() : Math.round(monthly * termMonths(Integer.parseInt(term)) * 100) / 100.0);
                c.addProperty("contributionTerm", Integer.parseInt(term));
            }
        }
        JsonObject data = new JsonObject();
        data.add("contractCode", c.get("contractCode"));
        data.add("contributionTerm", c.get("contributionTerm"));
        data.add("paymentDay", type.get("paymentDay"));
        return data;
    }

    /** The unpaid terms: one per term before the next payment date, less those paid here. */
    private static JsonArray overdue(JsonObject c) {
        JsonArray out = new JsonArray();
        JsonArray paid = list(c, "overduePaid");
        LocalDate next = LocalDate.parse(c.get("nextPaymentDate").getAsString(), DAY);
        int step = termMonths(c.get("contributionTerm").getAsInt());
        int count = c.get("unpaidTerms").getAsInt() + paid.size();
        for (int i = count; i >= 1; i--) {
            String date = next.minusMonths((long) i * step).format(DAY);
            if (paid.contains(new com.google.gson.JsonPrimitive(date))) continue;
            boolean trial = i == 1 && c.get("withholdPayment").getAsBoolean();
            out.add(term(date, c.get("contributionAmount").getAsDouble(), false, trial, null, "Bakiye yetersiz", false));
        }
        return out;
    }

    private static JsonObject term(String date, double value, boolean dueOver, boolean trial, String code, String reason, boolean processed) {
        JsonObject t = new JsonObject();
        t.addProperty("paymentDate", date);
        t.add("paymentAmount", amount(value));
        t.addProperty("isDueOver", dueOver);
        t.addProperty("overdueReason", reason);
        t.addProperty("overdueReasonCode", code);
        t.addProperty("atWithdrawalAttempt", trial);
        t.addProperty("isProcessed", processed);
        return t;
    }

    private static JsonObject contract(StubBackend backend, StubBackend.Request req) throws StubBackend.Failure {
        JsonObject customer = backend.data("products").getAsJsonObject().getAsJsonObject(req.customer.get("identityNumber").getAsString());
        if (customer != null) {
            for (JsonElement e : customer.getAsJsonArray("pensionContracts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("packageCode").getAsString().equals(req.str("packageCode"))
                        && c.get("contractCode").getAsString().equals(req.str("contractCode"))) {
                    return c;
                }
            }
        }
        throw StubBackend.Failure.business("BUSINESS-00003", "Sözleşme bulunamadı.");
    }

    private static JsonObject paymentType(JsonObject pay, JsonObject c) {
        JsonObject types = pay.getAsJsonObject("paymentTypes");
        String code = c.get("contractCode").getAsString();
        if (!types.has(code)) {
            JsonObject cash = new JsonObject();
            cash.addProperty("paymentType", 4);
            cash.addProperty("paymentDay", 1);
            types.add(code, cash);
        }
        return types.getAsJsonObject(code);
    }

    private static JsonArray list(JsonObject c, String key) {
        if (!c.has(key)) c.add(key, new JsonArray());
        return c.getAsJsonArray(key);
    }

    private static int termMonths(int term) {
        switch (term) {
            case 2: return 3;
            case 3: return 6;
            case 4: return 12;
            default: return 1;
        }
    }

    private static int day(JsonObject o) {
        return o != null && o.has("paymentDay") ? Integer.parseInt(o.get("paymentDay").getAsString()) : 1;
    }

    private static JsonObject amount(double value) {
        JsonObject a = new JsonObject();
        a.addProperty("amount", Math.round(value * 100) / 100.0);
        a.addProperty("currency", "TL");
        return a;
    }

    /** 16 digits passing the Luhn check. */
    static boolean validCard(String number) {
        if (!number.matches("\\d{16}")) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int d = number.charAt(15 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A Turkish IBAN: TR, 24 digits, and the ISO 7064 mod-97 check. */
    static boolean validIban(String iban) {
        if (!iban.matches("TR\\d{24}")) return false;
        String moved = iban.substring(4) + "2927" + iban.substring(2, 4);
        return new BigInteger(moved).mod(BigInteger.valueOf(97)).intValue() == 1;
    }
}
