/*
 * Part of the backend stand-in: repairs. The repair types and projects of each kind (public,
 * emergency, the hotline's in-home service, the paid in-home service) come from seed.json
 * ("repairKinds"); the orders users file are kept here with their photos, address, contact and
 * state, and move on as the property staff move them (staff/repair/next, staff/repair/reject).
 * States: -1 not accepted, 0 awaiting acceptance, 1 accepted (repairman sent), 2 awaiting payment,
 * 3 awaiting follow-up (rating), 4 done. Pay parameters are made and signed here from the order's
 * amount ("repairPay" holds the merchant ids and the WeChat key).
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class RepairApi {
    private static final String ALIPAY = "支付宝支付";
    private static final String WECHAT = "微信支付";

    private final JsonObject seed;
    /** Every order filed, oldest first, in the wire shape of OrderDetailEntity plus user_id and kind. */
    private final List<JsonObject> orders = new ArrayList<>();
    private final State state;

    private RepairApi(State state) {
        this.state = state;
        this.seed = state.seed;
    }

    static void register(StandInServer server) {
        RepairApi api = new RepairApi(server.state);
        server.route("bx_new/repair_type_list.do", api::types);
        server.route("bx_new/repair_sub_type_list.do", api::subTypes);
        server.route("bx_new/create_order.do", api::create);
        server.route("bx_new/order_list.do", api::list);
        server.route("bx_new/order_detail.do", api::detail);
        server.route("bx_new/pay_by_ali.do", request -> api.prepay(request, ALIPAY));
        server.route("bx_new/pay_by_wx.do", request -> api.prepay(request, WECHAT));
        server.route("bx_new/pay_repair_fee_by_ali.do", request -> api.payFee(request, ALIPAY));
        server.route("bx_new/pay_repair_fee_by_wx.do", request -> api.payFee(request, WECHAT));
        server.route("bx_new/comment.do", api::comment);
        server.route("staff/repair/next", api::next);
        server.route("staff/repair/reject", api::reject);
    }

    // Types and projects

    private JsonObject kind(String kind) {
        for (JsonElement each : seed.getAsJsonArray("repairKinds")) {
            if (each.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject named(JsonArray items, String name) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("name").getAsString().equals(name)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private Object types(StandInServer.Request request) {
        JsonObject kind = kind(request.param("type"));
        if (kind == null) {
            return fail("报修类型有误");
        }
        return list(kind.getAsJsonArray("types"));
    }

    private Object subTypes(StandInServer.Request request) {
        for (JsonElement kind : seed.getAsJsonArray("repairKinds")) {
            for (JsonElement type : kind.getAsJsonObject().getAsJsonArray("types")) {
                if (type.getAsJsonObject().get("id").getAsString().equals(request.param("parentId"))) {
                    return list(type.getAsJsonObject().getAsJsonArray("subTypes"));
                }
            }
        }
        return fail("请先选择报修类别");
    }

    /** {"infoMap": {"flag": "1"}, "resultList": [{id, name}...]}, the shape of BaseListObject. */
    private static JsonObject list(JsonArray items) {
        JsonArray idsAndNames = new JsonArray();
        for (JsonElement item : items) {
            JsonObject entry = new JsonObject();
            entry.add("id", item.getAsJsonObject().get("id"));
            entry.add("name", item.getAsJsonObject().get("name"));
            idsAndNames.add(entry);
        }
        JsonObject reply = ok(null);
        reply.add("resultList", idsAndNames);
        return reply;
    }

    // Orders

    private Object create(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject kind = kind(request.param("repair_type"));
        if (kind == null) {
            return fail("报修类型有误");
        }
        String typeName = text(request.param("repair_main_type"));
        String projectName = text(request.param("repair_sub_type"));
        JsonObject type = named(kind.getAsJsonArray("types"), typeName);
        if (type == null) {
            return fail("请选择报修类别");
        }
        JsonObject project = named(type.getAsJsonArray("subTypes"), projectName);
        if (project == null) {
            return fail("请选择报修项目");
        }
        String address = text(request.param("address_detail"));
        if (address.isEmpty()) {
            return fail("请选择报修地址");
        }
        String name = text(request.param("user_name"));
        String phone = text(request.param("user_phone"));
        if (name.isEmpty() || !phone.matches("1[3-9]\\d{9}")) {
            return fail("请填写正确的联系人和联系电话");
        }
        String description = text(request.param("repair_desc"));
        if (description.isEmpty()) {
            return fail("请描述需要维修的问题");
        }
        String expectTime = text(request.param("expect_time"));
        if (project.has("price") && expectTime.isEmpty()) {
            return fail("请选择期望上门时间");
        }
        JsonArray pictures = new JsonArray();
        for (String picture : text(request.param("img_name")).split(",")) {
            if (!picture.trim().isEmpty()) {
                pictures.add(picture.trim());
            }
        }
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        order.addProperty("orderSn", "BX" + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%05d", orders.size() + 1));
        order.addProperty("user_id", State.str(user, "user_id"));
        order.addProperty("kind", kind.get("kind").getAsString());
        order.addProperty("type", kind.get("name").getAsString());
        order.addProperty("position", typeName + " - " + projectName);
        order.addProperty("detail", description);
        order.addProperty("contact", name);
        order.addProperty("tel", phone);
        order.addProperty("address", address);
        order.addProperty("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        order.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(now));
        order.addProperty("time", expectTime);
        order.add("picList", pictures);
        order.addProperty("state", 0);
        order.addProperty("commentStart", "0");
        if (project.has("price")) {
            order.addProperty("price", project.get("price").getAsString());
        }
        orders.add(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("order_sn", order.get("orderSn").getAsString());
        return ok(reply);
    }

    private Object list(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject reply = ok(null);
        reply.add("resultList", State.ownNewestFirst(orders, user));
        return reply;
    }

    private Object detail(StandInServer.Request request) {
        JsonObject order = find(request.param("userId"), "id", request.param("id"));
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("result", order);
        return ok(reply);
    }

    /** The user's order whose field has that value, or null. */
    private JsonObject find(String userId, String field, String value) {
        JsonObject user = state.user(userId);
        for (JsonObject order : orders) {
            if (user != null && order.get("user_id").getAsString().equals(State.str(user, "user_id"))
                    && order.get(field).getAsString().equals(value)) {
                return order;
            }
        }
        return null;
    }

    // Payment: the paid in-home service is paid ahead (its project's price), other repairs pay
    // the fee the staff set once the work is done (state 2).

    private Object prepay(StandInServer.Request request, String channel) {
        JsonObject order = find(request.param("user_id"), "orderSn", request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!order.has("price")) {
            return fail("该订单无需预付");
        }
        order.addProperty("payChannel", channel);
        return payParams(order, order.get("price").getAsString(), channel);
    }

    private Object payFee(StandInServer.Request request, String channel) {
        JsonObject order = find(request.param("user_id"), "orderSn", request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.get("state").getAsInt() != 2) {
            return fail("该订单当前无需支付");
        }
        order.addProperty("payChannel", channel);
        return payParams(order, State.str(order, "amount"), channel);
    }

    private Object payParams(JsonObject order, String amount, String channel) {
        JsonObject pay = seed.getAsJsonObject("repairPay");
        String orderSn = order.get("orderSn").getAsString();
        String subject = order.get("type").getAsString() + "-" + order.get("position").getAsString();
        JsonObject result;
        if (WECHAT.equals(channel)) {
            JsonObject payParam = Pay.wechat(pay, "wx" + System.currentTimeMillis() / 1000 + Pay.hex(8));
            result = new JsonObject();
            result.add("payParam", payParam);
            order.add("prepayId", payParam.get("prepayid"));
        } else {
            result = Pay.alipay(pay, orderSn, amount, subject);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return ok(reply);
    }

    private Object comment(StandInServer.Request request) {
        JsonObject order = find(request.param("user_id"), "orderSn", request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        int orderState = order.get("state").getAsInt();
        if (orderState < 2) {
            return fail("维修完成后才能评价");
        }
        if ("1".equals(State.str(order, "commentStart"))) {
            return fail("您已评价过该订单");
        }
        int star = HomeApi.intParam(request.param("star"), 0);
        if (star < 1 || star > 5) {
            return fail("请选择评分");
        }
        order.addProperty("star", star);
        order.addProperty("comment", text(request.param("content")));
        order.addProperty("commentStart", "1");
        return ok(null);
    }

    // Staff: the order named by order_sn, or the newest order of the user with that phone

    private JsonObject staffOrder(StandInServer.Request request) {
        String orderSn = request.param("order_sn");
        String phone = request.param("phone");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            JsonObject user = state.user(order.get("user_id").getAsString());
            if (order.get("orderSn").getAsString().equals(orderSn)
                    || (orderSn == null && user != null && State.str(user, "user_phone").equals(phone))) {
                return order;
            }
        }
        return null;
    }

    /**
     * Moves the order one step on: 0 accepted (repairman from the data file, or name/tel), 1 work
     * done with the fees (labor, materials in yuan; desc; none to pay goes straight to 3), 2 paid
     * (through the channel the user asked pay parameters for), 3 followed up and done.
     */
    private Object next(StandInServer.Request request) {
        JsonObject order = staffOrder(request);
        if (order == null) {
            return fail("订单不存在");
        }
        int orderState = order.get("state").getAsInt();
        switch (orderState) {
            case 0: {
                JsonArray repairmen = seed.getAsJsonArray("repairmen");
                JsonObject man = repairmen.get(order.get("id").getAsInt() % repairmen.size()).getAsJsonObject();
                order.addProperty("repairManName", request.params.getOrDefault("name", man.get("name").getAsString()));
                order.addProperty("repairManTel", request.params.getOrDefault("tel", man.get("tel").getAsString()));
                order.addProperty("repairManPic", man.get("pic").getAsString());
                order.addProperty("state", 1);
                break;
            }
            case 1: {
                BigDecimal labor;
                BigDecimal materials;
                try {
                    labor = new BigDecimal(request.params.getOrDefault("labor", "0")).setScale(2);
                    materials = new BigDecimal(request.params.getOrDefault("materials", "0")).setScale(2);
                } catch (ArithmeticException | NumberFormatException e) {
                    return fail("费用有误");
                }
                BigDecimal total = labor.add(materials);
                order.addProperty("laborFee", labor.toPlainString());
                order.addProperty("materialsFee", materials.toPlainString());
                order.addProperty("amount", total.toPlainString());
                order.addProperty("totalFfee", "人工费" + labor.toPlainString() + "元,材料费"
                        + materials.toPlainString() + "元," + total.toPlainString());
                order.addProperty("repairDesc", request.params.getOrDefault("desc", "已修复：" + order.get("position").getAsString()));
                if (total.signum() == 0) {
                    order.addProperty("payDetail", "0.00元");
                    order.addProperty("payType", "无需支付");
                    order.addProperty("state", 3);
                } else {
                    order.addProperty("state", 2);
                }
                break;
            }
            case 2:
                if (!order.has("payChannel")) {
                    return fail("用户尚未支付");
                }
                order.addProperty("payDetail", order.get("amount").getAsString() + "元");
                order.addProperty("payType", order.get("payChannel").getAsString());
                order.addProperty("state", 3);
                break;
            case 3:
                order.addProperty("state", 4);
                break;
            default:
                return fail("订单已结束");
        }
        return moved(order);
    }

    private Object reject(StandInServer.Request request) {
        JsonObject order = staffOrder(request);
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.get("state").getAsInt() != 0) {
            return fail("只能拒绝待接单的报修");
        }
        order.addProperty("rejectReason", request.params.getOrDefault("reason", "不属于物业维修范围"));
        order.addProperty("state", -1);
        return moved(order);
    }

    private static JsonObject moved(JsonObject order) {
        JsonObject reply = new JsonObject();
        reply.add("order_sn", order.get("orderSn"));
        reply.add("state", order.get("state"));
        return ok(reply);
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }
}
