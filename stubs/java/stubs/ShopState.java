// Stand-in for the shop server's data: written from this project's callers; the catalogue, users, texts and
// a few orders come from the seed file (stubs/shop-seed.json, plain data read at start), everything the app
// does afterwards (codes, logins, carts, orders, after-sales, comments, addresses...) is kept in memory.
package stubs;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The shop's state. Money is kept in cents (int); ids are ints. Every method is called with the
 * state's monitor held (ShopServer synchronizes each request on it).
 */
public class ShopState {

    // ---- the records --------------------------------------------------------------------------

    public static class User {
        public int id;
        public String phone;
        public String name;
        public String headUrl;
        /** As the screens send it: "0" man, "1" woman; null unknown. */
        public String sex;
        /** yyyy-MM-dd. */
        public String birthday;
        public String email;
        /** As the screens send it: "0" unmarried, "1" married; null unknown. */
        public String marriage;
        public String address;
        public String unionId;
        public String openId;
        public int userType;
        /** 1 member, 0 not. */
        public int isMember;
        public int memberLevel;
        public int inviterId;
        public String inviteCode;
        /** Candy balance in cents. */
        public int candy;
        /** Cream candy balance in cents (creditors only; candy above is fruit candy). */
        public int candyCredit;
        /** Cream candy already resolved, in cents. */
        public int candyResolved;
        /** 1 when the user holds cream candy as a creditor. */
        public int isCreditor;
        public int integral;
        public String createTime;
        /** 1 while logged in. */
        public int loginState;
    }

    public static class Store {
        public int id;
        public String name;
        public String logo;
        public String pic;
        public String intro;
        public int fans;
        /** Where buyers send goods back. */
        public String returnName;
        public String returnPhone;
        public String returnAddress;
    }

    public static class Category {
        public int id;
        public String name;
        public String pic;
        /** The tag of its products (the art categories ShopApiGoods makes). */
        public String tag;
    }

    public static class SpecValue {
        public int id;
        public String name;
    }

    /** A spec group ("colour") with its values; a value's attributeOneId is the group's id. */
    public static class Spec {
        public int id;
        public String name;
        public List<SpecValue> values = new ArrayList<>();
    }

    public static class Sku {
        public int id;
        /** The spec value ids of this SKU, one per spec group, in group order. */
        public List<Integer> values = new ArrayList<>();
        public int price;
        public int stock;
        public String pic;
    }

    public static class Product {
        public int id;
        public String name;
        public int storeId;
        public int categoryId;
        public String pic;
        public List<String> pics = new ArrayList<>();
        public int price;
        public int marketPrice;
        public int vipPrice;
        /** Candy (cents) a buyer may use on it. */
        public int couponMoney;
        public int postage;
        public int sales;
        public int clicks;
        public boolean onSale = true;
        public String createTime;
        public String content;
        public List<String> tags = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
    }

    public static class Banner {
        public int id;
        public String pic;
        public int productId;
        /** A store's banner (urlType 2) when not 0. */
        public int storeId;
        public int typeId;
        public String title;
        /** Which list it belongs to: "home", "mall", "wen", "live". */
        public String place;
    }

    public static class Comment {
        public int id;
        public int productId;
        public int skuId;
        public int userId;
        public int orderId;
        public int storeId;
        public String content;
        public int star = 5;
        public int serviceAttitude = 5;
        public int expressSpeed = 5;
        public int conformityDescription = 5;
        public String time;
        public List<String> pics = new ArrayList<>();
        public List<String> appendPics = new ArrayList<>();
        public String appendContent;
        public String appendTime;
    }

    public static class Address {
        public int id;
        public int userId;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String county;
        public String detailedAddress;
        /** 1 default, 0 not. */
        public int mark;
    }

    public static class CartItem {
        public int id;
        public int userId;
        public int productId;
        public int skuId;
        public int num;
        public String time;
    }

    public static class OrderItem {
        public int productId;
        public int skuId;
        public String name;
        public String pic;
        public String spec;
        public int price;
        public int num;
    }

