/*
 * Part of the backend stand-in: what the app's server does for the chat (Tencent IM). It issues
 * each user's IM signature (api/user/genUserSig; a user's IM id is their user_id), names whom to
 * chat with about a house (api/user/getBusinessImUserId: the other side of the user's tenancy of
 * it, else the landlord who listed it, else the agent who answers its telephone, seed
 * "chatAgents") and gives the house card a chat starts with (api/house/detailForIM), from
 * HouseApi's and ListingApi's listings and ListingApi's tenancies. The IM itself is the
 * in-process one of the app (stubs/java, com.tencent.imsdk.v2.V2TIMManager), in the same JVM: as
 * the real server does through the IM's REST API, this one imports the accounts it names there
 * with their nicknames and, for staff/chat/send, hands it a message from an agent to a user.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.data;
import static com.taldario.weselife.standin.StandInServer.error;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class ChatApi {
    /** How long a signature is good for (s): 180 days, the IM's default. */
    static final long SIG_LIFETIME_S = 180L * 24 * 60 * 60;

    private final StandInServer server;
    private final State state;

    private ChatApi(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(StandInServer server) {
        ChatApi api = new ChatApi(server);
        server.route("api/user/genUserSig", api::userSig);
        server.route("api/user/getBusinessImUserId", api::businessImUserId);
        server.route("api/house/detailForIM", api::houseCard);
        server.route("staff/chat/send", api::send);
    }

    /**
     * The signature the IM's login takes for the user: Base64 (URL alphabet) of the JSON
     * {"identifier", "time", "expire"} (seconds), as the in-process IM reads it.
     */
    private Object userSig(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        importUser(user);
        JsonObject sig = new JsonObject();
        sig.addProperty("identifier", State.str(user, "user_id"));
        sig.addProperty("time", System.currentTimeMillis() / 1000);
        sig.addProperty("expire", SIG_LIFETIME_S);
        // Unlike Tencent IM's real UserSig, which is zlib-compressed and signed with HMAC-SHA256
        // under the app's secret key, this signature is the plain JSON in Base64, with no
        // signature and no compression.
        return data(Base64.getUrlEncoder().encodeToString(sig.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Whom the user chats with about the house (IM id and nickname, imported into the IM): the
     * other side of the user's tenancy of it (landlord or tenant), else the landlord who listed
     * it, else its agent.
     */
    private Object businessImUserId(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        JsonObject house = house(request.param("houseId"));
        if (house == null) {
            return error("房源不存在");
        }
        String me = State.str(user, "user_id");
        String other = null;
        for (JsonObject tenancy : ListingApi.OF_SERVER.get(server).tenancies) {
            if (tenancy.get("houseId").equals(house.get("id"))) {
                if (me.equals(State.str(tenancy, "tenantUserId"))) {
                    other = State.str(tenancy, "landlordUserId");
                } else if (me.equals(State.str(tenancy, "landlordUserId"))) {
                    other = State.str(tenancy, "tenantUserId");
                }
            }
        }
        if (other == null && house.has("ownerId") && !me.equals(State.str(house, "ownerId"))) {
            other = State.str(house, "ownerId");
        }
        JsonObject business = new JsonObject();
        if (other != null) {
            JsonObject person = importUser(state.user(other));
            business.addProperty("userId", other);
            business.addProperty("nickName", State.str(person, "nickname"));
            return data(business);
        }
        JsonObject agent = agent("telephone", State.str(house, "telephone"));
        if (agent == null) {
            return error("该房源暂无在线顾问");
        }
        business.addProperty("userId", State.str(agent, "imUserId"));
        business.addProperty("nickName", State.str(agent, "nickName"));
        return data(business);
    }

    /** The house card (CustomHelloMessage): id, title, price and first photo of the listing. */
    private Object houseCard(StandInServer.Request request) {
        if (state.user(request.param("userId")) == null) {
            return error("请先登录");
        }
        JsonObject house = house(request.param("houseId"));
        if (house == null) {
            return error("房源不存在");
        }
        HouseApi houses = HouseApi.OF_SERVER.get(server);
        JsonObject card = new JsonObject();
        card.add("houseId", house.get("id"));
        card.add("title", house.get("title"));
        card.addProperty("price", HouseApi.totalPrice(house));
        boolean photo = house.has("photos") && house.getAsJsonArray("photos").size() > 0;
        card.addProperty("pic", photo ? houses.url(house.getAsJsonArray("photos").get(0).getAsString()) : null);
        return data(card);
    }

    /**
     * staff/chat/send?from=AGENT_IM_ID&phone=USER_MOBILE&text=: the agent writes to the user; the
     * IM delivers it as the IM server would (the user's unread count goes up).
     */
    private Object send(StandInServer.Request request) {
        JsonObject agent = agent("imUserId", request.param("from"));
        JsonObject user = state.users.get(String.valueOf(request.param("phone")));
        String text = request.param("text") == null ? "" : request.param("text").trim();
        if (agent == null) {
            return error("没有这位顾问");
        }
        if (user == null) {
            return error("没有这个用户");
        }
        if (text.isEmpty()) {
            return error("消息内容为空");
        }
        V2TIMMessage message = V2TIMManager.getInstance().sendFromServer(State.str(agent, "imUserId"), State.str(user, "user_id"), text);
        JsonObject sent = new JsonObject();
        sent.addProperty("msgID", message.getMsgID());
        sent.addProperty("from", message.getSender());
        sent.addProperty("to", message.getReceiver());
        sent.addProperty("text", message.getText());
        return data(sent);
    }

    /**
     * The listing with that id (all listings have different ids): on the shelves, or one a user
     * has put up (e.g. let, off the shelves); or null.
     */
    private JsonObject house(String id) {
        int wanted = HomeApi.intParam(id, 0);
        List<JsonObject> all = new ArrayList<>(HouseApi.OF_SERVER.get(server).houses);
        all.addAll(ListingApi.OF_SERVER.get(server).listings);
        for (JsonObject house : all) {
            if (house.get("id").getAsInt() == wanted) {
                return house;
            }
        }
        return null;
    }

    /** Imports the user's IM account (their user_id) with their nickname; returns the user. */
    private static JsonObject importUser(JsonObject user) {
        V2TIMManager.getInstance().importAccount(State.str(user, "user_id"), State.str(user, "nickname"));
        return user;
    }

    /** The agent whose field has that value, imported into the IM; or null. */
    private JsonObject agent(String field, String value) {
        for (JsonElement element : state.seed.getAsJsonArray("chatAgents")) {
            JsonObject agent = element.getAsJsonObject();
            if (value != null && value.equals(State.str(agent, field))) {
                importAgent(agent);
                return agent;
            }
        }
        return null;
    }

    private static void importAgent(JsonObject agent) {
        V2TIMManager.getInstance().importAccount(State.str(agent, "imUserId"), State.str(agent, "nickName"));
    }
}
