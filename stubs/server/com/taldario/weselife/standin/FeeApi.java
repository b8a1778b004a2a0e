/*
 * Part of the backend stand-in: the e-bike ("非机动车") parking fee. The address picker for a house
 * (community > building > unit > room, from seed.json's communities and feeBuildings), the houses
 * and e-bikes a user registers, the parking spots of a community (feeParkings) and the fee quote,
 * computed from the bike's type (feeCarTypes, a monthly surcharge), the spot's monthly price and
 * the period (feePeriods: feeType to months). The app has no payment call: staff/fee/pay records a
 * payment taken at the property office, and the user's records list those payments.
 * Each user's houses, bikes and payments are kept in the user's JsonObject under "fee".
 */
package com.taldario.weselife.standin;

import static com.taldario.weselife.standin.StandInServer.fail;
import static com.taldario.weselife.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

final class FeeApi {
    private final State state;
    private final JsonObject seed;
    private int nextCarId = 1;
    private int nextPaymentId = 1;

    private FeeApi(State state) {
        this.state = state;
        this.seed = state.seed;
    }

    static void register(StandInServer server) {
        FeeApi fee = new FeeApi(server.state);
        server.route("wuyezhifu/querySectIdList.do", fee::communities);
        server.route("wuyezhifu/getBuildInfoListBySectId.do", fee::buildings);
        server.route("wuyezhifu/getUnitInfoSDOBySectIdAndBuildId.do", fee::units);
        server.route("wuyezhifu/getHouInfoSDOBySectIdAndBuildIdAndUnitId.do", fee::rooms);
        server.route("parkingapp/saveAddress.do", fee::saveHouse);
        server.route("parkingapp/addressList.do", fee::houseList);
        server.route("parkingapp/delAddress.do", fee::deleteHouse);
        server.route("parkingapp/carList.do", fee::carList);
        server.route("parkingapp/saveCar.do", fee::saveCar);
        server.route("parkingapp/delCar.do", fee::deleteCar);
        server.route("parkingapp/renderPay.do", fee::renderPay);
        server.route("parkingapp/reRenderPay.do", fee::quote);
        server.route("parkingapp/userPayList.do", fee::payList);
        server.route("staff/fee/pay", fee::staffPay);
    }

    // The address levels: {"infoMap": {"flag": "1", "result": {"data": [...]}}}

