/*
 * Part of the backend stand-in: recharge, withdrawal and the trade password.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Backend.num;
import static server.Backend.str;

class Funds {

    /** The fee of every withdrawal after the first of a day. */
    static final double WITHDRAW_FEE = 2;

    static void register(Backend b) {
        b.register("withholdPay", call -> {
            JsonObject user = call.user();
            JsonObject card = card(user, call.param("bindId"));
            double amount = amount(call.param("amount"));
            checkTradePwd(user, call.param("tradePwd"));
            user.addProperty("balance", num(user, "balance") + amount);
            Records.addTransaction(b, str(user, "phone"), 1, amount, 2,
                    str(card, "bankName") + "(" + str(card, "shortCardNo") + ")");
            return new JsonArray();
        });
        b.register("isWithdrawFee", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("count", withdrawalsToday(b, str(call.user(), "phone")));
            return Accounts.one(row);
        });
        b.register("userWithdraw", call -> {
            JsonObject user = call.user();
            JsonObject card = card(user, call.param("bindId"));
            double amount = amount(call.param("amount"));
            if (amount > num(user, "balance")) {
                throw new Backend.Refusal("3131", "余额不足");
            }
            double fee = withdrawalsToday(b, str(user, "phone")) > 0 ? WITHDRAW_FEE : 0;
            if (amount <= fee) {
                throw new Backend.Refusal("3132", "提现金额需大于手续费" + Products.money(fee) + "元");
            }
            checkTradePwd(user, call.param("tradePwd"));
            user.addProperty("balance", num(user, "balance") - amount);
            Records.addTransaction(b, str(user, "phone"), 2, amount, 4, str(card, "bankName") + "("
                    + str(card, "shortCardNo") + ") 手续费" + Products.money(fee) + "元，到账" + Products.money(amount - fee) + "元");
            return new JsonArray();
        });
        // The app asks with tradeType 1 after a recharge and after a withdrawal alike: the user's
        // latest of either.
        b.register("getWithDrawStatus", call -> {
            String phone = str(call.user(), "phone");
            JsonArray rows = new JsonArray();
            JsonArray trades = Backend.array(b.data, "transactions");
            for (int i = trades.size() - 1; i >= 0 && rows.size() == 0; i--) {
                JsonObject trade = trades.get(i).getAsJsonObject();
                if (str(trade, "phone").equals(phone) && str(trade, "tradeType").matches("[12]")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("orderNo", str(trade, "bizOrderNo"));
                    row.addProperty("createTime", str(trade, "createTime"));
                    row.addProperty("amount", num(trade, "amount"));
                    row.addProperty("summary", str(trade, "tradeTypeName"));
                    row.addProperty("payStatus", str(trade, "tradeStatus"));
                    rows.add(row);
                }
            }
            return rows;
        });
        // Resetting the trade password: one call proves the user (the SMS code, or the old
        // password; the identity number where sent), a later one sets the new password.
        b.register("modifyUserTradePwdNoPic", call -> {
            JsonObject user = call.user();
            String sid = str(call.head, "sid");
            if (!call.param("identityNo").isEmpty() && !call.param("identityNo").equalsIgnoreCase(str(user, "identityNo"))) {
                throw new Backend.Refusal("3133", "身份证号与开户信息不一致");
            }
            if (!call.param("veriCode").isEmpty()) {
                Codes.check(b, str(user, "phone"), call.param("veriCode"));
                user.addProperty("tradePwdResetBy", sid);
            } else if (!call.param("oldPwd").isEmpty()) {
                if (!call.param("oldPwd").equals(str(user, "tradePwd"))) {
                    throw new Backend.Refusal("3127", "原交易密码错误");
                }
                user.addProperty("tradePwdResetBy", sid);
            } else {
                String pwd = call.param("newPwd");
                if (!sid.equals(str(user, "tradePwdResetBy"))) {
                    throw new Backend.Refusal("3134", "请先验证身份");
                }
                if (!pwd.equals(call.param("newPwdConfirm"))) {
                    throw new Backend.Refusal("3135", "两次密码不一样");
                }
                if (!pwd.matches("\\d{6}")) {
                    throw new Backend.Refusal("3136", "请输入6位数字密码");
                }
                user.addProperty("tradePwd", pwd);
                user.remove("tradePwdResetBy");
                b.log("trade password of " + str(user, "phone") + " replaced");
            }
            return new JsonArray();
        });
    }

    /** Refuses with the app's code of a wrong trade password. */
    static void checkTradePwd(JsonObject user, String tradePwd) throws Backend.Refusal {
        if (str(user, "tradePwd").isEmpty() || !str(user, "tradePwd").equals(tradePwd)) {
            throw new Backend.Refusal("3127", "交易密码错误");
        }
    }

    /** The user's bound card (isBindCard 3) with that bindId. */
    static JsonObject card(JsonObject user, String bindId) throws Backend.Refusal {
        for (JsonElement card : Backend.array(user, "cards")) {
            if (str(card.getAsJsonObject(), "bindId").equals(bindId) && str(card.getAsJsonObject(), "isBindCard").equals("3")) {
                return card.getAsJsonObject();
            }
        }
        throw new Backend.Refusal("3129", "请先绑定银行卡");
    }

    static double amount(String text) throws Backend.Refusal {
        double amount;
        try {
            amount = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (!(amount > 0)) {
            throw new Backend.Refusal("3128", "请输入正确的金额");
        }
        return amount;
    }

    static int withdrawalsToday(Backend b, String phone) {
        int count = 0;
        String today = Backend.now().substring(0, 10);
        for (JsonElement e : Backend.array(b.data, "transactions")) {
            JsonObject trade = e.getAsJsonObject();
            count += str(trade, "phone").equals(phone) && str(trade, "tradeType").equals("2")
                    && str(trade, "createTime").startsWith(today) ? 1 : 0;
        }
        return count;
    }
}
