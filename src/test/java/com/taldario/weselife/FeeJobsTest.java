/*
 * Drives the app's fee screens end to end under Robolectric against the StandIn backend, asserting
 * both what the screens show and what the backend's per-user "fee" data holds afterwards. Each
 * test logs in a distinct user, seeds houses and bikes straight over HTTP through house, bike and
 * staff, then builds activities by hand and follows them through the Intents the app starts.
 * Screen input goes through click and pick, which run the main looper so that posted work and
 * dialogs settle. Asynchronous replies are awaited with idleUntil on a visible condition rather
 * than a fixed wait, and list rows are laid out on demand by row before being read.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldario.weselife.activity.AddCarActivity;
import com.taldario.weselife.activity.AddFangwuAddressActivituy;
import com.taldario.weselife.activity.DalyRecordActivity;
import com.taldario.weselife.activity.DaylyFeeActivity;
import com.taldario.weselife.activity.FeiJidongAddressListActivity;
import com.taldario.weselife.activity.JiaofeiRightNowActivity;
import com.taldario.weselife.activity.MyCarListActivity;
import com.taldario.weselife.activity.XiaoQuSearchActivity;
import com.taldario.weselife.entity.CarEntity;
import com.taldario.weselife.entity.FeijidongAddressEntity;
import com.taldario.weselife.mvp.presenter.AddCarPresenter;
import com.taldario.weselife.mvp.presenter.MenPaiListPresenter;
import com.taldario.weselife.mvp.presenter.SaveFeiJidongAddressPresenter;
import com.taldario.weselife.mvp.presenter.UnitListPresenter;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.SwipeRecyclerView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Fee jobs E1-E5 (property fee, e-bike houses, bikes, quotes and records), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeeJobsTest {
    /**
     * Set fresh in setUp; used to read started activities and strings and as the Context for
     * hand-built Intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    @Test
    public void e1ThePropertyFeeOnlyToastsWaitingForOpen() {
        // Every test logs in with its own number, so houses and bikes seeded by one test never
        // appear in another test's lists or counts.
        StandIn.logIn(app, "13913000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // click returns only after the main looper is idle, so the Intent from the tile is already
        // recorded when nextStarted reads it.
        click(main.findViewById(R.id.item_jiaofei));
        Intent toFees = nextStarted();
        assertEquals(DaylyFeeActivity.class.getName(), toFees.getComponent().getClassName());
        DaylyFeeActivity fees = Robolectric.buildActivity(DaylyFeeActivity.class, toFees).setup().get();
        click(fees.findViewById(R.id.wuye_fee));
        assertEquals(app.getString(R.string.waiting_for_open), ShadowToast.getTextOfLatestToast());
        // The property fee tile only toasts; no further activity is queued after the one that
        // opened the fees screen.
        assertNull(nextStarted());
    }

    @Test
    public void e2TheRecordsShowThePaymentsTheOfficeTookOnTheEBikeTab() {
        JsonObject user = StandIn.logIn(app, "13913000003");
        // Seeds house 1-1-2-101 and one bike on it, then has the staff endpoint record two
        // payments for that bike so the records screen has data without any in-app payment.
        String car = bike(user, house(user, "1-1-2-101"), "小红", "电动自行车");
        // The payment with an explicit date is the one the asserts below expect second, at 120.00
        // and marked expired.
        staff("fee/pay?phone=13913000003&carId=" + car + "&parkingId=P1-2&feeType=2&date=2020-03-01");
        staff("fee/pay?phone=13913000003&carId=" + car + "&parkingId=P1-1&feeType=1");
        DalyRecordActivity records = Robolectric.buildActivity(DalyRecordActivity.class).setup().get();
        idle();
        // The first tab shows the empty-state text because this user has no property fee records,
        // only e-bike ones.
        assertShows(records, app.getString(R.string.wuye_record_empty));

        records.<com.google.android.material.tabs.TabLayout>findViewById(R.id.detail_tabs).getTabAt(1).select();
        RecyclerView list = records.findViewById(R.id.data_list);
        // Switching tabs reloads asynchronously, so the test waits for both payments before
        // reading rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the payment without a date, so the list puts the latest payment first.
        View latest = row(list, 0);
        assertEquals("小红", text(latest, R.id.fee_record_name));
        assertEquals("45.00元", text(latest, R.id.fee_record_amount));
        assertEquals("停车地址：阳光花园东门车棚", text(latest, R.id.fee_record_parking_address));
        assertEquals("有效", text(latest, R.id.fee_record_status));
        View older = row(list, 1);
        assertEquals("120.00元", text(older, R.id.fee_record_amount));
        assertEquals("缴费时间：2020-03-01", text(older, R.id.fee_record_date));
        assertEquals("已失效", text(older, R.id.fee_record_status));
    }

    @Test
    public void e3RegisterAHouseDownToItsRoomAndSeeItListed() {
        JsonObject user = StandIn.logIn(app, "13913000004");
        DaylyFeeActivity fees = Robolectric.buildActivity(DaylyFeeActivity.class).setup().get();
        click(fees.findViewById(R.id.feijidong_fee));
        ActivityController<FeiJidongAddressListActivity> houses =
                Robolectric.buildActivity(FeiJidongAddressListActivity.class, nextStarted()).setup();
        click(houses.get().findViewById(R.id.right_text));
        AddFangwuAddressActivituy add = Robolectric.buildActivity(AddFangwuAddressActivituy.class, nextStarted()).setup().get();

        click(add.findViewById(R.id.address_xiaoqu));
        Intent toSearch = nextStarted();
        XiaoQuSearchActivity search = Robolectric.buildActivity(XiaoQuSearchActivity.class, toSearch).setup().get();
        RecyclerView found = search.findViewById(R.id.matched_village_list);
        idleUntil(() -> found.getAdapter().getItemCount() > 0);
        click(row(found, 0));
        // Robolectric does not deliver activity results by itself, so the search screen's result
        // is passed back to the add screen by hand with the same Intent that started it.
        shadowOf(add).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Picks are by wheel row: the asserts below show row 0 of buildings as building 1, row 1
        // of units as unit 2 and row 2 of rooms as room 201, giving id 1-1-2-201.
        pick(add.findViewById(R.id.address_louhao), 1);
        pick(add.findViewById(R.id.address_unit), 0);
        pick(add.findViewById(R.id.address_menpai), 0);
        // Another building drops the unit and room picked in the first one.
        pick(add.findViewById(R.id.address_louhao), 0);
        assertEquals("", ((SelectItemView) add.findViewById(R.id.address_menpai)).getSelectContent());
        // Saving with the unit cleared is refused on the screen itself, which is why the toast
        // ends in an exclamation mark unlike the presenter's message.
        click(add.findViewById(R.id.save_address));
        assertEquals("请先选择单元号!", ShadowToast.getTextOfLatestToast());
        pick(add.findViewById(R.id.address_unit), 1);
        pick(add.findViewById(R.id.address_menpai), 2);
        assertEquals("阳光花园", ((SelectItemView) add.findViewById(R.id.address_xiaoqu)).getSelectContent());
        assertEquals("201室", ((SelectItemView) add.findViewById(R.id.address_menpai)).getSelectContent());
        click(add.findViewById(R.id.save_address));
        // The add screen finishes only after the backend accepts the save, so waiting on
        // isFinishing also waits for the request.
        idleUntil(add::isFinishing);

        // Pausing and resuming makes the list screen fetch again; without it the new house would
        // not show.
        houses.pause().resume();
        RecyclerView list = ((SwipeRecyclerView) houses.get().findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("阳光花园 1号楼2单元201室", text(row(list, 0), R.id.address_dec));
        // Checks the backend as well as the screen: the stored id is built from the picks, village
        // 1, building 1, unit 2, room 201.
        assertEquals("1-1-2-201", fee(user, "houses").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void e4AddABikeWithAPhotoToAHouse() throws Exception {
        JsonObject user = StandIn.logIn(app, "13913000005");
        FeijidongAddressEntity house = house(user, "1-1-1-102");
        ActivityController<MyCarListActivity> cars = Robolectric.buildActivity(MyCarListActivity.class,
                new Intent(app, MyCarListActivity.class).putExtra(MyCarListActivity.EXTRA_BELONG_ADDRESS, house)).setup();
        click(cars.get().findViewById(R.id.right_text));
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class, nextStarted()).setup().get();
        assertEquals("阳光花园", ((TextView) add.findViewById(R.id.belongs_xiaoqu)).getText().toString());
        // fillIn also chooses the first bike type, so only the photo is still missing before save.
        fillIn(add, "小蓝", "张三", "13913000005");

        click(add.findViewById(R.id.add_photo1));
        // Choosing the picture option in the photo dialog starts the picker activity whose Intent
        // is consumed below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pick_select_pic));
        File photo = new File(app.getCacheDir(), "bike.jpg");
        // A four byte file is enough; the asserts below check only that the same four bytes reach
        // the backend.
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getAbsolutePath());
        // The picker's result is built with PictureSelector's own helper so the add screen parses
        // it the way it parses a real pick.
        shadowOf(add).receiveResult(nextStarted(), Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(picked))));
        click(add.findViewById(R.id.save_car));
        idleUntil(add::isFinishing);

        JsonObject saved = fee(user, "cars").get(0).getAsJsonObject();
        assertEquals("1-1-1-102", saved.get("hou_id").getAsString());
        String url = saved.getAsJsonArray("photos").get(0).getAsString();
        assertTrue(url.startsWith(StandIn.server().address() + "/files/"));
        // The stored file is keyed by the URL's last path segment; length 4 matches the bytes
        // written above.
        assertEquals(4, StandIn.server().state.files.get(url.substring(url.lastIndexOf('/') + 1)).length);
        cars.pause().resume();
        RecyclerView list = ((SwipeRecyclerView) cars.get().findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("小蓝", text(row(list, 0), R.id.car_name));
        assertEquals("阳光花园", text(row(list, 0), R.id.belongs_xiaoqu));
    }

    @Test
    public void e5QuoteABikeAtAParkingSpot() {
        JsonObject user = StandIn.logIn(app, "13913000006");
        FeijidongAddressEntity house = house(user, "1-2-1-101");
        bike(user, house, "小绿", "三轮车");
        // quoteScreen returns once a bike is preselected, so the defaults below are already
        // loaded.
        JiaofeiRightNowActivity quote = quoteScreen(house);
        assertEquals("小区：阳光花园", ((TextView) quote.findViewById(R.id.xiaoqu_name)).getText().toString());
        assertEquals("地址：2号楼1单元101室", ((TextView) quote.findViewById(R.id.address)).getText().toString());
        // The first parking spot is preselected; picking row 1 below switches to the north shed.
        assertEquals("阳光花园东门车棚", ((SelectItemView) quote.findViewById(R.id.select_parking)).getSelectContent());

        pick(quote.findViewById(R.id.select_parking), 1);
        // 北门车棚 15.00 a month + 三轮车 10.00 a month, a quarter
        idleUntil(() -> "75.00".equals(amount(quote)));
        assertEquals("75.00", amount(quote));
    }

    @Test
    public void theQuoteNeedsABikeAndFollowsThePeriodAndTheBikeType() {
        JsonObject user = StandIn.logIn(app, "13913000007");
        FeijidongAddressEntity house = house(user, "2-1-1-101");
        JiaofeiRightNowActivity none = Robolectric.buildActivity(JiaofeiRightNowActivity.class,
                new Intent(app, JiaofeiRightNowActivity.class).putExtra(JiaofeiRightNowActivity.EXTRA_ADDRESS, house)).setup().get();
        // With no bike on the house the screen only toasts and leaves the bike selector empty; the
        // wait is needed because the bike list loads asynchronously.
        idleUntil(() -> "该房屋还没有登记车辆，请先在车辆管理中添加".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((SelectItemView) none.findViewById(R.id.select_car)).getSelectContent());

        bike(user, house, "电驴", "电动自行车");
        bike(user, house, "单车", "自行车");
        // A new screen is built after seeding two bikes, since the first one loaded its bike list
        // only once.
        JiaofeiRightNowActivity quote = quoteScreen(house);
        // 虹桥新村南门车棚 8.00 a month, 电动自行车 +5.00: a quarter, half a year, a year
        String[] electric = {"39.00", "78.00", "156.00"};
        // Period rows 0, 1 and 2 map to a quarter, half a year and a year, in the order of the
        // expected amounts.
        for (int period = 0; period < 3; period++) {
            pick(quote.findViewById(R.id.select_pay_month), period);
            String expected = electric[period];
            // The amount updates asynchronously after each pick, so each period waits for its own
            // figure before asserting.
            idleUntil(() -> expected.equals(amount(quote)));
            assertEquals(expected, amount(quote));
        }
        pick(quote.findViewById(R.id.select_car), 1);
        pick(quote.findViewById(R.id.select_pay_month), 2);
        // 96.00 is 12 times the 8.00 spot price, so the bike in row 1 adds no monthly surcharge.
        idleUntil(() -> "96.00".equals(amount(quote)));
        assertEquals("96.00", amount(quote));
    }

    @Test
    public void theAddressNeedsEveryLevelAndARoomIsRegisteredOnce() {
        JsonObject user = StandIn.logIn(app, "13913000008");
        AddFangwuAddressActivituy add = Robolectric.buildActivity(AddFangwuAddressActivituy.class).setup().get();
        click(add.findViewById(R.id.address_louhao));
        // Opening the building picker before a village is chosen is refused on the screen, before
        // any request.
        assertEquals("请先选择小区！", ShadowToast.getTextOfLatestToast());

        // The presenters are called directly with null to reach the backend's own checks, which
        // the screen would never send.
        new UnitListPresenter(add).getUnitList("1", null);
        idleUntil(() -> "请先选择楼号".equals(ShadowToast.getTextOfLatestToast()));
        new MenPaiListPresenter(add).getMenPaiList("1", "1-1", null);
        idleUntil(() -> "请先选择单元号".equals(ShadowToast.getTextOfLatestToast()));
        new SaveFeiJidongAddressPresenter(add).saveFeiJidongAddress(user.get("user_id").getAsString(), null);
        idleUntil(() -> "请先选择门牌号".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused calls finishes the screen or stores a house.
        assertEquals("请先选择门牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, fee(user, "houses").size());

        house(user, "3-1-1-101");
        // The room is registered once through house(), so saving it again is refused and the count
        // stays at 1.
        new SaveFeiJidongAddressPresenter(add).saveFeiJidongAddress(user.get("user_id").getAsString(), "3-1-1-101");
        idleUntil(() -> "该房屋已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, fee(user, "houses").size());
    }

    @Test
    public void aBikeNeedsANameAnOwnerAKnownTypeAndOneOfTheUsersHouses() {
        JsonObject user = StandIn.logIn(app, "13913000009");
        FeijidongAddressEntity house = house(user, "1-2-2-202");
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class,
                new Intent(app, AddCarActivity.class).putExtra(MyCarListActivity.EXTRA_BELONG_ADDRESS, house)).setup().get();
        // An empty name is refused by the screen before any request is made.
        fillIn(add, "", "张三", "13913000009");
        click(add.findViewById(R.id.save_car));
        assertEquals("请输入车辆名称", ShadowToast.getTextOfLatestToast());

        String userId = user.get("user_id").getAsString();
        // A type outside the known bike types is refused by the backend.
        new AddCarPresenter(add).addCar(userId, house.getId(), "小白", "张三", "13913000009", "汽车", null, "");
        idleUntil(() -> "请选择车辆类型".equals(ShadowToast.getTextOfLatestToast()));
        // A name of only a space counts as missing on the backend.
        new AddCarPresenter(add).addCar(userId, house.getId(), " ", "张三", "13913000009", "电动自行车", null, "");
        idleUntil(() -> "请输入车辆名称".equals(ShadowToast.getTextOfLatestToast()));
        // 1-2-2-201 is not one of this user's houses, so the bike is refused even though every
        // other field is valid.
        new AddCarPresenter(add).addCar(userId, "1-2-2-201", "小白", "张三", "13913000009", "自行车", null, "");
        idleUntil(() -> "请先选择车辆所属房屋".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先选择车辆所属房屋", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // After all four refusals nothing was stored and the add screen is still open.
        assertEquals(0, fee(user, "cars").size());
    }

    @Test
    public void editingABikeChangesItInPlaceAndKeepsItsPhotos() {
        JsonObject user = StandIn.logIn(app, "13913000010");
        FeijidongAddressEntity house = house(user, "2-2-1-102");
        // The seeded bike gets one photo URL, so the edit can be checked for keeping photos it
        // never touched.
        String id = bike(user, house, "旧名", "自行车", "http://photos.example/a.jpg");
        MyCarListActivity cars = Robolectric.buildActivity(MyCarListActivity.class,
                new Intent(app, MyCarListActivity.class).putExtra(MyCarListActivity.EXTRA_BELONG_ADDRESS, house)).setup().get();
        RecyclerView list = ((SwipeRecyclerView) cars.findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.edit_car));
        Intent toEdit = nextStarted();
        // The edit Intent carries the whole bike, and its id must match the stored one for the
        // save to update it in place.
        assertEquals(id, ((CarEntity) toEdit.getSerializableExtra(AddCarActivity.EXTRA_ACR)).getId());
        AddCarActivity edit = Robolectric.buildActivity(AddCarActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.edt_diy_name)).setText("新名");
        click(edit.findViewById(R.id.save_car));
        idleUntil(edit::isFinishing);

        // Still one bike with the same id, so the save updated the bike rather than adding a new
        // one.
        assertEquals(1, fee(user, "cars").size());
        JsonObject car = fee(user, "cars").get(0).getAsJsonObject();
        assertEquals(id, car.get("id").getAsString());
        assertEquals("新名", car.get("name").getAsString());
        assertEquals("http://photos.example/a.jpg", car.getAsJsonArray("photos").get(0).getAsString());
    }

    @Test
    public void aHouseIsDeletedOnlyAfterItsBikes() {
        JsonObject user = StandIn.logIn(app, "13913000011");
        FeijidongAddressEntity house = house(user, "3-2-2-202");
        bike(user, house, "小黑", "电动自行车");
        ActivityController<FeiJidongAddressListActivity> houses = Robolectric.buildActivity(FeiJidongAddressListActivity.class).setup();
        RecyclerView houseList = ((SwipeRecyclerView) houses.get().findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> houseList.getAdapter().getItemCount() == 1);
        click(row(houseList, 0).findViewById(R.id.delte_btn));
        // dialogWith finds the confirm dialog by its button; the delete request is sent only after
        // that confirm.
        click(StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure));
        idleUntil(() -> "请先删除该房屋下的车辆".equals(ShadowToast.getTextOfLatestToast()));
        // The house with a bike is refused and stays stored.
        assertEquals(1, fee(user, "houses").size());

        MyCarListActivity cars = Robolectric.buildActivity(MyCarListActivity.class,
                new Intent(app, MyCarListActivity.class).putExtra(MyCarListActivity.EXTRA_BELONG_ADDRESS, house)).setup().get();
        RecyclerView carList = ((SwipeRecyclerView) cars.findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> carList.getAdapter().getItemCount() == 1);
        click(row(carList, 0).findViewById(R.id.delet_car));
        click(StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure));
        // The bike list reloads itself after delete, so its count drops to 0 without a pause and
        // resume.
        idleUntil(() -> carList.getAdapter().getItemCount() == 0);
        assertEquals(0, fee(user, "cars").size());

        // The house list from the start is reused; row 0 is still the same house because the
        // refused delete did not remove it.
        click(row(houseList, 0).findViewById(R.id.delte_btn));
        click(StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure));
        idleUntil(() -> houseList.getAdapter().getItemCount() == 0);
        assertEquals(0, fee(user, "houses").size());
    }

    // Helpers

    private Intent nextStarted() {
        // Pops the oldest started Intent not yet read, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() {
        // Runs every task already due on the main looper, but nothing posted with a delay beyond
        // the current clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then lets the main looper run (ButterKnife takes the next click only after that). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens a SelectDialog with the click, taps its row and confirms. */
    private static void pick(View opener, int row) {
        // The picker may open after posted work, so it waits until a SelectDialog is the latest
        // dialog and showing.
        click(opener);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.select_wheel)).performItemClick(null, row, row);
        click(dialog.findViewById(R.id.dialog_ok));
    }

    /** The row's view at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Without an exact size and a layout pass the RecyclerView has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows that fit in 1080 by 1920 are bound; a row beyond that gives null here and
        // fails with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertShows(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Searches the whole window by visible text, so it passes if any view shows the string,
        // whatever its id.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }

    private static String amount(JiaofeiRightNowActivity quote) {
        return ((TextView) quote.findViewById(R.id.money_amount)).getText().toString();
    }

    private JiaofeiRightNowActivity quoteScreen(FeijidongAddressEntity house) {
        JiaofeiRightNowActivity quote = Robolectric.buildActivity(JiaofeiRightNowActivity.class,
                new Intent(app, JiaofeiRightNowActivity.class).putExtra(JiaofeiRightNowActivity.EXTRA_ADDRESS, house)).setup().get();
        SelectItemView car = quote.findViewById(R.id.select_car);
        // The bike list loads asynchronously; an empty selection means it has not arrived yet, or
        // the house has no bikes and the wait never ends.
        idleUntil(() -> !car.getSelectContent().isEmpty());
        return quote;
    }

    private static void fillIn(AddCarActivity add, String name, String owner, String mobile) {
        ((EditText) add.findViewById(R.id.edt_diy_name)).setText(name);
        ((EditText) add.findViewById(R.id.edt_belong_people_name)).setText(owner);
        ((EditText) add.findViewById(R.id.edt_belong_people_phone)).setText(mobile);
        // Opens the bike type list and picks its first row, so every caller gets the same type.
        click(add.findViewById(R.id.selcet_car_layout));
        click(row(add.findViewById(R.id.recycler), 0));
    }

    private static JsonArray fee(JsonObject user, String list) {
        return user.getAsJsonObject("fee").getAsJsonArray(list);
    }

    /** Registers the room for the user on the stand-in; returns it as the list screen hands it on. */
    private static FeijidongAddressEntity house(JsonObject user, String houId) {
        // Registering goes over HTTP and is asserted to succeed, so a refused registration fails
        // here rather than later.
        call("wisdom3/parkingapp/saveAddress.do", "userId", user.get("user_id").getAsString(), "hou_id", houId);
        JsonObject saved = null;
        // Scans the stored houses for the id; if it appeared twice the last match would win, and
        // if it is missing saved stays null and Gson returns null.
        for (com.google.gson.JsonElement house : fee(user, "houses")) {
            if (houId.equals(house.getAsJsonObject().get("id").getAsString())) {
                saved = house.getAsJsonObject();
            }
        }
        return new Gson().fromJson(saved, FeijidongAddressEntity.class);
    }

    /** Adds a bike to the user's house on the stand-in; returns its id. */
    private static String bike(JsonObject user, FeijidongAddressEntity house, String name, String type, String... photos) {
        // Values are URL-encoded in call, which lets Chinese names and types pass in the query; no
        // photos joins to an empty string.
        call("wisdom3/parkingapp/saveCar.do", "userId", user.get("user_id").getAsString(), "hou_id", house.getId(),
                "name", name, "contact", "车主", "tel", "13913000000", "carType", type, "photos", String.join(",", photos));
        JsonArray cars = fee(user, "cars");
        // Takes the last stored bike, relying on a new bike being appended at the end of the list.
        return cars.get(cars.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    private static void staff(String pathAndQuery) {
        String reply = get("staff/" + pathAndQuery);
        // Passing the reply as the message shows the backend's full answer when the flag is not 1.
        assertTrue(reply, reply.contains("\"flag\":\"1\""));
    }

    private static void call(String path, String... keysAndValues) {
        StringBuilder query = new StringBuilder();
        // Pairs are read two at a time, so an odd number of arguments throws on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Only the values are URL-encoded; keys are written as given, so they must already be
            // plain query text.
            query.append(i == 0 ? "?" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        String reply = get(path + query);
        assertTrue(reply, reply.contains("\"flag\":\"1\""));
    }

    private static String get(String pathAndQuery) {
        try (InputStream in = new URL(StandIn.server().address() + "/" + pathAndQuery).openStream()) {
            // The whole reply is read as UTF-8 so the Chinese messages compare correctly.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // Wrapping the checked IOException lets helpers used inside lambdas and tests fail
            // without a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
