// Stand-in for the app's backend: the endpoints of ApiClient (paths under /apis/), answered from what
// users did while the server runs (registrations, posts, follows, gifts, coins, calls...) and from
// the operator's data.json. Success code: 0 for callers that go through MyStringCallBack, 1 for the
// callers that test code == 1 or getBoolean("code") (see b(...)).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.*;

final class AppApi {
    static final int PAGE_SIZE = 10;
    final JSONObject cfg;
    final StubServer srv;
    final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<Integer, LinkedHashSet<Integer>> follows = new HashMap<>(), blocks = new HashMap<>();
    final List<JSONObject> posts = new ArrayList<>(), comments = new ArrayList<>(), gifts = new ArrayList<>(),
            flows = new ArrayList<>(), coinLog = new ArrayList<>(), visits = new ArrayList<>(), calls = new ArrayList<>(),
            complaints = new ArrayList<>(), feedbacks = new ArrayList<>(), withdrawals = new ArrayList<>(),
            notices = new ArrayList<>(), invites = new ArrayList<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>(), payouts = new HashMap<>();
    final Map<Integer, JSONObject> reals = new HashMap<>();
    final Map<Integer, TreeSet<LocalDate>> signs = new HashMap<>();
    final Random rnd = new Random();
    int seq = 0, userSeq = 10000;

    AppApi(JSONObject cfg, StubServer srv) { this.cfg = cfg; this.srv = srv; }

    // ---------------------------------------------------------------- helpers

