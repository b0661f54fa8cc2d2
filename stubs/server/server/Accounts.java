/*
 * Part of the backend stand-in: the users, their sessions (pid and sid issued at login and tied
 * to the user), the logged-in user's details and account status, and logging out.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static server.Backend.str;

public class Accounts {

    static final String PID = "RenRenYingTokenPid";
    static final String SID = "RenRenYingTokenSid";

    static void register(Backend b) {
        b.register("loginAccountNoPic", call -> {
            String phone = call.param("loginId");
            if (phone.isEmpty() || call.param("pwd").isEmpty()) {
                throw new Backend.Refusal("1002", "请输入手机号和密码");
            }
            JsonObject user = b.users.get(phone);
            if (user == null) {
                throw new Backend.Refusal("1003", "该手机号未注册");
            }
            if (!str(user, "password").equals(call.param("pwd"))) {
                throw new Backend.Refusal("1004", "密码错误");
            }
            return login(b, phone);
        });
        b.register("loginVerCodeNoPic", call -> {
            if (!b.users.containsKey(call.param("loginId"))) {
                throw new Backend.Refusal("1003", "该手机号未注册");
            }
            Codes.check(b, call.param("loginId"), call.param("veriCode"));
            return login(b, call.param("loginId"));
        });
        b.register("isregNumberExist", call -> {
            if (!Codes.validPhone(call.param("regNumber"))) {
                throw new Backend.Refusal("1010", "请输入正确的手机号");
            }
            JsonObject row = new JsonObject();
            row.addProperty("isregNumberExist", String.valueOf(b.users.containsKey(call.param("regNumber"))));
            return one(row);
        });
        b.register("userRegNoPic", call -> {
            String phone = call.param("regNumber");
            if (b.users.containsKey(phone)) {
                throw new Backend.Refusal("1011", "该手机号已注册");
            }
            checkPassword(call.param("pwd"), call.param("pwd"));
            Codes.verified(b, phone);
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("password", call.param("pwd"));
            user.addProperty("nickName", maskedName(user));
            user.addProperty("memberType", "2");
            for (String flag : new String[]{"isAuth", "isBindCard", "isAuthPay", "isSetPwd"}) {
                user.addProperty(flag, "00");
            }
            user.addProperty("balance", 0.0);
            user.addProperty("frozen", 0.0);
            user.addProperty("recommend", call.param("recommend"));
            user.addProperty("channel", call.param("personnelChannel"));
            b.users.put(phone, user);
            b.log("registered " + phone);
            JsonObject row = login(b, phone).get(0).getAsJsonObject();
            JsonObject content = new JsonObject();
            content.addProperty("msg", "注册成功");
            row.add("content", content);
            return one(row);
        });
        for (String agreement : new String[]{"getRegTermsOfUse", "getRegAuthService", "getBankProtocol"}) {
            b.register(agreement, call -> {
                JsonObject row = new JsonObject();
                row.addProperty("content", str(Backend.obj(b.data, "agreements"), call.param("hid").isEmpty() ? agreement : call.param("hid")));
                return one(row);
            });
        }
        // a forgotten password: by the SMS code that the picture code let through (sendVeriCode)
        b.register("findPwd", call -> {
            String phone = call.param("regNumber");
            if (!b.users.containsKey(phone)) {
                throw new Backend.Refusal("1003", "该手机号未注册");
            }
            checkPassword(call.param("pwd"), call.param("rePwd"));
            Codes.check(b, phone, call.param("veriCode"));
            setPassword(b, b.users.get(phone), call.param("pwd"));
            return new JsonArray();
        });
        // a new password without the old one: by an SMS code sent with it, or checked just before
        b.register("modifyUserLoginPwd", call -> {
            String phone = call.param("loginId");
            if (!b.users.containsKey(phone)) {
                throw new Backend.Refusal("1003", "该手机号未注册");
            }
            checkPassword(call.param("newPwd"), call.param("newPwd2"));
            if (call.param("veriCode").isEmpty()) {
                Codes.verified(b, phone);
            } else {
                Codes.check(b, phone, call.param("veriCode"));
            }
            setPassword(b, b.users.get(phone), call.param("newPwd"));
            return new JsonArray();
        });
        b.register("popUpLoginUserInfo", call -> one(info(call.user())));
        b.register("getUserAccountStatus", call -> one(status(b, call.user())));
        b.register("loginOut", call -> {
            call.user();
            b.sessions.remove(str(call.head, "sid"));
            return new JsonArray();
        });
    }

    /**
     * The login password part of modifyUserInfo (in Profile): an old password given must be right;
     * a new one is set after the old password or, without it, after the phone's SMS code was checked.
     */
    public static void modifyPassword(Backend b, Backend.Call call, JsonObject user) throws Backend.Refusal {
        if (!call.param("oldPwd").isEmpty() && !call.param("oldPwd").equals(str(user, "password"))) {
            throw new Backend.Refusal("1005", "原密码错误");
        }
        if (!call.param("newPwd").isEmpty()) {
            checkPassword(call.param("newPwd"), call.param("newPwd2"));
            if (call.param("oldPwd").isEmpty()) {
                Codes.verified(b, str(user, "phone"));
            }
            setPassword(b, user, call.param("newPwd"));
        }
    }

    static void checkPassword(String password, String again) throws Backend.Refusal {
        if (!password.matches("\\S{6,20}")) {
            throw new Backend.Refusal("1006", "请输入6-20位密码");
        }
        if (!password.equals(again)) {
            throw new Backend.Refusal("1007", "两次密码不一样");
        }
    }

    static void setPassword(Backend b, JsonObject user, String password) {
        user.addProperty("password", password);
        b.log("login password of " + str(user, "phone") + " changed");
    }

    /** Opens a session for the user: the user's own pid and a fresh sid, under the names the app stores them by. */
    public static JsonArray login(Backend b, String phone) {
        JsonObject user = b.users.get(phone);
        if (str(user, "pid").isEmpty()) {
            user.addProperty("pid", b.token());
        }
        String pid = str(user, "pid");
        String sid = b.token();
        b.pids.put(pid, phone);
        b.sessions.put(sid, phone);
        b.log("login " + phone);
        JsonObject row = new JsonObject();
        row.addProperty(PID, pid);
        row.addProperty(SID, sid);
        return one(row);
    }

    static JsonObject info(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("phone", str(user, "phone"));
        row.addProperty("nickName", str(user, "nickName"));
        return row;
    }

    /** Where the user stands: account opened, card bound, pay authorised, trade password set, risk assessed. */
    static JsonObject status(Backend b, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String flag : new String[]{"isAuth", "isBindCard", "isAuthPay", "isSetPwd", "isQualifiedInvestor"}) {
            row.addProperty(flag, str(user, flag).isEmpty() ? "00" : str(user, flag));
        }
        // the app's member types: "1" a company, "2" a person
        row.addProperty("memberType", str(user, "memberType").isEmpty() ? "2" : str(user, "memberType"));
        row.addProperty("memberTypeName", "1".equals(str(user, "memberType")) ? "企业用户" : "个人用户");
        row.addProperty("isBindPhone", "01");
        row.addProperty("isSetUrgent", Profile.isSetUrgent(user));
        row.addProperty("isNewBuyer", Records.investments(b, user).isEmpty() ? "01" : "00");
        return row;
    }

    /** The name others see: the nickname, or the phone with its middle hidden. */
    static String maskedName(JsonObject user) {
        if (user == null) {
            return "";
        }
        String phone = str(user, "phone");
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : str(user, "nickName");
    }

    static JsonArray one(JsonObject row) {
        JsonArray data = new JsonArray();
        data.add(row);
        return data;
    }
}
