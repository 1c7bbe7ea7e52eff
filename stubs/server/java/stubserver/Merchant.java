package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stub server's merchant paths: the application (pending until a test approves or rejects
 * it), the workbench, the shop's orders, info, dishes, environment, prices, scenic spots, income
 * and withdrawals. Each works on the merchant of the logged-in account.
 */
class Merchant {

    static final String[] APPLY_FIELDS = {"business_name:businessName", "license_img:licenseImg", "healthy_img:healthyImg",
            "cate_type:cateType", "tel:tel", "bank_no:bankNo", "card_no:cardNo", "provinceName:provinceName",
            "cityName:cityName", "areaName:areaName", "streetName:streetName", "address:address",
            "currentLng:currentLng", "currentLat:currentLat", "houseImgList:houseImgList"};

    static void register(StubServer s) {
        s.routes.put("applyBusiness", c -> {
            JsonObject me = c.me();
            if (me.has("businessId") && me.get("businessId").getAsInt() > 0) {
                throw new StubServer.Refused("已提交过申请");
            }
            JsonObject m = new JsonObject();
            int id = s.newId();
            m.addProperty("businessId", id);
            m.addProperty("businessNo", "B" + id);
            m.addProperty("businessImg", "");
            m.addProperty("stars", 3);
            m.addProperty("isReco", 0);
            m.addProperty("isMonth", 0);
            m.addProperty("businessStatus", 1);
            m.addProperty("guestsPrice", 0.0);
            m.addProperty("monthPrice", 0.0);
            fill(m, c);
            m.addProperty("applyStatus", 1);
            s.array("merchants").add(m);
            me.addProperty("businessId", id);
            return "申请已提交";
        });
        s.routes.put("editApplyBusiness", c -> {
            JsonObject m = own(s, c);
            fill(m, c);
            m.addProperty("applyStatus", 1);
            m.remove("reasons");
            return "申请已提交";
        });
        s.routes.put("businessSpeed", c -> own(s, c));
        s.routes.put("getWorkbenchPage", c -> {
            JsonObject m = own(s, c);
            JsonObject page = new JsonObject();
            page.add("business", m);
            java.util.List<JsonObject> today = today(s, m);
            page.addProperty("monthOrderToday", today.stream().filter(o -> o.get("orderType").getAsInt() == 2).count());
            page.addProperty("yyyOrderToday", count(today, "已预约"));
            page.addProperty("fwzOrderToday", count(today, "服务中"));
            page.addProperty("ywcOrderToday", count(today, "已结束"));
            for (JsonObject o : orders(s, m)) {
                if (paid(o)) {
                    JsonObject latest = Orders.shown(o);
                    latest.addProperty("busAmount", income(o));
                    page.add("order", latest);
                    break;
                }
            }
            JsonArray evaluations = Browse.all(s, "evaluations", "businessId", m.get("businessId").getAsInt());
            if (evaluations.size() > 0) {
                page.add("evaluation", evaluations.get(evaluations.size() - 1));
            }
            return page;
        });
        s.routes.put("editBusinessStatus", c -> {
            own(s, c).addProperty("businessStatus", c.num("business_status"));
            return c.num("business_status") == 1 ? "已开店" : "已打烊";
        });
        s.routes.put("getBusinessOrderToday", c -> {
            JsonArray found = new JsonArray();
            for (JsonObject o : today(s, own(s, c))) {
                if ((c.str("orderType").isEmpty() || o.get("orderType").getAsInt() == c.num("orderType"))
                        && (c.str("status").isEmpty() || Orders.status(o).equals(c.str("status")))) {
                    found.add(listed(o));
                }
            }
            return Browse.page(found, c);
        });
        s.routes.put("getBusinessOrderHis", c -> {
            JsonArray found = new JsonArray();
            for (JsonObject o : orders(s, own(s, c))) {
                if ("已结束".equals(Orders.status(o)) && o.get("orderNo").getAsString().contains(c.str("orderNo"))
                        && o.get("createTime").getAsString().startsWith(c.str("timeWhere"))) {
                    found.add(listed(o));
                }
            }
            return Browse.page(found, c);
        });
        s.routes.put("reduceNum", c -> {
            JsonObject o = Orders.merchantOrder(s, c);
            if (o.get("orderType").getAsInt() != 2 || o.get("monthNum").getAsInt() <= 0) {
                throw new StubServer.Refused("包月次数已用完");
            }
            o.addProperty("monthNum", o.get("monthNum").getAsInt() - 1);
            JsonObject used = new JsonObject();
            used.addProperty("createTime", Orders.now());
            o.getAsJsonArray("orderMonthList").add(used);
            if (o.get("monthNum").getAsInt() == 0) {
                s.endOrder(o.get("oid").getAsInt());
            }
            return "已核销一次";
        });
        s.routes.put("getBusinessInfo", c -> {
            JsonObject m = own(s, c);
            JsonObject info = Browse.detail(s, m, null);
            info.add("businessGoodsList", Browse.all(s, "dishes", "businessId", m.get("businessId").getAsInt()));
            return info;
        });
        s.routes.put("editBusinessInfo", c -> {
            fill(own(s, c), c);
            return "修改成功";
        });
        s.routes.put("getBusinessGoods", c -> {
            JsonObject m = own(s, c);
            JsonArray found = new JsonArray();
            for (JsonElement e : Browse.all(s, "dishes", "businessId", m.get("businessId").getAsInt())) {
                if (e.getAsJsonObject().get("goodsName").getAsString().contains(c.str("goodsName"))) {
                    found.add(e);
                }
            }
            Browse.remember(s, c, 3, m.get("businessId").getAsInt(), c.str("goodsName"));
            return found;
        });
        s.routes.put("getBusinessSerarchHis", c -> Browse.history(s, c.me(), 3, own(s, c).get("businessId").getAsInt()));
        s.routes.put("delBusinessSerarchHis", c -> {
            for (JsonElement e : Browse.history(s, c.me(), 3, own(s, c).get("businessId").getAsInt())) {
                s.array("searches").remove(e);
            }
            return "已清空";
        });
        s.routes.put("addBusinessGoods", c -> {
            JsonObject dish = new JsonObject();
            dish.addProperty("goodsId", s.newId());
            dish.add("businessId", own(s, c).get("businessId"));
            dish.addProperty("shelfStatus", 1);
            dish.addProperty("createTime", Orders.now());
            s.array("dishes").add(dish(dish, c));
            return "添加成功";
        });
        s.routes.put("editBusinessGoods", c -> {
            dish(ownDish(s, c), c);
            return "修改成功";
        });
        s.routes.put("delBusinessGoods", c -> {
            s.array("dishes").remove(ownDish(s, c));
            return "已删除";
        });
        s.routes.put("updateGoodsStatus", c -> {
            ownDish(s, c).addProperty("shelfStatus", c.num("shelf_status"));
            return c.num("shelf_status") == 1 ? "已上架" : "已下架";
        });
        s.routes.put("operationMent", c -> {
            JsonObject ment = new JsonObject();
            ment.addProperty("mentId", c.num("ment_id") > 0 ? c.num("ment_id") : s.newId());
            ment.addProperty("roomNum", c.num("room_num"));
            ment.addProperty("roomCapacity", c.num("room_capacity"));
            ment.addProperty("lobbyNum", c.num("lobby_num"));
            ment.addProperty("lobbyCapacity", c.num("lobby_capacity"));
            ment.add("mentImgList", c.body.has("mentImgList") ? c.body.get("mentImgList") : new JsonArray());
            own(s, c).add("businessMent", ment);
            return "保存成功";
        });
        s.routes.put("updateBusinessGuests", c -> {
            JsonObject m = own(s, c);
            m.addProperty("guestsPrice", Double.parseDouble(c.str("guestsPrice")));
            m.addProperty("guestsDesc", c.str("guestsDesc"));
            return "保存成功";
        });
        s.routes.put("updateBusinessMonth", c -> {
            JsonObject m = own(s, c);
            m.addProperty("monthPrice", Double.parseDouble(c.str("monthPrice")));
            m.addProperty("monthDesc", c.str("monthDesc"));
            m.addProperty("isMonth", c.num("isMonth"));
            return "保存成功";
        });
        s.routes.put("getBusinessScenicList", c -> Browse.all(s, "scenics", "businessId", own(s, c).get("businessId").getAsInt()));
        s.routes.put("operationScenic", c -> {
            JsonObject m = own(s, c);
            JsonObject scenic = c.num("scenic_id") > 0 ? s.find("scenics", "scenicId", c.num("scenic_id")) : null;
            if (scenic == null) {
                scenic = new JsonObject();
                scenic.addProperty("scenicId", s.newId());
                scenic.add("businessId", m.get("businessId"));
                scenic.addProperty("createTime", Orders.now());
                s.array("scenics").add(scenic);
            } else if (!scenic.get("businessId").equals(m.get("businessId"))) {
                throw new StubServer.Refused("景点不存在");
            }
            scenic.addProperty("scenicName", c.str("scenic_name"));
            scenic.addProperty("scenicDesc", c.str("scenic_desc"));
            scenic.add("scenicImgList", c.body.has("scenicImgList") ? c.body.get("scenicImgList") : new JsonArray());
            return "保存成功";
        });
        s.routes.put("delScenic", c -> {
            JsonObject scenic = s.find("scenics", "scenicId", c.num("scenic_id"));
            if (scenic == null || !scenic.get("businessId").equals(own(s, c).get("businessId"))) {
                throw new StubServer.Refused("景点不存在");
            }
            s.array("scenics").remove(scenic);
            return "已删除";
        });
        s.routes.put("getIncomeDetails", c -> {
            JsonObject m = own(s, c);
            JsonArray list = new JsonArray();
            for (JsonObject o : orders(s, m)) {
                if (paid(o)) {
                    JsonObject line = new JsonObject();
                    line.add("orderNo", o.get("orderNo"));
                    line.add("createTime", o.has("payTime") ? o.get("payTime") : o.get("createTime"));
                    line.addProperty("busAmount", income(o));
                    line.add("busGuestsAmount", o.get("guestsAmount"));
                    line.add("busOvertimeAmount", o.get("overtimeAmount"));
                    line.addProperty("reduction", 0.0);
                    list.add(line);
                }
            }
            JsonObject page = Browse.page(list, c);
            page.add("businessInfo", info(s, m));
            return page;
        });
        s.routes.put("getBusinessqFinanceApply", c -> {
            JsonObject m = own(s, c);
            JsonArray list = new JsonArray();
            JsonArray all = Browse.all(s, "withdrawals", "businessId", m.get("businessId").getAsInt());
            for (int i = all.size() - 1; i >= 0; i--) {
                list.add(all.get(i));
            }
            JsonObject page = Browse.page(list, c);
            page.add("businessInfo", info(s, m));
            return page;
        });
        s.routes.put("fqFinanceApply", c -> {
            JsonObject m = own(s, c);
            double amount = c.str("apply_amount").isEmpty() ? 0 : Double.parseDouble(c.str("apply_amount"));
            if (amount <= 0) {
                throw new StubServer.Refused("请输入提现金额");
            }
            if (amount > balance(s, m)) {
                throw new StubServer.Refused("提现金额超过可提现余额");
            }
            JsonObject w = new JsonObject();
            w.add("businessId", m.get("businessId"));
            w.addProperty("applyAmount", Orders.round(amount));
            w.addProperty("applyStatus", 1);
            w.addProperty("createTime", Orders.now());
            s.array("withdrawals").add(w);
            return "提现申请已提交";
        });
    }

