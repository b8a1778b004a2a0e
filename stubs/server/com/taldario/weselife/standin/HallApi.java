/*
 * Part of the backend stand-in: the business hall (housing affairs). It counts each user's visits
 * to the hall's service pages (user/view_module.do; in the user's JsonObject under "moduleViews",
 * by module id), lists the offices that accept applications and the two sample pictures of the
 * deed pages (seed.json "hallOffices", "hallSampleImages"; their pictures are served at
 * files/NAME, a plain colour each), and keeps the property applications that users send: the
 * house (community, building and room ids, and the address text), the four photos (deed stamp
 * page, deed owner page, ID portrait side, ID emblem side: addresses of files uploaded through
 * FilesApi) and the state: 0 awaiting review, 1 passed, -1 sent back with a reason on each
 * rejected photo. The office reviews as staff/hall/reject (the rejected photos named stamp, room,
 * person, country, each with its reason; an empty one gives a standard reason) and
 * staff/hall/pass; a sent-back application takes new photos for its rejected ones only
 * (yewu/updatePic.do) and then awaits review again.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class HallApi {
    /** The photo fields of an application, in the app's order, and what each one is. */
    private static final String[] PHOTOS = {"stamp", "room", "person", "country"};
    private static final String[] PHOTO_NAMES = {"产证盖章页", "产证户主页", "身份证人像页", "身份证国徽页"};
    private static final String DEFAULT_REASON = "照片不清晰，请重新上传";

    private final StandInServer server;
    private final State state;
    /** Applications, oldest first, in the wire shape of YeWuRecordEntity. */
    private final List<JsonObject> applications = new ArrayList<>();

    private HallApi(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(StandInServer server) {
        HallApi api = new HallApi(server);
        api.drawPictures();
        server.route("user/view_module.do", api::visit);
        server.route("yewu/companyList.do", api::offices);
        server.route("yewu/demoImage.do", api::samples);
        server.route("yewu/savePic.do", api::apply);
        server.route("yewu/list.do", api::list);
        server.route("yewu/updatePic.do", api::update);
        server.route("staff/hall/reject", api::reject);
        server.route("staff/hall/pass", api::pass);
    }

    // Service pages, offices and samples

    private Object visit(StandInServer.Request request) {
        JsonObject user = state.user(request.param("user_id"));
        String module = text(request.param("module_id"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (module.isEmpty()) {
            return fail("模块有误");
        }
        if (!user.has("moduleViews")) {
            user.add("moduleViews", new JsonObject());
        }
        JsonObject views = user.getAsJsonObject("moduleViews");
        views.addProperty(module, (views.has(module) ? views.get(module).getAsInt() : 0) + 1);
        JsonObject reply = new JsonObject();
        reply.add("count", views.get(module));
        return ok(reply);
    }

    private Object offices(StandInServer.Request request) {
        if (state.user(request.param("userId")) == null) {
            return fail("用户不存在");
        }
        JsonArray offices = new JsonArray();
        for (JsonElement each : state.seed.getAsJsonArray("hallOffices")) {
            JsonObject office = each.getAsJsonObject().deepCopy();
            office.addProperty("pic", url(State.str(office, "pic")));
            offices.add(office);
        }
        return list(offices);
    }

    private Object samples(StandInServer.Request request) {
        if (state.user(request.param("userId")) == null) {
            return fail("用户不存在");
        }
        JsonArray samples = new JsonArray();
        for (JsonElement name : state.seed.getAsJsonArray("hallSampleImages")) {
            samples.add(url(name.getAsString()));
        }
        return list(samples);
    }

    // Applications

    private Object apply(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        String community = text(request.param("xiaoquId"));
        String building = text(request.param("houseId"));
        String room = text(request.param("roomId"));
        String detail = text(request.param("detail"));
        if (community.isEmpty() || building.isEmpty() || room.isEmpty() || detail.isEmpty()) {
            return fail("请选择小区!");
        }
        for (int i = 0; i < PHOTOS.length; i++) {
            if (!uploaded(request.param(PHOTOS[i]))) {
                return fail("请上传" + PHOTO_NAMES[i] + "!");
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject application = new JsonObject();
        application.addProperty("id", String.valueOf(applications.size() + 1));
        application.addProperty("user_id", State.str(user, "user_id"));
        application.addProperty("xiaoqu_id", community);
        application.addProperty("house_id", building);
        application.addProperty("room_id", room);
        application.addProperty("detail", detail);
        for (String photo : PHOTOS) {
            application.addProperty(photo, text(request.param(photo)));
            application.addProperty(photo + "_comment", "");
        }
        application.addProperty("status", 0);
        application.addProperty("dateTime", now);
        application.addProperty("created_at", now);
        applications.add(application);
        JsonObject reply = new JsonObject();
        reply.add("id", application.get("id"));
        return ok(reply);
    }

    /** The user's applications, newest first, under infoMap.result (YeWuRecordResult). */
    private Object list(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject result = new JsonObject();
        result.add("result", State.ownNewestFirst(applications, user));
        return ok(result);
    }

    /** New photos for the rejected ones of a sent-back application; the others are sent empty. */
    private Object update(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        JsonObject application = application(text(request.param("id")));
        if (user == null || application == null
                || !application.get("user_id").getAsString().equals(State.str(user, "user_id"))) {
            return fail("申请记录不存在");
        }
        if (application.get("status").getAsInt() != -1) {
            return fail("只有被退回的申请可以重新上传");
        }
        for (int i = 0; i < PHOTOS.length; i++) {
            boolean rejected = !State.str(application, PHOTOS[i] + "_comment").isEmpty();
            String photo = text(request.param(PHOTOS[i]));
            if (rejected && !uploaded(photo)) {
                return fail("请重新上传" + PHOTO_NAMES[i] + "!");
            }
            if (!rejected && !photo.isEmpty()) {
                return fail(PHOTO_NAMES[i] + "未被退回，无需重新上传");
            }
        }
        for (String photo : PHOTOS) {
            if (!State.str(application, photo + "_comment").isEmpty()) {
                application.addProperty(photo, text(request.param(photo)));
                application.addProperty(photo + "_comment", "");
            }
        }
        application.addProperty("status", 0);
        application.addProperty("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return ok(null);
    }

    // Staff: the application named by id, or the newest one of the user with that phone

    private JsonObject staffApplication(StandInServer.Request request) {
        String id = request.param("id");
        if (id != null) {
            return application(id);
        }
        JsonObject user = state.users.get(text(request.param("phone")));
        for (int i = applications.size() - 1; i >= 0 && user != null; i--) {
            if (applications.get(i).get("user_id").getAsString().equals(State.str(user, "user_id"))) {
                return applications.get(i);
            }
        }
        return null;
    }

    private Object reject(StandInServer.Request request) {
        JsonObject application = staffApplication(request);
        if (application == null) {
            return fail("申请记录不存在");
        }
        if (application.get("status").getAsInt() != 0) {
            return fail("只能退回待审核的申请");
        }
        boolean any = false;
        for (String photo : PHOTOS) {
            if (request.params.containsKey(photo)) {
                String reason = text(request.param(photo));
                application.addProperty(photo + "_comment", reason.isEmpty() ? DEFAULT_REASON : reason);
                any = true;
            }
        }
        if (!any) {
            return fail("请指明退回的照片");
        }
        application.addProperty("status", -1);
        return reviewed(application);
    }

    private Object pass(StandInServer.Request request) {
        JsonObject application = staffApplication(request);
        if (application == null) {
            return fail("申请记录不存在");
        }
        if (application.get("status").getAsInt() != 0) {
            return fail("只能通过待审核的申请");
        }
        application.addProperty("status", 1);
        return reviewed(application);
    }

    private static JsonObject reviewed(JsonObject application) {
        JsonObject reply = new JsonObject();
        reply.add("id", application.get("id"));
        reply.add("status", application.get("status"));
        return ok(reply);
    }

    // Lookups and files

    private JsonObject application(String id) {
        for (JsonObject application : applications) {
            if (application.get("id").getAsString().equals(id)) {
                return application;
            }
        }
        return null;
    }

    /** Whether the address names a file uploaded to the stand-in. */
    private boolean uploaded(String address) {
        String prefix = server.address() + "/files/";
        return address != null && address.startsWith(prefix) && state.files.containsKey(address.substring(prefix.length()));
    }

    /** {"infoMap": {"flag": "1"}, "resultList": [...]}, the shape of BaseListObject. */
    private static JsonObject list(JsonArray items) {
        JsonObject reply = ok(null);
        reply.add("resultList", items);
        return reply;
    }

    private String url(String name) {
        return server.address() + "/files/" + name;
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    /** A picture for each office and sample that the data names. */
    private void drawPictures() {
        List<String> names = new ArrayList<>();
        for (JsonElement office : state.seed.getAsJsonArray("hallOffices")) {
            names.add(State.str(office.getAsJsonObject(), "pic"));
        }
        for (JsonElement sample : state.seed.getAsJsonArray("hallSampleImages")) {
            names.add(sample.getAsString());
        }
        for (String name : names) {
            state.files.putIfAbsent(name, HouseApi.picture(name));
        }
    }

    /** A small PNG of one colour, told apart by the name. */
}
