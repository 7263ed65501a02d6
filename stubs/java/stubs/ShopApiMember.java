// Stand-in for the shop server's member API (fans, member detail, profit, team orders, candy balance,
// records and gifts): written from this project's callers and the field names of the beans they parse.
// A member's fans are the users whose inviter they are; a member earns 10% of the fans' paid orders.
package stubs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubs.ShopServer.Req;
import stubs.ShopState.CandyRecord;
import stubs.ShopState.Order;
import stubs.ShopState.OrderItem;
import stubs.ShopState.ReturnOrder;
import stubs.ShopState.User;

class ShopApiMember extends ShopApi {

    /** The member's share of a fan's order, in percent. */
    static final int COMMISSION = 10;

    ShopApiMember(ShopState s) {
        super(s);
    }

    @Override
    void register(ShopServer sv) {
        sv.route("/api/center/getMoreMembers", r -> {
            Object bad = member(r);
            return bad != null ? bad : pagedOrLast(fanRows(user(r), null), r);
        });
        sv.route("/api/center/getMemberList", this::fanSearch);
        sv.route("/api/center/getMemberDetail", this::memberDetail);
        sv.route("/api/center/appTeamMember", this::profit);
        sv.route("/api/center/getOrdersByMemberIdAndState", this::teamOrders);
        sv.route("/api/couponRecord/getTkPageMessage", this::candyBalance);
        sv.route("/api/couponRecord/getCouponRecordByUserId", this::candyRecords);
        sv.route("/api/couponRecord/giveAwayToFriend", this::giveCandy);
    }

    /** null when the request's user is a member; else 40010 (no such user) or 40020 (not a member). */
    Object member(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        if (u.isMember != 1) {
            return fail(40020, "该用户不是会员");
        }
        return null;
    }

    /** A page of a list; an empty page is 20020 with no rows (these screens use 40040 for other things). */
    static <T> Map<String, Object> pagedOrLast(List<T> all, Req r) {
        ShopServer.Page<T> p = new ShopServer.Page<>(all, r.integer("page", 1), ShopServer.LAST_PAGE);
        return envelope(p.status, p.msg(), p.rows);
    }

    static String phoneMask(String p) {
        return p == null || p.length() < 11 ? p : p.substring(0, 3) + "****" + p.substring(7);
    }

