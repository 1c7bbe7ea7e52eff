package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * The stub server's account, settings, version, upload and home paths.
 */
class Account {

    static void register(StubServer s) {
        s.routes.put("getSettingByType", c -> {
            JsonObject setting = s.find("settings", "setType", c.str("setType"));
            if (setting == null) {
                throw new StubServer.Refused("没有该配置");
            }
            return setting;
        });
        s.routes.put("versionUpdateGet", c -> {
            JsonObject latest = s.data.getAsJsonObject("version").deepCopy();
            latest.addProperty("url", s.absolute(latest.get("url").getAsString()));
            return newer(latest.get("appVersion").getAsString(), c.str("appVersion")) ? latest : new JsonObject();
        });
        s.routes.put("getCode", c -> {
            String phone = c.str("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Refused("手机号格式不正确");
            }
            boolean exists = s.user(phone) != null;
            if ("1".equals(c.str("type")) && exists) {
                throw new StubServer.Refused("该手机号已注册");
            }
            if ("2".equals(c.str("type")) && !exists) {
                throw new StubServer.Refused("该手机号未注册");
            }
            return new StubServer.Answer(s.sendSms(phone), "验证码已发送");
        });
        s.routes.put("registerUser", c -> {
            String phone = c.str("phone");
            if (s.user(phone) != null) {
                throw new StubServer.Refused("该手机号已注册");
            }
            s.checkSms(c.str("smsId"), phone, c.str("smsCode"));
            JsonObject user = s.addUser(phone, c.str("pwd"));
            if (!c.str("nick_name").isEmpty()) {
                user.addProperty("nickName", c.str("nick_name"));
            }
            user.addProperty("avatar", c.str("avatar"));
            user.addProperty("token", UUID.randomUUID().toString());
            return info(s, user);
        });
        s.routes.put("userLogin", c -> {
            JsonObject user = s.user(c.str("phone"));
            if (user == null || !user.get("pwd").getAsString().equals(c.str("pwd"))) {
                throw new StubServer.Refused("账号或密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString());
            return info(s, user);
        });
        s.routes.put("userForgetPwd", c -> {
            JsonObject user = s.user(c.str("phone"));
            if (user == null) {
                throw new StubServer.Refused("该手机号未注册");
            }
            s.checkSms(c.str("smsId"), c.str("phone"), c.str("smsCode"));
            user.addProperty("pwd", c.str("pwd"));
            user.remove("token");
            return "密码已重置";
        });
        s.routes.put("getMyInfo", c -> info(s, c.me()));
        s.routes.put("loginOut", c -> {
            c.me().remove("token");
            return "已退出登录";
        });
        s.routes.put("canAccount", c -> {
            s.array("users").remove(c.me());
            return "账号已注销";
        });
        s.routes.put("editPwd", c -> {
            JsonObject user = c.me();
            if (!user.get("pwd").getAsString().equals(c.str("oldPwd"))) {
                throw new StubServer.Refused("原密码错误");
            }
            user.addProperty("pwd", c.str("pwd"));
            return "修改成功";
        });
        s.routes.put("editNickName", c -> {
            c.me().addProperty("nickName", c.str("nick_name"));
            return "修改成功";
        });
        s.routes.put("editAvatar", c -> {
            c.me().addProperty("avatar", c.str("avatar"));
            return "修改成功";
        });
        s.routes.put("multifileupload", c -> upload(s, c));
        s.routes.put("getHome", c -> home(s, c));
    }

    /** What the app keeps of a user (UserInfo). */
    static JsonObject info(StubServer s, JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"uid", "nickName", "avatar", "token"}) {
            if (user.has(key)) {
                info.add(key, user.get(key));
            }
        }
        info.addProperty("businessId", user.has("businessId") ? user.get("businessId").getAsInt() : 0);
        if (user.has("businessId")) {
            JsonObject business = s.find("merchants", "businessId", user.get("businessId").getAsInt());
            if (business != null) {
                info.add("business", business);
            }
        }
        return info;
    }

    /** True when version a is later than b (dotted numbers). */
    static boolean newer(String a, String b) {
        int[] x = Arrays.stream(a.split("\\.")).mapToInt(Account::part).toArray();
        int[] y = Arrays.stream(b.split("\\.")).mapToInt(Account::part).toArray();
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? x[i] : 0, q = i < y.length ? y[i] : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int part(String p) {
        return p.matches("\\d+") ? Integer.parseInt(p) : 0;
    }

    /** Keeps each file of a multipart body; answers their URLs (type 0 image, 1 video). */
    static JsonArray upload(StubServer s, StubServer.Call c) {
        if (c.contentType == null || !c.contentType.contains("boundary=")) {
            throw new StubServer.Refused("没有文件");
        }
        byte[] boundary = ("--" + c.contentType.substring(c.contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        JsonArray answer = new JsonArray();
        int at = indexOf(c.raw, boundary, 0);
        while (at >= 0) {
            int headersStart = at + boundary.length + 2;
            int headersEnd = indexOf(c.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(c.raw, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(c.raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("filename=\"");
            if (nameAt >= 0) {
                String fileName = headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
                byte[] content = Arrays.copyOfRange(c.raw, headersEnd + 4, next - 2);
                JsonObject file = new JsonObject();
                file.addProperty("url", s.storeFile(fileName, content));
                file.addProperty("type", fileName.toLowerCase().endsWith(".mp4") ? 1 : 0);
                answer.add(file);
            }
            at = next;
        }
        if (answer.size() == 0) {
            throw new StubServer.Refused("没有文件");
        }
        return answer;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Banners, recommended merchants, and every open merchant nearest first. */
    static JsonObject home(StubServer s, StubServer.Call c) {
        JsonObject home = new JsonObject();
        home.add("advList", s.array("banners"));
        JsonArray reco = new JsonArray();
        JsonArray near = new JsonArray();
        java.util.List<JsonObject> open = new java.util.ArrayList<>();
        for (JsonElement e : s.array("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("applyStatus") && m.get("applyStatus").getAsInt() != 2) {
                continue;
            }
            open.add(m);
            if (m.has("isReco") && m.get("isReco").getAsInt() == 1) {
                reco.add(m);
            }
        }
        double lng = c.body.has("currentLng") ? c.body.get("currentLng").getAsDouble() : 0;
        double lat = c.body.has("currentLat") ? c.body.get("currentLat").getAsDouble() : 0;
        open.sort((a, b) -> Double.compare(distance(a, lng, lat), distance(b, lng, lat)));
        open.forEach(near::add);
        home.add("recoBusiness", reco);
        home.add("nearbyBusiness", near);
        return home;
    }

    static double distance(JsonObject m, double lng, double lat) {
        double dx = m.get("currentLng").getAsDouble() - lng, dy = m.get("currentLat").getAsDouble() - lat;
        return dx * dx + dy * dy;
    }
}
