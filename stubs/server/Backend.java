/*
 * Stand-in for the app's backend: users, searches, subscriptions and avatars in memory; products and
 * seeded accounts from products.tsv, pictures from img/. Form POSTs answered by {code, msg, data}.
 * Run (see README): java -cp <Gson jar> stubs/server/Backend.java [port, 8090 by default]
 */
import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.stream.*;

public class Backend {
    // The key of the app's SignUtils.
    static final String SIGN_KEY = "ralrenia-cache";
    static final Map<String, Map<String, Object>> users = new HashMap<>();
    static final Map<String, List<String>> history = new HashMap<>();
    static final Map<String, Integer> hot = new HashMap<>();
    // "token id" of each subscription
    static final Set<String> subscriptions = new HashSet<>();
    static final Map<String, byte[]> avatars = new HashMap<>();
    static final List<String[]> products = new ArrayList<>();
    static Path dir;

    public static void main(String[] args) throws Exception {
        dir = Paths.get(Backend.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
        for (String line : Files.readAllLines(dir.resolve("products.tsv"))) {
            String[] f = line.split("\t", -1);
            if (f[0].equals("user")) {
                newUser(f[1], f[2]).put("is_vip", f[3]);
            } else if (!line.startsWith("#")) {
                products.add(f);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), args.length > 0 ? Integer.parseInt(args[0]) : 8090), 0);
        server.createContext("/", Backend::handle);
        server.start();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> newUser(String token, String nickName) {
        users.put(token, map("userId", 10001 + users.size(), "token", token, "nick_name", nickName, "avatar", "", "mobile", "", "is_vip", 0));
        return users.get(token);
    }

    static synchronized void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath(), img = "http://" + ex.getRequestHeaders().getFirst("Host") + "/img/";
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8").trim() : "");
        }
        String token = p.getOrDefault("token", ""), id = p.get("id"), keyword = p.get("keyword");
        Map<String, Object> user = users.get(token);
        List<String> searched = history.computeIfAbsent(token, t -> new ArrayList<>());
        Stream<?> list = null;
        Object data = null;
        String error = null;
        switch (user == null && path.matches("/api/(user/.*|product/subscribe.*)") ? "login" : path) {
            case "login" -> error = "请先登录";
            case "/api/app/init_userinfo" -> {
                // A signed call gets the device a fresh account.
                error = p.containsKey("device_id") && md5(p.get("time") + SIGN_KEY).equals(p.get("sign")) ? null : "签名错误";
                data = error == null ? newUser(UUID.randomUUID().toString(), "用户" + (10001 + users.size())) : null;
            }
            case "/api/app/scan_login" -> error = (data = users.get(p.get("code"))) == null ? "二维码无效" : null;
            case "/api/search/record" -> {
                searched.remove(keyword);
                searched.add(0, keyword);
                hot.merge(keyword, 1, Integer::sum);
            }
            case "/api/search/history" -> list = searched.stream().map(k -> map("keywords", k));
            case "/api/search/hot" -> list = hot.keySet().stream().sorted(Comparator.comparing(k -> -hot.get(k))).map(k -> map("name", k));
            case "/api/product/nations" -> list = products.stream().map(f -> f[2]).distinct().map(n -> map("name", n));
            case "/api/product/list", "/api/product/subscribed" ->
                    list = products.stream().filter(f -> path.endsWith("list") || subscriptions.contains(token + " " + f[0])).map(f -> map("id", f[0], "title", f[1]));
            case "/api/product/subscribe" -> {
                if (!subscriptions.remove(token + " " + id)) {
                    subscriptions.add(token + " " + id);
                }
            }
            case "/api/product/detail" -> {
                String[] f = products.get(Integer.parseInt(id) - 1);
                data = map("title", f[1], "nation", f[2], "videos", f[3], "plays", f[4], "icon", img + f[5], "description", f[8],
                        "pics", Stream.of(f[6].split(",")).map(c -> img + c).toList(),
                        "middle_adv", Stream.of(f[7].split(",")).filter(c -> !c.isEmpty()).map(c -> map("image", img + c)).toList(),
                        "is_subscrib", subscriptions.contains(token + " " + id) ? 1 : 0,
                        "subscribs", "" + subscriptions.stream().filter(s -> s.endsWith(" " + id)).count());
            }
            case "/api/user/nick_name" -> {
                error = p.get("nick_name").matches(".{1,16}") ? null : "昵称需为1到16个字";
                user.put("nick_name", error == null ? p.get("nick_name") : user.get("nick_name"));
            }
            case "/api/user/avatar" -> {
                avatars.put("avatar" + avatars.size(), Base64.getDecoder().decode(p.get("avatar")));
                user.put("avatar", img + "avatar" + (avatars.size() - 1));
                data = user;
            }
            default -> {
                // A picture: an uploaded avatar, else a file of img/.
                String picture = path.substring(5);
                data = avatars.containsKey(picture) ? avatars.get(picture) : Files.readAllBytes(dir.resolve("img/" + picture + ".png"));
            }
        }
        data = list != null ? map("list", list.toList()) : data;
        byte[] body = data instanceof byte[] ? (byte[]) data : new Gson().toJson(map("code", error == null ? 0 : 1, "msg", error, "data", data)).getBytes("UTF-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
