/*
 * Part of the backend stand-in: the home dashboard (banners, service grid, news, notice), the
 * feature switches, the share-gift switch and the app version. (The rent and sale counts,
 * api/house/summary, are HouseApi's: it keeps the listings.) A new app version is published as
 * staff/version/publish?version=NUMBER&explain=TEXT[&force=1]; its package is a small file that
 * this stand-in serves at files/weselife-NUMBER.apk.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class HomeApi {
    private HomeApi() {
    }

    static void register(StandInServer server) {
        JsonObject seed = server.state.seed;
        server.route("config/v1.0/load_home_conf.do", request -> {
            int page = Math.max(1, intParam(request.param("gotopage"), 1));
            int size = Math.max(1, intParam(request.param("pagesize"), 10));
            JsonArray news = seed.getAsJsonArray("news");
            JsonArray pageOfNews = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(news.size(), page * size); i++) {
                pageOfNews.add(news.get(i));
            }
            JsonObject home = seed.getAsJsonObject("tels").deepCopy();
            home.add("banner_map", list(seed.getAsJsonArray("banners")));
            home.add("node_map", list(seed.getAsJsonArray("nodes")));
            JsonObject notify = list(pageOfNews);
            notify.getAsJsonObject("infoMap").addProperty("hasNextPage", page * size < news.size() ? "1" : "0");
            home.add("notify_map", notify);
            home.add("NOTICE_DESC", seed.get("notice"));
            return ok(home);
        });
        server.route("config/config.do", request -> ok(seed.getAsJsonObject("switches")));
        server.route("friendshare/activity_config.do", request -> {
            JsonObject toggle = new JsonObject();
            toggle.add("activity", seed.get("shareActivity"));
            return ok(toggle);
        });
        server.route("version/v2.0/check_app_version.do", request -> {
            JsonObject version = new JsonObject();
            JsonArray info = new JsonArray();
            info.add(seed.getAsJsonObject("version"));
            version.add("version_info", info);
            return ok(version);
        });
        server.route("staff/version/publish", request -> {
            String number = request.param("version");
            if (number == null || !number.matches("\\d+")) {
                return fail("版本号不对");
            }
            String name = "weselife-" + number + ".apk";
            server.state.files.put(name, ("慧生活 " + number + "\n").repeat(1024).getBytes(StandardCharsets.UTF_8));
            JsonObject version = seed.getAsJsonObject("version");
            version.addProperty("cur_version", number);
            version.addProperty("update_explain", request.params.getOrDefault("explain", ""));
            version.addProperty("force_update", "1".equals(request.param("force")) ? 1 : 0);
            version.addProperty("link_url", server.address() + "/files/" + name);
            return ok(version);
        });
    }

    /** {"resultList": [...], "infoMap": {...}}, the shape of BannerMap, ServiceMap and NewsMap. */
    static JsonObject list(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("resultList", items);
        list.add("infoMap", new JsonObject());
        return list;
    }

    static int intParam(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
