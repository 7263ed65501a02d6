// Stand-in for the shop server's catalogue API (home pages, products, SKUs, search, stores, reviews,
// collections, footprints, the cultural "Wen" pages): written from this project's callers and the
// field names of the beans they parse. Not the real server.
package stubs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.ShopServer.Req;
import stubs.ShopState.Banner;
import stubs.ShopState.Comment;
import stubs.ShopState.Product;
import stubs.ShopState.Sku;
import stubs.ShopState.Spec;
import stubs.ShopState.SpecValue;
import stubs.ShopState.Store;
import stubs.ShopState.User;

class ShopApiGoods extends ShopApi {

    ShopApiGoods(ShopState s) {
        super(s);
    }

    @Override
    void register(ShopServer sv) {
        // ---- older UI: home ----
        sv.route("/api/getRotationChart", this::banners);
        sv.route("/api/zreoExhibition", r -> ok(map("pic", "upload/activity/zero.png")));
        sv.route("/api/SXHHProductList", r -> {
            ShopServer.Page<Product> p = new ShopServer.Page<>(newest(), r.integer("page", 1), ShopServer.LAST_PAGE);
            return envelope(p.status, p.msg(), map("headImg", abs("upload/activity/new-arrival.png"),
                    "productMap", rows(p.rows, this::cover)));
        });
        // the free goods show their price in yuan
        sv.route("/api/getFreeReceive", r -> ok(rows(s.productsTagged("gratis"), p -> map("id", p.id,
                "productCover", abs(p.pic), "productName", p.name, "productPrice", s.minPrice(p) / 100,
                "productSales", p.sales))));
        sv.route("/api/getQualityOptimization", r -> ok(rows(s.productsTagged("quality"),
                p -> map("id", p.id, "pic", abs(p.pic)))));
        sv.route("/api/getQualityYouxuanTop", r -> ok(map(
                "top10", rows(s.productsTagged("top10"), this::cover),
                "prefer", rows(s.productsTagged("quality"), p -> map("id", p.id, "pic", abs(p.pic))))));
        sv.route("/api/getRecommendClassify", this::categoriesList);
        sv.route("/api/getProductListByTypeLoadAndOrder", this::productsByType);
        sv.route("/api/getProductListByTypeForIndex", this::productsByType);
        sv.route("/api/getSpecialOffer", r -> ok(rows(s.productsTagged("special"),
                p -> map("signId", p.id, "pic", p.pic))));
        sv.route("/api/getSpecialProduct", r -> paged(rows(s.productsTagged("special"), this::cover), r));
        sv.route("/api/getHotSalesCollection", r -> ok(rows(topSales(6), p -> map("id", p.id, "pic", abs(p.pic)))));
        sv.route("/api/getHotSalesProduct", r -> paged(rows(topSales(Integer.MAX_VALUE), p -> map("id", p.id,
                "productCover", abs(p.pic), "productName", p.name, "priceSection", priceSection(p),
                "productPrice", yuan(p.marketPrice))), r));
        sv.route("/api/getRecommendThree", this::recommendThree);
        sv.route("/api/getAllCategoryOne", r -> ok(rows(new ArrayList<>(s.categories.values()),
                c -> map("id", c.id, "oneName", c.name, "url", "http://www.mall.example/category?one=" + c.id))));
        // ---- older UI: search, store, product ----
        sv.route("/api/searchPage", r -> ok(map("hotSearch", s.seed.hotWords)));
        sv.route("/api/searchProductList", r -> ok(rows(s.search(r.str("condition")), this::cover)));
        sv.route("/api/getStoreIndexMessage", this::storeInfo);
        sv.route("/api/busProductState", r -> ok(rows(s.productsOfStore(r.integer("id", 0)), this::cover)));
        sv.route("/api/getStorePromotionProducts", this::storePromotion);
        sv.route("/api/getPortalProduct", this::portalProduct);
        sv.route("/api/openAddCart", this::openAddCart);
        sv.route("/api/getSkuById", this::skuById);
        sv.route("/api/getCommentNews", r -> ok(rows(s.commentsOf(r.integer("id", 0)), c -> map(
                "headImg", abs(author(c).headUrl), "buyersName", author(c).name,
                "commentContent", c.content, "createTimeStr", c.time))));
        // ---- older UI: collections, footprints, similar goods ----
        sv.route("/api/persional/getEnshrineProduct", this::collectedProducts);
        sv.route("/api/persional/getEnshrineStores", this::collectedStores);
        sv.route("/api/shoppingCart/addOrDelProductToEnshrine", r -> collect(s.productCollect, r.userId(),
                r.integer("productId", 0), r.str("state"), s.products.containsKey(r.integer("productId", 0))));
        sv.route("/api/shoppingCart/addOrDelStoreToEnshrine", r -> collect(s.storeCollect, r.userId(),
                r.integer("busId", 0), r.str("state"), s.stores.containsKey(r.integer("busId", 0))));
        sv.route("/api/persional/delEnshrineProduct", r -> uncollect(s.productCollect, r));
        sv.route("/api/persional/delEnshrineStores", r -> uncollect(s.storeCollect, r));
        sv.route("/api/persional/getBrowseRecordListByUser", this::footprints);
        sv.route("/api/persional/delBrowseRecordList", r -> {
            if (s.browsed.containsKey(r.userId())) {
                s.browsed.get(r.userId()).keySet().removeAll(ids(r.str("ids")));
            }
            return ok("删除成功", null);
        });
        sv.route("/api/persional/getSimilarityProduct", r -> ok(rows(limit(s.similar(r.integer("id", 0)), 10), this::cover)));
        // ---- mall: home, ranks, categories ----
        sv.route("/api/hlshop/showIndex", this::mallHome);
        sv.route("/api/product/getMoreProductIndex", r -> paged(rows(guessLike(r.userId()), this::mallItem), r, ShopServer.EMPTY));
        sv.route("/api/product/getActivityProducts", this::activityProducts);
        sv.route("/api/product/getProductOfVIPLessZero", r -> paged(rows(s.productsTagged("vip"), p -> map(
                "id", p.id, "productCover", abs(p.pic), "productName", p.name,
                "productPrice", p.marketPrice, "sPrice", s.minPrice(p))), r, ShopServer.EMPTY));
        sv.route("/api/product/getProductByCategoryOneId", r -> paged(rows(
                s.productsOfCategory(r.integer("categoryOneId", 0)), this::mallItem), r, ShopServer.EMPTY));
        // ---- mall: product ----
        sv.route("/api/hlshop/hlshop-product", this::mallProduct);
        sv.route("/api/hlshop/getSkuByHlId", this::mallSku);
        sv.route("/api/commentnew/oneEvaluation", this::oneEvaluation);
        sv.route("/api/commentnew/evaluationList", r -> paged(rows(s.commentsOf(r.integer("productId", 0)),
                this::commentRow), r, ShopServer.NOT_FOUND));
        // ---- mall: search ----
        sv.route("/api/product/getHotSearch", r -> ok(map("hotSearch", s.seed.hotWords)));
        sv.route("/api/product/getHistorySearch", r -> ok(map("historySearch",
                s.searches.containsKey(r.userId()) ? s.searches.get(r.userId()) : new ArrayList<String>())));
        sv.route("/api/product/searchProductList", this::mallSearch);
        sv.route("/api/product/clearSearchHistory", r -> {
            s.searches.remove(r.userId());
            return ok("清除成功", null);
        });
        // ---- mall: footprints and similar goods ----
        sv.route("/api/persional/getHlBrowseRecordListByUser", this::mallFootprints);
        sv.route("/api/persional/hlPortalBrowseRecordSimilarity", r -> paged(rows(
                s.similar(r.integer("productId", r.integer("id", 0))), this::mallItem), r, ShopServer.EMPTY));
        // ---- older UI: the cultural (Wen) pages ----
        sv.route("/api/wenChuangLunBo", r -> ok(rows(bannersOf("wen"), this::bannerRow)));
        sv.route("/api/rongShiPin", r -> ok(s.seed.videos.isEmpty() ? null
                : map("videoUrl", s.seed.videos.get(0).url, "title", s.seed.videos.get(0).title)));
        sv.route("/api/rongXinPin", r -> ok(rows(s.productsTagged("newon"), this::wenCover)));
        sv.route("/api/rongMingHua", r -> {
            List<Product> l = s.productsTagged("minghua");
            return ok(l.isEmpty() ? null : wenCover(l.get(0)));
        });
        sv.route("/api/sheJiShi", r -> ok(rows(s.productsTagged("designer"), this::wenCover)));
        sv.route("/api/tangkaIndexProduct", r -> ok(rows(s.productsTagged("tangka"), this::wenCover)));
        sv.route("/api/hotTangKaProduct", r -> ok(rows(s.productsTagged("hot-tangka"), this::wenCover)));
        sv.route("/api/famousPaintingNews", r -> ok(rows(s.productsTagged("famous"), this::wenCover)));
        sv.route("/api/shopManagerRecommends", r -> ok(rows(s.productsTagged("manager"), this::wenCover)));
        sv.route("/api/wenChuangTitle", r -> ok(rows(wenTypes(), c -> map("id", c.id, "name", c.name))));
        sv.route("/api/zuoPinTuiJian", r -> ok(rows(s.productsTagged("nominate"), this::wenPic)));
        sv.route("/api/yiShuXinPin", r -> ok(rows(s.productsTagged("artnew"), this::wenPic)));
        sv.route("/api/yiShuJianShang", r -> ok(rows(s.productsTagged("appreciate"), this::wenPic)));
        sv.route("/api/categoryAndCategoryProducts", r -> ok(rows(wenTypes(), c -> map(
                "id", c.id, "categoryName", c.name,
                "categoryProducts", rows(limit(s.productsTagged(c.tag), 6),
                        this::wenPic)))));
    }

