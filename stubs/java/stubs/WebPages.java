// Stand-in for the shop's web pages (www.shop.example, www.mall.example) that the app's WebViews load:
// written from this project's callers (IntegralActivity, StoreWebActivity, MenuWebActivity, MineFragment,
// TangkaFragment); plain HTML made from the in-memory state. Not the real pages.
package stubs;

import java.util.List;
import java.util.Map;

final class WebPages {

    private WebPages() {
    }

    /** The page for this host and path, or null when the path is an image (or the host only serves images). */
    static String page(ShopState s, String host, String path, Map<String, String> q) {
        if (!host.equals("www.shop.example") && !host.equals("www.mall.example")) {
            return null;
        }
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)$")) {
            return null;
        }
        String name = path.replaceAll("^/+", "");
        StringBuilder body = new StringBuilder();
        String title;
        switch (name) {
            case "integralRule":
                title = "积分规则";
                body.append("<p>").append(esc(s.text("integralRule"))).append("</p>");
                break;
            case "integralProblem":
                title = "积分常见问题";
                body.append("<p>").append(esc(s.text("integralProblem"))).append("</p>");
                break;
            case "getFrequentlyAskedQuestionsOnMall":
                title = "常见问题";
                body.append("<p>").append(esc(s.text("faq"))).append("</p>");
                break;
            case "busHomePage": {
                ShopState.Store st = s.store(parse(q.get("busId")));
                title = st == null ? "店铺不存在" : st.name;
                if (st != null) {
                    links(body, s.productsOfStore(st.id));
                }
                break;
            }
            case "category": {
                ShopState.Category c = s.category(parse(q.get("one")));
                title = c == null ? "分类不存在" : c.name;
                if (c != null) {
                    links(body, s.productsOfCategory(c.id));
                }
                break;
            }
            case "tangka-product":
                title = "唐卡专区";
                links(body, s.productsTagged("tangka"));
                break;
            case "custom-made":
                title = "定制";
                links(body, s.productsTagged("custom"));
                break;
            case "product": {
                ShopState.Product p = s.product(parse(q.get("id")));
                title = p == null ? "商品不存在" : p.name;
                if (p != null) {
                    body.append(p.content);
                }
                break;
            }
            default:
                title = name.isEmpty() ? "首页" : name;
                body.append("<p>").append(esc(title)).append("</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** Product links as the WebView screens intercept them: a query key id= opens the product. */
    private static void links(StringBuilder body, List<ShopState.Product> ps) {
        body.append("<ul>");
        for (ShopState.Product p : ps) {
            body.append("<li><a href=\"http://www.shop.example/product?id=").append(p.id).append("\">")
                    .append(esc(p.name)).append("</a></li>");
        }
        body.append("</ul>");
    }

    private static int parse(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
