/*
 * Stand-in for the app's backend (an outside server that can't be had): a small HTTP server on a
 * loopback port. It answers the app's JSON calls (POST .../API/dataService and .../API/dataQuery,
 * dispatched on Head.serviceCode) from in-memory state seeded from stubs/server/data.json, and
 * serves the path dictionary, picture codes, placeholder images, file downloads, uploads and the
 * H5 pages. SMS and picture codes are written to its log, as an SMS gateway is an outside service.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Backend {

    /** A refusal: the reply carries this code and message instead of "0000". */
    public static class Refusal extends Exception {
        final String code;

        public Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One JSON call: its Head, Body.param and the user its sid belongs to. */
    public class Call {
        public final JsonObject head;
        public final JsonObject param;
        /** Body.page: currentPage and showCount of a paged list. */
        public final JsonObject page;
        public final String serviceCode;
        private final String cookies;

        Call(JsonObject request, String cookies) {
            this.cookies = cookies;
            head = obj(request, "Head");
            JsonObject body = obj(request, "Body");
            param = obj(body, "param");
            page = obj(body, "page");
            serviceCode = str(head, "serviceCode");
        }

        public String param(String name) {
            return str(param, name);
        }

        public String cookie(String name) {
            return Codes.cookie(cookies, name);
        }

        /** The logged-in user, or a refusal when the sid is unknown. */
        public JsonObject user() throws Refusal {
            JsonObject user = userOrNull();
            if (user == null) {
                throw new Refusal("1001", "登录已失效，请重新登录");
            }
            return user;
        }

        public JsonObject userOrNull() {
            String phone = sessions.get(str(head, "sid"));
            return phone == null || !phone.equals(pids.get(str(head, "pid"))) ? null : users.get(phone);
        }
    }

    public interface Service {
        /** Returns the reply's Body: a JsonObject, or a JsonArray that becomes Body.data. */
        JsonElement handle(Call call) throws Refusal;
    }

    public final JsonObject data;
    public final Map<String, JsonObject> users = new HashMap<>();
    /** sid -> phone, pid -> phone of the logged-in sessions. */
    public final Map<String, String> sessions = new HashMap<>();
    public final Map<String, String> pids = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Phones whose SMS code was checked, for the one step that follows. */
    public final java.util.Set<String> verifiedPhones = new java.util.HashSet<>();
    /** picture-code cookie -> the code drawn for it */
    public final Map<String, String> pictureCodes = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Service> services = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private static final java.util.regex.Pattern DATE = java.util.regex.Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?");

    public Backend(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        shift(data, ChronoUnit.DAYS.between(LocalDate.parse(str(data, "writtenFor")), LocalDate.now()));
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(str(user.getAsJsonObject(), "phone"), user.getAsJsonObject());
        }
        Accounts.register(this);
        Codes.register(this);
        Home.register(this);
        Products.register(this);
        Invest.register(this);
        Assets.register(this);
        Records.register(this);
        Cards.register(this);
        Funds.register(this);
        Profile.register(this);
    }

    /**
     * Moves every date of the seed ("yyyy-MM-dd", with or without its time) on by that many days, so
     * that offers, coupons and repayment plans keep their distance from the day the server starts.
     */
    private static void shift(JsonElement element, long days) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, shifted(array.get(i), days));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(shifted(entry.getValue(), days));
            }
        }
    }

    private static JsonElement shifted(JsonElement element, long days) {
        if (element.isJsonPrimitive() && DATE.matcher(element.getAsString()).matches()) {
            String text = element.getAsString();
            return new JsonPrimitive(LocalDate.parse(text.substring(0, 10)).plusDays(days) + text.substring(10));
        }
        shift(element, days);
        return element;
    }

    /** Starts on a free loopback port with the data file beside the sources. */
    public static Backend start() throws IOException {
        Backend backend = new Backend(Paths.get(System.getProperty("server.data", "stubs/server/data.json")));
        backend.listen(0);
        return backend;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        log("backend listening on " + baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void register(String serviceCode, Service service) {
        services.put(serviceCode, service);
    }

    public void log(String line) {
        log.add(line);
    }

    public List<String> logSince(int index) {
        synchronized (log) {
            return new ArrayList<>(log.subList(Math.min(index, log.size()), log.size()));
        }
    }

    public String code(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    /** The server's clock, as the app's records show times. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] request = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/API/dataService") || path.startsWith("/API/dataQuery")) {
                reply(exchange, 200, "application/json;charset=utf-8",
                        json(new String(request, StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Cookie")));
            } else if (path.equals("/API/imageCode1")) {
                reply(exchange, 200, "image/png", Codes.picture(this, exchange));
            } else if (path.equals("/assets/js/data/pathDict.json")) {
                reply(exchange, 200, "application/json;charset=utf-8", data.get("pathDict").toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/image/")) {
                byte[] uploaded = uploads.get(path.split("/")[2]);
                reply(exchange, 200, "image/png", uploaded != null ? uploaded : Images.placeholder(path));
            } else if (path.startsWith("/uploadfile/")) {
                reply(exchange, 200, "application/json;charset=utf-8",
                        upload(request, exchange.getRequestHeaders().getFirst("Content-Type")));
            } else if (path.startsWith("/downLoad/")) {
                String name = path.substring("/downLoad/".length());
                byte[] file = Home.file(this, name);
                log("downLoad " + name + " -> " + (file == null ? "no such file" : file.length + " bytes"));
                reply(exchange, file == null ? 404 : 200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : "application/octet-stream", file == null ? "no such file".getBytes(StandardCharsets.UTF_8) : file);
            } else if (path.startsWith("/h5/")) {
                JsonElement page = data.getAsJsonObject("pages").get(path.substring("/h5/".length()));
                if (page == null) {
                    reply(exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(exchange, 200, "text/html;charset=utf-8", page.getAsString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            log("backend error on " + path + ": " + e);
            reply(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Dispatches one JSON call on Head.serviceCode and wraps the answer in Head and Body. */
    byte[] json(String text, String cookies) {
        JsonObject request = new JsonParser().parse(text).getAsJsonObject();
        Call call = new Call(request, cookies);
        JsonObject head = new JsonObject();
        head.addProperty("serviceCode", call.serviceCode);
        head.addProperty("service", str(call.head, "service"));
        JsonObject reply = new JsonObject();
        reply.add("Head", head);
        Service service = services.get(call.serviceCode);
        try {
            if (service == null) {
                throw new Refusal("9998", "未知服务 " + call.serviceCode);
            }
            JsonElement body = service.handle(call);
            if (body.isJsonArray()) {
                JsonObject wrapped = new JsonObject();
                wrapped.add("data", body);
                body = wrapped;
            }
            head.addProperty("code", "0000");
            head.addProperty("msg", "成功");
            reply.add("Body", body);
        } catch (Refusal refusal) {
            head.addProperty("code", refusal.code);
            head.addProperty("msg", refusal.getMessage());
            JsonObject body = new JsonObject();
            body.add("data", new JsonArray());
            reply.add("Body", body);
        }
        JsonElement rows = reply.getAsJsonObject("Body").get("data");
        log(call.serviceCode + " -> " + str(head, "code") + " " + str(head, "msg")
                + (rows != null && rows.isJsonArray() ? " (" + rows.getAsJsonArray().size() + " rows)" : ""));
        return new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * POST .../uploadfile/: a multipart form with the sid and pid fields and the files. Each file
     * is kept in uploads under a new id; the reply names the ids in the order of the files.
     */
    byte[] upload(byte[] request, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        Map<String, String> fields = new HashMap<>();
        List<byte[]> files = new ArrayList<>();
        for (String part : new String(request, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end > 0 && name.find()) {
                byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, end).contains("filename=")) {
                    files.add(content);
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }
        String phone = sessions.get(fields.get(Accounts.SID));
        boolean known = phone != null && phone.equals(pids.get(fields.get(Accounts.PID)));
        JsonArray ids = new JsonArray();
        for (byte[] file : known ? files : new ArrayList<byte[]>()) {
            String id = token();
            uploads.put(id, file);
            JsonObject row = new JsonObject();
            row.addProperty("fileId", id);
            ids.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", !known ? "1001" : ids.size() == 0 ? "1020" : "0000");
        reply.addProperty("message", !known ? "登录已失效，请重新登录" : ids.size() == 0 ? "请选择文件" : "成功");
        JsonObject body = new JsonObject();
        body.add("data", ids);
        reply.add("Body", body);
        log("upload -> " + str(reply, "status") + " (" + ids.size() + " files)");
        return new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return params;
    }

    public static JsonObject obj(JsonObject parent, String name) {
        JsonElement e = parent == null ? null : parent.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The array under that name, added empty when missing. */
    public static JsonArray array(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonArray()) {
            parent.add(name, new JsonArray());
        }
        return parent.getAsJsonArray(name);
    }

    public static double num(JsonObject parent, String name) {
        String value = str(parent, name);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    public static String str(JsonObject parent, String name) {
        JsonElement e = parent == null ? null : parent.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Runs the backend on its own: java server.Backend [port]. */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend(Paths.get(System.getProperty("server.data", "stubs/server/data.json")));
        backend.listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        int printed = 0;
        while (true) {
            for (String line : backend.logSince(printed)) {
                System.out.println(line);
                printed++;
            }
            Thread.sleep(200);
        }
    }
}
