/*
 * Part of the backend stand-in: the user's profile and account. WeChat / QQ sign-in (the platform
 * check, then binding a mobile number with a code), the profile (nickname, head, mobile, home
 * community), the addresses (kept in each user's JsonObject under "addresses", in the wire shape of
 * user/list_address.do, so other areas read them there), the community / building / room search
 * for addresses (seed.json: the "communities" and their "buildings"), the personal data collected
 * (each change of a type is kept under the user's "collected" and counted by type and period),
 * deleting the account (refused while the user's "balance" is above zero; a deleted account keeps
 * its number and can no longer log in), and sharing a news article (counted in the news item's
 * "share_count"). Codes are printed on the console like the login codes.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ProfileApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final State state;
    /** Codes for changing the bound mobile and for binding a mobile to a WeChat / QQ account. */
    private final Map<String, State.Code> changeCodes = new HashMap<>();
    private final Map<String, State.Code> bindCodes = new HashMap<>();
    /** WeChat / QQ profiles not yet bound to a mobile, by the token the platform check handed out. */
    private final Map<String, JsonObject> unbound = new HashMap<>();
    private int nextAddressId = 1;

    private ProfileApi(State state) {
        this.state = state;
    }

    static void register(StandInServer server) {
        ProfileApi api = new ProfileApi(server.state);
        server.route("third_party/third_login.do", api::thirdLogin);
        server.route("third_party/get_bind_code.do", request -> api.sendCode(request.param("user_phone"), api.bindCodes));
        server.route("third_party/bind_mobile.do", api::bindMobile);
        server.route("user/v2.0/view_user_info.do", api::userInfo);
        server.route("user/v1.0/upload_head.do", api::head);
        server.route("user/v1.0/modify_user_nickname.do", api::nickname);
        server.route("user/v1.0/get_code.do", api::changeCode);
        server.route("user/v1.0/change_binding_phone.do", api::changeMobile);
        server.route("user/v1.0/modify_user_address.do", api::homeAddress);
        server.route("user/list_address.do", api::addresses);
        server.route("user/add_address.do", api::addAddress);
        server.route("user/set_default_address_id.do", api::setDefault);
        server.route("user/del_address_by_id.do", api::deleteAddress);
        server.route("poi/nearby.do", api::villages);
        server.route("poi/search_key.do", api::searchAddress);
        server.route("config/v1.0/load_street_conf.do", api::buildings);
        server.route("config/v1.0/load_door_conf.do", api::rooms);
        server.route("user/getCollectionInfo.do", api::collected);
        server.route("user/logout.do", api::deleteAccount);
        server.route("share/share_message.do", api::shareMessage);
        server.route("share/update_share_count.do", api::shareCount);
    }

    // WeChat / QQ sign-in

    private JsonObject thirdLogin(StandInServer.Request request) {
        String type = request.param("type");
        String openId = request.param("openid");
        if (!"wx".equals(type) && !"qq".equals(type) || empty(openId)) {
            return fail("第三方登录信息不完整");
        }
        for (JsonObject user : state.users.values()) {
            if (openId.equals(State.str(user, type + "_openid"))) {
                if (user.has("deleted")) {
                    return fail("该账号已注销");
                }
                JsonObject reply = loggedIn(user);
                reply.addProperty("isBind", true);
                return ok(reply);
            }
        }
        String token = newToken();
        JsonObject profile = new JsonObject();
        profile.addProperty("type", type);
        profile.addProperty("openid", openId);
        profile.addProperty("nickname", request.param("nickname"));
        profile.addProperty("headimage", request.param("headimage"));
        profile.addProperty("sex", request.param("gender"));
        unbound.put(token, profile);
        JsonObject reply = new JsonObject();
        reply.addProperty("isBind", false);
        reply.addProperty("token", token);
        return ok(reply);
    }

    private JsonObject bindMobile(StandInServer.Request request) {
        JsonObject profile = unbound.get(request.param("token"));
        if (profile == null || !State.str(profile, "openid").equals(request.param("openid"))
                || !State.str(profile, "type").equals(request.param("type"))) {
            return fail("授权已失效，请重新登录");
        }
        String phone = request.param("mobile");
        String refused = checkCode(bindCodes, phone, request.param("code"));
        if (refused != null) {
            return fail(refused);
        }
        JsonObject existing = state.users.get(phone);
        if (existing != null && existing.has("deleted")) {
            return fail("该账号已注销");
        }
        JsonObject user = state.userByPhone(phone);
        if (existing == null) {
            user.addProperty("nickname", State.str(profile, "nickname"));
            user.addProperty("head_portrait", State.str(profile, "headimage"));
            user.addProperty("sex", State.str(profile, "sex"));
        }
        user.addProperty(State.str(profile, "type") + "_openid", State.str(profile, "openid"));
        unbound.remove(request.param("token"));
        bindCodes.remove(phone);
        return ok(loggedIn(user));
    }

    /** A new token for the user; the reply carries the user's fields. */
    private JsonObject loggedIn(JsonObject user) {
        String token = newToken();
        user.addProperty("token", token);
        user.addProperty("apptoken", token);
        return profile(user);
    }

    // The profile

    private JsonObject userInfo(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        return user == null ? fail("用户不存在") : ok(profile(user));
    }

    private JsonObject head(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (empty(request.param("img_name"))) {
            return fail("请先上传头像");
        }
        user.addProperty("head_portrait", request.param("img_name"));
        collect(user, "AVATAR", "修改");
        collect(user, "PHOTO", "上传");
        return ok(null);
    }

    private JsonObject nickname(StandInServer.Request request) {
        JsonObject user = userByPhone(request.param("user_phone"));
        if (user == null) {
            return fail("用户不存在");
        }
        String nickname = request.param("user_nickname") == null ? "" : request.param("user_nickname").trim();
        if (nickname.isEmpty()) {
            return fail("昵称不能为空");
        }
        user.addProperty("nickname", nickname);
        collect(user, "NICKNAME", "修改");
        return ok(null);
    }

    private JsonObject changeCode(StandInServer.Request request) {
        String phone = request.param("user_phone");
        if (!"3".equals(request.param("code_type"))) {
            return fail("验证码类型错误");
        }
        if (phone != null && state.users.containsKey(phone)) {
            return fail("该手机号已被绑定");
        }
        return sendCode(phone, changeCodes);
    }

    private JsonObject changeMobile(StandInServer.Request request) {
        JsonObject user = userByPhone(request.param("user_phone_old"));
        if (user == null) {
            return fail("用户不存在");
        }
        String phone = request.param("user_phone_new");
        if (phone != null && state.users.containsKey(phone)) {
            return fail("该手机号已被绑定");
        }
        String refused = checkCode(changeCodes, phone, request.param("code"));
        if (refused != null) {
            return fail(refused);
        }
        changeCodes.remove(phone);
        state.users.remove(request.param("user_phone_old"));
        state.users.put(phone, user);
        user.addProperty("user_phone", phone);
        collect(user, "PHONE", "修改");
        return ok(null);
    }

    /** The home community (village, building, room) that the home page's content goes by. */
    private JsonObject homeAddress(StandInServer.Request request) {
        JsonObject user = userByPhone(request.param("user_phone"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject village = village(request.param("village_id"));
        JsonObject building = building(village, request.param("street_num_id"));
        JsonObject room = room(building, request.param("door_num_id"));
        if (room == null) {
            return fail("地址不存在");
        }
        user.addProperty("village_id", State.str(village, "village_id"));
        user.addProperty("village_name", State.str(village, "village_name"));
        user.addProperty("street_num_id", State.str(building, "street_num_id"));
        user.addProperty("street_name", State.str(building, "street_num_name"));
        user.addProperty("door_num_id", State.str(room, "door_num_id"));
        user.addProperty("door_name", State.str(room, "door_num_name"));
        return ok(null);
    }

    // Addresses

    private JsonObject addresses(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("addressList", addressesOf(user));
        return ok(reply);
    }

    /** Picked from the lists (type 1: xiaoqu_id, house_id, room_id) or written by hand (type 2). */
    private JsonObject addAddress(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject address = new JsonObject();
        if ("2".equals(request.param("type"))) {
            String name = request.param("xiaoqu_name") == null ? "" : request.param("xiaoqu_name").trim();
            String detail = request.param("detail") == null ? "" : request.param("detail").trim();
            if (name.isEmpty() || detail.isEmpty()) {
                return fail("请填写小区名称和详细地址");
            }
            address.addProperty("xiaoqu_name", name);
            address.addProperty("detail", name + detail);
            address.addProperty("type", 2);
        } else {
            JsonObject village = village(request.param("xiaoqu_id"));
            JsonObject building = building(village, request.param("house_id"));
            JsonObject room = room(building, request.param("room_id"));
            if (room == null) {
                return fail("请选择小区、楼号和室号");
            }
            address.addProperty("xiaoqu_id", State.str(village, "village_id"));
            address.addProperty("xiaoqu_name", State.str(village, "village_name"));
            address.addProperty("house_id", State.str(building, "street_num_id"));
            address.addProperty("house_name", State.str(building, "street_num_name"));
            address.addProperty("room_id", State.str(room, "door_num_id"));
            address.addProperty("room_name", State.str(room, "door_num_name"));
            address.addProperty("detail", State.str(village, "village_name") + State.str(building, "street_num_name")
                    + State.str(room, "door_num_name"));
            address.addProperty("type", 1);
        }
        JsonArray list = addressesOf(user);
        address.addProperty("id", String.valueOf(nextAddressId++));
        address.addProperty("user_id", State.str(user, "user_id"));
        // The first address is the default one.
        address.addProperty("is_default", list.size() == 0 ? 1 : 0);
        list.add(address);
        collect(user, "ADDRESS", "新增");
        return ok(null);
    }

    private JsonObject setDefault(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject chosen = address(user, request.param("address_id"));
        if (chosen == null) {
            return fail("地址不存在");
        }
        for (JsonElement address : addressesOf(user)) {
            address.getAsJsonObject().addProperty("is_default", address == chosen ? 1 : 0);
        }
        collect(user, "ADDRESS", "设为默认");
        return ok(null);
    }

    /** Deleting the default address makes the first one left the default. */
    private JsonObject deleteAddress(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject gone = address(user, request.param("address_id"));
        if (gone == null) {
            return fail("地址不存在");
        }
        JsonArray list = addressesOf(user);
        list.remove(gone);
        if (gone.get("is_default").getAsInt() == 1 && list.size() > 0) {
            list.get(0).getAsJsonObject().addProperty("is_default", 1);
        }
        collect(user, "ADDRESS", "删除");
        return ok(null);
    }

    private static JsonArray addressesOf(JsonObject user) {
        if (!user.has("addresses")) {
            user.add("addresses", new JsonArray());
        }
        return user.getAsJsonArray("addresses");
    }

    private static JsonObject address(JsonObject user, String id) {
        for (JsonElement address : addressesOf(user)) {
            if (address.getAsJsonObject().get("id").getAsString().equals(id)) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    // Communities, buildings and rooms (seed.json: communities, buildings)

    /** Communities whose name holds the text (all when empty), nearest first when a position is given. */
    private JsonObject villages(StandInServer.Request request) {
        String text = request.param("village_name") == null ? "" : request.param("village_name").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement village : state.seed.getAsJsonArray("communities")) {
            if (State.str(village.getAsJsonObject(), "village_name").contains(text)) {
                found.add(village.getAsJsonObject());
            }
        }
        Double x = number(request.param("xq_gps_x"));
        Double y = number(request.param("xq_gps_y"));
        if (x != null && y != null) {
            found.sort(Comparator.comparingDouble(v -> Math.hypot(
                    number(State.str(v, "longitude")) - x, number(State.str(v, "latitude")) - y)));
        }
        return page(found, request);
    }

    /** Buildings whose community name, building name or street address holds the text. */
    private JsonObject searchAddress(StandInServer.Request request) {
        String text = request.param("search_key") == null ? "" : request.param("search_key").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : text.isEmpty() ? new JsonArray() : state.seed.getAsJsonArray("buildings")) {
            JsonObject building = element.getAsJsonObject();
            JsonObject village = village(State.str(building, "village_id"));
            String name = State.str(village, "village_name") + State.str(building, "street_num_name");
            if (name.contains(text) || State.str(building, "street_address").contains(text)) {
                JsonObject hit = new JsonObject();
                hit.addProperty("village_id", State.str(village, "village_id"));
                hit.addProperty("village_name", State.str(village, "village_name"));
                hit.addProperty("street_num_id", State.str(building, "street_num_id"));
                hit.addProperty("street_num_name", State.str(building, "street_num_name"));
                hit.addProperty("village_address", State.str(building, "street_address"));
                found.add(hit);
            }
        }
        return page(found, request);
    }

    private JsonObject buildings(StandInServer.Request request) {
        JsonObject village = village(request.param("village_id"));
        if (village == null) {
            return fail("请先选择小区");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement building : state.seed.getAsJsonArray("buildings")) {
            if (State.str(village, "village_id").equals(State.str(building.getAsJsonObject(), "village_id"))) {
                JsonObject door = new JsonObject();
                door.add("street_num_id", building.getAsJsonObject().get("street_num_id"));
                door.add("street_num_name", building.getAsJsonObject().get("street_num_name"));
                found.add(door);
            }
        }
        return page(found, request);
    }

    private JsonObject rooms(StandInServer.Request request) {
        for (JsonElement building : state.seed.getAsJsonArray("buildings")) {
            if (building.getAsJsonObject().get("street_num_id").getAsString().equals(request.param("street_num_id"))) {
                return list(building.getAsJsonObject().getAsJsonArray("rooms"), false);
            }
        }
        return fail("请先选择楼号");
    }

    private JsonObject village(String id) {
        for (JsonElement village : state.seed.getAsJsonArray("communities")) {
            if (village.getAsJsonObject().get("village_id").getAsString().equals(id)) {
                return village.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject building(JsonObject village, String id) {
        for (JsonElement building : village == null ? new JsonArray() : state.seed.getAsJsonArray("buildings")) {
            JsonObject b = building.getAsJsonObject();
            if (State.str(b, "street_num_id").equals(id) && State.str(b, "village_id").equals(State.str(village, "village_id"))) {
                return b;
            }
        }
        return null;
    }

    private static JsonObject room(JsonObject building, String id) {
        for (JsonElement room : building == null ? new JsonArray() : building.getAsJsonArray("rooms")) {
            if (room.getAsJsonObject().get("door_num_id").getAsString().equals(id)) {
                return room.getAsJsonObject();
            }
        }
        return null;
    }

    /** One page (gotopage, pagesize) of the items, in the BaseListObject shape. */
    private static JsonObject page(List<JsonObject> items, StandInServer.Request request) {
        int page = Math.max(1, HomeApi.intParam(request.param("gotopage"), 1));
        int size = Math.max(1, HomeApi.intParam(request.param("pagesize"), 10));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            shown.add(items.get(i));
        }
        return list(shown, page * size < items.size());
    }

    private static JsonObject list(JsonArray items, boolean more) {
        JsonObject reply = HomeApi.list(items.deepCopy());
        reply.getAsJsonObject("infoMap").addProperty("flag", "1");
        reply.getAsJsonObject("infoMap").addProperty("hasNextPage", more ? "1" : "0");
        return reply;
    }

    // Personal data collected

    private static void collect(JsonObject user, String type, String action) {
        if (!user.has("collected")) {
            user.add("collected", new JsonArray());
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("action", action);
        record.addProperty("time", System.currentTimeMillis());
        user.getAsJsonArray("collected").add(record);
    }

    /** How often each action touched the type within the last days, e.g. {"修改": 2}. */
    private JsonObject collected(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        int days = HomeApi.intParam(request.param("days"), 0);
        if (days <= 0) {
            return fail("请选择时间范围");
        }
        long since = System.currentTimeMillis() - days * DAY_MS;
        JsonObject counts = new JsonObject();
        for (JsonElement element : user.has("collected") ? user.getAsJsonArray("collected") : new JsonArray()) {
            JsonObject record = element.getAsJsonObject();
            if (State.str(record, "type").equals(request.param("typeCode")) && record.get("time").getAsLong() >= since) {
                String action = State.str(record, "action");
                counts.addProperty(action, counts.has(action) ? counts.get(action).getAsInt() + 1 : 1);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("userCollectionInfo", counts);
        return ok(reply);
    }

    // Deleting the account

    /** The logout token is the user's token; the account is refused while its balance is above zero. */
    private JsonObject deleteAccount(StandInServer.Request request) {
        String token = request.param("logoutToken");
        JsonObject user = empty(token) ? null : state.user(token);
        if (user == null || !token.equals(State.str(user, "token"))) {
            return fail("登录已失效，请重新登录");
        }
        String balance = State.str(user, "balance");
        if (balance != null && new BigDecimal(balance).signum() > 0) {
            return fail("账户余额为" + balance + "元，请先处理余额后再注销");
        }
        user.addProperty("deleted", true);
        user.remove("token");
        user.remove("apptoken");
        JsonObject reply = new JsonObject();
        reply.addProperty("reason", "账号已注销");
        return ok(reply);
    }

    // Sharing a news article

    private JsonObject shareMessage(StandInServer.Request request) {
        JsonObject news = news(request.param("id"));
        if (news == null) {
            return fail("该资讯不存在");
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", State.str(news, "notify_title"));
        share.addProperty("content", State.str(news, "notify_title"));
        share.addProperty("image", State.str(news, "notify_img"));
        share.addProperty("url", State.str(news, "notify_url"));
        return ok(share);
    }

    private JsonObject shareCount(StandInServer.Request request) {
        JsonObject news = news(request.param("id"));
        if (news == null) {
            return fail("该资讯不存在");
        }
        news.addProperty("share_count", news.has("share_count") ? news.get("share_count").getAsInt() + 1 : 1);
        return ok(null);
    }

    private JsonObject news(String id) {
        for (JsonElement news : state.seed.getAsJsonArray("news")) {
            if (news.getAsJsonObject().get("id").getAsString().equals(id)) {
                return news.getAsJsonObject();
            }
        }
        return null;
    }

    // Helpers

    private JsonObject sendCode(String phone, Map<String, State.Code> codes) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            return fail("请输入正确的手机号码");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, new State.Code(code, System.currentTimeMillis()));
        System.out.println("[stand-in] verification code for " + phone + ": " + code);
        return ok(null);
    }

    /** Null when the code is the one last sent to the phone and still good, else the reason. */
    private static String checkCode(Map<String, State.Code> codes, String phone, String code) {
        State.Code sent = phone == null ? null : codes.get(phone);
        if (sent == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - sent.sentAt > AccountApi.CODE_LIFETIME_MS) {
            return "验证码已过期，请重新获取";
        }
        return sent.value.equals(code) ? null : "验证码错误";
    }

    /** A user that is not deleted, by mobile number. */
    private JsonObject userByPhone(String phone) {
        JsonObject user = phone == null ? null : state.users.get(phone);
        return user == null || user.has("deleted") ? null : user;
    }

    /** The user's fields as the app reads them (UserInfo), without what the stand-in keeps besides. */
    private static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("addresses");
        profile.remove("collected");
        return profile;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
