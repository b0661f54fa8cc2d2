/*
 * Part of the backend stand-in: the user's profile (nickname, address, avatar), message settings
 * and emergency contacts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Backend.str;

class Profile {

    static void register(Backend b) {
        b.register("getUserInfo", call -> {
            JsonObject user = call.user();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"nickName", "imageId", "province", "city", "county", "addr"}) {
                if (!str(user, field).isEmpty()) {
                    row.addProperty(field, str(user, field));
                }
            }
            return Accounts.one(row);
        });
        // the nickname, the address and the login password all change by this one code
        b.register("modifyUserInfo", call -> {
            JsonObject user = call.user();
            boolean nick = call.param.has("nickName");
            boolean address = call.param.has("province") || call.param.has("addr");
            if (nick && call.param("nickName").trim().isEmpty()) {
                throw new Backend.Refusal("1030", "请输入昵称");
            }
            if (address && call.param("province").isEmpty()) {
                throw new Backend.Refusal("1031", "请选择所在地区");
            }
            if (address && call.param("addr").trim().isEmpty()) {
                throw new Backend.Refusal("1032", "请输入详细地址");
            }
            Accounts.modifyPassword(b, call, user);
            if (nick) {
                user.addProperty("nickName", call.param("nickName").trim());
            }
            if (address) {
                for (String field : new String[]{"province", "city", "county", "addr"}) {
                    user.addProperty(field, call.param(field).trim());
                }
            }
            return new JsonArray();
        });
        // the avatar: a file uploaded before, served at image/<imageId>/...
        b.register("uploadUserImage", call -> {
            JsonObject user = call.user();
            if (!b.uploads.containsKey(call.param("imageId"))) {
                throw new Backend.Refusal("1033", "请先上传头像");
            }
            user.addProperty("imageId", call.param("imageId"));
            b.log("avatar of " + str(user, "phone") + " is " + call.param("imageId"));
            return new JsonArray();
        });

        // each kind of message with the user's switch: "01" on, "00" off
        b.register("getMyMessagePageList", call -> {
            JsonObject switches = Backend.obj(call.user(), "messages");
            JsonArray rows = new JsonArray();
            for (JsonElement kind : b.data.getAsJsonArray("messageKinds")) {
                JsonObject row = kind.getAsJsonObject().deepCopy();
                if (switches.has(str(row, "messageCode"))) {
                    row.addProperty("isNotice", str(switches, str(row, "messageCode")));
                }
                rows.add(row);
            }
            return Products.page(call, rows);
        });
        b.register("setUserMessage", call -> {
            JsonObject user = call.user();
            boolean known = false;
            for (JsonElement kind : b.data.getAsJsonArray("messageKinds")) {
                known |= str(kind.getAsJsonObject(), "messageCode").equals(call.param("messageCode"));
            }
            if (!known) {
                throw new Backend.Refusal("1034", "没有这种消息");
            }
            if (!call.param("isNotice").matches("0[01]")) {
                throw new Backend.Refusal("1035", "请选择开启或关闭");
            }
            if (!user.has("messages")) {
                user.add("messages", new JsonObject());
            }
            user.getAsJsonObject("messages").addProperty(call.param("messageCode"), call.param("isNotice"));
            return new JsonArray();
        });

        b.register("getUrgentList", call -> Backend.array(call.user(), "urgents"));
        b.register("addUrgent", call -> {
            JsonObject user = call.user();
            if (call.param("realName").trim().isEmpty()) {
                throw new Backend.Refusal("1036", "请输入姓名");
            }
            if (call.param("phone").isEmpty()) {
                throw new Backend.Refusal("1037", "请输入手机号");
            }
            if (!Codes.validPhone(call.param("phone"))) {
                throw new Backend.Refusal("1038", "请输入正确的手机号");
            }
            if (call.param("relation").isEmpty()) {
                throw new Backend.Refusal("1039", "请选择关系");
            }
            JsonObject contact = new JsonObject();
            contact.addProperty("usgId", b.token());
            for (String field : new String[]{"realName", "relation", "countryState", "phone", "mail", "qq"}) {
                contact.addProperty(field, call.param(field).trim());
            }
            Backend.array(user, "urgents").add(contact);
            return new JsonArray();
        });
        b.register("deleteUrgent", call -> {
            JsonArray contacts = Backend.array(call.user(), "urgents");
            for (int i = 0; i < contacts.size(); i++) {
                if (str(contacts.get(i).getAsJsonObject(), "usgId").equals(call.param("usgId"))) {
                    contacts.remove(i);
                    return new JsonArray();
                }
            }
            throw new Backend.Refusal("1040", "联系人不存在");
        });
    }

    /** Whether the user has an emergency contact: the isSetUrgent of the account status. */
    static String isSetUrgent(JsonObject user) {
        return user.has("urgents") && user.getAsJsonArray("urgents").size() > 0 ? "01" : "00";
    }
}