    /** Order states: 0 waiting for payment, 1 waiting for dispatch, 2 waiting for receipt, 3 done, 4 closed. */
    public static class Order {
        public int id;
        public String orderNumber;
        public int userId;
        public int storeId;
        public int state;
        public List<OrderItem> items = new ArrayList<>();
        public int addressId;
        public String receiveName;
        public String receivePhone;
        public String receiveAddress;
        public int postage;
        /** Candy used (cents). */
        public int candyUsed;
        public int couponDeduct;
        public String userMessage;
        public String createTime;
        public String payTime;
        public String sendTime;
        public String finishTime;
        public String expressName;
        public String expressNumber;
        /** 0 none, else the state of the latest after-sales request (see ReturnOrder). */
        public int returnState;
        /** 0 not yet reviewed, 1 reviewed, 2 review appended. */
        public int commentState;
        public boolean deleted;
        public boolean reminded;

        public int goodsTotal() {
            int t = 0;
            for (OrderItem i : items) {
                t += i.price * i.num;
            }
            return t;
        }

        public int payTotal() {
            return Math.max(goodsTotal() + postage - candyUsed - couponDeduct, 0);
        }

        public int totalNum() {
            int n = 0;
            for (OrderItem i : items) {
                n += i.num;
            }
            return n;
        }
    }

    /**
     * An after-sales request. type: 1 refund only, 2 return and refund, 3 exchange.
     * state: 0 applied, 1 agreed (waiting for the buyer's waybill), 2 sent back by the buyer,
     * 3 exchange sent out by the shop, 4 finished, 5 cancelled by the buyer.
     */
    public static class ReturnOrder {
        public int id;
        public int orderId;
        public int userId;
        public int skuId;
        public int type;
        public int state;
        public int reasonId;
        public String depict;
        public int isReceivedProduct;
        public int amount;
        public String userReceiveName;
        public String userReceivePhone;
        public String receiveAddress;
        public String expressNumber;
        public String brief;
        public String createTime;
        public String agreeTime;
        public String userDeliverTime;
        public String storeDeliverTime;
        public String finishTime;
        public String returnNumber;
    }

    public static class CandyRecord {
        public int id;
        public int userId;
        /** 0 cream candy, 1 fruit candy. */
        public int type = 1;
        /** Positive in, negative out (cents). */
        public int money;
        public String title;
        public String time;
    }

    public static class Integral {
        public int id;
        public int userId;
        /** Positive income, negative expense. */
        public int num;
        public String title;
        public String time;
    }

    public static class Coupon {
        public int id;
        /** 0 platform coupon. */
        public int storeId;
        public String name;
        /** Cents. */
        public int money;
        /** Minimum spend in cents. */
        public int minimum;
        public String startTime;
        public String endTime;
    }

    public static class Named {
        public int id;
        public String name;
        public String code;
    }

    public static class Video {
        public int id;
        public String title;
        public String pic;
        public String url;
    }

    // ---- the seed file ------------------------------------------------------------------------

    static class Seed {
        List<User> users = new ArrayList<>();
        List<Store> stores = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<CandyRecord> candyRecords = new ArrayList<>();
        List<Integral> integrals = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<String> hotWords = new ArrayList<>();
        List<Named> expressCompanies = new ArrayList<>();
        List<Named> returnReasons = new ArrayList<>();
        List<Named> serviceTypes = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        Map<String, String> texts = new HashMap<>();
    }

    final Seed seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Sku> skus = new HashMap<>();
    final Map<Integer, Product> productOfSku = new HashMap<>();
    final List<Banner> banners;
    final List<Comment> comments;
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<CartItem> cart = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, ReturnOrder> returns = new LinkedHashMap<>();
    final List<CandyRecord> candyRecords;
    final List<Integral> integrals;
    final List<Coupon> coupons;
    /** phone -> SMS code last sent. */
    final Map<String, String> codes = new HashMap<>();
    /** user -> search words, newest first. */
    final Map<Integer, List<String>> searches = new HashMap<>();
    /** user -> product ids browsed, newest first, with the time. */
    final Map<Integer, LinkedHashMap<Integer, String>> browsed = new HashMap<>();
    /** user -> collected product ids / store ids. */
    final Map<Integer, List<Integer>> productCollect = new HashMap<>();
    final Map<Integer, List<Integer>> storeCollect = new HashMap<>();
    /** Files uploaded with reviews, by the path they are served under (http://www.shop.example/path). */
    final Map<String, byte[]> uploads = new HashMap<>();

