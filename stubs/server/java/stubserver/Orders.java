package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The stub server's cart and order paths. An order is made from the user's checked cart lines,
 * priced by the merchant's dishes and prices, and stays unpaid ("待支付") until a test's own call
 * marks it paid: the payment provider's notice never comes here. Past its pay time (30 minutes)
 * an unpaid order counts as cancelled.
 */
class Orders {

    static final long PAY_TIME = 30 * 60 * 1000L;

    static void register(StubServer s) {
        s.routes.put("getUserCartList", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject line : lines(s, c.me(), c.num("businessId"), false)) {
                list.add(cartItem(s, line));
            }
            JsonObject cart = new JsonObject();
            cart.add("list", list);
            return cart;
        });
        s.routes.put("operationChecked", c -> {
            for (JsonObject line : byIds(s, c.me(), c.str("cartId"))) {
                line.addProperty("isChecked", line.get("isChecked").getAsInt() == 2 ? 1 : 2);
            }
            return "操作成功";
        });
        s.routes.put("delUserCart", c -> {
            for (JsonObject line : byIds(s, c.me(), c.str("cartId"))) {
                s.array("carts").remove(line);
            }
            return "已删除";
        });
        s.routes.put("userConfirmPage", c -> confirm(s, c, c.me()));
        s.routes.put("generateOrder", c -> {
            JsonObject me = c.me();
            JsonObject page = confirm(s, c, me);
            if (c.num("order_type") == 1 && c.str("make_time").isEmpty()) {
                throw new StubServer.Refused("请选择预约时间");
            }
            JsonObject merchant = Browse.merchant(s, c.num("business_id"));
            JsonObject order = page.getAsJsonObject("order").deepCopy();
            int oid = s.newId();
            order.addProperty("oid", oid);
            order.addProperty("orderNo", "NO" + oid);
            order.add("uid", me.get("uid"));
            order.add("businessId", merchant.get("businessId"));
            for (String key : new String[]{"businessName", "address", "businessImg", "currentLat", "currentLng", "cateType"}) {
                order.add(key, merchant.get(key));
            }
            order.addProperty("orderType", c.num("order_type"));
            order.addProperty("userName", c.str("user_name"));
            order.addProperty("phone", c.str("phone"));
            order.addProperty("makeTime", c.str("make_time"));
            order.addProperty("createTime", now());
            order.addProperty("status", "待支付");
            order.addProperty("overtimeAmount", 0.0);
            order.addProperty("addFood", 0.0);
            order.addProperty("evalId", 0);
            JsonArray goods = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("cartList")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = new JsonObject();
                g.add("goodsId", item.get("goodsId"));
                g.add("goodsName", item.get("goodsName"));
                g.add("coverImg", item.get("goodsImg"));
                g.add("num", item.get("num"));
                g.add("busPrice", item.get("changePrice"));
                goods.add(g);
            }
            order.add("orderGoodsList", goods);
            order.add("allOrderGoods", goods.deepCopy());
            order.add("addOrderGoodsList", new JsonArray());
            order.add("orderMonthList", new JsonArray());
            order.addProperty("monthNum", c.num("order_type") == 2 ? 20 : 0);
            s.array("orders").add(order);
            if (c.num("order_type") == 1) {
                for (JsonObject line : lines(s, me, c.num("business_id"), true)) {
                    s.array("carts").remove(line);
                }
            }
            return oid;
        });
        s.routes.put("orderPay", c -> {
            JsonObject order = order(s, c.me(), c.num("oid"));
            if (!"待支付".equals(status(order))) {
                throw new StubServer.Refused("订单无需支付");
            }
            // The payment fields are made up here rather than asked of WeChat Pay or Alipay, so no
            // payment is set up. The prepay id is built locally, and the sign is the hex of the
            // order number plus nonce's String.hashCode, not a key-based signature. Neither
            // payment SDK would accept them.
            String nonce = Long.toHexString(s.random.nextLong());
            JsonObject pay = new JsonObject();
            pay.addProperty("alipay_param", "out_trade_no=" + order.get("orderNo").getAsString()
                    + "&total_amount=" + amountToPay(order) + "&nonce=" + nonce);
            pay.addProperty("appid", "wx0000000000000000");
            pay.addProperty("partnerid", "stub-partner");
            pay.addProperty("prepayid", "prepay-" + order.get("oid").getAsInt() + "-" + nonce);
            pay.addProperty("packageName", "Sign=WXPay");
            pay.addProperty("noncestr", nonce);
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", Integer.toHexString((order.get("orderNo").getAsString() + nonce).hashCode()));
            JsonObject bean = new JsonObject();
            bean.add("payData", pay);
            return bean;
        });
        s.routes.put("getUserOrderList", c -> {
            JsonObject me = c.me();
            JsonArray found = new JsonArray();
            JsonArray orders = s.array("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (order.get("uid").equals(me.get("uid"))
                        && (c.str("orderType").isEmpty() || order.get("orderType").getAsInt() == c.num("orderType"))
                        && (c.str("status").isEmpty() || status(order).equals(c.str("status")))) {
                    found.add(shown(order));
                }
            }
            return Browse.page(found, c);
        });
        s.routes.put("getAxb", c -> {
            // The number-privacy service's stand-in: one stable virtual number for the pair.
            JsonObject merchant = Browse.merchant(s, c.num("business_id"));
            int pair = Math.abs((c.num("uid") + "-" + merchant.get("businessId").getAsInt()).hashCode()) % 100000000;
            return new StubServer.Answer(String.format(Locale.CHINA, "170%08d", pair), "获取成功");
        });
        s.routes.put("userAddFood", c -> {
            JsonObject order = order(s, c.me(), c.num("oid"));
            if (!"已预约".equals(status(order)) && !"服务中".equals(status(order))) {
                throw new StubServer.Refused("当前订单不能加菜");
            }
            double added = 0;
            for (JsonElement e : c.body.getAsJsonArray("cartList")) {
                JsonObject want = e.getAsJsonObject();
                JsonObject dish = s.find("dishes", "goodsId", want.get("goodsId").getAsInt());
                JsonObject g = new JsonObject();
                g.add("goodsId", dish.get("goodsId"));
                g.add("goodsName", dish.get("goodsName"));
                g.add("coverImg", dish.get("goodsImg"));
                g.add("num", want.get("num"));
                g.add("busPrice", dish.get("changePrice"));
                order.getAsJsonArray("addOrderGoodsList").add(g);
                order.getAsJsonArray("allOrderGoods").add(g);
                added += want.get("num").getAsInt() * dish.get("changePrice").getAsDouble();
            }
            order.addProperty("addFood", round(order.get("addFood").getAsDouble() + added));
            order.addProperty("upGoodsTime", now());
            return "加菜成功";
        });
        s.routes.put("addEvaluation", c -> {
            JsonObject me = c.me();
            JsonObject order = order(s, me, c.num("oid"));
            if (!"已结束".equals(status(order)) || order.get("evalId").getAsInt() > 0) {
                throw new StubServer.Refused("当前订单不能评价");
            }
            JsonObject evaluation = new JsonObject();
            int evalId = s.newId();
            evaluation.addProperty("evalId", evalId);
            evaluation.add("businessId", order.get("businessId"));
            evaluation.add("oid", order.get("oid"));
            evaluation.add("uid", me.get("uid"));
            evaluation.add("nickName", me.get("nickName"));
            evaluation.add("avatar", me.get("avatar"));
            evaluation.addProperty("content", c.str("content"));
            evaluation.addProperty("createTime", now());
            JsonArray images = new JsonArray();
            if (c.body.has("evaluationImgList") && c.body.get("evaluationImgList").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("evaluationImgList")) {
                    JsonObject image = e.getAsJsonObject().deepCopy();
                    image.addProperty("evalImgId", s.newId());
                    image.addProperty("evalId", evalId);
                    image.addProperty("createTime", now());
                    images.add(image);
                }
            }
            evaluation.add("evaluationImgList", images);
            s.array("evaluations").add(evaluation);
            order.addProperty("evalId", evalId);
            order.add("evaluation", evaluation);
            return "评价成功";
        });
        s.routes.put("addFood", c -> {
            s.serveOrder(merchantOrder(s, c).get("oid").getAsInt());
            return "已上菜";
        });
        s.routes.put("orderEnd", c -> {
            s.endOrder(merchantOrder(s, c).get("oid").getAsInt());
            return "订单已结束";
        });
        s.routes.put("getOrderDetail", c -> {
            JsonObject me = c.me();
            JsonObject order = s.find("orders", "oid", c.num("oid"));
            boolean mine = order != null && ("2".equals(c.client)
                    ? order.get("businessId").equals(me.get("businessId")) : order.get("uid").equals(me.get("uid")));
            if (!mine) {
                throw new StubServer.Refused("订单不存在");
            }
            return shown(order);
        });
    }

    /** The order as shown: its status computed (an unpaid one past its pay time is cancelled). */
    static JsonObject shown(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.addProperty("status", status(order));
        return copy;
    }

    static String status(JsonObject order) {
        String status = order.get("status").getAsString();
        if ("待支付".equals(status)) {
            try {
                Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(order.get("createTime").getAsString());
                if (System.currentTimeMillis() - created.getTime() > PAY_TIME) {
                    return "已取消";
                }
            } catch (java.text.ParseException e) {
                return status;
            }
        }
        return status;
    }

    static double amountToPay(JsonObject order) {
        return order.get("orderType").getAsInt() == 1 ? order.get("depositAmount").getAsDouble() : order.get("orderAmount").getAsDouble();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The order with the id placed with the logged-in merchant, or the refusal. */
    static JsonObject merchantOrder(StubServer s, StubServer.Call c) {
        JsonObject order = s.find("orders", "oid", c.num("oid"));
        if (order == null || !order.get("businessId").equals(c.me().get("businessId"))) {
            throw new StubServer.Refused("订单不存在");
        }
        return order;
    }

    /** The user's order with the id, or the refusal. */
    static JsonObject order(StubServer s, JsonObject user, int oid) {
        JsonObject order = s.find("orders", "oid", oid);
        if (order == null || !order.get("uid").equals(user.get("uid"))) {
            throw new StubServer.Refused("订单不存在");
        }
        return order;
    }

    /** The confirm page: the merchant, the checked lines (single orders) and the prices. */
    static JsonObject confirm(StubServer s, StubServer.Call c, JsonObject user) {
        JsonObject merchant = Browse.merchant(s, c.num("business_id"));
        boolean single = c.num("order_type") != 2;
        JsonArray cartList = new JsonArray();
        double dishes = 0;
        if (single) {
            for (JsonObject line : lines(s, user, merchant.get("businessId").getAsInt(), true)) {
                JsonObject item = cartItem(s, line);
                cartList.add(item);
                dishes += item.get("num").getAsInt() * item.get("changePrice").getAsDouble();
            }
            if (cartList.size() == 0) {
                throw new StubServer.Refused("请选择菜品");
            }
        }
        double monthPrice = merchant.has("monthPrice") ? merchant.get("monthPrice").getAsDouble() : 0;
        double guests = c.num("guests_type") == 2 && merchant.has("guestsPrice") ? merchant.get("guestsPrice").getAsDouble() : 0;
        double amount = round((single ? dishes : monthPrice) + guests);
        double percent = s.array("settings").get(0).getAsJsonObject().get("setVal5").getAsDouble();
        JsonObject order = new JsonObject();
        order.addProperty("orderAmount", amount);
        order.addProperty("depositAmount", round(amount * percent / 100));
        order.addProperty("guestsType", c.num("guests_type") == 2 ? 2 : 1);
        order.addProperty("guestsAmount", guests);
        JsonObject business = new JsonObject();
        for (String key : new String[]{"businessName", "address", "businessImg"}) {
            business.add(key, merchant.get(key));
        }
        business.addProperty("changeMonthPrice", monthPrice);
        JsonObject page = new JsonObject();
        page.add("businessDetail", business);
        page.add("order", order);
        page.add("cartList", cartList);
        page.add("settingByType", s.array("settings").get(0));
        return page;
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The user's cart lines at the merchant (only the checked ones when asked). */
    static java.util.List<JsonObject> lines(StubServer s, JsonObject user, int businessId, boolean checkedOnly) {
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement e : s.array("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("uid").equals(user.get("uid")) && line.get("businessId").getAsInt() == businessId
                    && (!checkedOnly || line.get("isChecked").getAsInt() == 2)) {
                lines.add(line);
            }
        }
        return lines;
    }

    static java.util.List<JsonObject> byIds(StubServer s, JsonObject user, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement e : s.array("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("uid").equals(user.get("uid")) && wanted.contains(line.get("cartId").getAsString())) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** A cart line as the cart and the confirm page show it, priced by its dish. */
    static JsonObject cartItem(StubServer s, JsonObject line) {
        JsonObject dish = s.find("dishes", "goodsId", line.get("goodsId").getAsInt());
        JsonObject item = new JsonObject();
        item.add("cartId", line.get("cartId"));
        item.add("goodsId", line.get("goodsId"));
        item.add("num", line.get("cartNum"));
        item.add("isChecked", line.get("isChecked"));
        item.add("goodsName", dish.get("goodsName"));
        item.add("goodsImg", dish.get("goodsImg"));
        item.add("changePrice", dish.get("changePrice"));
        return item;
    }
}
