/*
 * Part of the backend stand-in: the user's transactions, projects and repayment plans.
 */
package server;

import com.google.gson.JsonObject;

class Records {

    static final String[] TRADE_TYPES = {"", "充值", "提现", "出借", "回款", "", "", "退款"};
    static final String[] TRADE_STATUSES = {"", "", "成功", "", "处理中", "失败"};

    static void register(Backend b) {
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
}
