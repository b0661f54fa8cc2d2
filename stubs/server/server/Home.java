/*
 * Part of the backend stand-in: what the start and the home screen ask for (banners, notices,
 * the featured products, the newest investments, the newcomer texts, the H5 path dictionary,
 * the app version, the files to download and the user's coupons).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static server.Backend.str;

class Home {

    static void register(Backend b) {
        b.register("getBannerImgList", call -> {
            JsonArray banners = new JsonArray();
            for (JsonElement banner : b.data.getAsJsonArray("banners")) {
                JsonObject row = banner.getAsJsonObject().deepCopy();
                if (str(row, "bannerType").equals(call.param("bannerType"))) {
                    // a page of this server is linked by its path, the app opens the link as it is
                    if (str(row, "link").contains("/") && !str(row, "link").contains("://")) {
                        row.addProperty("link", b.baseUrl() + str(row, "link"));
                    }
                    banners.add(row);
                }
            }
            return banners;
        });
        b.register("getInfoPageList", call -> {
            JsonArray notices = new JsonArray();
            for (JsonElement notice : b.data.getAsJsonArray("notices")) {
                if (str(notice.getAsJsonObject(), "articleType").equals(call.param("articleType"))) {
                    notices.add(notice);
                }
            }
            return Products.page(call, notices);
        });
        b.register("getIndexBidList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement product : b.data.getAsJsonArray("products")) {
                if (str(product.getAsJsonObject(), "personnelChannel").equals(call.param("personnelChannel"))) {
                    rows.add(Products.row(b, product.getAsJsonObject()));
                }
            }
            return Products.page(call, rows);
        });
        b.register("getNewestInvestList", call -> {
            JsonArray newest = new JsonArray();
            JsonArray investments = b.data.getAsJsonArray("investments");
            for (int i = investments.size() - 1; i >= 0; i--) {
                JsonObject investment = investments.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("nickName", Accounts.maskedName(b.users.get(str(investment, "phone"))));
                row.addProperty("bidName", str(Products.find(b, str(investment, "bid")), "bidName"));
                newest.add(row);
            }
            return Products.page(call, newest);
        });
        b.register("hotProductionIntroduction", call -> {
            JsonObject row = new JsonObject();
            row.add("content", b.data.getAsJsonArray("hotProduction"));
            JsonArray data = new JsonArray();
            data.add(row);
            return data;
        });
        b.register("h5AddressForPhoneClient", call -> {
            JsonArray data = new JsonArray();
            data.add(b.data.getAsJsonObject("pathDict"));
            return data;
        });
        b.register("getAPPVersion", call -> {
            JsonObject version = b.data.getAsJsonObject("appVersion").deepCopy();
            version.addProperty("downloadUrl", b.baseUrl() + str(version, "downloadUrl"));
            JsonArray data = new JsonArray();
            data.add(version);
            return data;
        });
        b.register("getCouponList", call -> {
            JsonArray coupons = new JsonArray();
            for (JsonElement coupon : Invest.coupons(call.user())) {
                JsonObject c = coupon.getAsJsonObject();
                if ((call.param("useType").isEmpty() || str(c, "useType").equals(call.param("useType")))
                        && (call.param("status").isEmpty() || str(c, "status").equals(call.param("status")))) {
                    coupons.add(c);
                }
            }
            return coupons;
        });
    }

    /** A file of the server's file store (data "files": name -> content), or null. */
    static byte[] file(Backend b, String name) {
        JsonElement file = Backend.obj(b.data, "files").get(name);
        return file == null ? null : file.getAsString().getBytes(StandardCharsets.UTF_8);
    }
}
