// Stand-in for the shop server's account API (SMS codes, phone and WeChat log-in, profile, phone change,
// log-out, agreement texts, points, receiving addresses): written from this project's callers and the
// field names of the beans they parse. No SMS is sent: the code is kept where ShopServer.lastCode reads it.
package stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.ShopServer.Req;
import stubs.ShopState.Address;
import stubs.ShopState.Integral;
import stubs.ShopState.User;

class ShopApiUser extends ShopApi {

    ShopApiUser(ShopState s) {
        super(s);
    }

    @Override
    void register(ShopServer sv) {
        // ---- mall log-in ----
        sv.route("/api/hlLogin/getVrCode", this::sendCode);
        sv.route("/api/hlLogin/login", this::mallLogin);
        sv.route("/api/hlLogin/getUserMessage", this::mallUser);
        sv.route("/api/hlLogin/logout", this::logout);
        sv.route("/api/hlLogin/getProtocol", r -> ok(map("protocol", s.text("protocol"))));
        sv.route("/api/hlLogin/getUserAgreement", r -> ok(map("protocol", s.text("userAgreement"))));
        sv.route("/api/hlLogin/getCancellationAgreement", r -> ok(map("protocol", s.text("cancellation"),
                "content", s.text("cancellation"))));
        // ---- older UI: WeChat log-in and binding a phone ----
        sv.route("/api/login/getPwdVrCode", this::sendCode);
        sv.route("/api/login/judgeIsHavePhone", this::judgeIsHavePhone);
        sv.route("/api/login/login", this::bindLogin);
        sv.route("/api/login/getUserMessage", this::oldUser);
        sv.route("/api/login/updatePhone", this::updatePhone);
        sv.route("/api/login/updatePersionMessage", this::updateUser);
        sv.route("/api/persional/getPlatformIntegration", this::integrals);
        // ---- receiving addresses (both generations) ----
        sv.route("/api/persional/getReceivingList", this::addressList);
        sv.route("/api/persional/addReceivingAddress", this::addressAdd);
        sv.route("/api/persional/updateReceivingAddress", this::addressUpdate);
        sv.route("/api/persional/deleteReceivingAddress", this::addressDelete);
        sv.route("/api/persional/setUpDefaultReceivingAddress", this::addressDefault);
        sv.route("/api/persional/getReceivingAddress", this::addressOne);
        sv.route("/api/shoppingCart/isHaveReceivingAddress", r -> s.addressesOf(r.userId()).isEmpty()
                ? fail(ShopServer.NOT_FOUND, "暂无收货地址") : ok("有收货地址", null));
        sv.route("/api/hlShoppingCart/defaultAddress", this::defaultAddress);
    }

    // ---- log-in -------------------------------------------------------------------------------

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    Object sendCode(Req r) {
        String phone = r.str("phone");
        if (!isPhone(phone)) {
            return fail(ShopServer.FAIL, "手机号不正确");
        }
        s.sendCode(phone);
        return ok("验证码已发送", "验证码已发送");
    }

    Map<String, Object> loginData(User u) {
        return map("id", u.id, "loginState", u.loginState, "headUrl", abs(u.headUrl), "name", u.name,
                "isMember", u.isMember, "phone", u.phone, "userGrade", String.valueOf(u.memberLevel),
                "inviteCode", u.inviteCode);
    }

    /** Phone and code: the user of that phone (created on the first log-in) is logged in. */
    Object mallLogin(Req r) {
        String phone = r.str("phone");
        if (!isPhone(phone)) {
            return fail(ShopServer.FAIL, "手机号不正确");
        }
        if (!s.checkCode(phone, r.str("VrCode"))) {
            return fail(ShopServer.FAIL, "验证码错误");
        }
        User u = s.userByPhone(phone);
        if (u == null) {
            u = s.newUser(phone);
        }
        u.loginState = 1;
        return ok("登录成功", loginData(u));
    }

    static String sexText(String code) {
        return "0".equals(code) ? "男" : "1".equals(code) ? "女" : null;
    }

    static String marriageText(String code) {
        return "0".equals(code) ? "未婚" : "1".equals(code) ? "已婚" : null;
    }