    /** The merchant of the logged-in account (approved or not), or the refusal. */
    static JsonObject own(StubServer s, StubServer.Call c) {
        JsonObject me = c.me();
        JsonObject m = me.has("businessId") ? s.find("merchants", "businessId", me.get("businessId").getAsInt()) : null;
        if (m == null) {
            throw new StubServer.Refused("还不是商家");
        }
        return m;
    }

    static JsonObject ownDish(StubServer s, StubServer.Call c) {
        JsonObject dish = s.find("dishes", "goodsId", c.num("goodsId"));
        if (dish == null || !dish.get("businessId").equals(own(s, c).get("businessId"))) {
            throw new StubServer.Refused("菜品不存在");
        }
        return dish;
    }

    /** Copies the application's or the shop info's fields that the call sends. */
    static void fill(JsonObject m, StubServer.Call c) {
        for (String pair : APPLY_FIELDS) {
            String[] names = pair.split(":");
            if (c.body.has(names[0]) && !c.body.get(names[0]).isJsonNull()) {
                m.add(names[1], c.body.get(names[0]));
            }
        }
    }

    static JsonObject dish(JsonObject dish, StubServer.Call c) {
        if (c.str("goodsName").isEmpty() || c.str("price").isEmpty()) {
            throw new StubServer.Refused("请填写菜品名称和价格");
        }
        double price = Double.parseDouble(c.str("price"));
        dish.addProperty("goodsName", c.str("goodsName"));
        dish.addProperty("goodsImg", c.str("goods_img"));
        dish.addProperty("price", price);
        dish.addProperty("changePrice", price);
        return dish;
    }

