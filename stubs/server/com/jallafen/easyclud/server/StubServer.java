/*
 * Stands in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 serving
 * every endpoint the app calls (the Api paths under /service/, the two multipart uploads and the
 * article index) and a GET of each stored upload's path, with in-memory state seeded from
 * stubs/server/seed.json. Test source only.
 * Replies use the envelope {code, message, data}: 1000 success, 3007 no valid token, 1001 refused.
 */
package com.jallafen.easyclud.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Serves the app's endpoints from in-memory state: start reads seed.json once and binds a loopback
 * server on a free port with a single daemon worker. Each request goes through serve, which
 * answers a GET of a stored upload path with its bytes; otherwise it strips the first matching
 * prefix, merges query, form, JSON or multipart fields into one map, maps the Authorization header
 * to a user, and lets route pick the handler. Failed checks throw Refused, whose code becomes the
 * envelope code; any other runtime error becomes 1001. Nothing is written to disk, so state ends
 * with the JVM.
 */
public final class StubServer {
  /** Path prefixes of the app's URLs: Api.BASE_URL, the two uploads, the article index. */
  private static final String[] PREFIXES = {"/service/", "/easyclub/", "/easyass/", "/api/interface/"};
  private static final String[] THIRD_IDS = {"qqId", "wbId", "wxId"};
  private static final Gson GSON = new Gson();
  private static final Random RANDOM = new SecureRandom();
  private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

  private static String base;
  private static Seed seed;
  private static int nextUserId;
  // Touched only on the server's one worker thread.
  private static final Map<String, String> codes = new HashMap<>(); // baseType + ":" + target
  private static final Map<String, Integer> tokens = new HashMap<>();
  private static final Map<String, byte[]> uploads = new HashMap<>();
  private static final List<Map<String, String>> applications = new ArrayList<>();

