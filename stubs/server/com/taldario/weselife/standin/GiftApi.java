/*
 * Part of the backend stand-in: gifts and prizes. Gift packages (seed.json: "giftPackages" and the
 * printed codes "giftCodes", each good for one redemption) become the user's packages, whose
 * services are booked at one of the user's addresses (ProfileApi's "addresses", or the home set in
 * the profile). Lottery prizes (the lottery is drawn outside the app: "lotteryWins" by mobile, the
 * prizes in "lotteryRewards") are claimed for self-pickup, or by courier with the postage
 * ("lotteryPostage") paid by WeChat or Alipay or on delivery. The share campaign ("shareCampaign",
 * the friends who registered through a user's link in "shareFriends" by the inviter's mobile)
 * gives a gift for every pointsPerGift points; a coupon gift then needs a contact.
 * The app never reports a payment: the provider's notice stands as staff/gift/paid?order=NUMBER;
 * handing a prize over (picked up, or delivered with its tracking number) is
 * staff/gift/deliver?id=PRIZE_ID[&no=TRACKING_NUMBER].
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GiftApi {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final State state;
    private final JsonObject seed;
    /** Redeemed codes and the user who redeemed each. */
    private final Map<String, String> redeemed = new HashMap<>();
    /** Each user's packages (LibaoEntity wire shape; a booked item keeps its "booking"). */
    private final Map<String, JsonArray> packages = new HashMap<>();
    /** Every prize won, by id, in the wire shape of JianpinEntity plus the winner's "phone". */
    private final Map<String, JsonObject> prizes = new LinkedHashMap<>();
    /** Postage orders awaiting the provider's notice: order number to prize id. */
    private final Map<String, String> postageOrders = new HashMap<>();
    /** Each user's share-campaign gifts (LipinEntity wire shape). */
    private final Map<String, JsonArray> gifts = new HashMap<>();
    private int nextPackageOrder = 1;
    private int nextItem = 1;
    private int nextOrder = 1;
    private int nextGift = 1;

    private GiftApi(State state) {
        this.state = state;
        seed = state.seed;
        for (JsonElement element : seed.getAsJsonArray("lotteryWins")) {
            JsonObject win = element.getAsJsonObject();
            JsonObject prize = new JsonObject();
            prize.addProperty("id", State.str(win, "id"));
            prize.addProperty("phone", State.str(win, "phone"));
            prize.addProperty("reward_id", State.str(win, "reward"));
            prize.addProperty("lottery_sn", State.str(win, "lottery_sn"));
            prize.addProperty("crdate", millis(State.str(win, "crdate")));
            prize.addProperty("state", 0);
            prizes.put(State.str(win, "id"), prize);
        }
    }

    static void register(StandInServer server) {
        GiftApi api = new GiftApi(server.state);
        server.route("giftpackage/queryCode.do", api::queryCode);
        server.route("giftpackage/exchangeCode.do", api::exchangeCode);
        server.route("giftpackage/listUserGiftPackage.do", api::userPackages);
        server.route("giftpackage/createBookingOrder.do", api::book);
        server.route("lottery/getLotteryHistory.do", api::prizeList);
        server.route("lottery/getLotteryInfo.do", api::prizeDetail);
        server.route("lottery/updateDeliveryInfo2.do", api::claim);
        server.route("friendshare/user_detail.do", api::shareDetail);
        server.route("friendshare/share_config.do", api::shareConfig);
        server.route("friendshare/receive_gift.do", api::receiveGift);
        server.route("friendshare/friend_list.do", api::friends);
        server.route("friendshare/gift_list.do", api::giftList);
        server.route("friendshare/update_info.do", api::giftContact);
        server.route("staff/gift/paid", api::paid);
        server.route("staff/gift/deliver", api::deliver);
    }

    // Gift packages: a code is checked, redeemed once, and its services booked

    private JsonObject queryCode(StandInServer.Request request) {
        String code = request.param("code");
        JsonObject pack = packageOfCode(code);
        if (pack == null) {
            return fail("兑换码无效");
        }
        if (redeemed.containsKey(code)) {
            return fail("该兑换码已被兑换");
        }
        JsonObject reply = new JsonObject();
        reply.add("giftPackageInfo", userPackage(pack, 0));
        return ok(reply);
    }

    private JsonObject exchangeCode(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        String code = request.param("code");
        JsonObject pack = packageOfCode(code);
        if (pack == null) {
            return fail("兑换码无效");
        }
        if (redeemed.containsKey(code)) {
            return fail("该兑换码已被兑换");
        }
        redeemed.put(code, State.str(user, "user_id"));
        JsonObject owned = userPackage(pack, nextPackageOrder++);
        for (JsonElement item : owned.getAsJsonArray("moduleItemDetailList")) {
            item.getAsJsonObject().addProperty("userModelItemDetailId", nextItem++);
        }
        packagesOf(user).add(owned);
        return ok(null);
    }

    private JsonObject userPackages(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("list", packagesOf(user));
        return ok(reply);
    }

    /** Books one unused service of the user's packages at one of the user's addresses. */
    private JsonObject book(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject item = null;
        JsonObject ofPackage = null;
        for (JsonElement pack : packagesOf(user)) {
            for (JsonElement detail : pack.getAsJsonObject().getAsJsonArray("moduleItemDetailList")) {
                if (detail.getAsJsonObject().get("userModelItemDetailId").getAsString()
                        .equals(request.param("user_module_item_detail_id"))) {
                    item = detail.getAsJsonObject();
                    ofPackage = pack.getAsJsonObject();
                }
            }
        }
        if (item == null) {
            return fail("预约项目不存在");
        }
        if (item.get("used").getAsBoolean()) {
            return fail("该项目已预约");
        }
        if (blank(request.param("booking_time"))) {
            return fail("请选择期望上门时间");
        }
        if (blank(request.param("user_name")) || blank(request.param("user_phone"))) {
            return fail("请填写联系人");
        }
        String address = addressOf(user, request.param("village_id"), request.param("street_num_id"),
                request.param("door_num_id"));
        if (address == null) {
            return fail("请选择服务地址");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("user_name", request.param("user_name"));
        booking.addProperty("user_phone", request.param("user_phone"));
        booking.addProperty("booking_time", request.param("booking_time"));
        booking.addProperty("address", address);
        booking.addProperty("addition_remarks", request.param("addition_remarks"));
        booking.addProperty("created", now());
        item.add("booking", booking);
        item.addProperty("used", true);
        boolean allUsed = true;
        for (JsonElement detail : ofPackage.getAsJsonArray("moduleItemDetailList")) {
            allUsed &= detail.getAsJsonObject().get("used").getAsBoolean();
        }
        ofPackage.addProperty("used", allUsed);
        return ok(null);
    }

    private JsonObject packageOfCode(String code) {
        for (JsonElement element : seed.getAsJsonArray("giftCodes")) {
            if (State.str(element.getAsJsonObject(), "code").equals(code)) {
                String id = State.str(element.getAsJsonObject(), "packageId");
                for (JsonElement pack : seed.getAsJsonArray("giftPackages")) {
                    if (State.str(pack.getAsJsonObject(), "packageId").equals(id)) {
                        return pack.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** A package in the wire shape of LibaoEntity, its services not yet used. */
    private static JsonObject userPackage(JsonObject pack, int orderId) {
        JsonObject owned = new JsonObject();
        owned.addProperty("name", State.str(pack, "name"));
        owned.add("packageId", pack.get("packageId"));
        owned.addProperty("packageOrderId", orderId);
        owned.addProperty("originPrice", State.str(pack, "originPrice"));
        owned.addProperty("actualPrice", State.str(pack, "actualPrice"));
        owned.addProperty("refund", false);
        owned.addProperty("canRefund", false);
        owned.addProperty("used", false);
        JsonArray items = new JsonArray();
        for (JsonElement element : pack.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("used", false);
            items.add(item);
        }
        owned.add("moduleItemDetailList", items);
        return owned;
    }

    private JsonArray packagesOf(JsonObject user) {
        return packages.computeIfAbsent(State.str(user, "user_id"), id -> new JsonArray());
    }

    /** The text of the user's address with these ids: a kept address, or the home in the profile. */
    private static String addressOf(JsonObject user, String villageId, String buildingId, String roomId) {
        if (villageId == null) {
            return null;
        }
        if (user.has("addresses")) {
            for (JsonElement element : user.getAsJsonArray("addresses")) {
                JsonObject address = element.getAsJsonObject();
                if (villageId.equals(State.str(address, "xiaoqu_id")) && String.valueOf(buildingId).equals(State.str(address, "house_id"))
                        && String.valueOf(roomId).equals(State.str(address, "room_id"))) {
                    return State.str(address, "detail");
                }
            }
        }
        if (villageId.equals(State.str(user, "village_id")) && String.valueOf(buildingId).equals(State.str(user, "street_num_id"))
                && String.valueOf(roomId).equals(State.str(user, "door_num_id"))) {
            return State.str(user, "village_name") + State.str(user, "street_name") + State.str(user, "door_name");
        }
        return null;
    }

    // Lottery prizes: listed, claimed (self-pickup, or by courier with the postage), handed over

    private JsonObject prizeList(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        List<JsonObject> won = new ArrayList<>();
        for (JsonObject prize : prizes.values()) {
            if (State.str(prize, "phone").equals(State.str(user, "user_phone"))) {
                JsonObject row = prize.deepCopy();
                row.remove("phone");
                row.addProperty("user_id", State.str(user, "user_id"));
                row.add("rewardInfo", reward(State.str(prize, "reward_id")));
                won.add(row);
            }
        }
        won.sort((a, b) -> Long.compare(b.get("crdate").getAsLong(), a.get("crdate").getAsLong()));
        JsonArray list = new JsonArray();
        won.forEach(list::add);
        JsonObject reply = new JsonObject();
        reply.add("lotteryHistory", list);
        return ok(reply);
    }

    private JsonObject prizeDetail(StandInServer.Request request) {
        JsonObject prize = prizes.get(request.param("lotteryId"));
        if (prize == null) {
            return fail("奖品不存在");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("lottery_name", State.str(reward(State.str(prize, "reward_id")), "name"));
        detail.addProperty("delivery_type", prize.has("delivery_type") ? prize.get("delivery_type").getAsInt() : 0);
        detail.addProperty("delivery_name", State.str(prize, "name"));
        detail.addProperty("delivery_tel", State.str(prize, "contact_tel"));
        detail.addProperty("delivery_address", State.str(prize, "delivery_address"));
        detail.addProperty("deliveryno", prize.has("deliveryno") ? prize.get("deliveryno").getAsInt() : 0);
        JsonObject reply = new JsonObject();
        reply.add("lotteryMap", detail);
        return ok(reply);
    }

    /**
     * state=1: self-pickup (prize state 1, delivery_type "0"). state=2: by courier to name, tel and
     * address; pay_type 3 pays the postage on delivery (prize state 3, delivery_type "2"), pay_type 1
     * or 2 pays it online through the channel in the body (prize state 2, delivery_type "1",
     * pay_status "0" until the provider's notice; unpaid, it can be claimed again).
     */
    private JsonObject claim(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject prize = prizes.get(request.param("lotteryHistoryId"));
        if (prize == null || !State.str(prize, "phone").equals(State.str(user, "user_phone"))) {
            return fail("奖品不存在");
        }
        int now = prize.get("state").getAsInt();
        if (now != 0 && !(now == 2 && "0".equals(State.str(prize, "pay_status")))) {
            return fail("该奖品已选择领取方式");
        }
        if ("1".equals(request.param("state"))) {
            prize.addProperty("state", 1);
            prize.addProperty("delivery_type", "0");
            return ok(null);
        }
        if (!"2".equals(request.param("state"))) {
            return fail("请选择领取方式");
        }
        if (blank(request.param("name")) || blank(request.param("tel")) || blank(request.param("address"))) {
            return fail("请填写收货人、电话和收货地址");
        }
        JsonObject postage = seed.getAsJsonObject("lotteryPostage");
        String payType = request.param("pay_type");
        String channel = request.json != null && request.json.isJsonObject()
                ? State.str(request.json.getAsJsonObject(), "channel") : null;
        if (!"3".equals(payType) && !(("1".equals(payType) || "2".equals(payType)) && channel != null)) {
            return fail("请选择支付方式");
        }
        prize.addProperty("name", request.param("name"));
        prize.addProperty("contact_tel", request.param("tel"));
        prize.addProperty("delivery_address", request.param("address"));
        prize.addProperty("pay_price", State.str(postage, "price"));
        if ("3".equals(payType)) {
            prize.addProperty("state", 3);
            prize.addProperty("delivery_type", "2");
            return ok(null);
        }
        String number = "gift-" + State.str(postage, "merchantId") + "-" + channel + "-" + String.format("%08d", nextOrder++);
        prize.addProperty("state", 2);
        prize.addProperty("delivery_type", "1");
        prize.addProperty("pay_status", "0");
        prize.addProperty("channel", channel);
        postageOrders.put(number, State.str(prize, "id"));
        System.out.println("[stand-in] postage order " + number + ": " + State.str(postage, "price") + " yuan, awaiting payment");
        JsonObject reply = new JsonObject();
        reply.add("result", "wx".equals(channel) ? wxParams(postage, number) : aliParams(postage, number));
        return ok(reply);
    }

    /** Staff (the payment provider's notice): the postage of order NUMBER was paid. */
    private JsonObject paid(StandInServer.Request request) {
        JsonObject prize = prizes.get(postageOrders.get(request.param("order")));
        if (prize == null) {
            return fail("订单不存在");
        }
        if (!"1".equals(State.str(prize, "pay_status"))) {
            prize.addProperty("pay_status", "1");
            prize.addProperty("pay_time", now());
        }
        return ok(null);
    }

    /** Staff: the prize was picked up, or delivered by courier (no: the tracking number). */
    private JsonObject deliver(StandInServer.Request request) {
        JsonObject prize = prizes.get(request.param("id"));
        if (prize == null) {
            return fail("奖品不存在");
        }
        int now = prize.get("state").getAsInt();
        boolean courier = now == 3 || (now == 2 && "1".equals(State.str(prize, "pay_status")));
        if (now != 1 && !courier) {
            return fail("该奖品还不能交付");
        }
        if (courier) {
            try {
                prize.addProperty("deliveryno", Integer.parseInt(request.param("no")));
            } catch (NumberFormatException e) {
                return fail("请填写快递单号");
            }
        }
        prize.addProperty("state", 4);
        prize.addProperty("write_time", now());
        return ok(null);
    }

    private JsonObject reward(String id) {
        for (JsonElement reward : seed.getAsJsonArray("lotteryRewards")) {
            if (State.str(reward.getAsJsonObject(), "id").equals(id)) {
                return reward.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject wxParams(JsonObject merchant, String number) {
        JsonObject result = new JsonObject();
        result.add("payParam", Pay.wechat(merchant, number));
        return result;
    }

    private JsonObject aliParams(JsonObject merchant, String number) {
        return Pay.alipay(merchant, number, State.str(merchant, "price"), "奖品邮费");
    }

    // The share campaign: points from invited friends, a gift for every pointsPerGift points

    private JsonObject shareDetail(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject campaign = seed.getAsJsonObject("shareCampaign");
        int perGift = campaign.get("pointsPerGift").getAsInt();
        int points = points(user);
        int toReceive = giftsToReceive(user);
        JsonObject reply = new JsonObject();
        reply.addProperty("point", points % perGift);
        reply.addProperty("giftCount", toReceive);
        reply.addProperty("canReceiveGift", toReceive > 0);
        reply.addProperty("gift", State.str(campaign, "text"));
        reply.addProperty("image", State.str(campaign.getAsJsonObject("gift"), "image"));
        return ok(reply);
    }

    /** The share card; its link carries the user's id, so friends who register count for them. */
    private JsonObject shareConfig(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject share = seed.getAsJsonObject("shareCampaign").getAsJsonObject("share").deepCopy();
        share.addProperty("url", State.str(share, "url") + "?inviter=" + State.str(user, "user_id"));
        return ok(share);
    }

    private JsonObject receiveGift(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (giftsToReceive(user) <= 0) {
            return fail("还没有可领取的礼品，快去邀请好友吧");
        }
        JsonObject gift = seed.getAsJsonObject("shareCampaign").getAsJsonObject("gift").deepCopy();
        int type = gift.get("type").getAsInt();
        gift.addProperty("id", String.valueOf(nextGift++));
        gift.addProperty("receiveTime", now());
        gift.addProperty("created_at", now());
        // A coupon (type 2) goes out once its contact is given; physical (1) and virtual (3) gifts go as they are.
        gift.addProperty("needCompleteInfo", type == 2);
        gift.addProperty("statusText", type == 2 ? "待完善信息" : "已发放");
        giftsOf(user).add(gift);
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type);
        reply.addProperty("giftId", State.str(gift, "id"));
        return ok(reply);
    }

    private JsonObject friends(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("list", friendsOf(user));
        return ok(reply);
    }

    private JsonObject giftList(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("list", State.newestFirst(giftsOf(user)));
        return ok(reply);
    }

    /** The contact of a coupon gift that still needs one. */
    private JsonObject giftContact(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject gift = null;
        for (JsonElement element : giftsOf(user)) {
            if (State.str(element.getAsJsonObject(), "id").equals(request.param("giftId"))) {
                gift = element.getAsJsonObject();
            }
        }
        if (gift == null) {
            return fail("礼品不存在");
        }
        if (!gift.get("needCompleteInfo").getAsBoolean()) {
            return fail("该礼品已填写过信息");
        }
        String mobile = request.param("mobile");
        if (blank(request.param("contactName")) || mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            return fail("请填写姓名和正确的手机号");
        }
        String now = now();
        gift.addProperty("contactName", request.param("contactName"));
        gift.addProperty("mobile", mobile);
        gift.addProperty("completeInfoTime", now);
        gift.addProperty("completeInfoTimeDate", now.substring(0, 10));
        gift.addProperty("needCompleteInfo", false);
        gift.addProperty("statusText", "已发放");
        JsonObject reply = new JsonObject();
        reply.addProperty("reason", "提交成功");
        return ok(reply);
    }

    private JsonArray friendsOf(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("shareFriends")) {
            JsonObject friend = element.getAsJsonObject();
            if (State.str(friend, "inviter").equals(State.str(user, "user_phone"))) {
                JsonObject row = friend.deepCopy();
                row.remove("inviter");
                list.add(row);
            }
        }
        return list;
    }

    private int points(JsonObject user) {
        int points = 0;
        for (JsonElement friend : friendsOf(user)) {
            points += friend.getAsJsonObject().get("point").getAsInt();
        }
        return points;
    }

    /** Gifts earned by the points and not yet received. */
    private int giftsToReceive(JsonObject user) {
        int perGift = seed.getAsJsonObject("shareCampaign").get("pointsPerGift").getAsInt();
        return points(user) / perGift - giftsOf(user).size();
    }

    private JsonArray giftsOf(JsonObject user) {
        return gifts.computeIfAbsent(State.str(user, "user_id"), id -> new JsonArray());
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("seed.json lotteryWins crdate: " + time, e);
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }
}
