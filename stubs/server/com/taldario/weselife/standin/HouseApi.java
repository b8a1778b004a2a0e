/*
 * Part of the backend stand-in: houses to rent and to buy (the house API, api/...). It keeps the
 * listings, seeded from seed.json's "houses" (new listings are added to the same list), and the
 * viewing appointments, and computes the lists, filters, search, paging and counts from them and
 * the request. A listing is kept in this shape; the numbers are what the filters compare:
 *   id, type ("rent" / "sale"), villageId (a "communities" village_id), title, rooms, halls,
 *   size (㎡), rent (元 a month, rentals) or total (万元, sales), floor, direction, lift, fitment,
 *   usage, ownership, year, saleTime, checkinTime, parkingSpaces, parkingFee, propertyFees,
 *   otherFacility, telephone (agent or landlord), photos, householdChart, videoUrl, videoImage
 *   (file names), tags ("houseTags"), facilities ("houseFacilities"), recommend.
 * The filters ("houseConditions") name the field they compare in searchType and a range
 * "min-max" (min included, max not, either may be empty) in each choice's value. Photos, plans and
 * icons are served at files/NAME, a plain colour each. A viewing waits until its confirmed time
 * (staff/house/confirm_booking) has passed, then counts as viewed; unconfirmed, it expires when
 * both proposed times have passed. staff/house/pass_days moves the viewings' clock on by days.
 * ListingApi puts the houses that users list through the agency into the same list (and uses the
 * same clock).
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.data;
import static com.taldario.weselife.standin.StandInServer.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class HouseApi {
    static final int PAGE_SIZE = 10;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Each stand-in's house API, for an area that reads the listings (ChatApi). */
    static final Map<StandInServer, HouseApi> OF_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer server;
    private final State state;
    private final JsonObject seed;
    /** The listings, in the shape above. */
    final List<JsonObject> houses = new ArrayList<>();
    /**
     * Viewing appointments in booking order: userId, houseId, type, name, contact, firstTime and
     * secondTime (ms), confirmTime (ms, once the agent has confirmed one of them).
     */
    final List<JsonObject> bookings = new ArrayList<>();
    /** How far the viewings' clock has been moved on (ms). */
    private long clockShift;

    private HouseApi(StandInServer server) {
        this.server = server;
        this.state = server.state;
        this.seed = server.state.seed;
        for (JsonElement house : seed.getAsJsonArray("houses")) {
            houses.add(house.getAsJsonObject().deepCopy());
        }
    }

    static HouseApi register(StandInServer server) {
        HouseApi api = new HouseApi(server);
        OF_SERVER.put(server, api);
        api.drawPictures();
        server.route("api/house/summary", api::summary);
        server.route("api/getSearchCondition", api::conditions);
        server.route("api/getHomeHouseList", api::houseList);
        server.route("api/search/recommend", api::recommend);
        server.route("api/preSearch", api::preSearch);
        server.route("api/search", api::search);
        server.route("api/house/detail", api::detail);
        server.route("api/village/detail", api::villageDetail);
        server.route("api/house/booking", api::book);
        server.route("api/house/bookingList", api::bookingList);
        server.route("staff/house/confirm_booking", api::confirmBooking);
        server.route("staff/house/pass_days", api::passDays);
        return api;
    }

    // Counts, conditions, lists and search

    /** The home tiles: listings to buy and to rent. */
    private Object summary(StandInServer.Request request) {
        JsonObject counts = new JsonObject();
        counts.addProperty("totalSaleCount", count(house -> "sale".equals(State.str(house, "type"))));
        counts.addProperty("totalRentCount", count(house -> "rent".equals(State.str(house, "type"))));
        return data(counts);
    }

    private Object conditions(StandInServer.Request request) {
        JsonArray conditions = seed.getAsJsonObject("houseConditions").getAsJsonArray(String.valueOf(request.param("type")));
        return conditions == null ? error("房源类型有误") : data(conditions);
    }

    private Object houseList(StandInServer.Request request) {
        Predicate<JsonObject> filter = filter(request);
        if (filter == null) {
            return error("筛选条件有误");
        }
        return page(matching(filter), request);
    }

    /** Listings of a community whose name holds the keyword, with the filters; the count of all. */
    private Object search(StandInServer.Request request) {
        Predicate<JsonObject> filter = filter(request);
        if (filter == null) {
            return error("筛选条件有误");
        }
        String keyword = trim(request.param("keyword"));
        List<JsonObject> found = matching(filter.and(house -> villageName(house).contains(keyword)));
        JsonObject result = new JsonObject();
        result.addProperty("saleCountStr", "共找到" + found.size() + "套房源");
        JsonObject reply = page(found, request);
        result.add("houseList", reply.get("data"));
        reply.add("data", result);
        return reply;
    }

    /** The communities with listings of the type, most listings first. */
    private Object recommend(StandInServer.Request request) {
        String type = String.valueOf(request.param("type"));
        List<JsonObject> villages = new ArrayList<>();
        for (JsonElement community : seed.getAsJsonArray("communities")) {
            JsonObject village = villageRow(community.getAsJsonObject(), type);
            if (village.get("count").getAsInt() > 0) {
                villages.add(village);
            }
        }
        villages.sort(Comparator.comparingInt((JsonObject village) -> village.get("count").getAsInt()).reversed());
        return data(villageList(villages.subList(0, Math.min(5, villages.size()))));
    }

    /** The communities whose name holds what the user has typed so far. */
    private Object preSearch(StandInServer.Request request) {
        String keyword = trim(request.param("keyword"));
        String type = String.valueOf(request.param("type"));
        List<JsonObject> villages = new ArrayList<>();
        for (JsonElement community : seed.getAsJsonArray("communities")) {
            if (!keyword.isEmpty() && State.str(community.getAsJsonObject(), "village_name").contains(keyword)) {
                villages.add(villageRow(community.getAsJsonObject(), type));
            }
        }
        return data(villageList(villages));
    }

    private JsonObject villageRow(JsonObject community, String type) {
        String villageId = State.str(community, "village_id");
        int count = count(house -> type.equals(State.str(house, "type")) && villageId.equals(State.str(house, "villageId")));
        JsonObject village = new JsonObject();
        village.addProperty("villageName", State.str(community, "village_name"));
        village.addProperty("address", State.str(community, "village_address"));
        village.addProperty("saleCountStr", ("sale".equals(type) ? "在售" : "在租") + count + "套");
        village.addProperty("count", count);
        return village;
    }

    private static JsonObject villageList(List<JsonObject> villages) {
        JsonArray list = new JsonArray();
        for (JsonObject village : villages) {
            JsonObject row = village.deepCopy();
            row.remove("count");
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("villageList", list);
        return result;
    }

    /** The request's type and filters (the JSON list in "condition"), or null if they can't be read. */
    private static Predicate<JsonObject> filter(StandInServer.Request request) {
        String type = String.valueOf(request.param("type"));
        Predicate<JsonObject> filter = house -> type.equals(State.str(house, "type"));
        String condition = request.param("condition");
        try {
            JsonArray chosen = condition == null || condition.isEmpty() ? new JsonArray() : JsonParser.parseString(condition).getAsJsonArray();
            for (JsonElement element : chosen) {
                String field = State.str(element.getAsJsonObject(), "searchType");
                String range = trim(State.str(element.getAsJsonObject(), "condition"));
                if (field == null || range.isEmpty()) {
                    continue;
                }
                String[] ends = range.split("-", -1);
                double min = ends[0].isEmpty() ? Double.NEGATIVE_INFINITY : Double.parseDouble(ends[0]);
                double max = ends.length < 2 || ends[1].isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(ends[1]);
                filter = filter.and(house -> house.has(field) && house.get(field).getAsDouble() >= min
                        && house.get(field).getAsDouble() < max);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return filter;
    }

    /** The listings that pass, recommended ones first, then in the order they were listed. */
    private List<JsonObject> matching(Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject house : houses) {
            if (filter.test(house)) {
                found.add(house);
            }
        }
        found.sort(Comparator.comparing((JsonObject house) -> !flag(house, "recommend")));
        return found;
    }

    /** One page (the request's page, from 1) of list rows, with the page size. */
    private JsonObject page(List<JsonObject> found, StandInServer.Request request) {
        int page = Math.max(1, HomeApi.intParam(request.param("page"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            rows.add(listRow(found.get(i)));
        }
        JsonObject reply = data(rows);
        reply.addProperty("pageSize", PAGE_SIZE);
        return reply;
    }

    private int count(Predicate<JsonObject> filter) {
        int count = 0;
        for (JsonObject house : houses) {
            if (filter.test(house)) {
                count++;
            }
        }
        return count;
    }

    // Details

    private Object detail(StandInServer.Request request) {
        JsonObject house = house(HomeApi.intParam(request.param("id"), 0), request.param("type"));
        if (house == null) {
            return error("房源不存在");
        }
        JsonObject village = community(State.str(house, "villageId"));
        JsonObject detail = new JsonObject();
        for (String name : new String[]{"title", "floor", "direction", "lift", "fitment", "usage", "ownership", "year",
                "saleTime", "checkinTime", "parkingSpaces", "parkingFee", "propertyFees", "otherFacility", "telephone"}) {
            if (house.has(name)) {
                detail.add(name, house.get(name));
            }
        }
        detail.addProperty("villageId", Integer.parseInt(State.str(house, "villageId")));
        detail.addProperty("villageName", State.str(village, "village_name"));
        detail.addProperty("villageAndAddress", State.str(village, "village_name") + " " + State.str(village, "village_address"));
        detail.addProperty("latitude", State.str(village, "latitude"));
        detail.addProperty("longitude", State.str(village, "longitude"));
        detail.addProperty("houseType", layout(house));
        detail.addProperty("size", house.get("size").getAsInt() + "㎡");
        detail.addProperty("totalPrice", totalPrice(house));
        detail.addProperty("price", isRent(house) ? totalPrice(house) : unitPrice(house));
        detail.add("otherPicList", urls(house.getAsJsonArray("photos")));
        detail.addProperty("householdChart", url(State.str(house, "householdChart")));
        detail.addProperty("videoUrl", url(State.str(house, "videoUrl")));
        detail.addProperty("videoImage", url(State.str(house, "videoImage")));
        detail.add("tagList", tags(house));
        JsonArray facilities = new JsonArray();
        for (JsonElement facility : seed.getAsJsonArray("houseFacilities")) {
            if (house.has("facilities") && house.getAsJsonArray("facilities").contains(facility.getAsJsonObject().get("text"))) {
                JsonObject shown = facility.getAsJsonObject().deepCopy();
                shown.addProperty("icon", url(State.str(shown, "icon")));
                facilities.add(shown);
            }
        }
        detail.add("facilityList", facilities);
        JsonArray others = new JsonArray();
        for (JsonObject other : matching(same -> same != house && State.str(same, "type").equals(State.str(house, "type"))
                && State.str(same, "villageId").equals(State.str(house, "villageId")))) {
            others.add(listRow(other));
        }
        detail.add("otherHouseList", others);
        return data(detail);
    }

    /** A community with its listings counted and its reference prices averaged from them. */
    private Object villageDetail(StandInServer.Request request) {
        String villageId = String.valueOf(HomeApi.intParam(request.param("villageId"), 0));
        JsonObject community = community(villageId);
        JsonObject more = null;
        for (JsonElement village : seed.getAsJsonArray("houseVillages")) {
            if (villageId.equals(State.str(village.getAsJsonObject(), "villageId"))) {
                more = village.getAsJsonObject();
            }
        }
        if (community == null || more == null) {
            return error("小区不存在");
        }
        JsonObject detail = more.deepCopy();
        detail.addProperty("villageId", Integer.parseInt(villageId));
        detail.addProperty("villageName", State.str(community, "village_name"));
        detail.addProperty("villageAddress", State.str(community, "village_address"));
        detail.addProperty("latitude", State.str(community, "latitude"));
        detail.addProperty("longitude", State.str(community, "longitude"));
        detail.remove("photos");
        detail.add("otherPicList", urls(more.getAsJsonArray("photos")));
        detail.addProperty("videoUrl", url(State.str(more, "videoUrl")));
        detail.addProperty("videoImage", url(State.str(more, "videoImage")));
        List<JsonObject> rentals = matching(house -> isRent(house) && villageId.equals(State.str(house, "villageId")));
        List<JsonObject> sales = matching(house -> !isRent(house) && villageId.equals(State.str(house, "villageId")));
        detail.addProperty("rentCount", String.valueOf(rentals.size()));
        detail.addProperty("saleCount", String.valueOf(sales.size()));
        double rent = 0;
        for (JsonObject house : rentals) {
            rent += house.get("rent").getAsDouble() / rentals.size();
        }
        double perM2 = 0;
        for (JsonObject house : sales) {
            perM2 += house.get("total").getAsDouble() * 10000 / house.get("size").getAsDouble() / sales.size();
        }
        detail.addProperty("referencePriceMonth", rentals.isEmpty() ? "暂无" : Math.round(rent) + "元/月");
        detail.addProperty("referencePrice", sales.isEmpty() ? "暂无" : Math.round(perM2) + "元/㎡");
        return data(detail);
    }

    /** A listing as a list row (HouseListEntity). */
    JsonObject listRow(JsonObject house) {
        JsonObject row = new JsonObject();
        row.add("id", house.get("id"));
        row.add("title", house.get("title"));
        row.addProperty("villageName", villageName(house));
        String second = layout(house) + " | " + house.get("size").getAsInt() + "㎡ | " + State.str(house, "direction");
        row.addProperty("secondTitle", isRent(house) ? second : second + " | " + villageName(house));
        row.addProperty("totalPrice", totalPrice(house));
        if (!isRent(house)) {
            row.addProperty("price", unitPrice(house));
        }
        row.addProperty("checkinTime", State.str(house, "checkinTime"));
        JsonArray photos = house.getAsJsonArray("photos");
        row.addProperty("pic", photos == null || photos.size() == 0 ? null : url(photos.get(0).getAsString()));
        row.addProperty("recommend", flag(house, "recommend"));
        row.addProperty("recommendLink", url(State.str(seed, "houseRecommendBadge")));
        row.add("tagList", tags(house));
        return row;
    }

    private JsonArray tags(JsonObject house) {
        JsonArray tags = new JsonArray();
        JsonObject colours = seed.getAsJsonObject("houseTags");
        for (JsonElement text : house.has("tags") ? house.getAsJsonArray("tags") : new JsonArray()) {
            JsonObject tag = colours.has(text.getAsString()) ? colours.getAsJsonObject(text.getAsString()).deepCopy() : new JsonObject();
            tag.add("text", text);
            tags.add(tag);
        }
        return tags;
    }

    private static String layout(JsonObject house) {
        return house.get("rooms").getAsInt() + "室" + house.get("halls").getAsInt() + "厅";
    }

    static String totalPrice(JsonObject house) {
        return isRent(house) ? house.get("rent").getAsInt() + "元/月" : house.get("total").getAsInt() + "万";
    }

    private static String unitPrice(JsonObject house) {
        return Math.round(house.get("total").getAsDouble() * 10000 / house.get("size").getAsDouble()) + "元/㎡";
    }

    // Viewings

    /** Books a viewing: the body names the listing, the contact and two proposed times. */
    private Object book(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        JsonObject body = request.json != null && request.json.isJsonObject() ? request.json.getAsJsonObject() : new JsonObject();
        JsonObject house = house(body.has("houseId") ? body.get("houseId").getAsInt() : 0, State.str(body, "type"));
        if (house == null) {
            return error("房源不存在");
        }
        String name = trim(State.str(body, "name"));
        String contact = trim(State.str(body, "contact"));
        if (name.isEmpty() || contact.isEmpty()) {
            return error("请填写联系人和联系方式");
        }
        long first = body.has("firstTime") ? body.get("firstTime").getAsLong() : 0;
        long second = body.has("secondTime") ? body.get("secondTime").getAsLong() : 0;
        if (first <= 0 || second <= 0) {
            return error("请选择首选时间和备选时间");
        }
        if (first <= now() || second <= now()) {
            return error("预约时间已过，请重新选择");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("userId", State.str(user, "user_id"));
        booking.add("houseId", house.get("id"));
        booking.add("type", house.get("type"));
        booking.addProperty("name", name);
        booking.addProperty("contact", contact);
        booking.addProperty("firstTime", first);
        booking.addProperty("secondTime", second);
        bookings.add(booking);
        return data(null);
    }

    /** The user's viewings in one list: 0 to view, 1 viewed, 2 no longer valid. */
    private Object bookingList(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        int wanted = HomeApi.intParam(request.param("state"), -1);
        JsonArray records = new JsonArray();
        bookings.stream()
                .filter(booking -> State.str(booking, "userId").equals(State.str(user, "user_id")) && status(booking) == wanted)
                .sorted(Comparator.comparingLong(booking -> booking.get("firstTime").getAsLong()))
                .forEach(booking -> records.add(record(booking)));
        return data(records);
    }

    int status(JsonObject booking) {
        if (booking.has("confirmTime")) {
            return booking.get("confirmTime").getAsLong() > now() ? 0 : 1;
        }
        return Math.max(booking.get("firstTime").getAsLong(), booking.get("secondTime").getAsLong()) > now() ? 0 : 2;
    }

    /** A viewing in the wire shape of LookHouseRecordEntity. */
    private JsonObject record(JsonObject booking) {
        JsonObject house = house(booking.get("houseId").getAsInt(), State.str(booking, "type"));
        JsonObject village = community(State.str(house, "villageId"));
        JsonObject record = new JsonObject();
        int status = status(booking);
        record.addProperty("state", status);
        record.add("houseId", house.get("id"));
        record.add("type", house.get("type"));
        record.addProperty("villageName", State.str(village, "village_name"));
        record.addProperty("address", State.str(village, "village_address"));
        record.addProperty("latitude", State.str(village, "latitude"));
        record.addProperty("longitude", State.str(village, "longitude"));
        record.addProperty("telephone", State.str(house, "telephone"));
        record.addProperty("firstTimeStr", time(booking.get("firstTime").getAsLong()));
        record.addProperty("secondTimeStr", time(booking.get("secondTime").getAsLong()));
        if (booking.has("confirmTime")) {
            record.addProperty("confirmTimeStr", time(booking.get("confirmTime").getAsLong()));
        }
        record.addProperty("expired", status == 2);
        record.add("houseSearchResponse", listRow(house));
        return record;
    }

    /**
     * staff/house/confirm_booking?phone=&houseId=[&time=second]: the agent confirms the first (or
     * second) proposed time of that user's viewing of the listing that is still to come.
     */
    private Object confirmBooking(StandInServer.Request request) {
        JsonObject user = state.users.get(String.valueOf(request.param("phone")));
        for (int i = bookings.size() - 1; i >= 0 && user != null; i--) {
            JsonObject booking = bookings.get(i);
            if (State.str(booking, "userId").equals(State.str(user, "user_id")) && State.str(booking, "houseId").equals(request.param("houseId"))
                    && !booking.has("confirmTime") && status(booking) == 0) {
                long time = booking.get("second".equals(request.param("time")) ? "secondTime" : "firstTime").getAsLong();
                if (time <= now()) {
                    return error("该时间已过");
                }
                booking.addProperty("confirmTime", time);
                return data(record(booking));
            }
        }
        return error("没有待确认的预约");
    }

    /** staff/house/pass_days?days=N: N days pass for the viewings (N may be negative). */
    private Object passDays(StandInServer.Request request) {
        clockShift += HomeApi.intParam(request.param("days"), 0) * DAY_MS;
        JsonObject clock = new JsonObject();
        clock.addProperty("now", time(now()));
        return data(clock);
    }

    long now() {
        return System.currentTimeMillis() + clockShift;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    // Lookups and files

    private JsonObject house(int id, String type) {
        for (JsonObject house : houses) {
            if (house.get("id").getAsInt() == id && State.str(house, "type").equals(type)) {
                return house;
            }
        }
        return null;
    }

    JsonObject community(String villageId) {
        for (JsonElement community : seed.getAsJsonArray("communities")) {
            if (State.str(community.getAsJsonObject(), "village_id").equals(villageId)) {
                return community.getAsJsonObject();
            }
        }
        return null;
    }

    private String villageName(JsonObject house) {
        JsonObject village = community(State.str(house, "villageId"));
        return village == null ? "" : State.str(village, "village_name");
    }

    private static boolean isRent(JsonObject house) {
        return "rent".equals(State.str(house, "type"));
    }

    private static boolean flag(JsonObject object, String name) {
        return object.has(name) && object.get(name).getAsBoolean();
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    /** The address at which the stand-in serves the named file. */
    String url(String name) {
        return name == null ? null : server.address() + "/files/" + name;
    }

    private JsonArray urls(JsonArray names) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : names == null ? new JsonArray() : names) {
            urls.add(url(name.getAsString()));
        }
        return urls;
    }

    /** A picture for every photo, plan, poster and icon the data names (the videos are not served). */
    private void drawPictures() {
        List<String> names = new ArrayList<>();
        names.add(State.str(seed, "houseRecommendBadge"));
        for (JsonElement facility : seed.getAsJsonArray("houseFacilities")) {
            names.add(State.str(facility.getAsJsonObject(), "icon"));
        }
        List<JsonObject> owners = new ArrayList<>(houses);
        seed.getAsJsonArray("houseVillages").forEach(village -> owners.add(village.getAsJsonObject()));
        for (JsonObject owner : owners) {
            owner.getAsJsonArray("photos").forEach(photo -> names.add(photo.getAsString()));
            names.add(State.str(owner, "householdChart"));
            names.add(State.str(owner, "videoImage"));
        }
        for (String name : names) {
            if (name != null && !state.files.containsKey(name)) {
                state.files.put(name, picture(name));
            }
        }
    }

    /** A small PNG of one colour, told apart by the name. */
    static byte[] picture(String name) {
        int width = 160;
        int height = 120;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.3f, 0.85f));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