    static java.util.List<JsonObject> orders(StubServer s, JsonObject m) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        JsonArray all = s.array("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (o.get("businessId").equals(m.get("businessId"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** The merchant's paid orders made for today (by their reserved day, else their day made). */
    static java.util.List<JsonObject> today(StubServer s, JsonObject m) {
        String day = Orders.now().substring(0, 10);
        String monthDay = day.substring(5);
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject o : orders(s, m)) {
            String make = o.get("makeTime").getAsString();
            if (paid(o) && (make.startsWith(monthDay) || make.startsWith(day) || o.get("createTime").getAsString().startsWith(day))) {
                list.add(o);
            }
        }
        return list;
    }

    /** An order as the merchant's lists show it, with its amounts for the shop. */
    static JsonObject listed(JsonObject o) {
        JsonObject shown = Orders.shown(o);
        shown.add("busAmount", o.get("orderAmount"));
        shown.add("busOvertimeAmount", o.get("overtimeAmount"));
        return shown;
    }

    static long count(java.util.List<JsonObject> orders, String status) {
        return orders.stream().filter(o -> Orders.status(o).equals(status)).count();
    }

    static boolean paid(JsonObject o) {
        String status = Orders.status(o);
        return !"待支付".equals(status) && !"已取消".equals(status);
    }

    static double income(JsonObject o) {
        return Orders.round(o.get("orderAmount").getAsDouble() + o.get("addFood").getAsDouble() + o.get("overtimeAmount").getAsDouble());
    }

    static double balance(StubServer s, JsonObject m) {
        double balance = 0;
        for (JsonObject o : orders(s, m)) {
            if (paid(o)) {
                balance += income(o);
            }
        }
        for (JsonElement w : Browse.all(s, "withdrawals", "businessId", m.get("businessId").getAsInt())) {
            if (w.getAsJsonObject().get("applyStatus").getAsInt() != 3) {
                balance -= w.getAsJsonObject().get("applyAmount").getAsDouble();
            }
        }
        return Orders.round(balance);
    }

    static JsonObject info(StubServer s, JsonObject m) {
        JsonObject info = new JsonObject();
        info.add("businessName", m.get("businessName"));
        info.add("businessImg", m.get("businessImg"));
        info.addProperty("balance", balance(s, m));
        return info;
    }
}
