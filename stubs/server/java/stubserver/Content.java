package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stub server's content paths: the platform's recommendations and videos, and each user's
 * collections (1 merchants, 2 videos, 3 recommendations).
 */
class Content {

    static void register(StubServer s) {
        s.routes.put("getRecomList", c -> Browse.page(marked(s, c.user, "recommendations", "recomId", 3), c));
        s.routes.put("getRecomDetail", c -> one(s, c.user, "recommendations", "recomId", 3, c.num("recom_id")));
        s.routes.put("getPlatformVideoList", c -> Browse.page(marked(s, c.user, "videos", "videoId", 2), c));
        s.routes.put("getPlatformVideoDetail", c -> one(s, c.user, "videos", "videoId", 2, c.num("video_id")));
        s.routes.put("getCollectionList", c -> {
            JsonObject me = c.me();
            int type = c.num("collection_type");
            JsonArray found = new JsonArray();
            JsonArray collections = s.array("collections");
            for (int i = collections.size() - 1; i >= 0; i--) {
                JsonObject collect = collections.get(i).getAsJsonObject();
                if (collect.get("uid").equals(me.get("uid")) && collect.get("collectionType").getAsInt() == type) {
                    int id = collect.get("refId").getAsInt();
                    JsonObject item = type == 1 ? s.find("merchants", "businessId", id)
                            : type == 2 ? s.find("videos", "videoId", id) : s.find("recommendations", "recomId", id);
                    if (item != null) {
                        found.add(mark(s, me, item, type == 1 ? "businessId" : type == 2 ? "videoId" : "recomId", type));
                    }
                }
            }
            return Browse.page(found, c);
        });
    }

    /** Every item of the array, each marked collected or not by the user. */
    static JsonArray marked(StubServer s, JsonObject user, String array, String key, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.array(array)) {
            list.add(mark(s, user, e.getAsJsonObject(), key, type));
        }
        return list;
    }

    static JsonObject one(StubServer s, JsonObject user, String array, String key, int type, int id) {
        JsonObject item = s.find(array, key, id);
        if (item == null) {
            throw new StubServer.Refused("内容不存在");
        }
        return mark(s, user, item, key, type);
    }

    static JsonObject mark(StubServer s, JsonObject user, JsonObject item, String key, int type) {
        JsonObject shown = item.deepCopy();
        boolean collected = user != null && Browse.collection(s, user, type, item.get(key).getAsInt()) != null;
        shown.addProperty("isColle", collected ? 1 : 0);
        if (shown.has("videoSrc")) {
            shown.addProperty("videoSrc", s.absolute(shown.get("videoSrc").getAsString()));
        }
        return shown;
    }
}