    Object mallUser(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        return ok(map("id", u.id, "headImage", abs(u.headUrl), "name", u.name, "sex", sexText(u.sex), "birthday", u.birthday,
                "phone", u.phone, "email", u.email, "marriage", marriageText(u.marriage), "address", u.address,
                "isMember", u.isMember, "inviteCode", u.inviteCode));
    }

    Object logout(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        u.loginState = 0;
        return ok("退出成功", null);
    }

    /** 200 with the user when the WeChat union id has a phone bound; 40010 (with the pending user) when not. */
    Object judgeIsHavePhone(Req r) {
        String union = r.str("uinonId");
        if (union == null) {
            return fail(ShopServer.FAIL, "uinonId为空");
        }
        User u = s.userByUnionId(union);
        if (u == null) {
            u = s.newUser(null);
            u.unionId = union;
        }
        if (u.phone == null) {
            return envelope(ShopServer.NOT_FOUND, "请绑定手机号", loginData(u));
        }
        u.loginState = 1;
        return ok(loginData(u));
    }

    /** Binds the phone (checked by its code) to the WeChat user and logs in. */
    Object bindLogin(Req r) {
        String phone = r.str("phone");
        if (!isPhone(phone)) {
            return fail(ShopServer.FAIL, "手机号不正确");
        }
        if (!s.checkCode(phone, r.str("VrCode"))) {
            return fail(ShopServer.FAIL, "验证码错误");
        }
        String union = r.str("uinonId");
        User byPhone = s.userByPhone(phone);
        User byUnion = s.userByUnionId(union);
        User u = byPhone != null ? byPhone : byUnion != null ? byUnion : s.newUser(phone);
        if (byPhone != null && byUnion != null && byUnion != byPhone && byUnion.phone == null) {
            s.users.remove(byUnion.id);
        }
        u.phone = phone;
        if (union != null) {
            u.unionId = union;
        }
        if (r.str("appOpenId") != null) {
            u.openId = r.str("appOpenId");
        }
        if (r.str("nickName") != null) {
            u.name = r.str("nickName");
        }
        // WeChat's sex: 1 man, 2 woman
        if ("1".equals(r.str("sex"))) {
            u.sex = "0";
        } else if ("2".equals(r.str("sex"))) {
            u.sex = "1";
        }
        if (r.str("headimgurl") != null) {
            u.headUrl = r.str("headimgurl");
        }
        u.loginState = 1;
        return ok("登录成功", loginData(u));
    }

    Object oldUser(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        return ok(map("id", u.id, "headUrl", abs(u.headUrl), "nickName", u.name, "sex", sexText(u.sex), "birthday", u.birthday,
                "phone", u.phone, "email", u.email, "marriage", marriageText(u.marriage), "address", u.address));
    }

    /** The new phone's code must be the one sent to it. */
    Object updatePhone(Req r) {
        User u = s.users.get(r.integer("id", 0));
        String phone = r.str("phone");
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        if (!isPhone(phone)) {
            return fail(ShopServer.FAIL, "手机号不正确");
        }
        User other = s.userByPhone(phone);
        if (other != null && other != u) {
            return fail(ShopServer.FAIL, "该手机号已被绑定");
        }
        if (!s.checkCode(phone, r.str("vrCode"))) {
            return fail(ShopServer.FAIL, "验证码错误");
        }
        u.phone = phone;
        return ok("手机号修改成功", null);
    }

