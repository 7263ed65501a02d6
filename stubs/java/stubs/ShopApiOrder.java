// Stand-in for the shop server's buying API (carts, checkout, orders, WeChat pay requests, logistics,
// coupons, after-sales, reviews): written from this project's callers and the field names of the beans
// they parse. The pay request is never completed (WeChat pay is not rebuilt), so a new order waits for
// payment; ShopServer.shipOrder plays the shop's back office for tests.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.ShopServer.Req;
import stubs.ShopState.Address;
import stubs.ShopState.CartItem;
import stubs.ShopState.Comment;
import stubs.ShopState.Coupon;
import stubs.ShopState.Named;
import stubs.ShopState.Order;
import stubs.ShopState.OrderItem;
import stubs.ShopState.Product;
import stubs.ShopState.ReturnOrder;
import stubs.ShopState.Sku;
import stubs.ShopState.Store;
import stubs.ShopState.User;

/**
 * Serves the shop's buying endpoints against the shared ShopState: register binds each path to a
 * handler, and each handler reads its Req, reads or changes the carts, orders, after-sales
 * records, reviews and candy held there, and answers through ok, fail or envelope. Checkout runs
 * lines, which parses "skuId-num" pairs, then check for sale and stock, then money for totals.
 * Order creation builds orders through makeOrder, takes candy, clears the ordered cart lines and
 * returns the MD5-built map of payRequest. After-sales records move through the R_ constants, and
 * a review needs an order in state 3, moving its commentState from 0 to 1, then 2.
 */
class ShopApiOrder extends ShopApi {

    /** After-sales progress (ReturnOrder.state). */
    static final int R_APPLIED = 0, R_AGREED = 1, R_SENT_BACK = 2, R_EXCHANGE_SENT = 3, R_DONE = 4, R_CANCELLED = 5;

    ShopApiOrder(ShopState s) {
        super(s);
    }

    @Override
    void register(ShopServer sv) {
        // ---- mall cart ----
        sv.route("/api/hlShoppingCart/hlAddCart", this::addCart);
        sv.route("/api/hlShoppingCart/gethlCars", this::mallCart);
        sv.route("/api/hlShoppingCart/goHlBalanceAccount", this::cartConfirm);
        sv.route("/api/hlShoppingCart/delCart", this::deleteCart);
        sv.route("/api/hlShoppingCart/updateCart", this::updateCart);
        // ---- mall orders ----
        sv.route("/api/hlorder/buyNow", this::buyNow);
        sv.route("/api/hlorder/ordercreate", this::mallOrderCreate);
        sv.route("/api/hlorder/goOrderPage", this::mallOrders);
        sv.route("/api/hlorder/showOrderInfo", this::mallOrderDetail);
        sv.route("/api/hlorder/confirmCollectGoodsByUser", r -> confirm(r, r.integer("orderId", 0)));
        // ---- mall after-sales ----
        sv.route("/api/hlorder/goOrderReturnServiceTypes", this::serviceTypes);
        sv.route("/api/hlorder/gotoReturnSum", this::returnSum);
        sv.route("/api/hlorder/addOrderReturn", this::addReturn);
        sv.route("/api/hlorder/orderReturnsOfUser", this::returnsOfUser);
        sv.route("/api/hlorder/orderReturnDetailOfUser", this::returnDetail);
        sv.route("/api/hlorder/userCancelOrderReturn", this::cancelReturn);
        sv.route("/api/hlorder/confirmReceiptByUser", this::exchangeReceived);
        sv.route("/api/hlorder/getOrderReturnDeliverOfUser", this::storeReturnAddress);
        sv.route("/api/hlorder/getExpressList", r -> ok(rows(s.seed.expressCompanies,
                e -> map("id", e.id, "name", e.name, "brief", e.code))));
        sv.route("/api/hlorder/orderReturnDeliverOfUser", this::returnWaybill);
        // ---- mall reviews ----
        sv.route("/api/commentnew/getProductInfo", this::commentGoods);
        sv.route("/api/commentnew/addComment", this::addComment);
        sv.route("/api/commentnew/addAppendComment", this::appendComment);
        sv.route("/api/commentnew/myEvaluationApp", this::myComments);
        sv.route("/api/commentnew/waitingToEvaluate", r -> waiting(r, 0));
        sv.route("/api/commentnew/waitingToAppendEvaluate", r -> waiting(r, 1));
        // ---- older UI: cart, checkout, orders ----
        sv.route("/api/shoppingCart/addCart", this::addCart);
        sv.route("/api/shoppingCart/getCars", this::oldCart);
        sv.route("/api/shoppingCart/getGuessYouLikeProducts", this::cartGuessLike);
        sv.route("/api/shoppingCart/removeCart", this::deleteCart);
        sv.route("/api/shoppingCart/goBalanceAccount", this::oldPreOrder);
        sv.route("/api/order/orderCreateFromProDetail", this::oldOrderCreate);
        sv.route("/api/order/orderCreate", this::oldOrderCreate);
        sv.route("/api/order/goOrderPage", this::oldOrders);
        sv.route("/api/order/payOrderByUser", this::payRequest);
        sv.route("/api/order/cancelOrder", this::cancel);
        sv.route("/api/order/buyAgain", this::buyAgain);
        sv.route("/api/order/promptDeliveryByUser", this::remind);
        sv.route("/api/order/confirmCollectGoodsByUser", r -> confirm(r, r.integer("orderId", 0)));
        sv.route("/api/order/deleteOrder", this::deleteOrder);
        sv.route("/api/order/toUpdateOrderAddressByUser", this::orderAddress);
        sv.route("/api/order/updateOrderAddressByUser", this::updateOrderAddress);
        sv.route("/api/logistics/getLogisticsInfo", this::logistics);
        sv.route("/api/logistics/getLogisticsInfoNew", this::logistics);
        sv.route("/api/coupon/getCouponByStoreId", r -> coupons(r.integer("storeId", -1), r.integer("busTotal", 0)));
        sv.route("/api/coupon/getPlatformCouponList", r -> coupons(0, r.integer("total", 0)));
    }