    List<Map<String, Object>> fanRows(User u, String condition) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (User f : s.fansOf(u.id)) {
            if (condition == null || f.name.contains(condition) || (f.phone != null && f.phone.contains(condition))) {
                l.add(map("id", f.id, "memberName", f.name, "memberPhone", phoneMask(f.phone), "createTimeStr", f.createTime,
                        "headImg", abs(f.headUrl)));
            }
        }
        return l;
    }

    Object fanSearch(Req r) {
        Object bad = member(r);
        if (bad != null) {
            return bad;
        }
        List<Map<String, Object>> all = fanRows(user(r), r.str("condition"));
        ShopServer.Page<Map<String, Object>> p = new ShopServer.Page<>(all, r.integer("page", 1), ShopServer.LAST_PAGE);
        return envelope(p.status, p.msg(), p.none ? null : map("fansList", p.rows));
    }

    Object memberDetail(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        User inviter = s.users.get(u.inviterId);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int todayFans = 0;
        for (User f : s.fansOf(u.id)) {
            if (f.createTime != null && f.createTime.startsWith(today)) {
                todayFans++;
            }
        }
        return ok(map("name", u.name, "headImg", abs(u.headUrl), "memberLevel", u.memberLevel,
                "fansCountAll", s.fansOf(u.id).size(), "todayFansCount", todayFans,
                "inviterName", inviter == null ? null : inviter.name, "inviterHeadImg", inviter == null ? null : abs(inviter.headUrl)));
    }

    /** Paid orders (not closed) of the member's fans, newest first. */
    List<Order> teamOrdersOf(User u) {
        List<Order> l = new ArrayList<>();
        for (User f : s.fansOf(u.id)) {
            for (Order o : s.ordersOf(f.id, -1)) {
                if (o.state >= 1 && o.state <= 3) {
                    l.add(o);
                }
            }
        }
        l.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return l;
    }

    static int commission(Order o) {
        return o.payTotal() * COMMISSION / 100;
    }

    Object profit(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int comMonth = 0, moneyMonth = 0, pending = 0, total = 0;
        for (Order o : teamOrdersOf(u)) {
            String paid = o.payTime != null ? o.payTime : o.createTime;
            if (paid.startsWith(month)) {
                comMonth += commission(o);
                moneyMonth += o.payTotal();
            }
            if (o.state == 3) {
                total += commission(o);
            } else {
                pending += commission(o);
            }
        }
        return ok(map("name", u.name, "headImg", abs(u.headUrl), "countComByMonth", yuan(comMonth),
                "countMoneyByMonth", yuan(moneyMonth), "pendingEntryCount", yuan(pending), "totalRevenueCount", yuan(total)));
    }

    static String teamStateName(Order o) {
        switch (o.state) {
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            default:
                return "已完成";
        }
    }

    /** Team orders by orderState (1, 2, 3; none for all), or, given orderReturnState, those with finished after-sales. */
    Object teamOrders(Req r) {
        Object bad = member(r);
        if (bad != null) {
            return bad;
        }
        List<Order> all = teamOrdersOf(user(r));
        List<Map<String, Object>> l = new ArrayList<>();
        boolean afterSales = r.has("orderReturnState");
        int state = r.integer("orderState", -1);
        for (Order o : all) {
            ReturnOrder done = null;
            for (ReturnOrder x : s.returns.values()) {
                if (x.orderId == o.id && x.state == ShopApiOrder.R_DONE) {
                    done = x;
                }
            }
            if (afterSales ? done == null : (state >= 0 && o.state != state)) {
                continue;
            }
            OrderItem i = o.items.get(0);
            l.add(map("id", o.id, "orderNumber", o.orderNumber, "payTime", o.payTime,
                    "orderStateName", afterSales ? "售后完成" : teamStateName(o),
                    "productImage", abs(i.pic), "productName", i.name, "productNum", o.totalNum(),
                    "memberCom", commission(o), "payTotal", o.payTotal()));
        }
        return pagedOrLast(l, r);
    }

    // ---- candy --------------------------------------------------------------------------------

    Object candyBalance(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        return ok(map("isCreditor", u.isCreditor, "silverCardMoney", u.candy / 100.0,
                "goldCardMoney", u.candyCredit / 100.0, "useCreditorMoney", u.candyResolved / 100.0));
    }

    Object candyRecords(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        List<CandyRecord> l = s.candyOf(u.id);
        ShopServer.Page<CandyRecord> p = new ShopServer.Page<>(l, r.integer("page", 1), ShopServer.LAST_PAGE);
        return envelope(p.status, p.msg(), p.none ? null : rows(p.rows,
                c -> map("money", c.money / 100.0, "createTimeStr", c.time, "type", c.type, "detail", c.title)));
    }

    /**
     * Gives candy (yuan, "money") of a kind (couponType 0 cream, 1 fruit) to the member with that phone.
     * 400 missing amount or phone, 40010 no such receiver, 40020 oneself, 40030 receiver not a member,
     * 40040 / 40050 more than the cream / fruit candy left.
     */
    Object giveCandy(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.FAIL, "请先登录");
        }
        String money = r.str("money");
        String phone = r.str("phone");
        if (money == null || phone == null) {
            return fail(ShopServer.FAIL, money == null ? "赠送的糖块数不能为空" : "赠送人的手机不能为空");
        }
        int cents;
        try {
            cents = (int) Math.round(Double.parseDouble(money) * 100);
        } catch (NumberFormatException e) {
            return fail(ShopServer.FAIL, "赠送的糖块数不正确");
        }
        if (cents <= 0) {
            return fail(ShopServer.FAIL, "赠送的糖块数不正确");
        }
        User to = s.userByPhone(phone);
        if (to == null) {
            return fail(ShopServer.NOT_FOUND, "该用户不存在");
        }
        if (to == u) {
            return fail(40020, "不能赠送给自己");
        }
        if (to.isMember != 1) {
            return fail(40030, "该用户不是会员，不能赠送");
        }
        int type = r.integer("couponType", 1);
        if (type == 0) {
            if (cents > u.candyCredit) {
                return fail(40040, "赠送的糖块数量不得大于奶油糖剩余数量");
            }
            u.candyCredit -= cents;
            to.candyCredit += cents;
            if (to.isCreditor == 0) {
                to.isCreditor = 1;
            }
        } else {
            if (cents > u.candy) {
                return fail(40050, "赠送的糖块数量不得大于水果糖剩余数量");
            }
            u.candy -= cents;
            to.candy += cents;
        }
        s.candy(u.id, type, -cents, "转赠给 " + to.name);
        s.candy(to.id, type, cents, "收到 " + u.name + " 的转赠");
        return ok("转赠成功", null);
    }
}
