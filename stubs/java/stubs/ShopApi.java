// Stand-in for the shop server's API: written from this project's callers; shared helpers of the
// handler classes (ShopApiUser, ShopApiGoods, ShopApiOrder, ShopApiMember).
package stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class ShopApi {

    /** Base of absolute image and page links (the screens that add no prefix of their own). */
    static final String WEB = "http://www.shop.example/";

    final ShopState s;

    ShopApi(ShopState s) {
        this.s = s;
    }

    abstract void register(ShopServer server);

    static Map<String, Object> ok(Object data) {
        return ShopServer.ok(data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return ShopServer.ok(msg, data);
    }

    static Map<String, Object> fail(int status, String msg) {
        return ShopServer.fail(status, msg);
    }

    static Map<String, Object> envelope(int status, String msg, Object data) {
        return ShopServer.envelope(status, msg, data);
    }

    static Map<String, Object> map(Object... kv) {
        return ShopServer.map(kv);
    }

    static <T> Map<String, Object> paged(List<T> all, ShopServer.Req r) {
        return ShopServer.paged(all, r);
    }

    static <T> Map<String, Object> paged(List<T> all, ShopServer.Req r, int emptyStatus) {
        return ShopServer.paged(all, r, emptyStatus);
    }

    /** An absolute URL for a stored relative path. */
    static String abs(String path) {
        if (path == null) {
            return null;
        }
        return path.startsWith("http://") || path.startsWith("https://") ? path : WEB + path;
    }

    /** Cents as yuan text, e.g. 15900 -> "159.00". */
    static String yuan(int cents) {
        return String.format(java.util.Locale.ROOT, "%.2f", cents / 100.0);
    }

    interface Row<T> {
        Map<String, Object> of(T t);
    }

    static <T> List<Map<String, Object>> rows(List<T> list, Row<T> row) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (T t : list) {
            l.add(row.of(t));
        }
        return l;
    }

    static List<Integer> ids(String csv) {
        List<Integer> l = new ArrayList<>();
        if (csv == null) {
            return l;
        }
        for (String p : csv.split("[,\\s]+")) {
            if (p.isEmpty()) {
                continue;
            }
            try {
                l.add(Integer.parseInt(p.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return l;
    }

    /** "id-num,id-num" pairs in their order. */
    static Map<Integer, Integer> idNums(String csv) {
        Map<Integer, Integer> m = new java.util.LinkedHashMap<>();
        if (csv == null) {
            return m;
        }
        for (String p : csv.split(",")) {
            String[] kv = p.trim().split("-");
            if (kv.length != 2) {
                continue;
            }
            try {
                int id = Integer.parseInt(kv[0].trim());
                int n = Integer.parseInt(kv[1].trim());
                if (n > 0) {
                    m.merge(id, n, Integer::sum);
                }
            } catch (NumberFormatException e) {
                // not a pair
            }
        }
        return m;
    }

    /** The user the request names, or null. */
    ShopState.User user(ShopServer.Req r) {
        return s.users.get(r.userId());
    }
}
