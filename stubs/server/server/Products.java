/*
 * Part of the backend stand-in: the products of the data file as the app's list rows, their
 * remaining amount and progress following the investments made, and paging; a product's detail,
 * borrower, files and investment records.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static server.Backend.num;
import static server.Backend.str;

class Products {

    /** The productType of the experience-gold products, which only experience gold buys. */
    static final String EXPERIENCE = "9";

    static void register(Backend b) {
        b.register("getAllBidPageList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement product : b.data.getAsJsonArray("products")) {
                if (!EXPERIENCE.equals(str(product.getAsJsonObject(), "productType"))) {
                    rows.add(row(b, product.getAsJsonObject()));
                }
            }
            return page(call, rows);
        });
        b.register("getFixedDetail", call -> Accounts.one(row(b, find(b, call.param("bid")))));
        b.register("debtBorrowUser", call -> {
            JsonElement borrower = Backend.obj(b.data, "borrowers").get(str(find(b, call.param("bid")), "borrower"));
            return borrower == null ? new JsonArray() : Accounts.one(borrower.getAsJsonObject());
        });
        b.register("getAnnexFileList", call -> {
            JsonArray files = new JsonArray();
            for (JsonElement file : Backend.array(find(b, call.param("bid")), "files")) {
                JsonObject row = new JsonObject();
                row.addProperty("fileId", file.getAsString());
                files.add(row);
            }
            return files;
        });
        b.register("getBuyList", call -> {
            find(b, call.param("bid"));
            JsonArray rows = new JsonArray();
            JsonArray investments = b.data.getAsJsonArray("investments");
            for (int i = investments.size() - 1; i >= 0; i--) {
                JsonObject investment = investments.get(i).getAsJsonObject();
                if (str(investment, "bid").equals(call.param("bid"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("investUser", Accounts.maskedName(b.users.get(str(investment, "phone"))));
                    row.addProperty("investTime", str(investment, "time"));
                    row.addProperty("buyAmt", money(num(investment, "amount")));
                    row.addProperty("investChannel", "APP");
                    rows.add(row);
                }
            }
            return page(call, rows);
        });
    }

    static JsonObject find(Backend b, String bid) throws Backend.Refusal {
        for (JsonElement product : b.data.getAsJsonArray("products")) {
            if (str(product.getAsJsonObject(), "bid").equals(bid)) {
                return product.getAsJsonObject();
            }
        }
        throw new Backend.Refusal("2001", "产品不存在");
    }

    /** The product with what its investments make of it: invested, remaining, progress, status. */
    static JsonObject row(Backend b, JsonObject product) {
        JsonObject row = product.deepCopy();
        double total = num(product, "borrowAmt");
        double invested = 0;
        int investors = 0;
        for (JsonElement investment : b.data.getAsJsonArray("investments")) {
            if (str(investment.getAsJsonObject(), "bid").equals(str(product, "bid"))) {
                invested += num(investment.getAsJsonObject(), "amount");
                investors++;
            }
        }
        row.addProperty("hasInvestAmt", money(invested));
        row.addProperty("canInvestAmt", money(total - invested));
        row.addProperty("totalAmount", money(total));
        row.addProperty("projectProgress", total == 0 ? "0" : money(invested * 100 / total));
        row.addProperty("countInvestNumber", String.valueOf(investors));
        if (total - invested <= 0 && "1".equals(str(product, "bidStatus"))) {
            row.addProperty("bidStatus", "3");
            row.addProperty("bidStatusName", "已满标");
        }
        return row;
    }

    /** The page that Body.page asks for; past the end it is empty. */
    static JsonArray page(Backend.Call call, JsonArray all) {
        String current = str(call.page, "currentPage");
        String count = str(call.page, "showCount");
        if (current.isEmpty() || count.isEmpty()) {
            return all;
        }
        int size = Integer.parseInt(count);
        int from = (Integer.parseInt(current) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
