/*
 * Part of the backend stand-in: everything it knows, in memory. It starts from seed.json (the
 * communities, banners, notices, services, version and so on) and keeps what users do.
 */
package com.taldario.weselife.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    /** The data file, as loaded; routes read their fixed data from it. */
    public final JsonObject seed;
    /** Users by mobile number, each in the wire shape of UserInfo. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Uploaded files by name, served at files/NAME. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The verification code last sent to each mobile number, and when. */
    public final Map<String, Code> codes = new LinkedHashMap<>();
    private int nextUserId = 1000;

    public static final class Code {
        public final String value;
        public final long sentAt;

        Code(String value, long sentAt) {
            this.value = value;
            this.sentAt = sentAt;
        }
    }

    private State(JsonObject seed) {
        this.seed = seed;
    }

    static State seeded() {
        try (Reader reader = new InputStreamReader(State.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The user with this mobile number, registered on first use. */
    JsonObject userByPhone(String phone) {
        return users.computeIfAbsent(phone, p -> {
            JsonObject user = new JsonObject();
            String id = String.valueOf(nextUserId++);
            user.addProperty("user_id", id);
            user.addProperty("user_phone", p);
            user.addProperty("nickname", "用户" + p.substring(Math.max(0, p.length() - 4)));
            user.addProperty("head_portrait", "");
            user.addProperty("reg_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            user.addProperty("isFirst", "1");
            return user;
        });
    }

    /** The user that a token or a user id names, or null. */
    public JsonObject user(String tokenOrId) {
        for (JsonObject user : users.values()) {
            if (tokenOrId != null && (tokenOrId.equals(str(user, "token")) || tokenOrId.equals(str(user, "user_id")))) {
                return user;
            }
        }
        return null;
    }

    /** The rows in reverse order: the newest (added last) first. */
    static JsonArray newestFirst(JsonArray rows) {
        JsonArray reversed = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            reversed.add(rows.get(i));
        }
        return reversed;
    }

    /** The user's own rows (by user_id), newest first. */
    static JsonArray ownNewestFirst(List<JsonObject> rows, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).get("user_id").getAsString().equals(str(user, "user_id"))) {
                mine.add(rows.get(i));
            }
        }
        return mine;
    }

    static String str(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
