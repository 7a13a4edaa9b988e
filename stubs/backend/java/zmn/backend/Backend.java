package zmn.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (the one behind Retrofit's BaseApi and OtherApi), which can't be
 * had. A plain HTTP server on JDK com.sun.net.httpserver + Gson that computes every answer from
 * its store (data.json, kept in memory; writes change the memory only) and the request:
 * <ul>
 * <li>{@code api/?a=..&m=login} (OtherApi.center; {@code api/index.php} is answered alike): the tenant of the user, with interfaceUrl = this
 * server's own base URL; {@code m=editPassword}: SMS code (printed to the log) and new password;
 * {@code m=<page>}: the web pages of the store; other {@code m}: a route of the store, no session.</li>
 * <li>{@code j_spring_security_check}: checks j_username/j_password, sets the JSESSIONID cookie.</li>
 * <li>every other path: {@code 000010} without a session, else the store's route for the path
 * (see {@link Ops}); BaseApi's {@code editPassword} is the one above.</li>
 * <li>{@code upload/..} and {@code download/..}: files sent by the app and files made from records.</li>
 * </ul>
 * Run on its own: {@code java -cp <classes>:gson-2.8.9.jar zmn.backend.Backend [port] [data.json]};
 * in a test: {@code Backend b = Backend.start(0, path); ... b.baseUrl(); ... b.stop();}.
 */
public class Backend {
    static final String OK = "000000", FAIL = "000001", NO_LOGIN = "000010";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    JsonObject data;
    private final String dataFile;
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Req.Upload> files = new HashMap<>();
    /** The last number "$seq" gave: new numbers start above every dataId of the store. */
    int seq;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Ops ops = new Ops(this);
    private final SecureRandom random = new SecureRandom();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private final Map<String, String> lastQuery = new HashMap<>();

    private Backend(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        data = load(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Puts the store back as its files hold it (tests start each from the seed); sessions and files stay. */
    public synchronized void reset() throws IOException {
        data = load(dataFile);
    }

    private JsonObject load(String dataFile) throws IOException {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        // Each module's tables and routes may stand in a file of its own beside data.json, in modules/.
        java.io.File[] modules = Paths.get(dataFile).toAbsolutePath().resolveSibling("modules").toFile()
                .listFiles((dir, name) -> name.endsWith(".json"));
        if (modules != null) {
            java.util.Arrays.sort(modules);
            for (java.io.File f : modules) {
                try (Reader in = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                    JsonObject module = JsonParser.parseReader(in).getAsJsonObject();
                    for (String part : module.keySet()) {
                        if (!module.get(part).isJsonObject()) continue; // a text at the top says what the file stands in for
                        if (!data.has(part)) data.add(part, new JsonObject());
                        module.getAsJsonObject(part).entrySet()
                                .forEach(e -> data.getAsJsonObject(part).add(e.getKey(), e.getValue()));
                    }
                }
            }
        }
        // A route written as the name of another answers as that one does (two paths of one query).
        JsonObject routes = data.getAsJsonObject("routes");
        for (Map.Entry<String, JsonElement> e : routes.entrySet()) {
            if (e.getValue().isJsonPrimitive()) e.setValue(routes.get(e.getValue().getAsString()));
        }
        Date now = new Date();
        dates(data.getAsJsonObject("tables"), new SimpleDateFormat("yyyy-MM").format(now),
                new SimpleDateFormat("yyyy-MM-dd").format(now), java.time.YearMonth.now().minusMonths(1).toString());
        seq = 0;
        for (Map.Entry<String, JsonElement> t : data.getAsJsonObject("tables").entrySet()) {
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("dataId") : null;
                if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) seq = Math.max(seq, id.getAsInt());
            }
        }
        return data;
    }

    /** Starts the stand-in on the loopback interface; port 0 picks a free one. */
    public static Backend start(int port, String dataFile) throws IOException {
        Backend b = new Backend(port, dataFile);
        b.server.start();
        return b;
    }

    /** {@code http://127.0.0.1:<port>/}, the form the app's domains take (trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10001;
        String file = args.length > 1 ? args[1] : "stubs/backend/data.json";
        Backend b = start(port, file);
        log("backend stand-in listening on " + b.baseUrl() + " with " + file);
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ---------------------------------------------------------------- dispatch

    /** Whether a request is being answered (tests let answers in flight arrive before the next test). */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            Req r = new Req(ex);
            synchronized (this) {
                lastQuery.put(r.path, String.valueOf(ex.getRequestURI().getRawQuery()));
                if (r.path.startsWith("upload/") || r.path.startsWith("download/")) {
                    serveFile(ex, r);
                    return;
                }
                JsonObject answer;
                if (r.path.equals("api/") || r.path.equals("api") || r.path.equals("api/index.php")) {
                    answer = api(ex, r);
                    if (answer == null) return; // a page was sent
                } else if (r.path.equals("j_spring_security_check")) {
                    answer = login(ex, r);
                } else {
                    JsonObject user = r.session == null ? null : userById(sessions.get(r.session));
                    if (user == null) {
                        answer = answer(NO_LOGIN, "请先登录");
                    } else if (r.path.equals("editPassword")) {
                        answer = editPassword(r); // BaseApi.editPassword: same keys as OtherApi's
                    } else {
                        JsonObject route = routes().has(r.path) ? routes().getAsJsonObject(r.path) : null;
                        answer = route == null ? answer(FAIL, "接口未实现：" + r.path) : ops.run(route, r, user);
                    }
                }
                log(ex.getRequestMethod() + " /" + r.path + " " + r.params.keySet() + " -> "
                        + answer.get("code").getAsString());
                send(ex, 200, "application/json;charset=UTF-8",
                        GSON.toJson(Ops.output(answer, r.base)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            inFlight.decrementAndGet();
        }
    }

    /** OtherApi and the web pages: {@code api/?a=<a>&m=<m>}. */
    private JsonObject api(HttpExchange ex, Req r) throws IOException {
        String m = r.get("m") == null ? "" : r.get("m");
        JsonObject pages = data.getAsJsonObject("pages");
        if (m.equals("login")) return center(r);
        if (m.equals("editPassword")) return editPassword(r);
        if (pages.has(m)) {
            JsonObject page = pages.getAsJsonObject(m);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + page.get("title").getAsString() + "</title></head><body><h3>"
                    + page.get("title").getAsString() + "</h3>" + page.get("body").getAsString()
                    + "</body></html>";
            send(ex, 200, "text/html;charset=UTF-8", html.replace("${base}", r.base).getBytes(StandardCharsets.UTF_8));
            return null;
        }
        JsonObject route = routes().has(m) ? routes().getAsJsonObject(m) : null;
        return route == null ? answer(FAIL, "接口未实现：" + m) : ops.run(route, r, null);
    }

    /** OtherApi.center: the tenant of userName, served by this stand-in itself. */
    private JsonObject center(Req r) {
        JsonObject user = account(r.get("userName"));
        if (user == null) return answer(FAIL, "账号不存在");
        JsonObject a = answer(OK, "");
        JsonObject company = company(user);
        if (company != null) {
            for (String k : new String[]{"logo_url", "bgUrl", "logoName"}) {
                if (company.has(k)) a.add(k, company.get(k));
            }
        }
        a.addProperty("interfaceUrl", r.base);
        return a;
    }

    /**
     * Spring Security form login; the app sends both values as a url-encoded form body. A session cookie
     * on success, a non-000000 code and a message otherwise.
     */
    private JsonObject login(HttpExchange ex, Req r) {
        JsonObject user = account(r.get("j_username"));
        if (user == null || !user.get("password").getAsString().equals(r.get("j_password"))) {
            return answer(FAIL, "账号或密码错误");
        }
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, user.get("userId").getAsInt());
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/; HttpOnly");
        JsonObject a = answer(OK, "");
        a.add("userId", user.get("userId"));
        a.add("realName", user.get("realName"));
        return a;
    }

    /**
     * OtherApi.editPassword as ForgetPwdActivity uses it: type 1 sends a code to the mobile (here:
     * kept in memory and logged), type 2 checks the code and sets the password. ForgetPwdActivity
     * reads a non-empty msg of a 000000 answer as the refusal to show, an empty one as success.
     */
    private JsonObject editPassword(Req r) {
        String mobile = r.get("mobile");
        JsonObject user = userBy("mobile", mobile);
        if (user == null) return answer(OK, "该手机号未注册");
        if ("1".equals(r.get("type"))) {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            log("sms code for " + mobile + ": " + code);
            return answer(OK, "");
        }
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(r.get("smsCode"))) return answer(OK, "验证码错误");
        String pwd = r.get("password");
        if (pwd == null || pwd.isEmpty()) return answer(OK, "密码不能为空");
        smsCodes.remove(mobile);
        user.addProperty("password", pwd);
        return answer(OK, "");
    }

    // ---------------------------------------------------------------- files

    /** Keeps an upload and answers the URL that serves it back (${base} is the client's base URL). */
    String keep(Req.Upload u) {
        int id = files.size() + 1;
        files.put(id, u);
        return "${base}upload/" + id + "/" + URLEncoder.encode(u.fileName, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** Keeps a file made by the stand-in (downloads) and answers its URL. */
    String make(String fileName, String contentType, byte[] bytes) {
        Req.Upload u = new Req.Upload();
        u.part = "download";
        u.fileName = fileName;
        u.contentType = contentType;
        u.bytes = bytes;
        int id = files.size() + 1;
        files.put(id, u);
        return "${base}download/" + id + "/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private void serveFile(HttpExchange ex, Req r) throws IOException {
        String[] parts = r.path.split("/");
        Req.Upload u = null;
        try {
            u = files.get(Integer.parseInt(parts[1]));
        } catch (RuntimeException ignored) {
        }
        if (u == null && parts.length == 3 && parts[1].equals("0")) { // the seed's own pictures stand in files/
            java.nio.file.Path seeded = Paths.get(dataFile).toAbsolutePath().resolveSibling("files").resolve(parts[2]);
            if (Files.isRegularFile(seeded)) {
                u = new Req.Upload();
                u.contentType = parts[2].endsWith(".png") ? "image/png" : "image/jpeg";
                u.bytes = Files.readAllBytes(seeded);
            }
        }
        if (u == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, u.contentType, u.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- store

    /** Seed dates follow the calendar: ${yearMonth}, ${today} and ${lastMonth} in the store's tables are set at load. */
    private static void dates(JsonElement e, String yearMonth, String today, String lastMonth) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("${")) {
                    en.setValue(new JsonPrimitive(v.getAsString().replace("${yearMonth}", yearMonth).replace("${today}", today).replace("${lastMonth}", lastMonth)));
                } else {
                    dates(v, yearMonth, today, lastMonth);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) dates(x, yearMonth, today, lastMonth);
        }
    }

    JsonObject routes() {
        return data.getAsJsonObject("routes");
    }

    /** The query string of the last request to a path, as it stood in the URL (tests check what travels there). */
    public synchronized String lastQuery(String path) {
        return lastQuery.get(path);
    }

    /** A copy of the records of a table of the store, taken between requests (tests read what the app wrote). */
    public synchronized JsonArray snapshot(String name) {
        return table(name).deepCopy();
    }

    /** Removes a record from a table of the store between requests, as another user's change would. */
    public synchronized boolean remove(String name, JsonElement record) {
        return table(name).remove(record);
    }

    /** Adds a record to a table of the store between requests, as another user's or a device's upload would. */
    public synchronized void add(String name, JsonObject record) {
        table(name).add(record);
    }

    JsonArray table(String name) {
        JsonObject tables = data.getAsJsonObject("tables");
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    /** The user an account names: its user name, or its mobile (the forgotten-password screen hands the mobile back). */
    JsonObject account(String name) {
        JsonObject user = userBy("userName", name);
        return user != null ? user : userBy("mobile", name);
    }

    JsonObject userById(Integer id) {
        return id == null ? null : userBy("userId", String.valueOf(id));
    }

    JsonObject userBy(String field, String value) {
        if (value == null) return null;
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(field) && u.get(field).getAsString().equals(value)) return u;
        }
        return null;
    }

    JsonObject company(JsonObject user) {
        if (user == null || !user.has("companyId")) return null;
        return Ops.byField(table("companies"), "dataId", user.get("companyId").getAsString());
    }

    static JsonObject answer(String code, String msg) {
        JsonObject a = new JsonObject();
        a.addProperty("code", code);
        a.addProperty("msg", msg);
        return a;
    }
}