  /** Starts the server once, on a free port of 127.0.0.1, and returns its base URL. */
  public static synchronized String start() {
    if (base != null) return base;
    try {
      seed = GSON.fromJson(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8), Seed.class);
      for (User u : seed.users) nextUserId = Math.max(nextUserId, u.id);
      for (Ass a : seed.associations) for (Member m : members(a)) nextUserId = Math.max(nextUserId, m.userId);
      nextUserId++;
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", StubServer::serve);
      server.setExecutor(Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
      }));
      server.start();
      base = "http://127.0.0.1:" + server.getAddress().getPort();
      return base;
    } catch (Exception e) {
      throw new IllegalStateException("stub server did not start", e);
    }
  }

  /** The last code sent to a phone number or e-mail address, or null. */
  public static String lastCode(String target) {
    return LAST_CODES.get(target);
  }

  /** For tests: the stored association application of that name (fields as sent), or null. */
  public static Map<String, String> application(String name) {
    for (Map<String, String> a : applications) if (name.equals(a.get("name"))) return a;
    return null;
  }

  /** For tests: the bytes of a stored upload, or null. */
  public static byte[] upload(String path) {
    return uploads.get(path);
  }

  private static Path seedFile() throws Exception {
    Path path = Paths.get("stubs/server/seed.json");
    if (Files.exists(path)) return path;
    // Compiled classes sit in <project>/target/test-classes.
    Path classes = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    return classes.getParent().getParent().resolve("stubs/server/seed.json");
  }

  // ---- request handling ----

  private static void serve(HttpExchange ex) throws IOException {
    String uri = ex.getRequestURI().getPath();
    byte[] file = "GET".equals(ex.getRequestMethod()) ? uploads.get(uri) : null;
    if (file != null) { // a stored upload, fetched by its path as the app's image hosts do
      String type = URLConnection.guessContentTypeFromName(uri);
      send(ex, 200, type != null ? type : "application/octet-stream", file);
      return;
    }
    int status = 200;
    String reply;
    try {
      String path = uri;
      for (String prefix : PREFIXES) {
        if (path.startsWith(prefix)) {
          path = path.substring(prefix.length());
          break;
        }
      }
      Map<String, String> p = new HashMap<>();
      readForm(ex.getRequestURI().getRawQuery(), p);
      byte[] raw = ex.getRequestBody().readAllBytes();
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      Multipart mp = null;
      if (type != null && type.startsWith("multipart/")) {
        mp = new Multipart(type, raw);
        p.putAll(mp.fields);
      } else if (raw.length > 0) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
          for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().getAsString());
          }
        } else {
          readForm(text, p);
        }
      }
      Integer userId = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
      reply = route(path, p, mp, userId == null ? null : user(userId));
      if (reply == null) {
        status = 404;
        reply = envelope(404, "接口不存在", null);
      }
    } catch (Refused r) {
      reply = envelope(r.code, r.getMessage(), null);
    } catch (RuntimeException e) {
      reply = envelope(1001, "参数错误", null);
    }
    send(ex, status, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(body);
    }
  }

  /** Answers one request; null for a path the app does not call. me is null without a valid token. */
  private static String route(String path, Map<String, String> p, Multipart mp, User me) {
    switch (path) {
      case "common/sendCode": return sendCode(p);
      case "sign/register": return register(p);
      case "sign/login": {
        User u = byPhone(p.get("telephone"));
        need(u != null, "该手机号未注册");
        if ("2".equals(p.get("regType"))) {
          checkCode("2", u.telephone, p.get("regCode"));
        } else {
          need(!blank(u.password) && u.password.equals(p.get("password")), "密码错误");
        }
        return ok(signedIn(u), "登录成功");
      }
      case "sign/tripartiteLogin": {
        for (String key : THIRD_IDS) {
          if (blank(p.get(key))) continue;
          for (User u : seed.users) {
            if (p.get(key).equals(u.bound.get(key))) return ok(signedIn(u), "登录成功");
          }
        }
        return ok(new JsonObject(), "请绑定手机号"); // no token: the app asks to bind a phone
      }
      case "sign/resetPw": {
        User u = byPhone(p.get("telephone"));
        need(u != null, "该手机号未注册");
        need(!blank(p.get("password")), "密码不能为空");
        checkCode("5", u.telephone, p.get("regCode"));
        u.password = p.get("password");
        return ok(null, "密码已重置");
      }
      case "user/info": return ok(info(signed(me)), "成功");
      case "user/updateInfo": return updateInfo(p, signed(me));
      case "user/editHead": {
        User u = signed(me);
        need(mp != null && mp.files.containsKey("mFile"), "请选择图片");
        u.icon = "/upload/head/" + u.id + "-" + System.currentTimeMillis() + ".jpg";
        uploads.put(u.icon, mp.files.get("mFile"));
        return ok(info(u), "头像上传成功");
      }
      case "user/idVerify": {
        User u = signed(me);
        String id = p.get("idcard");
        need(!blank(p.get("realname")), "姓名不能为空");
        need(validIdCard(id), "身份证号码不正确");
        u.realName = p.get("realname");
        u.idcard = id.toUpperCase();
        u.isAuth = 1;
        u.sex = (id.charAt(16) - '0') % 2 == 1 ? 1 : 0; // the 17th digit: odd 男 (1), even 女 (0, as PersonalDataActivity reads it)
        return ok(u.sex, "认证成功");
      }
      case "user/paymentRecord": return ok(signed(me).payments, "成功");
      case "user/dissent": return ok(signed(me).dissents, "成功");
      case "mine/integral": {
        User u = signed(me);
        JsonObject o = new JsonObject();
        o.addProperty("count", integral(u));
        o.add("obtain", GSON.toJsonTree(u.obtain));
        o.add("exchange", GSON.toJsonTree(u.exchange));
        return ok(o, "成功");
      }
      case "dissent/application": {
        User u = signed(me);
        need(!blank(p.get("directions")), "请填写异议说明");
        JsonObject d = new JsonObject();
        d.addProperty("id", u.dissents.size() + 1);
        d.addProperty("applicantId", Integer.parseInt(p.get("applicantId")));
        d.addProperty("applicant", blank(u.realName) ? u.nickName : u.realName);
        d.addProperty("directions", p.get("directions"));
        d.addProperty("reportType", Integer.parseInt(p.get("reportType")));
        d.addProperty("createTime", LocalDate.now().toString());
        d.addProperty("status", 2); // 审核中
        if (mp != null && mp.files.containsKey("mFile")) { // one mFile part per picture
          JsonArray pics = new JsonArray();
          for (byte[] file : mp.fileLists.get("mFile")) {
            String pic = "/upload/dissent/" + u.id + "-" + (u.dissents.size() + 1) + "-" + (pics.size() + 1) + ".jpg";
            uploads.put(pic, file);
            pics.add(pic);
          }
          d.add("pics", pics);
        }
        u.dissents.add(d);
        return ok(null, "提交成功");
      }
      case "association/addAss": return addAss(p, mp, signed(me));
      case "association/attention": {
        User u = signed(me);
        Ass a = ass(p.get("associationId"));
        if ("1".equals(p.get("status"))) a.followers.add(u.id);
        else a.followers.remove(u.id);
        return ok(null, "1".equals(p.get("status")) ? "关注成功" : "已取消关注");
      }
      case "association/joinAss": {
        User u = signed(me);
        Ass a = ass(p.get("associationId"));
        need(levelOf(a, u.id) == null, "您已是该协会会员");
        need(!a.branches.isEmpty() && !a.branches.get(0).levels.isEmpty(), "该协会暂不接收会员");
        // A new member joins the first branch's last level (the ordinary members).
        List<Level> levels = a.branches.get(0).levels;
        Member m = new Member();
        m.userId = u.id;
        m.userName = blank(u.realName) ? u.nickName : u.realName;
        levels.get(levels.size() - 1).members.add(m);
        return ok(null, "已加入协会");
      }
      case "association/withdrawAss": {
        User u = signed(me);
        Ass a = ass(p.get("associationId"));
        need(levelOf(a, u.id) != null, "您不是该协会会员");
        for (Branch b : a.branches) for (Level l : b.levels) l.members.removeIf(m -> m.userId == u.id);
        return ok(null, "已退出协会");
      }
      case "association/getAss": {
        Ass a = ass(p.get("id"));
        JsonObject o = GSON.toJsonTree(a).getAsJsonObject();
        o.remove("branches");
        o.remove("followers");
        o.addProperty("natureName", a.nature == 1 ? "个人协会" : "行业企业协会");
        o.addProperty("tradeName", dictName(a.nature == 1 ? "1" : "2", a.tradeType));
        o.addProperty("memberScaleName", dictName("3", a.memberScale));
        o.addProperty("isMember", me != null && levelOf(a, me.id) != null ? 1 : 0);
        return ok(o, "成功");
      }
      case "association/assHome": {
        Ass a = ass(p.get("id"));
        Level level = me == null ? null : levelOf(a, me.id);
        JsonObject o = new JsonObject();
        o.addProperty("memberCount", members(a).size());
        o.addProperty("attentionCount", a.followers.size());
        o.addProperty("memberLevel", level == null ? null : level.name);
        o.addProperty("isAttention", me != null && a.followers.contains(me.id) ? 1 : 0);
        return ok(o, "成功");
      }
      case "association/findAssList": {
        List<JsonObject> found = new ArrayList<>();
        for (Ass a : seed.associations) {
          if (!blank(p.get("name")) && !a.name.contains(p.get("name"))) continue;
          if (!blank(p.get("city")) && a.city != Integer.parseInt(p.get("city"))) continue;
          if (!blank(p.get("tradeType")) && a.tradeType != Integer.parseInt(p.get("tradeType"))) continue;
          if (!blank(p.get("memberScale")) && a.memberScale != Integer.parseInt(p.get("memberScale"))) continue;
          JsonObject r = new JsonObject();
          r.addProperty("associationId", a.id);
          r.addProperty("assName", a.name);
          r.addProperty("logoUrl", a.logoUrl);
          r.addProperty("count", String.valueOf(members(a).size()));
          found.add(r);
        }
        return ok(page(found, p), "成功");
      }
      case "association/branchList": {
        List<JsonObject> list = new ArrayList<>();
        for (Branch b : ass(p.get("associationId")).branches) list.add(idName(b.id, b.name));
        return ok(list, "成功");
      }
      case "association/memberLevel": {
        List<JsonObject> list = new ArrayList<>();
        for (Branch b : ass(p.get("aid")).branches) {
          if (b.id != Integer.parseInt(p.get("bid"))) continue;
          for (Level l : b.levels) list.add(idName(l.id, l.name));
        }
        return ok(list, "成功");
      }
      case "association/memberList": {
        int groupId = Integer.parseInt(p.get("groupId"));
        for (Ass a : seed.associations) for (Branch b : a.branches) for (Level l : b.levels) {
          if (l.id == groupId) return ok(l.members, "成功");
        }
        return ok(new ArrayList<>(), "成功");
      }
      case "message/chatGroupList": {
        User u = signed(me);
        List<JsonObject> list = new ArrayList<>();
        for (Ass a : seed.associations) {
          if (levelOf(a, u.id) == null) continue;
          JsonObject r = new JsonObject();
          r.addProperty("associationId", a.id);
          r.addProperty("assName", a.name);
          r.addProperty("logoUrl", a.logoUrl);
          list.add(r);
        }
        return ok(list, "成功");
      }
      case "message/findFriendByTel": {
        User u = byPhone(p.get("telephone"));
        need(u != null, "不存在该用户");
        JsonObject o = idName(u.id, u.nickName); // id is the user's NIM account
        o.addProperty("telephone", u.telephone);
        o.addProperty("icon", u.icon);
        return ok(o, "成功");
      }
      case "article/getCategory": {
        List<Category> list = new ArrayList<>();
        for (Category c : seed.categories) {
          if (c.assId == Integer.parseInt(p.get("assId")) && c.releaseType == Integer.parseInt(p.get("releaseType"))) list.add(c);
        }
        return ok(list, "成功");
      }
      case "article/articleList": {
        List<Article> list = new ArrayList<>();
        for (Article a : seed.articles) {
          if (a.assId != Integer.parseInt(p.get("assId")) || a.releaseType != Integer.parseInt(p.get("releaseType"))) continue;
          if (p.containsKey("categoryId") && a.categoryId != Integer.parseInt(p.get("categoryId"))) continue;
          list.add(a);
        }
        return ok(page(list, p), "成功");
      }
      case "article/index": {
        // Read by App.submitPostData, without the envelope: {"list":{"article":{"data":[…]}}}.
        int page = Integer.parseInt(p.getOrDefault("page", "1")), size = Integer.parseInt(p.getOrDefault("size", "10"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, seed.articleIndex.size()); i++) data.add(seed.articleIndex.get(i));
        JsonObject article = new JsonObject();
        article.add("data", data);
        article.addProperty("total", seed.articleIndex.size());
        JsonObject list = new JsonObject();
        list.add("article", article);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return GSON.toJson(o);
      }
      case "common/bannerList": {
        List<Banner> list = new ArrayList<>();
        for (Banner b : seed.banners) {
          if (b.entry != Integer.parseInt(p.get("entry")) || b.bannerType != Integer.parseInt(p.get("bannerType"))) continue;
          if (!blank(p.get("associationId")) && b.associationId != Integer.parseInt(p.get("associationId"))) continue;
          list.add(b);
        }
        return ok(list, "成功");
      }
      case "common/dictList": return ok(seed.dicts.getOrDefault(p.get("dictType"), new JsonArray()), "成功");
      case "common/areaAll": return ok(seed.areas, "成功");
      default: return null;
    }
  }

  private static String sendCode(Map<String, String> p) {
    String type = p.get("baseType"), to = p.get("telephone");
    need(type != null && type.matches("[1-6]"), "参数错误");
    if ("6".equals(type)) {
      need(to != null && to.contains("@"), "邮箱格式不正确");
    } else {
      need(to != null && to.matches("1\\d{10}"), "手机号格式不正确");
      // 1 register or bind, 4 new phone: must be free. 2 login, 3 current phone, 5 password: must exist.
      if (type.equals("1") || type.equals("4")) need(byPhone(to) == null, "该手机号已注册");
      else need(byPhone(to) != null, "该手机号未注册");
    }
    String code = String.format("%06d", RANDOM.nextInt(1000000));
    codes.put(type + ":" + to, code);
    LAST_CODES.put(to, code); // the message that a phone or mailbox would receive; never in the reply
    return ok(null, "验证码已发送");
  }

  private static String register(Map<String, String> p) {
    String tel = p.get("telephone");
    need(tel != null && tel.matches("1\\d{10}"), "手机号格式不正确");
    need(byPhone(tel) == null, "该手机号已注册");
    checkCode("1", tel, p.get("regCode"));
    User u = new User();
    u.id = nextUserId++;
    u.telephone = tel;
    u.password = p.get("password");
    u.nickName = blank(p.get("nickName")) ? tel : p.get("nickName");
    for (String key : THIRD_IDS) if (!blank(p.get(key))) u.bound.put(key, p.get(key));
    seed.users.add(u);
    return ok(signedIn(u), "注册成功");
  }

  private static String updateInfo(Map<String, String> p, User u) {
    String type = p.get("updateType");
    if (type == null) {
      need(!blank(p.get("base64Str")), "请上传人脸照片");
      byte[] face = java.util.Base64.getDecoder().decode(p.get("base64Str")); // the picture's bytes; a path is refused
      u.face = "/upload/face/" + u.id + ".jpg";
      uploads.put(u.face, face);
      return ok(info(u), "上传成功");
    }
    switch (type) {
      case "1": // confirm the current phone
        need(u.telephone.equals(p.get("telephone")), "手机号与当前账号不符");
        checkCode("3", u.telephone, p.get("regCode"));
        return ok(info(u), "验证成功");
      case "2": { // bind a new phone
        String tel = p.get("telephone");
        need(tel != null && tel.matches("1\\d{10}"), "手机号格式不正确");
        need(byPhone(tel) == null, "该手机号已注册");
        checkCode("4", tel, p.get("regCode"));
        u.telephone = tel;
        return ok(info(u), "手机号已更换");
      }
      case "3":
        need(!blank(p.get("nickName")), "昵称不能为空");
        u.nickName = p.get("nickName");
        return ok(info(u), "修改成功");
      case "4": {
        int province = Integer.parseInt(p.get("province")), city = Integer.parseInt(p.get("city"));
        need(city(province(province), city) != null, "地区不存在");
        u.province = province;
        u.city = city;
        return ok(info(u), "修改成功");
      }
      case "5":
        need(u.telephone.equals(p.get("telephone")), "手机号与当前账号不符");
        need(!blank(p.get("password")), "密码不能为空");
        checkCode("5", u.telephone, p.get("regCode"));
        u.password = p.get("password");
        return ok(info(u), "密码已修改");
      default:
        throw new Refused(1001, "参数错误");
    }
  }

  /** The association form (isJumpOver 1) or the upload with the two licence pictures (isJumpOver 0). */
  private static String addAss(Map<String, String> p, Multipart mp, User u) {
    need(!blank(p.get("name")), "协会名称不能为空");
    for (Ass a : seed.associations) need(!a.name.equals(p.get("name")), "该协会已存在");
    for (Map<String, String> a : applications) need(!p.get("name").equals(a.get("name")), "该协会已提交申请");
    Map<String, String> application = new HashMap<>(p);
    if (!"1".equals(p.get("isJumpOver"))) {
      need(mp != null && mp.files.containsKey("authFile") && mp.files.containsKey("naturalFile"), "请上传证件照片");
      for (String part : new String[] {"authFile", "naturalFile"}) {
        String path = "/upload/ass/" + (applications.size() + 1) + "-" + part + "-" + mp.fileNames.get(part);
        uploads.put(path, mp.files.get(part));
        application.put(part, path);
      }
    }
    checkCode("6", p.get("email"), p.get("regCode"));
    application.put("applicantId", String.valueOf(u.id));
    applications.add(application);
    return ok(null, "申请已提交，请等待审核");
  }

  // ---- helpers ----

  private static String ok(Object data, String message) {
    return envelope(1000, message, data);
  }

  private static String envelope(int code, String message, Object data) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("message", message);
    if (data != null) o.add("data", GSON.toJsonTree(data));
    return GSON.toJson(o);
  }

  private static void need(boolean condition, String message) {
    if (!condition) throw new Refused(1001, message);
  }

  private static User signed(User me) {
    if (me == null) throw new Refused(3007, "请先登录");
    return me;
  }

  private static void checkCode(String baseType, String target, String code) {
    String key = baseType + ":" + target;
    need(codes.containsKey(key), "请发送验证码");
    need(code != null && code.equals(codes.get(key)), "验证码错误");
    codes.remove(key);
  }

  /** The user's profile plus a fresh token; accout (the NIM account) is the user id. */
  private static JsonObject signedIn(User u) {
    String token = UUID.randomUUID().toString();
    tokens.put(token, u.id);
    JsonObject o = info(u);
    o.addProperty("token", token);
    o.addProperty("imtoken", UUID.randomUUID().toString());
    o.addProperty("accout", String.valueOf(u.id));
    return o;
  }

  private static JsonObject info(User u) {
    JsonObject province = province(u.province), city = city(province, u.city);
    JsonObject o = new JsonObject();
    o.addProperty("id", u.id);
    o.addProperty("telephone", u.telephone);
    o.addProperty("nickName", u.nickName);
    o.addProperty("icon", u.icon);
    o.addProperty("province", u.province);
    o.addProperty("provinceName", province == null ? null : province.get("provinceName").getAsString());
    o.addProperty("city", u.city);
    o.addProperty("cityName", city == null ? null : city.get("cityName").getAsString());
    o.addProperty("isAuth", u.isAuth);
    o.addProperty("sex", u.sex);
    o.addProperty("integral", integral(u));
    return o;
  }

  private static int integral(User u) {
    int sum = 0;
    for (JsonObject o : u.obtain) sum += o.get("count").getAsInt();
    for (JsonObject o : u.exchange) sum -= o.get("count").getAsInt();
    return sum;
  }

  /** GB 11643: 17 digits and a check digit (0-9 or X) from the weighted sum modulo 11. */
  private static boolean validIdCard(String id) {
    if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
    int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    int sum = 0;
    for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
    return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
  }

  private static JsonObject page(List<?> all, Map<String, String> p) {
    int no = Integer.parseInt(p.getOrDefault("pageNo", "1")), size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
    int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
    JsonObject o = new JsonObject();
    o.add("records", GSON.toJsonTree(all.subList(from, to)));
    o.addProperty("total", all.size());
    o.addProperty("size", size);
    o.addProperty("current", no);
    o.addProperty("pages", (all.size() + size - 1) / size);
    return o;
  }

  private static JsonObject idName(int id, String name) {
    JsonObject o = new JsonObject();
    o.addProperty("id", id);
    o.addProperty("name", name);
    return o;
  }

  private static User user(int id) {
    for (User u : seed.users) if (u.id == id) return u;
    return null;
  }

  private static User byPhone(String telephone) {
    for (User u : seed.users) if (u.telephone.equals(telephone)) return u;
    return null;
  }

  private static Ass ass(String id) {
    for (Ass a : seed.associations) if (String.valueOf(a.id).equals(id)) return a;
    throw new Refused(1001, "协会不存在");
  }

  private static List<Member> members(Ass a) {
    List<Member> all = new ArrayList<>();
    for (Branch b : a.branches) for (Level l : b.levels) all.addAll(l.members);
    return all;
  }

  private static Level levelOf(Ass a, int userId) {
    for (Branch b : a.branches) for (Level l : b.levels) for (Member m : l.members) if (m.userId == userId) return l;
    return null;
  }

  private static String dictName(String dictType, int id) {
    for (JsonElement e : seed.dicts.getOrDefault(dictType, new JsonArray())) {
      if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
    }
    return null;
  }

  private static JsonObject province(int id) {
    for (JsonElement e : seed.areas) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    return null;
  }

  private static JsonObject city(JsonObject province, int id) {
    if (province == null) return null;
    for (JsonElement e : province.getAsJsonArray("cityVOs")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    return null;
  }

  private static boolean blank(String s) {
    return s == null || s.isEmpty();
  }

  private static void readForm(String text, Map<String, String> into) {
    if (blank(text)) return;
    for (String pair : text.split("&")) {
      int eq = pair.indexOf('=');
      if (eq < 0) continue;
      into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
  }

  private static final class Refused extends RuntimeException {
    final int code;

    Refused(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  // ---- seed.json ----

  private static final class Seed {
    JsonArray areas;
    Map<String, JsonArray> dicts;
    List<Ass> associations;
    List<Banner> banners;
    List<Category> categories;
    List<Article> articles;
    JsonArray articleIndex;
    List<User> users;
  }

  private static final class User {
    int id, province, city, isAuth, sex;
    String telephone, password, nickName, icon, realName, idcard, face;
    Map<String, String> bound = new HashMap<>(); // qqId / wbId / wxId
    List<JsonObject> payments = new ArrayList<>(), obtain = new ArrayList<>(), exchange = new ArrayList<>(), dissents = new ArrayList<>();
  }

  private static final class Ass {
    int id, nature, tradeType, memberScale, province, city;
    String name, logoUrl, adress, telephone, introduction;
    Set<Integer> followers = new LinkedHashSet<>();
    List<Branch> branches = new ArrayList<>();
  }

  private static final class Branch {
    int id;
    String name;
    List<Level> levels = new ArrayList<>();
  }

  private static final class Level {
    int id;
    String name;
    List<Member> members = new ArrayList<>();
  }

  private static final class Member {
    int userId;
    String userName;
  }

  private static final class Banner {
    int id, entry, bannerType, associationId, sort;
    String name, picUrl, details, targetUrl;
  }

  private static final class Category {
    int id, assId, releaseType;
    String name;
  }

  private static final class Article {
    int id, assId, releaseType, categoryId, readCount;
    String title, coverIconUrl, createDate;
  }
}
