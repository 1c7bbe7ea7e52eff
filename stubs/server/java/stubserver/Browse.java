package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stub server's browsing paths: merchants, their dishes, scenic spots and reviews, cities,
 * searches with history, collections and the cart's add and remove.
 */
class Browse {

    static void register(StubServer s) {
        s.routes.put("getBusinessDetail", c -> {
            JsonObject detail = new JsonObject();
            detail.add("businessDetail", detail(s, merchant(s, c.num("businessId")), c.user));
            detail.add("settingByType", s.array("settings").get(0));
            return detail;
        });
        s.routes.put("getScenicDetail", c -> {
            JsonObject scenic = s.find("scenics", "scenicId", c.num("scenic_id"));
            if (scenic == null) {
                throw new StubServer.Refused("景点不存在");
            }
            return scenic;
        });
        s.routes.put("getBusinessEvaluation", c -> {
            int businessId = "2".equals(c.client) ? c.me().get("businessId").getAsInt() : c.num("businessId");
            return page(all(s, "evaluations", "businessId", businessId), c);
        });
        s.routes.put("getAdvDetail", c -> {
            JsonObject banner = s.find("banners", "advId", c.num("advId"));
            if (banner == null) {
                throw new StubServer.Refused("广告不存在");
            }
            return banner;
        });
        s.routes.put("getCity", c -> s.data.get("cities"));
        s.routes.put("getBusinessList", c -> {
            // stars: the wanted star counts, comma-separated; none means all.
            java.util.List<String> stars = java.util.Arrays.asList(c.str("stars").split(","));
            JsonArray found = new JsonArray();
            for (JsonObject m : open(s)) {
                if ((c.num("cateType") == 0 || m.get("cateType").getAsInt() == c.num("cateType"))
                        && (c.str("stars").isEmpty() || stars.contains(m.get("stars").getAsString()))
                        && m.get("businessName").getAsString().contains(c.str("keyword"))) {
                    found.add(m);
                }
            }
            return page(found, c);
        });
        s.routes.put("serarchBusiness", c -> {
            String name = c.str("businessName");
            remember(s, c, 1, 0, name);
            JsonArray found = new JsonArray();
            for (JsonObject m : open(s)) {
                if (m.get("businessName").getAsString().contains(name) && m.get("businessNo").getAsString().startsWith(c.str("businessNo"))) {
                    found.add(m);
                }
            }
            return found;
        });
        s.routes.put("serarchBusinessGoods", c -> {
            remember(s, c, 2, c.num("businessId"), c.str("goodsName"));
            JsonArray found = new JsonArray();
            for (JsonElement d : dishes(s, c.num("businessId"), c.user)) {
                if (d.getAsJsonObject().get("goodsName").getAsString().contains(c.str("goodsName"))) {
                    found.add(d);
                }
            }
            return found;
        });
        s.routes.put("getSerarchHis", c -> history(s, c.user, c.num("search_type"), c.num("business_id")));
        s.routes.put("delSerarchHis", c -> {
            JsonObject me = c.me();
            JsonArray mine = history(s, me, c.num("search_type"), c.num("business_id"));
            for (JsonElement e : mine) {
                s.array("searches").remove(e);
            }
            return "已清空";
        });
        s.routes.put("operationColle", c -> {
            JsonObject me = c.me();
            JsonObject existing = collection(s, me, c.num("collectionType"), c.num("ref_id"));
            if (c.num("type") == 1 && existing == null) {
                JsonObject collect = new JsonObject();
                collect.add("uid", me.get("uid"));
                collect.addProperty("collectionType", c.num("collectionType"));
                collect.addProperty("refId", c.num("ref_id"));
                s.array("collections").add(collect);
            } else if (c.num("type") == 2 && existing != null) {
                s.array("collections").remove(existing);
            }
            return c.num("type") == 1 ? "收藏成功" : "已取消收藏";
        });
        s.routes.put("userAddCart", c -> {
            JsonObject line = cartLine(s, c.me(), c.num("goods_id"));
            if (line == null) {
                JsonObject dish = s.find("dishes", "goodsId", c.num("goods_id"));
                if (dish == null || dish.get("shelfStatus").getAsInt() != 1) {
                    throw new StubServer.Refused("菜品已下架");
                }
                line = new JsonObject();
                line.addProperty("cartId", s.newId());
                line.add("uid", c.me().get("uid"));
                line.add("businessId", dish.get("businessId"));
                line.addProperty("goodsId", c.num("goods_id"));
                line.addProperty("cartNum", 0);
                line.addProperty("isChecked", 1);
                s.array("carts").add(line);
            }
            line.addProperty("cartNum", line.get("cartNum").getAsInt() + 1);
            return "已加入购物车";
        });
        s.routes.put("userSubCart", c -> {
            JsonObject line = cartLine(s, c.me(), c.num("goods_id"));
            if (line == null) {
                throw new StubServer.Refused("购物车中没有该菜品");
            }
            line.addProperty("cartNum", line.get("cartNum").getAsInt() - 1);
            if (line.get("cartNum").getAsInt() <= 0) {
                s.array("carts").remove(line);
            }
            return "已减少";
        });
    }

