/*
 * Part of the backend stand-in: opening an account (personal and company) and the bank cards.
 * A person opens by binding a card with the four elements (name, ID number, card, phone), signs
 * it for quick pay with an SMS code and sets the trade password; a company gives its details with
 * a licence photo, then binds its account, which the platform reviews. The isBindCard of a card:
 * 3 bound, 4 refused in review, 5 unbound.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import static server.Backend.array;
import static server.Backend.num;
import static server.Backend.str;

class Cards {

    static void register(Backend b) {
        // the banks that take cards of that property: "0" a person's, "1" a company's
        b.register("getBindCardSupportList", call -> {
            JsonArray banks = new JsonArray();
            for (JsonElement bank : b.data.getAsJsonArray("banks")) {
                if (call.param("cardProp").isEmpty()
                        || bank.getAsJsonObject().getAsJsonArray("cardProp").contains(new JsonPrimitive(call.param("cardProp")))) {
                    banks.add(bank);
                }
            }
            return banks;
        });
        b.register("bindCard4Element", call -> "1".equals(call.param("cardProp")) ? company(b, call, null) : person(b, call));
        b.register("enterpriseBindCard", call -> company(b, call, card(call.user(), call.param("bindId"), "4")));
        // the signing code goes to the user's phone, which the signing screen names
        b.register("apiAuthPayApply", call -> {
            JsonObject user = call.user();
            JsonObject card = card(user, call.param("bindId"), "3");
            String code = b.code(6);
            b.smsCodes.put(str(user, "phone"), code);
            b.log("SMS to " + str(user, "phone") + ": " + code + " (quick pay, " + str(card, "bankName") + ")");
            card.addProperty("orderNo", "P" + b.code(12));
            JsonObject row = new JsonObject();
            row.addProperty("bindId", str(card, "bindId"));
            row.addProperty("orderNo", str(card, "orderNo"));
            return Accounts.one(row);
        });
        b.register("apiAuthPaySure", call -> {
            JsonObject user = call.user();
            JsonObject card = card(user, call.param("bindId"), "3");
            if (str(card, "orderNo").isEmpty() || !str(card, "orderNo").equals(call.param("orderNo"))) {
                throw new Backend.Refusal("4005", "请重新获取验证码");
            }
            Codes.check(b, str(user, "phone"), call.param("smsCode"));
            card.addProperty("isAuthPay", "01");
            user.addProperty("isAuthPay", "01");
            return new JsonArray();
        });
        b.register("setUserTradePwd", call -> {
            JsonObject user = call.user();
            if ("01".equals(str(user, "isSetPwd"))) {
                throw new Backend.Refusal("4030", "交易密码已设置");
            }
            required(call, "tradePwd", "请输入交易密码");
            if (!call.param("tradePwd").equals(call.param("reTradePwd"))) {
                throw new Backend.Refusal("4031", "两次输入的交易密码不一致");
            }
            user.addProperty("tradePwd", call.param("tradePwd"));
            user.addProperty("isSetPwd", "01");
            return new JsonArray();
        });
        b.register("getMyRechargeBindCardList", call -> cards(call.user(), "3"));
        b.register("getMyBindCardList", call -> cards(call.user(), ""));
        b.register("getMyBindCardDetail", call -> Accounts.one(card(call.user(), call.param("bindId"), "")));
        b.register("userAuth", call -> {
            JsonObject user = call.user();
            if ("01".equals(str(user, "isAuth"))) {
                throw new Backend.Refusal("4011", "您已完成开户");
            }
            required(call, "realName", "请输入企业名称", "identityNo", "请输入统一社会信用码", "addr", "请输入详细地址",
                    "city", "请选择公司地址");
            if (!b.uploads.containsKey(call.param("identityPositiveId"))) {
                throw new Backend.Refusal("4012", "请上传营业执照副本");
            }
            for (String name : new String[]{"realName", "identityNo", "addr", "province", "city", "identityType", "identityPositiveId"}) {
                user.addProperty(name, call.param(name));
            }
            user.addProperty("memberType", "1");
            user.addProperty("isAuth", "01");
            user.addProperty("isBindCard", "00");
            return new JsonArray();
        });
        // by the bank and place in the branch's name, and the city where the card's is known
        b.register("getBankLineNumberList", call -> {
            JsonArray lines = new JsonArray();
            for (JsonElement line : b.data.getAsJsonArray("bankLines")) {
                if (str(line.getAsJsonObject(), "bankName").contains(call.param("bankName"))
                        && (call.param("cantCode").isEmpty() || call.param("cantCode").equals(str(line.getAsJsonObject(), "city")))) {
                    lines.add(line);
                }
            }
            return lines;
        });
        b.register("unBindCard", call -> {
            JsonObject user = call.user();
            JsonObject card = card(user, call.param("bindId"), "3");
            Codes.verified(b, str(user, "phone"));
            if (num(user, "balance") > 0 || num(user, "frozen") > 0 || !Records.investments(b, user).isEmpty()) {
                throw new Backend.Refusal("4020", "账户内尚有可用余额或出借中的项目，暂不能解绑");
            }
            card.addProperty("isBindCard", "5");
            card.addProperty("isAuthPay", "00");
            user.addProperty("isBindCard", "00");
            user.addProperty("isAuthPay", "00");
            return new JsonArray();
        });
    }

    /** A person's card: the ID number must be well formed and the bank take personal cards. */
    private static JsonArray person(Backend b, Backend.Call call) throws Backend.Refusal {
        JsonObject user = call.user();
        required(call, "realName", "请输入姓名", "cardNo", "请输入银行卡号");
        if (!identityNo(call.param("identityNo"))) {
            throw new Backend.Refusal("4002", "身份证号码格式不正确");
        }
        JsonObject bank = bank(b, call.param("bankName"), "0");
        for (JsonElement card : array(user, "cards")) {
            if ("01".equals(str(card.getAsJsonObject(), "isAuthPay"))) {
                throw new Backend.Refusal("4004", "您已绑定银行卡");
            }
        }
        JsonObject card = add(b, user, bank);
        for (String name : new String[]{"realName", "identityNo", "cardNo", "phone"}) {
            card.addProperty(name, call.param(name));
        }
        user.addProperty("realName", call.param("realName"));
        user.addProperty("identityNo", call.param("identityNo"));
        card.addProperty("shortCardNo", call.param("cardNo").substring(Math.max(0, call.param("cardNo").length() - 4)));
        card.addProperty("isBindCard", "3");
        user.addProperty("memberType", "2");
        user.addProperty("isAuth", "01");
        user.addProperty("isBindCard", "01");
        user.addProperty("isAuthPay", "00");
        return new JsonArray();
    }

    /**
     * A company's account, new or given again after a refusal. The platform's review, done here at
     * once, passes it when its bank line number (大额行号) is one of the chosen bank's, else refuses
     * it with the reason.
     */
    private static JsonArray company(Backend b, Backend.Call call, JsonObject card) throws Backend.Refusal {
        JsonObject user = call.user();
        if (!"1".equals(str(user, "memberType")) || !"01".equals(str(user, "isAuth"))) {
            throw new Backend.Refusal("4010", "请先完成企业认证");
        }
        required(call, "identityNo", "请输入统一社会信用码", "realName", "请输入账户名称", "accountCardType", "请选择账户类型",
                "cardNo", "请输入账号", "province", "请选择开户行地址", "addr", "请输入详细地址", "bankLineCode", "大额行号不能为空");
        if ("01".equals(call.param("accountCardType")) && !b.uploads.containsKey(call.param("openingPermitImagePath"))) {
            throw new Backend.Refusal("4013", "请上传开户许可证");
        }
        JsonObject bank = bank(b, call.param("bankName"), "1");
        if (card == null) {
            for (JsonElement bound : array(user, "cards")) {
                if ("3".equals(str(bound.getAsJsonObject(), "isBindCard"))) {
                    throw new Backend.Refusal("4004", "您已绑定银行卡");
                }
            }
            card = add(b, user, bank);
        }
        for (String name : new String[]{"identityNo", "realName", "accountCardType", "cardNo", "province", "provinceName",
                "city", "cityName", "addr", "bankLineCode", "openingPermitImagePath"}) {
            if (!call.param(name).isEmpty()) {
                card.addProperty(name, call.param(name));
            }
        }
        card.addProperty("bankName", str(bank, "bankName"));
        card.addProperty("bankAbbreviation", str(bank, "bankAbbreviation"));
        card.addProperty("shortCardNo", call.param("cardNo").substring(Math.max(0, call.param("cardNo").length() - 4)));
        card.addProperty("accountCardTypeName", "01".equals(call.param("accountCardType")) ? "基本户" : "一般户");
        boolean fits = false;
        for (JsonElement line : b.data.getAsJsonArray("bankLines")) {
            fits |= str(line.getAsJsonObject(), "bankCode").equals(call.param("bankLineCode"))
                    && str(line.getAsJsonObject(), "bankTypeName").equals(str(bank, "bankName"));
        }
        card.addProperty("isBindCard", fits ? "3" : "4");
        card.addProperty("isBindCardDes", fits ? "审核通过" : "审核未通过：大额行号不属于所选开户银行，请核对后重新提交");
        user.addProperty("isBindCard", fits ? "01" : "00");
        b.log("company card " + str(card, "bindId") + " reviewed: " + (fits ? "passed" : "refused"));
        return new JsonArray();
    }

    /** A new card of the user at that bank, first in the list, in place of any not bound. */
    private static JsonObject add(Backend b, JsonObject user, JsonObject bank) {
        JsonObject card = new JsonObject();
        card.addProperty("bindId", "C" + b.code(8));
        for (String name : new String[]{"bankName", "bankAbbreviation", "oneLimit", "dailyLimit", "oneLimitWithdraw", "dailyLimitWithdraw"}) {
            card.addProperty(name, str(bank, name));
        }
        card.addProperty("imagePath", "bank-" + str(bank, "bankAbbreviation"));
        card.addProperty("cardType", "1");
        card.addProperty("isAuthPay", "00");
        card.addProperty("payWayType", "1");
        card.addProperty("payWayName", "快捷支付");
        JsonArray cards = new JsonArray();
        cards.add(card);
        for (JsonElement other : array(user, "cards")) {
            if ("5".equals(str(other.getAsJsonObject(), "isBindCard"))) {
                cards.add(other);
            }
        }
        user.add("cards", cards);
        return card;
    }

    /** The user's cards in that state ("" for all), the latest first. */
    private static JsonArray cards(JsonObject user, String state) {
        JsonArray cards = new JsonArray();
        for (JsonElement card : array(user, "cards")) {
            if (state.isEmpty() || state.equals(str(card.getAsJsonObject(), "isBindCard"))) {
                cards.add(card);
            }
        }
        return cards;
    }

    /** The user's card by its bindId, in that state ("" for any). */
    private static JsonObject card(JsonObject user, String bindId, String state) throws Backend.Refusal {
        for (JsonElement card : cards(user, state)) {
            if (str(card.getAsJsonObject(), "bindId").equals(bindId)) {
                return card.getAsJsonObject();
            }
        }
        throw new Backend.Refusal("4006", "银行卡不存在");
    }

    /** The bank by its name, if it takes cards of that property. */
    private static JsonObject bank(Backend b, String name, String cardProp) throws Backend.Refusal {
        for (JsonElement bank : b.data.getAsJsonArray("banks")) {
            if (str(bank.getAsJsonObject(), "bankName").equals(name)
                    && bank.getAsJsonObject().getAsJsonArray("cardProp").contains(new JsonPrimitive(cardProp))) {
                return bank.getAsJsonObject();
            }
        }
        throw new Backend.Refusal("4003", "暂不支持该银行");
    }

    /** Pairs of a parameter and the refusal when it is empty. */
    private static void required(Backend.Call call, String... pairs) throws Backend.Refusal {
        for (int i = 0; i < pairs.length; i += 2) {
            if (call.param(pairs[i]).isEmpty()) {
                throw new Backend.Refusal("4001", pairs[i + 1]);
            }
        }
    }

    /** An 18-character ID number: a real birth date and the check character of GB 11643. */
    static boolean identityNo(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        try {
            LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