    private int nextId = 100000;
    private final Random random = new Random();

    ShopState(Seed seed) {
        this.seed = seed;
        for (User u : seed.users) {
            users.put(u.id, u);
        }
        for (Store s : seed.stores) {
            stores.put(s.id, s);
        }
        for (Category c : seed.categories) {
            categories.put(c.id, c);
        }
        for (Product p : seed.products) {
            products.put(p.id, p);
            for (Sku k : p.skus) {
                skus.put(k.id, k);
                productOfSku.put(k.id, p);
            }
        }
        banners = seed.banners;
        comments = seed.comments;
        for (Address a : seed.addresses) {
            addresses.put(a.id, a);
        }
        for (Order o : seed.orders) {
            orders.put(o.id, o);
        }
        candyRecords = seed.candyRecords;
        integrals = seed.integrals;
        coupons = seed.coupons;
    }

    static ShopState load(String file) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(r, Seed.class);
            return new ShopState(seed);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    int newId() {
        return nextId++;
    }

    /** Keeps uploaded review pictures; the paths they are served under. */
    List<String> keep(List<byte[]> files) {
        List<String> paths = new ArrayList<>();
        for (byte[] f : files) {
            String path = "upload/comment/" + newId() + ".jpg";
            uploads.put(path, f);
            paths.add(path);
        }
        return paths;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String text(String key) {
        String t = seed.texts.get(key);
        return t == null ? "" : t;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** "Sends" a six-digit code to the phone: it is kept as the code the next check accepts. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** Whether the code is the one last sent to the phone; a matching code is used up. */
    boolean checkCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent != null && sent.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userByUnionId(String unionId) {
        for (User u : users.values()) {
            if (unionId != null && unionId.equals(u.unionId)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String phone) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.name = phone == null ? "用户" + u.id : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.headUrl = "upload/head/default.png";
        u.inviteCode = "W" + u.id;
        u.createTime = now();
        users.put(u.id, u);
        return u;
    }

    Store store(int id) {
        return stores.get(id);
    }

    Category category(int id) {
        return categories.get(id);
    }

    public synchronized Product product(int id) {
        return products.get(id);
    }

    Sku sku(int id) {
        return skus.get(id);
    }

    Product productOfSku(int skuId) {
        return productOfSku.get(skuId);
    }

    List<Product> onSale() {
        List<Product> l = new ArrayList<>();
        for (Product p : products.values()) {
            if (p.onSale) {
                l.add(p);
            }
        }
        return l;
    }

    List<Product> productsTagged(String tag) {
        List<Product> l = new ArrayList<>();
        for (Product p : onSale()) {
            if (p.tags.contains(tag)) {
                l.add(p);
            }
        }
        return l;
    }

    List<Product> productsOfStore(int storeId) {
        List<Product> l = new ArrayList<>();
        for (Product p : onSale()) {
            if (p.storeId == storeId) {
                l.add(p);
            }
        }
        return l;
    }

    List<Product> productsOfCategory(int categoryId) {
        List<Product> l = new ArrayList<>();
        for (Product p : onSale()) {
            if (p.categoryId == categoryId) {
                l.add(p);
            }
        }
        return l;
    }

    /** Products whose name contains the key (case-insensitive), or whose category or store name does. */
    List<Product> search(String key) {
        List<Product> l = new ArrayList<>();
        String k = key == null ? "" : key.trim().toLowerCase();
        for (Product p : onSale()) {
            Category c = categories.get(p.categoryId);
            Store s = stores.get(p.storeId);
            if (k.isEmpty() || p.name.toLowerCase().contains(k)
                    || (c != null && c.name.toLowerCase().contains(k))
                    || (s != null && s.name.toLowerCase().contains(k))) {
                l.add(p);
            }
        }
        return l;
    }

    /** Same category first, then the rest, without the product itself. */
    List<Product> similar(int productId) {
        Product p = products.get(productId);
        List<Product> same = new ArrayList<>();
        List<Product> other = new ArrayList<>();
        for (Product q : onSale()) {
            if (q.id == productId) {
                continue;
            }
            (p != null && q.categoryId == p.categoryId ? same : other).add(q);
        }
        same.addAll(other);
        return same;
    }

    /** Spec text of a SKU, e.g. "红色 XL". */
    String specText(Sku k) {
        Product p = productOfSku.get(k.id);
        StringBuilder sb = new StringBuilder();
        if (p != null) {
            for (Spec s : p.specs) {
                for (SpecValue v : s.values) {
                    if (k.values.contains(v.id)) {
                        sb.append(sb.length() > 0 ? " " : "").append(v.name);
                    }
                }
            }
        }
        return sb.toString();
    }

    /** The SKU of the product whose spec values are exactly the ones picked ("groupId-valueId,..."). */
    Sku skuByPicks(Product p, String picks) {
        List<Integer> want = new ArrayList<>();
        if (picks != null) {
            for (String pair : picks.split(",")) {
                String[] kv = pair.trim().split("-");
                if (kv.length == 2) {
                    try {
                        want.add(Integer.parseInt(kv[1].trim()));
                    } catch (NumberFormatException e) {
                        // not a pick
                    }
                } else if (kv.length == 1 && !kv[0].isEmpty()) {
                    try {
                        want.add(Integer.parseInt(kv[0].trim()));
                    } catch (NumberFormatException e) {
                        // not a pick
                    }
                }
            }
        }
        Sku best = null;
        for (Sku k : p.skus) {
            if (k.values.containsAll(want) && want.containsAll(k.values)) {
                return k;
            }
            if (best == null && k.values.containsAll(want)) {
                best = k;
            }
        }
        return best;
    }

    int stockOf(Product p) {
        int n = 0;
        for (Sku k : p.skus) {
            n += k.stock;
        }
        return n;
    }

    int minPrice(Product p) {
        int m = p.price;
        for (Sku k : p.skus) {
            m = Math.min(m, k.price);
        }
        return m;
    }

    int maxPrice(Product p) {
        int m = p.price;
        for (Sku k : p.skus) {
            m = Math.max(m, k.price);
        }
        return m;
    }

    List<Comment> commentsOf(int productId) {
        List<Comment> l = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).productId == productId) {
                l.add(comments.get(i));
            }
        }
        return l;
    }

