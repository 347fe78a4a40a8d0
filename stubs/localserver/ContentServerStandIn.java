// Stand-in for the app's servers (catalogue, config, themes, best-week, login/sync, downloads): serves them on 127.0.0.1 from stubs/localserver/data.
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server for every host the app calls. Paths follow the app's URLs (the host is dropped),
 * files come from {@code <data>/files}, and the catalogue, V25 content, newbie list and best-week
 * votes from the JSON files beside it. The data directory is the system property
 * {@code localserver.data}, else {@code stubs/localserver/data} found from the working directory
 * upwards. Served text that names the default base {@code http://127.0.0.1:8765} is rewritten to
 * the port actually bound.
 */
public class ContentServerStandIn {

    public static final int DEFAULT_PORT = 8765;

    private static final String SHIPPED_BASE = "http://127.0.0.1:" + DEFAULT_PORT;

    private static final String SUCCESS = "6000";

    private static final String[] CATALOGUE_TABLES = {"category", "language", "template", "relation"};

    private final File dataDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl = SHIPPED_BASE;

    /** Best-week list with the votes cast since start. */
    private JsonObject bestWeek;
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> weekVoters = new HashSet<>();

    /** Signed-in accounts by sign-in key and by cid; each holds the entries the app saved. */
    private final Map<String, Account> accountsByKey = new HashMap<>();
    private final Map<Integer, Account> accountsByCid = new HashMap<>();
    private int nextCid = 1001;

    private static class Account {
        int cid;
        String uid;
        String nickname;
        String avatarUrl;
        final Map<String, JsonElement> saved = new LinkedHashMap<>();
    }

    public ContentServerStandIn() {
        this(locateDataDir());
    }

    public ContentServerStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    public static File locateDataDir() {
        String property = System.getProperty("localserver.data");
        if (property != null && !property.isEmpty()) {
            return new File(property);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (int i = 0; dir != null && i < 4; i++, dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs" + File.separator + "localserver" + File.separator + "data");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        return new File("stubs/localserver/data");
    }

    public synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        // bestweek.json is read only here, so vote counts go back to the file's values on each
        // start. catalogue.json, newbie.json and the v25 files are read again on every request, so
        // edits to them show at once.
        bestWeek = readJson("bestweek.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public File getDataDir() {
        return dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("localserver.port", DEFAULT_PORT);
        ContentServerStandIn stand = new ContentServerStandIn();
        stand.start(port);
        System.out.println("Content server stand-in on " + stand.getBaseUrl() + " serving " + stand.getDataDir().getAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> params = parseQuery(exchange.getRequestURI().getRawQuery());
            switch (path) {
                case "/api/base/paintly/resource":
                    sendJson(exchange, 200, wrap(patch(firstLong(params, 0, "latestTimestamp", "timestamp"))));
                    break;
                case "/api/base/paintly/init":
                    sendJson(exchange, 200, wrap(patch(0)));
                    break;
                case "/api/material/place/update":
                    sendJson(exchange, 200, wrap(newbiePictures()));
                    break;
                case "/api/template/list":
                    sendJson(exchange, 200, wrap(templatesById(params)));
                    break;
                case "/api/v25/category":
                    sendJson(exchange, 200, v25(params, "category", "category"));
                    break;
                case "/api/v25/language":
                    sendJson(exchange, 200, v25(params, "language", "language"));
                    break;
                case "/api/v25/resource":
                    sendJson(exchange, 200, v25(params, "resource", "businessResource"));
                    break;
                case "/api/token":
                    token(exchange, readForm(exchange, params));
                    break;
                case "/api/theme/detail":
                    sendJson(exchange, 200, themeDetail(params));
                    break;
                case "/api/bestweek/list":
                    sendJson(exchange, 200, bestWeekList());
                    break;
                case "/api/bestweek/vote":
                    sendJson(exchange, 200, vote(exchange, readForm(exchange, params)));
                    break;
                case "/api/user":
                    userSync(exchange);
                    break;
                case "/time":
                    // The app reads the server clock from the Date header the JDK server adds.
                    send(exchange, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8));
                    break;
                default:
                    serveFile(exchange, path);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------- catalogue

    /**
     * Rows changed after {@code since}: handle 1 for a row created later, 2 for an older row
     * changed later, 3 for a deleted one the client may hold. latestTimestamp is the newest change.
     */
    private JsonObject patch(long since) throws IOException {
        JsonObject catalogue = readJson("catalogue.json").getAsJsonObject();
        JsonObject data = new JsonObject();
        long latest = since;
        for (String table : CATALOGUE_TABLES) {
            JsonArray rows = new JsonArray();
            for (JsonElement element : catalogue.getAsJsonArray(table)) {
                JsonObject row = element.getAsJsonObject();
                long modified = row.get("_modified").getAsLong();
                latest = Math.max(latest, modified);
                if (modified <= since) {
                    continue;
                }
                boolean createdLater = row.get("_created").getAsLong() > since;
                int handle;
                if (isDeleted(row)) {
                    if (createdLater) {
                        continue;
                    }
                    handle = 3;
                } else {
                    handle = createdLater ? 1 : 2;
                }
                JsonObject out = publicCopy(row);
                out.addProperty("handle", handle);
                rows.add(out);
            }
            data.add(table, rows);
        }
        data.addProperty("latestTimestamp", latest);
        return data;
    }

    private JsonArray newbiePictures() throws IOException {
        JsonArray result = new JsonArray();
        for (JsonElement name : readJson("newbie.json").getAsJsonArray()) {
            JsonObject row = liveTemplate("name", name.getAsString());
            if (row != null) {
                result.add(row);
            }
        }
        return result;
    }

    private JsonArray templatesById(Map<String, List<String>> params) throws IOException {
        JsonArray result = new JsonArray();
        for (String value : params.getOrDefault("ids", new ArrayList<>())) {
            for (String id : value.split(",")) {
                JsonObject row = liveTemplate("id", id.trim());
                if (row != null) {
                    result.add(row);
                }
            }
        }
        return result;
    }

    private JsonObject liveTemplate(String key, String value) throws IOException {
        JsonObject catalogue = readJson("catalogue.json").getAsJsonObject();
        for (JsonElement element : catalogue.getAsJsonArray("template")) {
            JsonObject row = element.getAsJsonObject();
            if (!isDeleted(row) && row.has(key) && row.get(key).getAsString().equals(value)) {
                return publicCopy(row);
            }
        }
        return null;
    }

    private static boolean isDeleted(JsonObject row) {
        return row.has("_deleted") && row.get("_deleted").getAsBoolean();
    }

    /** The row without the server's own bookkeeping fields (those starting with "_"). */
    private static JsonObject publicCopy(JsonObject row) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                out.add(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }

    /** V25 records whose updateTime is after the client's timestamp, with the newest one as timestamp. */
    private JsonObject v25(Map<String, List<String>> params, String file, String listName) throws IOException, ParseException {
        long since = firstLong(params, 0, "timestamped", "timestamp");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray rows = new JsonArray();
        long latest = since;
        for (JsonElement element : readJson("v25/" + file + ".json").getAsJsonArray()) {
            long updated = format.parse(element.getAsJsonObject().get("updateTime").getAsString()).getTime();
            latest = Math.max(latest, updated);
            if (updated > since) {
                rows.add(element);
            }
        }
        JsonObject data = new JsonObject();
        data.add(listName, rows);
        JsonObject records = new JsonObject();
        records.add("data", data);
        records.addProperty("timestamp", String.valueOf(latest));
        JsonObject body = new JsonObject();
        body.addProperty("code", SUCCESS);
        body.addProperty("msg", "success");
        body.add("records", records);
        return body;
    }

    /** The theme file that the url parameter names (its host dropped), in the response envelope. */
    private JsonObject themeDetail(Map<String, List<String>> params) throws IOException {
        File root = new File(dataDir, "files").getCanonicalFile();
        File file = new File(root, java.net.URI.create(first(params, "url")).getPath()).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
            return error("4004", "no such theme");
        }
        return wrap(JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- best week

    private synchronized void token(HttpExchange exchange, Map<String, List<String>> form) throws IOException {
        String bindId = first(form, "bind-id");
        if (bindId == null || bindId.isEmpty()) {
            sendJson(exchange, 400, error("4000", "bind-id missing"));
            return;
        }
        // Any non-empty bind-id gets a token, with no check of it or of app-id. A pair seen before
        // gets back its earlier token, found by scanning every issued token.
        String key = bindId + "|" + first(form, "app-id");
        String token = null;
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(key)) {
                token = entry.getKey();
            }
        }
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, key);
        }
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        sendJson(exchange, 200, body);
    }

    private synchronized JsonObject bestWeekList() {
        String weekId = bestWeek.get("weekId").getAsString();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : bestWeek.getAsJsonArray("content")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("weekId", weekId);
            items.add(item);
        }
        items.sort((a, b) -> b.get("hotValue").getAsInt() - a.get("hotValue").getAsInt());
        JsonArray content = new JsonArray();
        items.forEach(content::add);
        JsonObject body = new JsonObject();
        body.addProperty("userNum", bestWeek.get("userNum").getAsInt());
        body.addProperty("weekId", weekId);
        body.add("content", content);
        return body;
    }

    /** One vote per token and week; it adds one to the template's hotValue and counts the voter. */
    private synchronized JsonObject vote(HttpExchange exchange, Map<String, List<String>> form) {
        String token = first(form, "token");
        if (token == null) {
            token = exchange.getRequestHeaders().getFirst("token");
        }
        if (token == null || !tokens.containsKey(token)) {
            return error("4001", "invalid token");
        }
        String weekId = bestWeek.get("weekId").getAsString();
        if (!weekId.equals(first(form, "weekId"))) {
            return error("4004", "no such week");
        }
        JsonObject target = null;
        for (JsonElement element : bestWeek.getAsJsonArray("content")) {
            if (element.getAsJsonObject().get("templateId").getAsString().equals(first(form, "templateId"))) {
                target = element.getAsJsonObject();
            }
        }
        if (target == null) {
            return error("4004", "no such template");
        }
        if (!weekVoters.add(weekId + "|" + token)) {
            return error("4002", "already voted this week");
        }
        target.addProperty("hotValue", target.get("hotValue").getAsInt() + 1);
        bestWeek.addProperty("userNum", bestWeek.get("userNum").getAsInt() + 1);
        JsonObject data = new JsonObject();
        data.add("templateId", target.get("templateId"));
        data.add("hotValue", target.get("hotValue"));
        data.add("userNum", bestWeek.get("userNum"));
        return wrap(data);
    }

    // ---------------------------------------------------------------- login and sync

    /**
     * Body as the app's report builder writes it: {type, uid, cid, data}, data in the app's
     * URL-safe Base64 ('/' '+' '=' sent as '|' '_' '@'). commlogin answers the account of the
     * sign-in's user (created on its first login, found again on later ones, whatever the device),
     * save stores each entry by key, restore returns the stored entries.
     */
    private synchronized void userSync(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
        String type = request.has("type") ? request.get("type").getAsString() : "";
        String data = request.has("data") ? decodeUrlSafe(request.get("data").getAsString()) : "";
        int cid = request.has("cid") ? request.get("cid").getAsInt() : 0;
        String uid = request.has("uid") ? request.get("uid").getAsString() : "";
        String answer;
        switch (type) {
            case "commlogin":
                answer = logIn(data, uid);
                break;
            case "save":
                answer = save(accountsByCid.get(cid), data);
                break;
            case "restore":
                Account account = accountsByCid.get(cid);
                answer = account == null ? "error" : gson.toJson(account.saved);
                break;
            default:
                answer = "error";
        }
        send(exchange, 200, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private String logIn(String data, String uid) {
        JsonObject userInfo = parseObject(data);
        // A Douyin auth code, <nonce>:<open_id> from the Douyin stand-in, resolves to its open_id.
        String key = userInfo != null && userInfo.has("openid") ? userInfo.get("openid").getAsString()
                : data.substring(data.indexOf(':') + 1);
        // A blank key, e.g. from data "abc:" or "", is the only sign-in refused. Nothing asks a
        // provider to confirm the key, so any other text opens or reopens an account; text with no
        // ':' uses the whole string, since indexOf gives -1 and the substring starts at 0.
        if (key == null || key.trim().isEmpty()) {
            return "Error";
        }
        Account account = accountsByKey.get(key);
        if (account == null) {
            account = new Account();
            account.cid = nextCid++;
            account.uid = uid.isEmpty() ? UUID.randomUUID().toString() : uid;
            account.nickname = "Player " + account.cid;
            account.avatarUrl = baseUrl + "/avatar/user.png";
            accountsByKey.put(key, account);
            accountsByCid.put(account.cid, account);
        }
        if (userInfo != null && userInfo.has("Nickname") && !userInfo.get("Nickname").getAsString().isEmpty()) {
            account.nickname = decodeUrlSafe(userInfo.get("Nickname").getAsString());
        }
        if (userInfo != null && userInfo.has("AvatarURL")) {
            account.avatarUrl = userInfo.get("AvatarURL").getAsString();
        }
        JsonObject user = new JsonObject();
        JsonElement properties = account.saved.get("user_" + account.cid);
        if (properties != null && properties.isJsonObject()) {
            user = properties.getAsJsonObject().deepCopy();
        }
        user.addProperty("cid", account.cid);
        user.addProperty("uid", account.uid);
        JsonObject history = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : account.saved.entrySet()) {
            JsonObject work = entry.getValue().getAsJsonObject();
            if (entry.getKey().startsWith("history_") && work.has("progress")) {
                history.addProperty(entry.getKey().substring("history_".length()), work.get("progress").getAsInt());
            }
        }
        JsonObject openDb = new JsonObject();
        openDb.addProperty("Nickname", encodeUrlSafe(account.nickname));
        openDb.addProperty("AvatarURL", account.avatarUrl);
        JsonObject body = new JsonObject();
        body.add("user", user);
        body.add("opendb", openDb);
        body.add("history", history);
        return gson.toJson(body);
    }

    /** Empty on success, else the keys that were not stored joined by "|", or "error". */
    private String save(Account account, String data) {
        JsonObject entries = parseObject(data);
        if (account == null || entries == null) {
            return "error";
        }
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                account.saved.put(entry.getKey(), entry.getValue());
            } else {
                failed.add(entry.getKey());
            }
        }
        return String.join("|", failed);
    }

    private static String decodeUrlSafe(String text) {
        try {
            return new String(Base64.getDecoder().decode(text.replace("|", "/").replace("_", "+").replace("@", "=")),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static String encodeUrlSafe(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8))
                .replace("/", "|").replace("+", "_").replace("=", "@");
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- files

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        File root = new File(dataDir, "files").getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
            send(exchange, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = contentType(name);
        if (type.startsWith("application/json") || type.startsWith("image/svg")) {
            send(exchange, 200, type, rewrite(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "json":
                return "application/json; charset=utf-8";
            case "svg":
                return "image/svg+xml";
            case "png":
                return "image/png";
            case "jpg":
                return "image/jpeg";
            case "zip":
                return "application/zip";
            case "wav":
                return "audio/wav";
            case "pdf":
                return "application/pdf";
            default:
                return "application/octet-stream";
        }
    }

    // ---------------------------------------------------------------- plumbing

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", SUCCESS);
        body.addProperty("msg", "success");
        body.add("data", data);
        return body;
    }

    private static JsonObject error(String code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body;
    }

    private byte[] rewrite(String text) {
        return text.replace(SHIPPED_BASE, baseUrl).getBytes(StandardCharsets.UTF_8);
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", rewrite(gson.toJson(body)));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    /** Query parameters plus the fields of a url-encoded, multipart or JSON body. */
    private static Map<String, List<String>> readForm(HttpExchange exchange, Map<String, List<String>> query) throws IOException {
        Map<String, List<String>> form = new HashMap<>(query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            return form;
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> form.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
        } else if (type.startsWith("application/json")) {
            JsonObject json = parseObject(new String(body, StandardCharsets.UTF_8));
            if (json != null) {
                json.entrySet().forEach(e -> form.computeIfAbsent(e.getKey(), x -> new ArrayList<>()).add(e.getValue().getAsString()));
            }
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 maps bytes one to one, so part values can be re-read as UTF-8.
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (split < 0 || nameAt < 0 || nameAt > split) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                form.computeIfAbsent(name, x -> new ArrayList<>())
                        .add(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static long firstLong(Map<String, List<String>> params, long fallback, String... keys) {
        for (String key : keys) {
            String value = first(params, key);
            if (value != null && !value.isEmpty()) {
                return Long.parseLong(value);
            }
        }
        return fallback;
    }
}
