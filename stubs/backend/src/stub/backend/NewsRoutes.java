/* Stub backend routes of financial news, calculations, opportunities. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Answers from data/news.json (contents, markets, news, instruments, campaigns, side benefits, the
 * rates and tax brackets the calculations use) and, for a customer's pension contracts, from
 * data/products.json. Every calculation is worked out from the request: a savings projection at an
 * optimistic and a pessimistic yearly rate for retirement, the income-tax base and the discount of
 * a life premium for the tax discount. A processed contribution change stays on the contract.
 */
final class NewsRoutes {

    private static final String MOBILE_API = "api/mobile/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** Colours of the inline images, one per image URL in the order they are first served. */
    private static final int[] IMAGE_COLOURS = {0xE67814, 0x2E7D32, 0x6A1B9A, 0xC62828, 0x00838F, 0xAD1457, 0x4E342E, 0x283593};
    private static final Map<String, String> IMAGES = new HashMap<>();

    private NewsRoutes() {
    }

    static void register(StubBackend backend) {
        JsonObject news = backend.data("news").getAsJsonObject();
        JsonObject calc = news.getAsJsonObject("calculation");

        backend.route("GET", MOBILE_API + "customer/financialContents", req -> {
            // The newest month's content.
            JsonObject latest = null;
            for (JsonElement e : news.getAsJsonArray("financialContents")) {
                JsonObject c = e.getAsJsonObject();
                if (latest == null || month(c) > month(latest)) latest = c;
            }
            return withImages(latest, "contentBanner");
        });
        backend.route("GET", MOBILE_API + "customer/financialMarkets", req -> {
            JsonArray markets = new JsonArray();
            for (JsonElement e : news.getAsJsonArray("financialMarkets")) {
                JsonObject m = e.getAsJsonObject();
                double last = m.get("last").getAsDouble();
                double previous = m.get("previous").getAsDouble();
                JsonObject row = new JsonObject();
                row.add("code", m.get("code"));
                row.add("last", m.get("last"));
                row.add("order", m.get("order"));
                row.addProperty("dailyChangePercentage", String.format(java.util.Locale.ROOT, "%.4f", (last - previous) / previous * 100));
                markets.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("financialMarkets", markets);
            return data;
        });
        backend.route("GET", MOBILE_API + "customer/getFinancialNews", req -> {
            JsonObject data = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement e : news.getAsJsonArray("financialNews")) items.add(withImages(e.getAsJsonObject(), "attachment"));
            data.add("financialNews", items);
            return data;
        });

        backend.route("GET", MOBILE_API + "customer/getAllInvestmentInstruments", req -> {
            JsonObject data = new JsonObject();
            data.add("investmentInstruments", instruments(news, null));
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/getSuggestedInvestmentInstruments", req -> {
            JsonObject fund = fund(backend, req.str("fundCode"));
            JsonArray codes = news.getAsJsonObject("suggestedInstruments").getAsJsonArray(fund.get("riskCategory").getAsString());
            JsonObject data = new JsonObject();
            data.add("investmentInstruments", instruments(news, codes));
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/getAllFundReturns", req -> {
            JsonArray returns = new JsonArray();
            List<JsonObject> funds = new ArrayList<>();
            for (JsonElement e : backend.data("products").getAsJsonObject().getAsJsonArray("funds")) funds.add(e.getAsJsonObject());
            funds.sort(Comparator.comparingInt(f -> f.get("riskCategory").getAsInt()));
            for (JsonObject f : funds) returns.add(fundReturn(news, f, req));
            JsonObject data = new JsonObject();
            data.add("fundReturns", returns);
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/fundReturnComparison", req -> {
            JsonObject fund = fund(backend, req.str("fundCode"));
            double years = years(news, fund, req);
            JsonArray compared = new JsonArray();
            JsonElement asked = req.body.get("investmentInstruments");
            if (asked != null && asked.isJsonArray()) {
                for (JsonElement e : asked.getAsJsonArray()) {
                    String code = e.isJsonObject() ? e.getAsJsonObject().get("code").getAsString() : e.getAsString();
                    for (JsonElement i : news.getAsJsonArray("investmentInstruments")) {
                        JsonObject instrument = i.getAsJsonObject();
                        if (!instrument.get("instrumentCode").getAsString().equals(code)) continue;
                        JsonObject row = new JsonObject();
                        row.add("instrumentCode", instrument.get("instrumentCode"));
                        row.add("instrumentName", instrument.get("instrumentName"));
                        row.addProperty("instrumentChange", percent(growth(instrument.get("yearlyReturn").getAsDouble(), years)));
                        compared.add(row);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("fundReturns", fundReturn(news, fund, req));
            data.add("investmentInstruments", compared);
            return data;
        });

        backend.route("POST", MOBILE_API + "customer/taxDiscountCalculate", req -> taxDiscount(news.getAsJsonObject("tax"), req));

        backend.route("GET", MOBILE_API + "customer/currentCalculations", req -> {
            JsonArray contracts = new JsonArray();
            for (JsonObject c : contracts(backend, req)) {
                JsonObject row = new JsonObject();
                row.add("packageCode", c.get("packageCode"));
                row.add("contractCode", c.get("contractCode"));
                row.add("contractPlanName", c.get("contractPlanName"));
                row.add("retirementDate", c.get("retirementDate"));
                row.add("nextPaymentDate", c.get("nextPaymentDate"));
                row.add("contributionTerm", c.get("contributionTerm"));
                row.add("currentSavingAmount", amount(savings(c)));
                row.add("monthlyInputAmount", amount(c.get("contributionAmount").getAsDouble()));
                row.add("minContributionAmount", amount(calc.get("minContributionAmount").getAsDouble()));
                contracts.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("contracts", contracts);
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/pensionCalculateWithoutPolicy", req -> {
            int months = months(calc, birthDate(req.str("birthDate")), integer(req, "retirementAge"));
            double contribution = money(req, "contributionAmount");
            if (contribution < calc.get("minContributionAmount").getAsDouble()) {
                throw StubBackend.Failure.validation("Aylık katkı payı en az " + (int) calc.get("minContributionAmount").getAsDouble() + " TL olmalıdır.");
            }
            double initial = money(req, "initialFundsAmount");
            return scenarios(calc, months, initial, new double[]{contribution, contribution * 1.5, contribution * 2}, -1);
        });
        backend.route("POST", MOBILE_API + "customer/pensionCalculate", req -> {
            JsonObject contract = contract(backend, req);
            int months = months(calc, birthDate(req.customer.get("birthdate").getAsString()), integer(req, "retirementAge"));
            double current = contract.get("contributionAmount").getAsDouble();
            // "amount" is the new monthly contribution the user typed; "newContributionAmount" the
            // suggested one, sent instead when it was left unchanged; "contributionAmount" the
            // contract's current one.
            double asked = money(req, "amount");
            if (asked <= 0) asked = money(req, "newContributionAmount");
            if (asked <= 0) asked = money(req, "contributionAmount");
            if (asked < calc.get("minContributionAmount").getAsDouble()) {
                throw StubBackend.Failure.validation("Aylık katkı payı en az " + (int) calc.get("minContributionAmount").getAsDouble() + " TL olmalıdır.");
            }
            double initial = savings(contract) + money(req, "depositAmount");
            JsonObject data = scenarios(calc, months, initial, new double[]{asked, current}, 1);
            // the current row is the contract as it stands, without the deposit the request names
            for (String s : new String[]{"optimistic", "pessimistic"}) {
                data.getAsJsonArray(s).set(1, row(calc, "Mevcut katkı payınız", 2, current, savings(contract), months, calc.get(s + "Rate").getAsDouble() / 100 / 12, true));
            }
            return data;
        });
        backend.route("POST", MOBILE_API + "customer/dreamRetirement", req -> {
            JsonObject contract = contract(backend, req);
            int months = months(calc, birthDate(req.customer.get("birthdate").getAsString()), integer(req, "retirementAge"));
            double savingsGoal = money(req, "goalSavingsAmount");
            double salaryGoal = money(req, "goalSalaryAmount");
            double goal = salaryGoal > 0 ? salaryGoal * calc.get("annuityYears").getAsInt() * 12 : savingsGoal;
            if (goal <= 0) throw StubBackend.Failure.validation("Birikim ya da maaş hedefinizi giriniz.");
            double initial = savings(contract);
            double current = contract.get("contributionAmount").getAsDouble();
            JsonObject data = new JsonObject();
            for (String scenario : new String[]{"optimistic", "pessimistic"}) {
                double r = calc.get(scenario + "Rate").getAsDouble() / 100 / 12;
                double grown = initial * Math.pow(1 + r, months);
                double needed = Math.max(calc.get("minContributionAmount").getAsDouble(), (goal - grown) * r / (Math.pow(1 + r, months) - 1));
                JsonArray rows = new JsonArray();
                rows.add(row(calc, "Hedefiniz için gereken katkı payı", 1, needed, initial, months, r, false));
                rows.add(row(calc, "Mevcut katkı payınız", 2, current, initial, months, r, true));
                data.add(scenario, rows);
            }
            return data;
        });
        backend.route("POST", MOBILE_API + "pensionPayment/submitContributionAmount", req -> {
            if (PaymentsRoutes.periodChange(req)) return PaymentsRoutes.changePeriod(backend, req);
            JsonObject contract = contract(backend, req);
            double amount = money(req, "newContributionAmount");
            if (amount < calc.get("minContributionAmount").getAsDouble()) {
                throw StubBackend.Failure.validation("Aylık katkı payı en az " + (int) calc.get("minContributionAmount").getAsDouble() + " TL olmalıdır.");
            }
            if (amount == contract.get("contributionAmount").getAsDouble()) {
                throw StubBackend.Failure.business("BUSINESS-08001", "Yeni katkı payı mevcut katkı payınızla aynı.");
            }
            // processType 0 checks, 1 processes (OperationType's order).
            if (integer(req, "processType") == 1) contract.addProperty("contributionAmount", amount);
            JsonObject data = new JsonObject();
            data.add("contractCode", contract.get("contractCode"));
            data.add("contributionAmount", amount(contract.get("contributionAmount").getAsDouble()));
            return data;
        });

        backend.route("GET", MOBILE_API + "campaigns/getCampaigns", req -> {
            JsonArray campaigns = new JsonArray();
            for (JsonElement e : news.getAsJsonArray("campaigns")) campaigns.add(withImages(e.getAsJsonObject(), "bannerUrl", "bannerDetail"));
            return campaigns;
        });
        backend.route("GET", MOBILE_API + "customer/customToken", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("token", UUID.nameUUIDFromBytes((req.customer.get("identityNumber").getAsString() + System.nanoTime()).getBytes()).toString());
            return data;
        });
        backend.route("GET", MOBILE_API + "campaignsSideBenefits/getBenefits", req -> {
            JsonObject data = new JsonObject();
            data.add("sideBenefits", news.getAsJsonArray("sideBenefits"));
            return data;
        });
        backend.route("GET", "auth/keepAlive", req -> {
            if (req.customer == null) throw new StubBackend.Failure(200, "warning_token_expire", "Oturumunuzun süresi doldu.", "SECURITY");
            // Counted per customer: each call is a kept session.
            if (!news.has("keepAlive")) news.add("keepAlive", new JsonObject());
            JsonObject counts = news.getAsJsonObject("keepAlive");
            String id = req.customer.get("identityNumber").getAsString();
            counts.addProperty(id, counts.has(id) ? counts.get(id).getAsInt() + 1 : 1);
            JsonObject data = new JsonObject();
            data.addProperty("alive", true);
            data.add("count", counts.get(id));
            return data;
        });
    }

    /**
     * The images the data names lie on a CDN that can't be had here: each is answered inline, as a
     * data: URL (which Glide reads), a plain banner in a colour of its own.
     */
    private static JsonObject withImages(JsonObject item, String... keys) {
        JsonObject copy = item.deepCopy();
        for (String key : keys) {
            if (copy.has(key)) copy.addProperty(key, image(copy.get(key).getAsString()));
        }
        return copy;
    }

    private static synchronized String image(String url) {
        return IMAGES.computeIfAbsent(url, u -> {
            BufferedImage image = new BufferedImage(60, 36, BufferedImage.TYPE_INT_RGB);
            int colour = IMAGE_COLOURS[IMAGES.size() % IMAGE_COLOURS.length];
            for (int x = 0; x < 60; x++) {
                for (int y = 0; y < 36; y++) image.setRGB(x, y, colour);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        });
    }

    private static int month(JsonObject content) {
        return content.get("contentYear").getAsInt() * 12 + content.get("contentMonth").getAsInt();
    }

    private static JsonArray instruments(JsonObject news, JsonArray codes) {
        JsonArray list = new JsonArray();
        for (JsonElement e : news.getAsJsonArray("investmentInstruments")) {
            JsonObject i = e.getAsJsonObject();
            if (codes != null && !codes.contains(i.get("instrumentCode"))) continue;
            JsonObject row = new JsonObject();
            row.add("instrumentCode", i.get("instrumentCode"));
            row.add("instrumentName", i.get("instrumentName"));
            row.addProperty("isChecked", false);
            list.add(row);
        }
        return list;
    }

    private static JsonObject fund(StubBackend backend, String code) throws StubBackend.Failure {
        for (JsonElement e : backend.data("products").getAsJsonObject().getAsJsonArray("funds")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("fundShortName").getAsString().equals(code) || f.get("fundId").getAsString().equals(code)) return f;
        }
        throw StubBackend.Failure.business("BUSINESS-08010", "Fon bulunamadı.");
    }

    /** The years the request's period covers: periodType 2 is a date range, 1 a period (1..5). */
    private static double years(JsonObject news, JsonObject fund, StubBackend.Request req) throws StubBackend.Failure {
        if ("2".equals(req.str("periodType"))) {
            LocalDate start = day(req.str("startDate"));
            LocalDate end = day(req.str("endDate"));
            if (start == null || end == null || !start.isBefore(end)) {
                throw StubBackend.Failure.validation("Başlangıç tarihi bitiş tarihinden önce olmalıdır.");
            }
            return (end.toEpochDay() - start.toEpochDay()) / 365.0;
        }
        String period = req.str("period") == null ? "2" : req.str("period");
        switch (period) {
            case "1": return LocalDate.now().getDayOfYear() / 365.0;
            case "3": return 5;
            case "4": return 10;
            case "5": return news.getAsJsonObject("fundSetUpYears").get(fund.get("fundId").getAsString()).getAsDouble();
            default: return 1;
        }
    }

    private static JsonObject fundReturn(JsonObject news, JsonObject fund, StubBackend.Request req) throws StubBackend.Failure {
        double years = years(news, fund, req);
        double yearly = news.getAsJsonObject("fundYearlyReturns").get(fund.get("fundId").getAsString()).getAsDouble();
        JsonObject row = new JsonObject();
        row.add("fundname", fund.get("fundName"));
        row.add("fundcode", fund.get("fundShortName"));
        row.addProperty("riskType", fund.get("riskCategory").getAsString());
        row.addProperty("yield", percent(growth(yearly, years)));
        LocalDate end = LocalDate.now();
        row.addProperty("startDate", end.minusDays(Math.round(years * 365)).format(DAY));
        row.addProperty("endDate", end.format(DAY));
        return row;
    }

    private static double growth(double yearlyPercent, double years) {
        return (Math.pow(1 + yearlyPercent / 100, years) - 1) * 100;
    }

    private static String percent(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static LocalDate day(String text) {
        if (text == null) return null;
        String day = text.replace('.', '/').replace('-', '/');
        try {
            return day.indexOf('/') == 4 ? LocalDate.parse(day, DateTimeFormatter.ofPattern("yyyy/MM/dd")) : LocalDate.parse(day, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Income tax of a yearly base over the brackets [[upper limit, rate %], …]. */
    private static double incomeTax(JsonArray brackets, double base) {
        double tax = 0;
        double lower = 0;
        for (JsonElement e : brackets) {
            double upper = e.getAsJsonArray().get(0).getAsDouble();
            double rate = e.getAsJsonArray().get(1).getAsDouble() / 100;
            if (base <= lower) break;
            tax += (Math.min(base, upper) - lower) * rate;
            lower = upper;
        }
        return tax;
    }

    /**
     * occupation 1 is a paid employee (monthly gross salary and premium; the base is the salary less
     * social security), 2 self-employed (yearly earnings and premium). Half the premium is
     * deductible, up to 15 % of the gross.
     */
    private static JsonObject taxDiscount(JsonObject tax, StubBackend.Request req) throws StubBackend.Failure {
        int occupation = integer(req, "occupation");
        double salary = money(req, "salaryAmount");
        double premium = money(req, "premiumPaymentAmount");
        if (occupation != 1 && occupation != 2) throw StubBackend.Failure.validation("Çalışma şeklinizi seçiniz.");
        if (salary <= 0) throw StubBackend.Failure.validation("Brüt maaş tutarını giriniz.");
        if (premium <= 0) throw StubBackend.Failure.validation("Hayat sigortası prim tutarını giriniz.");
        boolean monthly = occupation == 1;
        double base = monthly ? salary * (1 - tax.get("socialSecurityRate").getAsDouble() / 100) : salary;
        double deduction = Math.min(premium * tax.get("premiumDeductionRate").getAsDouble() / 100,
                salary * tax.get("deductionLimitRate").getAsDouble() / 100);
        int periods = monthly ? 12 : 1;
        JsonArray brackets = tax.getAsJsonArray("brackets");
        double without = incomeTax(brackets, base * periods) / periods;
        double with = incomeTax(brackets, (base - deduction) * periods) / periods;
        String unit = monthly ? "aylık" : "yıllık";
        JsonObject data = new JsonObject();
        data.add("incomeTaxBaseAmount", amount(base));
        data.add("incomeTaxWithoutDiscountAmount", amount(without));
        data.add("incomeTaxWithDiscountAmount", amount(with));
        data.add("totalTaxDiscountAmount", amount(without - with));
        JsonArray texts = new JsonArray();
        texts.add(text(2, String.format(java.util.Locale.ROOT, "Hayat sigortası priminizin %.2f TL'lik kısmı %s gelir vergisi matrahınızdan düşülür.", deduction, unit)));
        texts.add(text(1, String.format(java.util.Locale.ROOT, "İndirim, brüt kazancınızın %%%d'ini aşamaz.", tax.get("deductionLimitRate").getAsInt())));
        data.add("infoTexts", texts);
        return data;
    }

    private static JsonObject text(int order, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("order", order);
        o.addProperty("text", text);
        return o;
    }

    private static List<JsonObject> contracts(StubBackend backend, StubBackend.Request req) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement mine = backend.data("products").getAsJsonObject().get(req.customer.get("identityNumber").getAsString());
        if (mine == null) return list;
        for (JsonElement e : mine.getAsJsonObject().getAsJsonArray("pensionContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("isActive").getAsInt() == 1) list.add(c);
        }
        return list;
    }

    private static JsonObject contract(StubBackend backend, StubBackend.Request req) throws StubBackend.Failure {
        for (JsonObject c : contracts(backend, req)) {
            if (c.get("contractCode").getAsString().equals(req.str("contractCode"))) return c;
        }
        throw StubBackend.Failure.business("BUSINESS-08002", "Sözleşme bulunamadı.");
    }

    private static double savings(JsonObject contract) {
        double total = 0;
        for (String part : new String[]{"you", "government", "company", "fundReturn"}) total += contract.get(part).getAsDouble();
        return total;
    }

    private static LocalDate birthDate(String text) throws StubBackend.Failure {
        LocalDate date = day(text);
        if (date == null) throw StubBackend.Failure.validation("Doğum tarihinizi giriniz.");
        return date;
    }

    /** Months from today to the retirement age; the age must be within the plan's limits. */
    private static int months(JsonObject calc, LocalDate birth, int retirementAge) throws StubBackend.Failure {
        int age = birth.until(LocalDate.now()).getYears();
        int min = Math.max(calc.get("minRetirementAge").getAsInt(), age + calc.get("minYears").getAsInt());
        int max = calc.get("maxRetirementAge").getAsInt();
        if (retirementAge < min || retirementAge > max) {
            throw StubBackend.Failure.validation("Emeklilik yaşı " + min + " ile " + max + " arasında olmalıdır.");
        }
        LocalDate retirement = birth.plusYears(retirementAge);
        return (int) java.time.temporal.ChronoUnit.MONTHS.between(LocalDate.now(), retirement);
    }

    /**
     * One row per contribution amount under each scenario; the row at index current (if any) is
     * marked as the contract's current plan.
     */
    private static JsonObject scenarios(JsonObject calc, int months, double initial, double[] contributions, int current) {
        JsonObject data = new JsonObject();
        for (String scenario : new String[]{"optimistic", "pessimistic"}) {
            double r = calc.get(scenario + "Rate").getAsDouble() / 100 / 12;
            JsonArray rows = new JsonArray();
            for (int i = 0; i < contributions.length; i++) {
                String title = i == current ? "Mevcut katkı payınız" : i == 0 ? "Seçtiğiniz katkı payı" : "Önerilen katkı payı";
                rows.add(row(calc, title, i + 1, contributions[i], initial, months, r, i == current));
            }
            data.add(scenario, rows);
        }
        return data;
    }

    /** Future value of the savings and the monthly contributions at monthly rate r. */
    private static JsonObject row(JsonObject calc, String title, int order, double contribution, double initial, int months, double r, boolean current) {
        double grow = Math.pow(1 + r, months);
        double saving = initial * grow + contribution * (grow - 1) / r;
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("order", order);
        row.addProperty("current", current);
        row.add("contributionAmount", amount(contribution));
        row.add("retirementSaving", amount(saving));
        row.add("retirementSalary", amount(saving / (calc.get("annuityYears").getAsInt() * 12)));
        return row;
    }

    private static JsonObject amount(double value) {
        JsonObject a = new JsonObject();
        a.addProperty("amount", Math.round(value * 100) / 100.0);
        a.addProperty("currency", "TL");
        return a;
    }

    /** An amount field ({amount, currency} or a plain number) of the body; 0 when missing. */
    private static double money(StubBackend.Request req, String key) {
        JsonElement e = req.body.get(key);
        if (e == null || e.isJsonNull()) return 0;
        if (e.isJsonObject()) {
            JsonElement a = e.getAsJsonObject().get("amount");
            return a == null || a.isJsonNull() ? 0 : a.getAsDouble();
        }
        return e.getAsDouble();
    }

    private static int integer(StubBackend.Request req, String key) throws StubBackend.Failure {
        String value = req.str(key);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw StubBackend.Failure.validation("Eksik bilgi: " + key);
        }
    }
}
