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
        b.register("popUpLoginUserInfo", call -> one(info(call.user())));
        b.register("getUserAccountStatus", call -> one(status(b, call.user())));
        b.register("loginOut", call -> {
            call.user();
            b.sessions.remove(str(call.head, "sid"));
            b.pids.remove(str(call.head, "pid"));
            return new JsonArray();
        });
    }

    /** Opens a session for the user: a fresh pid and sid, under the names the app stores them by. */
    public static JsonArray login(Backend b, String phone) {
        String pid = b.token();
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

    /** Where the user stands: account opened, card bound, pay authorised, trade password set. */
    static JsonObject status(Backend b, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String flag : new String[]{"isAuth", "isBindCard", "isAuthPay", "isSetPwd"}) {
            row.addProperty(flag, str(user, flag).isEmpty() ? "00" : str(user, flag));
        }
        row.addProperty("memberType", str(user, "memberType").isEmpty() ? "1" : str(user, "memberType"));
        row.addProperty("memberTypeName", "2".equals(str(user, "memberType")) ? "企业用户" : "个人用户");
        row.addProperty("isBindPhone", "01");
        boolean invested = false;
        for (com.google.gson.JsonElement investment : b.data.getAsJsonArray("investments")) {
            invested |= str(investment.getAsJsonObject(), "phone").equals(str(user, "phone"));
        }
        row.addProperty("isNewBuyer", invested ? "00" : "01");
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