    Object updateUser(Req r) {
        User u = s.users.get(r.integer("id", 0));
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        String key = r.str("key", "");
        String value = r.params.get("value");
        switch (key) {
            case "headUrl":
                // the screen sends the new avatar as Base64 image data: it is "stored" under a new path
                u.headUrl = value == null ? u.headUrl : "upload/head/" + u.id + "-" + s.newId() + ".png";
                break;
            case "name":
            case "nickName":
                u.name = value;
                break;
            case "sex":
                u.sex = value;
                break;
            case "birthday":
                // sent as a time stamp in milliseconds
                u.birthday = value != null && value.matches("-?\\d{9,}")
                        ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(value)))
                        : value;
                break;
            case "marriage":
                u.marriage = value;
                break;
            case "email":
                u.email = value;
                break;
            case "address":
                u.address = value;
                break;
            default:
                return fail(ShopServer.FAIL, "不能修改的资料: " + key);
        }
        return ok("修改成功", null);
    }

    /** Points records: state 0 income, 1 expense, none for all. */
    Object integrals(Req r) {
        int uid = r.integer("id", r.userId());
        int state = r.integer("state", -1);
        List<Integral> l = new ArrayList<>();
        for (Integral i : s.integrals) {
            if (i.userId == uid && (state < 0 || (state == 0) == (i.num > 0))) {
                l.add(0, i);
            }
        }
        return ok(rows(l, i -> map("remark", i.title, "score", String.valueOf(i.num), "time", i.time)));
    }

    // ---- addresses ----------------------------------------------------------------------------

    Map<String, Object> addressRow(Address a) {
        return map("id", a.id, "name", a.name, "phone", a.phone, "province", a.province, "city", a.city,
                "county", a.county, "detailedAddress", a.detailedAddress, "address", ShopState.fullAddress(a),
                "mark", a.mark);
    }

    Object addressList(Req r) {
        return ok(rows(s.addressesOf(r.userId()), this::addressRow));
    }

    private boolean fill(Address a, Req r) {
        a.name = r.str("name", a.name);
        a.phone = r.str("phone", a.phone);
        a.province = r.str("province", a.province);
        a.city = r.str("city", a.city);
        a.county = r.str("county", a.county);
        a.detailedAddress = r.str("detailedAddress", a.detailedAddress);
        return a.name != null && a.phone != null && a.detailedAddress != null;
    }

    Object addressAdd(Req r) {
        User u = user(r);
        if (u == null) {
            return fail(ShopServer.NOT_FOUND, "用户不存在");
        }
        Address a = new Address();
        a.userId = u.id;
        if (!fill(a, r)) {
            return fail(ShopServer.FAIL, "请填写完整的收货信息");
        }
        a.id = s.newId();
        s.addresses.put(a.id, a);
        if (r.integer("mark", 0) == 1 || s.addressesOf(u.id).size() == 1) {
            s.setDefault(a);
        }
        return ok("添加成功", null);
    }

    Object addressUpdate(Req r) {
        Address a = s.addresses.get(r.integer("id", 0));
        if (a == null) {
            return fail(ShopServer.NOT_FOUND, "地址不存在");
        }
        fill(a, r);
        if (r.has("mark")) {
            if (r.integer("mark", 0) == 1) {
                s.setDefault(a);
            } else {
                a.mark = 0;
            }
        }
        return ok("修改成功", null);
    }

    Object addressDelete(Req r) {
        Address a = s.addresses.remove(r.integer("id", 0));
        if (a == null) {
            return fail(ShopServer.NOT_FOUND, "地址不存在");
        }
        if (a.mark == 1) {
            Address next = s.defaultAddress(a.userId);
            if (next != null) {
                s.setDefault(next);
            }
        }
        return ok("删除成功", null);
    }

    /** mark 1 makes the address the default. */
    Object addressDefault(Req r) {
        Address a = s.addresses.get(r.integer("id", 0));
        if (a == null) {
            return fail(ShopServer.NOT_FOUND, "地址不存在");
        }
        if (r.integer("mark", 1) == 1) {
            s.setDefault(a);
        } else {
            a.mark = 0;
        }
        return ok("设置成功", null);
    }

    /** One address to edit: the region (province, city, county) as one text, the rest apart. */
    Object addressOne(Req r) {
        Address a = s.addresses.get(r.integer("id", 0));
        if (a == null) {
            return fail(ShopServer.NOT_FOUND, "地址不存在");
        }
        Map<String, Object> m = addressRow(a);
        m.put("address", ShopState.nz(a.province) + ShopState.nz(a.city) + ShopState.nz(a.county));
        m.put("detailAddress", a.detailedAddress);
        return ok(m);
    }

    Object defaultAddress(Req r) {
        Address a = s.defaultAddress(r.userId());
        if (a == null) {
            return fail(ShopServer.NOT_FOUND, "暂无收货地址");
        }
        return ok(map("receivingId", a.id, "receivingName", a.name, "receivingPhone", a.phone,
                "receivingAddress", ShopState.fullAddress(a)));
    }
}
