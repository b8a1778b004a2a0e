/*
 * Part of the backend stand-in: complaints and praise, and the visitor communities. It keeps the
 * complaints (type, text, photos, address, contact, with their handling timeline) and praises
 * that a user files in the user's JsonObject, under "complaints" and "praises"; the property staff
 * move a complaint on (staff/complaint/progress).
 * The complaint types, the handling steps and the communities' property companies come from
 * seed.json (complaintTypes, complaintStatuses, visitorVillages with the "communities").
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ComplaintApi {
    private final State state;
    /** Complaints filed so far (for the order numbers). */
    private int filed;

    private ComplaintApi(State state) {
        this.state = state;
    }

    static void register(StandInServer server) {
        ComplaintApi api = new ComplaintApi(server.state);
        server.route("user/v1.0/load_dir_conf.do", request -> api.types());
        server.route("order/complain/v2.0/create_complain_order.do", api::file);
        server.route("order/v1.0/create_praise.do", api::praise);
        server.route("user/v1.0/infocenter/load_complain_order.do", api::list);
        server.route("user/v1.0/infocenter/complain/view_order_info.do", api::detail);
        server.route("user/v1.0/infocenter/complain/view_order_timeline.do", api::timeline);
        server.route("staff/complaint/progress", api::progress);
        server.route("checkin/village_list.do", api::villages);
    }

    /** The complaint types; repair types are listed by bx_new/repair_type_list.do, not here. */
    private JsonObject types() {
        JsonObject types = new JsonObject();
        types.add("complain_list", HomeApi.list(state.seed.getAsJsonArray("complaintTypes").deepCopy()));
        types.add("repair_list", HomeApi.list(new JsonArray()));
        return ok(types);
    }

    private JsonObject file(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        String type = typeName(request.param("complain_type"));
        if (type == null) {
            return fail("请选择投诉类型");
        }
        String text = trim(request.param("complain_desc"));
        if (text.isEmpty()) {
            return fail("请填写投诉内容");
        }
        String address = trim(request.param("address_detail"));
        if (address.isEmpty()) {
            return fail("请选择投诉地址");
        }
        String orderSn = "TS" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", ++filed);
        JsonObject complaint = new JsonObject();
        complaint.addProperty("order_sn", orderSn);
        complaint.addProperty("create_time", now());
        complaint.addProperty("type", type);
        complaint.addProperty("order_desc", text);
        complaint.addProperty("order_address", address);
        complaint.addProperty("contact_info", trim(request.param("user_name")) + " " + trim(request.param("user_phone")));
        complaint.addProperty("photo_desc", trim(request.param("img_name")));
        complaint.add("timeline", new JsonArray());
        kept(user, "complaints").add(complaint);
        step(complaint, statuses().get(0).getAsJsonObject(), "您的投诉已提交，等待物业受理");
        JsonObject reply = new JsonObject();
        reply.addProperty("order_sn", orderSn);
        return ok(reply);
    }

    private JsonObject praise(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        String text = trim(request.param("content"));
        if (text.isEmpty()) {
            return fail("请输入表扬内容");
        }
        JsonObject praise = new JsonObject();
        praise.addProperty("contact_name", trim(request.param("contact_name")));
        praise.addProperty("contact_phone", trim(request.param("contact_phone")));
        praise.addProperty("content", text);
        praise.addProperty("create_time", now());
        kept(user, "praises").add(praise);
        return ok(null);
    }

    /** The user's complaints, newest first, each with its latest handling step. */
    private JsonObject list(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement each : kept(user, "complaints")) {
            JsonObject complaint = each.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String name : new String[]{"order_sn", "create_time", "type", "order_desc"}) {
                row.add(name, complaint.get(name));
            }
            JsonObject latest = latest(complaint);
            row.addProperty("process_latest_status", latest.get("process_status").getAsString());
            row.add("process_latest_status_chinese_desc", latest.get("process_latest_status_chinese_desc"));
            rows.add(row);
        }
        JsonObject reply = ok(null);
        reply.add("resultList", State.newestFirst(rows));
        return reply;
    }

    private JsonObject detail(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        JsonObject complaint = user == null ? null : complaint(kept(user, "complaints"), request.param("order_sn"));
        if (complaint == null) {
            return fail("投诉单不存在");
        }
        JsonObject detail = new JsonObject();
        for (String name : new String[]{"order_sn", "create_time", "order_address", "order_desc", "contact_info", "photo_desc"}) {
            detail.add(name, complaint.get(name));
        }
        detail.add("complain_type", complaint.get("type"));
        return ok(detail);
    }

    /** The handling steps, newest first (the screen draws row 0 as the current step). */
    private JsonObject timeline(StandInServer.Request request) {
        JsonObject complaint = anyones(request.param("order_sn"));
        if (complaint == null) {
            return fail("投诉单不存在");
        }
        JsonObject reply = ok(null);
        reply.add("resultList", State.newestFirst(complaint.getAsJsonArray("timeline")));
        return reply;
    }

    /**
     * Staff: moves a complaint on to a later handling step, with a note. The complaint is named by
     * order_sn, or by user_phone (that user's latest complaint); status is a step of
     * complaintStatuses (default: the next one), desc the note shown in the timeline.
     */
    private JsonObject progress(StandInServer.Request request) {
        JsonObject complaint = anyones(request.param("order_sn"));
        JsonObject user = state.users.get(String.valueOf(request.param("user_phone")));
        if (complaint == null && user != null && kept(user, "complaints").size() > 0) {
            JsonArray filed = kept(user, "complaints");
            complaint = filed.get(filed.size() - 1).getAsJsonObject();
        }
        if (complaint == null) {
            return fail("投诉单不存在");
        }
        int current = latest(complaint).get("process_status").getAsInt();
        String wanted = request.param("status");
        JsonObject next = null;
        for (JsonElement status : statuses()) {
            int value = status.getAsJsonObject().get("process_status").getAsInt();
            if (wanted == null ? value > current && next == null : String.valueOf(value).equals(wanted)) {
                next = status.getAsJsonObject();
            }
        }
        if (next == null || next.get("process_status").getAsInt() <= current) {
            return fail("处理进度只能向前推进");
        }
        String desc = trim(request.param("desc"));
        step(complaint, next, desc.isEmpty() ? next.get("desc").getAsString() : desc);
        JsonObject reply = new JsonObject();
        reply.addProperty("order_sn", complaint.get("order_sn").getAsString());
        reply.addProperty("process_status", next.get("process_status").getAsInt());
        return ok(reply);
    }

    /** Communities that take visitor registration, whose name holds the given text. */
    private JsonObject villages(StandInServer.Request request) {
        String name = trim(request.param("name"));
        JsonArray found = new JsonArray();
        for (JsonElement village : state.seed.getAsJsonArray("visitorVillages")) {
            String id = State.str(village.getAsJsonObject(), "village_id");
            for (JsonElement community : state.seed.getAsJsonArray("communities")) {
                String villageName = State.str(community.getAsJsonObject(), "village_name");
                if (id.equals(State.str(community.getAsJsonObject(), "village_id")) && villageName.contains(name)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("villageName", villageName);
                    row.add("propertyName", village.getAsJsonObject().get("propertyName"));
                    found.add(row);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("villageList", found);
        return ok(reply);
    }

    private void step(JsonObject complaint, JsonObject status, String desc) {
        JsonObject step = new JsonObject();
        step.add("process_status", status.get("process_status"));
        step.add("process_latest_status_chinese_desc", status.get("desc"));
        step.addProperty("process_status_desc", desc);
        step.addProperty("status_changed_time", now());
        complaint.getAsJsonArray("timeline").add(step);
    }

    /** The complaint with that order number, whoever filed it, or null. */
    private JsonObject anyones(String orderSn) {
        for (JsonObject user : state.users.values()) {
            JsonObject complaint = complaint(kept(user, "complaints"), orderSn);
            if (complaint != null) {
                return complaint;
            }
        }
        return null;
    }

    private static JsonObject complaint(JsonArray complaints, String orderSn) {
        for (JsonElement complaint : complaints) {
            if (complaint.getAsJsonObject().get("order_sn").getAsString().equals(orderSn)) {
                return complaint.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's list under that name, made empty on first use. */
    private static JsonArray kept(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    private static JsonObject latest(JsonObject complaint) {
        JsonArray timeline = complaint.getAsJsonArray("timeline");
        return timeline.get(timeline.size() - 1).getAsJsonObject();
    }

    private JsonArray statuses() {
        return state.seed.getAsJsonArray("complaintStatuses");
    }

    /** The name of the complaint type with that id, or null when there is none. */
    private String typeName(String id) {
        for (JsonElement type : state.seed.getAsJsonArray("complaintTypes")) {
            if (type.getAsJsonObject().get("complain_type").getAsString().equals(id)) {
                return type.getAsJsonObject().get("complain_type_desc").getAsString();
            }
        }
        return null;
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
