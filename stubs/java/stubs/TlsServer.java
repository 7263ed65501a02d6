// Stand-in for the two https hosts the app calls: WeChat's API (api.weixin.qq.com, sns/oauth2/access_token
// and sns/userinfo) and the streaming SDK's licence server (api.vendor.example, api/v1/auth and
// api/shortvideo/auth). Written from this project's callers (AppActionImpl, com.mivevik.base.AuthManager,
// com.mivevik.base.util.HttpConnection). The licence server always refuses: no key, no bypass.
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One https server on the address stubs/hosts gives the names (127.0.0.1), port 443, for both names; its key and certificate (SAN api.weixin.qq.com,
 * api.vendor.example) come from the PKCS12 file named by -Dstubs.tls (default target/stubs-tls.p12),
 * password -Dstubs.tls.password (default changeit). The same file is the clients' trust store.
 */
final class TlsServer {

    private final HttpsServer https;
    private final ExecutorService pool;
    private final Gson gson = new Gson();
    /** access_token -> the code it was issued for. */
    private final Map<String, String> tokens = new HashMap<>();
    /** The licence requests asked, e.g. "POST /api/v1/auth?appid=com.wellanex". */
    final List<String> licenceRequests = new CopyOnWriteArrayList<>();

    TlsServer(int port) throws IOException, GeneralSecurityException {
        String file = System.getProperty("stubs.tls", "target/stubs-tls.p12");
        char[] pass = System.getProperty("stubs.tls.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS classes set up their curve tables once per JVM, from the first EC provider;
        // done here, before the Android host puts Conscrypt first (its EC parameters fail them).
        ctx.createSSLEngine();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.vendor.example"), port), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "tls-stub");
            t.setDaemon(true);
            // a failure here is the stand-in's, not the app's: not handed to the app's crash handler
            t.setUncaughtExceptionHandler((th, e) -> e.printStackTrace());
            return t;
        });
        https.setExecutor(pool);
        https.createContext("/", this::serve);
    }

    void start() {
        https.start();
    }

    void stop() {
        https.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ShopServer.path(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
            Map<String, String> q = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        q.put(java.net.URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                                java.net.URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            }
            drain(ex.getRequestBody());
            if (host.equals("api.vendor.example")) {
                // The licence server: every check is refused.
                licenceRequests.add(ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
                send(ex, 401, "{\"status\":\"fail\"}");
            } else if (path.equals("/sns/oauth2/access_token")) {
                send(ex, 200, gson.toJson(accessToken(q.get("code"))));
            } else if (path.equals("/sns/userinfo")) {
                send(ex, 200, gson.toJson(userInfo(q.get("access_token"), q.get("openid"))));
            } else {
                send(ex, 404, "{\"errcode\":404,\"errmsg\":\"not found\"}");
            }
        } finally {
            ex.close();
        }
    }

    /** WeChat's code-for-token exchange: the token, openid and unionid are derived from the code. */
    private synchronized Map<String, Object> accessToken(String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (code == null || code.isEmpty()) {
            m.put("errcode", 40029);
            m.put("errmsg", "invalid code");
            return m;
        }
        String h = sha1(code);
        String token = "ACCESS_" + h;
        String openid = "o" + h.substring(0, 27);
        tokens.put(token, code);
        m.put("access_token", token);
        m.put("expires_in", 7200);
        m.put("refresh_token", "REFRESH_" + h);
        m.put("openid", openid);
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", "u" + sha1("union:" + code).substring(0, 27));
        return m;
    }

    /** WeChat's profile of the user a token was issued for. */
    private synchronized Map<String, Object> userInfo(String token, String openid) {
        Map<String, Object> m = new LinkedHashMap<>();
        String code = token == null ? null : tokens.get(token);
        if (code == null || openid == null || !openid.equals("o" + sha1(code).substring(0, 27))) {
            m.put("errcode", 40001);
            m.put("errmsg", "invalid credential, access_token is invalid or not latest");
            return m;
        }
        String h = sha1(code);
        m.put("openid", openid);
        m.put("nickname", "微信用户" + h.substring(0, 4));
        m.put("sex", (Character.digit(h.charAt(0), 16) % 2) + 1);
        m.put("province", "Guangdong");
        m.put("city", "Shenzhen");
        m.put("country", "CN");
        m.put("headimgurl", "http://www.shop.example/upload/wx/" + openid + ".png");
        m.put("privilege", new String[0]);
        m.put("unionid", "u" + sha1("union:" + code).substring(0, 27));
        return m;
    }

    private static String sha1(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buf = new byte[4096];
        while (in.read(buf) > 0) {
            // the request bodies carry nothing these stand-ins use
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
