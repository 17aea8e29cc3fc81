/*
 * Stand-in for the shop's backend (see ShopServer): its in-memory data, seeded at start, and the
 * rules each path applies. Business errors answer success:false with a readable msg. States the
 * app has no call for (shipping, deciding a refund, a paid Alipay order) are set through the
 * public methods at the end, for tests and tries.
 */
package shopserver;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Shop {
    static final class User {
        String id, phone, password, payPassword, nickname, avatar, inviteCode, inviter;
        int userType, diamonds, points;
        double balance;
    }

    static final class Goods {
        int id, type, category, stock, salenum, point, diamonds, reward;
        String title, pic;
        double price, originalPrice, freightFirst, freightNext;
        String starttime = "2026-12-20 10:00:00";
        /** attribute group name -> values, in group order */
        final Map<String, List<String>> groups = new LinkedHashMap<>();
        /** the joined attribute text ("红,S") -> stock and price */
        final Map<String, int[]> skuStock = new LinkedHashMap<>();
        final Map<String, Double> skuPrice = new LinkedHashMap<>();
    }

    static final class CartLine {
        String id, uid, attribute;
        int gid, num;
    }

    static final class Address {
        String id, uid, name, phone, area, detail;
        boolean isDefault;
    }

    static final class OrderLine {
        int gid, num;
        String attribute;
        double price;
        String cartId;
    }

    static final class Order {
        String id, uid, createTime, sendTime, tradeTime, message, express, expressNo, refundReason;
        int status, payType;
        double freight, goodsPrice;
        Address address;
        final List<OrderLine> lines = new ArrayList<>();
    }

    static final class Bill {
        String uid, createTime;
        int billType, type, status;
        double funds;
    }

    static final class Card {
        String id, uid, name, bankName, cardNo;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final List<CartLine> cart = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 100;

    Shop() {
        seed();
    }

    // ---- seed data ----

    private void seed() {
        User first = addUser("13800000001", "123456", "小明", "A001", null);
        first.payPassword = "654321";
        first.balance = 1000;
        first.diamonds = 20;
        first.points = 300;
        first.userType = 1;
        addUser("13800000002", "123456", "小红", "B002", first.id);
        addUser("13800000003", "123456", "小刚", "C003", first.id);
        for (int i = 1; i <= 40; i++) {
            addGoods(i, 0, "普通商品" + i, 10 + i, 1 + i % 3, i == 3 ? 0 : 50);
        }
        for (int i = 41; i <= 46; i++) {
            addGoods(i, 1, "活动商品" + i, 100 + i, 1 + i % 3, 20);
        }
        for (int i = 47; i <= 81; i++) {
            addGoods(i, 2, "预售商品" + i, 200 + i, 1 + i % 3, i == 48 ? 0 : 30);
        }
        Goods shirt = goods.get(1);
        shirt.groups.put("颜色", Arrays.asList("红", "蓝"));
        shirt.groups.put("尺码", Arrays.asList("S", "M"));
        for (String color : shirt.groups.get("颜色")) {
            for (String size : shirt.groups.get("尺码")) {
                String key = color + "," + size;
                shirt.skuStock.put(key, new int[]{"红".equals(color) ? 5 : 8});
                shirt.skuPrice.put(key, "M".equals(size) ? shirt.price + 2 : shirt.price);
            }
        }
        for (int i = 1; i <= 25; i++) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("id", String.valueOf(i));
            n.put("title", "公告" + i);
            n.put("createtime", String.format(Locale.US, "2026-11-%02d 09:00:00", i));
            n.put("content", "公告内容" + i);
            n.put("editor", "运营");
            notices.add(0, n);
        }
    }

    private static final String[] CATEGORIES = {"服饰", "数码", "食品"};

    private User addUser(String phone, String password, String nickname, String inviteCode, String inviter) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.phone = phone;
        u.password = password;
        u.nickname = nickname;
        u.inviteCode = inviteCode;
        u.inviter = inviter;
        u.avatar = "";
        users.put(u.id, u);
        return u;
    }

    private void addGoods(int id, int type, String title, double price, int category, int stock) {
        Goods g = new Goods();
        g.id = id;
        g.type = type;
        g.title = title;
        g.price = price;
        g.originalPrice = price + 20;
        g.category = category;
        g.stock = stock;
        g.salenum = (id * 7) % 50;
        g.pic = "goods/" + id + ".jpg";
        g.point = type == 0 ? 10 : 0;
        g.diamonds = type == 2 ? 5 : 0;
        g.reward = type == 1 ? 3 : 0;
        g.freightFirst = id % 2 == 0 ? 0 : 10;
        g.freightNext = id % 2 == 0 ? 0 : 2;
        goods.put(id, g);
    }

    // ---- envelopes ----

    static Map<String, Object> ok(Object data, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "");
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", false);
        r.put("msg", msg);
        r.put("data", null);
        return r;
    }

    private static int intOf(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** PageResult data: pages by pageNo (1-based). */
    private static <T> Map<String, Object> page(List<T> all, Map<String, String> p) {
        int pageNo = Math.max(1, intOf(p, "pageNo", 1));
        int pageSize = Math.max(1, intOf(p, "pageSize", 10));
        int pages = (all.size() + pageSize - 1) / pageSize;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageNo);
        page.put("pageSize", pageSize);
        page.put("pages", pages);
        page.put("hasNextPage", pageNo < pages);
        page.put("list", slice(all, pageNo, pageSize));
        return page;
    }

    /** MyPageResult data: pages by pageIndex (1-based). */
    private static <T> Map<String, Object> myPage(List<T> all, Map<String, String> p) {
        int pageNo = Math.max(1, intOf(p, "pageIndex", 1));
        int pageSize = Math.max(1, intOf(p, "pageSize", 10));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNo", pageNo);
        page.put("pageCount", (all.size() + pageSize - 1) / pageSize);
        page.put("pageData", slice(all, pageNo, pageSize));
        return page;
    }

    private static <T> List<T> slice(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    // ---- routing ----

    Object handle(String path, Map<String, String> p, Map<String, byte[]> files) {
        synchronized (this) {
            switch (path) {
                case "user/sms/send": return sendSms(p);
                case "user/isBind": return ok(userByPhone(p.get("phone")) != null);
                case "user/login": return login(p);
                case "user/loginByCode": return loginByCode(p);
                case "user/register": return register(p, false);
                case "user/registerByPassword": return register(p, true);
                case "user/password/modify": return modifyPassword(p, false);
                case "user/payPassword/modify": return modifyPassword(p, true);
                case "user/payPassword/check": return checkPayPassword(p);
                case "user/info": return withUser(p, u -> ok(userInfo(u)));
                case "user/info/modify": return modifyUserInfo(p);
                case "user/avatar": return uploadAvatar(p, files);
                case "home/banners": return ok(banners());
                case "goods/list":
                case "goods/diamonds": return ok(page(findGoods(p), p));
                case "goods/types": return ok(goodTypes());
                case "goods/detail": return goodDetail(p);
                case "goods/attribute": return attribute(p);
                case "goods/freight": return freight(p);
                case "cart/add": return addToCart(p);
                case "cart/list": return withUser(p, u -> ok(cartLines(u)));
                case "cart/num": return cartNum(p);
                case "cart/delete": return cartDelete(p);
                case "address/list": return withUser(p, u -> ok(addressList(u.id)));
                case "address/default": return withUser(p, u -> ok(defaultAddress(u.id)));
                case "address/default/set": return setDefaultAddress(p);
                case "address/delete": return deleteAddress(p);
                case "address/add": return saveAddress(p, false);
                case "address/edit": return saveAddress(p, true);
                case "order/list": return withUser(p, u -> ok(myPage(orderGroups(u.id, statusFilter(p.get("status"))), p)));
                case "order/detail": return withOrder(p.get("orderId"), o -> ok(orderDetail(o)));
                case "order/cancel": return changeOrder(p, 4, -2, "订单已取消");
                case "order/delete": return deleteOrder(p);
                case "order/receipt": return changeOrder(p, 2, 3, "确认收货成功");
                case "order/logistics": return logistics(p);
                case "refund/apply": return applyRefund(p);
                case "refund/refundable": return withUser(p, u -> ok(myPage(orderGroups(u.id, s -> s == 1 || s == 2 || s == 3), p)));
                case "refund/records": return withUser(p, u -> ok(myPage(orderGroups(u.id, s -> s >= 5 && s <= 7), p)));
                case "wallet/fund": return withUser(p, u -> ok(fund(u)));
                case "wallet/bills": return withUser(p, u -> ok(billPage(u, p)));
                case "wallet/cards": return withUser(p, u -> ok(cardList(u.id)));
                case "wallet/cards/add": return addCard(p);
                case "wallet/withdraw": return withdraw(p);
                case "friend/first": return withUser(p, u -> ok(myPage(friends(invitees(u.id)), p)));
                case "friend/second": return withUser(p, u -> ok(myPage(friends(invitees(u.id).stream()
                        .flatMap(f -> invitees(f.id).stream()).collect(Collectors.toList())), p)));
                case "notice/list": return ok(page(notices, p));
                case "shz/categories": return shzDown ? Collections.singletonMap("return", 1) : shz(shzCategories(), null);
                case "shz/items": return shzItems(p.get("cid"), null, p);
                case "shz/search": return shzItems(null, p.get("keyword"), p);
                default:
                    if (path.startsWith("pay/")) {
                        String[] parts = path.split("/");
                        return parts.length == 3 ? pay(parts[1], parts[2], p) : null;
                    }
                    return null;
            }
        }
    }

    private Object withUser(Map<String, String> p, java.util.function.Function<User, Object> action) {
        User u = users.get(p.get("uid"));
        return u == null ? fail("用户不存在") : action.apply(u);
    }

    private Object withOrder(String orderId, java.util.function.Function<Order, Object> action) {
        Order o = order(orderId);
        return o == null ? fail("订单不存在") : action.apply(o);
    }

    // ---- users ----

    private User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private Object sendSms(Map<String, String> p) {
        String phone = p.get("phone");
        if (blank(phone) || phone.length() != 11) {
            return fail("手机号码有误");
        }
        smsCodes.put(phone, String.format(Locale.US, "%06d", random.nextInt(1000000)));
        return ok(new LinkedHashMap<>(), "验证码已发送");
    }

    private boolean codeMatches(Map<String, String> p) {
        String code = smsCodes.get(p.get("phone"));
        return code != null && code.equals(p.get("code"));
    }

    private Object login(Map<String, String> p) {
        User u = userByPhone(p.get("phone"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (u.password == null || !u.password.equals(p.get("password"))) {
            return fail("密码错误");
        }
        return ok(loginInfo(u), "登录成功");
    }

    private Object loginByCode(Map<String, String> p) {
        if (!codeMatches(p)) {
            return fail("验证码错误");
        }
        User u = userByPhone(p.get("phone"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        smsCodes.remove(u.phone);
        return ok(loginInfo(u), "登录成功");
    }

    private Object register(Map<String, String> p, boolean withPassword) {
        if (!codeMatches(p)) {
            return fail("验证码错误");
        }
        if (userByPhone(p.get("phone")) != null) {
            return fail("该手机号已注册");
        }
        String code = p.get("recommendCode");
        User inviter = users.values().stream().filter(u -> u.inviteCode.equals(code)).findFirst().orElse(null);
        if (inviter == null && (!withPassword || !blank(code))) {
            return fail("邀请码不存在");
        }
        if (withPassword && (blank(p.get("password")) || p.get("password").length() < 6)) {
            return fail("密码最少为6位");
        }
        User u = addUser(p.get("phone"), withPassword ? p.get("password") : null, "用户" + p.get("phone").substring(7),
                "I" + nextId, inviter == null ? null : inviter.id);
        smsCodes.remove(u.phone);
        return ok(loginInfo(u), "注册成功");
    }

    private Object modifyPassword(Map<String, String> p, boolean payPassword) {
        if (!codeMatches(p)) {
            return fail("验证码错误");
        }
        User u = userByPhone(p.get("phone"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (blank(p.get("password")) || p.get("password").length() < 6) {
            return fail("密码最少为6位");
        }
        if (payPassword) {
            u.payPassword = p.get("password");
        } else {
            u.password = p.get("password");
        }
        smsCodes.remove(u.phone);
        return ok("", "修改成功");
    }

    private Object checkPayPassword(Map<String, String> p) {
        User u = users.get(p.get("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (u.payPassword == null) {
            return fail("请先设置支付密码");
        }
        return u.payPassword.equals(p.get("payPwd")) ? ok("", "验证成功") : fail("支付密码错误");
    }

    private Object modifyUserInfo(Map<String, String> p) {
        User u = users.get(p.get("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (!"nickname".equals(p.get("key")) || blank(p.get("value"))) {
            return fail("修改内容有误");
        }
        u.nickname = p.get("value");
        return ok("", "修改成功");
    }

    private Object uploadAvatar(Map<String, String> p, Map<String, byte[]> files) {
        User u = users.get(p.get("uid"));
        byte[] image = files.get("avatar");
        if (u == null) {
            return fail("用户不存在");
        }
        if (image == null || image.length == 0) {
            return fail("请选择头像图片");
        }
        u.avatar = "avatar/" + u.id + "-" + (nextId++) + ".jpg";
        Map<String, Object> avatar = new LinkedHashMap<>();
        avatar.put("avatar", u.avatar);
        return ok(avatar, "上传成功");
    }

    private Map<String, Object> loginInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("loginName", u.phone);
        m.put("phone", u.phone);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("recommendCode", u.inviteCode);
        m.put("shareUrl", shareUrl(u));
        m.put("availableMoney", u.balance);
        m.put("payPassword", u.payPassword == null ? 0 : 1);
        return m;
    }

    private static String shareUrl(User u) {
        return "https://m.mall.example/register?code=" + u.inviteCode;
    }

    private Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("headimgurl", u.avatar);
        m.put("phone", u.phone);
        m.put("userType", u.userType);
        m.put("shareUrl", shareUrl(u));
        m.put("loginPassword", u.password == null ? 0 : 1);
        m.put("loginName", u.phone);
        m.put("payPassword", u.payPassword == null ? 0 : 1);
        m.put("availableMoney", u.balance);
        m.put("alreadySendCount", countOrders(u.id, 2));
        m.put("waitPayCount", countOrders(u.id, 4));
        m.put("waitSendCount", countOrders(u.id, 1));
        m.put("refundCount", countOrders(u.id, 5));
        return m;
    }

    private long countOrders(String uid, int status) {
        return orders.stream().filter(o -> o.uid.equals(uid) && o.status == status).count();
    }

    private List<User> invitees(String uid) {
        return users.values().stream().filter(u -> uid.equals(u.inviter)).collect(Collectors.toList());
    }

    private List<Map<String, Object>> friends(List<User> list) {
        return list.stream().map(u -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", u.id);
            m.put("id", u.inviteCode);
            m.put("nickname", u.nickname);
            m.put("avatar", u.avatar);
            return m;
        }).collect(Collectors.toList());
    }

    // ---- goods ----

    private List<Map<String, Object>> banners() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("img", "banner/" + i + ".jpg");
            m.put("link", String.valueOf(i));
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> goodTypes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < CATEGORIES.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("name", CATEGORIES[i]);
            m.put("img", "type/" + (i + 1) + ".png");
            list.add(m);
        }
        return list;
    }

    /** goodsType, cid and title filter; type 0 sorts by price and 1 by sales, direction 1 descending. */
    private List<Map<String, Object>> findGoods(Map<String, String> p) {
        int goodsType = intOf(p, "goodsType", 0);
        int cid = intOf(p, "cid", -1);
        String title = p.get("title");
        List<Goods> list = goods.values().stream()
                .filter(g -> g.type == goodsType && (cid < 0 || g.category == cid) && (blank(title) || g.title.contains(title)))
                .collect(Collectors.toList());
        if (!blank(p.get("type"))) {
            java.util.Comparator<Goods> order = "1".equals(p.get("type"))
                    ? java.util.Comparator.comparingInt(g -> g.salenum) : java.util.Comparator.comparingDouble(g -> g.price);
            list.sort("1".equals(p.get("direction")) ? order.reversed() : order);
        }
        return list.stream().map(this::goodJson).collect(Collectors.toList());
    }

    private Map<String, Object> goodJson(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("title", g.title);
        m.put("originalprice", g.originalPrice);
        m.put("stock", stockOf(g));
        m.put("mainpic", g.pic);
        m.put("banner", g.pic);
        m.put("isalive", 1);
        m.put("point", g.point);
        m.put("costprice", g.price);
        m.put("discountprice", g.price);
        m.put("starttime", g.starttime);
        m.put("category", g.category);
        m.put("salenum", g.salenum);
        m.put("reward", g.reward);
        m.put("diamonds", g.diamonds);
        m.put("type", g.type);
        return m;
    }

    private static int stockOf(Goods g) {
        return g.skuStock.isEmpty() ? g.stock : g.skuStock.values().stream().mapToInt(s -> s[0]).sum();
    }

    private Object goodDetail(Map<String, String> p) {
        Goods g = goods.get(intOf(p, "gid", -1));
        if (g == null) {
            return fail("商品不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gid", g.id);
        m.put("reward", g.reward);
        m.put("detailPic", "detail/" + g.id + ".html");
        m.put("mainPic", g.pic);
        m.put("banner", g.pic + ",goods/" + g.id + "-2.jpg");
        m.put("title", g.title);
        m.put("discountprice", g.price);
        m.put("firstPrice", g.freightFirst);
        m.put("nextPrice", g.freightNext);
        m.put("point", g.point);
        m.put("diamonds", g.diamonds);
        m.put("type", g.type);
        m.put("imgUrl", g.pic);
        List<Map<String, Object>> attributes = new ArrayList<>();
        int i = 1;
        for (Map.Entry<String, List<String>> group : g.groups.entrySet()) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", i++);
            a.put("gid", g.id);
            a.put("name", group.getKey());
            a.put("attribute", String.join(",", group.getValue()));
            attributes.add(a);
        }
        m.put("attributes", attributes);
        return ok(m);
    }

    /** The SKU for the chosen values ("v1,v2" in group order), or the good itself when it has none. */
    private Object attribute(Map<String, String> p) {
        Goods g = goods.get(intOf(p, "gid", -1));
        if (g == null) {
            return fail("商品不存在");
        }
        String key = p.get("attribute");
        if (!g.skuStock.isEmpty() && (blank(key) || !g.skuStock.containsKey(key))) {
            return fail("请选择商品属性");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mainpic", g.pic);
        m.put("stock", g.skuStock.isEmpty() ? g.stock : g.skuStock.get(key)[0]);
        m.put("costprice", priceOf(g, key));
        m.put("discountprice", priceOf(g, key));
        m.put("reward", g.reward);
        m.put("type", g.type);
        m.put("title", g.title);
        return ok(m);
    }

    private static double priceOf(Goods g, String attribute) {
        Double sku = attribute == null ? null : g.skuPrice.get(attribute);
        return sku == null ? g.price : sku;
    }

    private static double freightOf(Goods g, int num) {
        return num <= 0 ? 0 : g.freightFirst + (num - 1) * g.freightNext;
    }

    private Object freight(Map<String, String> p) {
        String[] gids = String.valueOf(p.get("gids")).split(",");
        String[] nums = String.valueOf(p.get("nums")).split(",");
        if (gids.length != nums.length) {
            return fail("参数有误");
        }
        double total = 0;
        for (int i = 0; i < gids.length; i++) {
            Goods g = goods.get(Integer.parseInt(gids[i].trim()));
            if (g == null) {
                return fail("商品不存在");
            }
            total += freightOf(g, Integer.parseInt(nums[i].trim()));
        }
        return ok(total);
    }

    // ---- cart ----

    private Object addToCart(Map<String, String> p) {
        User u = users.get(p.get("uid"));
        Goods g = goods.get(intOf(p, "gid", -1));
        int num = intOf(p, "num", 0);
        if (u == null) {
            return fail("请先登录");
        }
        if (g == null) {
            return fail("商品不存在");
        }
        if (num < 1) {
            return fail("商品数量有误");
        }
        String attribute = blank(p.get("attribute")) ? null : p.get("attribute");
        if (!g.skuStock.isEmpty() && (attribute == null || !g.skuStock.containsKey(attribute))) {
            return fail("请选择商品属性");
        }
        for (CartLine line : cart) {
            if (line.uid.equals(u.id) && line.gid == g.id && java.util.Objects.equals(line.attribute, attribute)) {
                line.num += num;
                return ok(true, "已加入购物车");
            }
        }
        CartLine line = new CartLine();
        line.id = "C" + (nextId++);
        line.uid = u.id;
        line.gid = g.id;
        line.num = num;
        line.attribute = attribute;
        cart.add(line);
        return ok(true, "已加入购物车");
    }

    private List<Map<String, Object>> cartLines(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CartLine line : cart) {
            if (!line.uid.equals(u.id)) {
                continue;
            }
            Goods g = goods.get(line.gid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cardId", line.id);
            m.put("gid", g.id);
            m.put("img", g.pic);
            m.put("isAlive", 1);
            m.put("attribute", line.attribute);
            m.put("title", g.title);
            m.put("firstPrice", g.freightFirst);
            m.put("nextPrice", g.freightNext);
            m.put("price", priceOf(g, line.attribute));
            m.put("num", line.num);
            list.add(m);
        }
        return list;
    }

    private CartLine cartLine(String id) {
        return cart.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    private Object cartNum(Map<String, String> p) {
        CartLine line = cartLine(p.get("cartId"));
        int num = intOf(p, "num", 0);
        if (line == null) {
            return fail("购物车商品不存在");
        }
        if (num < 1) {
            return fail("商品数量有误");
        }
        line.num = num;
        return ok(true);
    }

    private Object cartDelete(Map<String, String> p) {
        List<String> ids = splitIds(p.get("cartIds"));
        if (ids.isEmpty()) {
            return fail("请选择商品");
        }
        cart.removeIf(c -> ids.contains(c.id));
        return ok(true, "删除成功");
    }

    /** "a,b," gives [a, b]: empty parts are skipped. */
    private static List<String> splitIds(String ids) {
        return ids == null ? new ArrayList<>() : Arrays.stream(ids.split(","))
                .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    // ---- addresses ----

    private List<Map<String, Object>> addressList(String uid) {
        return addresses.stream().filter(a -> a.uid.equals(uid)).map(Shop::addressJson).collect(Collectors.toList());
    }

    private Map<String, Object> defaultAddress(String uid) {
        return addresses.stream().filter(a -> a.uid.equals(uid) && a.isDefault).findFirst().map(Shop::addressJson).orElse(null);
    }

    private static Map<String, Object> addressJson(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("addressId", a.id);
        m.put("area", a.area);
        m.put("defaultAddress", a.isDefault ? "1" : "0");
        m.put("detail", a.detail);
        m.put("name", a.name);
        m.put("phone", a.phone);
        return m;
    }

    private Address address(String uid, String id) {
        return addresses.stream().filter(a -> a.uid.equals(uid) && a.id.equals(id)).findFirst().orElse(null);
    }

    private void makeDefault(Address chosen) {
        for (Address a : addresses) {
            if (a.uid.equals(chosen.uid)) {
                a.isDefault = a == chosen;
            }
        }
    }

    private Object setDefaultAddress(Map<String, String> p) {
        Address a = address(p.get("uid"), p.get("addressId"));
        if (a == null) {
            return fail("地址不存在");
        }
        makeDefault(a);
        return ok(addressList(a.uid), "设置成功");
    }

    private Object deleteAddress(Map<String, String> p) {
        Address a = address(p.get("uid"), p.get("addressId"));
        if (a == null) {
            return fail("地址不存在");
        }
        addresses.remove(a);
        if (a.isDefault) {
            addresses.stream().filter(o -> o.uid.equals(a.uid)).findFirst().ifPresent(this::makeDefault);
        }
        return ok("", "删除成功");
    }

    private Object saveAddress(Map<String, String> p, boolean edit) {
        User u = users.get(p.get("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (blank(p.get("name")) || blank(p.get("phone")) || blank(p.get("area")) || blank(p.get("detail"))) {
            return fail("请将信息填写完整");
        }
        Address a = edit ? address(u.id, p.get("addressId")) : new Address();
        if (a == null) {
            return fail("地址不存在");
        }
        if (!edit) {
            a.id = "A" + (nextId++);
            a.uid = u.id;
            addresses.add(a);
        }
        a.name = p.get("name");
        a.phone = p.get("phone");
        a.area = p.get("area");
        a.detail = p.get("detail");
        if ("1".equals(p.get("defaultAddress")) || defaultAddress(u.id) == null) {
            makeDefault(a);
        }
        return ok(true, "保存成功");
    }

    // ---- orders ----

    private Order order(String id) {
        return orders.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null);
    }

    private static Predicate<Integer> statusFilter(String status) {
        if (blank(status)) {
            return s -> s != -1;
        }
        int wanted = Integer.parseInt(status.trim());
        return s -> s == wanted;
    }

    private List<Map<String, Object>> orderGroups(String uid, Predicate<Integer> status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!o.uid.equals(uid) || o.status == -1 || !status.test(o.status)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("createTime", o.createTime);
            m.put("status", o.status);
            m.put("payPrice", payPrice(o));
            m.put("orderInfo", orderChildren(o));
            m.put("expresscompany", o.express);
            m.put("expressid", o.expressNo);
            m.put("address", o.address.area + o.address.detail);
            list.add(m);
        }
        return list;
    }

    private static double payPrice(Order o) {
        return o.goodsPrice + o.freight;
    }

    private List<Map<String, Object>> orderChildren(Order o) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (OrderLine line : o.lines) {
            Goods g = goods.get(line.gid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("oid", o.id);
            m.put("gid", String.valueOf(g.id));
            m.put("title", g.title);
            m.put("img", g.pic);
            m.put("num", line.num);
            m.put("price", line.price);
            m.put("createTime", o.createTime);
            m.put("status", o.status);
            m.put("type", g.type);
            m.put("attribute", line.attribute);
            m.put("totalPrice", line.price * line.num);
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> orderDetail(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("name", o.address.name);
        m.put("phone", o.address.phone);
        m.put("address", o.address.area + o.address.detail);
        m.put("createTime", o.createTime);
        m.put("sendTime", o.sendTime);
        m.put("status", o.status);
        m.put("expresscompany", o.express);
        m.put("expressid", o.expressNo);
        m.put("uid", o.uid);
        m.put("freight", o.freight);
        m.put("payPrice", payPrice(o));
        m.put("payType", o.payType);
        m.put("message", o.message);
        m.put("tradeId", o.tradeTime == null ? null : "T" + o.id);
        m.put("tradeTime", o.tradeTime);
        m.put("orders", orderChildren(o));
        m.put("totalNum", o.lines.stream().mapToInt(l -> l.num).sum());
        return m;
    }

    private Object changeOrder(Map<String, String> p, int from, int to, String msg) {
        return withOrder(p.get("orderId"), o -> {
            if (o.status != from) {
                return fail("订单状态已变化");
            }
            o.status = to;
            return ok("", msg);
        });
    }

    private Object deleteOrder(Map<String, String> p) {
        return withOrder(p.get("orderId"), o -> {
            if (o.status != 3 && o.status != -2 && o.status != 6 && o.status != 7) {
                return fail("该订单不能删除");
            }
            o.status = -1;
            return ok("", "删除成功");
        });
    }

    private Object logistics(Map<String, String> p) {
        Order o = orders.stream().filter(x -> x.expressNo != null && x.expressNo.equals(p.get("no"))).findFirst().orElse(null);
        if (o == null) {
            return fail("暂无物流信息");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("LogisticCode", o.expressNo);
        m.put("ShipperCode", "YD");
        m.put("State", o.status == 3 ? "3" : "2");
        m.put("Success", true);
        m.put("phone", "95546");
        List<Map<String, Object>> traces = new ArrayList<>();
        String contents = o.lines.stream().map(l -> goods.get(l.gid).title + "×" + l.num).collect(Collectors.joining("、"));
        String[] stations = {"【发货仓】已揽收：" + contents, "【转运中心】已发出，发往" + o.address.area, "【" + o.address.area + "】派送中"};
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime shipped = LocalDateTime.parse(o.sendTime, format);
        for (int i = 0; i < stations.length; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("acceptTime", shipped.plusHours(i).format(format));
            t.put("acceptStation", stations[i]);
            traces.add(t);
        }
        m.put("Traces", traces);
        return ok(m);
    }

    private Object applyRefund(Map<String, String> p) {
        return withOrder(p.get("orderId"), o -> {
            if (o.status != 1 && o.status != 2 && o.status != 3) {
                return fail("该订单不能申请退款");
            }
            if (blank(p.get("msg"))) {
                return fail("请填写退款原因");
            }
            o.status = 5;
            o.refundReason = p.get("msg");
            return ok("", "退款申请已提交");
        });
    }

    // ---- paying ----

    /** goodsPay makes an order of one good, cartGoodsPay of cart lines; waitPay pays an unpaid order. */
    private Object pay(String scene, String channel, Map<String, String> p) {
        Order o;
        if ("waitPay".equals(scene)) {
            o = order(p.get("itemId"));
            if (o == null || o.status != 4) {
                return fail("订单不存在或已支付");
            }
        } else {
            User u = users.get(p.get("uid"));
            if (u == null) {
                return fail("用户不存在");
            }
            Address a = address(u.id, p.get("addressId"));
            if (a == null) {
                return fail("请填写收货地址");
            }
            o = new Order();
            o.uid = u.id;
            o.address = a;
            o.message = p.get("message");
            if ("goodsPay".equals(scene)) {
                Goods g = goods.get(intOf(p, "gid", -1));
                if (g == null) {
                    return fail("商品不存在");
                }
                OrderLine line = new OrderLine();
                line.gid = g.id;
                line.num = intOf(p, "num", 1);
                line.attribute = blank(p.get("attribute")) ? null : p.get("attribute");
                line.price = priceOf(g, line.attribute);
                o.lines.add(line);
            } else if ("cartGoodsPay".equals(scene)) {
                for (String id : splitIds(p.get("cartIds"))) {
                    CartLine c = cartLine(id);
                    if (c == null || !c.uid.equals(u.id)) {
                        return fail("购物车商品不存在");
                    }
                    OrderLine line = new OrderLine();
                    line.gid = c.gid;
                    line.num = c.num;
                    line.attribute = c.attribute;
                    line.price = priceOf(goods.get(c.gid), c.attribute);
                    line.cartId = c.id;
                    o.lines.add(line);
                }
                if (o.lines.isEmpty()) {
                    return fail("请选择商品");
                }
            } else {
                return null;
            }
            for (OrderLine line : o.lines) {
                o.goodsPrice += line.price * line.num;
                o.freight += freightOf(goods.get(line.gid), line.num);
            }
        }
        o.payType = intOf(p, "payType", 1);
        switch (channel) {
            case "balance": {
                String lacking = lackingStock(o);
                User u = users.get(o.uid);
                if (lacking != null) {
                    return fail(lacking + "库存不足");
                }
                if (u.diamonds < diamondsOf(o)) {
                    return fail("彩钻不足");
                }
                if (u.balance < payPrice(o)) {
                    return fail("余额不足");
                }
                u.balance -= payPrice(o);
                addBill(u.id, 0, 1, 1, payPrice(o));
                keep(o);
                markPaid(o);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("result", 1);
                return ok(result, "支付成功");
            }
            case "alipay": {
                keep(o);
                Map<String, Object> resp = new LinkedHashMap<>();
                // The order string here holds only out_trade_no and total_amount and is unsigned,
                // while a real Alipay app-payment order string carries app_id, biz_content and a
                // signature.
                resp.put("orderInfo", "out_trade_no=" + o.id + "&total_amount=" + payPrice(o));
                return ok(resp);
            }
            default:
                return fail("该支付渠道暂时未开通");
        }
    }

    private String lackingStock(Order o) {
        for (OrderLine line : o.lines) {
            Goods g = goods.get(line.gid);
            int stock = line.attribute != null && g.skuStock.containsKey(line.attribute) ? g.skuStock.get(line.attribute)[0] : g.stock;
            if (stock < line.num) {
                return g.title;
            }
        }
        return null;
    }

    /** Records a new order as unpaid. */
    private void keep(Order o) {
        if (o.id == null) {
            o.id = String.valueOf(20260000 + nextId++);
            o.createTime = now();
            o.status = 4;
            orders.add(o);
        }
    }

    /** The diamonds a pre-sale good (type 2) costs on top of its price, for all the order's lines. */
    private int diamondsOf(Order o) {
        return o.lines.stream().mapToInt(l -> goods.get(l.gid).type == 2 ? goods.get(l.gid).diamonds * l.num : 0).sum();
    }

    /**
     * Takes stock, counts sales, removes the paid cart lines, takes the diamonds and adds the
     * points, each with a bill of its own billType; the order awaits shipping.
     */
    private void markPaid(Order o) {
        User u = users.get(o.uid);
        int diamonds = diamondsOf(o);
        int points = o.lines.stream().mapToInt(l -> goods.get(l.gid).point * l.num).sum();
        if (diamonds > 0) {
            u.diamonds -= diamonds;
            addBill(u.id, 1, 21, 1, diamonds);
        }
        if (points > 0) {
            u.points += points;
            addBill(u.id, 2, 16, 0, points);
        }
        for (OrderLine line : o.lines) {
            Goods g = goods.get(line.gid);
            if (line.attribute != null && g.skuStock.containsKey(line.attribute)) {
                g.skuStock.get(line.attribute)[0] -= line.num;
            } else {
                g.stock -= line.num;
            }
            g.salenum += line.num;
            if (line.cartId != null) {
                cart.removeIf(c -> c.id.equals(line.cartId));
            }
        }
        o.status = 1;
        o.tradeTime = now();
    }

    // ---- wallet ----

    private Map<String, Object> fund(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", "F" + u.id);
        m.put("uid", u.id);
        m.put("point", u.points);
        m.put("diamonds", u.diamonds);
        m.put("availableMoney", u.balance);
        return m;
    }

    private void addBill(String uid, int billType, int type, int status, double funds) {
        Bill b = new Bill();
        b.uid = uid;
        b.billType = billType;
        b.type = type;
        b.status = status;
        b.funds = funds;
        b.createTime = now();
        bills.add(0, b);
    }

    /** BillPage by pageIndex: the user's bills of one billType, newest first. */
    private Map<String, Object> billPage(User u, Map<String, String> p) {
        int billType = intOf(p, "billType", 0);
        List<Map<String, Object>> all = bills.stream().filter(b -> b.uid.equals(u.id) && b.billType == billType).map(b -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", b.createTime);
            m.put("type", b.type);
            m.put("status", b.status);
            m.put("funds", b.funds);
            return m;
        }).collect(Collectors.toList());
        Map<String, Object> page = myPage(all, p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("money", u.balance);
        m.put("pageCount", page.get("pageCount"));
        m.put("bills", page.get("pageData"));
        return m;
    }

    private List<Map<String, Object>> cardList(String uid) {
        return cards.stream().filter(c -> c.uid.equals(uid)).map(c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankId", c.id);
            m.put("bankName", c.bankName);
            m.put("cardNo", c.cardNo);
            m.put("idNo", c.name);
            m.put("uid", c.uid);
            return m;
        }).collect(Collectors.toList());
    }

    private Object addCard(Map<String, String> p) {
        User u = users.get(p.get("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (blank(p.get("name")) || blank(p.get("bankName")) || blank(p.get("cardNo"))) {
            return fail("请将信息填写完整");
        }
        Card c = new Card();
        c.id = "B" + (nextId++);
        c.uid = u.id;
        c.name = p.get("name");
        c.bankName = p.get("bankName");
        c.cardNo = p.get("cardNo");
        cards.add(c);
        return ok("", "绑定成功");
    }

    private Object withdraw(Map<String, String> p) {
        User u = users.get(p.get("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (cards.stream().noneMatch(c -> c.uid.equals(u.id))) {
            return fail("请先绑定收款账户");
        }
        double money;
        try {
            money = Double.parseDouble(p.get("money"));
        } catch (RuntimeException e) {
            return fail("请输入提现金额");
        }
        if (money <= 0) {
            return fail("请输入提现金额");
        }
        if (money > u.balance) {
            return fail("输入金额不能多于账户可用余额");
        }
        u.balance -= money;
        addBill(u.id, 0, 3, 1, money);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("availableMoney", u.balance);
        return ok(m, "提现申请已提交");
    }

    // ---- coupon goods ----

    private static final String[] SHZ_CATEGORIES = {"女装", "美食", "数码"};

    private boolean shzDown;

    private List<Map<String, Object>> shzCategories() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < SHZ_CATEGORIES.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(i + 1));
            m.put("cate", SHZ_CATEGORIES[i]);
            m.put("stat", "1");
            list.add(m);
        }
        return list;
    }

    private Object shzItems(String cid, String keyword, Map<String, String> p) {
        if (shzDown) {
            return Collections.singletonMap("return", 1);
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (int c = 1; c <= SHZ_CATEGORIES.length; c++) {
            for (int i = 1; i <= 25; i++) {
                String title = SHZ_CATEGORIES[c - 1] + "优惠商品" + i;
                if ((cid != null && !"0".equals(cid) && !cid.equals(String.valueOf(c))) || (keyword != null && !title.contains(keyword))) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("gid", c + "-" + i);
                m.put("cate", String.valueOf(c));
                m.put("title", title);
                m.put("price", String.valueOf(50 + i));
                m.put("prime", String.valueOf(50 + i + 5 + i % 5));
                m.put("thumb", "shz/" + c + "-" + i + ".jpg");
                m.put("coupon_money", String.valueOf(5 + i % 5));
                m.put("final_sales", String.valueOf(i * 13));
                m.put("coupon_url", "https://m.mall.example/coupon/" + c + "-" + i);
                all.add(m);
            }
        }
        Map<String, String> paging = new LinkedHashMap<>();
        paging.put("pageIndex", p.get("pageIndex"));
        paging.put("pageSize", "10");
        Map<String, Object> page = myPage(all, paging);
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("cate_id", cid);
        extra.put("pagesize", 10);
        extra.put("rowscount", all.size());
        extra.put("pagecount", page.get("pageCount"));
        extra.put("pagination", page.get("pageNo"));
        return shz(page.get("pageData"), extra);
    }

    private static Map<String, Object> shz(Object result, Map<String, Object> extra) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("return", 0);
        m.put("result", result);
        if (extra != null) {
            m.putAll(extra);
        }
        return m;
    }

    // ---- the stand-in's own calls, for states the app cannot reach ----

    /** The code last sent to this phone, as the user would read it from the SMS. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The seeded user with this phone, as the id the app sends for uid. */
    public synchronized String userId(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : u.id;
    }

    /** Ships a paid order: express company and waybill, then traces. */
    public synchronized void ship(String orderId) {
        Order o = order(orderId);
        if (o == null || o.status != 1) {
            throw new IllegalStateException("order " + orderId + " is not awaiting shipping");
        }
        o.status = 2;
        o.express = "韵达快递";
        o.expressNo = "YD" + o.id;
        o.sendTime = now();
    }

    /** Decides a pending refund: accepted pays the order back to the wallet. */
    public synchronized void decideRefund(String orderId, boolean accept) {
        Order o = order(orderId);
        if (o == null || o.status != 5) {
            throw new IllegalStateException("order " + orderId + " has no pending refund");
        }
        o.status = accept ? 6 : 7;
        if (accept) {
            users.get(o.uid).balance += payPrice(o);
            addBill(o.uid, 0, 6, 0, payPrice(o));
        }
    }

    /** The coupon-goods service going down (its categories and goods answer a non-zero return code) or back up. */
    public synchronized void shzDown(boolean down) {
        shzDown = down;
    }

    /** Alipay's notice that the order was paid. */
    public synchronized void alipayPaid(String orderId) {
        Order o = order(orderId);
        if (o == null || o.status != 4) {
            throw new IllegalStateException("order " + orderId + " is not unpaid");
        }
        markPaid(o);
    }

    /** What a test checks the stand-in against: a user's balance, a good's stock, an order's status. */
    public synchronized double balance(String uid) {
        return users.get(uid).balance;
    }

    public synchronized int stock(int gid) {
        return stockOf(goods.get(gid));
    }

    public synchronized Integer orderStatus(String orderId) {
        Order o = order(orderId);
        return o == null ? null : o.status;
    }

    public synchronized List<String> orderIds(String uid) {
        return orders.stream().filter(o -> o.uid.equals(uid)).map(o -> o.id).collect(Collectors.toList());
    }
}
