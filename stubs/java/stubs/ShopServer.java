// Stand-in for the shop's server (api.shop.example, its web pages and image hosts): written from this
// project's callers (com.core.AppActionImpl, the screens and their beans); state in memory, seed data
// read at start from stubs/shop-seed.json. Not the real server.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One plain-http server on the address stubs/hosts gives api.shop.example (127.0.0.1), port 80, for every http host of the app: the API of api.shop.example
 * (paths under /api/, answered in the envelope {status, msg, data}), the pages the WebViews load
 * (www.shop.example, www.mall.example), the files uploaded with reviews and a placeholder PNG for every
 * other path (the image hosts).
 */
public class ShopServer {

    /** Page size of every paged list. */
    static final int PAGE_SIZE = 10;

    static final int OK = 200;
    static final int LAST_PAGE = 20020;
    static final int EMPTY = 40040;
    static final int NOT_FOUND = 40010;
    static final int FAIL = 400;

    interface Handler {
        Object handle(Req r);
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    final ShopState state;

    ShopServer(ShopState state, int port) throws IOException {
        this.state = state;
        new ShopApiUser(state).register(this);
        new ShopApiGoods(state).register(this);
        new ShopApiOrder(state).register(this);
        new ShopApiMember(state).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.shop.example"), port), 50);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shop-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    void start() {
        http.start();
    }

    void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers an API path, e.g. "/api/hlLogin/login". */
    void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** The SMS code last "sent" to this phone (no SMS gateway), or null. */
    public String lastCode(String phone) {
        return state.lastCode(phone);
    }

    /** The in-memory state, for a test to look at. */
    public ShopState state() {
        return state;
    }

    /** The shop's back office, for tests: dispatches a paid order. Returns false when it is not waiting for dispatch. */
    public boolean shipOrder(int orderId) {
        synchronized (state) {
            ShopState.Order o = state.orders.get(orderId);
            return o != null && state.ship(o);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = path(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
            if (path.startsWith("/api/") && !host.startsWith("www.")) {
                Handler h = routes.get(path);
                if (h == null) {
                    send(ex, 404, "application/json;charset=utf-8",
                            gson.toJson(envelope(404, "no such path: " + path, null)).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                List<byte[]> files = new ArrayList<>();
                Req r = new Req(path, ex.getRequestMethod(), readParams(ex, files), files);
                Object answer;
                synchronized (state) {
                    answer = h.handle(r);
                }
                send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String page;
            byte[] upload;
            synchronized (state) {
                page = WebPages.page(state, host, path, query(ex));
                upload = state.uploads.get(path.substring(1));
            }
            if (page != null) {
                send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (upload != null) {
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(upload));
                send(ex, 200, type != null ? type : "application/octet-stream", upload);
            } else if (path.toLowerCase().endsWith(".gif")) {
                send(ex, 200, "image/gif", Png.GIF);
            } else {
                send(ex, 200, "image/png", Png.solid(path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * The request path with repeated slashes collapsed. Taken from the request line as sent: a
     * target such as "//api/x" would otherwise be read as a host "api" and a path "/x".
     */
    static String path(HttpExchange ex) {
        String uri = ex.getRequestURI().toString();
        int q = uri.indexOf('?');
        if (q >= 0) {
            uri = uri.substring(0, q);
        }
        int h = uri.indexOf('#');
        if (h >= 0) {
            uri = uri.substring(0, h);
        }
        uri = uri.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "");
        return uri.replaceAll("/{2,}", "/");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        parseForm(ex.getRequestURI().getRawQuery(), m);
        return m;
    }

    /** Query string, form body and multipart form fields, keys matched case-insensitively; file parts go to files. */
    private static Map<String, String> readParams(HttpExchange ex, List<byte[]> files) throws IOException {
        Map<String, String> m = query(ex);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, type, m, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), m);
            }
        }
        return m;
    }

    private static void parseForm(String s, Map<String, String> m) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8").trim(), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                m.put(k.trim(), v);
            }
        }
    }

    private static void parseMultipart(byte[] body, String type, Map<String, String> m, List<byte[]> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            java.util.regex.Matcher nm = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!nm.find()) {
                continue;
            }
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (headers.contains("filename=")) {
                files.add(value.getBytes(StandardCharsets.ISO_8859_1));
                continue;
            }
            m.put(nm.group(1).trim(), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- the envelope -------------------------------------------------------------------------

    static Map<String, Object> envelope(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(OK, "成功", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return envelope(OK, msg, data);
    }

    static Map<String, Object> fail(int status, String msg) {
        return envelope(status, msg, null);
    }

    /**
     * A page of a list. A first page with rows is 200; a later page is 200 while more rows follow and
     * 20020 when it is the last one; a page without rows gets the list's empty status (40040 where the
     * screens check it as "no data", else 20020 with an empty list, or 40010 for the review lists).
     * The first page is 200 even when it is the only one, because several screens accept only 200 on
     * their first load. A first page without rows is "none": the screens that show a "none" text check
     * for absent data there.
     */
    static final class Page<T> {
        final List<T> rows;
        final int status;
        final boolean none;

        Page(List<T> all, int page, int emptyStatus) {
            this(all, page, emptyStatus, PAGE_SIZE);
        }

        Page(List<T> all, int page, int emptyStatus, int size) {
            int p = Math.max(page, 1);
            int from = Math.min((p - 1) * size, all.size());
            int to = Math.min(from + size, all.size());
            rows = new ArrayList<>(all.subList(from, to));
            status = rows.isEmpty() ? emptyStatus : p == 1 || to < all.size() ? OK : LAST_PAGE;
            none = rows.isEmpty() && p == 1;
        }

        String msg() {
            return rows.isEmpty() ? "暂无数据" : status == LAST_PAGE ? "已无更多数据" : "成功";
        }
    }

    /** A list answer in pages: envelope with the page's rows as data; an empty page is 20020. */
    static <T> Map<String, Object> paged(List<T> all, Req r) {
        return paged(all, r, LAST_PAGE);
    }

    static <T> Map<String, Object> paged(List<T> all, Req r, int emptyStatus) {
        Page<T> p = new Page<>(all, r.integer("page", 1), emptyStatus);
        return envelope(p.status, p.msg(), p.rows);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    /**
     * One request: its path, its parameters (query, form, multipart), names case-insensitive, and the
     * bytes of its uploaded files (multipart file parts).
     */
    static final class Req {
        final String path;
        final String method;
        final Map<String, String> params;
        final List<byte[]> files;

        Req(String path, String method, Map<String, String> params, List<byte[]> files) {
            this.path = path;
            this.method = method;
            this.params = Collections.unmodifiableMap(params);
            this.files = files;
        }

        /** The first of these keys that has a value. */
        String str(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        String str(String key, String def) {
            String v = str(key);
            return v == null ? def : v;
        }

        int integer(String key, int def) {
            String v = str(key);
            if (v == null) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user id as each caller spells it (hlUserId, hluserId, HlUserId, userId); 0 when absent. */
        int userId() {
            int id = integer("hlUserId", 0);
            return id != 0 ? id : integer("userId", 0);
        }

        boolean has(String key) {
            return str(key) != null;
        }
    }
}
