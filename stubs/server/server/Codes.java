/*
 * Part of the backend stand-in: the SMS codes (drawn per phone, written to the log, as the SMS
 * gateway is an outside service, and checked once; a checked phone counts as verified for the
 * one step that follows) and the picture codes (a PNG with the drawn digits, remembered for the
 * client that fetched it by a cookie).
 */
package server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class Codes {

    /** A register code goes only to a new phone, a login or voice code to any phone, the others to a registered one. */
    private static final String REGISTER = "A10001";
    private static final List<String> ANY_PHONE = Arrays.asList("A10004", "A00001");

    static void register(Backend b) {
        b.register("sendVeriCodeNoPic", call -> send(b, call));
        b.register("sendVeriCode", call -> {
            String expected = b.pictureCodes.remove(call.cookie("imageCode"));
            if (expected == null || !expected.equalsIgnoreCase(call.param("imageCode"))) {
                throw new Backend.Refusal("1012", "图片验证码错误");
            }
            return send(b, call);
        });
        b.register("codeVerification", call -> {
            check(b, call.param("loginId"), call.param("veriCode"));
            b.verifiedPhones.add(call.param("loginId"));
            return new com.google.gson.JsonArray();
        });
    }

    static com.google.gson.JsonArray send(Backend b, Backend.Call call) throws Backend.Refusal {
        String phone = call.param("regNumber");
        if (!validPhone(phone)) {
            throw new Backend.Refusal("1010", "请输入正确的手机号");
        }
        boolean registered = b.users.containsKey(phone);
        if (REGISTER.equals(call.param("messageType")) && registered) {
            throw new Backend.Refusal("1011", "该手机号已注册");
        }
        if (!REGISTER.equals(call.param("messageType")) && !ANY_PHONE.contains(call.param("messageType")) && !registered) {
            throw new Backend.Refusal("1003", "该手机号未注册");
        }
        String code = b.code(4);
        b.smsCodes.put(phone, code);
        b.log("SMS to " + phone + ": " + code + " (" + call.param("messageType") + ")");
        JsonObject row = new JsonObject();
        row.addProperty("isUserExit", registered ? "1" : "0");
        return Accounts.one(row);
    }

    /** Checks the code last sent to the phone; a right code is used up. */
    public static void check(Backend b, String phone, String code) throws Backend.Refusal {
        String sent = b.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new Backend.Refusal("1013", "短信验证码错误");
        }
        b.smsCodes.remove(phone);
    }

    /** For the step after codeVerification, which sends no code: the phone's check, used up. */
    static void verified(Backend b, String phone) throws Backend.Refusal {
        if (!b.verifiedPhones.remove(phone)) {
            throw new Backend.Refusal("1014", "请先验证手机号");
        }
    }

    static boolean validPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** GET .../API/imageCode1: a new picture code, remembered under a cookie for that client. */
    static byte[] picture(Backend b, com.sun.net.httpserver.HttpExchange exchange) {
        String code = b.code(4);
        String cookie = b.token();
        b.pictureCodes.put(cookie, code);
        exchange.getResponseHeaders().add("Set-Cookie", "imageCode=" + cookie + "; Path=/");
        b.log("picture code " + code);
        return Images.code(code);
    }

    /** The value of a cookie in a Cookie header. */
    static String cookie(String header, String name) {
        if (header != null) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return "";
    }
}