    // ---- rows -----------------------------------------------------------------------------------

    /** Product row of the older lists: id, cover (absolute), name, price in cents. */
    Map<String, Object> cover(Product p) {
        return map("id", p.id, "productCover", abs(p.pic), "productName", p.name, "productPrice", s.minPrice(p));
    }

    /** Product row of the mall lists: with the member price. */
    Map<String, Object> mallItem(Product p) {
        Map<String, Object> m = cover(p);
        m.put("vipPrice", p.vipPrice);
        m.put("soldNum", p.sales);
        return m;
    }

    Map<String, Object> wenCover(Product p) {
        return map("productId", p.id, "productName", p.name, "productCover", abs(p.pic), "productPrice", s.minPrice(p));
    }

    Map<String, Object> wenPic(Product p) {
        return map("productId", p.id, "productName", p.name, "pic", p.pic, "productPrice", s.minPrice(p));
    }

    /** A banner: urlType 3 opens the product signId, urlType 2 the store signId. */
    Map<String, Object> bannerRow(Banner b) {
        return map("id", b.id, "pic", b.pic, "url", WEB + "product?id=" + b.productId, "urlType", b.storeId != 0 ? 2 : 3,
                "signId", b.storeId != 0 ? b.storeId : b.productId, "title", b.title);
    }