    /** The merchant with the id, or the refusal. */
    static JsonObject merchant(StubServer s, int businessId) {
        JsonObject m = s.find("merchants", "businessId", businessId);
        if (m == null) {
            throw new StubServer.Refused("商家不存在");
        }
        return m;
    }

    /** The approved merchants. */
    static java.util.List<JsonObject> open(StubServer s) {
        java.util.List<JsonObject> open = new java.util.ArrayList<>();
        for (JsonElement e : s.array("merchants")) {
            if (e.getAsJsonObject().get("applyStatus").getAsInt() == 2) {
                open.add(e.getAsJsonObject());
            }
        }
        return open;
    }

    /** What a user sees of a merchant: its data, shown dishes, scenic spots, reviews. */
    static JsonObject detail(StubServer s, JsonObject merchant, JsonObject user) {
        JsonObject d = merchant.deepCopy();
        int id = merchant.get("businessId").getAsInt();
        d.add("businessGoodsList", dishes(s, id, user));
        d.add("businessScenicList", all(s, "scenics", "businessId", id));
        d.add("evaluationList", all(s, "evaluations", "businessId", id));
        d.addProperty("isColle", user != null && collection(s, user, 1, id) != null ? 1 : 0);
        return d;
    }

    /** The merchant's dishes on the shelf, each with the user's count in the cart. */
    static JsonArray dishes(StubServer s, int businessId, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all(s, "dishes", "businessId", businessId)) {
            JsonObject dish = e.getAsJsonObject().deepCopy();
            if (dish.get("shelfStatus").getAsInt() == 1) {
                JsonObject line = user == null ? null : cartLine(s, user, dish.get("goodsId").getAsInt());
                dish.addProperty("cartNum", line == null ? 0 : line.get("cartNum").getAsInt());
                list.add(dish);
            }
        }
        return list;
    }

    static JsonArray all(StubServer s, String array, String key, int value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.array(array)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                list.add(e);
            }
        }
        return list;
    }

    /** One page of the list ({"list":…,"total":…}), by pageNum (or paegNum) and pageSize. */
    static JsonObject page(JsonArray all, StubServer.Call c) {
        int size = c.num("pageSize") > 0 ? c.num("pageSize") : 20;
        int num = Math.max(1, Math.max(c.num("pageNum"), c.num("paegNum")));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        return page;
    }

    static JsonObject cartLine(StubServer s, JsonObject user, int goodsId) {
        for (JsonElement e : s.array("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("uid").equals(user.get("uid")) && line.get("goodsId").getAsInt() == goodsId) {
                return line;
            }
        }
        return null;
    }

    static JsonObject collection(StubServer s, JsonObject user, int type, int refId) {
        for (JsonElement e : s.array("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").equals(user.get("uid")) && c.get("collectionType").getAsInt() == type && c.get("refId").getAsInt() == refId) {
                return c;
            }
        }
        return null;
    }

    /** Keeps a logged-in user's search words, newest first, without repeats. */
    static void remember(StubServer s, StubServer.Call c, int type, int businessId, String keyword) {
        if (c.user == null || keyword.isEmpty()) {
            return;
        }
        for (JsonElement e : history(s, c.user, type, businessId)) {
            if (e.getAsJsonObject().get("keyword").getAsString().equals(keyword)) {
                s.array("searches").remove(e);
            }
        }
        JsonObject search = new JsonObject();
        search.add("uid", c.user.get("uid"));
        search.addProperty("searchType", type);
        search.addProperty("businessId", businessId);
        search.addProperty("keyword", keyword);
        s.array("searches").add(search);
    }

    static JsonArray history(StubServer s, JsonObject user, int type, int businessId) {
        JsonArray list = new JsonArray();
        if (user == null) {
            return list;
        }
        JsonArray searches = s.array("searches");
        for (int i = searches.size() - 1; i >= 0; i--) {
            JsonObject e = searches.get(i).getAsJsonObject();
            if (e.get("uid").equals(user.get("uid")) && e.get("searchType").getAsInt() == type && e.get("businessId").getAsInt() == businessId) {
                list.add(e);
            }
        }
        return list;
    }
}
