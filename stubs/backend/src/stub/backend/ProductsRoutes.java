/* Stub backend routes of the products tab: pension contracts and their detail, savings
 * analysis and history, fund distribution, the fund risk survey, retention and life insurance.
 * Answers are computed from data/products.json (per customer under the identityNumber) and what
 * the jobs change stays changed in memory. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

final class ProductsRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final int CHANGE_PAYMENT_SOURCE = 2;
    private static final int FUND_DISTRIBUTION_SOURCE = 3;
    private static final int UNPAID_TERMS_SOURCE = 5;

    private ProductsRoutes() {
    }

    static void register(StubBackend backend) {
        JsonObject data = backend.data("products").getAsJsonObject();
        String mobileApi = "api/mobile/";

        backend.route("GET", mobileApi + "customer/pensionContractsAndSummary", req -> summary(customer(data, req)));
        backend.route("GET", mobileApi + "fund/pensionContractsList", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : customer(data, req).getAsJsonArray("pensionContracts")) {
                if (c.getAsJsonObject().get("isActive").getAsInt() == 1) list.add(contract(c.getAsJsonObject()));
            }
            JsonObject out = new JsonObject();
            out.add("pensionContracts", list);
            return out;
        });
        backend.route("POST", mobileApi + "customer/pensionContractDetail", req -> detail(find(data, req)));
        backend.route("GET", mobileApi + "pensionPayment/governmentContributionInfo", req -> data.get("governmentContributionInfo"));
        backend.route("POST", mobileApi + "customer/leaveContractPortfolio", req -> leaveToday(find(data, req)));
        backend.route("POST", mobileApi + "pensionPayment/checkPensionContracts", req -> checkContract(find(data, req), req));
        backend.route("POST", mobileApi + "customer/openWithholdedTerms", req -> {
            JsonObject c = find(data, req);
            if (!c.get("withholdPayment").getAsBoolean()) {
                throw StubBackend.Failure.business("BUSINESS-00010", "Sözleşmenizde bekletilen ödeme bulunmamaktadır.");
            }
            c.addProperty("withholdPayment", false);
            return message("Bekletilen ödemeleriniz tahsilata açıldı.");
        });

        backend.route("POST", mobileApi + "fund/pensionSavingAnalysis", req -> analysis(find(data, req)));
        backend.route("POST", mobileApi + "fund/pensionSavingTrends", req -> trends(find(data, req), req));
        backend.route("POST", mobileApi + "fund/pensionSavingFundChanges", req -> fundChanges(data, find(data, req), req));
        backend.route("POST", mobileApi + "customer/pensionSavingHistory", req -> history(data, find(data, req), req));

        backend.route("POST", mobileApi + "fund/hasFundChangeRequestInProgress", req -> {
            JsonObject c = find(data, req);
            JsonArray applications = new JsonArray();
            if (c.has("fundChangeRequest")) applications.add(c.getAsJsonObject("fundChangeRequest").get("application"));
            JsonObject out = new JsonObject();
            out.add("applications", applications);
            out.add("leads", new JsonArray());
            return out;
        });
        backend.route("POST", mobileApi + "fund/fundTotalSaving", req -> totalSaving(data, find(data, req)));
        backend.route("POST", mobileApi + "fund/fundDistribution", req -> distribution(data, find(data, req)));
        backend.route("POST", mobileApi + "fund/submitFundDistribution", req -> submitDistribution(data, find(data, req), req));

        backend.route("POST", mobileApi + "life/fundRiskSurvey", req -> {
            find(data, req);
            JsonArray questions = data.getAsJsonArray("riskSurvey").deepCopy();
            for (JsonElement q : questions) {
                for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                    a.getAsJsonObject().addProperty("selected", false);
                }
            }
            JsonObject out = new JsonObject();
            out.add("questions", questions);
            return out;
        });
        backend.route("POST", mobileApi + "life/submitFundRiskSurvey", req -> submitSurvey(data, find(data, req), req));

        backend.route("POST", mobileApi + "policy/retentionInfo", req -> {
            autoEnrolled(find(data, req));
            return data.get("retention");
        });
        backend.route("POST", mobileApi + "policy/cancelAutoEnrolled", req -> {
            JsonObject c = autoEnrolled(find(data, req));
            if (c.get("isActive").getAsInt() != 1) {
                throw StubBackend.Failure.business("BUSINESS-00020", "Sözleşmenizden daha önce cayılmıştır.");
            }
            if ("1".equals(req.str("processType"))) {
                c.addProperty("isActive", 0);
                c.addProperty("status", "Cayıldı");
                c.addProperty("statusCode", "3");
                c.addProperty("cancelledDate", LocalDate.now().format(DAY));
                c.add("cancelledContract", cancellation(data, c));
            }
            return message("Otomatik katılım sözleşmenizden cayma talebiniz alındı.");
        });

        backend.route("GET", mobileApi + "customer/lifeInsuranceAndSummary", req -> lifeSummary(customer(data, req)));
        backend.route("POST", mobileApi + "customer/lifeInsuranceDetail", req -> {
            for (JsonElement p : customer(data, req).getAsJsonArray("lifePolicies")) {
                JsonObject policy = p.getAsJsonObject();
                if (policy.get("packageCode").getAsString().equals(req.str("packageCode"))
                        && policy.get("policyCode").getAsString().equals(req.str("policyCode"))) {
                    return lifeDetail(policy);
                }
            }
            throw StubBackend.Failure.business("BUSINESS-00004", "Poliçe bulunamadı.");
        });
    }

    // --- customers and contracts

    private static JsonObject customer(JsonObject data, StubBackend.Request req) {
        String id = req.customer.get("identityNumber").getAsString();
        if (!data.has(id)) {
            JsonObject empty = new JsonObject();
            empty.add("pensionContracts", new JsonArray());
            empty.add("lifePolicies", new JsonArray());
            data.add(id, empty);
        }
        return data.getAsJsonObject(id);
    }

    private static JsonObject find(JsonObject data, StubBackend.Request req) throws StubBackend.Failure {
        String packageCode = req.str("packageCode");
        String contractCode = req.str("contractCode");
        for (JsonElement e : customer(data, req).getAsJsonArray("pensionContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("packageCode").getAsString().equals(packageCode)
                    && c.get("contractCode").getAsString().equals(contractCode)) {
                return c;
            }
        }
        throw StubBackend.Failure.business("BUSINESS-00003", "Sözleşme bulunamadı.");
    }

    private static JsonObject amount(double value) {
        JsonObject a = new JsonObject();
        a.addProperty("amount", Math.round(value * 100) / 100.0);
        a.addProperty("currency", "TL");
        return a;
    }

    private static JsonObject message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out;
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static double total(JsonObject c) {
        return num(c, "you") + num(c, "government") + num(c, "company") + num(c, "fundReturn");
    }

    /** The application a cancelled auto-enrolment leaves (the data's template, dated today), which the contract's row opens. */
    private static JsonObject cancellation(JsonObject data, JsonObject c) {
        return application(data.getAsJsonObject("autoEnrolmentCancellation"), c, "OKS-", "C-");
    }

    /** An application of the contract from the data's template, numbered with the prefixes and dated today. */
    private static JsonObject application(JsonObject template, JsonObject c, String noPrefix, String idPrefix) {
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        JsonObject application = template.deepCopy();
        application.addProperty("applicationNo", noPrefix + c.get("contractCode").getAsString());
        application.addProperty("applicationId", idPrefix + c.get("contractCode").getAsString());
        application.addProperty("applicationDate", today);
        application.add("applicationProductName", c.get("contractPlanName"));
        for (JsonElement step : application.getAsJsonArray("stepDetails")) step.getAsJsonObject().addProperty("date", today);
        return application;
    }

    private static JsonObject contract(JsonObject c) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"isActive", "participantStatus", "contractCode", "packageCode",
                "contractPlanName", "status", "cancelledDate", "order", "statusCode", "contractCategory", "cancelledContract"}) {
            if (c.has(key)) out.add(key, c.get(key));
        }
        out.add("totalSavingAmount", amount(total(c)));
        return out;
    }

    private static JsonObject summary(JsonObject customer) {
        double you = 0, company = 0, government = 0, investment = 0;
        int active = 0;
        JsonArray contracts = new JsonArray();
        for (JsonElement e : customer.getAsJsonArray("pensionContracts")) {
            JsonObject c = e.getAsJsonObject();
            contracts.add(contract(c));
            if (c.get("isActive").getAsInt() != 1) continue;
            active++;
            you += num(c, "you");
            company += num(c, "company");
            government += num(c, "government");
            investment += num(c, "fundReturn");
        }
        JsonObject out = new JsonObject();
        out.addProperty("activeContractCount", active);
        out.add("investmentAmount", amount(investment));
        out.add("companyAmount", amount(company));
        out.add("youAmount", amount(you));
        out.add("govermentAmount", amount(government));
        out.add("totalAmount", amount(you + company + government + investment));
        out.add("pensionContracts", contracts);
        out.addProperty("isBanner", contracts.size() == 0 ? 1 : 0);
        return out;
    }

    private static JsonObject portfolio(Double you, Double government, Double company) {
        JsonObject p = new JsonObject();
        double sum = 0;
        if (you != null) { p.add("you", amount(you)); sum += you; }
        if (government != null) { p.add("goverment", amount(government)); sum += government; }
        if (company != null) { p.add("company", amount(company)); sum += company; }
        p.add("totalSavings", amount(sum));
        return p;
    }

    private static JsonObject detail(JsonObject c) {
        double contributions = num(c, "you") + num(c, "government") + num(c, "company");
        double share = contributions == 0 ? 0 : num(c, "fundReturn") / contributions;
        Double company = num(c, "company") > 0 ? num(c, "company") : null;
        JsonObject out = new JsonObject();
        out.add("contractCategory", c.get("contractCategory"));
        out.add("contractPlanName", c.get("contractPlanName"));
        out.add("contributionAmount", amount(num(c, "contributionAmount")));
        out.add("contributionTerm", c.get("contributionTerm"));
        out.add("dateOfEffect", c.get("dateOfEffect"));
        out.add("nextPaymentDate", c.get("nextPaymentDate"));
        out.add("progressPaymentRatio", c.get("progressPaymentRatio"));
        out.add("retirementDate", c.get("retirementDate"));
        out.add("transmittedDate", c.get("transmittedDate"));
        out.add("withholdPayment", c.get("withholdPayment"));
        out.addProperty("showGovernmentContributionBanner", c.get("isActive").getAsInt() == 1 && c.get("contractCategory").getAsInt() != 3);
        out.add("contributionPortfolio", portfolio(num(c, "you"), num(c, "government"), company));
        out.add("fundReturnPortfolio", portfolio(num(c, "you") * share, num(c, "government") * share,
                company == null ? null : company * share));
        out.add("totalSavingPortfolio", portfolio(num(c, "you") * (1 + share), num(c, "government") * (1 + share),
                company == null ? null : company * (1 + share)));
        out.add("transmittedPortfolio", portfolio(0.0, 0.0, company == null ? null : 0.0));
        out.add("totalSavingsAmount", amount(total(c)));
        out.add("totalWaitingAmount", amount(num(c, "waiting")));
        return out;
    }

    private static LocalDate day(String text) {
        if (text == null || text.isEmpty()) return null;
        for (String pattern : new String[] {"dd/MM/yyyy", "dd.MM.yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "d/M/yyyy"}) {
            try {
                return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DateTimeFormatter.ofPattern(pattern, Locale.ROOT));
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** Leave today: the own contributions with their return, the vested part of the government's. */
    private static JsonObject leaveToday(JsonObject c) {
        long years = ChronoUnit.YEARS.between(day(c.get("dateOfEffect").getAsString()), LocalDate.now());
        double vested = years >= 10 ? 0.60 : years >= 6 ? 0.35 : years >= 3 ? 0.15 : 0;
        double contributions = num(c, "you") + num(c, "government") + num(c, "company");
        double share = contributions == 0 ? 0 : num(c, "fundReturn") / contributions;
        Double company = num(c, "company") > 0 ? num(c, "company") * (1 + share) : null;
        JsonObject out = new JsonObject();
        out.add("portfolio", portfolio(num(c, "you") * (1 + share), num(c, "government") * (1 + share) * vested, company));
        return out;
    }

    private static JsonObject checkContract(JsonObject c, StubBackend.Request req) throws StubBackend.Failure {
        if (c.get("isActive").getAsInt() != 1) {
            throw StubBackend.Failure.business("BUSINESS-00005", "Bu işlem yürürlükte olmayan sözleşmelerde yapılamaz.");
        }
        int source = Integer.parseInt(req.str("source"));
        if (source == FUND_DISTRIBUTION_SOURCE && c.get("remainingFundChangeRight").getAsInt() <= 0) {
            throw StubBackend.Failure.business("BUSINESS-00006", "Bu yıl için fon değişiklik hakkınız kalmamıştır.");
        }
        if (source == UNPAID_TERMS_SOURCE && c.get("unpaidTerms").getAsInt() == 0) {
            throw StubBackend.Failure.business("BUSINESS-00007", "Ödenmemiş döneminiz bulunmamaktadır.");
        }
        if (source == CHANGE_PAYMENT_SOURCE && c.get("contractCategory").getAsInt() == 4) {
            throw StubBackend.Failure.business("BUSINESS-00008", "Otomatik katılım sözleşmelerinde ödeme yöntemi işvereniniz tarafından belirlenir.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("source", source);
        out.addProperty("available", true);
        return out;
    }

    // --- savings analysis and history

    private static JsonObject analysis(JsonObject c) {
        double contributions = num(c, "you") + num(c, "government") + num(c, "company");
        double returnRatio = contributions == 0 ? 0 : num(c, "fundReturn") / contributions * 100;
        long months = Math.max(1, ChronoUnit.MONTHS.between(day(c.get("dateOfEffect").getAsString()), LocalDate.now()));
        JsonObject fromBeginning = new JsonObject();
        fromBeginning.addProperty("averageSaving", Math.round(returnRatio * 100) / 100.0);
        fromBeginning.addProperty("averageInflation", Math.round(months * 2.1 * 100) / 100.0);
        JsonObject lastYear = new JsonObject();
        lastYear.addProperty("averageSaving", Math.round(returnRatio * 12.0 / months * 100) / 100.0);
        lastYear.addProperty("averageInflation", 44.38);
        JsonObject out = new JsonObject();
        out.add("fromBeginning", fromBeginning);
        out.add("lastYear", lastYear);
        return out;
    }

    private static LocalDate[] range(StubBackend.Request req, JsonObject c) throws StubBackend.Failure {
        LocalDate start = day(req.str("startDate"));
        LocalDate end = day(req.str("endDate"));
        if (start == null) start = day(c.get("dateOfEffect").getAsString());
        if (end == null) end = LocalDate.now();
        if (start.isAfter(end)) {
            throw StubBackend.Failure.validation("Başlangıç tarihi bitiş tarihinden sonra olamaz.");
        }
        return new LocalDate[] {start, end};
    }

    private static boolean within(String date, LocalDate[] range) {
        LocalDate d = day(date);
        return d != null && !d.isBefore(range[0]) && !d.isAfter(range[1]);
    }

    /** One stacked bar a month (at most the last twelve): own payments, government, fund return. */
    private static JsonObject trends(JsonObject c, StubBackend.Request req) throws StubBackend.Failure {
        LocalDate[] range = range(req, c);
        LocalDate first = range[0].withDayOfMonth(1);
        LocalDate last = range[1].withDayOfMonth(1);
        if (ChronoUnit.MONTHS.between(first, last) > 11) first = last.minusMonths(11);
        long months = Math.max(1, ChronoUnit.MONTHS.between(day(c.get("dateOfEffect").getAsString()), LocalDate.now()));
        double monthlyReturn = num(c, "fundReturn") / months;
        JsonArray list = new JsonArray();
        for (LocalDate m = first; !m.isAfter(last); m = m.plusMonths(1)) {
            double you = 0, government = 0;
            for (JsonElement e : c.getAsJsonArray("histories")) {
                JsonObject h = e.getAsJsonObject();
                LocalDate d = day(h.get("date").getAsString());
                if (d == null || d.getYear() != m.getYear() || d.getMonthValue() != m.getMonthValue()) continue;
                int type = h.get("processType").getAsInt();
                if (type == 1) you += num(h, "amount");
                if (type == 2) government += num(h, "amount");
            }
            JsonObject t = new JsonObject();
            t.addProperty("year", m.getYear());
            t.addProperty("month", m.getMonthValue());
            t.addProperty("contribution", you);
            t.addProperty("governmentContribution", government);
            t.addProperty("fundReturn", Math.round(monthlyReturn * 100) / 100.0);
            list.add(t);
        }
        JsonObject out = new JsonObject();
        out.add("trends", list);
        return out;
    }

    private static JsonObject fund(JsonObject data, int fundId) {
        for (JsonElement f : data.getAsJsonArray("funds")) {
            if (f.getAsJsonObject().get("fundId").getAsInt() == fundId) return f.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray shares(JsonObject data, JsonArray funds) {
        JsonArray out = new JsonArray();
        for (JsonElement e : funds) {
            JsonObject share = e.getAsJsonObject();
            JsonObject f = fund(data, share.get("fundId").getAsInt());
            JsonObject item = new JsonObject();
            item.add("fundId", share.get("fundId"));
            item.add("fundName", f.get("fundName"));
            item.add("fundShortName", f.get("fundShortName"));
            item.add("fundPercentage", share.get("fundPercentage"));
            out.add(item);
        }
        return out;
    }

    private static JsonObject fundChanges(JsonObject data, JsonObject c, StubBackend.Request req) throws StubBackend.Failure {
        LocalDate[] range = range(req, c);
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("fundChanges")) {
            JsonObject change = e.getAsJsonObject();
            if (!within(change.get("date").getAsString(), range)) continue;
            JsonObject item = new JsonObject();
            item.add("date", change.get("date"));
            item.add("before", shares(data, change.getAsJsonArray("before")));
            item.add("after", shares(data, change.getAsJsonArray("after")));
            list.add(item);
        }
        if (list.size() == 0) {
            throw StubBackend.Failure.business("BUSINESS-00000", "Seçilen tarih aralığında fon değişikliği bulunmamaktadır.");
        }
        JsonObject out = new JsonObject();
        out.add("fundChanges", list);
        return out;
    }

    private static JsonObject history(JsonObject data, JsonObject c, StubBackend.Request req) throws StubBackend.Failure {
        LocalDate[] range = range(req, c);
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("histories")) {
            JsonObject h = e.getAsJsonObject();
            if (!within(h.get("date").getAsString(), range)) continue;
            JsonObject item = new JsonObject();
            item.add("date", h.get("date"));
            item.add("processType", h.get("processType"));
            item.add("data", h.get("data"));
            item.add("amount", amount(num(h, "amount")));
            list.add(item);
        }
        // the fund return earned in the range, split between own and government contributions
        long months = Math.max(1, ChronoUnit.MONTHS.between(day(c.get("dateOfEffect").getAsString()), LocalDate.now()));
        double earned = num(c, "fundReturn") / months * Math.max(1, ChronoUnit.MONTHS.between(range[0], range[1]));
        double contributions = num(c, "you") + num(c, "government");
        double own = contributions == 0 ? 0 : earned * num(c, "you") / contributions;
        JsonObject out = new JsonObject();
        out.add("filters", data.get("historyFilters"));
        out.add("histories", list);
        out.add("returnContributionAmount", amount(own));
        out.add("returnGovernmentAmount", amount(earned - own));
        out.add("returnNetAmount", amount(earned));
        return out;
    }

    // --- fund distribution

    private static JsonObject fundModel(JsonObject f, double percentage, double cash) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"fundId", "fundName", "fundShortName", "riskCategory", "fundTarget",
                "targetDistribution", "isBefas"}) {
            out.add(key, f.get(key));
        }
        out.addProperty("fundOrder", f.get("fundId").getAsInt() % 100);
        out.addProperty("fundSuggestedOrder", 0);
        out.addProperty("fundPercentage", percentage);
        out.addProperty("fundOwnPercentage", percentage);
        out.addProperty("returnPercentage", Math.round(f.get("price").getAsDouble() * 1000) / 10.0);
        out.add("cashCover", amount(cash));
        return out;
    }

    private static JsonObject totalSaving(JsonObject data, JsonObject c) {
        JsonArray list = new JsonArray();
        double total = total(c);
        for (JsonElement e : c.getAsJsonArray("funds")) {
            JsonObject share = e.getAsJsonObject();
            double pct = share.get("fundPercentage").getAsDouble();
            list.add(fundModel(fund(data, share.get("fundId").getAsInt()), pct, total * pct / 100));
        }
        JsonObject out = new JsonObject();
        out.add("funds", list);
        out.add("totalSavings", amount(total));
        return out;
    }

    private static JsonObject distribution(JsonObject data, JsonObject c) {
        JsonArray funds = new JsonArray();
        JsonArray own = new JsonArray();
        double total = total(c);
        for (JsonElement e : data.getAsJsonArray("funds")) {
            JsonObject f = e.getAsJsonObject();
            double pct = 0;
            for (JsonElement s : c.getAsJsonArray("funds")) {
                if (s.getAsJsonObject().get("fundId").getAsInt() == f.get("fundId").getAsInt()) {
                    pct = s.getAsJsonObject().get("fundPercentage").getAsDouble();
                }
            }
            JsonObject model = fundModel(f, pct, total * pct / 100);
            funds.add(model);
            if (pct > 0) own.add(model);
        }
        int riskType = c.get("riskType").getAsInt();
        JsonObject profile = null;
        for (JsonElement p : data.getAsJsonArray("riskProfiles")) {
            if (p.getAsJsonObject().get("riskType").getAsInt() == riskType) profile = p.getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        out.add("funds", funds);
        out.add("fundLastAppendix", own);
        out.add("fundSuggestions", riskType == 0 ? new JsonArray() : data.getAsJsonObject("suggestions").get(String.valueOf(riskType)));
        out.add("fundChangeRight", c.get("fundChangeRight"));
        out.add("remainingFundChangeRight", c.get("remainingFundChangeRight"));
        out.addProperty("fundChoiceType", 1);
        out.add("contractAnniversaryDate", c.get("dateOfEffect"));
        JsonArray changes = c.getAsJsonArray("fundChanges");
        out.add("fundChangeDate", changes.size() == 0 ? c.get("dateOfEffect") : changes.get(changes.size() - 1).getAsJsonObject().get("date"));
        out.addProperty("fundApplyText", "Son fon dağılımı değişikliğiniz {changeDate} tarihinde {choice} uygulanmıştır.");
        out.addProperty("riskType", riskType);
        out.add("riskTitle", profile == null ? null : profile.get("riskTitle"));
        out.add("riskDescription", profile == null ? null : profile.get("riskDescription"));
        out.addProperty("showRiskProfile", profile != null);
        return out;
    }

    /**
     * processType 0 (CHECK) validates; 1 (PROCESS) also stores the distribution, uses a right and
     * leaves the change in progress (its application) until it is cancelled.
     */
    private static JsonObject submitDistribution(JsonObject data, JsonObject c, StubBackend.Request req) throws StubBackend.Failure {
        if (c.get("remainingFundChangeRight").getAsInt() <= 0) {
            throw StubBackend.Failure.business("BUSINESS-00006", "Bu yıl için fon değişiklik hakkınız kalmamıştır.");
        }
        if (c.has("fundChangeRequest")) {
            throw StubBackend.Failure.business("BUSINESS-00012", "Devam eden bir fon dağılımı değişikliği talebiniz bulunmaktadır.");
        }
        JsonArray funds = req.body.getAsJsonArray("funds");
        JsonArray kept = new JsonArray();
        double sum = 0;
        for (JsonElement e : funds == null ? new JsonArray() : funds) {
            JsonObject f = e.getAsJsonObject();
            double pct = f.get("fundPercentage").getAsDouble();
            if (pct < 0 || fund(data, f.get("fundId").getAsInt()) == null) {
                throw StubBackend.Failure.validation("Geçersiz fon seçimi.");
            }
            sum += pct;
            if (pct > 0) {
                JsonObject share = new JsonObject();
                share.add("fundId", f.get("fundId"));
                share.addProperty("fundPercentage", pct == Math.rint(pct) ? (Number) (int) pct : (Number) pct);
                kept.add(share);
            }
        }
        if (Math.abs(sum - 100) > 0.001) {
            throw StubBackend.Failure.business("BUSINESS-00009",
                    "Fon dağılımınızın toplamı %100 olmalıdır (şu an %" + (sum == Math.rint(sum) ? String.valueOf((int) sum) : String.valueOf(sum)) + ").");
        }
        if ("1".equals(req.str("processType"))) {
            JsonObject change = new JsonObject();
            String today = LocalDate.now().format(DAY);
            change.addProperty("date", today);
            change.add("before", c.getAsJsonArray("funds").deepCopy());
            change.add("after", kept.deepCopy());
            c.getAsJsonArray("fundChanges").add(change);
            c.add("funds", kept);
            c.addProperty("remainingFundChangeRight", c.get("remainingFundChangeRight").getAsInt() - 1);
            // type 0: the app lists it under all operations only, none of the money ones (1-4)
            JsonObject h = new JsonObject();
            h.addProperty("date", today);
            h.addProperty("processType", 0);
            h.addProperty("data", "Fon dağılımı değiştirildi");
            h.addProperty("amount", 0.0);
            c.getAsJsonArray("histories").add(h);
            JsonObject request = new JsonObject();
            request.add("application", application(data.getAsJsonObject("fundChangeApplication"), c, "FD-", "F-"));
            request.add("change", change.deepCopy());
            request.add("history", h.deepCopy());
            c.add("fundChangeRequest", request);
        }
        JsonObject out = new JsonObject();
        out.add("remainingFundChangeRight", c.get("remainingFundChangeRight"));
        return out;
    }

    // --- risk survey and retention

    /** Scores each question's selected answer by the stored scores, not by the ones sent. */
    private static JsonObject submitSurvey(JsonObject data, JsonObject c, StubBackend.Request req) throws StubBackend.Failure {
        JsonArray sent = req.body.getAsJsonArray("questions");
        int score = 0;
        for (JsonElement q : data.getAsJsonArray("riskSurvey")) {
            JsonObject question = q.getAsJsonObject();
            Integer chosen = null;
            for (JsonElement s : sent == null ? new JsonArray() : sent) {
                JsonObject sq = s.getAsJsonObject();
                if (sq.get("questionId").getAsInt() != question.get("questionId").getAsInt() || !sq.has("answers")) continue;
                for (JsonElement a : sq.getAsJsonArray("answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    if (answer.has("selected") && answer.get("selected").getAsBoolean()) chosen = answer.get("answerId").getAsInt();
                }
            }
            if (chosen == null) {
                throw StubBackend.Failure.validation("Lütfen tüm soruları yanıtlayınız.");
            }
            for (JsonElement a : question.getAsJsonArray("answers")) {
                if (a.getAsJsonObject().get("answerId").getAsInt() == chosen) score += a.getAsJsonObject().get("score").getAsInt();
            }
        }
        JsonObject profile = null;
        for (JsonElement p : data.getAsJsonArray("riskProfiles")) {
            if (profile == null && score <= p.getAsJsonObject().get("maxScore").getAsInt()) profile = p.getAsJsonObject();
        }
        c.add("riskType", profile.get("riskType"));
        JsonObject out = new JsonObject();
        out.add("riskType", profile.get("riskType"));
        out.add("riskTitle", profile.get("riskTitle"));
        out.add("riskDescription", profile.get("riskDescription"));
        out.addProperty("score", score);
        return out;
    }

    private static JsonObject autoEnrolled(JsonObject c) throws StubBackend.Failure {
        if (!c.get("autoEnrolled").getAsBoolean()) {
            throw StubBackend.Failure.business("BUSINESS-00011", "Bu sözleşme otomatik katılım sözleşmesi değildir.");
        }
        return c;
    }

    // --- life insurance

    private static JsonObject lifeSummary(JsonObject customer) {
        JsonArray policies = new JsonArray();
        JsonArray risks = new JsonArray();
        double sum = 0;
        int active = 0;
        for (JsonElement e : customer.getAsJsonArray("lifePolicies")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            for (String key : new String[] {"packageCode", "order", "policyCode", "renewalCode", "policyName", "status",
                    "insuredStatus", "branchCode", "isActive"}) {
                out.add(key, p.get(key));
            }
            out.add("amount", amount(num(p, "amount")));
            policies.add(out);
            if (p.get("isActive").getAsInt() == 1) {
                active++;
                sum += num(p, "amount");
                if (!risks.contains(p.get("branchCode"))) risks.add(p.get("branchCode").getAsInt());
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("activePolicyCount", active);
        out.add("risks", risks);
        out.add("policies", policies);
        out.addProperty("totalAmount", String.format(Locale.ROOT, "%,.2f", sum).replace(",", "#").replace(".", ",").replace("#", ".") + " TL");
        return out;
    }

    private static JsonObject lifeDetail(JsonObject p) {
        JsonObject out = new JsonObject();
        // the premium over the whole policy: its yearly premium times its years
        long years = ChronoUnit.YEARS.between(day(p.get("dateOfEffect").getAsString()), day(p.get("endDate").getAsString()));
        out.add("benefitAmount", amount(num(p, "totalPremiumAmount") * years));
        out.add("termlyPaymentAmount", amount(num(p, "termlyPaymentAmount")));
        out.add("totalPremiumAmount", amount(num(p, "totalPremiumAmount")));
        for (String key : new String[] {"dateOfEffect", "endDate", "policyCategory", "policyDuration", "policyTerm"}) {
            out.add(key, p.get(key));
        }
        for (String key : new String[] {"coveredBenefits", "sideBenefits"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : p.getAsJsonArray(key)) {
                JsonObject benefit = e.getAsJsonObject().deepCopy();
                benefit.add("amount", amount(num(benefit, "amount")));
                list.add(benefit);
            }
            out.add(key, list);
        }
        return out;
    }
}