    /** Price text of a product: one price, or "low~high" in yuan when its SKUs differ. */
    String priceSection(Product p) {
        int lo = s.minPrice(p), hi = s.maxPrice(p);
        return lo == hi ? yuan(lo) : yuan(lo) + "~" + yuan(hi);
    }

    User author(Comment c) {
        User u = s.users.get(c.userId);
        if (u == null) {
            u = new User();
            u.name = "匿名用户";
            u.headUrl = "upload/head/default.png";
        }
        return u;
    }

    Map<String, Object> commentRow(Comment c) {
        User u = author(c);
        Sku k = s.sku(c.skuId);
        return map("headImg", abs(u.headUrl), "buyersName", u.name, "score", (double) c.star,
                "createTimeStr", c.time, "commentContent", c.content,
                "appendCommentTime", c.appendTime, "appendComment", c.appendContent,
                "contactName", k == null ? null : s.specText(k),
                "pics", rows(c.pics, p -> map("url", abs(p))),
                "appendPics", rows(c.appendPics, p -> map("url", abs(p))));
    }

    // ---- lists ----------------------------------------------------------------------------------

    static <T> List<T> limit(List<T> l, int n) {
        return l.size() <= n ? l : new ArrayList<>(l.subList(0, n));
    }

    List<Product> newest() {
        List<Product> l = s.onSale();
        l.sort(Comparator.comparing((Product p) -> p.createTime == null ? "" : p.createTime).reversed());
        return l;
    }

