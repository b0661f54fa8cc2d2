/*
 * Part of the backend stand-in: investing in a product, the coupons and the experience gold.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Backend.num;
import static server.Backend.str;

class Invest {

    /** Coupon statuses: usable, used, expired. */
    static final String USABLE = "1";
    static final String USED = "2";
    static final String EXPIRED = "3";

    static void register(Backend b) {
        b.register("getUserBalance", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("availableAmount", Products.money(num(call.user(), "balance")));
            return Accounts.one(row);
        });
        b.register("getCouponLimitList", call -> {
            JsonArray fit = new JsonArray();
            for (JsonElement coupon : coupons(call.user())) {
                JsonObject c = coupon.getAsJsonObject();
                if (str(c, "useType").equals(call.param("useType")) && str(c, "status").equals(call.param("status"))) {
                    fit.add(c);
                }
            }
            return fit;
        });
        b.register("profitCalculation", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("amount", call.param("amount"));
            row.addProperty("totalInterest", Products.money(interest(num(call.param, "amount"), num(call.param, "yearRate"),
                    num(call.param, "deadline"), call.param("deadlineType"))));
            return Accounts.one(row);
        });
        b.register("buyFixed", call -> buy(b, call, false));
        b.register("withholdPayAndBuy", call -> buy(b, call, true));
        b.register("getInvestStatusById", call -> {
            JsonObject investment = Records.investment(b, call.user(), call.param("investBatchId"));
            JsonObject row = new JsonObject();
            row.addProperty("investId", str(investment, "investId"));
            row.addProperty("bidName", str(Products.find(b, str(investment, "bid")), "bidName"));
            row.addProperty("createTime", str(investment, "time"));
            row.addProperty("buyAmt", Products.money(num(investment, "amount")));
            row.addProperty("couponAmount", Products.money(num(investment, "couponAmount")));
            row.addProperty("payAmount", Products.money(num(investment, "payAmount")));
            row.addProperty("investStatusName", "出借成功");
            return Accounts.one(row);
        });
        b.register("getCurrentProductPageList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement product : b.data.getAsJsonArray("products")) {
                JsonObject row = Products.row(b, product.getAsJsonObject());
                if (Products.EXPERIENCE.equals(str(row, "productType")) && "1".equals(str(row, "bidStatus"))) {
                    rows.add(row);
                }
            }
            return Products.page(call, rows);
        });
        b.register("getCurrentProductInfo", call -> Accounts.one(Products.row(b, experience(b, call.param("bid")))));
        b.register("getCurrentProductExpContent", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("content", str(experience(b, call.param("bid")), "content"));
            return Accounts.one(row);
        });
        b.register("buyCurrentProduct", call -> {
            JsonObject user = opened(call.user());
            JsonObject product = experience(b, call.param("bid"));
            JsonArray ids = Backend.array(call.param, "consumingIdArray");
            if (ids.size() == 0) {
                throw new Backend.Refusal("2020", "请选择体验金");
            }
            JsonArray chosen = chosen(user, ids, "9");
            double amount = 0;
            for (JsonElement coupon : chosen) {
                amount += num(coupon.getAsJsonObject(), "showValue");
            }
            JsonObject investment = new JsonObject();
            investment.addProperty("phone", str(user, "phone"));
            investment.addProperty("bid", str(product, "bid"));
            investment.addProperty("amount", amount);
            investment.addProperty("interest", Double.parseDouble(Products.money(
                    interest(amount, num(product, "annualRate"), num(product, "deadline"), str(product, "deadlineType")))));
            investment.addProperty("time", Backend.now());
            investment.add("consumingIds", ids);
            for (JsonElement coupon : chosen) {
                coupon.getAsJsonObject().addProperty("status", USED);
            }
            Backend.array(b.data, "experienceInvestments").add(investment);
            return new JsonArray();
        });
    }

    /** The user's coupons, those whose cutOffTime has passed marked expired. */
    static JsonArray coupons(JsonObject user) {
        JsonArray coupons = Backend.array(user, "coupons");
        for (JsonElement coupon : coupons) {
            JsonObject c = coupon.getAsJsonObject();
            if (USABLE.equals(str(c, "status")) && str(c, "cutOffTime").compareTo(Backend.now()) < 0) {
                c.addProperty("status", EXPIRED);
            }
        }
        return coupons;
    }

    /** The user's usable coupons of those ids and that use type, each once; or a refusal that says why one can't be used. */
    static JsonArray chosen(JsonObject user, JsonArray ids, String useType) throws Backend.Refusal {
        JsonArray chosen = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject coupon = coupon(user, id.getAsString(), useType);
            if (chosen.contains(coupon)) {
                throw new Backend.Refusal("2021", str(coupon, "wapperName") + "已使用");
            }
            chosen.add(coupon);
        }
        return chosen;
    }

    /** The user's usable coupon of that use type, or a refusal that says why it can't be used. */
    static JsonObject coupon(JsonObject user, String id, String useType) throws Backend.Refusal {
        for (JsonElement coupon : coupons(user)) {
            JsonObject c = coupon.getAsJsonObject();
            if (str(c, "consumingId").equals(id) && str(c, "useType").equals(useType)) {
                if (USED.equals(str(c, "status"))) {
                    throw new Backend.Refusal("2021", str(c, "wapperName") + "已使用");
                }
                if (EXPIRED.equals(str(c, "status"))) {
                    throw new Backend.Refusal("2022", str(c, "wapperName") + "已过期");
                }
                return c;
            }
        }
        throw new Backend.Refusal("2023", "卡券不存在");
    }

    /** Interest at yearRate percent a year over the term: deadlineType 01 years, 02 months, else days. */
    static double interest(double amount, double yearRate, double deadline, String deadlineType) {
        double years = "01".equals(deadlineType) ? deadline : "02".equals(deadlineType) ? deadline / 12 : deadline / 365;
        return amount * yearRate / 100 * years;
    }

    static JsonObject opened(JsonObject user) throws Backend.Refusal {
        if (!"01".equals(str(user, "isAuth"))) {
            throw new Backend.Refusal("3001", "请先开通存管账户");
        }
        return user;
    }

    static JsonObject experience(Backend b, String bid) throws Backend.Refusal {
        JsonObject product = Products.find(b, bid);
        if (!Products.EXPERIENCE.equals(str(product, "productType"))) {
            throw new Backend.Refusal("2001", "产品不存在");
        }
        return product;
    }

    /**
     * buyFixed (from the balance) and withholdPayAndBuy (by the bound card): checks the trade
     * password, the product's state, the amount against the minimum, maximum, step and what is
     * left, the newcomer rule, the coupons and the balance or the card; then uses the coupons,
     * records the investment and its transactions and takes the payment.
     */
    static JsonArray buy(Backend b, Backend.Call call, boolean byCard) throws Backend.Refusal {
        JsonObject user = opened(call.user());
        if (!"01".equals(str(user, "isSetPwd"))) {
            throw new Backend.Refusal("3002", "请先设置交易密码");
        }
        if (!str(user, "tradePwd").equals(call.param("tradePwd"))) {
            throw new Backend.Refusal("2006", "交易密码错误");
        }
        JsonObject product = Products.row(b, Products.find(b, call.param("bid")));
        if (Products.EXPERIENCE.equals(str(product, "productType")) || !"1".equals(str(product, "bidStatus"))) {
            throw new Backend.Refusal("2002", "该项目当前不可出借");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("investAmt"));
        } catch (NumberFormatException e) {
            throw new Backend.Refusal("2003", "请输入出借金额");
        }
        double left = num(product, "canInvestAmt");
        double minimum = Math.min(num(product, "minBidAmt"), left);
        if (amount < minimum) {
            throw new Backend.Refusal("2004", "最小加入金额为" + Products.money(minimum) + "元");
        }
        if (amount > left) {
            throw new Backend.Refusal("2005", "超出剩余可投金额" + Products.money(left) + "元");
        }
        if (amount > num(product, "maxBidAmt")) {
            throw new Backend.Refusal("2007", "最大加入金额为" + str(product, "maxBidAmt") + "元");
        }
        if (amount % num(product, "stepAmount") != 0) {
            throw new Backend.Refusal("2008", "加入金额必须为" + str(product, "stepAmount") + "元倍数递增");
        }
        if ("01".equals(str(product, "personnelChannel")) && !Records.investments(b, user).isEmpty()) {
            throw new Backend.Refusal("2009", "您已享受过新手福利");
        }
        double deduction = 0;
        double addRate = 0;
        JsonArray chosen = chosen(user, Backend.array(call.param, "consumingIdList"), "1");
        for (JsonElement c : chosen) {
            JsonObject coupon = c.getAsJsonObject();
            if (amount < num(coupon, "leastUseAmount")) {
                throw new Backend.Refusal("2010", str(coupon, "wapperName") + "需出借满" + str(coupon, "leastUseAmount") + "元");
            }
            deduction += "2".equals(str(coupon, "couponType")) ? num(coupon, "showValue") : 0;
            addRate += "5".equals(str(coupon, "couponType")) ? num(coupon, "showValue") : 0;
        }
        double pay = amount - deduction;
        JsonObject card = null;
        if (byCard) {
            for (JsonElement c : Backend.array(user, "cards")) {
                card = str(c.getAsJsonObject(), "bindId").equals(call.param("bindId")) ? c.getAsJsonObject() : card;
            }
            if (card == null) {
                throw new Backend.Refusal("2011", "银行卡不存在");
            }
            if (!str(card, "oneLimit").isEmpty() && pay > num(card, "oneLimit")) {
                throw new Backend.Refusal("2012", "超过该卡单笔限额");
            }
        } else if (pay > num(user, "balance")) {
            throw new Backend.Refusal("2013", "可用余额不足");
        }
        for (JsonElement coupon : chosen) {
            coupon.getAsJsonObject().addProperty("status", USED);
        }
        String id = "I" + b.code(12);
        JsonObject investment = new JsonObject();
        investment.addProperty("phone", str(user, "phone"));
        investment.addProperty("bid", str(product, "bid"));
        investment.addProperty("amount", amount);
        investment.addProperty("time", Backend.now());
        investment.addProperty("investId", id);
        investment.addProperty("payAmount", pay);
        investment.addProperty("couponAmount", deduction);
        investment.addProperty("addRate", addRate);
        investment.addProperty("payWay", byCard ? "1" : "2");
        investment.addProperty("protocolId", "agreement-" + id + ".html");
        b.data.getAsJsonArray("investments").add(investment);
        b.data.getAsJsonObject("files").addProperty("agreement-" + id + ".html", "<html><head><meta charset=\"utf-8\">"
                + "<title>借款协议</title></head><body><h1>借款协议 " + id + "</h1><p>出借人：" + str(user, "realName")
                + "</p><p>项目：" + str(product, "bidName") + "</p><p>出借金额：" + Products.money(amount) + "元</p><p>出借时间："
                + str(investment, "time") + "</p></body></html>");
        if (byCard) {
            Records.addTransaction(b, str(user, "phone"), 1, pay, 2, str(card, "bankName") + "(尾号" + str(card, "shortCardNo") + ")");
        } else {
            user.addProperty("balance", num(user, "balance") - pay);
        }
        Records.addTransaction(b, str(user, "phone"), 3, pay, 2, str(product, "bidName"));
        JsonObject row = new JsonObject();
        row.addProperty("investBatchId", id);
        return Accounts.one(row);
    }
}
