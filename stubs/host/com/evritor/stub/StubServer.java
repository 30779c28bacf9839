// Stand-in for the app's server, which cannot be had here: a small HTTP server on 127.0.0.1 that
// keeps its state in memory and answers the app's requests from it, each answer
// {"code", "describe", "data"} ("000" success, "10000" login timeout, any other code refused).
// Start it alone with: bash stubs/start.sh server [port]
package com.evritor.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Answers the app's HTTP requests from in-memory state. handle merges the query string and the
 * form body into one map, with body values overriding query ones under the same key, all while
 * holding the server's lock. It then serves an uploaded picture under file/, the HTML page for a
 * food table, or the JSON that answer builds. If answer throws a Refusal, its code and message are
 * sent with null data. answer handles update checks, auth codes, registration, password reset and
 * login without a token. Every other action first passes user, which refuses a token that is
 * missing, unknown or past its time with code 10000, so expireTokens or logout sends the app back
 * to login.
 */
public class StubServer {
    static final long TOKEN_MILLIS = 12 * 3600 * 1000L;
    static final int PASS_CODE_SECONDS = 60;
    static final String[] AREAS = {"大厅", "包间", "露台"};
    static final String[] DURATIONS = {"1小时", "2小时", "3小时"};
    static final String[] STATUS_NAMES = {"", "待付款", "待收货", "已完成", "已取消", "已评价", "已退货", "", "", "", "",
            "待付款", "待取车", "用车中", "已还车"};
    /** operation:fromStatus -> toStatus */
    static final Map<String, Integer> MOVES = new HashMap<>();

    static {
        String[] moves = {"cancel:1:4", "pay:1:2", "pay:11:12", "confirmReceive:2:3", "return:2:6", "comment:3:5", "comment:14:5",
                "getCar:12:13", "dropCar:13:14", "rentCancel:11:4", "rentCancel:12:4"};
        for (String move : moves) {
            String[] p = move.split(":");
            MOVES.put(p[0] + ":" + p[1], Integer.parseInt(p[2]));
        }
    }

    public static class Account {
        public String userId, account, password, nickName, tel, status = "0", showPass = "0", signature = "", personalMail = "",
                companyMail = "", headPic = "", passArea = "", projectPicture = "";
        public List<Map<String, Object>> coupons = new ArrayList<>();
        List<Map<String, Object>> orders = new ArrayList<>();
        Map<String, Map<String, Object>> passCodes = new HashMap<>();
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private int nextId = 100;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Object[]> tokens = new HashMap<>();
    public final Map<String, String> authCodes = new HashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final Map<String, String> bookings = new HashMap<>();
    public final Map<String, List<String[]>> news = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    public String latestVersion = System.getProperty("latest.version", "1.0");
    public String latestNotes = System.getProperty("latest.notes", "修复已知问题");

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        seed();
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void seed() {
        Account demo = addAccount("13800000000", "123456", "张三");
        demo.passArea = "A区1号门";
        addCoupon(demo, "满100减20", "20元", 2);
        addCoupon(demo, "洗车券", "1次", 2);
        addCoupon(demo, "咖啡券", "15元", 3);
        addCoupon(demo, "停车券", "2小时", 4);
        addOrder(demo, "ygxy", "租车：轿车 A1234", 12);
        addOrder(demo, "ygxy", "租车：SUV B5678", 11);
        addOrder(demo, "meeting", "会议室 301", 2);
        addOrder(demo, "shop", "商城：洗衣液", 1);
        Account pass = addAccount("13900000000", "123456", "李四");
        pass.status = "1";
        pass.showPass = "1";
        pass.passArea = "B区2号门";
        news.put("notice", new ArrayList<>(Arrays.asList(new String[]{"停水通知", "周六9:00至12:00停水检修"}, new String[]{"电梯保养", "下周一3号楼电梯保养"})));
        news.put("service", new ArrayList<>(Arrays.asList(new String[][]{{"家政服务", "保洁、维修预约上线"}})));
        news.put("activity", new ArrayList<>(Arrays.asList(new String[][]{{"亲子运动会", "本周日上午中心广场"}})));
        news.put("safety", new ArrayList<>(Arrays.asList(new String[][]{{"消防检查", "本月消防检查全部合格"}})));
        news.put("clean", new ArrayList<>(Arrays.asList(new String[][]{{"垃圾分类", "每日清运两次"}})));
        news.put("device", new ArrayList<>());
    }

