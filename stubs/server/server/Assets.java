/*
 * Part of the backend stand-in: the user's assets and returns, computed from the balance, the
 * frozen amount and the repayment plans of the investments (Records.plan).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.Backend.num;
import static server.Backend.str;

class Assets {

    static void register(Backend b) {
        b.register("getUserAssets", call -> {
            JsonObject user = Records.settle(b, call.user());
            double remainPrincipal = 0;
            double remainProfit = 0;
            double receiveProfit = 0;
            for (JsonObject period : periods(b, user)) {
                if (period.get("paid").getAsBoolean()) {
                    receiveProfit += num(period, "interest");
                } else {
                    remainPrincipal += num(period, "principal");
                    remainProfit += num(period, "interest");
                }
            }
            double balance = num(user, "balance");
            double frozen = num(user, "frozen");
            JsonObject row = new JsonObject();
            row.addProperty("availableAmount", Products.money(balance));
            row.addProperty("freezeAmount", Products.money(frozen));
            row.addProperty("totalAmount", Products.money(remainPrincipal));
            row.addProperty("remainProfit", Products.money(remainProfit));
            row.addProperty("remainTotalAmount", Products.money(remainPrincipal + remainProfit));
            row.addProperty("receiveProfit", Products.money(receiveProfit));
            row.addProperty("totalAssets", Products.money(balance + frozen + remainPrincipal + remainProfit));
            return Accounts.one(row);
        });
        // what the plans repay in each month of this year, January first
        b.register("getMonthOfYearRepay", call -> {
            double[] months = new double[12];
            for (JsonObject period : periods(b, Records.settle(b, call.user()))) {
                LocalDate date = LocalDate.parse(str(period, "date"));
                if (date.getYear() == LocalDate.now().getYear()) {
                    months[date.getMonthValue() - 1] += num(period, "principal") + num(period, "interest");
                }
            }
            JsonArray data = new JsonArray();
            for (double month : months) {
                data.add(Double.parseDouble(Products.money(month)));
            }
            return data;
        });
        // the returns received: today's, all, and by month (newest first) and day
        b.register("getUserTotalDetail", call -> {
            Map<String, Map<String, Double>> months = new TreeMap<>(Comparator.reverseOrder());
            double today = 0;
            double all = 0;
            for (JsonObject period : periods(b, Records.settle(b, call.user()))) {
                if (period.get("paid").getAsBoolean()) {
                    String date = str(period, "date");
                    double interest = num(period, "interest");
                    months.computeIfAbsent(date.substring(0, 7), m -> new TreeMap<>()).merge(date, interest, Double::sum);
                    today += date.equals(LocalDate.now().toString()) ? interest : 0;
                    all += interest;
                }
            }
            JsonArray detail = new JsonArray();
            for (Map.Entry<String, Map<String, Double>> month : months.entrySet()) {
                JsonArray info = new JsonArray();
                double total = 0;
                for (Map.Entry<String, Double> day : month.getValue().entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("real_d", day.getKey());
                    row.addProperty("amount", Double.parseDouble(Products.money(day.getValue())));
                    info.add(row);
                    total += day.getValue();
                }
                JsonObject row = new JsonObject();
                row.addProperty("month", month.getKey());
                row.addProperty("totalAmount", Double.parseDouble(Products.money(total)));
                row.add("info", info);
                detail.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("todayrepay", Products.money(today));
            row.addProperty("allrepay", Products.money(all));
            row.add("detail", detail);
            return Accounts.one(row);
        });
    }

    /** Every period of the plans of the user's investments. */
    private static List<JsonObject> periods(Backend b, JsonObject user) throws Backend.Refusal {
        List<JsonObject> periods = new ArrayList<>();
        for (JsonObject investment : Records.investments(b, user)) {
            for (JsonElement period : Records.plan(b, investment)) {
                periods.add(period.getAsJsonObject());
            }
        }
        return periods;
    }
}
