/*
 * Runs an in-memory imitation of the app's JSON API on a loopback HttpServer, with one context at
 * "/" that handles every path. handle() merges the query string and the body (urlencoded or
 * multipart) into one form map. A GET without a method parameter is answered by serve() with news
 * pages, the chat page, uploaded head images or files from the files folder. Any other request
 * goes to rpc() while holding the instance lock, because rpc() sets the shared field me from
 * UserAuthKey and UserGroupId, and every handler reads and changes the same maps, lists and seq
 * counter. call() then dispatches on the text after the last dot of method, and check() and need()
 * end a handler early by throwing a Reply that rpc() turns into the failure JSON. All state starts
 * from the data file, with {url} and {host} replaced by this server's address, and is lost when
 * the process stops.
 */
package com.zalronix.kaoyantkt.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's remote API: one loopback HTTP server answers every base URL. A POST on any
 * path carries method, v, timestamp and req (urlencoded form, query string or multipart) and is
 * routed on the last part of method. State lives in memory, seeded from the data file
 * (system property kaoyantkt.api.data, default stubs/api-server/data.json). GET /files/... serves
 * the playlist, segments, images and update package of the files folder beside it, GET /kefu/chat.html
 * a plain page standing in for the outside customer-service chat; SMS codes are printed.
 */
public class ZYApiServer {
    private static final String[] DIRS = {"1045", "1044", "1046", "1048"};
    private static final String[] XUELI = {"", "高中", "中专", "大专", "本科", "硕士"};
    private static final String[] WORK = {"", "1-2年", "3-4年", "5-6年", "7-10年", "10年以上"};
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool;
    private final File files;
    private final long t0 = System.currentTimeMillis();
    private final Random random = new Random();
    private JsonObject d;
    private int seq = 20000;
    private JsonObject me;

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<Integer, JsonObject> qs = new HashMap<>();
    private final Map<Integer, JsonObject> papers = new LinkedHashMap<>();
    private final Map<String, Integer> chapterPapers = new HashMap<>();
    private final List<JsonObject> records = new ArrayList<>(), favs = new ArrayList<>(), errors = new ArrayList<>(),
            addresses = new ArrayList<>(), feedback = new ArrayList<>(), orders = new ArrayList<>(),
            newsReads = new ArrayList<>(), savedNews = new ArrayList<>();
    private final Map<Integer, Map<String, Integer>> picks = new HashMap<>();
    private final Map<String, int[]> userPicks = new HashMap<>();
    private final Set<String> done = new HashSet<>(), readMarks = new HashSet<>(), likes = new HashSet<>();
    private final Map<String, Integer> dayTime = new HashMap<>(), dayDone = new HashMap<>();
    private final Map<Integer, Integer> plays = new HashMap<>(), views = new HashMap<>();
    private final Map<String, byte[]> heads = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();