    public Account addAccount(String account, String password, String nickName) {
        Account a = new Account();
        a.userId = String.valueOf(nextId++);
        a.account = account;
        a.password = password;
        a.nickName = nickName;
        a.tel = account;
        accounts.put(account, a);
        return a;
    }

    void addCoupon(Account a, String name, String amount, int state) {
        a.coupons.add(map("id", String.valueOf(nextId++), "name", name, "amount", amount, "validity", "2027-12-31", "describe", name + "，全场通用", "state", state));
    }

    void addOrder(Account a, String type, String title, int status) {
        a.orders.add(map("id", String.valueOf(nextId++), "type", type, "title", title, "status", status));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The auth code last sent to a phone, as the phone's owner would read it. */
    public String authCode(String tel) {
        return authCodes.get(tel);
    }

    /** Lets every token run out, as after a long pause. */
    public void expireTokens() {
        tokens.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
            p.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            if (path.startsWith("file/") && files.containsKey(path)) {
                body = files.get(path);
                type = "image/jpeg";
            } else if (path.equals("page/food_detail")) {
                body = foodPage(p.get("tableId")).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Object answer;
                try {
                    answer = answer(path, p);
                } catch (Refusal r) {
                    answer = map("code", r.code, "describe", r.getMessage(), "data", null);
                }
                body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body.length == 0 && !type.startsWith("application") ? 404 : 200, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    static Map<String, String> parse(String query) throws IOException {
        Map<String, String> p = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return p;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String describe) {
            super(describe);
            this.code = code;
        }
    }

    static Map<String, Object> ok(Object data) {
        return map("code", "000", "describe", "", "data", data);
    }

    String foodPage(String tableId) {
        Map<String, Object> table = table(tableId);
        if (table == null) {
            return "";
        }
        return "<html><body><h1>" + table.get("title") + "</h1><p>" + table.get("content") + "</p><p>电话：" + table.get("phone") + "</p></body></html>";
    }

    List<Map<String, Object>> tables() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int a = 0; a < AREAS.length; a++) {
            for (int n = 1; n <= 3; n++) {
                list.add(map("id", "T" + (a + 1) + n, "title", AREAS[a] + n + "号桌", "content", AREAS[a] + "，" + (2 + 2 * n) + "人桌", "phone", "0571-8888" + (a + 1) + n, "area", AREAS[a]));
            }
        }
        return list;
    }