    public synchronized List<Address> addressesOf(int userId) {
        List<Address> l = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId == userId) {
                l.add(a);
            }
        }
        // the default address first
        l.sort((a, b) -> b.mark - a.mark);
        return l;
    }

    Address defaultAddress(int userId) {
        List<Address> l = addressesOf(userId);
        return l.isEmpty() ? null : l.get(0);
    }

    void setDefault(Address a) {
        for (Address o : addresses.values()) {
            if (o.userId == a.userId) {
                o.mark = 0;
            }
        }
        a.mark = 1;
    }

    public synchronized List<CartItem> cartOf(int userId) {
        List<CartItem> l = new ArrayList<>();
        for (CartItem c : cart) {
            if (c.userId == userId) {
                l.add(c);
            }
        }
        return l;
    }

    CartItem cartItem(int userId, int skuId) {
        for (CartItem c : cart) {
            if (c.userId == userId && c.skuId == skuId) {
                return c;
            }
        }
        return null;
    }

    CartItem addToCart(int userId, Sku k, int num) {
        CartItem c = cartItem(userId, k.id);
        if (c == null) {
            c = new CartItem();
            c.id = newId();
            c.userId = userId;
            c.skuId = k.id;
            c.productId = productOfSku.get(k.id).id;
            c.time = now();
            cart.add(c);
        }
        c.num += Math.max(num, 1);
        return c;
    }

    /** Orders of a user, newest first; state -1 means all (deleted ones are left out). */
    public synchronized List<Order> ordersOf(int userId, int state) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId && !o.deleted && (state < 0 || o.state == state)) {
                l.add(0, o);
            }
        }
        return l;
    }

    /** Makes an order (state 0, waiting for payment) of these SKUs and counts for the user. */
    Order makeOrder(int userId, Map<Sku, Integer> lines, Address a, String message) {
        Order o = new Order();
        o.id = newId();
        o.orderNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.userId = userId;
        o.state = 0;
        o.createTime = now();
        o.userMessage = message;
        for (Map.Entry<Sku, Integer> e : lines.entrySet()) {
            Sku k = e.getKey();
            Product p = productOfSku.get(k.id);
            OrderItem i = new OrderItem();
            i.productId = p.id;
            i.skuId = k.id;
            i.name = p.name;
            i.pic = k.pic != null ? k.pic : p.pic;
            i.spec = specText(k);
            i.price = k.price;
            i.num = e.getValue();
            o.items.add(i);
            o.storeId = p.storeId;
            o.postage = Math.max(o.postage, p.postage);
            k.stock = Math.max(0, k.stock - i.num);
            p.sales += i.num;
        }
        if (a != null) {
            o.addressId = a.id;
            o.receiveName = a.name;
            o.receivePhone = a.phone;
            o.receiveAddress = fullAddress(a);
        }
        orders.put(o.id, o);
        return o;
    }

    static String fullAddress(Address a) {
        return nz(a.province) + nz(a.city) + nz(a.county) + nz(a.detailedAddress);
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Dispatches a paid order: it then waits for receipt. */
    boolean ship(Order o) {
        if (o.state != 1) {
            return false;
        }
        o.state = 2;
        o.sendTime = now();
        o.expressName = seed.expressCompanies.isEmpty() ? "快递" : seed.expressCompanies.get(0).name;
        o.expressNumber = (seed.expressCompanies.isEmpty() ? "KD" : seed.expressCompanies.get(0).code) + o.orderNumber;
        return true;
    }

    boolean cancel(Order o) {
        if (o.state != 0) {
            return false;
        }
        o.state = 4;
        for (OrderItem i : o.items) {
            Sku k = skus.get(i.skuId);
            if (k != null) {
                k.stock += i.num;
            }
        }
        if (o.candyUsed > 0) {
            User u = users.get(o.userId);
            if (u != null) {
                u.candy += o.candyUsed;
                candy(u.id, o.candyUsed, "订单取消退回");
            }
        }
        return true;
    }

    boolean confirm(Order o) {
        if (o.state != 2) {
            return false;
        }
        o.state = 3;
        o.finishTime = now();
        return true;
    }

    void candy(int userId, int money, String title) {
        candy(userId, 1, money, title);
    }

    void candy(int userId, int type, int money, String title) {
        CandyRecord r = new CandyRecord();
        r.id = newId();
        r.userId = userId;
        r.type = type;
        r.money = money;
        r.title = title;
        r.time = now();
        candyRecords.add(r);
    }

    List<CandyRecord> candyOf(int userId) {
        List<CandyRecord> l = new ArrayList<>();
        for (CandyRecord r : candyRecords) {
            if (r.userId == userId) {
                l.add(0, r);
            }
        }
        return l;
    }

    List<User> fansOf(int userId) {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) {
            if (u.inviterId == userId && userId != 0) {
                l.add(u);
            }
        }
        return l;
    }

    void browse(int userId, int productId) {
        if (userId == 0 || !products.containsKey(productId)) {
            return;
        }
        LinkedHashMap<Integer, String> m = browsed.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        m.remove(productId);
        m.put(productId, now());
        products.get(productId).clicks++;
    }

    /** Browsed product ids, newest first. */
    List<Integer> browsedOf(int userId) {
        List<Integer> l = new ArrayList<>();
        LinkedHashMap<Integer, String> m = browsed.get(userId);
        if (m != null) {
            for (Integer id : m.keySet()) {
                l.add(0, id);
            }
        }
        return l;
    }

    void searched(int userId, String key) {
        if (userId == 0 || key == null || key.trim().isEmpty()) {
            return;
        }
        List<String> l = searches.computeIfAbsent(userId, k -> new ArrayList<>());
        l.remove(key.trim());
        l.add(0, key.trim());
    }

    List<Integer> collected(Map<Integer, List<Integer>> m, int userId) {
        return m.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The ids of the products a user collected, newest first. */
    public synchronized List<Integer> productsCollectedBy(int userId) {
        return new ArrayList<>(collected(productCollect, userId));
    }

    /** The ids of the stores a user collected, newest first. */
    public synchronized List<Integer> storesCollectedBy(int userId) {
        return new ArrayList<>(collected(storeCollect, userId));
    }
}