    List<Product> topSales(int n) {
        List<Product> l = s.onSale();
        l.sort((a, b) -> b.sales - a.sales);
        return limit(l, n);
    }

    List<Product> topClicks() {
        List<Product> l = s.onSale();
        l.sort((a, b) -> b.clicks - a.clicks);
        return l;
    }

    /** Guess-you-like: the categories the user looked at first, then the rest. */
    List<Product> guessLike(int userId) {
        List<Integer> seen = s.browsedOf(userId);
        List<Product> first = new ArrayList<>();
        List<Product> rest = new ArrayList<>();
        List<Integer> cats = new ArrayList<>();
        for (Integer id : seen) {
            Product p = s.products.get(id);
            if (p != null) {
                cats.add(p.categoryId);
            }
        }
        for (Product p : s.onSale()) {
            (cats.contains(p.categoryId) ? first : rest).add(p);
        }
        first.addAll(rest);
        return first;
    }

    List<Banner> bannersOf(String place) {
        List<Banner> l = new ArrayList<>();
        for (Banner b : s.banners) {
            if (place.equals(b.place)) {
                l.add(b);
            }
        }
        return l;
    }

    List<ShopState.Category> wenTypes() {
        List<ShopState.Category> l = new ArrayList<>();
        ShopState.Category a = new ShopState.Category();
        a.id = 801;
        a.name = "唐卡";
        a.tag = "tangka";
        ShopState.Category b = new ShopState.Category();
        b.id = 802;
        b.name = "书画";
        b.tag = "painting";
        l.add(a);
        l.add(b);
        return l;
    }

    // ---- handlers -------------------------------------------------------------------------------

    /** Banners: the older home's carousel; with typeId, the live rooms, three a page. */
    Object banners(Req r) {
        List<Banner> l = bannersOf(r.params.containsKey("typeId") ? "live" : "home");
        if (r.params.containsKey("typeId")) {
            ShopServer.Page<Banner> p = new ShopServer.Page<>(l, r.integer("page", 1), ShopServer.LAST_PAGE, 3);
            return envelope(p.status, p.msg(), rows(p.rows, this::bannerRow));
        }
        if (r.has("page")) {
            return paged(rows(l, this::bannerRow), r);
        }
        return ok(rows(l, this::bannerRow));
    }

    Object categoriesList(Req r) {
        return ok(rows(new ArrayList<>(s.categories.values()),
                c -> map("id", c.id, "name", c.name, "typeId", String.valueOf(c.id), "pic", abs(c.pic))));
    }

    /** Products of a category (typeId), all when none is given, paged. */
    Object productsByType(Req r) {
        int type = r.integer("typeId", 0);
        List<Product> l = type == 0 ? s.onSale() : s.productsOfCategory(type);
        return paged(rows(l, this::cover), r);
    }

    Object recommendThree(Req r) {
        return ok(map("pic", "upload/activity/best.png",
                "products", rows(s.productsTagged("best"), p -> map("signId", p.id, "id", p.id, "pic", p.pic,
                        "productName", p.name, "productPrice", s.minPrice(p)))));
    }

