/*
 * Part of the backend stand-in: the user's transactions, projects and repayment plans.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Backend.num;
import static server.Backend.str;

class Records {

    static final String[] TRADE_TYPES = {"", "充值", "提现", "出借", "回款", "", "", "退款"};
    static final String[] TRADE_STATUSES = {"", "", "成功", "", "处理中", "失败"};
    /** The amount types of a repayment: its interest, and the principal on the last period. */
    static final String INTEREST = "11";
    static final String PRINCIPAL = "12";

    static void register(Backend b) {
        // data.json is the state at the server's start: what had come due by then is in its balances
        try {
            for (JsonElement investment : b.data.getAsJsonArray("investments")) {
                if (!investment.getAsJsonObject().has("repaidPeriods")) {
                    pay(b, b.users.get(str(investment.getAsJsonObject(), "phone")), investment.getAsJsonObject(), false);
                }
            }
        } catch (Backend.Refusal e) {
            throw new IllegalStateException(e);
        }
        List<JsonObject> byTime = new ArrayList<>();
        Backend.array(b.data, "transactions").forEach(trade -> byTime.add(trade.getAsJsonObject()));
        byTime.sort(Comparator.comparing(trade -> str(trade, "createTime")));
        b.data.add("transactions", new JsonArray());
        byTime.forEach(Backend.array(b.data, "transactions")::add);
        b.register("getMyAccountTradeList", call -> {
            String phone = str(settle(b, call.user()), "phone");
            JsonArray rows = new JsonArray();
            JsonArray trades = Backend.array(b.data, "transactions");
            for (int i = trades.size() - 1; i >= 0; i--) {
                JsonObject trade = trades.get(i).getAsJsonObject();
                if (str(trade, "phone").equals(phone)
                        && (call.param("tradeType").isEmpty() || str(trade, "tradeType").equals(call.param("tradeType")))) {
                    rows.add(trade);
                }
            }
            return Products.page(call, rows);
        });
        b.register("getMyAccountTradeDetail", call -> {
            String phone = str(call.user(), "phone");
            for (JsonElement trade : Backend.array(b.data, "transactions")) {
                if (str(trade.getAsJsonObject(), "phone").equals(phone)
                        && str(trade.getAsJsonObject(), "tradeId").equals(call.param("tradeId"))) {
                    return Accounts.one(trade.getAsJsonObject());
                }
            }
            throw new Backend.Refusal("3001", "交易记录不存在");
        });
        b.register("getMyProjectList", call -> {
            JsonObject user = settle(b, call.user());
            JsonArray rows = new JsonArray();
            JsonArray investments = b.data.getAsJsonArray("investments");
            for (int i = investments.size() - 1; i >= 0; i--) {
                JsonObject investment = investments.get(i).getAsJsonObject();
                if (str(investment, "phone").equals(str(user, "phone"))) {
                    rows.add(project(b, investment));
                }
            }
            return Products.page(call, rows);
        });
        b.register("getRepayDetail", call -> {
            JsonObject investment = investment(b, settle(b, call.user()), call.param("investBatchId"));
            JsonArray periods = new JsonArray();
            for (JsonElement p : plan(b, investment)) {
                JsonObject period = p.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("currentPeriod", n(period, "period"));
                row.addProperty("totalPeriod", n(period, "periods"));
                row.add("data", details(b, investment, period));
                periods.add(row);
            }
            return Products.page(call, periods);
        });
        b.register("getAppMyRepayDetailList", call -> {
            JsonObject user = settle(b, call.user());
            if (!call.param("queryByMonthDate").isEmpty()) {
                // the calendar's day: the periods due on it
                LocalDate day = date(call.param("queryByMonthDate"));
                JsonArray rows = new JsonArray();
                for (JsonObject investment : investments(b, user)) {
                    for (JsonElement p : plan(b, investment)) {
                        if (LocalDate.parse(str(p.getAsJsonObject(), "date")).equals(day)) {
                            rows.add(dayRow(b, investment, p.getAsJsonObject()));
                        }
                    }
                }
                return Products.page(call, rows);
            }
            // every repayment, a page of them grouped by product
            JsonArray details = new JsonArray();
            for (JsonObject investment : investments(b, user)) {
                for (JsonElement p : plan(b, investment)) {
                    details.addAll(details(b, investment, p.getAsJsonObject()));
                }
            }
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonElement d : Products.page(call, byBid(details))) {
                JsonObject detail = d.getAsJsonObject();
                if (group == null || !str(group, "bid").equals(str(detail, "bid"))) {
                    group = new JsonObject();
                    group.addProperty("bid", str(detail, "bid"));
                    group.addProperty("bidName", str(detail, "bidName"));
                    group.addProperty("sum", "0.00");
                    group.add("data", new JsonArray());
                    groups.add(group);
                }
                group.addProperty("sum", Products.money(num(group, "sum") + num(detail, "amount")));
                group.getAsJsonArray("data").add(detail);
            }
            return groups;
        });
        b.register("getAppMyRepayDetail", call -> {
            LocalDate month = date(call.param("queryByMonthDate"));
            double already = 0;
            double yet = 0;
            for (JsonObject investment : investments(b, settle(b, call.user()))) {
                for (JsonElement p : plan(b, investment)) {
                    JsonObject period = p.getAsJsonObject();
                    LocalDate date = LocalDate.parse(str(period, "date"));
                    if (date.getYear() == month.getYear() && date.getMonth() == month.getMonth()) {
                        double amount = num(period, "principal") + num(period, "interest");
                        already += period.get("paid").getAsBoolean() ? amount : 0;
                        yet += period.get("paid").getAsBoolean() ? 0 : amount;
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("totalAlreadyRepayAmount", Products.money(already));
            row.addProperty("totalYetRepayAmount", Products.money(yet));
            return Accounts.one(row);
        });
    }

    /**
     * Records a transaction of the user in data.transactions. tradeType: 1 recharge, 2 withdrawal,
     * 3 investment, 4 return, 7 refund; tradeStatus: 2 done, 4 in progress, 5 failed.
     */
    static JsonObject addTransaction(Backend b, String phone, int tradeType, double amount, int tradeStatus, String note) {
        JsonObject trade = new JsonObject();
        trade.addProperty("tradeId", "T" + b.code(12));
        trade.addProperty("phone", phone);
        trade.addProperty("tradeType", tradeType);
        trade.addProperty("tradeTypeName", TRADE_TYPES[tradeType]);
        trade.addProperty("tradeStatus", tradeStatus);
        trade.addProperty("tradeStatusName", TRADE_STATUSES[tradeStatus]);
        trade.addProperty("amount", Products.money(amount));
        trade.addProperty("createTime", Backend.now());
        trade.addProperty("successTime", tradeStatus == 2 ? Backend.now() : "");
        trade.addProperty("bizOrderNo", "O" + b.code(16));
        trade.addProperty("note", note);
        Backend.array(b.data, "transactions").add(trade);
        return trade;
    }

    /**
     * The repayment plan of an investment, from its product's rate (annualRate plus subsidyRate, and
     * the addRate of its coupon, a year) and term (deadlineType 03 days, else months) and its own amount and time. Interest runs from the day of the investment. A
     * term in days is one period at its end, principal and interest together; a term of n months is
     * n periods a month apart, each with a month's interest, the principal with the last. Each
     * period: period, periods, date (yyyy-MM-dd), principal, interest, paid (its date has come).
     */
    static JsonArray plan(Backend b, JsonObject investment) throws Backend.Refusal {
        JsonObject product = Products.find(b, str(investment, "bid"));
        double amount = num(investment, "amount");
        double rate = (num(product, "annualRate") + num(product, "subsidyRate") + num(investment, "addRate")) / 100;
        int term = (int) num(product, "deadline");
        LocalDate start = LocalDate.parse(str(investment, "time").substring(0, 10));
        boolean days = "03".equals(str(product, "deadlineType"));
        int periods = days ? 1 : term;
        JsonArray plan = new JsonArray();
        for (int k = 1; k <= periods; k++) {
            LocalDate date = days ? start.plusDays(term) : start.plusMonths(k);
            JsonObject period = new JsonObject();
            period.addProperty("period", k);
            period.addProperty("periods", periods);
            period.addProperty("date", date.toString());
            period.addProperty("principal", k == periods ? amount : 0);
            period.addProperty("interest", Double.parseDouble(Products.money(days ? amount * rate * term / 365 : amount * rate / 12)));
            period.addProperty("paid", !date.isAfter(LocalDate.now()));
            plan.add(period);
        }
        return plan;
    }

    /**
     * Pays the user what has come due: each period of the plans whose date has come and that is
     * not paid yet goes to the balance, as a return. Returns the user.
     */
    static JsonObject settle(Backend b, JsonObject user) throws Backend.Refusal {
        for (JsonObject investment : investments(b, user)) {
            pay(b, user, investment, true);
        }
        return user;
    }

    /**
     * Marks the periods of the investment that have come due as repaid, each a return of the user;
     * with credit, into the balance too, else (the data file's state at the start already holds
     * it) dated on its day.
     */
    private static void pay(Backend b, JsonObject user, JsonObject investment, boolean credit) throws Backend.Refusal {
        int paid = (int) num(investment, "repaidPeriods");
        for (JsonElement p : plan(b, investment)) {
            JsonObject period = p.getAsJsonObject();
            if (period.get("paid").getAsBoolean() && n(period, "period") > paid) {
                double amount = num(period, "principal") + num(period, "interest");
                if (credit) {
                    user.addProperty("balance", num(user, "balance") + amount);
                }
                JsonObject trade = addTransaction(b, str(user, "phone"), 4, amount, 2, str(Products.find(b, str(investment, "bid")), "bidName")
                        + " 第" + n(period, "period") + "/" + n(period, "periods") + "期");
                if (!credit) {
                    trade.addProperty("createTime", str(period, "date") + " 00:00:00");
                    trade.addProperty("successTime", str(period, "date") + " 00:00:00");
                }
                investment.addProperty("repaidPeriods", paid = n(period, "period"));
            }
        }
    }

    /** The user's investments, oldest first. */
    static List<JsonObject> investments(Backend b, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement investment : b.data.getAsJsonArray("investments")) {
            if (str(investment.getAsJsonObject(), "phone").equals(str(user, "phone"))) {
                mine.add(investment.getAsJsonObject());
            }
        }
        return mine;
    }

    /** The investment's id: its own investId, or else its place in data.investments. */
    static String investId(Backend b, JsonObject investment) {
        if (investment.has("investId")) {
            return str(investment, "investId");
        }
        JsonArray all = b.data.getAsJsonArray("investments");
        int i = 0;
        while (all.get(i) != investment) {
            i++;
        }
        return "I" + (i + 1);
    }

    static JsonObject investment(Backend b, JsonObject user, String id) throws Backend.Refusal {
        for (JsonObject investment : investments(b, user)) {
            if (investId(b, investment).equals(id)) {
                return investment;
            }
        }
        throw new Backend.Refusal("3002", "出借记录不存在");
    }

    /** An investment as a row of the project list: its product, and its amount, profit, dates and state. */
    static JsonObject project(Backend b, JsonObject investment) throws Backend.Refusal {
        JsonObject row = Products.row(b, Products.find(b, str(investment, "bid")));
        JsonArray plan = plan(b, investment);
        double profit = 0;
        boolean done = true;
        for (JsonElement period : plan) {
            profit += num(period.getAsJsonObject(), "interest");
            done &= period.getAsJsonObject().get("paid").getAsBoolean();
        }
        row.addProperty("investId", investId(b, investment));
        row.addProperty("investBatchId", investId(b, investment));
        row.addProperty("totalInvestAmt", Products.money(num(investment, "amount")));
        row.addProperty("exceptProfit", Products.money(profit));
        row.addProperty("investTime", str(investment, "time"));
        row.addProperty("amount", Products.money(num(investment, "couponAmount")));
        row.addProperty("protocolId", str(investment, "protocolId"));
        row.addProperty("subsistingBeginDate", str(investment, "time").substring(0, 10));
        row.addProperty("subsistingEndDate", str(plan.get(plan.size() - 1).getAsJsonObject(), "date"));
        row.addProperty("bidStatus", done ? "5" : "4");
        row.addProperty("bidStatusName", done ? "已结清" : "回款中");
        return row;
    }

    /** The repayments of one period: its interest, and its principal where it has one. */
    private static JsonArray details(Backend b, JsonObject investment, JsonObject period) throws Backend.Refusal {
        JsonArray details = new JsonArray();
        for (String type : new String[]{INTEREST, PRINCIPAL}) {
            double amount = num(period, type.equals(INTEREST) ? "interest" : "principal");
            if (amount > 0) {
                boolean paid = period.get("paid").getAsBoolean();
                JsonObject detail = new JsonObject();
                detail.addProperty("bid", str(investment, "bid"));
                detail.addProperty("bidName", str(Products.find(b, str(investment, "bid")), "bidName"));
                detail.addProperty("repayDetailId", investId(b, investment) + "-" + n(period, "period") + "-" + type);
                detail.addProperty("amount", Products.money(amount));
                detail.addProperty("amountType", type);
                detail.addProperty("amountTypeName", type.equals(INTEREST) ? "利息" : "本金");
                detail.addProperty("repayDate", str(period, "date"));
                detail.addProperty("realRepayDate", paid ? str(period, "date") : "");
                detail.addProperty("repayStatus", paid ? "2" : "1");
                detail.addProperty("repayStatusName", paid ? "已回款" : "待回款");
                detail.addProperty("repayDetailStatus", paid ? "2" : "1");
                detail.addProperty("repayDetailStatusName", paid ? "已回款" : "待回款");
                detail.addProperty("currentPeriod", n(period, "period"));
                detail.addProperty("totalPeriod", n(period, "periods"));
                details.add(detail);
            }
        }
        return details;
    }

    /** A period due on the calendar's day. */
    private static JsonObject dayRow(Backend b, JsonObject investment, JsonObject period) throws Backend.Refusal {
        boolean paid = period.get("paid").getAsBoolean();
        JsonObject row = new JsonObject();
        row.addProperty("bid", str(investment, "bid"));
        row.addProperty("bidName", str(Products.find(b, str(investment, "bid")), "bidName"));
        row.addProperty("investBatchId", investId(b, investment));
        row.addProperty("currentPeriod", n(period, "period"));
        row.addProperty("totalPeriod", n(period, "periods"));
        row.addProperty("repayPlanDate", str(period, "date"));
        row.addProperty("baseAmount", Products.money(num(period, "principal")));
        row.addProperty("repayAmount", Products.money(num(period, "interest")));
        row.addProperty("sum", Products.money(num(period, "principal") + num(period, "interest")));
        row.addProperty("repayDetailStatus", paid ? "2" : "1");
        row.addProperty("repayDetailStatusName", paid ? "已回款" : "待回款");
        row.add("data", details(b, investment, period));
        return row;
    }

    /** The repayments in the order of their products, each product's by date. */
    private static JsonArray byBid(JsonArray details) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement d : details) {
            list.add(d.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject d) -> str(d, "bid")).thenComparing(d -> str(d, "repayDate")));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static int n(JsonObject o, String name) {
        return o.get(name).getAsInt();
    }

    /** The app's date: yyyyMMdd. */
    private static LocalDate date(String text) throws Backend.Refusal {
        try {
            return LocalDate.parse(text, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            throw new Backend.Refusal("3003", "日期有误");
        }
    }
}