    Map<String, Object> table(String id) {
        for (Map<String, Object> t : tables()) {
            if (t.get("id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    Account user(Map<String, String> p) {
        Object[] token = tokens.get(p.get("token"));
        if (token == null || (Long) token[1] < System.currentTimeMillis()) {
            throw new Refusal("10000", "登录超时，请重新登录");
        }
        return accounts.get(token[0]);
    }

    void checkAuthCode(String tel, String code) {
        if (code == null || !code.equals(authCodes.get(tel))) {
            throw new Refusal("102", "验证码错误");
        }
        authCodes.remove(tel);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    Map<String, Object> passCode(Account a, String kind, boolean refresh) {
        Map<String, Object> code = a.passCodes.get(kind);
        long now = System.currentTimeMillis();
        if (refresh || code == null || (Long) code.get("expires") <= now) {
            code = map("code", String.format("%08d", random.nextInt(100000000)), "expires", now + PASS_CODE_SECONDS * 1000L);
            a.passCodes.put(kind, code);
        }
        long expires = (Long) code.get("expires");
        List<String> activities = new ArrayList<>();
        for (String[] n : news.get("activity")) {
            activities.add(n[0] + "：" + n[1]);
        }
        return map("code", code.get("code"), "definiteTime", "有效期至 " + new SimpleDateFormat("HH:mm:ss").format(new Date(expires)),
                "validSeconds", (int) ((expires - now + 999) / 1000), "activities", activities);
    }

    Map<String, Object> order(Account a, String id) {
        for (Map<String, Object> o : a.orders) {
            if (o.get("id").equals(id)) {
                return o;
            }
        }
        throw new Refusal("402", "订单不存在");
    }

    Map<String, Object> orderRow(Map<String, Object> o) {
        int status = (Integer) o.get("status");
        String name = "meeting".equals(o.get("type")) && status == 2 ? "已预订" : STATUS_NAMES[status];
        return map("id", o.get("id"), "type", o.get("type"), "title", o.get("title"), "status", status, "statusName", name,
                "content", "订单号：" + o.get("id") + "\n状态：" + name);
    }

    String latestTitle(String module) {
        List<String[]> list = news.get(module);
        return list.isEmpty() ? "暂无" : list.get(0)[0];
    }

    int count(Account a, String kind) {
        int n = 0;
        for (Map<String, String> r : reports) {
            n += r.get("userId").equals(a.userId) && r.get("kind").equals(kind) ? 1 : 0;
        }
        return n;
    }

    Object answer(String action, Map<String, String> p) {
        switch (action) {
            case "checkUpdate":
                String version = p.getOrDefault("cVersion", "0");
                return compareVersions(latestVersion, version) > 0 ? map("code", "002", "describe", latestVersion, "data", latestNotes) : ok(null);
            case "getAuthCode": {
                String code = String.format("%04d", random.nextInt(10000));
                authCodes.put(p.get("tel"), code);
                System.out.println("[server] auth code for " + p.get("tel") + ": " + code);
                return ok(null);
            }
            case "register": {
                if (accounts.containsKey(p.get("account"))) {
                    throw new Refusal("103", "该账号已注册");
                }
                checkAuthCode(p.get("account"), p.get("authCode"));
                addAccount(p.get("account"), p.get("password"), p.get("account"));
                return ok(null);
            }
            case "resetPassword": {
                Account a = accounts.get(p.get("account"));
                if (a == null) {
                    throw new Refusal("104", "该账号未注册");
                }
                checkAuthCode(p.get("account"), p.get("authCode"));
                a.password = p.get("password");
                tokens.values().removeIf(t -> t[0].equals(a.account));
                return ok(null);
            }
            case "login": {
                Account a = accounts.get(p.get("account"));
                if (a == null || !a.password.equals(p.get("password"))) {
                    throw new Refusal("101", "账号或密码错误");
                }
                String token = Long.toHexString(random.nextLong());
                tokens.put(token, new Object[]{a.account, System.currentTimeMillis() + TOKEN_MILLIS});
                return ok(map("userId", a.userId, "token", token, "userName", a.account, "nickName", a.nickName, "tel", a.tel,
                        "status", a.status, "showPass", a.showPass, "projectPicture", a.projectPicture));
            }
        }
        Account a = user(p);
        switch (action) {
            case "logout":
                tokens.remove(p.get("token"));
                return ok(null);
            case "propertyInfo":
                return ok(map("safety", 96, "clean", 88, "device", 92, "service", 90, "notice", latestTitle("notice"),
                        "repair", "已报修" + count(a, "repair") + "次", "complain", "已投诉" + count(a, "complain") + "次",
                        "applyService", latestTitle("service"), "activity", latestTitle("activity")));
            case "newsList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String[] n : news.getOrDefault(p.get("busName"), new ArrayList<>())) {
                    list.add(map("title", n[0], "content", n[1]));
                }
                return ok(list);
            }
            case "passCode":
            case "commonPassCode":
                return ok(passCode(a, action, "1".equals(p.get("refresh"))));
            case "areaPassCode":
                if (a.passArea.isEmpty()) {
                    throw new Refusal("201", "您暂无通行区域权限");
                }
                return ok(passCode(a, action, "1".equals(p.get("refresh"))));
            case "feedback":
                feedback.add(pick(p, "userId", "suggest"));
                return ok(null);
            case "foodList":
                return ok(Arrays.asList(map("id", "F1", "title", "社区食堂", "content", "中餐 · 订餐位"), map("id", "F2", "title", "咖啡厅", "content", "西餐 · 订餐位")));
            case "flatList":
                return ok(Arrays.asList(map("id", "H1", "title", "人才公寓", "content", "一室一厅 2000元/月")));
            case "tableSearch": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String v : "0".equals(p.get("type")) ? AREAS : DURATIONS) {
                    list.add(map("val", v));
                }
                return ok(list);
            }
            case "tableList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : tables()) {
                    if (t.get("area").equals(p.get("area")) && !bookings.containsKey(t.get("id") + "@" + p.get("beginTime"))) {
                        list.add(t);
                    }
                }
                return ok(list);
            }
            case "bookTable": {
                String key = p.get("tableId") + "@" + p.get("beginTime");
                if (table(p.get("tableId")) == null || bookings.containsKey(key)) {
                    throw new Refusal("301", "该餐位已被预订");
                }
                bookings.put(key, a.account);
                return ok(null);
            }
            case "personalInfo":
                return ok(map("account", a.account, "nickName", a.nickName, "personalitySignature", a.signature, "headPic", a.headPic,
                        "tel", a.tel, "personalMail", a.personalMail, "companyMail", a.companyMail, "passArea", a.passArea));
            case "updatePersonInfo":
                a.nickName = p.getOrDefault("nickName", "").isEmpty() ? a.nickName : p.get("nickName");
                a.personalMail = p.getOrDefault("personalMail", "").isEmpty() ? a.personalMail : p.get("personalMail");
                a.companyMail = p.getOrDefault("companyMail", "").isEmpty() ? a.companyMail : p.get("companyMail");
                return ok(null);
            case "updateSignature":
                a.signature = p.getOrDefault("signature", "");
                return ok(null);
            case "uploadHeadPic": {
                String name = "file/" + (nextId++) + ".jpg";
                files.put(name, Base64.getDecoder().decode(p.get("picture")));
                a.headPic = "http://127.0.0.1:" + port() + "/" + name;
                return ok(a.headPic);
            }
            case "bindPhone":
                checkAuthCode(p.get("tel"), p.get("authCode"));
                a.tel = p.get("tel");
                return ok(null);
            case "orderList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : a.orders) {
                    list.add(orderRow(o));
                }
                return ok(list);
            }
            case "orderDetail":
                return ok(orderRow(order(a, p.get("orderId"))));
            case "orderOperate": {
                Map<String, Object> o = order(a, p.get("orderId"));
                Integer to = MOVES.get(p.get("operation") + ":" + o.get("status"));
                if (to == null) {
                    throw new Refusal("401", "当前状态不能进行该操作");
                }
                o.put("status", to);
                return ok(null);
            }
            case "couponList": {
                Map<String, Object> groups = map("type1", new ArrayList<>(), "type2", new ArrayList<>(), "type3", new ArrayList<>());
                for (Map<String, Object> c : a.coupons) {
                    ((List<Object>) groups.get("type" + ((Integer) c.get("state") - 1))).add(c);
                }
                return ok(groups);
            }
            case "deleteCoupon":
                for (Iterator<Map<String, Object>> it = a.coupons.iterator(); it.hasNext(); ) {
                    if (it.next().get("id").equals(p.get("courtesyCardUseId"))) {
                        it.remove();
                        return ok(null);
                    }
                }
                throw new Refusal("001", "优惠券不存在或已删除");
            case "complainTypes":
                return ok(Arrays.asList("噪音扰民", "卫生问题", "服务态度", "其他"));
            case "addressList":
                return ok(Arrays.asList(a.passArea.isEmpty() ? "1号楼" : a.passArea, "公共区域"));
            case "releaseRepair":
                reports.add(pick(p, "userId", "kind", "title", "description", "address", "expectTime", "picture"));
                return ok(null);
            default:
                throw new Refusal("404", "未知请求：" + action);
        }
    }

    static Map<String, String> pick(Map<String, String> p, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, p.getOrDefault(k, ""));
        }
        return m;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("[server] listening on http://127.0.0.1:" + server.port());
    }
}