    Object storeInfo(Req r) {
        Store st = s.store(r.integer("id", 0));
        if (st == null) {
            return fail(ShopServer.NOT_FOUND, "店铺不存在");
        }
        List<Map<String, Object>> cats = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Product p : s.productsOfStore(st.id)) {
            if (!seen.contains(p.categoryId) && s.category(p.categoryId) != null) {
                seen.add(p.categoryId);
                cats.add(map("categoryId", p.categoryId, "categoryName", s.category(p.categoryId).name));
            }
        }
        return ok(map("background", st.pic, "shopImage", abs(st.logo), "shopName", st.name,
                "productNum", s.productsOfStore(st.id).size(), "categoryList", cats,
                "enshrineMark", r.userId() == 0 ? 0 : s.collected(s.storeCollect, r.userId()).contains(st.id) ? 1 : 2));
    }

    Object storePromotion(Req r) {
        List<Product> l = new ArrayList<>();
        for (Product p : s.productsOfStore(r.integer("id", 0))) {
            if (p.tags.contains("special") || p.marketPrice > s.minPrice(p)) {
                l.add(p);
            }
        }
        return ok(rows(l, this::cover));
    }

    Object portalProduct(Req r) {
        Product p = s.product(r.integer("id", 0));
        if (p == null) {
            return fail(ShopServer.NOT_FOUND, "商品不存在");
        }
        int uid = r.userId();
        s.browse(uid, p.id);
        Store st = s.store(p.storeId);
        List<Map<String, Object>> pics = new ArrayList<>();
        for (String u : p.pics) {
            pics.add(map("url", abs(u)));
        }
        return ok(map("busId", p.storeId, "productName", p.name,
                "specialPriceSection", yuan(s.minPrice(p)), "priceSection", yuan(p.marketPrice),
                "freightPrice", (double) p.postage, "soldNum", p.sales, "commentNum", s.commentsOf(p.id).size(),
                "shopName", st == null ? null : st.name, "shopImage", st == null ? null : abs(st.logo),
                "total", st == null ? 0 : s.productsOfStore(st.id).size(), "busSoleNum", st == null ? 0 : storeSales(st.id),
                "productContent", p.content,
                "enshrineMark", uid == 0 ? 0 : s.collected(s.productCollect, uid).contains(p.id) ? 1 : 2,
                "pictures", pics));
    }

    int storeSales(int storeId) {
        int n = 0;
        for (Product p : s.products.values()) {
            if (p.storeId == storeId) {
                n += p.sales;
            }
        }
        return n;
    }

    Object openAddCart(Req r) {
        Product p = s.product(r.integer("productId", 0));
        if (p == null) {
            return fail(ShopServer.NOT_FOUND, "商品不存在");
        }
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Spec sp : p.specs) {
            specs.add(map("attributeOneId", sp.id, "specName", sp.name,
                    "specRow", rows(sp.values, v -> map("id", v.id, "name", v.name))));
        }
        return ok(map("image", abs(p.pic), "price", s.minPrice(p), "count", s.stockOf(p), "specifications", specs));
    }

    /** The SKU of the picked spec values ("groupId-valueId,..."); 200 only once every group is picked. */
    Object skuById(Req r) {
        Product p = s.product(r.integer("productId", 0));
        if (p == null) {
            return fail(ShopServer.NOT_FOUND, "商品不存在");
        }
        Sku k = s.skuByPicks(p, r.str("skuIds"));
        if (k == null || k.values.size() != p.specs.size() || !exact(p, k, r.str("skuIds"))) {
            return fail(ShopServer.NOT_FOUND, "请选择完整规格");
        }
        return ok(map("id", k.id, "image", abs(k.pic != null ? k.pic : p.pic), "price", k.price, "count", k.stock));
    }

    /** The mall's SKU dialog asks as each spec row is shown, so a partial pick answers the first SKU it fits. */
    Object mallSku(Req r) {
        Product p = s.product(r.integer("productId", 0));
        Sku k = p == null ? null : s.skuByPicks(p, r.str("skuIds"));
        if (k == null) {
            return fail(ShopServer.NOT_FOUND, "规格不存在");
        }
        return ok(map("id", k.id, "image", abs(k.pic != null ? k.pic : p.pic), "price", k.price, "count", k.stock));
    }

    private boolean exact(Product p, Sku k, String picks) {
        int n = 0;
        if (picks != null) {
            for (String pair : picks.split(",")) {
                if (!pair.trim().isEmpty()) {
                    n++;
                }
            }
        }
        return n == p.specs.size();
    }

    Object collectedProducts(Req r) {
        int uid = r.integer("id", r.userId());
        int state = r.integer("productState", 1);
        List<Product> l = new ArrayList<>();
        for (Integer id : s.collected(s.productCollect, uid)) {
            Product p = s.products.get(id);
            if (p == null) {
                continue;
            }
            boolean cut = p.marketPrice > s.minPrice(p);
            // tabs: 1 all, 2 price cut, 3 no longer on sale, 4 on sale
            if (state == 1 || (state == 2 && cut && p.onSale) || (state == 3 && !p.onSale) || (state == 4 && p.onSale)) {
                l.add(p);
            }
        }
        return ok(rows(l, p -> map("id", p.id, "invalidation", p.onSale ? "" : "失效",
                "depreciate", p.onSale && p.marketPrice > s.minPrice(p) ? "比收藏时降价" + yuan(p.marketPrice - s.minPrice(p)) + "元" : "",
                "productCover", abs(p.pic), "productName", p.name, "productPrice", s.minPrice(p))));
    }

    Object collectedStores(Req r) {
        int uid = r.integer("id", r.userId());
        List<Store> l = new ArrayList<>();
        for (Integer id : s.collected(s.storeCollect, uid)) {
            if (s.store(id) != null) {
                l.add(s.store(id));
            }
        }
        return ok(rows(l, st -> map("storeId", st.id, "shopImage", abs(st.logo), "shopName", st.name,
                "total", s.productsOfStore(st.id).size(), "busSoleNum", storeSales(st.id))));
    }

    /** state 1 adds, 2 removes. */
    Object collect(Map<Integer, List<Integer>> m, int uid, int id, String state, boolean exists) {
        if (s.users.get(uid) == null) {
            return fail(ShopServer.NOT_FOUND, "请先登录");
        }
        if (!exists) {
            return fail(ShopServer.NOT_FOUND, "不存在");
        }
        List<Integer> l = s.collected(m, uid);
        if ("2".equals(state)) {
            l.remove(Integer.valueOf(id));
            return ok("取消收藏成功", null);
        }
        if (!l.contains(id)) {
            l.add(0, id);
        }
        return ok("收藏成功", null);
    }

    Object uncollect(Map<Integer, List<Integer>> m, Req r) {
        List<Integer> l = s.collected(m, r.userId());
        for (Integer id : ids(r.str("ids"))) {
            l.remove(id);
        }
        return ok("删除成功", null);
    }

    /** Browsing history with the date browsed (rows of one date share a header). */
    Object footprints(Req r) {
        return ok(rows(s.browsedOf(r.userId()), id -> {
            Product p = s.products.get(id);
            Map<String, Object> m = cover(p);
            m.put("time", s.browsed.get(r.userId()).get(id).substring(0, 10));
            return m;
        }));
    }

    /** isNormal: 0 normal, 1 out of stock, 2 off the shelf. */
    Object mallFootprints(Req r) {
        List<Integer> l = s.browsedOf(r.userId());
        return paged(rows(l, id -> {
            Product p = s.products.get(id);
            Map<String, Object> m = cover(p);
            m.put("time", s.browsed.get(r.userId()).get(id).substring(0, 10));
            m.put("isNormal", !p.onSale ? 2 : s.stockOf(p) <= 0 ? 1 : 0);
            return m;
        }), r, ShopServer.EMPTY);
    }

    /**
     * The mall home: carousels (url = the product id as text), categories, the festival GIF and the
     * covers of the three rank entries (new products, sales, clicks). The screens read entry 1 of
     * the list; entry 0 is the same sections.
     */
    Object mallHome(Req r) {
        List<Product> fresh = newest();
        List<Product> sales = topSales(1);
        List<Product> clicks = topClicks();
        Map<String, Object> body = map(
                "carousels", rows(bannersOf("mall"), b -> map("pic", b.pic, "url", String.valueOf(b.productId))),
                "categorys", rows(new ArrayList<>(s.categories.values()),
                        c -> map("id", c.id, "name", c.name, "showImage", abs(c.pic))),
                "recommendFestival", map("pic", "upload/activity/festival.gif"),
                "product2", map("productCover", fresh.isEmpty() ? null : abs(fresh.get(0).pic)),
                "product3", map("productCover", sales.isEmpty() ? null : abs(sales.get(0).pic)),
                "product4", map("productCover", clicks.isEmpty() ? null : abs(clicks.get(0).pic)));
        List<Object> l = new ArrayList<>();
        l.add(body);
        l.add(body);
        return ok(l);
    }

    /** type 2 new products, 3 sales rank, 4 clicks rank, others everything. */
    Object activityProducts(Req r) {
        int type = r.integer("type", 0);
        List<Product> l = type == 2 ? newest() : type == 3 ? topSales(Integer.MAX_VALUE) : type == 4 ? topClicks() : s.onSale();
        return paged(rows(l, this::mallItem), r, ShopServer.EMPTY);
    }

    Object mallProduct(Req r) {
        Product p = s.product(r.integer("id", 0));
        if (p == null) {
            return envelope(ShopServer.FAIL, "商品不存在", null);
        }
        s.browse(r.userId(), p.id);
        List<Map<String, Object>> recommend = rows(limit(s.similar(p.id), 6), q -> map(
                "productId", q.id, "productName", q.name, "productCover", abs(q.pic),
                "productPrice", (double) s.minPrice(q), "couponMoney", (double) q.couponMoney));
        if (!p.onSale) {
            // taken off sale: 400 with similar products to show instead
            List<Object> l = new ArrayList<>();
            l.add(map("bingdingProductsList", recommend));
            return envelope(ShopServer.FAIL, "商品已下架", l);
        }
        List<Map<String, Object>> pics = new ArrayList<>();
        for (String u : p.pics) {
            pics.add(map("url", abs(u)));
        }
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Spec sp : p.specs) {
            specs.add(map("name", sp.name, "rows", rows(sp.values,
                    v -> map("id", v.id, "attributeOneId", sp.id, "name", v.name))));
        }
        Sku first = p.skus.isEmpty() ? null : p.skus.get(0);
        List<Map<String, Object>> def = new ArrayList<>();
        if (first != null) {
            List<Map<String, Object>> vals = new ArrayList<>();
            for (Spec sp : p.specs) {
                for (SpecValue v : sp.values) {
                    if (first.values.contains(v.id)) {
                        vals.add(map("id", v.id, "attributeOneId", sp.id, "name", v.name));
                    }
                }
            }
            def.add(map("id", first.id, "image", abs(first.pic != null ? first.pic : p.pic), "price", first.price,
                    "count", first.stock, "value", vals));
            // then one entry per spec group with its default value (the screens read entries 1..n)
            for (Map<String, Object> v : vals) {
                def.add(map("value", java.util.Collections.singletonList(v)));
            }
        }
        int price = s.minPrice(p);
        List<Object> l = new ArrayList<>();
        l.add(map("id", p.id, "productName", p.name,
                "priceSection", String.valueOf(p.marketPrice),
                "specialPriceSection", yuan(price),
                "vipPriceWithoutCard", yuan(Math.max(price - p.couponMoney, 0)),
                "couponSection", "糖果抵扣￥" + yuan(p.couponMoney),
                "couponMoney", (double) p.couponMoney, "postage", (double) p.postage,
                "productStock", s.stockOf(p), "productContent", p.content,
                "pictures", pics, "defaultSku", def, "skuList", specs, "bingdingProductsMap", recommend));
        return ok(l);
    }

    Object oneEvaluation(Req r) {
        List<Comment> l = s.commentsOf(r.integer("productId", 0));
        if (l.isEmpty()) {
            // no review yet: 40020 without data (the screen shows its no-review text for null data)
            return envelope(40020, "暂无评价", null);
        }
        Comment c = l.get(0);
        List<Object> data = new ArrayList<>();
        data.add(map("evaluationCount", l.size(), "headImg", abs(author(c).headUrl), "buyersName", author(c).name,
                "commentContent", c.content, "createTimeStr", c.time));
        return ok(data);
    }

    Object mallSearch(Req r) {
        String key = r.str("condition", r.str("key", r.str("keyword", r.str("searchName", r.str("productName", "")))));
        s.searched(r.userId(), key);
        return paged(rows(s.search(key), this::mallItem), r);
    }
}