    static long now() { return System.currentTimeMillis(); }
    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }
    static String money(double m) { return String.format("%.2f", m); }

    /** A stored record with an id and its time. */
    JSONObject rec(Object... kv) {
        JSONObject o = obj(kv);
        long t = now();
        o.put("id", ++seq); o.put("ts", t); o.put("create_time", time(t));
        return o;
    }

    static String fill(String t, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) t = t.replace("{" + kv[i] + "}", String.valueOf(kv[i + 1]));
        return t;
    }

    static <T> List<T> page(List<T> l, Req r, int size) {
        int p = Math.max(1, r.i("page", 1)), from = Math.min(l.size(), (p - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }
    static <T> List<T> page(List<T> l, Req r) { return page(l, r, PAGE_SIZE); }
    static JSONObject list(List<?> l) { return obj("list", l); }
    static <T> List<T> rev(List<T> l) { List<T> c = new ArrayList<>(l); Collections.reverse(c); return c; }
    static <T> List<T> where(List<T> l, Predicate<T> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    static int id(JSONObject u) { return u.getIntValue("id"); }
    JSONObject user(int id) { return users.get(id); }
    JSONObject phoneUser(String phone) {
        for (JSONObject u : users.values()) if (phone.equals(u.getString("phone"))) return u;
        return null;
    }

    /** The logged-in user (session cookie "token", or a token param), or null. */
    JSONObject me(Req r) {
        String t = r.cookies.getOrDefault("token", r.s("token"));
        Integer id = sessions.get(t);
        JSONObject u = id == null ? null : user(id);
        if (u != null) u.put("lastSeen", now());
        return u;
    }
    JSONObject need(Req r) { JSONObject u = me(r); if (u == null) throw new Halt(fail("请先登录")); return u; }
    JSONObject needB(Req r) { JSONObject u = me(r); if (u == null) throw new Halt(b(false, "请先登录", null)); return u; }
    JSONObject target(Req r, String k) { JSONObject u = user(r.i(k, 0)); if (u == null) throw new Halt(fail("用户不存在")); return u; }

    Set<Integer> set(Map<Integer, LinkedHashSet<Integer>> m, int id) { return m.computeIfAbsent(id, k -> new LinkedHashSet<>()); }
    boolean follows(int a, int b) { return set(follows, a).contains(b); }
    boolean blocked(int a, int b) { return set(blocks, a).contains(b); }
    boolean hidden(JSONObject me, JSONObject u) { return me != null && (blocked(id(me), id(u)) || blocked(id(u), id(me))); }
    List<JSONObject> fans(int id) { return where(rev(new ArrayList<>(users.values())), u -> user(id(u)) != null && follows(id(u), id)); }

    int rate() { return Math.max(1, cfg.getJSONObject("wallet").getIntValue("coinrate")); }
    int level(JSONObject u) {
        JSONArray t = cfg.getJSONObject("level").getJSONArray("exp");
        int l = 0;
        for (int i = 0; i < t.size(); i++) if (u.getIntValue("exp") >= t.getIntValue(i)) l = i;
        return l;
    }
    String online(JSONObject u) { return now() - u.getLongValue("lastSeen") < 300_000 ? "1" : "0"; }
    boolean lightning(JSONObject u) { return u.getLongValue("lightning_time") > now() / 1000 - 3600; }
    double received(int id, long since) {
        double s = 0;
        for (JSONObject f : flows) if (f.getIntValue("tid") == id && f.getLongValue("ts") >= since) s += f.getIntValue("coin");
        return s;
    }

    void log(JSONObject u, int type, int dir, int coin, int fee, String name) {
        coinLog.add(rec("uid", id(u), "type", type, "dir", dir, "coin", coin, "service_fee", fee, "name", name));
    }
    void notice(int uid, String name, String content) {
        notices.add(rec("uid", uid, "type", "0", "name", name, "content", content, "image", "", "link", "", "status", "1", "top", "0"));
    }

    /** Moves coins: the payer's balance goes down, the payee's earnings go up less the service fee. */
    void transfer(JSONObject from, JSONObject to, int gross, String spend, String income, int spendType, int incomeType) {
        int fee = (int) Math.floor(gross * cfg.getDoubleValue("service_rate"));
        from.put("coin", from.getIntValue("coin") - gross);
        to.put("income", to.getIntValue("income") + gross - fee);
        from.put("exp", from.getIntValue("exp") + gross);
        to.put("exp", to.getIntValue("exp") + gross);
        log(from, spendType, 0, gross - fee, fee, spend);
        log(to, incomeType, 1, gross - fee, 0, income);
        flows.add(rec("uid", id(from), "tid", id(to), "coin", gross));
    }

    JSONObject newUser() {
        int id = ++userSeq;
        long t = now();
        JSONObject c = cfg.getJSONObject("call");
        JSONObject u = obj("id", id, "name", String.valueOf(id), "phone", "", "password", "", "nickname", "用户" + id,
                "avatar", "", "sex", "-1", "age", 0, "signature", "", "birthday", "", "tag", "", "sound", "",
                "areap", "", "areac", "", "areax", "", "city", "", "avatars", new JSONArray(), "coin", 0, "income", 0,
                "exp", 0, "worth", c.getIntValue("worth_default"), "callstatus", 1, "unrank", 0, "hide", 0,
                "only_focus", 0, "lightning_time", 0, "is_real", 0, "pid", 0, "status", 1,
                "create_time", time(t), "lastSeen", t);
        users.put(id, u);
        int bonus = cfg.getIntValue("register_coins");
        if (bonus > 0) { u.put("coin", bonus); log(u, 10, 1, bonus, 0, "注册赠送"); }
        return u;
    }

    /** Starts a session for u (Set-Cookie token=...) and returns what the login callers read. */
    JSONObject login(Req r, JSONObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, id(u));
        r.setCookies.add("token=" + t + "; Path=/");
        u.put("lastSeen", now());
        return obj("userId", id(u), "id", id(u), "nickname", u.getString("nickname"), "avatar", u.getString("avatar"),
                "sex", u.getString("sex"), "phone", u.getString("phone"), "token", t, "islogin", 1);
    }

    boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) return false;
        sms.remove(phone);
        return true;
    }
    static String pwProblem(String pw, String re) {
        if (pw.length() < 6) return "密码至少6位";
        return pw.equals(re) ? null : "两次输入的密码不一致";
    }

    JSONObject brief(JSONObject u) {
        return obj("id", id(u), "nickname", u.getString("nickname"), "avatar", u.getString("avatar"),
                "age", u.getIntValue("age"), "sex", u.getString("sex"));
    }
    JSONObject anon() { return obj("id", 0, "nickname", "神秘人", "avatar", "", "age", 0, "sex", "-1"); }
    JSONObject item(JSONObject u) {
        JSONObject o = brief(u);
        o.put("name", String.valueOf(id(u))); o.put("level", level(u)); o.put("is_lightning", lightning(u));
        o.put("online", online(u)); o.put("callstatus", u.getIntValue("callstatus")); o.put("isVip", false);
        o.put("signature", u.getString("signature")); o.put("worth", u.getIntValue("worth"));
        return o;
    }
    JSONObject person(JSONObject u, JSONObject me) {
        JSONObject o = brief(u);
        o.put("isfans", me != null && follows(id(me), id(u)) ? 1 : 0);
        o.put("signature", u.getString("signature"));
        return o;
    }

    /** A user's full record as UserInfoBean/MyInfoBean read it, seen by viewer (may be null). */
    JSONObject profile(JSONObject u, JSONObject viewer) {
        JSONObject o = (JSONObject) u.clone();
        for (String k : new String[]{"password", "openid", "unionid", "lastSeen", "pid"}) o.remove(k);
        int id = id(u), rate = rate();
        JSONObject c = cfg.getJSONObject("call");
        o.put("coin", String.valueOf(u.getIntValue("coin")));
        o.put("coin_freeze", "0");
        o.put("money", Double.parseDouble(money((double) u.getIntValue("income") / rate)));
        o.put("promoney", money((double) u.getIntValue("income") / rate));
        o.put("totalmoney", money(received(id, 0) * (1 - cfg.getDoubleValue("service_rate")) / rate));
        o.put("total_coin", (int) received(id, 0));
        o.put("level", level(u));
        o.put("online", online(u));
        o.put("isVip", false);
        o.put("is_lightning", lightning(u));
        o.put("fans", fans(id).size());
        o.put("focus", set(follows, id).stream().filter(f -> user(f) != null).count());
        o.put("worthnote", fill(c.getString("worthnote"), "min", c.getIntValue("worth_min"), "max", c.getIntValue("worth_max")));
        List<JSONObject> mine = where(calls, k -> k.getIntValue("tid") == id);
        long answered = mine.stream().filter(k -> k.getIntValue("answered") == 1).count();
        o.put("answer_rate", mine.isEmpty() ? "100%" : (answered * 100 / mine.size()) + "%");
        o.put("calltime", where(calls, k -> k.getIntValue("uid") == id || k.getIntValue("tid") == id).stream().mapToInt(k -> k.getIntValue("fee_time")).sum());
        List<String> note = new ArrayList<>();
        if (u.getIntValue("age") > 0) note.add("年龄：" + u.getIntValue("age") + "岁");
        if (!(u.getString("areap") + u.getString("areac")).isEmpty()) note.add("所在地：" + u.getString("areap") + u.getString("areac"));
        note.add("通话价格：" + u.getIntValue("worth") + "金币/分钟");
        note.add("接通率：" + o.getString("answer_rate"));
        o.put("callnote", String.join("<br>", note));
        Map<Integer, Integer> g = new HashMap<>();
        for (JSONObject x : gifts)
            if (x.getIntValue("tid") == id && x.getIntValue("anonymity") == 0) g.merge(x.getIntValue("uid"), x.getIntValue("coin"), Integer::sum);
        o.put("guardlist", g.entrySet().stream().filter(e -> user(e.getKey()) != null)
                .sorted((a, b) -> b.getValue() - a.getValue()).limit(3).map(e -> {
                    JSONObject x = brief(user(e.getKey()));
                    x.put("sumcoin", String.valueOf(e.getValue()));
                    return x;
                }).collect(Collectors.toList()));
        if (viewer != u) for (String k : new String[]{"phone", "income", "coin", "money", "promoney"}) o.remove(k);
        o.put("isfocus", viewer != null && follows(id(viewer), id));
        o.put("is_black", viewer != null && blocked(id, id(viewer)));
        o.put("showchat", viewer == null || !blocked(id, id(viewer)));
        return o;
    }

    JSONObject gift(int gid) {
        for (Object g : cfg.getJSONArray("gifts")) if (((JSONObject) g).getIntValue("id") == gid) return (JSONObject) ((JSONObject) g).clone();
        return null;
    }

    JSONObject post(JSONObject p, JSONObject me) {
        JSONObject a = users.get(p.getIntValue("uid"));
        Set<Integer> likes = likes(p);
        int pid = id(p);
        return obj("id", pid, "uid", p.getIntValue("uid"), "type", "1", "status", 1, "content", p.getString("content"),
                "images", p.getJSONArray("images"), "nice", likes.size(), "isnice", me != null && likes.contains(id(me)) ? 1 : 0,
                "comment", where(comments, c -> c.getIntValue("essay_id") == pid).size(), "hits", p.getIntValue("hits"),
                "create_time", p.getString("create_time"), "nickname", a.getString("nickname"), "avatar", a.getString("avatar"),
                "isfans", me != null && follows(id(me), p.getIntValue("uid")) ? 1 : 0);
    }
    @SuppressWarnings("unchecked")
    static Set<Integer> likes(JSONObject p) { return (Set<Integer>) p.get("likes"); }
    JSONObject livePost(Req r, String k) {
        for (JSONObject p : posts) if (id(p) == r.i(k, 0) && !p.getBooleanValue("del") && user(p.getIntValue("uid")) != null) return p;
        throw new Halt(fail("动态不存在"));
    }

    JSONObject wall(JSONObject g) {
        JSONObject from = user(g.getIntValue("uid")), to = users.get(g.getIntValue("tid"));
        return obj("id", id(g), "uid", g.getIntValue("anonymity") == 1 || from == null ? anon() : brief(from), "tid", brief(to),
                "gift", gift(g.getIntValue("gift_id")), "coin", String.valueOf(g.getIntValue("coin")),
                "anonymity", g.getIntValue("anonymity"), "create_time", g.getString("create_time"));
    }

    /** Ringing calls end unanswered after ring_seconds; talking calls end when billing stops. */
    void expire() {
        JSONObject c = cfg.getJSONObject("call");
        for (JSONObject k : calls) {
            long idle = now() - k.getLongValue("last");
            if (k.getIntValue("status") == 0 && idle > c.getIntValue("ring_seconds") * 1000L) k.put("status", 3);
            if (k.getIntValue("status") == 1 && idle > c.getIntValue("idle_seconds") * 1000L) k.put("status", 2);
        }
    }
    JSONObject call(Req r) {
        String id = r.has("id") ? r.s("id") : r.has("callId") ? r.s("callId") : r.s("call_id");
        for (JSONObject k : calls) if (String.valueOf(id(k)).equals(id)) return k;
        return null;
    }
    int maxtime(JSONObject caller, int price) {
        return price > 0 ? caller.getIntValue("coin") / price : cfg.getJSONObject("call").getIntValue("free_max_minutes");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }
    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    // ---------------------------------------------------------------- pages

    /** The daily check-in page (QianDaoActivity): GET shows it, POST checks in. */
    String signPage(Req r) {
        JSONObject u = user(r.i("userId", 0));
        if (u == null) return html("每日签到", "<p id=\"msg\">用户不存在</p>");
        TreeSet<LocalDate> days = signs.computeIfAbsent(id(u), k -> new TreeSet<>());
        LocalDate today = LocalDate.now();
        JSONArray coins = cfg.getJSONArray("sign_coins");
        String msg = "";
        if ("POST".equals(r.method)) {
            if (days.contains(today)) msg = "今天已经签到过了";
            else {
                int streak = streak(days, today.minusDays(1)) + 1, reward = coins.getIntValue(Math.min(streak, coins.size()) - 1);
                days.add(today);
                u.put("coin", u.getIntValue("coin") + reward);
                log(u, 9, 1, reward, 0, "签到奖励（连续" + streak + "天）");
                msg = "签到成功，获得" + reward + "金币";
            }
        }
        boolean signed = days.contains(today);
        int streak = streak(days, signed ? today : today.minusDays(1));
        StringBuilder b = new StringBuilder();
        b.append("<p id=\"streak\">已连续签到 ").append(streak).append(" 天</p>");
        b.append("<p id=\"coin\">我的金币：").append(u.getIntValue("coin")).append("</p><ol id=\"rewards\">");
        for (int i = 0; i < coins.size(); i++) b.append("<li>第").append(i + 1).append("天 ").append(coins.getIntValue(i)).append("金币</li>");
        b.append("</ol>");
        if (!msg.isEmpty()) b.append("<p id=\"msg\">").append(msg).append("</p>");
        if (signed) b.append("<p id=\"state\">今日已签到</p>");
        else b.append("<form method=\"post\" action=\"sign.html?userId=").append(id(u)).append("\"><button id=\"sign\" type=\"submit\">签到</button></form>");
        b.append("<button id=\"back\" onclick=\"window.android && android.getResultId()\">返回</button>");
        return html("每日签到", b.toString());
    }
    static int streak(Set<LocalDate> days, LocalDate from) { int n = 0; while (days.contains(from.minusDays(n))) n++; return n; }

    /** The page a shared invite link opens: <shareurl>/download/<inviter id>. */
    String downloadPage(Req r) {
        JSONObject u = user(Integer.parseInt(("0" + r.path.substring(r.path.indexOf('/') + 1)).replaceAll("\\D", "")));
        String url = cfg.getJSONObject("version").getString("url");
        return html(cfg.getString("app_name"), (u == null ? "" : "<p>" + esc(u.getString("nickname")) + " 邀请你加入，邀请码 " + id(u) + "</p>")
                + "<p><a id=\"download\" href=\"" + esc(url) + "\">下载</a></p>");
    }

    // ---------------------------------------------------------------- routes

    void routes(Map<String, Route> m) {
        // ---- account
        m.put("apis/open/get_vcode", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (r.i("isreg", 0) == 1 && phoneUser(phone) != null) return fail("该手机号已注册");
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            sms.put(phone, code);
            // The code is only printed on the server console and no SMS is sent, so whoever tests
            // registration must read the six-digit code from that output.
            System.out.println("[stubserver] SMS code for " + phone + ": " + code);
            return ok(null, "验证码已发送");
        });
        m.put("apis/open/register", r -> {
            String phone = r.s("phone"), pw = r.s("password"), bad = pwProblem(pw, r.s("repassword"));
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (phoneUser(phone) != null) return fail("该手机号已注册");
            if (bad != null) return fail(bad);
            if (!checkCode(phone, r.s("code"))) return fail("验证码错误");
            JSONObject u = newUser();
            u.put("phone", phone); u.put("password", pw);
            return ok(login(r, u), "注册成功");
        });
        m.put("apis/open/login", r -> {
            JSONObject u = phoneUser(r.s("phone"));
            if (u == null) return fail("该手机号未注册");
            if (r.s("password").isEmpty() || !r.s("password").equals(u.getString("password"))) return fail("密码错误");
            return ok(login(r, u), "登录成功");
        });
        m.put("apis/open/find_password", r -> {
            JSONObject u = phoneUser(r.s("phone"));
            String bad = pwProblem(r.s("password"), r.s("repassword"));
            if (u == null) return b(false, "该手机号未注册", null);
            if (bad != null) return b(false, bad, null);
            if (!checkCode(r.s("phone"), r.s("code"))) return b(false, "验证码错误", null);
            u.put("password", r.s("password"));
            return b(true, "密码重置成功", null);
        });
        m.put("apis/user/set_phone", r -> {
            JSONObject u = needB(r);
            String phone = r.s("phone"), old = r.s("oldphone"), pw = r.s("password");
            boolean change = !u.getString("phone").isEmpty();
            if (change && !old.equals(u.getString("phone"))) return b(false, "原手机号不正确", null);
            if (!phone.matches("1\\d{10}")) return b(false, "请输入正确的手机号", null);
            JSONObject other = phoneUser(phone);
            if (other != null && other != u) return b(false, "该手机号已被绑定", null);
            if (!u.getString("password").isEmpty() && !pw.equals(u.getString("password"))) return b(false, "密码错误", null);
            if (u.getString("password").isEmpty() && pw.length() < 6) return b(false, "密码至少6位", null);
            if (!checkCode(phone, r.s("code"))) return b(false, "验证码错误", null);
            u.put("phone", phone);
            if (u.getString("password").isEmpty()) u.put("password", pw);
            return b(true, change ? "修改成功" : "绑定成功", null);
        });
        m.put("apis/open/saveSex", r -> {
            JSONObject u = need(r);
            String sex = r.s("sex");
            if (!sex.equals("0") && !sex.equals("1")) return fail("请选择性别");
            if (r.has("pid") && u.getIntValue("pid") == 0) {
                JSONObject inviter = user(r.i("pid", 0));
                if (inviter == null || inviter == u) return fail("邀请码不存在");
                double bonus = cfg.getJSONObject("wallet").getDoubleValue("invite_reward");
                int coins = (int) Math.round(bonus * rate());
                u.put("pid", id(inviter));
                invites.add(rec("uid", id(inviter), "tid", id(u), "bonus", money(bonus)));
                inviter.put("income", inviter.getIntValue("income") + coins);
                log(inviter, 7, 1, coins, 0, "邀请好友奖励");
            }
            u.put("sex", sex);
            return ok(null, "设置成功");
        });
        m.put("apis/open/wechat_login", r -> {
            if (!r.has("openid")) return answer(1, "微信授权失败", obj("islogin", 0));
            JSONObject u = wechatUser(r);
            return u == null ? ok(obj("islogin", 0, "openid", r.s("openid")), "请完善资料") : ok(login(r, u), "登录成功");
        });
        m.put("apis/open/wechat_register", r -> {
            if (!r.has("openid")) return fail("微信授权失败");
            JSONObject u = wechatUser(r);
            if (u == null) {
                u = newUser();
                u.put("openid", r.s("openid")); u.put("unionid", r.s("unionid"));
                if (r.has("nickname")) u.put("nickname", r.s("nickname"));
                u.put("avatar", r.s("headimgurl"));
                u.put("sex", r.s("sex").equals("0") || r.s("sex").equals("1") ? r.s("sex") : "-1");
            }
            return ok(login(r, u), "注册成功");
        });
        m.put("apis/open/getRegmesssex", r -> {
            JSONObject msgs = cfg.getJSONObject("regmess");
            return ok(msgs.getOrDefault(need(r).getString("sex"), msgs.get("default")), "ok");
        });

        // ---- operator data
        m.put("apis", r -> ok(cfg.getJSONObject("about"), "ok"));
        m.put("apis/open/filter1", r -> ok(cfg.getJSONArray("sensitive_words"), "ok"));
        m.put("apis/index/agreement", r -> ok(cfg.getJSONObject("version"), "ok"));
        m.put("apis/index/shareurl", r -> ok(obj("shareurl", r.base().replaceAll("/$", "")), "ok"));
        // VIP is bought, and no purchase exists here, so nobody is VIP.
        m.put("apis/vip/isVip", r -> ok(obj("isVip", false), "ok"));
        m.put("apis/article", r -> {
            JSONObject u = me(r);
            List<JSONObject> l = u == null ? new ArrayList<>() : rev(where(notices, n -> n.getIntValue("uid") == id(u)));
            for (Object a : cfg.getJSONArray("articles")) {
                JSONObject o = (JSONObject) a;
                if (u == null || !o.containsKey("sex") || o.getString("sex").equals(u.getString("sex"))) l.add(o);
            }
            return ok(list(page(l, r)), "ok");
        });

        // ---- profiles and lists of users
        m.put("apis/user", r -> { JSONObject u = need(r); return ok(profile(u, u), "ok"); });
        m.put("apis/mangtu/myInfo.do", r -> { JSONObject u = need(r); return ok(profile(u, u), "ok"); });
        m.put("apis/index/user_index", r -> {
            JSONObject viewer = me(r), u = target(r, "id");
            if (viewer != null && viewer != u) visits.add(rec("uid", id(viewer), "tid", id(u)));
            return ok(profile(u, viewer), "ok");
        });
        m.put("apis/index/getUserData", r -> {
            JSONObject u = target(r, "userId"), o = brief(u);
            o.put("userId", id(u));
            return ok(o, "ok");
        });
        m.put("apis/user/save", r -> {
            JSONObject u = needB(r), set = new JSONObject(true), c = cfg.getJSONObject("call");
            for (String k : new String[]{"signature", "birthday", "areap", "areac", "areax", "city", "tag", "sound", "avatar"})
                if (r.p.containsKey(k)) set.put(k, r.s(k));
            if (r.p.containsKey("nickname")) {
                if (r.s("nickname").isEmpty() || r.s("nickname").length() > 20) return b(false, "昵称需为1-20个字", null);
                set.put("nickname", r.s("nickname"));
            }
            if (r.p.containsKey("sex")) {
                if (!r.s("sex").equals("0") && !r.s("sex").equals("1")) return b(false, "请选择性别", null);
                set.put("sex", r.s("sex"));
            }
            if (r.p.containsKey("age")) {
                if (r.i("age", -1) < 0 || r.i("age", -1) > 120) return b(false, "请输入正确的年龄", null);
                set.put("age", r.i("age", 0));
            }
            if (r.p.containsKey("avatars")) {
                try { set.put("avatars", JSON.parseArray(r.s("avatars").isEmpty() ? "[]" : r.s("avatars"), String.class)); }
                catch (Exception e) { return b(false, "照片格式不正确", null); }
            }
            if (r.p.containsKey("worth")) {
                int w = r.i("worth", -1), min = c.getIntValue("worth_min"), max = c.getIntValue("worth_max");
                if (w < min || w > max) return b(false, "通话价格需在" + min + "-" + max + "金币/分钟之间", null);
                set.put("worth", w);
            }
            for (String k : new String[]{"callstatus", "unrank", "hide", "only_focus"})
                if (r.p.containsKey(k)) set.put(k, r.i(k, 0) == 0 ? 0 : 1);
            if (r.p.containsKey("lightning_time")) set.put("lightning_time", r.i("lightning_time", 0));
            if (set.isEmpty()) return b(false, "没有要保存的内容", null);
            if (set.containsKey("areac") && !set.containsKey("city")) set.put("city", set.get("areac"));
            u.putAll(set);
            return b(true, "保存成功", null);
        });
        m.put("apis/user/tag", r -> {
            JSONObject u = need(r);
            List<String> mine = Arrays.asList(u.getString("tag").split(","));
            List<String> names = cfg.getJSONArray("tags").toJavaList(String.class);
            return ok(obj("tag", u.getString("tag"), "tag_temp", names,
                    "list", names.stream().map(n -> obj("name", n, "active", mine.contains(n))).collect(Collectors.toList())), "ok");
        });
        m.put("apis/index/user_list", r -> {
            JSONObject me = me(r);
            JSONArray tabs = cfg.getJSONArray("home_tabs");
            List<JSONObject> l = where(new ArrayList<>(users.values()), u -> user(id(u)) != null && u != me && !hidden(me, u));
            if (r.p.containsKey("search")) {
                String q = r.s("search");
                l = where(l, u -> u.getString("nickname").contains(q) || String.valueOf(id(u)).equals(q));
            } else {
                JSONObject tab = tabs.getJSONObject(Math.max(0, Math.min(tabs.size() - 1, r.i("index", 0))));
                if (tab.containsKey("sex")) l = where(l, u -> tab.getString("sex").equals(u.getString("sex")));
                Comparator<JSONObject> newest = (a, b) -> id(b) - id(a);
                switch (tab.getString("sort")) {
                    case "new": l.sort(newest); break;
                    case "online": l.sort(Comparator.comparing((JSONObject u) -> online(u)).reversed()
                            .thenComparing((a, b) -> Long.compare(b.getLongValue("lastSeen"), a.getLongValue("lastSeen")))); break;
                    default: l.sort(Comparator.comparingInt((JSONObject u) -> -u.getIntValue("exp")).thenComparing(newest));
                }
            }
            return ok(obj("topbar_text", tabs.stream().map(t -> ((JSONObject) t).getString("title")).collect(Collectors.toList()),
                    "list", page(l, r).stream().map(this::item).collect(Collectors.toList())), "ok");
        });
        m.put("apis/user/visit", r -> {
            int uid = r.i("user_id", 0);
            Set<Integer> seen = new LinkedHashSet<>();
            for (JSONObject v : rev(visits)) if (v.getIntValue("tid") == uid && user(v.getIntValue("uid")) != null) seen.add(v.getIntValue("uid"));
            return ok(list(seen.stream().limit(30).map(i -> brief(user(i))).collect(Collectors.toList())), "ok");
        });
        m.put("apis/user/focus", r -> {
            JSONObject u = need(r), t = target(r, "id");
            if (t == u) return fail("不能关注自己");
            boolean on = set(follows, id(u)).add(id(t));
            if (!on) set(follows, id(u)).remove(id(t));
            return ok(obj("isfocus", on ? 1 : 0), on ? "关注成功" : "取消关注成功");
        });
        m.put("apis/user/black", r -> {
            JSONObject u = need(r), t = target(r, "tid");
            if (t == u) return fail("不能拉黑自己");
            boolean on = set(blocks, id(u)).add(id(t));
            if (!on) set(blocks, id(u)).remove(id(t));
            return ok(obj("is_black", on ? 1 : 0), on ? "拉黑成功" : "已取消拉黑");
        });
        m.put("apis/user/fans_list", r -> {
            JSONObject u = need(r);
            return ok(list(page(fans(id(u)), r).stream().map(f -> person(f, u)).collect(Collectors.toList())), "ok");
        });
        m.put("apis/user/focus_list", r -> {
            JSONObject u = need(r);
            List<JSONObject> l = rev(new ArrayList<>(set(follows, id(u)))).stream().map(this::user).filter(Objects::nonNull).collect(Collectors.toList());
            return ok(list(page(l, r).stream().map(f -> person(f, u)).collect(Collectors.toList())), "ok");
        });
        m.put("apis/friends", r -> {
            JSONObject u = need(r);
            List<JSONObject> l = where(fans(id(u)), f -> follows(id(u), id(f)));
            return ok(list(page(l, r).stream().map(f -> person(f, u)).collect(Collectors.toList())), "ok");
        });
        m.put("apis/user/black_list", r -> {
            JSONObject u = need(r);
            List<JSONObject> l = rev(new ArrayList<>(set(blocks, id(u)))).stream().map(this::user).filter(Objects::nonNull).collect(Collectors.toList());
            return ok(list(page(l, r).stream().map(f -> person(f, u)).collect(Collectors.toList())), "ok");
        });
        m.put("apis/user/complain", r -> {
            JSONObject u = need(r), t = target(r, "tid");
            if (!r.has("content")) return fail("请输入举报内容");
            complaints.add(rec("uid", id(u), "tid", id(t), "content", r.s("content"), "image", r.s("image")));
            return ok(null, "举报成功，我们会尽快处理");
        });
        m.put("apis/user/feedback", r -> {
            JSONObject u = need(r);
            if (!r.has("content")) return fail("请输入反馈内容");
            feedbacks.add(rec("uid", id(u), "tag", r.s("tag"), "content", r.s("content")));
            return ok(null, "感谢您的反馈");
        });

        // ---- rankings and gifts
        m.put("apis/index/ranking", r -> {
            JSONObject me = me(r);
            String range = r.s("range");
            long since = range.matches("\\d+") ? LocalDate.now().minusDays(Integer.parseInt(range) - 1)
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0;
            boolean charm = r.i("index", 0) == 0;
            Map<Integer, Integer> tot = new HashMap<>();
            for (JSONObject f : flows) if (f.getLongValue("ts") >= since) tot.merge(f.getIntValue(charm ? "tid" : "uid"), f.getIntValue("coin"), Integer::sum);
            List<JSONObject> l = tot.entrySet().stream().filter(e -> user(e.getKey()) != null && user(e.getKey()).getIntValue("unrank") == 0)
                    .sorted((a, b) -> b.getValue() - a.getValue()).map(e -> {
                        JSONObject u = user(e.getKey()), o = brief(u);
                        o.put("uid", brief(u)); o.put("total_coin", (double) e.getValue()); o.put("sumcoin", (double) e.getValue());
                        o.put("isfocus", me != null && follows(id(me), id(u)) ? 1 : 0);
                        return o;
                    }).collect(Collectors.toList());
            return ok(obj("show_range", true, "list", page(l, r, 50)), "ok");
        });
        m.put("apis/index/ranking2", r -> {
            Map<String, Integer> tot = new LinkedHashMap<>();
            for (JSONObject g : gifts)
                if (g.getIntValue("anonymity") == 0) tot.merge(g.getIntValue("uid") + "_" + g.getIntValue("tid"), g.getIntValue("coin"), Integer::sum);
            List<JSONObject> l = new ArrayList<>();
            tot.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                String[] k = e.getKey().split("_");
                JSONObject a = user(Integer.parseInt(k[0])), t = user(Integer.parseInt(k[1]));
                if (a != null && t != null) l.add(obj("id", l.size() + 1, "uid", brief(a), "tid", brief(t), "sumcoin", String.valueOf(e.getValue())));
            });
            return ok(obj("show_range", false, "list", page(l, r, 50)), "ok");
        });
        m.put("apis/item/gift_cate", r -> ok(obj("coin", String.valueOf(need(r).getIntValue("coin")), "cate_list", cfg.getJSONArray("gift_cate")), "ok"));
        m.put("apis/item/gift_list", r -> {
            List<JSONObject> l = where(cfg.getJSONArray("gifts").toJavaList(JSONObject.class), g -> !r.has("cate") || g.getIntValue("cate") == r.i("cate", 0));
            List<List<JSONObject>> groups = new ArrayList<>();
            for (int i = 0; i < l.size(); i += 8) groups.add(l.subList(i, Math.min(l.size(), i + 8)));
            return ok(list(r.i("page", 1) <= 1 ? groups : new ArrayList<>()), "ok");
        });
        m.put("apis/message/send", r -> {
            JSONObject u = need(r), t = target(r, "tid"), g = gift(r.i("content", 0));
            if (g == null) return fail("礼物不存在");
            if (t == u) return fail("不能给自己送礼物");
            if (blocked(id(t), id(u))) return fail("对方已将你拉黑");
            if (u.getIntValue("coin") < g.getIntValue("coin")) return fail("金币不足，请先充值");
            boolean anon = r.i("anonymity", 0) == 1;
            transfer(u, t, g.getIntValue("coin"), "赠送「" + g.getString("name") + "」给" + t.getString("nickname"),
                    "收到" + (anon ? "神秘人" : u.getString("nickname")) + "的「" + g.getString("name") + "」", 2, 3);
            gifts.add(rec("uid", id(u), "tid", id(t), "gift_id", g.getIntValue("id"), "coin", g.getIntValue("coin"), "anonymity", anon ? 1 : 0));
            return ok(obj("coin", String.valueOf(u.getIntValue("coin"))), "赠送成功");
        });
        m.put("apis/index/gift", r -> {
            int uid = r.i("user_id", 0);
            Map<Integer, JSONObject> agg = new LinkedHashMap<>();
            for (JSONObject g : gifts) if (g.getIntValue("tid") == uid) {
                JSONObject x = agg.computeIfAbsent(g.getIntValue("gift_id"), k -> { JSONObject o = gift(k); o.put("num", 0); return o; });
                x.put("num", x.getIntValue("num") + 1);
            }
            List<JSONObject> l = new ArrayList<>(agg.values());
            l.sort((a, b) -> b.getIntValue("coin") - a.getIntValue("coin"));
            return ok(list(l), "ok");
        });
        m.put("apis/message/heart_wall", r -> {
            if (r.has("type")) {
                JSONObject u = need(r);
                return ok(list(page(rev(where(gifts, g -> g.getIntValue("tid") == id(u))), r).stream().map(this::wall).collect(Collectors.toList())), "ok");
            }
            long day = now() - 86_400_000L;
            List<JSONObject> all = where(rev(gifts), g -> user(g.getIntValue("tid")) != null);
            List<JSONObject> top = all.stream().filter(g -> g.getLongValue("ts") >= day)
                    .sorted((a, b) -> b.getIntValue("coin") - a.getIntValue("coin")).limit(cfg.getIntValue("heart_wall_top")).collect(Collectors.toList());
            List<JSONObject> rest = where(all, g -> !top.contains(g));
            return ok(obj("top", top.stream().map(this::wall).collect(Collectors.toList()),
                    "list", rest.stream().limit(50).map(this::wall).collect(Collectors.toList())), "ok");
        });

        // ---- posts
        m.put("apis/essay/index", r -> {
            JSONObject me = me(r);
            int uid = r.i("uid", 0);
            List<JSONObject> l = where(rev(posts), p -> !p.getBooleanValue("del") && user(p.getIntValue("uid")) != null
                    && (uid == 0 ? !hidden(me, users.get(p.getIntValue("uid"))) : p.getIntValue("uid") == uid));
            return ok(obj("total", l.size(), "list", page(l, r).stream().map(p -> post(p, me)).collect(Collectors.toList())), "ok");
        });
        m.put("apis/essay/save", r -> {
            JSONObject u = need(r);
            JSONArray images = new JSONArray();
            for (String s : r.s("images").split(",")) if (!s.trim().isEmpty()) images.add(s.trim());
            if (!r.has("content") && images.isEmpty()) return fail("请输入内容");
            JSONObject p = rec("uid", id(u), "content", r.s("content"), "images", images, "likes", new LinkedHashSet<Integer>(), "hits", 0);
            posts.add(p);
            return ok(obj("id", id(p)), "发布成功");
        });
        m.put("apis/essay/detail", r -> {
            JSONObject p = livePost(r, "id");
            p.put("hits", p.getIntValue("hits") + 1);
            return ok(post(p, me(r)), "ok");
        });
        m.put("apis/essay/del", r -> {
            JSONObject u = need(r), p = livePost(r, "id");
            if (p.getIntValue("uid") != id(u)) return fail("只能删除自己的动态");
            p.put("del", true);
            return ok(null, "删除成功");
        });
        m.put("apis/user/nice", r -> {
            JSONObject u = needB(r), p;
            try { p = livePost(r, "id"); } catch (Halt h) { return b(false, "动态不存在", null); }
            boolean on = likes(p).add(id(u));
            if (!on) likes(p).remove(id(u));
            return b(on, on ? "点赞成功" : "取消点赞", obj("nice", likes(p).size()));
        });
        m.put("apis/message/commentlist", r -> {
            JSONObject p = livePost(r, "essay_id");
            List<JSONObject> l = rev(where(comments, c -> c.getIntValue("essay_id") == id(p) && user(c.getIntValue("uid")) != null));
            return ok(list(page(l, r).stream().map(c -> {
                JSONObject o = brief(user(c.getIntValue("uid")));
                o.put("uid", c.getIntValue("uid")); o.put("id", id(c)); o.put("essay_id", id(p));
                o.put("content", c.getString("content")); o.put("create_time", c.getString("create_time"));
                return o;
            }).collect(Collectors.toList())), "ok");
        });
        m.put("apis/user/comment", r -> {
            JSONObject u = need(r), p = livePost(r, "essay_id");
            if (!r.has("content")) return fail("请输入评论内容");
            JSONObject c = rec("uid", id(u), "essay_id", id(p), "content", r.s("content"));
            comments.add(c);
            return ok(obj("id", id(c)), "评论成功");
        });

        // ---- uploads
        m.put("apis/Upload/file", r -> {
            List<Upload> f = r.files.values().stream().flatMap(List::stream).collect(Collectors.toList());
            if (f.isEmpty()) return fail("请选择文件");
            List<String> paths = f.stream().map(srv::store).collect(Collectors.toList());
            return ok(obj("src", paths.get(0), "srcs", paths), "上传成功");
        });

        // ---- coins, orders, earnings
        m.put("apis/user/coin", r -> {
            JSONObject u = need(r), d = profile(u, u);
            d.put("coinlist", cfg.getJSONArray("recharge"));
            return ok(d, "ok");
        });
        m.put("apis/user/coin_log", r -> {
            JSONObject u = need(r);
            int dir = r.i("index", 0) == 0 ? 0 : 1;
            return ok(list(page(rev(where(coinLog, e -> e.getIntValue("uid") == id(u) && e.getIntValue("dir") == dir)), r)), "ok");
        });
        m.put("apis/pay/buycoin", r -> {
            JSONObject u = needB(r), pack = null;
            for (Object o : cfg.getJSONArray("recharge")) {
                JSONObject p = (JSONObject) o;
                if (p.getIntValue("coin") == r.i("coin", -1) && Math.abs(p.getDoubleValue("money") - r.d("money", -1)) < 0.001) pack = p;
            }
            if (pack == null) return b(false, "充值套餐不存在", null);
            String oid = "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
            orders.put(oid, obj("order_id", oid, "uid", id(u), "coin", pack.getIntValue("coin"), "money", pack.getString("money"),
                    "payway", r.s("payway"), "status", 0, "create_time", time(now())));
            return b(true, "下单成功", oid);
        });
        m.put("apis/pay/alipay_before", r -> {
            JSONObject o = orders.get(r.s("order_id"));
            if (o == null) return fail("订单不存在");
            // The string ends with the literal sign=unsigned rather than the RSA signature that
            // Alipay's app payment checks, so the Alipay SDK will not complete a payment from it.
            return ok("app_id=" + cfg.getJSONObject("pay").getString("alipay_appid") + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&out_trade_no=" + o.getString("order_id") + "&total_amount=" + o.getString("money")
                    + "&subject=" + o.getIntValue("coin") + "金币&timestamp=" + o.getString("create_time").replace(' ', '+') + "&sign=unsigned", "ok");
        });
        m.put("apis/pay/wxpay_before", r -> {
            JSONObject o = orders.get(r.s("order_id"));
            if (o == null) return fail("订单不存在");
            // The prepayid is made up from the order id rather than obtained from WeChat Pay's
            // unified order, and sign is the literal "unsigned", so WeChat Pay will not accept
            // this request.
            return ok(obj("appid", cfg.getJSONObject("pay").getString("wechat_appid"), "partnerid", cfg.getJSONObject("pay").getString("wechat_mchid"),
                    "prepayid", "wx" + o.getString("order_id"), "package", "Sign=WXPay", "noncestr", Integer.toHexString(o.getString("order_id").hashCode()),
                    "timestamp", (int) (now() / 1000), "sign", "unsigned", "values", null), "ok");
        });
        m.put("apis/user/wallet", r -> {
            JSONObject u = need(r);
            List<JSONObject> l = r.i("index", 0) == 0
                    ? rev(where(coinLog, e -> e.getIntValue("uid") == id(u) && Arrays.asList(3, 7, 8).contains(e.getIntValue("type"))))
                    : rev(where(withdrawals, w -> w.getIntValue("uid") == id(u)));
            return ok(obj("coin", String.valueOf(u.getIntValue("income")), "coinrate", String.valueOf(rate()),
                    "money", Double.parseDouble(money((double) u.getIntValue("income") / rate())), "list", page(l, r)), "ok");
        });
        m.put("apis/user/wallet_cash", r -> {
            JSONObject u = need(r), w = cfg.getJSONObject("wallet");
            double money = r.d("money", 0);
            String way = r.s("cashway");
            JSONObject acct = payouts.get(id(u) + ":" + ("微信".equals(way) ? 2 : 1));
            int coins = (int) Math.ceil(money * rate() - 1e-9);
            String bad = money <= 0 ? "请输入正确的金额"
                    : money < w.getDoubleValue("min_withdraw") ? "单次最低提现" + money(w.getDoubleValue("min_withdraw")) + "元"
                    : acct == null || !"1".equals(acct.getString("status")) ? "请先完成" + way + "收款账号认证"
                    : coins > u.getIntValue("income") ? "可提现余额不足" : null;
            if (bad != null) return answer(1, bad, "0");
            u.put("income", u.getIntValue("income") - coins);
            withdrawals.add(rec("uid", id(u), "cashway", way, "money", money(money), "coin", String.valueOf(coins), "status", 0,
                    "name", "提现到" + way, "account_name", acct.getString("name")));
            notice(id(u), "提现申请已提交", "您申请提现" + money(money) + "元到" + way + "，请等待审核。");
            return ok("1", "提现申请已提交，请等待审核");
        });
        m.put("apis/invite/ranking", r -> {
            Map<Integer, List<JSONObject>> by = invites.stream().collect(Collectors.groupingBy(i -> i.getIntValue("uid")));
            List<JSONObject> l = by.entrySet().stream().filter(e -> user(e.getKey()) != null).map(e -> {
                JSONObject o = brief(user(e.getKey()));
                o.put("coin", money(e.getValue().stream().mapToDouble(i -> i.getDoubleValue("bonus")).sum()));
                o.put("bonus", String.valueOf(e.getValue().size()));
                return o;
            }).sorted((a, b) -> Double.compare(b.getDoubleValue("coin"), a.getDoubleValue("coin"))).collect(Collectors.toList());
            return ok(list(page(l, r, 50)), "ok");
        });
        m.put("apis/invite/my_invite", r -> {
            JSONObject u = need(r);
            return ok(list(page(rev(where(invites, i -> i.getIntValue("uid") == id(u) && user(i.getIntValue("tid")) != null)), r, 50)
                    .stream().map(i -> {
                        JSONObject o = brief(user(i.getIntValue("tid")));
                        o.put("coin", i.getString("bonus")); o.put("bonus", i.getString("bonus"));
                        return o;
                    }).collect(Collectors.toList())), "ok");
        });

        // ---- verification
        m.put("apis/user/real_auth", r -> {
            JSONObject u = need(r), old = reals.get(id(u));
            if (old != null && "1".equals(old.getString("status"))) return fail("您已通过实名认证");
            if (!r.has("name")) return fail("请输入真实姓名");
            if (!r.s("id_num").matches("\\d{15}|\\d{17}[\\dXx]")) return fail("请输入正确的身份证号");
            if (!r.has("photo1_image") || !r.has("photo2_image") || !r.has("photo_image")) return fail("请上传身份证正反面和手持身份证照片");
            String status = cfg.getBooleanValue("review_auto_pass") ? "1" : "0";
            reals.put(id(u), rec("user_id", id(u), "type", "0", "status", status, "name", r.s("name"), "id_num", r.s("id_num"),
                    "photo1_image", r.s("photo1_image"), "photo2_image", r.s("photo2_image"), "photo_image", r.s("photo_image")));
            if (status.equals("1")) u.put("is_real", 1);
            notice(id(u), "实名认证", status.equals("1") ? "您的实名认证已通过。" : "您的实名认证已提交，请等待审核。");
            return ok(null, status.equals("1") ? "认证成功" : "提交成功，请等待审核");
        });
        m.put("apis/user/get_real_auth", r -> ok(reals.get(id(need(r))), "ok"));
        m.put("apis/user/real", r -> {
            JSONObject u = need(r);
            int type = r.i("type", 0);
            if (type != 1 && type != 2) return fail("认证类型不正确");
            if (!r.has("name")) return fail("请输入真实姓名");
            if (!r.has("ecode")) return fail("请上传收款二维码");
            if (!r.has("photo_image")) return fail("请上传照片");
            String status = cfg.getBooleanValue("review_auto_pass") ? "1" : "0";
            payouts.put(id(u) + ":" + type, rec("user_id", id(u), "type", String.valueOf(type), "status", status, "name", r.s("name"),
                    "ecode", r.s("ecode"), "photo", r.s("photo_image"), "photo_image", r.s("photo_image"), "account_name", r.s("name")));
            return ok(null, status.equals("1") ? "认证成功" : "提交成功，请等待审核");
        });
        m.put("apis/user/getreal", r -> ok(payouts.get(id(need(r)) + ":" + r.i("type", 0)), "ok"));
        m.put("apis/user/realStatus", r -> {
            JSONObject u = need(r), real = reals.get(id(u));
            List<JSONObject> l = new ArrayList<>();
            for (int t = 1; t <= 2; t++) if (payouts.containsKey(id(u) + ":" + t)) l.add(payouts.get(id(u) + ":" + t));
            return ok(obj("real_auth", real == null ? "" : real.getString("status"), "list", l), "ok");
        });

        // ---- level
        m.put("apis/user/level", r -> {
            JSONObject u = need(r);
            JSONArray t = cfg.getJSONObject("level").getJSONArray("exp");
            int lv = level(u), exp = u.getIntValue("exp"), cur = t.getIntValue(lv), next = lv + 1 < t.size() ? t.getIntValue(lv + 1) : cur;
            return ok(obj("level", lv, "exp_", exp, "_exp", Math.max(0, next - exp),
                    "pos", next > cur ? (double) (exp - cur) / (next - cur) : 1.0, "levelnote", cfg.getJSONObject("level").getString("note")), "ok");
        });

        // ---- calls
        m.put("apis/user/call_list", r -> {
            JSONObject u = need(r);
            expire();
            List<JSONObject> l = rev(where(calls, k -> k.getIntValue("uid") == id(u) || k.getIntValue("tid") == id(u)));
            return ok(list(page(l, r).stream().map(k -> obj("id", id(k), "uid", brief(users.get(k.getIntValue("uid"))),
                    "tid", brief(users.get(k.getIntValue("tid"))), "type", k.getIntValue("type"), "status", k.getIntValue("status"),
                    "create_time", k.getString("create_time"), "fee_time", k.getIntValue("fee_time"))).collect(Collectors.toList())), "ok");
        });
        m.put("apis/message/voice_call_alert", r -> {
            JSONObject u = need(r), t = target(r, "tid"), c = cfg.getJSONObject("call");
            int price = t.getIntValue("worth"), max = maxtime(u, price);
            Object[] kv = {"price", price, "maxtime", max, "coin", u.getIntValue("coin"), "nickname", t.getString("nickname")};
            return ok(obj("avatar", t.getString("avatar"), "nickname", t.getString("nickname"), "price", price, "coin", u.getIntValue("coin"),
                    "maxtime", max, "note1", fill(c.getString("note1"), kv), "note2", fill(c.getString("note2"), kv),
                    "note3", fill(c.getString("note3"), kv), "note4", fill(c.getString("note4"), kv),
                    "msg", fill(c.getString(max > 0 ? "msg" : "msg_no_coin"), kv)), "ok");
        });
        m.put("apis/voip/call", r -> {
            JSONObject u = needB(r), t = user(r.i("tid", 0));
            if (t == null) return b(false, "用户不存在", null);
            expire();
            int price = t.getIntValue("worth");
            String bad = t == u ? "不能呼叫自己" : blocked(id(t), id(u)) ? "对方已将你拉黑" : t.getIntValue("callstatus") == 0 ? "对方设置了勿扰"
                    : u.getIntValue("coin") < price ? "金币不足，请先充值" : null;
            if (bad != null) return b(false, bad, null);
            String channel = r.has("channelName") ? r.s("channelName") : UUID.randomUUID().toString().replace("-", "");
            JSONObject k = rec("uid", id(u), "tid", id(t), "type", r.i("type", 2), "channel", channel,
                    "token", UUID.randomUUID().toString().replace("-", ""), "price", price, "status", r.i("type", 2) == 1 ? 3 : 0,
                    "fee_time", 0, "answered", 0, "last", now());
            calls.add(k);
            return b(true, "呼叫成功", obj("id", String.valueOf(id(k)), "token", k.getString("token"), "channel", channel, "maxtime", maxtime(u, price)));
        });
        m.put("apis/Shengwang/curl", r -> {
            expire();
            JSONObject k = call(r);
            if (k == null) return answer(1, "通话不存在", obj("hang_up", "0"));
            return ok(obj("id", String.valueOf(id(k)), "hang_up", k.getIntValue("status") == 0 ? "1" : "0", "status", k.getIntValue("status"),
                    "channel", k.getString("channel"), "token", k.getString("token"), "uid", k.getIntValue("uid"), "tid", k.getIntValue("tid")), "ok");
        });
        m.put("apis/open/answer_call", r -> {
            expire();
            JSONObject k = call(r), u = me(r);
            if (k == null) return fail("通话不存在");
            int st = k.getIntValue("status");
            if (r.i("status", 1) == 0) {
                if (st <= 1) { k.put("status", st == 0 ? 3 : 2); k.put("end_time", time(now())); }
                return ok(obj("id", String.valueOf(id(k)), "status", k.getIntValue("status"), "fee_time", k.getIntValue("fee_time")), "通话已结束");
            }
            if (u != null && id(u) != k.getIntValue("tid")) return fail("只有被叫方可以接听");
            if (st != 0) return fail("通话已结束");
            k.put("status", 1); k.put("answered", 1); k.put("last", now());
            return ok(obj("id", String.valueOf(id(k)), "channel", k.getString("channel"), "token", k.getString("token"),
                    "maxtime", maxtime(users.get(k.getIntValue("uid")), k.getIntValue("price"))), "已接通");
        });
        m.put("apis/open/voice_call_coin_change", r -> {
            expire();
            JSONObject k = call(r);
            if (k == null || k.getIntValue("status") != 1) return answer(1, "通话已结束", obj("hang_up", "1"));
            JSONObject from = users.get(k.getIntValue("uid")), to = users.get(k.getIntValue("tid"));
            int price = k.getIntValue("price"), target = r.i("minute", 0) > 0 ? r.i("minute", 0) : k.getIntValue("fee_time") + 1;
            while (k.getIntValue("fee_time") < target) {
                if (from.getIntValue("coin") < price) {
                    k.put("status", 2); k.put("end_time", time(now()));
                    return answer(1, "金币不足，通话已结束",
                            obj("hang_up", "1", "coin", from.getIntValue("coin"), "fee_time", k.getIntValue("fee_time"), "maxtime", 0));
                }
                if (price > 0)
                    transfer(from, to, price, "与" + to.getString("nickname") + "语音通话1分钟", "与" + from.getString("nickname") + "语音通话1分钟", 4, 8);
                k.put("fee_time", k.getIntValue("fee_time") + 1);
            }
            k.put("last", now());
            int left = price > 0 ? from.getIntValue("coin") / price : maxtime(from, 0) - k.getIntValue("fee_time");
            return ok(obj("hang_up", "0", "coin", from.getIntValue("coin"), "fee_time", k.getIntValue("fee_time"), "maxtime", left), "ok");
        });
    }

    JSONObject wechatUser(Req r) {
        for (JSONObject u : users.values())
            if (r.has("unionid") ? r.s("unionid").equals(u.getString("unionid")) : r.s("openid").equals(u.getString("openid"))) return u;
        return null;
    }
}
