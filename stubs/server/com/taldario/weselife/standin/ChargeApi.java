/*
 * Part of the backend stand-in: e-bike charging. The charging piles (chargeDevices: a community,
 * a place and a number of ports) and the charging cards (chargeCards: card number, balance and
 * the uses that the piles reported) come from seed.json, the merchant's payment ids from
 * chargeMerchant. A user's balance is kept in the user's JsonObject as "balance" (yuan, "0.00"),
 * the rest under "charge": {"orders": the top-up orders, "sessions": the charging sessions}.
 * Starting a session takes its amount off the balance and keeps its port busy; it is refused on a
 * busy port and when the balance is too low; the pile reports its end (full or unplugged) as
 * staff/charge/end?device=DEVICE&port=PORT&power=KWH. A top-up order is made by the pay-parameter
 * endpoints and credited once paid: the app never reports a payment to the server, so the
 * payment provider's notice stands as staff/charge/paid?order=ORDER_NUMBER.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChargeApi {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final State state;
    private final JsonObject merchant;
    /** The charging cards by card number, with their balance, "uses" and "topUps". */
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private int nextOrder = 1;
    /** Orders the records of one second: each start, end and payment takes the next number. */
    private int nextEvent = 1;

    private ChargeApi(State state) {
        this.state = state;
        merchant = state.seed.getAsJsonObject("chargeMerchant");
        for (JsonElement card : state.seed.getAsJsonArray("chargeCards")) {
            JsonObject copy = card.getAsJsonObject().deepCopy();
            copy.add("topUps", new JsonArray());
            cards.put(State.str(copy, "card_number"), copy);
        }
    }

    static void register(StandInServer server) {
        ChargeApi api = new ChargeApi(server.state);
        server.route("charge/v2.0/getUserBalance.do", api::balance);
        server.route("charge/queryChargeDeviceInfoByDeviceId.do", api::device);
        server.route("charge/v2.0/startCharge.do", api::start);
        server.route("charge/getLastChargeInfo.do", api::last);
        server.route("charge/chargeList.do", api::sessions);
        server.route("charge/chongzhiList.do", api::topUps);
        server.route("charge/v2.0/allRecordList.do", api::allRecords);
        server.route("charge/request_pay_by_ali.do", request -> api.order(request, "alipay", false));
        server.route("charge/request_pay_by_wx.do", request -> api.order(request, "wx", false));
        server.route("charge/request_pay_for_card_by_ali.do", request -> api.order(request, "alipay", true));
        server.route("charge/request_pay_for_card_by_wx.do", request -> api.order(request, "wx", true));
        server.route("charge/getCardBalance.do", api::cardBalance);
        server.route("charge/cardChongZhiList.do", api::cardTopUps);
        server.route("charge/cardUseList.do", api::cardUses);
        server.route("charge/cardAllRecord.do", api::cardAllRecords);
        server.route("staff/charge/paid", api::paid);
        server.route("staff/charge/end", api::end);
    }

    // The account balance and the charging piles

    private JsonObject balance(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return loggedOut();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("userBalance", balanceOf(user).toPlainString());
        // The account deletion (user/logout.do) goes out with the token of this answer.
        reply.addProperty("token", State.str(user, "token"));
        return ok(reply);
    }

    /** A pile's ports (canCharge "false" while a session runs on it) and the user's balance. */
    private JsonObject device(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return loggedOut();
        }
        JsonObject device = deviceOf(request.param("deviceId"));
        if (device == null) {
            return fail("未找到该充电设备，请扫描充电桩上的二维码");
        }
        String deviceId = State.str(device, "deviceId");
        JsonArray ports = new JsonArray();
        for (int port = 1; port <= device.get("ports").getAsInt(); port++) {
            JsonObject info = new JsonObject();
            info.addProperty("portId", port);
            info.addProperty("canCharge", String.valueOf(runningOn(deviceId, port) == null));
            ports.add(info);
        }
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("deviceId", deviceId);
        deviceInfo.addProperty("address", addressOf(device));
        deviceInfo.add("chargeDevicePortInfoList", ports);
        JsonObject balance = new JsonObject();
        balance.addProperty("userId", State.str(user, "user_id"));
        balance.addProperty("balance", balanceOf(user).toPlainString());
        JsonObject reply = new JsonObject();
        reply.add("deviceInfo", deviceInfo);
        reply.add("userBalanceInfo", balance);
        return ok(reply);
    }

    private JsonObject start(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return loggedOut();
        }
        JsonObject device = deviceOf(request.param("deviceId"));
        if (device == null) {
            return fail("未找到该充电设备");
        }
        int port = intOf(request.param("portId"));
        if (port < 1 || port > device.get("ports").getAsInt()) {
            return fail("该端口不存在，请重新选择");
        }
        String deviceId = State.str(device, "deviceId");
        if (runningOn(deviceId, port) != null) {
            return fail("该端口正在充电，请选择其他端口");
        }
        BigDecimal amount = money(request.param("amount"));
        if (amount == null || amount.signum() <= 0) {
            return fail("充电金额有误");
        }
        BigDecimal balance = balanceOf(user);
        if (amount.compareTo(balance) > 0) {
            return fail("余额不足，请先充值");
        }
        BigDecimal left = balance.subtract(amount);
        user.addProperty("balance", left.toPlainString());
        JsonObject session = new JsonObject();
        session.addProperty("userId", State.str(user, "user_id"));
        session.addProperty("deviceId", deviceId);
        session.addProperty("portId", String.valueOf(port));
        session.addProperty("address", addressOf(device));
        session.addProperty("startTime", now());
        session.addProperty("amount", amount.toPlainString());
        session.addProperty("balance", left.toPlainString());
        session.addProperty("seq", nextEvent++);
        chargeOf(user).getAsJsonArray("sessions").add(session);
        return ok(null);
    }

    // The user's records

    /** The newest session; an empty answer (no address) when the user never charged. */
    private JsonObject last(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return loggedOut();
        }
        JsonArray sessions = chargeOf(user).getAsJsonArray("sessions");
        JsonObject reply = new JsonObject();
        if (sessions.size() > 0) {
            JsonObject session = sessions.get(sessions.size() - 1).getAsJsonObject();
            for (String name : new String[]{"address", "deviceId", "portId", "startTime"}) {
                reply.add(name, session.get(name));
            }
            reply.addProperty("end_time", endOf(session));
            reply.addProperty("duration", durationOf(session));
            reply.addProperty("costPower", powerOf(session));
        }
        return ok(reply);
    }

    /** The charging sessions, newest first; a running one has no end time yet. */
    private JsonObject sessions(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return loggedOut();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : chargeOf(user).getAsJsonArray("sessions")) {
            JsonObject session = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("address", session.get("address"));
            row.add("startTime", session.get("startTime"));
            row.addProperty("endTime", endOf(session));
            row.addProperty("duration", durationOf(session));
            row.add("amount", session.get("amount"));
            row.addProperty("costPower", powerOf(session));
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("chargeRecordList", State.newestFirst(rows));
        return ok(reply);
    }

    /** The paid top-ups of the account, newest first. */
    private JsonObject topUps(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return loggedOut();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject order : paidTopUps(user)) {
            JsonObject row = new JsonObject();
            row.add("createTime", order.get("paidTime"));
            row.addProperty("payMethod", "wx".equals(State.str(order, "payType")) ? "微信" : "支付宝");
            row.add("orderNumber", order.get("order"));
            row.add("chongzhiAmount", order.get("amount"));
            row.addProperty("sendAmount", "0.00");
            row.add("remainAmount", order.get("balance"));
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("chongzhiList", State.newestFirst(rows));
        return ok(reply);
    }

    /** Sessions and paid account top-ups together, newest first. */
    private JsonObject allRecords(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return loggedOut();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : chargeOf(user).getAsJsonArray("sessions")) {
            JsonObject session = element.getAsJsonObject();
            String title = State.str(session, "address") + " " + State.str(session, "portId") + "号端口";
            rows.add(record(title, "开始", State.str(session, "amount"), State.str(session, "balance"),
                    State.str(session, "startTime"), "", session.get("seq").getAsInt()));
            if (session.has("endTime")) {
                rows.add(record(title, "结束", State.str(session, "amount"), State.str(session, "endBalance"),
                        State.str(session, "endTime"), State.str(session, "costPower"), session.get("endSeq").getAsInt()));
            }
        }
        for (JsonObject order : paidTopUps(user)) {
            rows.add(record("账户充值", "充值", State.str(order, "amount"), State.str(order, "balance"),
                    State.str(order, "paidTime"), "", order.get("seq").getAsInt()));
        }
        JsonObject reply = new JsonObject();
        reply.add("allRecordList", newestFirst(rows));
        return ok(reply);
    }

    /** Staff (the pile's report): the session on DEVICE's PORT ended, having used KWH. */
    private JsonObject end(StandInServer.Request request) {
        JsonObject device = deviceOf(request.param("device"));
        JsonObject session = device == null ? null : runningOn(State.str(device, "deviceId"), intOf(request.param("port")));
        if (session == null) {
            return fail("该端口没有正在进行的充电");
        }
        BigDecimal power = money(request.param("power"));
        if (power == null || power.signum() < 0) {
            return fail("用电量有误");
        }
        session.addProperty("endTime", now());
        session.addProperty("costPower", power.toPlainString());
        session.addProperty("endBalance", balanceOf(state.user(State.str(session, "userId"))).toPlainString());
        session.addProperty("endSeq", nextEvent++);
        return ok(null);
    }

    // Top-ups: an order per payment, credited on the provider's notice

    /** Makes an unpaid top-up order for the account or a card, with the SDK's pay parameters. */
    private JsonObject order(StandInServer.Request request, String payType, boolean forCard) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return loggedOut();
        }
        String cardNumber = request.param("card_number");
        if (forCard && !cards.containsKey(cardNumber)) {
            return fail("未找到该充电卡");
        }
        BigDecimal amount = money(request.param("price"));
        if (amount == null || amount.signum() <= 0) {
            return fail("充值金额有误");
        }
        String number = "charge-" + State.str(merchant, "merchantId") + "-" + payType + "-"
                + String.format("%08d", nextOrder++);
        JsonObject order = new JsonObject();
        order.addProperty("order", number);
        order.addProperty("payType", payType);
        order.addProperty("amount", amount.toPlainString());
        if (forCard) {
            order.addProperty("card_number", cardNumber);
        }
        order.addProperty("createTime", now());
        order.addProperty("paid", false);
        chargeOf(user).getAsJsonArray("orders").add(order);
        System.out.println("[stand-in] charge order " + number + ": " + amount.toPlainString() + " yuan, awaiting payment");
        JsonObject reply = new JsonObject();
        reply.add("result", "wx".equals(payType) ? wxParams(number) : aliParams(number, amount, forCard));
        return ok(reply);
    }

    private JsonObject wxParams(String number) {
        JsonObject result = new JsonObject();
        result.add("payParam", Pay.wechat(merchant, number));
        return result;
    }

    private JsonObject aliParams(String number, BigDecimal amount, boolean forCard) {
        return Pay.alipay(merchant, number, amount.toPlainString(), forCard ? "充电卡充值" : "充电账户充值");
    }

    /** Staff (the payment provider's notice): order ORDER_NUMBER was paid; credits it once. */
    private JsonObject paid(StandInServer.Request request) {
        String number = request.param("order");
        for (JsonObject user : state.users.values()) {
            if (!user.has("charge")) {
                continue;
            }
            for (JsonElement element : chargeOf(user).getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (!State.str(order, "order").equals(number)) {
                    continue;
                }
                if (!order.get("paid").getAsBoolean()) {
                    BigDecimal amount = new BigDecimal(State.str(order, "amount"));
                    JsonObject card = cards.get(State.str(order, "card_number"));
                    JsonObject holder = card == null ? user : card;
                    BigDecimal left = balanceOf(holder).add(amount);
                    holder.addProperty("balance", left.toPlainString());
                    order.addProperty("paid", true);
                    order.addProperty("paidTime", now());
                    order.addProperty("balance", left.toPlainString());
                    order.addProperty("seq", nextEvent++);
                    if (card != null) {
                        JsonObject topUp = order.deepCopy();
                        topUp.addProperty("userId", State.str(user, "user_id"));
                        card.getAsJsonArray("topUps").add(topUp);
                    }
                }
                return ok(null);
            }
        }
        return fail("没有这个订单: " + number);
    }

    // Charging cards

    private JsonObject cardBalance(StandInServer.Request request) {
        JsonObject card = cards.get(request.param("card_number"));
        if (card == null) {
            return fail("未找到该充电卡，请扫描充电卡上的二维码");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("userBalance", balanceOf(card).toPlainString());
        return ok(reply);
    }

    private JsonObject cardTopUps(StandInServer.Request request) {
        JsonObject card = cards.get(request.param("card_number"));
        if (card == null) {
            return fail("未找到该充电卡");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : card.getAsJsonArray("topUps")) {
            JsonObject order = element.getAsJsonObject();
            rows.add(cardRow(card, order.get("userId").getAsString(), "充值", State.str(order, "paidTime"),
                    State.str(order, "amount"), State.str(order, "balance"), ""));
        }
        JsonObject reply = new JsonObject();
        reply.add("cardChongZhiList", State.newestFirst(rows));
        return ok(reply);
    }

    private JsonObject cardUses(StandInServer.Request request) {
        JsonObject card = cards.get(request.param("card_number"));
        if (card == null) {
            return fail("未找到该充电卡");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : card.getAsJsonArray("uses")) {
            JsonObject use = element.getAsJsonObject();
            rows.add(cardRow(card, "", State.str(use, "type"), State.str(use, "dateTime"), State.str(use, "amount"),
                    State.str(use, "remainAmount"), State.str(use, "costPower")));
        }
        JsonObject reply = new JsonObject();
        reply.add("cardUseList", State.newestFirst(rows));
        return ok(reply);
    }

    /** The card's uses and top-ups together, newest first (this endpoint names the card cardNo). */
    private JsonObject cardAllRecords(StandInServer.Request request) {
        JsonObject card = cards.get(request.param("cardNo"));
        if (card == null) {
            return fail("未找到该充电卡");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : card.getAsJsonArray("uses")) {
            JsonObject use = element.getAsJsonObject();
            rows.add(record(State.str(use, "type") + "充电", State.str(use, "type"), State.str(use, "amount"),
                    State.str(use, "remainAmount"), State.str(use, "dateTime"), State.str(use, "costPower"), 0));
        }
        for (JsonElement element : card.getAsJsonArray("topUps")) {
            JsonObject order = element.getAsJsonObject();
            rows.add(record("充电卡充值", "充值", State.str(order, "amount"), State.str(order, "balance"),
                    State.str(order, "paidTime"), "", order.get("seq").getAsInt()));
        }
        JsonObject reply = new JsonObject();
        reply.add("allRecordList", newestFirst(rows));
        return ok(reply);
    }

    // Helpers

    /** The reply that sends the app back to its login screen. */
    private static JsonObject loggedOut() {
        JsonObject reply = fail("登录已失效，请重新登录");
        reply.getAsJsonObject("infoMap").addProperty("flag", "-100");
        return reply;
    }

    /** The user's charging data ({"orders", "sessions"}), made on first use. */
    private static JsonObject chargeOf(JsonObject user) {
        if (!user.has("charge")) {
            JsonObject charge = new JsonObject();
            charge.add("orders", new JsonArray());
            charge.add("sessions", new JsonArray());
            user.add("charge", charge);
        }
        return user.getAsJsonObject("charge");
    }

    /** A user's or a card's balance; absent is 0.00. */
    private static BigDecimal balanceOf(JsonObject holder) {
        String balance = State.str(holder, "balance");
        return new BigDecimal(balance == null ? "0" : balance).setScale(2, RoundingMode.HALF_UP);
    }

    /** The user's paid account top-ups, in the order they were paid. */
    private static List<JsonObject> paidTopUps(JsonObject user) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonElement element : chargeOf(user).getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("paid").getAsBoolean() && !order.has("card_number")) {
                paid.add(order);
            }
        }
        paid.sort(Comparator.comparingInt(order -> order.get("seq").getAsInt()));
        return paid;
    }

    private JsonObject deviceOf(String deviceId) {
        for (JsonElement element : state.seed.getAsJsonArray("chargeDevices")) {
            if (State.str(element.getAsJsonObject(), "deviceId").equals(deviceId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String addressOf(JsonObject device) {
        for (JsonElement village : state.seed.getAsJsonArray("communities")) {
            if (State.str(village.getAsJsonObject(), "village_id").equals(State.str(device, "village_id"))) {
                return State.str(village.getAsJsonObject(), "village_name") + State.str(device, "place");
            }
        }
        return State.str(device, "place");
    }

    /** The session running on the port, by any user, or null. */
    private JsonObject runningOn(String deviceId, int port) {
        for (JsonObject user : state.users.values()) {
            if (!user.has("charge")) {
                continue;
            }
            for (JsonElement element : chargeOf(user).getAsJsonArray("sessions")) {
                JsonObject session = element.getAsJsonObject();
                if (!session.has("endTime") && deviceId.equals(State.str(session, "deviceId"))
                        && String.valueOf(port).equals(State.str(session, "portId"))) {
                    return session;
                }
            }
        }
        return null;
    }

    /** From the start to the end, or to now while it runs. */
    private static String durationOf(JsonObject session) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME);
            long started = format.parse(State.str(session, "startTime")).getTime();
            long ended = session.has("endTime") ? format.parse(State.str(session, "endTime")).getTime() : System.currentTimeMillis();
            return Math.max(0, (ended - started) / 60_000) + "分钟";
        } catch (ParseException e) {
            return "";
        }
    }

    private static String endOf(JsonObject session) {
        return session.has("endTime") ? State.str(session, "endTime") : "";
    }

    /** The power the pile reported at the end; 0 while it runs. */
    private static String powerOf(JsonObject session) {
        return session.has("costPower") ? State.str(session, "costPower") : "0";
    }

    /** A row of the all-records lists (RecordEntity); seq orders the rows of one second. */
    private static JsonObject record(String title, String type, String amount, String balance, String time,
                                     String costPower, int seq) {
        JsonObject row = new JsonObject();
        row.addProperty("seq", seq);
        row.addProperty("icon", "");
        row.addProperty("title", title);
        row.addProperty("type", type);
        row.addProperty("amount", amount);
        row.addProperty("balance", balance);
        row.addProperty("time", time);
        row.addProperty("costPower", costPower);
        return row;
    }

    /** A row of a card's top-up or use list (CardChongzhiEntity). */
    private static JsonObject cardRow(JsonObject card, String userId, String type, String time, String amount,
                                      String remain, String costPower) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("card_id", State.str(card, "card_number"));
        row.addProperty("type", type);
        row.addProperty("dateTime", time);
        row.addProperty("amount", amount);
        row.addProperty("sendAmount", "0.00");
        row.addProperty("remainAmount", remain);
        row.addProperty("icon", "");
        row.addProperty("costPower", costPower);
        return row;
    }

    /** The rows by time and seq, newest first. */
    private static JsonArray newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject row) -> State.str(row, "time")).thenComparing(row -> row.get("seq").getAsInt()));
        JsonArray array = new JsonArray();
        sorted.forEach(array::add);
        return State.newestFirst(array);
    }

    /** An amount in yuan with at most two decimals, or null. */
    private static BigDecimal money(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            return value.scale() > 2 ? null : value.setScale(2, RoundingMode.UNNECESSARY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int intOf(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }
}