    private Object communities(StandInServer.Request request) {
        String key = request.param("village_name") == null ? "" : request.param("village_name").trim();
        int page = Math.max(1, HomeApi.intParam(request.param("gotopage"), 1));
        int size = Math.max(1, HomeApi.intParam(request.param("pagesize"), 10));
        JsonArray matched = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("communities")) {
            JsonObject village = element.getAsJsonObject();
            String name = State.str(village, "village_name");
            String address = State.str(village, "village_address");
            if (name.contains(key) || address.contains(key)) {
                JsonObject sect = new JsonObject();
                sect.addProperty("sect_id", State.str(village, "village_id"));
                sect.addProperty("sect_name", name);
                sect.addProperty("sect_addr", address);
                matched.add(sect);
            }
        }
        JsonArray pageOf = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matched.size(), page * size); i++) {
            pageOf.add(matched.get(i));
        }
        return levels(pageOf);
    }

    private Object buildings(StandInServer.Request request) {
        JsonArray buildings = buildingsOf(request.param("sect_id"));
        if (buildings == null) {
            return fail("请先选择小区");
        }
        return levels(withoutChildren(buildings, "units"));
    }

    private Object units(StandInServer.Request request) {
        JsonObject building = find(buildingsOf(request.param("sect_id")), "build_id", request.param("build_id"));
        if (building == null) {
            return fail("请先选择楼号");
        }
        return levels(withoutChildren(building.getAsJsonArray("units"), "rooms"));
    }

    private Object rooms(StandInServer.Request request) {
        JsonObject building = find(buildingsOf(request.param("sect_id")), "build_id", request.param("build_id"));
        JsonObject unit = building == null ? null : find(building.getAsJsonArray("units"), "unit_id", request.param("unit_id"));
        if (unit == null) {
            return fail(building == null ? "请先选择楼号" : "请先选择单元号");
        }
        JsonArray rooms = new JsonArray();
        for (JsonElement element : unit.getAsJsonArray("rooms")) {
            JsonObject room = element.getAsJsonObject().deepCopy();
            room.addProperty("sect_id", request.param("sect_id"));
            room.addProperty("build_id", request.param("build_id"));
            room.addProperty("unit_id", request.param("unit_id"));
            rooms.add(room);
        }
        return levels(rooms);
    }

    private JsonArray buildingsOf(String sectId) {
        JsonObject all = seed.getAsJsonObject("feeBuildings");
        return sectId != null && all.has(sectId) ? all.getAsJsonArray(sectId) : null;
    }

    private static JsonObject levels(JsonArray data) {
        JsonObject result = new JsonObject();
        result.add("data", data);
        JsonObject fields = new JsonObject();
        fields.add("result", result);
        return ok(fields);
    }

    private static JsonArray withoutChildren(JsonArray items, String children) {
        JsonArray copy = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.remove(children);
            copy.add(item);
        }
        return copy;
    }

    // A user's houses: {id (the room's hou_id), name (the community), address (building, unit, room)}

    private Object saveHouse(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        if (fee == null) {
            return fail("请先登录");
        }
        String houId = request.param("hou_id");
        for (Map.Entry<String, JsonElement> community : seed.getAsJsonObject("feeBuildings").entrySet()) {
            for (JsonElement building : community.getValue().getAsJsonArray()) {
                for (JsonElement unit : building.getAsJsonObject().getAsJsonArray("units")) {
                    JsonObject room = find(unit.getAsJsonObject().getAsJsonArray("rooms"), "hou_id", houId);
                    if (room == null) {
                        continue;
                    }
                    if (find(fee.getAsJsonArray("houses"), "id", houId) != null) {
                        return fail("该房屋已添加");
                    }
                    JsonObject house = new JsonObject();
                    house.addProperty("id", houId);
                    house.addProperty("name", communityName(community.getKey()));
                    house.addProperty("address", State.str(building.getAsJsonObject(), "build_addr")
                            + State.str(unit.getAsJsonObject(), "unit_addr") + State.str(room, "hou_addr"));
                    house.addProperty("sect_id", community.getKey());
                    fee.getAsJsonArray("houses").add(house);
                    return ok(null);
                }
            }
        }
        return fail("请先选择门牌号");
    }

    private Object houseList(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        if (fee == null) {
            return fail("请先登录");
        }
        JsonObject fields = new JsonObject();
        fields.add("addressList", fee.getAsJsonArray("houses"));
        return ok(fields);
    }

    private Object deleteHouse(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        JsonObject house = fee == null ? null : find(fee.getAsJsonArray("houses"), "id", request.param("id"));
        if (house == null) {
            return fail("房屋不存在");
        }
        if (find(fee.getAsJsonArray("cars"), "hou_id", request.param("id")) != null) {
            return fail("请先删除该房屋下的车辆");
        }
        fee.getAsJsonArray("houses").remove(house);
        return ok(null);
    }

    // A user's e-bikes, in CarEntity's shape plus the hou_id of the house they belong to

    private Object carList(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        if (fee == null) {
            return fail("请先登录");
        }
        JsonObject fields = new JsonObject();
        fields.add("carList", fee.getAsJsonArray("cars"));
        return ok(fields);
    }

    private Object saveCar(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        if (fee == null) {
            return fail("请先登录");
        }
        JsonObject car = null;
        if (!blank(request.param("carId"))) {
            car = find(fee.getAsJsonArray("cars"), "id", request.param("carId"));
            if (car == null) {
                return fail("车辆不存在");
            }
        }
        String houId = blank(request.param("hou_id")) && car != null ? State.str(car, "hou_id") : request.param("hou_id");
        JsonObject house = find(fee.getAsJsonArray("houses"), "id", houId);
        if (house == null) {
            return fail("请先选择车辆所属房屋");
        }
        if (blank(request.param("name"))) {
            return fail("请输入车辆名称");
        }
        if (blank(request.param("contact"))) {
            return fail("请输入车主姓名");
        }
        if (request.param("tel") == null || !request.param("tel").matches("1[3-9]\\d{9}")) {
            return fail("请输入正确的手机号码");
        }
        if (request.param("carType") == null || !seed.getAsJsonObject("feeCarTypes").has(request.param("carType"))) {
            return fail("请选择车辆类型");
        }
        if (car == null) {
            car = new JsonObject();
            car.addProperty("id", String.valueOf(nextCarId++));
            fee.getAsJsonArray("cars").add(car);
        }
        car.addProperty("hou_id", houId);
        car.addProperty("name", request.param("name").trim());
        car.addProperty("community", State.str(house, "name"));
        car.addProperty("contact", request.param("contact").trim());
        car.addProperty("tel", request.param("tel"));
        car.addProperty("carType", request.param("carType"));
        JsonArray photos = new JsonArray();
        for (String photo : (request.param("photos") == null ? "" : request.param("photos")).split(",")) {
            if (!photo.trim().isEmpty()) {
                photos.add(photo.trim());
            }
        }
        car.add("photos", photos);
        return ok(null);
    }

    private Object deleteCar(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        JsonObject car = fee == null ? null : find(fee.getAsJsonArray("cars"), "id", request.param("id"));
        if (car == null) {
            return fail("车辆不存在");
        }
        fee.getAsJsonArray("cars").remove(car);
        return ok(null);
    }

    // The quote: a house's bikes and its community's spots, then the price for bike, spot and period

    private Object renderPay(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        JsonObject house = fee == null ? null : find(fee.getAsJsonArray("houses"), "id", request.param("addressId"));
        if (house == null) {
            return fail("房屋不存在");
        }
        JsonArray cars = new JsonArray();
        for (JsonElement car : fee.getAsJsonArray("cars")) {
            if (State.str(house, "id").equals(State.str(car.getAsJsonObject(), "hou_id"))) {
                cars.add(car);
            }
        }
        if (cars.isEmpty()) {
            return fail("该房屋还没有登记车辆，请先在车辆管理中添加");
        }
        JsonArray spots = new JsonArray();
        int remain = 0;
        for (JsonElement element : parkingsOf(State.str(house, "sect_id"))) {
            JsonObject spot = element.getAsJsonObject().deepCopy();
            int paid = paidCount(State.str(spot, "id"));
            spot.addProperty("paid_count", String.valueOf(paid));
            spot.addProperty("sect_id", State.str(house, "sect_id"));
            remain += Integer.parseInt(State.str(spot, "total_count")) - paid;
            spots.add(spot);
        }
        if (spots.isEmpty()) {
            return fail("该小区暂无停车场");
        }
        JsonObject fields = new JsonObject();
        fields.add("carList", cars);
        fields.add("parkingList", spots);
        fields.addProperty("sectName", State.str(house, "name"));
        fields.addProperty("address", State.str(house, "address"));
        fields.addProperty("remainCount", String.valueOf(remain));
        return ok(fields);
    }

    private Object quote(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        JsonObject car = fee == null ? null : find(fee.getAsJsonArray("cars"), "id", request.param("carId"));
        if (car == null) {
            return fail("请选择车辆");
        }
        Object price = price(fee, car, request.param("parkingId"), request.param("feeType"));
        if (!(price instanceof BigDecimal)) {
            return price;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("price", price.toString());
        return ok(fields);
    }

    /** (spot's monthly price + the bike type's monthly surcharge) x the period's months, or a fail reply. */
    private Object price(JsonObject fee, JsonObject car, String parkingId, String feeType) {
        JsonObject house = find(fee.getAsJsonArray("houses"), "id", State.str(car, "hou_id"));
        JsonObject spot = house == null ? null : find(parkingsOf(State.str(house, "sect_id")), "id", parkingId);
        if (spot == null) {
            return fail("请选择停车位置");
        }
        JsonObject periods = seed.getAsJsonObject("feePeriods");
        if (feeType == null || !periods.has(feeType)) {
            return fail("请选择缴费周期");
        }
        BigDecimal monthly = new BigDecimal(State.str(spot, "price"))
                .add(new BigDecimal(State.str(seed.getAsJsonObject("feeCarTypes"), State.str(car, "carType"))));
        return monthly.multiply(BigDecimal.valueOf(periods.get(feeType).getAsInt())).setScale(2);
    }

    // Payments: recorded by the staff, listed in the user's records (newest first)

    private Object payList(StandInServer.Request request) {
        JsonObject fee = feeOf(request.param("userId"));
        if (fee == null) {
            return fail("请先登录");
        }
        JsonArray records = new JsonArray();
        JsonArray payments = fee.getAsJsonArray("payments");
        for (int i = payments.size() - 1; i >= 0; i--) {
            JsonObject record = payments.get(i).getAsJsonObject().deepCopy();
            record.addProperty("valid", isValid(record));
            record.remove("months");
            record.remove("parkingId");
            records.add(record);
        }
        JsonObject fields = new JsonObject();
        fields.add("payList", records);
        return ok(fields);
    }

    /** staff/fee/pay?phone=&carId=&parkingId=&feeType=[&date=yyyy-MM-dd]: a payment taken at the office. */
    private Object staffPay(StandInServer.Request request) {
        JsonObject user = state.users.get(request.param("phone"));
        JsonObject fee = user == null ? null : feeOf(State.str(user, "user_id"));
        JsonObject car = fee == null ? null : find(fee.getAsJsonArray("cars"), "id", request.param("carId"));
        if (car == null) {
            return fail("车辆不存在");
        }
        Object price = price(fee, car, request.param("parkingId"), request.param("feeType"));
        if (!(price instanceof BigDecimal)) {
            return price;
        }
        JsonObject house = find(fee.getAsJsonArray("houses"), "id", State.str(car, "hou_id"));
        JsonObject spot = find(parkingsOf(State.str(house, "sect_id")), "id", request.param("parkingId"));
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(nextPaymentId++));
        record.addProperty("name", State.str(car, "name"));
        record.addProperty("amount", price.toString());
        record.addProperty("payAddress", State.str(house, "name") + State.str(house, "address"));
        record.addProperty("parkingAddress", State.str(spot, "address"));
        record.addProperty("date", blank(request.param("date")) ? LocalDate.now().toString() : LocalDate.parse(request.param("date")).toString());
        record.addProperty("months", seed.getAsJsonObject("feePeriods").get(request.param("feeType")).getAsInt());
        record.addProperty("parkingId", request.param("parkingId"));
        fee.getAsJsonArray("payments").add(record);
        return ok(record);
    }

    private static boolean isValid(JsonObject payment) {
        return LocalDate.parse(State.str(payment, "date")).plusMonths(payment.get("months").getAsInt()).isAfter(LocalDate.now());
    }

    /** Valid payments for the spot, by every user. */
    private int paidCount(String parkingId) {
        int count = 0;
        for (JsonObject user : state.users.values()) {
            if (user.has("fee")) {
                for (JsonElement payment : user.getAsJsonObject("fee").getAsJsonArray("payments")) {
                    if (parkingId.equals(State.str(payment.getAsJsonObject(), "parkingId")) && isValid(payment.getAsJsonObject())) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    // Helpers

    /** The user's fee data ({"houses", "cars", "payments"}), made on first use; null for no such user. */
    private JsonObject feeOf(String userId) {
        JsonObject user = state.user(userId);
        if (user == null) {
            return null;
        }
        if (!user.has("fee")) {
            JsonObject fee = new JsonObject();
            for (String list : Arrays.asList("houses", "cars", "payments")) {
                fee.add(list, new JsonArray());
            }
            user.add("fee", fee);
        }
        return user.getAsJsonObject("fee");
    }

    private JsonArray parkingsOf(String sectId) {
        JsonObject all = seed.getAsJsonObject("feeParkings");
        return sectId != null && all.has(sectId) ? all.getAsJsonArray(sectId) : new JsonArray();
    }

    private String communityName(String villageId) {
        JsonObject village = find(seed.getAsJsonArray("communities"), "village_id", villageId);
        return village == null ? "" : State.str(village, "village_name");
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        if (items == null || value == null) {
            return null;
        }
        for (JsonElement element : items) {
            if (value.equals(State.str(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
