/*
 * Part of the backend stand-in: houses that users put up to rent or to sell through the agency,
 * and the tenancies of the rented ones (the house API, api/...). A listing is kept in HouseApi's
 * house shape (id, type, villageId, title, rooms, halls, size, rent or total, ...) plus what only
 * its owner sees: ownerId, state, address, lane, hao, roomNumber, toilets, rentType, startTime
 * (ms), contractId (the entrustment agreement), signTime, picTime, tenantId, operations. The
 * agency moves it on (staff/listing/... routes):
 *   0 published > verify: 1 verified, the agreement drawn up > the owner signs it on the outside
 *   e-sign page (esign): 2 entrusted > photograph: 3 photographed > shelve: 4 on the shelves, in
 *   HouseApi.houses, so browsing, search and api/house/summary show it (unshelve takes it back
 *   to 3) > let (rentals): a tenancy with a tenant, off the shelves.
 * A tenancy (tenantId, houseId, tenantUserId, landlordUserId, rentContractId, start, end ...) goes
 * 1 to be signed (landlord first, then tenant, on the e-sign page) > 2 to move in > hand_over:
 * 3 to be confirmed by both sides (api/house/confirm) > 4 in the lease > 5 expired once its end
 * has passed; the landlord's listing then shows 4 + that state. The clock is HouseApi's
 * (staff/house/pass_days moves it). Contract pages are outside pages: generateAppSignUrl answers
 * an address of the e-sign page (seed "listingAgency".signPage) for a party of the contract.
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.data;
import static com.taldario.weselife.standin.StandInServer.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class ListingApi {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String[] TENANCY_STATES = {"", "待签约", "待入住", "待确认", "租期内", "已到期"};
    private static final List<String> RENT_TYPES = Arrays.asList("整租", "合租");

    /** Each stand-in's listing API, for an area that reads the listings and tenancies (ChatApi). */
    static final Map<StandInServer, ListingApi> OF_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final State state;
    private final JsonObject seed;
    private final HouseApi houses;
    /** Every listing users have put up, rentals and sales, in the order they were put up. */
    final List<JsonObject> listings = new ArrayList<>();
    /**
     * Tenancies: tenantId, houseId, tenantUserId, landlordUserId, rentContractId, start and end
     * (ms), landlordSigned, tenantSigned, signTime, record and facility (handed over),
     * ownerConfirm, tenantConfirm (ms), renewTo and renewRemark (a renewal the tenant asked for).
     */
    final List<JsonObject> tenancies = new ArrayList<>();

    private ListingApi(StandInServer server, HouseApi houses) {
        this.state = server.state;
        this.seed = server.state.seed;
        this.houses = houses;
    }

    static void register(StandInServer server, HouseApi houses) {
        ListingApi api = new ListingApi(server, houses);
        OF_SERVER.put(server, api);
        server.route("api/village/list", api::villages);
        server.route("api/village/getAddressByVillageId", api::addresses);
        server.route("api/house/facilityList", api::facilities);
        server.route("api/house/createRent", request -> api.create(request, "rent"));
        server.route("api/house/createSale", request -> api.create(request, "sale"));
        server.route("api/house/myRentList", request -> api.myList(request, "rent"));
        server.route("api/house/mySaleList", request -> api.myList(request, "sale"));
        server.route("api/house/myRentDetail", request -> api.myDetail(request, "rent"));
        server.route("api/house/mySaleDetail", request -> api.myDetail(request, "sale"));
        server.route("api/house/myTenantList", api::myTenancies);
        server.route("api/house/myTenantDetail", api::tenancyDetail);
        server.route("api/house/confirm", api::confirm);
        server.route("api/house/renew", api::renew);
        server.route("api/user/generateAppSignUrl", api::signUrl);
        server.route("staff/listing/verify", api::verify);
        server.route("staff/listing/esign", api::esign);
        server.route("staff/listing/photograph", api::photograph);
        server.route("staff/listing/shelve", api::shelve);
        server.route("staff/listing/unshelve", api::unshelve);
        server.route("staff/listing/let", api::let);
        server.route("staff/listing/hand_over", api::handOver);
        server.route("staff/listing/renewal", api::renewal);
    }

    // The form's choices

    /** The communities the agency takes houses in (those with addresses in "listingAddresses"). */
    private Object villages(StandInServer.Request request) {
        if (state.user(request.param("userId")) == null) {
            return error("请先登录");
        }
        JsonArray villages = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("communities")) {
            JsonObject community = element.getAsJsonObject();
            if (addressesOf(State.str(community, "village_id")) != null) {
                JsonObject village = new JsonObject();
                village.addProperty("villageId", Integer.parseInt(State.str(community, "village_id")));
                village.addProperty("villageName", State.str(community, "village_name"));
                villages.add(village);
            }
        }
        return data(villages);
    }

    private Object addresses(StandInServer.Request request) {
        JsonArray addresses = addressesOf(String.valueOf(HomeApi.intParam(request.param("villageId"), 0)));
        return addresses == null ? error("小区不存在") : data(addresses);
    }

    private Object facilities(StandInServer.Request request) {
        JsonArray texts = new JsonArray();
        seed.getAsJsonArray("houseFacilities").forEach(facility -> texts.add(facility.getAsJsonObject().get("text")));
        return data(texts);
    }

    // Putting a house up

    /** createRent / createSale: the form's fields in the JSON body; answers the new listing's id. */
    private Object create(StandInServer.Request request, String type) {
        JsonObject owner = state.user(request.param("userId"));
        if (owner == null) {
            return error("请先登录");
        }
        JsonObject body = request.json != null && request.json.isJsonObject() ? request.json.getAsJsonObject() : new JsonObject();
        String villageId = String.valueOf((int) number(body, "villageId"));
        JsonArray addresses = addressesOf(villageId);
        if (addresses == null) {
            return error("请选择小区");
        }
        String address = text(body, "address");
        if (!addresses.contains(new com.google.gson.JsonPrimitive(address))) {
            return error("请选择地址");
        }
        if ((int) number(body, "hao") <= 0 || (int) number(body, "roomNumber") <= 0) {
            return error("请填写楼号和室号");
        }
        if (number(body, "size") <= 0) {
            return error("请填写房屋面积");
        }
        if ((int) number(body, "roomCount") <= 0) {
            return error("请填写户型");
        }
        boolean rent = "rent".equals(type);
        if (number(body, "price") <= 0) {
            return error(rent ? "请填写租金" : "请填写期望售价");
        }
        if (text(body, "name").isEmpty()) {
            return error("请填写标题");
        }
        if (text(body, "contact").isEmpty()) {
            return error("请填写联系方式");
        }
        JsonArray facilities = new JsonArray();
        if (rent) {
            if (!RENT_TYPES.contains(text(body, "rentType"))) {
                return error("请选择出租方式");
            }
            if ((long) number(body, "startTime") <= 0) {
                return error("请选择起租日期");
            }
            JsonArray offered = new JsonArray();
            seed.getAsJsonArray("houseFacilities").forEach(facility -> offered.add(facility.getAsJsonObject().get("text")));
            for (JsonElement facility : body.has("facilityList") ? body.getAsJsonArray("facilityList") : new JsonArray()) {
                if (!offered.contains(facility)) {
                    return error("没有这项设施: " + facility.getAsString());
                }
                facilities.add(facility);
            }
        }
        JsonObject listing = new JsonObject();
        listing.addProperty("id", nextId());
        listing.addProperty("type", type);
        listing.addProperty("villageId", villageId);
        listing.addProperty("title", text(body, "name"));
        listing.addProperty("rooms", (int) number(body, "roomCount"));
        listing.addProperty("halls", (int) number(body, "hallCount"));
        listing.addProperty("toilets", (int) number(body, "toiletCount"));
        listing.add("size", body.get("size"));
        listing.add(rent ? "rent" : "total", body.get("price"));
        listing.addProperty("telephone", text(body, "contact"));
        listing.addProperty("address", address);
        listing.addProperty("lane", text(body, "lane"));
        listing.addProperty("hao", (int) number(body, "hao"));
        listing.addProperty("roomNumber", (int) number(body, "roomNumber"));
        if (rent) {
            listing.addProperty("rentType", text(body, "rentType"));
            listing.addProperty("startTime", (long) number(body, "startTime"));
            listing.addProperty("checkinTime", date((long) number(body, "startTime")));
            listing.add("facilities", facilities);
            listing.addProperty("otherFacility", text(body, "otherFacility"));
        }
        listing.add("photos", new JsonArray());
        listing.add("tags", new JsonArray());
        listing.addProperty("ownerId", State.str(owner, "user_id"));
        listing.addProperty("state", 0);
        listing.add("operations", new JsonArray());
        operate(listing, State.str(owner, "nickname"), rent ? "提交委托出租" : "发布出售房源");
        listings.add(listing);
        return data(listing.get("id").getAsInt());
    }

    // The owner's listings

    /** The user's listings of the type, newest first (MySaleInfoListEntity). */
    private Object myList(StandInServer.Request request, String type) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        JsonArray rows = new JsonArray();
        for (int i = listings.size() - 1; i >= 0; i--) {
            JsonObject listing = listings.get(i);
            if (type.equals(State.str(listing, "type")) && State.str(user, "user_id").equals(State.str(listing, "ownerId"))) {
                JsonObject row = new JsonObject();
                row.add("id", listing.get("id"));
                row.add("houseId", listing.get("id"));
                row.add("title", listing.get("title"));
                row.addProperty("price", price(listing) + ("rent".equals(type) ? "元/月" : "万"));
                row.addProperty("villageName", villageName(listing));
                rows.add(row);
            }
        }
        return data(rows);
    }

    /** One of the user's listings as its owner follows it (MyHouseDetailEntity). */
    private Object myDetail(StandInServer.Request request, String type) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        JsonObject listing = listing(HomeApi.intParam(request.param("id"), 0));
        if (listing == null || !type.equals(State.str(listing, "type")) || !State.str(user, "user_id").equals(State.str(listing, "ownerId"))) {
            return error("房源不存在");
        }
        JsonObject detail = new JsonObject();
        detail.add("id", listing.get("id"));
        detail.add("houseId", listing.get("id"));
        detail.addProperty("state", listingState(listing));
        detail.add("title", listing.get("title"));
        detail.addProperty("price", price(listing));
        detail.addProperty("address", fullAddress(listing));
        detail.addProperty("contactName", State.str(user, "nickname"));
        detail.add("contactTel", listing.get("telephone"));
        for (String name : new String[]{"contractId", "signTime", "tenantId"}) {
            if (listing.has(name)) {
                detail.add(name, listing.get(name));
            }
        }
        JsonObject tenancy = listing.has("tenantId") ? tenancy(listing.get("tenantId").getAsInt()) : null;
        if (tenancy != null) {
            detail.addProperty("startTime", date(tenancy.get("start").getAsLong()));
            detail.addProperty("endTime", date(tenancy.get("end").getAsLong()));
        }
        if (listing.has("picTime")) {
            JsonObject picInfo = new JsonObject();
            picInfo.add("picTime", listing.get("picTime"));
            picInfo.add("picList", urls(listing.getAsJsonArray("photos")));
            detail.add("picInfo", picInfo);
        }
        if (listingState(listing) >= 4) {
            int week = 0;
            int total = 0;
            for (JsonObject booking : houses.bookings) {
                if (booking.get("houseId").getAsInt() == listing.get("id").getAsInt() && houses.status(booking) == 1) {
                    total++;
                    week += booking.get("confirmTime").getAsLong() > houses.now() - 7 * DAY_MS ? 1 : 0;
                }
            }
            detail.addProperty("weekVisitCount", week);
            detail.addProperty("totalVisitCount", total);
            JsonObject shown = houses.listRow(listing);
            detail.add("houseSearchResponse", shown);
            detail.add("tagList", shown.get("tagList"));
        }
        detail.add("operateList", State.newestFirst(listing.getAsJsonArray("operations")));
        return data(detail);
    }

    // Tenancies

    /** The tenancies in which the user is the tenant, newest first (MyTenantInfoListEntity). */
    private Object myTenancies(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        JsonArray rows = new JsonArray();
        for (int i = tenancies.size() - 1; i >= 0; i--) {
            JsonObject tenancy = tenancies.get(i);
            if (State.str(user, "user_id").equals(State.str(tenancy, "tenantUserId"))) {
                JsonObject listing = listing(tenancy.get("houseId").getAsInt());
                JsonObject row = new JsonObject();
                row.add("tenantId", tenancy.get("tenantId"));
                row.add("houseId", tenancy.get("houseId"));
                row.add("title", listing.get("title"));
                row.addProperty("price", price(listing) + "元/月");
                row.addProperty("startTime", date(tenancy.get("start").getAsLong()));
                row.addProperty("endTime", date(tenancy.get("end").getAsLong()));
                row.addProperty("state", tenancyState(tenancy));
                row.addProperty("stateDesc", TENANCY_STATES[tenancyState(tenancy)]);
                rows.add(row);
            }
        }
        return data(rows);
    }

    /**
     * A tenancy as its tenant or its landlord sees it (MyRentHouseInfoDetailEntity); the contact is
     * the other side. tenantSinged is true once the landlord has signed: both screens read it as
     * "the contract now waits for the tenant" (the landlord waits, the tenant may sign).
     */
    private Object tenancyDetail(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        JsonObject tenancy = tenancy(HomeApi.intParam(request.param("tenantId"), 0));
        if (tenancy == null || role(tenancy, user) == null) {
            return error("租约不存在");
        }
        JsonObject listing = listing(tenancy.get("houseId").getAsInt());
        boolean landlord = "rent".equals(role(tenancy, user));
        JsonObject other = state.user(State.str(tenancy, landlord ? "tenantUserId" : "landlordUserId"));
        int status = tenancyState(tenancy);
        int months = months(tenancy.get("start").getAsLong(), tenancy.get("end").getAsLong());
        JsonObject detail = new JsonObject();
        detail.add("houseId", tenancy.get("houseId"));
        detail.add("tenantId", tenancy.get("tenantId"));
        detail.addProperty("state", status);
        detail.addProperty("stateDesc", TENANCY_STATES[status]);
        detail.add("title", listing.get("title"));
        detail.addProperty("price", price(listing) + "元/月");
        detail.addProperty("address", fullAddress(listing));
        detail.addProperty("contactName", State.str(other, "nickname"));
        detail.addProperty("contactTel", landlord ? State.str(other, "user_phone") : State.str(listing, "telephone"));
        detail.addProperty("time", date(tenancy.get("start").getAsLong()) + " 至 " + date(tenancy.get("end").getAsLong()));
        detail.addProperty("amount", Math.round(listing.get("rent").getAsDouble() * months) + "元（" + months + "个月）");
        detail.addProperty("intermediaryFees", Math.round(listing.get("rent").getAsDouble()
                * seed.getAsJsonObject("listingAgency").get("agencyFeeMonths").getAsDouble()) + "元");
        detail.add("rentContractId", tenancy.get("rentContractId"));
        detail.addProperty("rentSigned", tenancy.has("landlordSigned"));
        detail.addProperty("tenantSinged", tenancy.has("landlordSigned"));
        if (tenancy.has("signTime")) {
            detail.add("signTime", tenancy.get("signTime"));
        }
        if (tenancy.has("record")) {
            JsonObject confirm = new JsonObject();
            confirm.addProperty("isOwnerConfirm", tenancy.has("ownerConfirm") ? 1 : 0);
            confirm.addProperty("isTenantConfirm", tenancy.has("tenantConfirm") ? 1 : 0);
            if (tenancy.has("ownerConfirm")) {
                confirm.addProperty("ownerConfirmTime", time(tenancy.get("ownerConfirm").getAsLong()));
            }
            if (tenancy.has("tenantConfirm")) {
                confirm.addProperty("tenantConfirmTime", time(tenancy.get("tenantConfirm").getAsLong()));
            }
            confirm.add("record", tenancy.get("record"));
            confirm.add("facility", tenancy.get("facility"));
            detail.add("tenantConfirmInfoResponse", confirm);
        }
        return data(detail);
    }

    /** One side (role "rent": the landlord, "tenant": the tenant) confirms the handover. */
    private Object confirm(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        String role = String.valueOf(request.param("role"));
        if (!"rent".equals(role) && !"tenant".equals(role)) {
            return error("身份有误");
        }
        JsonObject tenancy = tenancy(HomeApi.intParam(request.param("tenantId"), 0));
        if (tenancy == null || !role.equals(role(tenancy, user))) {
            return error("租约不存在");
        }
        if (tenancyState(tenancy) != 3) {
            return error("当前不在交房确认阶段");
        }
        String field = "rent".equals(role) ? "ownerConfirm" : "tenantConfirm";
        if (tenancy.has(field)) {
            return error("您已确认");
        }
        tenancy.addProperty(field, houses.now());
        JsonObject listing = listing(tenancy.get("houseId").getAsInt());
        operate(listing, State.str(user, "nickname"), ("rent".equals(role) ? "房东" : "租客") + "确认交房信息");
        return data(TENANCY_STATES[tenancyState(tenancy)]);
    }

    /** The tenant asks to renew the lease until the time (ms); the landlord agrees through the agency. */
    private Object renew(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        JsonObject tenancy = tenancy(HomeApi.intParam(request.param("tenantId"), 0));
        if (tenancy == null || !"tenant".equals(role(tenancy, user))) {
            return error("租约不存在");
        }
        if (tenancyState(tenancy) != 4) {
            return error("租期内才能续约");
        }
        long until = 0;
        try {
            until = Long.parseLong(String.valueOf(request.param("time")));
        } catch (NumberFormatException e) {
            // no date: answered below
        }
        if (until <= tenancy.get("end").getAsLong()) {
            return error("续约到期日期须晚于" + date(tenancy.get("end").getAsLong()));
        }
        if (tenancy.has("renewTo")) {
            return error("续约申请已提交，请等待房东确认");
        }
        String remark = request.param("remark") == null ? "" : request.param("remark").trim();
        tenancy.addProperty("renewTo", until);
        tenancy.addProperty("renewRemark", remark);
        operate(listing(tenancy.get("houseId").getAsInt()), State.str(user, "nickname"),
                "租客申请续约至" + date(until) + (remark.isEmpty() ? "" : "：" + remark));
        return data(true);
    }

    /** The address of the e-sign page of a contract, for a party of it. */
    private Object signUrl(StandInServer.Request request) {
        JsonObject user = state.user(request.param("userId"));
        if (user == null) {
            return error("请先登录");
        }
        String contractId = String.valueOf(request.param("contractId"));
        JsonObject tenancy = tenancyOf(contractId);
        JsonObject listing = listingOf(contractId);
        if (tenancy == null && listing == null) {
            return error("合同不存在");
        }
        if (tenancy != null ? role(tenancy, user) == null : !State.str(user, "user_id").equals(State.str(listing, "ownerId"))) {
            return error("您不是该合同的签约方");
        }
        return data(State.str(seed.getAsJsonObject("listingAgency"), "signPage") + "?contractId=" + contractId
                + "&userId=" + State.str(user, "user_id"));
    }

    // The agency's steps (staff/listing/...)

    /** verify?id=: the agency has checked the listing; the entrustment agreement is drawn up. */
    private Object verify(StandInServer.Request request) {
        JsonObject listing = listing(HomeApi.intParam(request.param("id"), 0));
        if (listing == null || listing.get("state").getAsInt() != 0) {
            return error("没有待核实的房源");
        }
        listing.addProperty("state", 1);
        listing.addProperty("contractId", "WT" + listing.get("id").getAsInt());
        operate(listing, agent(), "房源信息核实通过，委托协议已生成");
        return data(owned(listing));
    }

    /**
     * esign?contractId=&phone=: the e-sign page reports that user's signature: the owner's on the
     * entrustment agreement; the landlord's, then the tenant's, on a lease.
     */
    private Object esign(StandInServer.Request request) {
        String contractId = String.valueOf(request.param("contractId"));
        JsonObject user = state.users.get(String.valueOf(request.param("phone")));
        JsonObject tenancy = tenancyOf(contractId);
        JsonObject listing = tenancy != null ? listing(tenancy.get("houseId").getAsInt()) : listingOf(contractId);
        if (listing == null || user == null) {
            return error("合同不存在");
        }
        if (tenancy == null) {
            if (!State.str(user, "user_id").equals(State.str(listing, "ownerId")) || listing.get("state").getAsInt() != 1) {
                return error("该协议不待此人签署");
            }
            listing.addProperty("state", 2);
            listing.addProperty("signTime", time(houses.now()));
            operate(listing, State.str(user, "nickname"), "签署委托协议");
            return data(owned(listing));
        }
        String role = role(tenancy, user);
        String field = "rent".equals(role) ? "landlordSigned" : "tenantSigned";
        if (role == null || tenancy.has(field)) {
            return error("该合同不待此人签署");
        }
        if ("tenant".equals(role) && !tenancy.has("landlordSigned")) {
            return error("请等待房东先签约");
        }
        tenancy.addProperty(field, houses.now());
        if ("tenant".equals(role)) {
            tenancy.addProperty("signTime", date(houses.now()));
        }
        operate(listing, State.str(user, "nickname"), ("rent".equals(role) ? "房东" : "租客") + "签署租赁合同");
        return data(TENANCY_STATES[tenancyState(tenancy)]);
    }

    /** photograph?id=&count=N: the agent's photos taken at the house (N of them, 1 to 9). */
    private Object photograph(StandInServer.Request request) {
        JsonObject listing = listing(HomeApi.intParam(request.param("id"), 0));
        int count = HomeApi.intParam(request.param("count"), 0);
        if (listing == null || listing.get("state").getAsInt() != 2) {
            return error("没有待拍照的房源");
        }
        if (count < 1 || count > 9) {
            return error("照片数须为1到9张");
        }
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= count; i++) {
            String name = "listing-" + listing.get("id").getAsInt() + "-" + i + ".png";
            state.files.put(name, HouseApi.picture(name));
            photos.add(name);
        }
        listing.add("photos", photos);
        listing.addProperty("picTime", time(houses.now()));
        listing.addProperty("state", 3);
        operate(listing, agent(), "上门拍照" + count + "张");
        return data(owned(listing));
    }

    /**
     * shelve?id=&direction=[&floor=][&tags=a,b]: what the agent noted at the house; the listing
     * goes on the shelves (into HouseApi.houses). Tags are "houseTags" names.
     */
    private Object shelve(StandInServer.Request request) {
        JsonObject listing = listing(HomeApi.intParam(request.param("id"), 0));
        if (listing == null || listing.get("state").getAsInt() != 3) {
            return error("没有待上架的房源");
        }
        String direction = request.param("direction") == null ? "" : request.param("direction").trim();
        if (direction.isEmpty()) {
            return error("请填写朝向");
        }
        JsonArray tags = new JsonArray();
        String names = request.param("tags") == null ? "" : request.param("tags").trim();
        for (String tag : names.isEmpty() ? new String[0] : names.split(",")) {
            if (!seed.getAsJsonObject("houseTags").has(tag.trim())) {
                return error("没有这个标签: " + tag);
            }
            tags.add(tag.trim());
        }
        listing.addProperty("direction", direction);
        if (request.param("floor") != null) {
            listing.addProperty("floor", request.param("floor"));
        }
        listing.add("tags", tags);
        if (!"rent".equals(State.str(listing, "type"))) {
            listing.addProperty("saleTime", date(houses.now()));
        }
        listing.addProperty("state", 4);
        houses.houses.add(listing);
        operate(listing, agent(), "房源已上架");
        return data(owned(listing));
    }

    /** unshelve?id=: the agency takes a listing that nobody rents off the shelves (back to 3). */
    private Object unshelve(StandInServer.Request request) {
        JsonObject listing = listing(HomeApi.intParam(request.param("id"), 0));
        if (listing == null || listingState(listing) != 4) {
            return error("没有在架的房源");
        }
        listing.addProperty("state", 3);
        houses.houses.remove(listing);
        operate(listing, agent(), "房源已下架");
        return data(owned(listing));
    }

    /**
     * let?id=&phone=&months=: the agency has found a tenant (registered by the number if new) for
     * a rental on the shelves; the lease starts on the listing's start date (today at the earliest)
     * and runs that many months. The listing leaves the shelves.
     */
    private Object let(StandInServer.Request request) {
        JsonObject listing = listing(HomeApi.intParam(request.param("id"), 0));
        String phone = String.valueOf(request.param("phone"));
        int months = HomeApi.intParam(request.param("months"), 0);
        if (listing == null || !"rent".equals(State.str(listing, "type")) || listingState(listing) != 4) {
            return error("没有在架的出租房源");
        }
        if (!phone.matches("1[3-9]\\d{9}")) {
            return error("请填写租客的手机号");
        }
        if (months < 1) {
            return error("租期至少1个月");
        }
        JsonObject tenant = state.userByPhone(phone);
        if (State.str(tenant, "user_id").equals(State.str(listing, "ownerId"))) {
            return error("房东不能租自己的房子");
        }
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(Math.max(listing.get("startTime").getAsLong(), houses.now()));
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, months);
        JsonObject tenancy = new JsonObject();
        int tenantId = tenancies.size() + 1;
        tenancy.addProperty("tenantId", tenantId);
        tenancy.add("houseId", listing.get("id"));
        tenancy.addProperty("tenantUserId", State.str(tenant, "user_id"));
        tenancy.addProperty("landlordUserId", State.str(listing, "ownerId"));
        tenancy.addProperty("rentContractId", "ZL" + tenantId);
        tenancy.addProperty("start", start.getTimeInMillis());
        tenancy.addProperty("end", end.getTimeInMillis());
        tenancies.add(tenancy);
        listing.addProperty("tenantId", tenantId);
        houses.houses.remove(listing);
        operate(listing, agent(), "已为房源找到租客，租赁合同待签署");
        return data(owned(listing));
    }

    /** hand_over?tenantId=&water=&power=: the keys are handed over, the meters read (whole numbers). */
    private Object handOver(StandInServer.Request request) {
        JsonObject tenancy = tenancy(HomeApi.intParam(request.param("tenantId"), 0));
        int water = HomeApi.intParam(request.param("water"), -1);
        int power = HomeApi.intParam(request.param("power"), -1);
        if (tenancy == null || tenancyState(tenancy) != 2) {
            return error("没有待入住的租约");
        }
        if (water < 0 || power < 0) {
            return error("请填写水表和电表读数");
        }
        String record = "水表" + water + "吨，电表" + power + "度";
        JsonObject listing = listing(tenancy.get("houseId").getAsInt());
        List<String> facility = new ArrayList<>();
        listing.getAsJsonArray("facilities").forEach(name -> facility.add(name.getAsString()));
        if (!State.str(listing, "otherFacility").isEmpty()) {
            facility.add(State.str(listing, "otherFacility"));
        }
        tenancy.addProperty("record", record);
        tenancy.addProperty("facility", facility.isEmpty() ? "无" : String.join("、", facility));
        operate(listing, agent(), "交房完成，待双方确认");
        return data(TENANCY_STATES[tenancyState(tenancy)]);
    }

    /** renewal?tenantId=: the landlord has agreed to the renewal the tenant asked for. */
    private Object renewal(StandInServer.Request request) {
        JsonObject tenancy = tenancy(HomeApi.intParam(request.param("tenantId"), 0));
        if (tenancy == null || !tenancy.has("renewTo")) {
            return error("没有待确认的续约申请");
        }
        tenancy.add("end", tenancy.remove("renewTo"));
        tenancy.remove("renewRemark");
        operate(listing(tenancy.get("houseId").getAsInt()), agent(), "房东同意续约至" + date(tenancy.get("end").getAsLong()));
        return data(TENANCY_STATES[tenancyState(tenancy)]);
    }

    // States and lookups

    private int tenancyState(JsonObject tenancy) {
        if (!tenancy.has("landlordSigned") || !tenancy.has("tenantSigned")) {
            return 1;
        }
        if (!tenancy.has("record")) {
            return 2;
        }
        if (!tenancy.has("ownerConfirm") || !tenancy.has("tenantConfirm")) {
            return 3;
        }
        return houses.now() > tenancy.get("end").getAsLong() ? 5 : 4;
    }

    /** 0 to 4 as the agency moved it on; a let rental 4 + its tenancy's state (5 to 9). */
    private int listingState(JsonObject listing) {
        return listing.has("tenantId") ? 4 + tenancyState(tenancy(listing.get("tenantId").getAsInt())) : listing.get("state").getAsInt();
    }

    /** "rent" for the landlord, "tenant" for the tenant, null for anyone else. */
    private static String role(JsonObject tenancy, JsonObject user) {
        String id = State.str(user, "user_id");
        return id.equals(State.str(tenancy, "landlordUserId")) ? "rent" : id.equals(State.str(tenancy, "tenantUserId")) ? "tenant" : null;
    }

    private JsonObject listing(int id) {
        for (JsonObject listing : listings) {
            if (listing.get("id").getAsInt() == id) {
                return listing;
            }
        }
        return null;
    }

    private JsonObject listingOf(String contractId) {
        for (JsonObject listing : listings) {
            if (contractId.equals(State.str(listing, "contractId"))) {
                return listing;
            }
        }
        return null;
    }

    private JsonObject tenancy(int tenantId) {
        return tenantId >= 1 && tenantId <= tenancies.size() ? tenancies.get(tenantId - 1) : null;
    }

    private JsonObject tenancyOf(String contractId) {
        for (JsonObject tenancy : tenancies) {
            if (contractId.equals(State.str(tenancy, "rentContractId"))) {
                return tenancy;
            }
        }
        return null;
    }

    /** Listings share HouseApi's ids: one more than any listing's there or here. */
    private int nextId() {
        int max = 0;
        for (JsonObject house : houses.houses) {
            max = Math.max(max, house.get("id").getAsInt());
        }
        for (JsonObject listing : listings) {
            max = Math.max(max, listing.get("id").getAsInt());
        }
        return max + 1;
    }

    private JsonArray addressesOf(String villageId) {
        JsonObject addresses = seed.getAsJsonObject("listingAddresses");
        return addresses.has(villageId) ? addresses.getAsJsonArray(villageId) : null;
    }

    private String villageName(JsonObject listing) {
        return State.str(houses.community(State.str(listing, "villageId")), "village_name");
    }

    /** e.g. "阳光花园 长宁区仙霞路100弄3号201室" (the lane only when given). */
    private String fullAddress(JsonObject listing) {
        String lane = State.str(listing, "lane");
        return villageName(listing) + " " + State.str(listing, "address") + (lane.isEmpty() ? "" : lane + "弄")
                + listing.get("hao").getAsInt() + "号" + listing.get("roomNumber").getAsInt() + "室";
    }

    /** The rent (元 a month) or the price (万元), without a unit. */
    private static String price(JsonObject listing) {
        double price = listing.get("rent".equals(State.str(listing, "type")) ? "rent" : "total").getAsDouble();
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    /** A line of the listing's record: who did what, when. */
    private void operate(JsonObject listing, String operator, String content) {
        JsonObject operation = new JsonObject();
        operation.addProperty("operator", operator);
        operation.addProperty("operateTime", time(houses.now()));
        operation.addProperty("content", content);
        listing.getAsJsonArray("operations").add(operation);
    }

    private String agent() {
        return State.str(seed.getAsJsonObject("listingAgency"), "operator");
    }

    /** What a staff route answers: the listing's id, its state and its owner's view of the state. */
    private JsonObject owned(JsonObject listing) {
        JsonObject shown = new JsonObject();
        shown.add("id", listing.get("id"));
        shown.addProperty("state", listingState(listing));
        if (listing.has("contractId")) {
            shown.add("contractId", listing.get("contractId"));
        }
        if (listing.has("tenantId")) {
            shown.add("tenantId", listing.get("tenantId"));
            shown.add("rentContractId", tenancy(listing.get("tenantId").getAsInt()).get("rentContractId"));
        }
        return shown;
    }

    private JsonArray urls(JsonArray names) {
        JsonArray urls = new JsonArray();
        names.forEach(name -> urls.add(houses.url(name.getAsString())));
        return urls;
    }

    /** Whole months from start to end, a begun month counted. */
    private static int months(long start, long end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        int months = 0;
        while (calendar.getTimeInMillis() < end) {
            calendar.add(Calendar.MONTH, 1);
            months++;
        }
        return months;
    }

    private static String text(JsonObject body, String name) {
        String value = State.str(body, name);
        return value == null ? "" : value.trim();
    }

    /** A number of the body; 0 when missing or not a number. */
    private static double number(JsonObject body, String name) {
        try {
            return body.has(name) ? body.get(name).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