    private ZYApiServer(int port) throws IOException {
        File data = new File(System.getProperty("kaoyantkt.api.data", "stubs/api-server/data.json")).getAbsoluteFile();
        files = new File(data.getParentFile(), "files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ZYApiServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        String text = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)
                .replace("{url}", url()).replace("{host}", "127.0.0.1:" + port());
        d = JsonParser.parseString(text).getAsJsonObject();
        for (JsonObject q : objs(d, "questions")) qs.put(n(q, "id"), q);
        for (JsonObject p : objs(d, "papers")) papers.put(n(p, "id"), p);
        for (JsonObject u : objs(d, "users")) {
            u.addProperty("key", "");
            u.addProperty("agree", "0");
            users.put(s(u, "id"), u);
        }
    }

    public static ZYApiServer start(int port) {
        try {
            ZYApiServer server = new ZYApiServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ZYApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8600);
        System.out.println("API stand-in at " + server.url());
        Thread.currentThread().join();
    }

    public synchronized String lastSmsCode(String phone) {
        return sms.get(phone);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> f = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), f);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) multipart(body, type, f);
            else form(new String(body, StandardCharsets.ISO_8859_1), f);
            if (f.get("method") == null && "GET".equals(ex.getRequestMethod())) {
                serve(ex, ex.getRequestURI().getPath());
                return;
            }
            JsonObject reply;
            synchronized (this) {
                reply = rpc(f);
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void form(String raw, Map<String, String> f) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Minimal multipart/form-data: each part's name and value; file parts are kept as raw bytes. */
    private static void multipart(byte[] body, String type, Map<String, String> f) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            Matcher m = PART_NAME.matcher(head);
            if (!m.find()) continue;
            String v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            boolean file = head.contains("filename=");
            f.put(m.group(1), file ? v : new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (file) f.put(m.group(1) + "#raw", "1");
        }
    }

    private void serve(HttpExchange ex, String path) throws IOException {
        byte[] out = null;
        String type = "application/octet-stream";
        if (path.startsWith("/news/")) {
            JsonObject n;
            synchronized (this) {
                n = find(objs(d, "news"), "id", path.substring(6));
            }
            if (n != null) {
                out = ("<html><head><meta charset=\"utf-8\"><title>" + s(n, "title") + "</title></head><body><h3>"
                        + s(n, "title") + "</h3><p>" + s(n, "time") + "</p><p>" + s(n, "text") + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        } else if (path.equals("/kefu/chat.html")) {
            out = ("<!-- Stand-in for the outside online chat service that the customer-service screen opens. -->\n"
                    + "<html><head><meta charset=\"utf-8\"><title>在线客服</title></head><body><h3>在线客服</h3>"
                    + "<p>您好，请问有什么可以帮您？</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("/files/head/")) {
            synchronized (this) {
                out = heads.get(path.substring(12));
            }
            type = "image/jpeg";
        } else if (path.startsWith("/files/") && !path.contains("..")) {
            // A lesson's playlist lives under its own folder (TsTopUrl): leading folders that do
            // not exist are dropped, so every lesson plays the same playlist and segments.
            String rest = path.substring(7);
            File file = new File(files, rest);
            while (!file.isFile() && rest.contains("/")) {
                rest = rest.substring(rest.indexOf('/') + 1);
                file = new File(files, rest);
            }
            if (file.isFile()) {
                out = Files.readAllBytes(file.toPath());
                type = rest.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : rest.endsWith(".ts") ? "video/mp2t"
                        : rest.endsWith(".png") ? "image/png" : type;
            }
        }
        if (out == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, out);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---------------------------------------------------------------- RPC

    private static class Reply extends RuntimeException {
        final JsonObject r;

        Reply(JsonObject r) {
            super(null, null, false, false);
            this.r = r;
        }
    }

    private JsonObject rpc(Map<String, String> f) {
        String method = f.getOrDefault("method", "");
        JsonObject q;
        try {
            q = JsonParser.parseString(f.getOrDefault("req", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            q = new JsonObject();
        }
        me = null;
        String key = s(q, "UserAuthKey");
        if (!key.isEmpty()) {
            JsonObject u = users.get(s(q, "UserGroupId"));
            if (u == null || !key.equals(s(u, "key"))) return fail("100", "登录已失效，请重新登录");
            me = u;
        }
        try {
            return call(method.substring(method.lastIndexOf('.') + 1), q, f);
        } catch (Reply r) {
            return r.r;
        }
    }

    /** The user of a call that needs a session; errCode 100 otherwise. */
    private JsonObject need() {
        if (me == null) throw new Reply(fail("100", "请先登录"));
        return me;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) throw new Reply(fail("0", msg));
    }

    private JsonObject call(String m, JsonObject q, Map<String, String> f) {
        switch (m) {
            // ---- account
            case "GetJiaoYanMa": {
                String mobile = s(q, "Mobile"), type = s(q, "Type");
                check(mobile.matches("1\\d{10}"), "请输入正确的手机号");
                JsonObject u = byMobile(mobile);
                if (type.equals("6") || type.equals("1")) check(u == null, "该手机号已注册");
                else check(u != null, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(mobile, code);
                System.out.println("[SMS] " + mobile + " 验证码 " + code);
                return ok("errMsg", "验证码已发送");
            }
            case "Register": {
                String mobile = s(q, "Mobile");
                check(mobile.matches("1\\d{10}"), "请输入正确的手机号");
                check(byMobile(mobile) == null, "该手机号已注册");
                useCode(mobile, s(q, "JiaoYanMa"));
                check(s(q, "PassWord").length() >= 6, "密码至少6位");
                JsonObject u = o("id", String.valueOf(100001 + users.size()), "mobile", mobile, "pwd", s(q, "PassWord"),
                        "nick", "", "key", "", "agree", "0");
                if (!s(q, "OpenId").isEmpty()) u.addProperty("open", s(q, "OpenType") + ":" + s(q, "OpenId"));
                users.put(s(u, "id"), u);
                return ok("errMsg", "注册成功");
            }
            case "FindPassWord": {
                JsonObject u = byMobile(s(q, "Mobile"));
                check(u != null, "该手机号未注册");
                useCode(s(q, "Mobile"), s(q, "JiaoYanMa"));
                check(s(q, "PassWord").length() >= 6, "密码至少6位");
                u.addProperty("pwd", s(q, "PassWord"));
                return ok("errMsg", "密码已重置");
            }
            case "Login": {
                JsonObject u = byMobile(s(q, "UserName"));
                if (u == null || !s(u, "pwd").equals(s(q, "Password"))) return fail("0", "用户名或密码错误");
                int count = session(u) + 1;
                u.addProperty("logins", count);
                JsonObject r = ok("Message", "登录成功", "Data", o("Mobile", s(u, "mobile"), "PassWord", "", "LoginCount", count,
                        "IsAgree", s(u, "agree"), "YuanXiaoId", 0, "NickName", s(u, "nick"), "UserGroupId", n(u, "id"), "AuthKey", s(u, "key")));
                JsonObject rd = o("UserTableId", s(u, "id"), "AuthKey", s(u, "key"), "LoginCount", count, "UserGroupId", s(u, "id"),
                        "NickName", s(u, "nick").isEmpty() ? null : s(u, "nick"), "SiteTypeValue", s(site(), "SiteBoFangValue"),
                        "SiteDownTypeValue", s(site(), "SiteDownValue"), "ExpireClass", new JsonArray(),
                        "ClassExamList", new JsonArray(), "ClassNameList", new JsonArray());
                for (String k : new String[]{"SiteBoFangProtocol", "SiteBoFangValue", "SiteDownProtocol", "SiteDownValue", "CloseDown"})
                    rd.add(k, site().get(k));
                r.add("ResultData", rd);
                return r;
            }
            case "DiSanFang": {
                String open = s(q, "OpenType") + ":" + s(q, "OpenId");
                check(!s(q, "OpenId").isEmpty(), "授权失败");
                JsonObject u = find(users.values(), "open", open);
                if (u == null) return ok("Data", o("Mobile", "0", "PassWord", "", "LoginCount", 0, "AuthKey", "", "YuanXiaoId", 0, "UserGroupId", 0));
                // LoginCount: the earlier third-party logins, so the first one is 0 (the app then asks for an interest)
                u.addProperty("logins", session(u) + 1);
                int count = n(u, "openLogins");
                u.addProperty("openLogins", count + 1);
                return ok("Data", o("Mobile", s(u, "mobile"), "PassWord", "", "LoginCount", count, "AuthKey", s(u, "key"),
                        "YuanXiaoId", 0, "UserGroupId", n(u, "id")));
            }
            case "GetUserInfor": {
                JsonObject u = need();
                int sex = n(u, "sex");
                return ok("Data", o("HeadImageUrl", s(u, "head"), "NickName", s(u, "nick"),
                        "Sex", u.has("sex") ? (sex == 0 ? "男" : sex == 1 ? "女" : "") : "",
                        "WorkNianXian", WORK[n(u, "work")], "WorkNianXianId", n(u, "work") + "",
                        "XueLi", XUELI[n(u, "xueli")], "XueLiId", n(u, "xueli") + ""));
            }
            case "EditUserInfo": {
                JsonObject u = need();
                if (!s(q, "NickName").isEmpty()) u.addProperty("nick", s(q, "NickName"));
                if (n(q, "XueLi") > 0 && n(q, "XueLi") < XUELI.length) u.addProperty("xueli", n(q, "XueLi"));
                if (n(q, "WorkNianXian") > 0 && n(q, "WorkNianXian") < WORK.length) u.addProperty("work", n(q, "WorkNianXian"));
                if (!s(q, "Sex").isEmpty()) u.addProperty("sex", n(q, "Sex"));
                return ok("errMsg", "保存成功");
            }
            case "SaveUserHeadImage": {
                JsonObject u = need();
                String img = f.getOrDefault("UImg", s(q, "UImg"));
                byte[] bytes;
                if (f.containsKey("UImg#raw")) bytes = img.getBytes(StandardCharsets.ISO_8859_1);
                else try {
                    bytes = Base64.getMimeDecoder().decode(img);
                } catch (IllegalArgumentException e) {
                    bytes = new byte[0];
                }
                check(bytes.length > 0, "图片上传失败");
                String name = s(u, "id") + "_" + (++seq) + ".jpg";
                heads.put(name, bytes);
                u.addProperty("head", "/files/head/" + name);
                return ok("Data", o("HeadImageUrl", s(u, "head")), "errMsg", "上传成功");
            }
            case "UpdateUserPwd": {
                JsonObject u = need();
                check(s(u, "pwd").equals(s(q, "OrginPwd")), "原密码错误");
                check(s(q, "NewPwd").length() >= 6, "新密码至少6位");
                check(s(q, "NewPwd").equals(s(q, "ConfirmPwd")), "两次输入的密码不一致");
                u.addProperty("pwd", s(q, "NewPwd"));
                return ok("errMsg", "密码修改成功");
            }
            case "ConfirmThePassword":
                check(s(need(), "pwd").equals(s(q, "Password")), "密码错误");
                return ok();
            case "UpdateUserMobile": {
                JsonObject u = need();
                String mobile = s(q, "Mobile");
                check(mobile.matches("1\\d{10}"), "请输入正确的手机号");
                check(byMobile(mobile) == null, "该手机号已注册");
                useCode(mobile, s(q, "Code"));
                u.addProperty("mobile", mobile);
                return ok("errMsg", "手机号修改成功");
            }
            case "GetIsAgreeApp":
                return ok("Data", o("AgreeUrl", s(site(), "AgreeUrl"), "IsAgree", me == null ? "0" : s(me, "agree")));
            case "AgreementApp":
                need().addProperty("agree", "1");
                return ok("Data", o("AgreeUrl", s(site(), "AgreeUrl"), "IsAgree", "1"));
            case "AddYiJianFanKui":
                check(!s(q, "ContentYiJian").trim().isEmpty(), "请输入反馈内容");
                feedback.add(o("u", s(need(), "id"), "text", s(q, "ContentYiJian"), "source", s(q, "SourceId"), "time", now()));
                return ok("errMsg", "感谢您的反馈");

            // ---- app, site, ads
            case "GetUpdateVersion":
                return ok("Data", d.get("version"));
            case "GetKaiPinTu":
                return ok("Data", d.get("ad"));
            case "GetAllProductExam": {
                JsonObject r = ok("SiteTypeValue", s(site(), "SiteBoFangValue"), "SiteDownTypeValue", s(site(), "SiteDownValue"));
                for (String k : new String[]{"SiteBoFangPCDN", "SiteBoFangProtocol", "SiteBoFangValue", "SiteDownPCDN",
                        "SiteDownProtocol", "SiteDownValue", "CloseDown"})
                    r.add(k, site().get(k));
                JsonArray exams = new JsonArray();
                for (JsonObject sub : objs(d, "subjects")) exams.add(o("ExamName", s(sub, "name"), "ExamId", s(sub, "id")));
                r.add("ExamList", exams);
                return r;
            }
            case "GetLieBiao":
            case "GetLieBiaoKeCheng":
            case "GetLieBiaoShiTing": {
                Map<String, JsonArray> cats = new LinkedHashMap<>();
                for (JsonObject sub : objs(d, "subjects"))
                    cats.computeIfAbsent(s(sub, "cat"), k -> new JsonArray()).add(o("Name", s(sub, "name"), "SubjectID", s(sub, "id")));
                JsonArray data = new JsonArray();
                cats.forEach((k, v) -> data.add(o("Name", k, "LeiXingList", v)));
                return ok("Data", data);
            }
            case "GetShouYeTu": {
                JsonObject sub = subject(n(q, "ExamID"));
                String[] md = (sub == null ? "12-20" : s(sub, "exam")).split("-");
                java.util.Calendar c = java.util.Calendar.getInstance(), exam = java.util.Calendar.getInstance();
                exam.set(c.get(java.util.Calendar.YEAR), Integer.parseInt(md[0]) - 1, Integer.parseInt(md[1]), 0, 0, 0);
                if (exam.before(c)) exam.add(java.util.Calendar.YEAR, 1);
                long left = (exam.getTimeInMillis() - c.getTimeInMillis()) / 86400000L + 1;
                int loves = 0;
                for (String l : likes) if (l.endsWith("|" + today())) loves++;
                boolean liked = me != null && likes.contains(s(me, "id") + "|" + today());
                return ok("Data", list(o("DianZanState", liked ? 1 : 0, "ShengYuTianShu", left + "",
                        "WeekDay", fmt("EEEE", System.currentTimeMillis()), "Day", fmt("dd", System.currentTimeMillis()),
                        "ShengYuNian", exam.get(java.util.Calendar.YEAR) + "", "LoveCount", loves,
                        "ZhuanFaCount", shares.getOrDefault(today(), 0))));
            }
            case "GetShouYeTuCaoUpdate":
                check(!s(q, "UserGroupId").isEmpty(), "请先登录");
                // TypeId 1 likes the picture of the day, 2 counts a share
                if (n(q, "TypeId") == 2) shares.merge(today(), 1, Integer::sum);
                else likes.add(s(q, "UserGroupId") + "|" + today());
                return ok();

            // ---- question bank lists
            case "GetLieBiaoLiNianZhenTi":
            case "SanJiLanMu": {
                JsonObject sub = subject(n(q, m.equals("SanJiLanMu") ? "DirectoryId" : "EDirectoryID"));
                check(sub != null, "暂无栏目");
                JsonArray data = new JsonArray();
                for (JsonObject lm : objs(sub, "lanmu")) data.add(o("Name", s(lm, "name"), "SubjectID", n(lm, "id")));
                if (data.size() == 0) data.add(o("Name", s(sub, "name"), "SubjectID", n(sub, "id")));
                return ok("Data", data);
            }
            case "GetLiNianZhenTIExamList": {
                int dir = n(q, "SubjectID"), lm = n(q, "EDirID"), type = n(q, "PaperType");
                Map<Integer, JsonArray> groups = new LinkedHashMap<>();
                for (JsonObject p : papers.values())
                    if (n(p, "dir") == dir && n(p, "type") == type && (lm == 0 || lm == dir || n(p, "lm") == lm))
                        groups.computeIfAbsent(n(p, "lm") == 0 ? dir : n(p, "lm"), k -> new JsonArray()).add(paperRow(p));
                if (groups.isEmpty()) return fail("1004", "暂无试卷");
                JsonArray data = new JsonArray();
                groups.forEach((id, list) -> data.add(o("DirectoryName", lanmuName(dir, id), "DirectoryId", id + "", "PaperList", list)));
                return ok("Data", data);
            }
            case "GetMoKaoDaSaiExamList": {
                JsonArray data = new JsonArray();
                for (JsonObject p : papers.values())
                    if (n(p, "type") == 4 && (n(q, "SubjectID") == 0 || n(p, "dir") == n(q, "SubjectID"))) data.add(paperRow(p));
                if (data.size() == 0) return fail("1004", "暂无模考大赛");
                return ok("Data", data);
            }
            case "ZhangJieLianXiListFast":
            case "ShouYeKaoDianLianXiList": {
                int dir = n(q, m.equals("ShouYeKaoDianLianXiList") ? "EDirID" : "SubjectID");
                JsonArray data = new JsonArray();
                for (JsonObject ch : objs(d, "chapters")) {
                    if (n(ch, "dir") != dir) continue;
                    JsonArray small = new JsonArray();
                    for (JsonObject kd : objs(ch, "small")) {
                        int[] c = chapterCount("kd", n(kd, "id"));
                        small.add(o("SmallYiZuoCount", c[0] + "", "SmallZongCount", c[1] + "", "SmallZhangJieName", s(kd, "name"),
                                "SmallZhangJieId", s(kd, "id")));
                    }
                    int[] c = chapterCount("ch", n(ch, "id"));
                    JsonObject row = o("BigYiZuoCount", c[0] + "", "BigZongCount", c[1] + "", "BigZhangJieName", s(ch, "name"),
                            "BigZhangJieId", s(ch, "id"));
                    if (m.equals("ZhangJieLianXiListFast")) row.add("SmallZhangJieList", small);
                    data.add(row);
                }
                if (m.equals("ShouYeKaoDianLianXiList"))
                    data = list(o("DirectoryName", s(subject(dir), "name"), "DirectoryId", dir + "", "BigZhangJieList", data));
                return ok("Data", data);
            }
            case "ZhangJieZuJuan": {
                // ZhangJieTwo empty or "0": the whole chapter
                String one = s(q, "ZhangJieOne"), two = s(q, "ZhangJieTwo").equals("0") ? "" : s(q, "ZhangJieTwo");
                JsonObject ch = find(objs(d, "chapters"), "id", one);
                check(ch != null, "章节不存在");
                Integer id = chapterPapers.get(one + ":" + two);
                if (id == null) {
                    JsonArray ids = new JsonArray();
                    for (JsonObject x : qs.values())
                        if (s(x, "ch").equals(one) && (two.isEmpty() || s(x, "kd").equals(two))) ids.add(n(x, "id"));
                    if (ids.size() == 0) return ok("Data", o("PaperId", ""));
                    JsonObject kd = find(objs(ch, "small"), "id", two);
                    id = newPaper(2, n(ch, "dir"), kd == null ? s(ch, "name") : s(kd, "name"), ids).get("id").getAsInt();
                    chapterPapers.put(one + ":" + two, id);
                }
                return ok("Data", paperHead(papers.get(id)));
            }
            case "ZhiNengZuJuan": {
                int dir = n(q, "SubjectID");
                check(subject(dir) != null, "暂无内容，敬请期待");
                // wrong questions of this user first, then the ones not yet done, then the rest
                List<JsonObject> pool = new ArrayList<>();
                for (JsonObject x : qs.values()) if (n(x, "dir") == dir) pool.add(x);
                java.util.Collections.shuffle(pool, random);
                String uid = me == null ? "" : s(me, "id");
                pool.sort((a, b) -> rank(uid, a) - rank(uid, b));
                JsonArray ids = new JsonArray();
                for (int i = 0; i < Math.min(5, pool.size()); i++) ids.add(n(pool.get(i), "id"));
                return ok("Data", paperHead(newPaper(1, dir, "智能组卷（" + s(subject(dir), "name") + "）", ids)));
            }
            case "GetWeiWanCheng": {
                JsonArray data = new JsonArray();
                if (me != null) for (JsonObject r : mine(records))
                    if (n(r, "saved") == 1 && (n(q, "EDirId") == 0 || n(paper(r), "dir") == n(q, "EDirId"))) {
                        JsonObject p = paper(r);
                        data.add(o("PaperId", n(p, "id"), "ExamName", s(p, "name"), "RId", s(r, "rid"), "ZuoTiMoShi", n(r, "mode"),
                                "YiZuoTiMuShu", n(r, "yizuo"), "ShengYuShiJian", n(r, "spend"), "ManFen", manFen(p) + "",
                                "LanMuId", n(p, "lm") == 0 ? n(p, "dir") : n(p, "lm"), "TimeLimit", s(p, "time"), "TExamType", n(p, "type")));
                    }
                return ok("Data", data);
            }
            case "DeleteAppPaper": {
                JsonObject u = need();
                records.removeIf(r -> s(r, "u").equals(s(u, "id")) && n(r, "paper") == n(q, "PaperId") && n(r, "saved") == 1);
                return ok();
            }

            // ---- answering
            case "GetExamPaperQuestionList": {
                JsonObject p = papers.get(n(q, "PaperId"));
                check(p != null, "试卷不存在");
                if (n(p, "type") == 4) check(System.currentTimeMillis() >= at(p, "start"), "比赛尚未开始");
                JsonObject rec = null;
                if (me != null && n(q, "Rid") > 0) rec = find(mine(records), "rid", s(q, "Rid"));
                else if (me != null && n(q, "IsReDo") == 0) rec = savedRecord(me, p);
                JsonObject ans = rec == null ? new JsonObject() : rec.getAsJsonObject("ans");
                JsonArray wrong = rec == null ? new JsonArray() : arr(rec, "wrong");
                JsonArray list = new JsonArray();
                int tihao = 0;
                for (JsonObject x : questions(p)) {
                    tihao++;
                    if (n(q, "OnlyError") > 0 && rec != null && !wrong.contains(x.get("id"))) continue;
                    list.add(question(x, tihao, ans, wrong, rec == null ? null : rec.getAsJsonObject("yong")));
                }
                return ok("UserGroupId", me == null ? "" : s(me, "id"), "PaperId", n(p, "id"), "TimeLimit", n(p, "time"),
                        "IsBaoCun", rec == null ? "0" : s(rec, "saved"), "YiZuoTiMuShu", rec == null ? "0" : s(rec, "yizuo"),
                        "ShengYuShiJian", rec == null ? "0" : s(rec, "spend"), "SpendTime", rec == null ? "0" : s(rec, "spend"),
                        "DeFen", rec == null ? "0" : s(rec, "score"), "TotalScore", manFen(p) + "", "QuanZhanScore", average(p),
                        "BaoGaoFenXiangLianJie", url() + "news/701", "Questions", list);
            }
            case "UpLoadExamAnswer": {
                JsonObject u = need();
                JsonObject p = papers.get(n(q, "PaperId"));
                check(p != null, "试卷不存在");
                JsonObject rec = savedRecord(u, p);
                if (rec == null) {
                    rec = o("rid", ++seq, "u", s(u, "id"), "paper", n(p, "id"));
                    records.add(rec);
                }
                JsonObject ans = new JsonObject(), yong = new JsonObject();
                JsonElement al = q.get("AnswerList");
                if (al != null && al.isJsonPrimitive()) al = JsonParser.parseString(al.getAsString());
                if (al != null && al.isJsonArray()) for (JsonElement e : al.getAsJsonArray()) {
                    JsonObject it = e.getAsJsonObject();
                    String sid = s(it, "SbjId"), a = s(it, "Answer");
                    int t = n(it, "SbjType");
                    if (t == 16 || t == 17 || t == 20) for (String part : a.split(";")) {
                        String[] x = part.split(":", 3);
                        if (x.length == 3) ans.addProperty(x[0], x[2]);
                    }
                    else ans.addProperty(sid, a);
                    yong.addProperty(sid, n(it, "YongShiTime"));
                }
                int saved = n(q, "IsBaoCun") == 1 ? 1 : 0;
                for (String k : new String[]{"StartTime", "StopTime"}) rec.addProperty(k, s(q, k));
                rec.add("ans", ans);
                rec.add("yong", yong);
                rec.addProperty("saved", saved);
                // time spent answering counts as study time of the day
                dayTime.merge(s(u, "id") + "|" + today(), Math.max(0, n(q, "KaoShiTime") - n(rec, "spend")), Integer::sum);
                rec.addProperty("spend", n(q, "KaoShiTime"));
                rec.addProperty("mode", n(q, "ZuoTiMoShi"));
                rec.addProperty("yizuo", n(q, "YiZuoTiMuShu"));
                rec.addProperty("time", now());
                int[] c = grade(rec, u, saved == 0);
                return ok("Rid", s(rec, "rid"), "Score", s(rec, "score"), "TotalScore", manFen(p) + "", "QuanZhanScore", average(p),
                        "TotalNum", c[0] + "", "DanXuan", c[1] + "", "DuoXuan", c[2] + "", "PanDuan", c[3] + "",
                        "BaoGaoFenXiangLianJie", url() + "news/701", "errMsg", saved == 1 ? "保存成功" : "交卷成功");
            }
            case "SbjTiJiaoAnswer": {
                JsonObject x = qs.get(n(q, "SbjId"));
                check(x != null, "试题不存在");
                String a = s(q, "UserAnswer");
                if (n(q, "smallSbjId") > 0) {
                    x = find(objs(x, "subs"), "id", s(q, "smallSbjId"));
                    // a sub-question sends the answers of all its siblings: "sbjId:type:answer;..."
                    for (String part : a.split(";")) if (part.startsWith(s(q, "smallSbjId") + ":")) a = part.split(":", 3)[2];
                }
                check(x != null, "试题不存在");
                answered(me, x, a, n(q, "SbjId"));
                int[] st = stat(x);
                return ok("Data", list(o("ShiPinUrl", "", "SbjNanDu", s(qs.get(n(q, "SbjId")), "nd"), "QuanZhanRightRate", rate(st),
                        "QuanZhanZuoDa", st[0] + "", "JieXi", s(x, "ex"), "RightAnswer", s(x, "a"), "YiCuoXiang", yiCuo(x),
                        "KaoDianList", kaoDian(qs.get(n(q, "SbjId"))))));
            }
            case "ShiTiShouCang": {
                JsonObject u = need();
                check(qs.containsKey(n(q, "RelationId")), "试题不存在");
                JsonObject fav = null;
                for (JsonObject x : mine(favs)) if (n(x, "sbj") == n(q, "RelationId")) fav = x;
                if (fav == null) {
                    fav = o("id", ++seq, "u", s(u, "id"), "sbj", n(q, "RelationId"), "paper", n(q, "PaperId"), "time", now());
                    favs.add(fav);
                }
                return ok("ShouCangId", n(fav, "id"), "errMsg", "收藏成功");
            }
            case "ShiTiShouCangDelete": {
                JsonObject u = need();
                favs.removeIf(x -> s(x, "u").equals(s(u, "id")) && n(x, "id") == n(q, "ShouCangId"));
                return ok("errMsg", "已取消收藏");
            }

            // ---- records, wrong answers, favourites
            case "GetExamRecordList": {
                JsonArray data = new JsonArray();
                for (JsonObject r : reversed(mine(records))) {
                    JsonObject p = paper(r);
                    if (!matches(p, q)) continue;
                    data.add(o("UserGroupId", s(r, "u"), "PaperName", s(p, "name"), "PaperId", s(p, "id"),
                            "PaperTypeName", typeName(n(p, "type")), "RId", s(r, "rid"), "LastId", s(r, "yizuo"), "Num", s(r, "num"),
                            "AllNum", s(r, "all"), "ReallyNum", s(r, "right"), "IsBaoCun", s(r, "saved"), "ZuoTiMoShi", s(r, "mode"),
                            "ShengYuShiJian", s(r, "spend"), "KaoShiTime", s(p, "time"), "State", n(r, "saved") == 1 ? "未完成" : "已完成",
                            "ExamTime", s(r, "time"), "IsRec", ""));
                }
                return data.size() == 0 ? none("暂无做题记录") : ok("Data", data);
            }
            case "ErrorSbj": {
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject e : mine(errors)) {
                    JsonObject r = find(records, "rid", s(e, "rid"));
                    if (r == null || !matches(paper(r), q)) continue;
                    JsonObject row = rows.computeIfAbsent(s(e, "rid"), k -> o("PaperName", s(paper(r), "name"), "IsRec", "",
                            "PaperId", s(r, "paper"), "RecordTime", s(r, "time"), "RId", s(r, "rid"), "SbjList", new JsonArray(),
                            "IsBaoCun", "0", "SumScore", s(r, "score")));
                    arr(row, "SbjList").add(o("ExamRecordId", s(e, "id"), "SbjId", s(e, "sbj")));
                    row.addProperty("ErrorNum", arr(row, "SbjList").size() + "");
                }
                return rows.isEmpty() ? none("暂无错题") : ok("Data", list(reversed(new ArrayList<>(rows.values()))));
            }
            case "PaperShouCang": {
                Map<Integer, JsonObject> rows = new LinkedHashMap<>();
                for (JsonObject x : reversed(mine(favs))) {
                    JsonObject p = papers.get(n(x, "paper"));
                    if (p == null || !matches(p, q)) continue;
                    JsonObject row = rows.computeIfAbsent(n(p, "id"), k -> o("PaperName", s(p, "name"), "PaperId", s(p, "id"),
                            "PaperType", s(p, "type"), "EdirId", s(p, "dir"), "IsRec", "0", "ShouCangTime", s(x, "time"), "SbjIdList", new JsonArray()));
                    arr(row, "SbjIdList").add(o("SbjId", s(x, "sbj")));
                    row.addProperty("ShouCangCount", arr(row, "SbjIdList").size() + "");
                }
                return rows.isEmpty() ? none("暂无收藏") : ok("Data", list(rows.values()));
            }
            case "DeleteErrorRecord": {
                JsonObject u = need();
                Set<String> ids = new HashSet<>(Arrays.asList(s(q, "RId").split(",")));
                String table = s(q, "TableName");
                List<JsonObject> from = table.equals("ZiXunRecords") ? newsReads : table.equals("SubjectRecords") ? records : errors;
                String k = table.equals("SubjectRecords") ? "rid" : "id";
                from.removeIf(x -> s(x, "u").equals(s(u, "id")) && ids.contains(s(x, k)));
                if (from == records) errors.removeIf(x -> ids.contains(s(x, "rid")));
                return ok("errMsg", "删除成功");
            }
            case "GetXueXiShiChang": {
                String uid = s(need(), "id");
                int total = 0, doneAll = 0, week = 0;
                for (Map.Entry<String, Integer> e : dayTime.entrySet()) if (e.getKey().startsWith(uid + "|")) total += e.getValue();
                for (Map.Entry<String, Integer> e : dayDone.entrySet()) if (e.getKey().startsWith(uid + "|")) doneAll += e.getValue();
                JsonArray days = new JsonArray();
                // newest day first: the report reverses it, as it does its weekday labels (today first)
                for (int i = 0; i <= 6; i++) {
                    long t = System.currentTimeMillis() - i * 86400000L;
                    int min = dayTime.getOrDefault(uid + "|" + fmt("yyyy-MM-dd", t), 0) / 60;
                    week += min;
                    days.add(o("Time", min + "", "Date", fmt("MM-dd", t)));
                }
                return ok("Data", list(o("ZuoTiShu", doneAll + "", "JinTianZuoTiShu", dayDone.getOrDefault(uid + "|" + today(), 0) + "",
                        "JinTianXueXi", dayTime.getOrDefault(uid + "|" + today(), 0) / 60 + "", "ZongXueXiTime", total / 60 + "",
                        "QiTianZongXueXi", week + "", "QiTianXueXiList", days)));
            }

            // ---- courses, orders
            case "JZKeChengAll": {
                List<JsonObject> mineList = new ArrayList<>();
                for (JsonObject p : objs(d, "packages")) if (s(p, "exam").equals(s(q, "ExamID"))) mineList.add(p);
                int size = Math.max(1, n(q, "PackageSite")), from = (Math.max(1, n(q, "PackageIndex")) - 1) * size;
                boolean next = from + size < mineList.size();
                JsonArray rows = new JsonArray();
                for (int i = from; i < Math.min(mineList.size(), from + size); i++) rows.add(packageRow(mineList.get(i), next));
                return ok("Data", list(o("haveNextPage", next ? 1 : 0, "API_KeChengAllList", rows)));
            }
            case "FuFeiKeChengXiangQin": {
                JsonObject p = find(objs(d, "packages"), "id", s(q, "PackageId"));
                check(p != null, "课程不存在");
                return ok("Data", o("KeChengJieShaoImg", "/files/img.png", "LaoShiImg", "/files/img.png", "PackageId", n(p, "id"),
                        "PackagePrice", n(p, "price"), "Teacher", s(p, "teacher"), "PackageName", s(p, "name"), "ImageUrl", "/files/img.png",
                        "OriginalPrice", n(p, "orig"), "PackageType", s(p, "typeName"), "CourseHour", n(p, "hour"),
                        "ZengZhiZiLiao", "配套讲义", "TaoCanBiaoShu", s(p, "typeName")));
            }
            case "CreateOrderInfo": {
                JsonObject u = need();
                JsonObject p = find(objs(d, "packages"), "id", s(q, "PackageId"));
                check(p != null, "课程不存在");
                check(!paid(u, n(p, "id")), "您已购买该课程");
                JsonObject order = null;
                for (JsonObject x : mine(orders)) if (n(x, "pkg") == n(p, "id")) order = x;
                if (order == null) {
                    order = o("OrderId", "KY" + fmt("yyyyMMddHHmmss", System.currentTimeMillis()) + (++seq), "u", s(u, "id"),
                            "pkg", n(p, "id"), "PackageName", s(p, "name"), "Cash", s(p, "price"), "OriginalCash", s(p, "orig"),
                            "State", "False", "CreateDate", now(), "PayCash", "0", "FinanceConfirmDate", null, "PaymentTypeId", null);
                    orders.add(order);
                }
                return ok("OrderId", s(order, "OrderId"));
            }
            case "GetUserOrderList": {
                JsonArray data = new JsonArray();
                for (JsonObject x : reversed(mine(orders)))
                    data.add(o("Cash", s(x, "Cash"), "CreateDate", s(x, "CreateDate"), "OrderId", s(x, "OrderId"),
                            "PackageName", s(x, "PackageName"), "State", s(x, "State")));
                return data.size() == 0 ? fail("1004", "暂无订单") : ok("Data", data);
            }
            case "GetOrderXiangQIng":
            case "GetOrderState": {
                need();
                JsonObject x = find(mine(orders), "OrderId", s(q, "OrderId"));
                check(x != null, "订单不存在");
                JsonObject r = o("OrderId", s(x, "OrderId"), "State", s(x, "State"), "CreateDate", s(x, "CreateDate"), "Cash", s(x, "Cash"),
                        "PackageName", s(x, "PackageName"), "PayCash", s(x, "PayCash"), "FinanceConfirmDate", x.get("FinanceConfirmDate"),
                        "PaymentTypeId", x.get("PaymentTypeId"), "ShengTime", "",
                        "TargetList", list(o("TargetName", s(x, "PackageName"), "Price", s(x, "Cash"))));
                if (m.equals("GetOrderState")) {
                    r.add("ListAddr", new JsonArray());
                    return ok("Data", r);
                }
                r.addProperty("OriginalCash", s(x, "OriginalCash"));
                return ok("Data", list(r));
            }
            case "GetWeiXinParam": {
                need();
                JsonObject x = find(mine(orders), "OrderId", s(q, "OrderId"));
                check(x != null, "订单不存在");
                // Stand-in parameters: no payment happens here, the order state stays as it is.
                return ok("AppID", "wxstandin", "MchID", "standin", "WxOrderId", s(x, "OrderId"));
            }
            case "MyKeChengLuBo":
            case "MyKeChengZhiBoHuiFang": {
                JsonObject u = need();
                Map<Integer, JsonObject> subs = new LinkedHashMap<>();
                for (JsonObject p : objs(d, "packages")) {
                    if (!s(p, "exam").equals(s(q, "ExamID")) || !paid(u, n(p, "id"))) continue;
                    for (JsonObject c : objs(p, "classes"))
                        if (s(c, "kind").equals(m.equals("MyKeChengLuBo") ? "lubo" : "huifang"))
                            arr(subs.computeIfAbsent(n(c, "sub"), k -> o("SubjectID", k, "SubjectName", s(c, "subName"),
                                    "MyKeChengList1", new JsonArray())), "MyKeChengList1").add(o("ClassTypeId", n(c, "ct"), "ClassTypeName", s(c, "ctName")));
                }
                return subs.isEmpty() ? fail("1004", "暂无课程") : ok("Data", list(subs.values()));
            }
            case "LuBoKeChengXiangQin":
            case "ZhiBoKeChengXiangQin": {
                JsonObject u = need();
                JsonObject found = null;
                boolean owned = false;
                for (JsonObject p : objs(d, "packages"))
                    for (JsonObject c : objs(p, "classes"))
                        if (s(c, "sub").equals(s(q, "SubjectID")) && s(c, "ct").equals(s(q, "ClassType"))
                                && s(c, "kind").equals(m.startsWith("LuBo") ? "lubo" : "huifang")) {
                            found = c;
                            owned |= paid(u, n(p, "id"));
                        }
                check(found != null, "暂无课程内容");
                check(owned, "请先购买课程");
                JsonArray data = new JsonArray();
                for (JsonObject l : objs(found, "lessons"))
                    data.add(lesson(l, o("IsRecod", false, "Bool", false, "LessonType", 1, "ImageUrl", "/files/img.png")));
                return ok("Data", data);
            }
            case "MyKeChengZhiBo": {
                JsonObject u = need();
                JsonArray data = new JsonArray();
                for (JsonObject p : objs(d, "packages"))
                    if (s(p, "exam").equals(s(q, "ExamID")) && p.has("live") && paid(u, n(p, "id"))) {
                        JsonObject l = find(objs(d, "lives"), "id", s(p, "live"));
                        data.add(liveFields(l, o("ZhiBoLaoShi", s(l, "teacher"), "ZhiBoType", s(p, "typeName"))));
                    }
                return data.size() == 0 ? fail("1004", "暂无直播课程") : ok("Data", data);
            }
            case "LiveClassData": {
                JsonObject next = null;
                for (JsonObject l : objs(d, "lives"))
                    if (at(l, "end") > System.currentTimeMillis() && (next == null || at(l, "start") < at(next, "start"))) next = l;
                check(next != null, "暂无直播");
                JsonObject p = find(objs(d, "packages"), "live", s(next, "id"));
                JsonObject r = liveFields(next, ok("PackageId", p == null ? 0 : n(p, "id"), "PackageOrder", 0,
                        "SubjectName", s(subject(n(next, "exam")), "name"), "OriginalPrice", p == null ? 0 : n(p, "orig"),
                        "PackagePrice", p == null ? 0 : n(p, "price"), "IsGouMai", p != null && me != null && paid(me, n(p, "id")) ? 1 : 0,
                        "PackageTypeName", p == null ? "公开课" : s(p, "typeName")));
                return r;
            }
            case "KeChengShiChengJiLuAdd": {
                String uid = s(need(), "id");
                JsonElement lt = q.get("LearnTime");
                if (lt != null && lt.isJsonPrimitive()) lt = JsonParser.parseString(lt.getAsString());
                if (lt != null && lt.isJsonArray()) for (JsonElement e : lt.getAsJsonArray()) {
                    JsonObject it = e.getAsJsonObject();
                    if (n(it, "ShiChang") > 0) dayTime.merge(uid + "|" + s(it, "ShiJian").split(" ")[0], n(it, "ShiChang"), Integer::sum);
                }
                return ok();
            }

            // ---- free trial lessons and public live classes
            case "ShiTingKeShouYe": {
                JsonArray lives = new JsonArray(), subs = new JsonArray();
                for (JsonObject l : objs(d, "lives"))
                    if (s(l, "exam").equals(s(q, "ExamID")) && s(l, "open").equals("1")) lives.add(liveRow(l));
                for (JsonObject fr : objs(d, "free"))
                    if (s(fr, "exam").equals(s(q, "ExamID"))) {
                        int count = 0;
                        for (JsonObject l : objs(fr, "lessons")) count += plays.getOrDefault(n(l, "id"), 0);
                        subs.add(o("SubjectId", n(fr, "id"), "SubjectName", s(fr, "name"), "PicUrl", "/files/img.png", "XueXiMan", count));
                    }
                return ok("Data", o("haveNextPage", 0, "API_KeChengAllList", lives, "API_ShiTingKeList", subs));
            }
            case "ShiTingKe": {
                JsonObject fr = find(objs(d, "free"), "id", s(q, "SubjectID"));
                check(fr != null, "暂无视频");
                JsonArray data = new JsonArray();
                for (JsonObject l : objs(fr, "lessons"))
                    data.add(lesson(l, o("IsRecod", false, "ExamName", s(fr, "name"), "LessonType", "1", "ImageUrl", "/files/img.png",
                            "TeacherID", "0", "LessonTypeName", "试听", "DownloadUrl", url() + "files/v" + s(l, "id") + "/low.m3u8")));
                return ok("Data", data);
            }
            case "ShiTingCiShuAdd":
                plays.merge(n(q, "LessonID"), 1, Integer::sum);
                return ok("Data", o("haveNextPage", 0, "API_KeChengAllList", new JsonArray(), "API_ShiTingKeList", new JsonArray()));

            // ---- news, messages, notices
            case "GetZiXunData":
            case "GetAppNoticeList": {
                boolean notice = m.equals("GetAppNoticeList");
                List<JsonObject> all = objs(d, notice ? "notices" : "news");
                int size = n(q, "PageSize") > 0 ? n(q, "PageSize") : 10, index = Math.max(1, n(q, "PageIndex"));
                int pages = Math.max(1, (all.size() + size - 1) / size);
                JsonArray items = new JsonArray();
                for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++)
                    items.add(notice ? message(all.get(i)) : news(all.get(i)));
                int next = index < pages ? 1 : 0;
                if (!notice) return ok("Data", list(o("PageSize", size, "PageIndex", index, "haveNextPage", next,
                        "havePrePage", index > 1 ? 1 : 0, "totalPages", pages, "totalRecords", all.size(), "ZiXunList", items)));
                return ok("havePrePage", index > 1 ? 1 : 0, "haveNextPage", next, "PageIndex", index, "PageSize", size,
                        "totalPages", pages, "totalRecords", all.size(),
                        "ResultData", o("HaveNextPage", next, "PageIndex", index, "TotalPage", pages, "ZiXunList", items));
            }
            case "GetXiaoXiList": {
                need();
                JsonArray items = new JsonArray();
                for (JsonObject x : objs(d, "messages")) items.add(message(x));
                return ok("ResultData", o("HaveNextPage", 0, "PageIndex", 1, "TotalPage", 1, "ZiXunList", items));
            }
            case "ReMenTuiJian": {
                List<JsonObject> all = new ArrayList<>(objs(d, "news"));
                all.sort((a, b) -> viewCount(b) - viewCount(a));
                JsonArray data = new JsonArray();
                for (int i = 0; i < Math.min(3, all.size()); i++) data.add(news(all.get(i)));
                return ok("Data", data);
            }
            case "GetZiXunLunBo":
            case "GetDefaultGuangGao": {
                JsonArray data = new JsonArray();
                for (JsonObject x : objs(d, "news"))
                    if (n(x, "lunbo") == 1) data.add(o("NewImage", url() + "files/img.png", "NewSrc", url() + "news/" + s(x, "id"), "NewTitle", s(x, "title")));
                return ok("Data", data);
            }
            case "ZiXunDetails": {
                JsonObject x = find(objs(d, "news"), "id", s(q, "TableId"));
                check(x != null, "资讯不存在");
                views.merge(n(x, "id"), 1, Integer::sum);
                return ok("Data", news(x));
            }
            case "GetInsertMessAge": {
                String id = s(q, "TableId");
                if (me != null) {
                    readMarks.add(s(me, "id") + "|" + id);
                    if (find(objs(d, "news"), "id", id) != null) {
                        newsReads.removeIf(x -> s(x, "u").equals(s(me, "id")) && s(x, "news").equals(id));
                        newsReads.add(o("id", ++seq, "u", s(me, "id"), "news", id, "time", now()));
                    }
                }
                return ok();
            }
            case "IsChaKan": {
                JsonObject u = need();
                JsonObject x = find(objs(d, "messages"), "id", s(q, "XiaoXiId"));
                if (x == null) x = find(objs(d, "notices"), "id", s(q, "XiaoXiId"));
                check(x != null, "消息不存在");
                readMarks.add(s(u, "id") + "|" + s(x, "id"));
                return ok("Data", o("TableId", s(x, "id"), "Title", s(x, "title"), "Content", s(x, "text"), "CreateTime", s(x, "time"), "IsChaKan", "1"));
            }
            case "MessAgeCount": {
                JsonObject u = need();
                int count = 0;
                for (String k : new String[]{"messages", "notices"})
                    for (JsonObject x : objs(d, k)) if (!readMarks.contains(s(u, "id") + "|" + s(x, "id"))) count++;
                return ok("ResultData", count);
            }
            case "GetZiXunRecordList":
            case "ZiXunShouCang": {
                boolean history = m.equals("GetZiXunRecordList");
                JsonArray data = new JsonArray();
                for (JsonObject r : reversed(mine(history ? newsReads : savedNews))) {
                    JsonObject x = find(objs(d, "news"), "id", s(r, "news"));
                    JsonObject row = o("BiaoTi", s(x, "title"), "CreateTime", s(r, "time"), "FengMianTu", url() + "files/img.png",
                            "RelationId", s(x, "id"), "XiangQingLianJie", url() + "news/" + s(x, "id"));
                    if (history) row.addProperty("RecordTableId", s(r, "id"));
                    data.add(row);
                }
                if (!history || data.size() > 0) return ok("Data", data);
                JsonObject none = fail("1004", "暂无浏览记录");
                none.add("Data", data);
                return none;
            }
            case "AddShouCang": {
                JsonObject u = need();
                // RelationId is looked up in the table that TableType names; articles are "ZiXun"
                check(s(q, "TableType").equals("ZiXun") && find(objs(d, "news"), "id", s(q, "RelationId")) != null, "资讯不存在");
                for (JsonObject x : mine(savedNews)) check(!s(x, "news").equals(s(q, "RelationId")), "已收藏");
                savedNews.add(o("id", ++seq, "u", s(u, "id"), "news", s(q, "RelationId"), "time", now()));
                return ok("errMsg", "收藏成功");
            }

            // ---- addresses
            case "GetCityData": {
                JsonArray data = new JsonArray();
                for (JsonObject p : objs(d, "provinces")) {
                    JsonArray cities = new JsonArray();
                    for (JsonElement c : arr(p, "cities"))
                        cities.add(o("CityId", c.getAsJsonArray().get(0), "City", c.getAsJsonArray().get(1)));
                    data.add(o("ProvinceId", s(p, "id"), "Province", s(p, "name"), "CityList", cities));
                }
                return ok("Data", data);
            }
            case "GetAddressList": {
                JsonArray data = new JsonArray();
                for (JsonObject a : mine(addresses)) {
                    JsonObject row = a.deepCopy();
                    row.remove("u");
                    data.add(row);
                }
                return data.size() == 0 ? fail("1004", "暂无收货地址") : ok("Data", data);
            }
            case "AddEditAddress": {
                JsonObject u = need();
                check(!s(q, "XingMing").isEmpty() && !s(q, "Address").isEmpty(), "请填写完整的收货信息");
                check(s(q, "Mobile").matches("1\\d{10}"), "请输入正确的手机号");
                JsonObject prov = find(objs(d, "provinces"), "id", s(q, "Province"));
                check(prov != null, "请选择所在地区");
                String city = "";
                for (JsonElement c : arr(prov, "cities"))
                    if (c.getAsJsonArray().get(0).getAsString().equals(s(q, "City"))) city = c.getAsJsonArray().get(1).getAsString();
                check(!city.isEmpty(), "请选择所在地区");
                JsonObject a = n(q, "TableId") > 0 ? find(mine(addresses), "TableId", s(q, "TableId")) : null;
                if (a == null) {
                    check(n(q, "TableId") <= 0, "地址不存在");
                    a = o("TableId", ++seq + "", "u", s(u, "id"), "IsDefault", mine(addresses).isEmpty() ? "True" : "False");
                    addresses.add(a);
                }
                for (String k : new String[]{"XingMing", "Mobile", "Address"}) a.addProperty(k, s(q, k));
                a.addProperty("ProvinceId", s(prov, "id"));
                a.addProperty("Province", s(prov, "name"));
                a.addProperty("CityId", s(q, "City"));
                a.addProperty("City", city);
                if (s(q, "IsDefault").equals("1")) makeDefault(a);
                return ok("errMsg", "保存成功");
            }
            case "SetDefaultAddress": {
                need();
                JsonObject a = find(mine(addresses), "TableId", s(q, "TableId"));
                check(a != null, "地址不存在");
                if (s(q, "IsDefault").equals("0")) a.addProperty("IsDefault", "False");
                else makeDefault(a);
                return ok("errMsg", "设置成功");
            }
            case "DeleteAddress": {
                need();
                JsonObject a = find(mine(addresses), "TableId", s(q, "TableId"));
                check(a != null, "地址不存在");
                addresses.remove(a);
                List<JsonObject> left = mine(addresses);
                if (s(a, "IsDefault").equals("True") && !left.isEmpty()) left.get(0).addProperty("IsDefault", "True");
                return ok("errMsg", "删除成功");
            }
            default:
                return fail("0", "未知的接口");
        }
    }

    // ---------------------------------------------------------------- helpers: accounts

    private JsonObject byMobile(String mobile) {
        return find(users.values(), "mobile", mobile);
    }

    private void useCode(String mobile, String code) {
        check(!code.isEmpty() && code.equals(sms.get(mobile)), "验证码错误");
        sms.remove(mobile);
    }

    /** Issues the user's AuthKey on the first login; returns the earlier login count. */
    private int session(JsonObject u) {
        if (s(u, "key").isEmpty()) u.addProperty("key", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        return n(u, "logins");
    }

    private JsonObject site() {
        return d.getAsJsonObject("site");
    }

    private List<JsonObject> mine(List<JsonObject> all) {
        List<JsonObject> r = new ArrayList<>();
        if (me != null) for (JsonObject x : all) if (s(x, "u").equals(s(me, "id"))) r.add(x);
        return r;
    }

    private void makeDefault(JsonObject a) {
        for (JsonObject x : mine(addresses)) x.addProperty("IsDefault", x == a ? "True" : "False");
    }

    private boolean paid(JsonObject u, int pkg) {
        for (JsonObject x : orders)
            if (s(x, "u").equals(s(u, "id")) && n(x, "pkg") == pkg && s(x, "State").equals("True")) return true;
        return false;
    }

    // ---------------------------------------------------------------- helpers: papers and scoring

    private JsonObject subject(int id) {
        return find(objs(d, "subjects"), "id", id + "");
    }

    private String lanmuName(int dir, int id) {
        JsonObject lm = find(objs(subject(dir), "lanmu"), "id", id + "");
        return lm == null ? s(subject(dir), "name") : s(lm, "name");
    }

    private String typeName(int paperType) {
        return paperType == 1 ? "智能组卷" : paperType == 2 ? "考点练习" : paperType == 3 ? "历年真题" : "模考大赛";
    }

    private JsonObject paper(JsonObject rec) {
        return papers.get(n(rec, "paper"));
    }

    private List<JsonObject> questions(JsonObject p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : arr(p, "qs")) r.add(qs.get(e.getAsInt()));
        return r;
    }

    private static List<JsonObject> parts(JsonObject q) {
        List<JsonObject> subs = objs(q, "subs");
        return subs.isEmpty() ? List.of(q) : subs;
    }

    private int manFen(JsonObject p) {
        int t = 0;
        for (JsonObject q : questions(p)) for (JsonObject x : parts(q)) t += n(x, "score");
        return t;
    }

    private JsonObject newPaper(int type, int dir, String name, JsonArray ids) {
        JsonObject p = o("id", ++seq, "type", type, "dir", dir, "name", name, "time", 2 * Math.max(1, ids.size()), "star", 3,
                "rem", "false", "dec", "本卷共" + ids.size() + "题", "qs", ids);
        JsonObject first = ids.size() > 0 ? qs.get(ids.get(0).getAsInt()) : null;
        if (type == 2 && first != null && first.has("lm")) p.addProperty("lm", n(first, "lm"));
        papers.put(seq, p);
        return p;
    }

    private JsonObject paperHead(JsonObject p) {
        return o("HeGeFen", Math.round(manFen(p) * 0.6) + "", "KaoShiTime", s(p, "time"), "LanMuName", s(p, "name"),
                "ManFen", manFen(p) + "", "PaperDec", s(p, "dec"), "PaperId", s(p, "id"), "ZongTiShu", arr(p, "qs").size() + "");
    }

    private long at(JsonObject j, String hoursKey) {
        return t0 + (long) (j.get(hoursKey).getAsDouble() * 3600000L);
    }

    /** One row of a paper list (past papers and contests share it). */
    private JsonObject paperRow(JsonObject p) {
        int finished = 0;
        Set<String> people = new HashSet<>();
        for (JsonObject r : records)
            if (n(r, "paper") == n(p, "id")) {
                people.add(s(r, "u"));
                if (n(r, "saved") == 0 && me != null && s(r, "u").equals(s(me, "id"))) finished++;
            }
        JsonObject saved = me == null ? null : savedRecord(me, p);
        JsonObject row = paperHead(p);
        row.remove("LanMuName");
        row.remove("ZongTiShu");
        JsonObject r = o("PaperName", s(p, "name"), "Time", s(p, "time"), "IsTrue", finished > 0 ? "1" : "0", "LeiXingName", typeName(n(p, "type")),
                "KaoShiTiShu", arr(p, "qs").size() + "", "Isrem", s(p, "rem"), "IsBaoCun", saved == null ? "0" : "1",
                "ZuoTiMoShi", s(p, "type"), "YiZuoTiMuShu", saved == null ? "0" : s(saved, "yizuo"), "PaperStar", s(p, "star"),
                "PaperCiShu", people.size() + "", "TimeLimit", s(p, "time"), "PaperYiZuo", finished + "",
                "DirectoryName", s(subject(n(p, "dir")), "name"), "DirectoryId", s(p, "dir"), "YiZuoRenShu", people.size() + "",
                "YiZuoShiTiShu", saved == null ? "0" : s(saved, "num"));
        if (p.has("start")) {
            r.addProperty("StratTime", fmt("yyyy/MM/ddHH:mm:ss", at(p, "start")));
            r.addProperty("EndTime", fmt("yyyy/MM/ddHH:mm:ss", at(p, "end")));
        } else {
            r.addProperty("StratTime", "");
            r.addProperty("EndTime", "");
        }
        row.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    private JsonObject savedRecord(JsonObject u, JsonObject p) {
        for (JsonObject r : records)
            if (s(r, "u").equals(s(u, "id")) && n(r, "paper") == n(p, "id") && n(r, "saved") == 1) return r;
        return null;
    }

    /** Records filtered by Directory (a subject id, or 1-4 in the favourites list), SubjectId and PaperType. */
    private boolean matches(JsonObject p, JsonObject q) {
        int dir = n(q, "Directory"), sub = n(q, "SubjectId"), type = n(q, "PaperType");
        if (dir > 0 && dir <= DIRS.length) dir = Integer.parseInt(DIRS[dir - 1]);
        return p != null && (dir == 0 || n(p, "dir") == dir) && (type == 0 || n(p, "type") == type)
                && (sub == 0 || sub == n(p, "dir") || n(p, "lm") == 0 || n(p, "lm") == sub);
    }

    private String average(JsonObject p) {
        double sum = 0;
        int count = 0;
        for (JsonObject r : records)
            if (n(r, "paper") == n(p, "id") && n(r, "saved") == 0) {
                sum += n(r, "score");
                count++;
            }
        return count == 0 ? "0" : String.format("%.1f", sum / count);
    }

    private static String norm(JsonObject x, String a) {
        int type = n(x, "type");
        if (type >= 1 && type <= 4) {
            char[] c = a.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
            Arrays.sort(c);
            return new String(c);
        }
        return a.replaceAll("[\\s\\p{Punct}，。！？；：、“”]", "").toLowerCase();
    }

    private static boolean right(JsonObject x, String a) {
        return !a.isEmpty() && norm(x, a).equals(norm(x, s(x, "a")));
    }

    /** Scores a record from the paper's keys; returns {answerable items, right single, right multiple, right judge}. */
    private int[] grade(JsonObject rec, JsonObject u, boolean finished) {
        JsonObject ans = rec.getAsJsonObject("ans");
        int score = 0, all = 0, num = 0, right = 0;
        int[] c = new int[4];
        JsonArray wrong = new JsonArray();
        for (JsonObject q : questions(paper(rec))) {
            boolean any = false, allRight = true;
            for (JsonObject x : parts(q)) {
                all++;
                String a = s(ans, s(x, "id"));
                if (finished) answered(u, x, a, n(q, "id"));
                else if (!a.isEmpty()) done.add(s(u, "id") + "|" + n(q, "id"));
                if (a.isEmpty()) {
                    allRight = false;
                    continue;
                }
                any = true;
                num++;
                if (right(x, a)) {
                    score += n(x, "score");
                    right++;
                    int t = n(x, "type");
                    if (t == 1) c[1]++;
                    else if (t == 2 || t == 4) c[2]++;
                    else if (t == 3) c[3]++;
                } else allRight = false;
            }
            if (any && !allRight && n(q, "type") != 5) {
                wrong.add(n(q, "id"));
                if (finished) errors.add(o("id", ++seq, "u", s(u, "id"), "rid", s(rec, "rid"), "sbj", n(q, "id")));
            }
        }
        rec.addProperty("score", score);
        rec.addProperty("all", all);
        rec.addProperty("num", num);
        rec.addProperty("right", right);
        rec.add("wrong", wrong);
        c[0] = all;
        return c;
    }

    /** Counts an answer: statistics over all users, the user's own counts, done questions and today's total. */
    private void answered(JsonObject u, JsonObject x, String a, int top) {
        if (a.isEmpty()) return;
        picks.computeIfAbsent(n(x, "id"), k -> new HashMap<>()).merge(norm(x, a), 1, Integer::sum);
        if (u == null) return;
        int[] up = userPicks.computeIfAbsent(s(u, "id") + "|" + s(x, "id"), k -> new int[2]);
        up[0]++;
        if (right(x, a)) up[1]++;
        done.add(s(u, "id") + "|" + top);
        dayDone.merge(s(u, "id") + "|" + today(), 1, Integer::sum);
    }

    private int[] stat(JsonObject x) {
        Map<String, Integer> m = picks.getOrDefault(n(x, "id"), Map.of());
        int total = 0;
        for (int v : m.values()) total += v;
        return new int[]{total, m.getOrDefault(norm(x, s(x, "a")), 0)};
    }

    private static String rate(int[] st) {
        return st[0] == 0 ? "0" : String.valueOf(st[1] * 100 / st[0]);
    }

    /** The wrong answer chosen most often, e.g. "B". */
    private String yiCuo(JsonObject x) {
        String best = "";
        int most = 0;
        for (Map.Entry<String, Integer> e : picks.getOrDefault(n(x, "id"), Map.of()).entrySet())
            if (!e.getKey().equals(norm(x, s(x, "a"))) && e.getValue() > most) {
                best = e.getKey();
                most = e.getValue();
            }
        return best;
    }

    private int rank(String uid, JsonObject x) {
        for (JsonObject e : errors) if (s(e, "u").equals(uid) && n(e, "sbj") == n(x, "id")) return 0;
        return done.contains(uid + "|" + n(x, "id")) ? 2 : 1;
    }

    private int[] chapterCount(String key, int id) {
        int total = 0, mineDone = 0;
        for (JsonObject x : qs.values())
            if (n(x, key) == id) {
                total++;
                if (me != null && done.contains(s(me, "id") + "|" + n(x, "id"))) mineDone++;
            }
        return new int[]{mineDone, total};
    }

    private JsonArray kaoDian(JsonObject q) {
        for (JsonObject ch : objs(d, "chapters")) {
            JsonObject kd = find(objs(ch, "small"), "id", s(q, "kd"));
            if (kd != null) return list(o("KaoDianId", s(kd, "id"), "KaoDianName", s(kd, "name")));
        }
        return new JsonArray();
    }

    private static JsonArray choices(JsonObject x) {
        JsonArray r = new JsonArray();
        int i = 0;
        for (JsonElement c : arr(x, "c")) r.add(o("Label", String.valueOf((char) ('A' + i++)), "Text", c.getAsString()));
        return r;
    }

    private static JsonArray text(String t) {
        return list(o("QType", "1", "QContent", t));
    }

    /** A question as the answering screens read it (QuestionsBean), with the user's answers of a record. */
    private JsonObject question(JsonObject x, int tihao, JsonObject ans, JsonArray wrong, JsonObject yong) {
        int id = n(x, "id");
        int[] st = stat(x);
        int[] up = me == null ? new int[2] : userPicks.getOrDefault(s(me, "id") + "|" + id, new int[2]);
        String fav = "0";
        for (JsonObject f : mine(favs)) if (n(f, "sbj") == id) fav = s(f, "id");
        JsonObject r = o("SbjId", id + "", "SbjType", s(x, "type"), "SbjTypeName", s(d.getAsJsonObject("typeNames"), s(x, "type")),
                "SbjNanDu", s(x, "nd"), "TiHao", tihao + "", "Score", parts(x).stream().mapToInt(p -> n(p, "score")).sum() + "",
                "Answer", s(x, "a"), "LastAnswer", s(ans, id + ""), "IsLastError", wrong.contains(x.get("id")) ? "1" : "0",
                "ShouCangId", fav, "YongShiTime", yong == null ? "0" : n(yong, id + "") + "",
                "FenXiangLianJie", url() + "news/701", "DoCount", st[0] + "", "RightCount", st[1] + "",
                "QuanZhanZuoDa", st[0] + "", "QuanZhanRightRate", rate(st), "YiCuoXiang", yiCuo(x),
                "UserAllCount", up[0] + "", "UserRightCount", up[1] + "", "SbjContent", s(x, "q"), "XiaoTiCount", objs(x, "subs").size() + "",
                "KaoDianList", kaoDian(x), "SbjContentList", text(s(x, "q")), "SbjChoice", choices(x), "ExplainList", text(s(x, "ex")),
                "AnswerList", n(x, "type") == 5 ? text(s(x, "a")) : new JsonArray());
        JsonArray subs = new JsonArray();
        for (JsonObject sub : objs(x, "subs")) {
            int[] ss = stat(sub);
            subs.add(o("SbjId", s(sub, "id"), "SbjType", s(sub, "type"), "Score", s(sub, "score"), "Answer", s(sub, "a"),
                    "LastAnswer", s(ans, s(sub, "id")), "IsLastError", right(sub, s(ans, s(sub, "id"))) || s(ans, s(sub, "id")).isEmpty() ? "0" : "1",
                    "SbjNanDu", s(x, "nd"), "QuanZhanZuoDa", ss[0] + "", "QuanZhanRightRate", rate(ss), "YiCuoXiang", yiCuo(sub),
                    "SbjContentList", text(s(sub, "q")), "SbjChoice", choices(sub), "Explain", text(s(sub, "ex")), "YongShiTime", 0));
        }
        // only case questions carry a sub-list: the answer cards leave out a single question that has one
        if (subs.size() > 0) r.add("SbjSubContentList", subs);
        return r;
    }

    // ---------------------------------------------------------------- helpers: courses and news

    private JsonObject packageRow(JsonObject p, boolean next) {
        JsonObject l = p.has("live") ? find(objs(d, "lives"), "id", s(p, "live")) : null;
        JsonObject r = o("haveNextPage", next ? 1 : 0, "SubjectName", s(subject(n(p, "exam")), "name"), "PackageLaoShiimg", "/files/img.png",
                "PackageOrder", 0, "OriginalPrice", n(p, "orig"), "PackageName", s(p, "name"), "PackagePrice", n(p, "price"),
                "PackageTypeName", s(p, "typeName"), "PackageLaoShi", s(p, "teacher"), "PackageId", n(p, "id"), "IsType", n(p, "isType"),
                "ZhiBoSubject", s(subject(n(p, "exam")), "name"), "ZhiBoLaoShi", s(p, "teacher"),
                "IsGouMai", me != null && paid(me, n(p, "id")) ? 1 : 0, "GouMaiCount", n(p, "buy") + paidCount(n(p, "id")));
        if (l != null) return liveFields(l, r);
        for (String k : new String[]{"ZhiBoUrl", "Domain", "ZhiBoTableId", "StartTime", "EndTime", "ServiceType", "UserName",
                "IsGongKaiKe", "LiveClaaName", "Num", "Code"})
            r.addProperty(k, "");
        return r;
    }

    private int paidCount(int pkg) {
        int c = 0;
        for (JsonObject x : orders) if (n(x, "pkg") == pkg && s(x, "State").equals("True")) c++;
        return c;
    }

    private JsonObject liveFields(JsonObject l, JsonObject r) {
        String domain = s(d, "liveDomain");
        JsonObject f = o("LiveClaaName", s(l, "name"), "ZhiBoUrl", "https://" + domain + "/webcast/site/entry/join-" + s(l, "num"),
                "StartTime", fmt("yyyy-MM-dd HH:mm:ss", at(l, "start")), "EndTime", fmt("yyyy-MM-dd HH:mm:ss", at(l, "end")),
                "Domain", domain, "ServiceType", s(l, "type"), "Num", s(l, "num"), "Code", s(l, "code"),
                "UserName", me == null || s(me, "nick").isEmpty() ? "学员" : s(me, "nick"), "ZhiBoTableId", s(l, "id"), "IsGongKaiKe", s(l, "open"));
        f.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    private JsonObject liveRow(JsonObject l) {
        long now = System.currentTimeMillis();
        return liveFields(l, o("GouMaiCount", 0, "IsGouMai", 0, "ZhiBoStatic", now < at(l, "start") ? 0 : now < at(l, "end") ? 1 : 2,
                "IsType", 0, "ZhiBoSubject", s(subject(n(l, "exam")), "name"), "ZhiBoLaoShi", s(l, "teacher"), "PackageId", 0,
                "PackageName", s(l, "name"), "PackageOrder", 0, "SubjectName", s(subject(n(l, "exam")), "name"), "OriginalPrice", 0,
                "PackagePrice", 0, "PackageTypeName", "公开课", "PackageLaoShi", s(l, "teacher"), "PackageLaoShiimg", "/files/img.png",
                "haveNextPage", 0));
    }

    /** Playback fields of a lesson: its folder (TsTopUrl) under the served files. */
    private JsonObject lesson(JsonObject l, JsonObject r) {
        String top = "v" + s(l, "id");
        JsonObject f = o("LessonId", n(l, "id"), "LessonName", s(l, "name"), "TsTopUrl", top, "MidPath", top + "/low.m3u8",
                "HighPath", top + "/low.m3u8", "OnePointHalfPath", top + "/low.m3u8", "TwoPath", top + "/low.m3u8",
                "ShiChang", s(l, "len"), "ShiTingHost", s(site(), "SiteBoFangValue"));
        f.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    private int viewCount(JsonObject x) {
        return n(x, "views") + views.getOrDefault(n(x, "id"), 0);
    }

    private JsonObject news(JsonObject x) {
        boolean saved = false;
        for (JsonObject r : mine(savedNews)) saved |= s(r, "news").equals(s(x, "id"));
        return o("IsActive", 1, "BiaoTi", s(x, "title"), "NeiRong", s(x, "text"), "FengMianTu", url() + "files/img.png", "IsMark", 0,
                "TableType", "ZiXun", "CreateTime", s(x, "time"), "RelationId", n(x, "id"), "ViewCount", viewCount(x),
                "FenLei", n(x, "fl"), "XiangQingLianJie", url() + "news/" + s(x, "id"), "ZhuanZaiLianJie", "", "IsShouCang", saved ? 1 : 0);
    }

    /** A message or notice in the shape of a news item; IsYiDu "4" means read. */
    private JsonObject message(JsonObject x) {
        boolean read = me != null && readMarks.contains(s(me, "id") + "|" + s(x, "id"));
        return o("BiaoTi", s(x, "title"), "FengMianTu", "", "NeiRong", s(x, "text"), "IsActive", 1, "IsMark", 0, "CreateTime", s(x, "time"),
                "ViewCount", 0, "TableType", "XiaoXi", "FenLei", 0, "XiangQingLianJie", "", "ZhuanZaiLianJie", "", "RelationId", n(x, "id"),
                "IsDu", read ? 1 : 0, "IsShouCang", 0, "IsYiDu", read ? "4" : "0");
    }

    // ---------------------------------------------------------------- helpers: JSON

    private static JsonObject ok(Object... kv) {
        JsonObject r = o("Result", "true", "Message", "", "errCode", "0", "errMsg", "");
        o(kv).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    /** No data (1004), with an empty list: the record, wrong-question and favourite lists read Data. */
    private static JsonObject none(String msg) {
        JsonObject r = fail("1004", msg);
        r.add("Data", new JsonArray());
        return r;
    }

    private static JsonObject fail(String code, String msg) {
        return o("Result", "false", "Message", msg, "errCode", code, "errMsg", msg);
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return list((Collection<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonArray list(Object... items) {
        return list(Arrays.asList(items));
    }

    private static JsonArray list(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    private static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int n(JsonObject j, String k) {
        try {
            return (int) Double.parseDouble(s(j, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray arr(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<JsonObject> objs(JsonObject j, String k) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : arr(j, k)) r.add(e.getAsJsonObject());
        return r;
    }

    private static JsonObject find(Collection<JsonObject> all, String k, String v) {
        for (JsonObject x : all) if (s(x, k).equals(v)) return x;
        return null;
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    private static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern, java.util.Locale.CHINA).format(new Date(t));
    }

    private static String now() {
        return fmt("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    private static String today() {
        return fmt("yyyy-MM-dd", System.currentTimeMillis());
    }
}
