/*
 * Part of the backend stand-in: life services. The categories under each home node (module type 0:
 * priced items, 1: repairs by fault), their items and prices, the providers (shops) with their web
 * pages and workers, the reviews and the review phrases come from seed.json ("serviceCategories",
 * "serviceShops", "serviceComments", "serviceCommentTemplates", "servicePay"). The orders users
 * book (at one of their addresses, kept by ProfileApi) are kept here with their items, price,
 * payments, state and timeline, and so are the reviews they add.
 * States: 0 待受理, 1 待付款, 2 待派单, 3 服务中, 4 待回访, 5 已完成, -2 订单已取消. A priced booking
 * is paid ahead (1, then 2). The provider moves an order on (staff/service/next: accept, send a
 * worker, finish with the fee still to pay, if any) and adds extra charges (staff/service/extra);
 * the payment platform confirms an online payment the user started (staff/service/paid). Cash is
 * recorded at once, for fees due once the worker has come.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class ServiceApi {
    private static final String[] STATES = {"待受理", "待付款", "待派单", "服务中", "待回访", "已完成"};
    private static final String ALIPAY = "支付宝支付";
    private static final String WECHAT = "微信支付";
    private static final String CASH = "现金支付";

    private final State state;
    private final JsonObject seed;
    /** Every order booked, oldest first, in the wire shape of ServiceOrderDetailEntity plus our own fields. */
    private final List<JsonObject> orders = new ArrayList<>();
    /** The reviews, oldest first: the seeded ones, then those users add. */
    private final List<JsonObject> comments = new ArrayList<>();

    private ServiceApi(State state) {
        this.state = state;
        this.seed = state.seed;
        for (JsonElement each : seed.getAsJsonArray("serviceComments")) {
            JsonObject comment = each.getAsJsonObject().deepCopy();
            comment.add("shop_name", shop(comment.get("shop_id").getAsString()).get("shop_name"));
            comments.add(comment);
        }
    }

    static void register(StandInServer server) {
        ServiceApi api = new ServiceApi(server.state);
        server.route("config/v1.0/load_child_node_conf.do", api::children);
        server.route("image/get_model_item_image.do", api::images);
        server.route("child_node/comment/v1.0/query_supply_list.do", api::shops);
        server.route("child_node/comment/v1.0/query_supply_min_list.do", api::items);
        server.route("order/booking/v4.0/create_booking_order.do", api::book);
        server.route("user/v1.0/infocenter/load_booking_order.do", api::list);
        server.route("user/v1.0/infocenter/booking/view_order_info.do", api::detail);
        server.route("user/v1.0/infocenter/booking/view_order_timeline.do", api::timeline);
        server.route("order/booking/v1.0/update_booking_order.do", api::cancel);
        server.route("order/ws/v1.0/pay_by_wx_after_create.do", request -> api.pay(request, WECHAT));
        server.route("order/ws/v1.0/pay_by_ali_after_create.do", request -> api.pay(request, ALIPAY));
        server.route("order/ws/v1.0/pay_by_wx.do", request -> api.pay(request, WECHAT));
        server.route("order/ws/v1.0/pay_by_ali.do", request -> api.pay(request, ALIPAY));
        server.route("order/ws/v1.0/repay_by_wx.do", request -> api.repay(request, WECHAT));
        server.route("order/ws/v1.0/repay_by_ali.do", request -> api.repay(request, ALIPAY));
        server.route("order/ws/v1.0/payByCash.do", api::cash);
        server.route("child_node/getCommentTemplate2.do", api::templates);
        server.route("child_node/comment/v1.0/add_comment_info.do", api::comment);
        server.route("child_node/comment/v1.0/query_comment_list.do", api::reviews);
        server.route("staff/service/next", api::next);
        server.route("staff/service/extra", api::extra);
        server.route("staff/service/paid", api::paid);
    }

    // The catalogue

    private JsonObject category(String parentId) {
        for (JsonElement category : seed.getAsJsonArray("serviceCategories")) {
            if (category.getAsJsonObject().get("parent_node_id").getAsString().equals(parentId)) {
                return category.getAsJsonObject();
            }
        }
        return null;
    }

    /** The service (child node) with that id, or null; its category's module type is in "module_type". */
    private JsonObject node(String nodeId) {
        for (JsonElement category : seed.getAsJsonArray("serviceCategories")) {
            for (JsonElement node : category.getAsJsonObject().getAsJsonArray("children")) {
                if (node.getAsJsonObject().get("node_id").getAsString().equals(nodeId)) {
                    JsonObject found = node.getAsJsonObject().deepCopy();
                    found.add("module_type", category.getAsJsonObject().get("module_type"));
                    return found;
                }
            }
        }
        return null;
    }

    private JsonObject shop(String id) {
        for (JsonElement shop : seed.getAsJsonArray("serviceShops")) {
            if (shop.getAsJsonObject().get("id").getAsString().equals(id)) {
                return shop.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> shopsOf(JsonObject node) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement shop : seed.getAsJsonArray("serviceShops")) {
            if (shop.getAsJsonObject().getAsJsonArray("nodes").contains(node.get("node_id"))) {
                shops.add(shop.getAsJsonObject());
            }
        }
        return shops;
    }

    /** The cheapest item's price, or null for a service priced on site. */
    private static BigDecimal minPrice(JsonObject node) {
        BigDecimal min = null;
        for (JsonElement item : node.getAsJsonArray("items")) {
            BigDecimal price = new BigDecimal(item.getAsJsonObject().get("item_price").getAsString());
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min;
    }

    /** Orders done (to review or reviewed) of the service and, if given, of the shop. */
    private int done(String nodeId, String shopId) {
        int done = 0;
        for (JsonObject order : orders) {
            int code = order.get("process_latest_status").getAsInt();
            if ((code == 4 || code == 5) && (nodeId == null || nodeId.equals(order.get("node_id").getAsString()))
                    && (shopId == null || shopId.equals(order.get("shop_id").getAsString()))) {
                done++;
            }
        }
        return done;
    }

    private List<JsonObject> commentsOf(String nodeId, String shopId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : comments) {
            if ((nodeId == null || nodeId.equals(comment.get("node_id").getAsString()))
                    && (shopId == null || shopId.equals(comment.get("shop_id").getAsString()))) {
                found.add(comment);
            }
        }
        return found;
    }

    /** The average star of the reviews, rounded (0 without reviews). */
    private static int average(List<JsonObject> reviews) {
        int sum = 0;
        for (JsonObject review : reviews) {
            sum += review.get("commet_star").getAsInt();
        }
        return reviews.isEmpty() ? 0 : Math.round((float) sum / reviews.size());
    }

    private Object children(StandInServer.Request request) {
        JsonObject category = category(request.param("parent_node_id"));
        if (category == null) {
            return fail("没有这个服务类别");
        }
        JsonArray children = new JsonArray();
        for (JsonElement each : category.getAsJsonArray("children")) {
            JsonObject node = each.getAsJsonObject();
            String id = node.get("node_id").getAsString();
            JsonObject child = new JsonObject();
            for (String field : new String[] {"node_id", "node_name", "node_desc", "node_icon", "node_banner"}) {
                child.add(field, node.get(field));
            }
            child.addProperty("node_count", node.get("done").getAsInt() + done(id, null));
            child.addProperty("node_star", average(commentsOf(id, null)));
            BigDecimal min = minPrice(node);
            if (min != null) {
                child.addProperty("node_price", min.toPlainString() + "元起");
            }
            children.add(child);
        }
        JsonObject info = new JsonObject();
        info.add("module_type", category.get("module_type"));
        JsonObject reply = ok(info);
        reply.add("resultList", children);
        return reply;
    }

    /** The service's description, promise and process pictures (those the data file gives). */
    private Object images(StandInServer.Request request) {
        JsonObject node = node(request.param("id"));
        if (node == null) {
            return fail("服务不存在");
        }
        JsonObject images = new JsonObject();
        for (String field : new String[] {"shuoming_image", "chengnuo_image", "liucheng_image"}) {
            if (node.has(field)) {
                images.add(field, node.get(field));
            }
        }
        return ok(images);
    }

    /** The providers of a service: {"resultList": [[shop...]]}, the shape of BaseListObject<List<ShopEntity>>. */
    private Object shops(StandInServer.Request request) {
        JsonObject node = node(request.param("node_id"));
        if (node == null) {
            return fail("服务不存在");
        }
        BigDecimal min = minPrice(node);
        JsonArray shops = new JsonArray();
        for (JsonObject shop : shopsOf(node)) {
            String id = shop.get("id").getAsString();
            JsonObject entry = new JsonObject();
            for (String field : new String[] {"id", "shop_name", "shop_content", "shop_url"}) {
                entry.add(field, shop.get(field));
            }
            entry.addProperty("shop_minPrice", min == null ? "上门报价" : "¥" + min.toPlainString() + "起");
            entry.addProperty("comment_star", String.valueOf(average(commentsOf(null, id))));
            entry.addProperty("countnum", "已完成" + (shop.get("done").getAsInt() + done(null, id)) + "单");
            entry.addProperty("ismyself", "0");
            shops.add(entry);
        }
        JsonArray pages = new JsonArray();
        pages.add(shops);
        JsonObject reply = ok(null);
        reply.add("resultList", pages);
        return reply;
    }

    /**
     * The items and prices of a service, per provider (resultList, read as ChildServiceEntity),
     * and its faults (infoMap.repairlist, read as RepairResult): one reply for both readers.
     */
    private Object items(StandInServer.Request request) {
        JsonObject node = node(request.param("node_id"));
        if (node == null) {
            return fail("服务不存在");
        }
        BigDecimal min = minPrice(node);
        JsonArray shops = new JsonArray();
        for (JsonObject shop : shopsOf(node)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("shop_id", shop.get("id").getAsInt());
            entry.add("shop_name", shop.get("shop_name"));
            entry.addProperty("shop_min_price", min == null ? "" : min.toPlainString());
            entry.add("shop_itemDetails", node.get("items"));
            entry.addProperty("ismyself", "0");
            shops.add(entry);
        }
        JsonArray faults = new JsonArray();
        if (node.has("troubles")) {
            for (JsonElement trouble : node.getAsJsonArray("troubles")) {
                JsonObject fault = trouble.getAsJsonObject().deepCopy();
                fault.add("module_id", node.get("node_id"));
                fault.add("module_item_id", fault.get("id"));
                faults.add(fault);
            }
        }
        JsonObject info = new JsonObject();
        info.add("repairlist", faults);
        JsonObject reply = ok(info);
        reply.add("resultList", shops);
        return reply;
    }

    // Orders

    private Object book(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject node = node(request.param("life_child_node_id"));
        if (node == null) {
            return fail("服务不存在");
        }
        List<JsonObject> shops = shopsOf(node);
        JsonObject shop = shops.isEmpty() ? null : shops.get(0);
        if (request.param("shop_id") != null) {
            shop = null;
            for (JsonObject each : shops) {
                shop = each.get("id").getAsString().equals(request.param("shop_id")) ? each : shop;
            }
        }
        if (shop == null) {
            return fail("该商家不提供此服务");
        }
        boolean itemised = node.get("module_type").getAsInt() == 0;
        JsonArray itemInfo = new JsonArray();
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        String faults = text(request.param("repair_type_desc"));
        if (itemised) {
            String[] ids = text(request.param("item_id")).split(",");
            String[] numbers = text(request.param("item_number")).split(",");
            if (ids[0].isEmpty() || ids.length != numbers.length) {
                return fail("请选择服务项目");
            }
            for (int i = 0; i < ids.length; i++) {
                JsonObject item = null;
                for (JsonElement each : node.getAsJsonArray("items")) {
                    item = each.getAsJsonObject().get("item_id").getAsString().equals(ids[i]) ? each.getAsJsonObject() : item;
                }
                int number = HomeApi.intParam(numbers[i], 0);
                if (item == null || number < 1) {
                    return fail("请选择服务项目");
                }
                itemInfo.add(item.get("item_name").getAsString() + "x" + number);
                total = total.add(new BigDecimal(item.get("item_price").getAsString()).multiply(BigDecimal.valueOf(number)));
            }
            BigDecimal expected = money(request.param("expect_price"));
            if (expected == null || expected.compareTo(total) != 0) {
                return fail("服务价格有变，请重新选择服务项目");
            }
        } else if (faults.isEmpty()) {
            return fail("请选择故障类型");
        }
        String address = text(request.param("address_detail"));
        boolean known = false;
        for (JsonElement each : user.has("addresses") ? user.getAsJsonArray("addresses") : new JsonArray()) {
            known |= address.equals(State.str(each.getAsJsonObject(), "detail"));
        }
        if (!known) {
            return fail("请选择服务地址");
        }
        String name = text(request.param("user_name"));
        String phone = text(request.param("user_phone"));
        if (name.isEmpty() || !phone.matches("1[3-9]\\d{9}")) {
            return fail("请填写正确的联系人和联系电话");
        }
        String time = text(request.param("booking_time"));
        if (time.isEmpty()) {
            return fail("请选择上门时间");
        }
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("order_sn", "FW" + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%05d", orders.size() + 1));
        order.addProperty("user_id", State.str(user, "user_id"));
        order.addProperty("shop_id", shop.get("id").getAsString());
        order.add("shop_name", shop.get("shop_name"));
        order.add("node_id", node.get("node_id"));
        order.add("node_name", node.get("node_name"));
        order.add("booking_type_desc", node.get("node_name"));
        order.add("item_icon", node.get("node_icon"));
        order.addProperty("repair_type", itemised ? "0" : "1");
        order.addProperty("repair_type_desc", faults);
        order.addProperty("repair_img", text(request.param("repair_img")));
        order.add("itemInfoList", itemInfo);
        order.addProperty("order_desc", text(request.param("addition_remarks")));
        order.addProperty("order_address", address);
        order.addProperty("contact_info", name);
        order.addProperty("user_phone", phone);
        order.addProperty("order_booking_time", time);
        order.addProperty("expect_price", total.toPlainString());
        order.addProperty("real_price", "0.00");
        order.addProperty("totalAmount", "0.00");
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        order.addProperty("edition", text(request.param("edition")));
        order.add("repayList", new JsonArray());
        order.add("timeline", new JsonArray());
        boolean prepaid = total.signum() > 0;
        if (prepaid) {
            order.addProperty("due", total.toPlainString());
        }
        orders.add(order);
        move(order, prepaid ? 1 : 0, prepaid ? "预约已提交，请支付" + total.toPlainString() + "元" : "预约已提交，等待商家受理");
        JsonObject reply = new JsonObject();
        reply.add("order_sn", order.get("order_sn"));
        reply.addProperty("need_pay", prepaid);
        reply.addProperty("real_price", total.toPlainString());
        return ok(reply);
    }

    private Object list(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject reply = ok(null);
        reply.add("resultList", State.ownNewestFirst(orders, user));
        return reply;
    }

    private Object detail(StandInServer.Request request) {
        JsonObject order = find(request.param("user_id"), request.param("order_sn"));
        return order == null ? fail("订单不存在") : ok(order);
    }

    /** The order's steps, newest first. */
    private Object timeline(StandInServer.Request request) {
        JsonObject order = find(null, request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject reply = ok(null);
        reply.add("resultList", State.newestFirst(order.getAsJsonArray("timeline")));
        return reply;
    }

    /** The order with that number (of that user, unless userId is null), or null. */
    private JsonObject find(String userId, String orderSn) {
        JsonObject user = userId == null ? null : state.user(userId);
        for (JsonObject order : orders) {
            if (order.get("order_sn").getAsString().equals(orderSn)
                    && (userId == null || user != null && order.get("user_id").getAsString().equals(State.str(user, "user_id")))) {
                return order;
            }
        }
        return null;
    }

    /** Users may only cancel (-2), before a worker is sent. */
    private Object cancel(StandInServer.Request request) {
        JsonObject order = find(request.param("user_id"), request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!"-2".equals(request.param("order_status"))) {
            return fail("不支持的订单操作");
        }
        int code = order.get("process_latest_status").getAsInt();
        if (code == -2) {
            return fail("订单已取消");
        }
        if (code >= 3 || order.has("served")) {
            return fail(code == 3 ? "师傅已上门，不能取消" : "服务已完成，不能取消");
        }
        String reason = text(request.param("remark"));
        if (reason.isEmpty()) {
            return fail("请选择取消原因");
        }
        String refund = money(order.get("real_price").getAsString()).signum() > 0
                ? "，已付" + order.get("real_price").getAsString() + "元将原路退回" : "";
        move(order, -2, "用户取消：" + reason + refund);
        return ok(null);
    }

    // Payment: the amount due (the booking's price, or the fee set when the work was done) and an
    // extra charge the provider added are paid online (confirmed by staff/service/paid) or in cash.

    private Object pay(StandInServer.Request request, String channel) {
        JsonObject order = find(request.param("user_id"), request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.get("process_latest_status").getAsInt() != 1) {
            return fail("该订单当前无需支付");
        }
        return payParams(order, "order", channel, request.param("price"), State.str(order, "due"), null);
    }

    private Object repay(StandInServer.Request request, String channel) {
        JsonObject order = find(request.param("user_id"), request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!order.has("extra")) {
            return fail("该订单没有待补款项");
        }
        JsonObject extra = order.getAsJsonObject("extra");
        String reason = text(request.param("reason"));
        return payParams(order, "extra", channel, request.param("price"), extra.get("amount").getAsString(),
                reason.isEmpty() ? extra.get("reason").getAsString() : reason);
    }

    private Object cash(StandInServer.Request request) {
        JsonObject order = find(request.param("user_id"), request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        boolean feeDue = order.get("process_latest_status").getAsInt() == 1;
        if (feeDue && !order.has("served")) {
            return fail("师傅上门后才能现金支付");
        }
        if (!feeDue && !order.has("extra")) {
            return fail("该订单当前无需支付");
        }
        String due = feeDue ? order.get("due").getAsString() : order.getAsJsonObject("extra").get("amount").getAsString();
        BigDecimal price = money(request.param("price"));
        if (price == null || price.compareTo(new BigDecimal(due)) != 0) {
            return fail("支付金额应为" + due + "元");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("kind", feeDue ? "order" : "extra");
        payment.addProperty("channel", CASH);
        payment.addProperty("amount", due);
        if (!feeDue) {
            payment.add("reason", order.getAsJsonObject("extra").get("reason"));
        }
        record(order, payment);
        return ok(null);
    }

    /** Checks the amount, keeps the payment the user started and signs the channel's parameters. */
    private Object payParams(JsonObject order, String kind, String channel, String price, String due, String reason) {
        BigDecimal amount = money(price);
        if (amount == null || amount.compareTo(new BigDecimal(due)) != 0) {
            return fail("支付金额应为" + due + "元");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("kind", kind);
        payment.addProperty("channel", channel);
        payment.addProperty("amount", due);
        payment.addProperty("reason", reason);
        order.add("pending", payment);
        JsonObject pay = seed.getAsJsonObject("servicePay");
        JsonObject result;
        if (WECHAT.equals(channel)) {
            JsonObject payParam = Pay.wechat(pay, "wx" + System.currentTimeMillis() / 1000 + Pay.hex(8));
            result = new JsonObject();
            result.add("payParam", payParam);
            payment.add("prepayid", payParam.get("prepayid"));
        } else {
            result = Pay.alipay(pay, order.get("order_sn").getAsString(), due, order.get("node_name").getAsString());
        }
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return ok(reply);
    }

    /** A payment made: the amount due (the order moves on) or the extra charge (listed as a repayment). */
    private void record(JsonObject order, JsonObject payment) {
        order.remove("pending");
        String amount = payment.get("amount").getAsString();
        String channel = payment.get("channel").getAsString();
        order.addProperty("totalAmount", new BigDecimal(order.get("totalAmount").getAsString()).add(new BigDecimal(amount)).toPlainString());
        if ("order".equals(payment.get("kind").getAsString())) {
            order.remove("due");
            order.addProperty("real_price", amount);
            order.addProperty("payChannel", channel);
            move(order, order.has("served") ? 4 : 2, "已" + channel + amount + "元");
            return;
        }
        JsonObject repayment = new JsonObject();
        repayment.addProperty("title", "补款");
        repayment.addProperty("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        repayment.add("reason", payment.get("reason"));
        repayment.addProperty("payChannel", channel);
        repayment.addProperty("amount", amount);
        order.getAsJsonArray("repayList").add(repayment);
        order.remove("extra");
        move(order, order.get("process_latest_status").getAsInt(), "已" + channel + "补款" + amount + "元");
    }

    /** Sets the state, adds the step to the timeline and the buttons the state offers. */
    private static void move(JsonObject order, int code, String desc) {
        String name = code == -2 ? "订单已取消" : STATES[code];
        order.addProperty("process_latest_status", code);
        order.addProperty("process_latest_status_chinese_desc", name);
        order.addProperty("showCommentButton", code == 4);
        order.addProperty("showRepayButton", order.has("extra"));
        JsonObject step = new JsonObject();
        step.addProperty("process_status", code);
        step.addProperty("status_changed_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        step.addProperty("process_status_desc", desc);
        step.addProperty("process_latest_status_chinese_desc", name);
        order.getAsJsonArray("timeline").add(step);
    }

    // Reviews

    private Object templates(StandInServer.Request request) {
        JsonObject order = find(request.param("user_id"), request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        JsonArray templates = new JsonArray();
        for (JsonElement each : seed.getAsJsonArray("serviceCommentTemplates")) {
            int stars = each.getAsJsonObject().get("stars").getAsInt();
            JsonArray phrases = new JsonArray();
            int index = 0;
            for (JsonElement phrase : each.getAsJsonObject().getAsJsonArray("phrases")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", stars + "-" + ++index);
                entry.add("content", phrase);
                entry.add("node_id", order.get("node_id"));
                entry.addProperty("stars", stars);
                entry.addProperty("state", "1");
                phrases.add(entry);
            }
            JsonObject template = new JsonObject();
            template.addProperty("stars", stars);
            template.add("templateList", phrases);
            templates.add(template);
        }
        JsonObject info = new JsonObject();
        info.add("template", templates);
        info.addProperty("node_id", order.get("node_id").getAsString());
        info.add("shop_id", order.get("shop_id"));
        return ok(info);
    }

    private Object comment(StandInServer.Request request) {
        JsonObject order = find(null, request.param("order_sn"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!order.get("shop_id").getAsString().equals(request.param("shop_id"))
                || !order.get("node_id").getAsString().equals(request.param("comment_belong_type"))) {
            return fail("评价的服务与订单不符");
        }
        if (order.has("commented")) {
            return fail("您已评价过该订单");
        }
        if (order.get("process_latest_status").getAsInt() != 4) {
            return fail("服务完成后才能评价");
        }
        int star = HomeApi.intParam(request.param("comment_star"), 0);
        if (star < 1 || star > 5) {
            return fail("请选择评分");
        }
        JsonObject user = state.user(order.get("user_id").getAsString());
        JsonArray pictures = new JsonArray();
        for (String picture : text(request.param("comment_img")).split(",")) {
            if (!picture.trim().isEmpty()) {
                pictures.add(picture.trim());
            }
        }
        JsonObject comment = new JsonObject();
        comment.add("node_id", order.get("node_id"));
        comment.add("shop_id", order.get("shop_id"));
        comment.add("shop_name", order.get("shop_name"));
        comment.addProperty("commet_star", star);
        comment.addProperty("comment_content", text(request.param("comment_content")).replaceAll("\\s+", " "));
        comment.addProperty("comment_nickname", State.str(user, "nickname"));
        comment.addProperty("comment_create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comment.add("comment_img_list", pictures);
        comments.add(comment);
        order.addProperty("commented", true);
        move(order, 5, "用户已评价（" + star + "星），订单完成");
        return ok(null);
    }

    /** A page of a service's reviews (all services without comment_belong_type), newest first. */
    private Object reviews(StandInServer.Request request) {
        List<JsonObject> found = commentsOf(request.param("comment_belong_type"), null);
        int page = Math.max(1, HomeApi.intParam(request.param("gotopage"), 1));
        int size = Math.max(1, HomeApi.intParam(request.param("pagesize"), 10));
        JsonArray reviews = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            reviews.add(found.get(found.size() - 1 - i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("comment_total", found.size());
        info.addProperty("comment_count_ave_score", average(found));
        info.addProperty("hasNextPage", page * size < found.size() ? "1" : "0");
        JsonObject reply = ok(info);
        reply.add("resultList", reviews);
        return reply;
    }

    // Staff: the order named by order_sn, or the newest order of the user with that phone

    private JsonObject staffOrder(StandInServer.Request request) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            JsonObject user = state.user(order.get("user_id").getAsString());
            if (order.get("order_sn").getAsString().equals(request.param("order_sn"))
                    || (request.param("order_sn") == null && user != null && State.str(user, "user_phone").equals(request.param("phone")))) {
                return order;
            }
        }
        return null;
    }

    /**
     * Moves the order one step on, as the provider does: 0 accepted; 2 a worker sent (the shop's
     * first, or name/tel); 3 the work done (desc), with a fee still to pay (price, yuan) for an
     * order not paid ahead; 4 closed without a review.
     */
    private Object next(StandInServer.Request request) {
        JsonObject order = staffOrder(request);
        if (order == null) {
            return fail("订单不存在");
        }
        switch (order.get("process_latest_status").getAsInt()) {
            case 0:
                move(order, 2, "商家已接单，正在安排师傅");
                break;
            case 2: {
                JsonObject worker = shop(order.get("shop_id").getAsString()).getAsJsonArray("workers").get(0).getAsJsonObject();
                move(order, 3, "已派" + request.params.getOrDefault("name", worker.get("name").getAsString()) + "（"
                        + request.params.getOrDefault("tel", worker.get("tel").getAsString()) + "）上门服务");
                break;
            }
            case 3: {
                BigDecimal fee = money(request.params.getOrDefault("price", "0"));
                boolean paidAhead = new BigDecimal(order.get("real_price").getAsString()).signum() > 0;
                if (fee == null || fee.signum() > 0 && paidAhead) {
                    return fail(fee == null ? "费用有误" : "已预付的订单请用补款");
                }
                String desc = request.params.getOrDefault("desc", "服务已完成");
                order.addProperty("wangong_desc", desc);
                order.addProperty("served", true);
                if (fee.signum() > 0) {
                    order.addProperty("due", fee.toPlainString());
                    order.addProperty("expect_price", fee.toPlainString());
                    move(order, 1, desc + "，请支付" + fee.toPlainString() + "元");
                } else {
                    move(order, 4, desc);
                }
                break;
            }
            case 4:
                move(order, 5, "商家已回访，订单完成");
                break;
            default:
                return fail(order.get("process_latest_status").getAsInt() == 1 ? "用户尚未支付" : "订单已结束");
        }
        return moved(order);
    }

    /** An extra charge (amount, reason) for an order in service or done, not yet reviewed; one at a time. */
    private Object extra(StandInServer.Request request) {
        JsonObject order = staffOrder(request);
        if (order == null) {
            return fail("订单不存在");
        }
        int code = order.get("process_latest_status").getAsInt();
        if (code != 3 && code != 4) {
            return fail("该订单不能补款");
        }
        if (order.has("extra")) {
            return fail("已有待支付的补款");
        }
        BigDecimal amount = money(request.param("amount"));
        if (amount == null || amount.signum() <= 0) {
            return fail("补款金额有误");
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("amount", amount.toPlainString());
        extra.addProperty("reason", request.params.getOrDefault("reason", "增加服务项目"));
        order.add("extra", extra);
        move(order, code, "商家发起补款" + amount.toPlainString() + "元：" + extra.get("reason").getAsString());
        return moved(order);
    }

    /** The payment platform's notice: the online payment the user started is paid. */
    private Object paid(StandInServer.Request request) {
        JsonObject order = staffOrder(request);
        if (order == null) {
            return fail("订单不存在");
        }
        if (!order.has("pending")) {
            return fail("用户尚未发起支付");
        }
        record(order, order.getAsJsonObject("pending"));
        return moved(order);
    }

    private static JsonObject moved(JsonObject order) {
        JsonObject reply = new JsonObject();
        reply.add("order_sn", order.get("order_sn"));
        reply.add("state", order.get("process_latest_status_chinese_desc"));
        return ok(reply);
    }

    /** An amount in yuan with at most two decimals, as 2-decimal BigDecimal; null if it is not one. */
    private static BigDecimal money(String value) {
        try {
            return new BigDecimal(text(value)).setScale(2, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }
}