    // ---- carts ----------------------------------------------------------------------------------

    Object addCart(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "请先登录");
        }
        Sku k = s.sku(r.integer("skuId", 0));
        if (k == null) {
            return fail(ShopServer.FAIL, "请选择规格");
        }
        Product p = s.productOfSku(k.id);
        int num = Math.max(r.integer("num", 1), 1);
        if (!p.onSale) {
            return fail(ShopServer.FAIL, "商品已下架");
        }
        CartItem have = s.cartItem(u.id, k.id);
        if ((have == null ? 0 : have.num) + num > k.stock) {
            return fail(ShopServer.FAIL, "库存不足");
        }
        s.addToCart(u.id, k, num);
        return ok("加入购物车成功", null);
    }

    /** 1 normal, 3 out of stock, 4 off the shelf. */
    int cartState(CartItem c) {
        Product p = s.product(c.productId);
        Sku k = s.sku(c.skuId);
        if (p == null || k == null) {
            return 2;
        }
        if (!p.onSale) {
            return 4;
        }
        return k.stock <= 0 ? 3 : 1;
    }

    Object mallCart(Req r) {
        List<CartItem> l = s.cartOf(r.userId());
        if (l.isEmpty()) {
            return ok("购物车是空的", null);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = l.size() - 1; i >= 0; i--) {
            CartItem c = l.get(i);
            Product p = s.product(c.productId);
            Sku k = s.sku(c.skuId);
            rows.add(map("id", p.id, "productId", k.id, "productName", p.name, "name", s.specText(k),
                    "imgname", abs(k.pic != null ? k.pic : p.pic), "price", k.price, "count", c.num,
                    "productState", cartState(c)));
        }
        return ok(rows);
    }

    Object oldCart(Req r) {
        List<CartItem> l = s.cartOf(r.integer("id", r.userId()));
        Map<Integer, List<Map<String, Object>>> byStore = new LinkedHashMap<>();
        for (int i = l.size() - 1; i >= 0; i--) {
            CartItem c = l.get(i);
            Product p = s.product(c.productId);
            Sku k = s.sku(c.skuId);
            Store st = s.store(p.storeId);
            List<Map<String, Object>> rows = byStore.computeIfAbsent(p.storeId, x -> new ArrayList<>());
            rows.add(map("storeId", p.storeId, "storeName", st == null ? "" : st.name, "productId", k.id,
                    "productName", p.name, "name", s.specText(k), "imgname", abs(k.pic != null ? k.pic : p.pic),
                    "price", k.price, "count", c.num));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (List<Map<String, Object>> rows : byStore.values()) {
            data.add(map("proList", rows));
        }
        return ok(data);
    }

    Object cartGuessLike(Req r) {
        List<Integer> inCart = new ArrayList<>();
        for (CartItem c : s.cartOf(r.userId())) {
            inCart.add(c.productId);
        }
        List<Product> l = new ArrayList<>();
        for (Product p : s.onSale()) {
            if (!inCart.contains(p.id)) {
                l.add(p);
            }
        }
        return paged(rows(l, p -> map("id", p.id, "productCover", abs(p.pic), "productName", p.name,
                "productPrice", s.minPrice(p), "soldNum", p.sales)), r);
    }

    Object deleteCart(Req r) {
        int uid = r.userId();
        List<Integer> ids = ids(r.str("skuIds"));
        if (ids.isEmpty()) {
            return fail(ShopServer.FAIL, "请选择要删除的商品");
        }
        s.cart.removeIf(c -> c.userId == uid && ids.contains(c.skuId));
        return ok("删除成功", null);
    }

    /** Sets a cart line's count; the line is named by its SKU id or, failing that, its product id. */
    Object updateCart(Req r) {
        int uid = r.userId();
        int id = r.integer("productId", 0);
        int num = r.integer("num", 0);
        CartItem c = s.cartItem(uid, id);
        if (c == null) {
            for (CartItem x : s.cartOf(uid)) {
                if (x.productId == id) {
                    c = x;
                    break;
                }
            }
        }
        if (c == null) {
            return fail(ShopServer.NOT_FOUND, "购物车中没有该商品");
        }
        if (num <= 0) {
            return fail(ShopServer.FAIL, "数量不能小于1");
        }
        if (num > s.sku(c.skuId).stock) {
            return fail(ShopServer.FAIL, "库存不足");
        }
        c.num = num;
        return ok("修改成功", null);
    }

    // ---- checkout -------------------------------------------------------------------------------

    /** The money of a checkout: goods total, postage and the candy the user may use on it. */
    Map<String, Object> money(User u, Map<Sku, Integer> lines) {
        int total = 0, postage = 0, candyMoney = 0;
        StringBuilder skuIdAndNum = new StringBuilder();
        for (Map.Entry<Sku, Integer> e : lines.entrySet()) {
            Product p = s.productOfSku(e.getKey().id);
            total += e.getKey().price * e.getValue();
            postage = Math.max(postage, p.postage);
            candyMoney += p.couponMoney * e.getValue();
            skuIdAndNum.append(skuIdAndNum.length() > 0 ? "," : "").append(e.getKey().id).append("-").append(e.getValue());
        }
        int held = u.candy;
        int used = Math.min(held, candyMoney);
        return map("total", total, "postage", postage, "skuIdAndNum", skuIdAndNum.toString(),
                "couponAccountInt", held, "candyMoney", candyMoney,
                "useCandyTotal", total - used, "buyCouponMoney", Math.max(candyMoney - held, 0));
    }

    /** SKU lines from "skuId-num,..."; null when one is unknown. */
    Map<Sku, Integer> lines(String csv) {
        Map<Sku, Integer> m = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> e : idNums(csv).entrySet()) {
            Sku k = s.sku(e.getKey());
            if (k == null) {
                return null;
            }
            m.put(k, e.getValue());
        }
        return m;
    }

    /** null when the lines can be bought, else the answer saying why not. */
    Map<String, Object> check(Map<Sku, Integer> lines) {
        if (lines == null) {
            return fail(ShopServer.NOT_FOUND, "订单中已有商品失效");
        }
        if (lines.isEmpty()) {
            return fail(ShopServer.FAIL, "请选择商品");
        }
        for (Map.Entry<Sku, Integer> e : lines.entrySet()) {
            Product p = s.productOfSku(e.getKey().id);
            if (!p.onSale) {
                return fail(ShopServer.NOT_FOUND, "订单中已有商品失效");
            }
            if (e.getValue() > e.getKey().stock) {
                return fail(40020, p.name + " 库存不足");
            }
        }
        return null;
    }

    Object cartConfirm(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.FAIL, "请先登录");
        }
        Map<Sku, Integer> lines = lines(r.str("skuIdNums"));
        Map<String, Object> bad = check(lines);
        if (bad != null) {
            return bad;
        }
        Map<String, Object> m = money(u, lines);
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map.Entry<Sku, Integer> e : lines.entrySet()) {
            Sku k = e.getKey();
            Product p = s.productOfSku(k.id);
            products.add(map("skuId", k.id, "productImg", abs(k.pic != null ? k.pic : p.pic), "productTitle", p.name,
                    "skuName", s.specText(k), "singlePrice", k.price, "num", e.getValue()));
        }
        m.put("productList", products);
        return ok(m);
    }

    Object buyNow(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.FAIL, "请先登录");
        }
        Sku k = s.sku(r.integer("skuId", 0));
        int num = Math.max(r.integer("num", 1), 1);
        Map<Sku, Integer> lines = new LinkedHashMap<>();
        if (k != null) {
            lines.put(k, num);
        }
        Map<String, Object> bad = check(k == null ? null : lines);
        if (bad != null) {
            return bad;
        }
        Product p = s.productOfSku(k.id);
        Map<String, Object> m = money(u, lines);
        m.put("skuId", k.id);
        m.put("productImg", abs(k.pic != null ? k.pic : p.pic));
        m.put("productTitle", p.name);
        m.put("skuName", s.specText(k));
        m.put("price", k.price);
        m.put("num", num);
        return ok(m);
    }

    /** The WeChat pay request of orders (never completed here: the orders keep waiting for payment). */
    Map<String, Object> payRequest(List<Order> orders) {
        int total = 0;
        StringBuilder numbers = new StringBuilder();
        for (Order o : orders) {
            total += o.payTotal();
            numbers.append(o.orderNumber);
        }
        String nonce = md5("nonce" + numbers + System.nanoTime()).substring(0, 16);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + md5("prepay" + numbers).substring(0, 30);
        Map<String, Object> m = map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", prepay,
                "packageX", "Sign=WXPay", "package", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp,
                "totalFee", total, "orderNumber", orders.isEmpty() ? null : orders.get(0).orderNumber,
                "orderId", orders.isEmpty() ? null : orders.get(0).id);
        m.put("sign", md5("appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid="
                + prepay + "&timestamp=" + stamp).toUpperCase());
        return m;
    }

    static String md5(String t) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(t.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the ordered SKUs out of the user's cart. */
    void takeFromCart(int uid, Map<Sku, Integer> lines) {
        for (Sku k : lines.keySet()) {
            s.cart.removeIf(c -> c.userId == uid && c.skuId == k.id);
        }
    }

    /** Mall order: one order per SKU line, waiting for payment; candy used when asked for. */
    Object mallOrderCreate(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.FAIL, "请先登录");
        }
        Address a = s.addresses.get(r.integer("receivingAddressId", 0));
        if (a == null || a.userId != u.id) {
            return fail(ShopServer.FAIL, "请选择收货地址");
        }
        Map<Sku, Integer> lines = lines(r.str("param"));
        Map<String, Object> bad = check(lines);
        if (bad != null) {
            return bad;
        }
        boolean useCandy = r.integer("useCandySign", 0) == 1;
        List<Order> made = new ArrayList<>();
        for (Map.Entry<Sku, Integer> e : lines.entrySet()) {
            Map<Sku, Integer> one = new LinkedHashMap<>();
            one.put(e.getKey(), e.getValue());
            Order o = s.makeOrder(u.id, one, a, null);
            if (useCandy) {
                Product p = s.productOfSku(e.getKey().id);
                int use = Math.min(u.candy, p.couponMoney * e.getValue());
                if (use > 0) {
                    u.candy -= use;
                    o.candyUsed = use;
                    s.candy(u.id, -use, "订单抵扣 " + o.orderNumber);
                }
            }
            made.add(o);
        }
        takeFromCart(u.id, lines);
        return ok("下单成功", payRequest(made));
    }

    /** Older UI order: one order per store entry of data (a JSON object or array). */
    Object oldOrderCreate(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.FAIL, "请先登录");
        }
        Address a = s.addresses.get(r.integer("receivingAddressId", 0));
        if (a == null || a.userId != u.id) {
            return fail(ShopServer.FAIL, "请选择收货地址");
        }
        List<JsonObject> stores = new ArrayList<>();
        try {
            JsonElement data = JsonParser.parseString(r.str("data", ""));
            if (data.isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray()) {
                    stores.add(e.getAsJsonObject());
                }
            } else if (data.isJsonObject()) {
                stores.add(data.getAsJsonObject());
            }
        } catch (RuntimeException e) {
            return fail(ShopServer.FAIL, "订单数据有误");
        }
        List<Map<Sku, Integer>> all = new ArrayList<>();
        for (JsonObject st : stores) {
            Map<Sku, Integer> lines = lines(st.has("skuAndNum") ? st.get("skuAndNum").getAsString() : null);
            Map<String, Object> bad = check(lines);
            if (bad != null) {
                return bad;
            }
            all.add(lines);
        }
        if (all.isEmpty()) {
            return fail(ShopServer.FAIL, "请选择商品");
        }
        List<Order> made = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            JsonObject st = stores.get(i);
            String message = st.has("userMessage") && !st.get("userMessage").isJsonNull() ? st.get("userMessage").getAsString() : null;
            Order o = s.makeOrder(u.id, all.get(i), a, message);
            if (st.has("portalCouponId")) {
                Coupon c = coupon(st.get("portalCouponId").getAsInt());
                if (c != null && o.goodsTotal() >= c.minimum) {
                    o.couponDeduct += c.money;
                }
            }
            made.add(o);
            takeFromCart(u.id, all.get(i));
        }
        Coupon platform = coupon(r.integer("platformcCuponId", 0));
        int goods = 0;
        for (Order o : made) {
            goods += o.goodsTotal();
        }
        if (platform != null && goods >= platform.minimum) {
            made.get(0).couponDeduct += platform.money;
        }
        int red = Math.min(r.integer("redMoney", 0), u.candy);
        if (red > 0) {
            u.candy -= red;
            made.get(0).candyUsed = red;
            s.candy(u.id, -red, "红包抵扣 " + made.get(0).orderNumber);
        }
        return ok("下单成功", payRequest(made));
    }

    Coupon coupon(int id) {
        for (Coupon c : s.coupons) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    Object coupons(int storeId, int total) {
        List<Coupon> l = new ArrayList<>();
        for (Coupon c : s.coupons) {
            if (c.storeId == storeId && c.minimum <= total) {
                l.add(c);
            }
        }
        return ok(rows(l, c -> map("userCouponId", c.id, "money", c.money / 100, "type", c.storeId == 0 ? "平台券" : "店铺券",
                "couponName", c.name, "couponRule", "满" + c.minimum / 100 + "元可用", "time", c.startTime + "至" + c.endTime)));
    }

    /** The older checkout page: address, and the goods grouped by store. */
    Object oldPreOrder(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.FAIL, "请先登录");
        }
        Map<Sku, Integer> lines = lines(r.str("skuIdNums"));
        Map<String, Object> bad = check(lines);
        if (bad != null) {
            return bad;
        }
        Map<Integer, List<Map.Entry<Sku, Integer>>> byStore = new LinkedHashMap<>();
        for (Map.Entry<Sku, Integer> e : lines.entrySet()) {
            byStore.computeIfAbsent(s.productOfSku(e.getKey().id).storeId, x -> new ArrayList<>()).add(e);
        }
        List<Map<String, Object>> stores = new ArrayList<>();
        int all = 0;
        for (Map.Entry<Integer, List<Map.Entry<Sku, Integer>>> st : byStore.entrySet()) {
            int total = 0, postage = 0;
            List<Map<String, Object>> pro = new ArrayList<>();
            for (Map.Entry<Sku, Integer> e : st.getValue()) {
                Sku k = e.getKey();
                Product p = s.productOfSku(k.id);
                total += k.price * e.getValue();
                postage = Math.max(postage, p.postage);
                pro.add(map("skuId", k.id, "productCover", abs(k.pic != null ? k.pic : p.pic), "productName", p.name,
                        "skuName", s.specText(k), "productPrice", k.price, "productNum", e.getValue(), "isHaveProCoupon", 0));
            }
            all += total;
            Store store = s.store(st.getKey());
            boolean hasCoupon = false;
            for (Coupon c : s.coupons) {
                hasCoupon |= c.storeId == st.getKey() && c.minimum <= total;
            }
            stores.add(map("storeId", st.getKey(), "storeName", store == null ? "" : store.name, "busTotal", total,
                    "busPostage", postage, "isHaveStoreCoupon", hasCoupon ? 1 : 0, "storeQuanId", 0, "proMap", pro));
        }
        boolean platform = false;
        for (Coupon c : s.coupons) {
            platform |= c.storeId == 0 && c.minimum <= all;
        }
        Address a = s.defaultAddress(u.id);
        return ok(map("receivingId", a == null ? 0 : a.id, "receivingName", a == null ? null : a.name,
                "receivingPhone", a == null ? null : a.phone, "receivingAddress", a == null ? null : ShopState.fullAddress(a),
                "isHavePlatformCoupon", platform ? 1 : 0, "redMoney", u.candy, "storeList", stores));
    }

    // ---- orders -------------------------------------------------------------------------------

    static String stateName(Order o) {
        switch (o.state) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return o.commentState == 0 ? "待评价" : "交易完成";
            default:
                return "已关闭";
        }
    }

    ReturnOrder activeReturn(Order o) {
        ReturnOrder last = null;
        for (ReturnOrder x : s.returns.values()) {
            if (x.orderId == o.id && x.state != R_CANCELLED) {
                last = x;
            }
        }
        return last;
    }

    Object mallOrders(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        List<Order> l = s.ordersOf(u.id, r.integer("orderState", -1));
        ShopServer.Page<Order> p = new ShopServer.Page<>(l, r.integer("page", 1), ShopServer.LAST_PAGE);
        return envelope(p.status, p.msg(), rows(p.rows, o -> {
            OrderItem i = o.items.get(0);
            ReturnOrder ret = activeReturn(o);
            return map("id", o.id, "orderNumber", o.orderNumber, "orderStateName", stateName(o),
                    "productImage", abs(i.pic), "productTitle", i.name, "productPrice", i.price,
                    "skuName", i.spec, "totalNum", o.totalNum(), "payTotal", o.payTotal(), "orderState", o.state,
                    "orderReturnState", ret != null && ret.state != R_DONE ? 3 : 0, "isEvaluate", o.commentState);
        }));
    }

    Object mallOrderDetail(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        OrderItem i = o.items.get(0);
        ReturnOrder ret = activeReturn(o);
        return ok(map("id", o.id, "orderState", o.state, "returnState", ret == null ? 0 : ret.type,
                "receiveName", o.receiveName, "receivePhone", o.receivePhone, "receiveAddress", o.receiveAddress,
                "productImage", abs(i.pic), "productTitle", i.name, "productContactName", i.spec,
                "productPrice", i.price, "totalNum", o.totalNum(), "payTotal", o.payTotal(),
                "couponDeduct", o.couponDeduct, "paycouponMoney", o.candyUsed, "postage", o.postage,
                "orderNumber", o.orderNumber, "createTime", o.createTime, "payTime", o.payTime,
                "sendTime", o.sendTime, "finishTime", o.finishTime));
    }

    /** The order when it belongs to the request's user, else null. */
    Order own(Req r, int orderId) {
        Order o = s.orders.get(orderId);
        return o != null && o.userId == r.userId() && !o.deleted ? o : null;
    }

    Object confirm(Req r, int orderId) {
        Order o = own(r, orderId);
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        if (!s.confirm(o)) {
            return fail(ShopServer.FAIL, "订单当前状态不能确认收货");
        }
        return ok("确认收货成功", null);
    }

    Object oldOrders(Req r) {
        List<Order> l = s.ordersOf(r.userId(), r.has("orderState") ? r.integer("orderState", -1) : -1);
        return ok(rows(l, o -> {
            Store st = s.store(o.storeId);
            return map("id", o.id, "orderNumber", o.orderNumber, "orderState", o.state, "orderStateName", stateName(o),
                    "busName", st == null ? "" : st.name, "postage", (double) o.postage, "payTotal", (double) o.payTotal(),
                    "totalNum", o.totalNum(), "orderInfos", rows(o.items, i -> map("productImage", abs(i.pic),
                            "productTitle", i.name, "productPrice", (double) i.price, "num", i.num, "skuName", i.spec)));
        }));
    }

    Object payRequest(Req r) {
        Order o = own(r, r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        if (o.state != 0) {
            return fail(ShopServer.FAIL, "订单不是待付款状态");
        }
        List<Order> l = new ArrayList<>();
        l.add(o);
        return ok(payRequest(l));
    }

    Object cancel(Req r) {
        Order o = own(r, r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        if (!s.cancel(o)) {
            return fail(ShopServer.FAIL, "订单当前状态不能取消");
        }
        return ok("订单已取消", null);
    }

    Object buyAgain(Req r) {
        Order o = own(r, r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        for (OrderItem i : o.items) {
            Sku k = s.sku(i.skuId);
            if (k != null && s.productOfSku(k.id).onSale) {
                s.addToCart(o.userId, k, i.num);
            }
        }
        return ok("已加入购物车", null);
    }

    Object remind(Req r) {
        Order o = own(r, r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        if (o.state != 1) {
            return fail(ShopServer.FAIL, "订单不是待发货状态");
        }
        o.reminded = true;
        return ok("已提醒卖家发货", null);
    }

    Object deleteOrder(Req r) {
        Order o = own(r, r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        if (o.state != 3 && o.state != 4) {
            return fail(ShopServer.FAIL, "只能删除已完成或已关闭的订单");
        }
        o.deleted = true;
        return ok("删除成功", null);
    }

    Object orderAddress(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        Address a = s.addresses.get(o.addressId);
        String area = a == null ? "" : ShopState.nz(a.province) + ShopState.nz(a.city) + ShopState.nz(a.county);
        String detail = a == null ? o.receiveAddress : a.detailedAddress;
        if (a != null && !o.receiveAddress.equals(ShopState.fullAddress(a))) {
            area = "";
            detail = o.receiveAddress;
        }
        return ok(map("name", o.receiveName, "phone", o.receivePhone, "area", area, "address", detail));
    }

    Object updateOrderAddress(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        if (o.state > 1) {
            return fail(ShopServer.FAIL, "订单已发货，不能修改地址");
        }
        o.receiveName = r.str("name", o.receiveName);
        o.receivePhone = r.str("phone", o.receivePhone);
        o.receiveAddress = r.str("area", "") + r.str("address", "");
        return ok("修改成功", null);
    }

    Object logistics(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        List<Map<String, Object>> trace = new ArrayList<>();
        if (o.sendTime != null) {
            if (o.finishTime != null) {
                trace.add(map("acceptStation", "已签收，签收人：" + o.receiveName, "acceptTime", o.finishTime));
            }
            trace.add(map("acceptStation", "快件已到达" + o.receiveAddress + "附近网点，正在派送", "acceptTime", o.sendTime));
            trace.add(map("acceptStation", "快件已从发货仓发出", "acceptTime", o.sendTime));
            trace.add(map("acceptStation", o.expressName + " 已揽件", "acceptTime", o.sendTime));
        }
        return ok(map("image", abs(o.items.get(0).pic), "courierName", o.expressName, "courierNumber", o.expressNumber,
                "address", o.receiveAddress, "logistics", trace));
    }

    // ---- after-sales --------------------------------------------------------------------------

    Map<String, Object> goodsOf(Order o) {
        OrderItem i = o.items.get(0);
        return map("productImage", abs(i.pic), "productName", i.name, "productSkuName", i.spec, "productId", i.productId,
                "skuId", i.skuId);
    }

    Object serviceTypes(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        Map<String, Object> m = goodsOf(o);
        m.put("serviceTypes", rows(s.seed.serviceTypes, t -> map("id", t.id, "name", t.name)));
        return ok(m);
    }

    /** Refund sum (returnState 1, 2) or exchange (3): the goods, the reasons and, for an exchange, the address. */
    Object returnSum(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        Map<String, Object> m = goodsOf(o);
        m.put("returnMoney", (double) o.payTotal());
        m.put("postage", (double) o.postage);
        m.put("reasonList", rows(s.seed.returnReasons, n -> map("reasonId", n.id, "reason", n.name)));
        m.put("receiveMap", map("receiveName", o.receiveName, "receivePhone", o.receivePhone,
                "receiveAddress", o.receiveAddress));
        return ok(m);
    }

    /** A new after-sales request: refunds wait for the shop (state 0); returns and exchanges are agreed at once. */
    Object addReturn(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        Order o = own(r, r.integer("orderId", 0));
        if (o == null) {
            return fail(40020, "订单不存在");
        }
        int type = r.integer("returnState", 0);
        if (type < 1 || type > 3) {
            return fail(ShopServer.FAIL, "请选择服务类型");
        }
        if (o.state < 1 || o.state > 3) {
            return fail(ShopServer.FAIL, "订单当前状态不能申请售后");
        }
        if (activeReturn(o) != null && activeReturn(o).state != R_DONE) {
            return fail(40030, "该订单已有售后申请");
        }
        if (!r.has("reasonId")) {
            return fail(ShopServer.FAIL, "请选择原因");
        }
        ReturnOrder x = new ReturnOrder();
        x.id = s.newId();
        x.returnNumber = "R" + o.orderNumber + x.id;
        x.orderId = o.id;
        x.userId = u.id;
        x.skuId = r.integer("skuId", o.items.get(0).skuId);
        x.type = type;
        x.reasonId = r.integer("reasonId", 0);
        x.depict = r.str("returnDepict");
        x.isReceivedProduct = r.integer("isReceivedProduct", 0);
        x.amount = type == 3 ? 0 : o.payTotal();
        x.userReceiveName = r.str("userReceiveName", o.receiveName);
        x.userReceivePhone = r.str("userReceivePhone", o.receivePhone);
        x.receiveAddress = r.str("receiveAddress", o.receiveAddress);
        x.createTime = ShopState.now();
        if (type == 1) {
            x.state = R_APPLIED;
        } else {
            x.state = R_AGREED;
            x.agreeTime = x.createTime;
        }
        s.returns.put(x.id, x);
        o.returnState = type;
        return ok("申请已提交", null);
    }

    static String returnStateName(ReturnOrder x) {
        switch (x.state) {
            case R_APPLIED:
                return "待商家处理";
            case R_AGREED:
                return "待寄回商品";
            case R_SENT_BACK:
                return "商品已寄回";
            case R_EXCHANGE_SENT:
                return "商家已发货";
            case R_DONE:
                return x.type == 3 ? "换货完成" : "退款完成";
            default:
                return "已取消";
        }
    }

    Object returnsOfUser(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        List<ReturnOrder> l = new ArrayList<>();
        for (ReturnOrder x : s.returns.values()) {
            if (x.userId == u.id) {
                l.add(0, x);
            }
        }
        ShopServer.Page<ReturnOrder> p = new ShopServer.Page<>(l, r.integer("page", 1), ShopServer.LAST_PAGE);
        return envelope(p.status, p.msg(), p.none ? null : rows(p.rows, x -> {
            Order o = s.orders.get(x.orderId);
            OrderItem i = item(o, x.skuId);
            return map("id", x.id, "orderNumber", o.orderNumber, "stateName", returnStateName(x), "returnState", x.type,
                    "state", x.state, "productImage", abs(i.pic), "productName", i.name, "skuName", spec(x, i),
                    "producPrice", (double) i.price, "producNum", i.num, "returnMoney", (double) x.amount);
        }));
    }

    static OrderItem item(Order o, int skuId) {
        for (OrderItem i : o.items) {
            if (i.skuId == skuId) {
                return i;
            }
        }
        return o.items.get(0);
    }

    /** The spec a request names: for an exchange the one asked for, else the ordered one. */
    String spec(ReturnOrder x, OrderItem i) {
        return x.type == 3 && s.sku(x.skuId) != null ? s.specText(s.sku(x.skuId)) : i.spec;
    }

    Object returnDetail(Req r) {
        ReturnOrder x = s.returns.get(r.integer("returnOrderId", 0));
        if (x == null) {
            return fail(40020, "售后记录不存在");
        }
        Order o = s.orders.get(x.orderId);
        OrderItem i = item(o, x.skuId);
        Store st = s.store(o.storeId);
        Named reason = null;
        for (Named n : s.seed.returnReasons) {
            if (n.id == x.reasonId) {
                reason = n;
            }
        }
        return ok(map("storeReceiveAddress", x.type == 1 || st == null ? null
                        : st.returnName + " " + st.returnPhone + " " + st.returnAddress,
                "reason", reason == null ? null : reason.name, "state", x.state, "applyTime", x.createTime,
                "returnSkuId", x.skuId, "storeDeliverTime", x.storeDeliverTime, "userDeliverTime", x.userDeliverTime,
                "returnSkuName", spec(x, i), "returnPrice", (double) x.amount, "storeAgreeTime", x.agreeTime,
                "postage", (double) o.postage,
                "userReceiveAddress", x.type == 3 ? x.userReceiveName + " " + x.userReceivePhone + " " + x.receiveAddress : null,
                "returnOrderNumber", x.returnNumber, "stateName", returnStateName(x), "productTitle", i.name,
                "productNum", i.num, "orderNumber", o.orderNumber, "returnState", x.type, "completeTime", x.finishTime,
                "returnReason", x.depict, "isReceivedProduct", x.isReceivedProduct == 1 ? "已收到货" : "未收到货",
                "expressNumber", x.expressNumber, "brief", x.brief));
    }

    /** 40010 no such user, 40020 no such request, 40030 not the buyer's. */
    Object ownReturn(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        ReturnOrder x = s.returns.get(r.integer("returnOrderId", 0));
        if (x == null) {
            return fail(40020, "售后记录不存在");
        }
        if (x.userId != u.id) {
            return fail(40030, "当前用户与下单用户不符");
        }
        return x;
    }

    Object cancelReturn(Req r) {
        Object o = ownReturn(r);
        if (!(o instanceof ReturnOrder)) {
            return o;
        }
        ReturnOrder x = (ReturnOrder) o;
        if (x.state != R_APPLIED && x.state != R_AGREED) {
            return fail(ShopServer.FAIL, "当前状态不能取消");
        }
        x.state = R_CANCELLED;
        x.finishTime = ShopState.now();
        s.orders.get(x.orderId).returnState = 0;
        return ok("已取消申请", null);
    }

    Object exchangeReceived(Req r) {
        Object o = ownReturn(r);
        if (!(o instanceof ReturnOrder)) {
            return o;
        }
        ReturnOrder x = (ReturnOrder) o;
        if (x.type != 3 || x.state != R_EXCHANGE_SENT) {
            return fail(ShopServer.FAIL, "当前状态不能确认收货");
        }
        x.state = R_DONE;
        x.finishTime = ShopState.now();
        return ok("确认收货成功", null);
    }

    Object storeReturnAddress(Req r) {
        ReturnOrder x = s.returns.get(r.integer("returnOrderId", 0));
        if (x == null) {
            return fail(40020, "售后记录不存在");
        }
        Store st = s.store(s.orders.get(x.orderId).storeId);
        return ok(map("storeReceiveName", st.returnName, "storeReceivePhone", st.returnPhone,
                "storeReceiveAddress", st.returnAddress));
    }

    /** The buyer's waybill: the shop then refunds a return at once, or sends the exchange out at once. */
    Object returnWaybill(Req r) {
        ReturnOrder x = s.returns.get(r.integer("returnOrderId", 0));
        if (x == null) {
            return fail(40020, "售后记录不存在");
        }
        if (x.state != R_AGREED || x.type == 1) {
            return fail(ShopServer.FAIL, "当前状态不能填写退货单");
        }
        if (!r.has("expressNumber") || !r.has("brief")) {
            return fail(ShopServer.FAIL, "请填写快递公司和单号");
        }
        x.brief = r.str("brief");
        x.expressNumber = r.str("expressNumber");
        x.userDeliverTime = ShopState.now();
        if (x.type == 2) {
            x.state = R_DONE;
            x.finishTime = x.userDeliverTime;
        } else {
            x.state = R_EXCHANGE_SENT;
            x.storeDeliverTime = x.userDeliverTime;
        }
        return ok("提交成功", null);
    }

    // ---- reviews ------------------------------------------------------------------------------

    Object commentGoods(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        if (o == null) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        return ok(rows(o.items, i -> map("productImg", abs(i.pic), "productName", i.name, "productSkuName", i.spec,
                "productContactId", i.skuId, "storeId", o.storeId, "productId", i.productId)));
    }

    /** A review of a finished order's goods (multipart POST from the screen, or the query form). */
    Object addComment(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        User u = s.users.get(r.integer("userId", r.userId()));
        if (o == null || u == null || o.userId != u.id) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        if (o.state != 3) {
            return fail(ShopServer.FAIL, "订单未完成，不能评价");
        }
        if (o.commentState != 0) {
            return fail(ShopServer.FAIL, "该订单已评价");
        }
        String text = r.str("commentContent");
        if (text == null) {
            return fail(ShopServer.FAIL, "请填写评价内容");
        }
        OrderItem i = item(o, r.integer("productContactId", 0));
        Comment c = new Comment();
        c.id = s.newId();
        c.productId = i.productId;
        c.skuId = i.skuId;
        c.userId = u.id;
        c.orderId = o.id;
        c.storeId = o.storeId;
        c.content = text;
        c.conformityDescription = r.integer("conformityDescription", 5);
        c.serviceAttitude = r.integer("serviceAttitude", 5);
        c.expressSpeed = r.integer("expressSpeed", 5);
        c.star = c.conformityDescription;
        c.time = ShopState.now();
        c.pics.addAll(s.keep(r.files));
        s.comments.add(c);
        o.commentState = 1;
        return ok("评价成功", null);
    }

    Object appendComment(Req r) {
        Order o = s.orders.get(r.integer("orderId", 0));
        User u = s.users.get(r.integer("userId", r.userId()));
        if (o == null || u == null || o.userId != u.id) {
            return fail(ShopServer.NOT_FOUND, "订单不存在");
        }
        Comment c = null;
        for (Comment x : s.comments) {
            if (x.orderId == o.id && x.userId == u.id) {
                c = x;
            }
        }
        if (c == null) {
            return fail(ShopServer.FAIL, "请先评价");
        }
        if (c.appendContent != null) {
            return fail(ShopServer.FAIL, "已追加过评价");
        }
        String text = r.str("commentContent");
        if (text == null) {
            return fail(ShopServer.FAIL, "请填写评价内容");
        }
        c.appendContent = text;
        c.appendTime = ShopState.now();
        c.appendPics.addAll(s.keep(r.files));
        o.commentState = 2;
        return ok("追评成功", null);
    }

    Object myComments(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        List<Comment> l = new ArrayList<>();
        for (Comment c : s.comments) {
            if (c.userId == u.id) {
                l.add(0, c);
            }
        }
        ShopServer.Page<Comment> p = new ShopServer.Page<>(l, r.integer("page", 1), ShopServer.NOT_FOUND);
        return envelope(p.status, p.msg(), p.none ? null : rows(p.rows, c -> {
            Product pr = s.product(c.productId);
            Sku k = s.sku(c.skuId);
            return map("headImg", abs(u.headUrl), "buyersName", u.name, "createTimeStr", c.time,
                    "contactName", k == null ? null : s.specText(k), "commentContent", c.content,
                    "cover", pr == null ? null : abs(pr.pic), "productTitle", pr == null ? null : pr.name,
                    "price", k == null ? 0 : k.price, "orderId", c.orderId, "isHaveAppend", c.appendContent == null ? 0 : 1,
                    "appendCommentTime", c.appendTime, "appendComment", c.appendContent,
                    "pics", rows(c.pics, x -> map("url", abs(x))),
                    "appendPics", rows(c.appendPics, x -> map("url", abs(x))));
        }));
    }

    /** Finished orders waiting for a review (commentState 0) or for a follow-up (1); 40010 when none. */
    Object waiting(Req r, int commentState) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.FAIL, "用户不存在");
        }
        List<Order> l = new ArrayList<>();
        for (Order o : s.ordersOf(u.id, 3)) {
            if (o.commentState == commentState) {
                l.add(o);
            }
        }
        List<Map<String, Object>> rows = rows(l, o -> map("pic", abs(o.items.get(0).pic),
                "productTitle", o.items.get(0).name, "orderId", o.id));
        return l.isEmpty() ? fail(ShopServer.NOT_FOUND, "暂无待评价订单") : ok(rows);
    }
}
