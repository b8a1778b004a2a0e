/*
 * Robolectric tests that drive the house screens and then check what they show. Each test logs in
 * a fresh phone number and opens a screen, either directly or through the Intent the previous tap
 * started. It waits with idleUntil until asynchronous loads have filled the lists, then taps rows,
 * filters and dialogs through the helpers at the bottom. Those helpers read rows through
 * StandIn.rows and gather only visible, non-empty texts, so rows with no house title, such as the
 * footer row that SwipeRecyclerView appends, drop out of titles() but still count in the adapter's
 * item count.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.taldario.weselife.activity.LookHouseRecordActivity;
import com.taldario.weselife.activity.RentHouseActivity;
import com.taldario.weselife.activity.RentHouseDetailActivity;
import com.taldario.weselife.activity.SaleHouseActivity;
import com.taldario.weselife.activity.SaleHouseDetailActivity;
import com.taldario.weselife.activity.SearchRentHouseResultActivity;
import com.taldario.weselife.activity.SearchSaleHouseResultActivity;
import com.taldario.weselife.activity.VillageDetailActivity;
import com.taldario.weselife.entity.HouseDetailsEntity;
import com.taldario.weselife.fragment.AbateLookHouseRecordFragment;
import com.taldario.weselife.fragment.HaveLookHouseRecordFragment;
import com.taldario.weselife.fragment.WaitLookHouseRecordFragment;
import com.taldario.weselife.mvp.contract.HouseDetailsContract;
import com.taldario.weselife.mvp.presenter.HouseDetailsPresenter;
import com.taldario.weselife.network.req.BespeakLookHouseReq;
import com.taldario.weselife.utils.SpUtils;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Houses to rent and to buy: G1-G10 (browse and filter, search, details, booking a viewing, share,
 * call, navigate, the community, my viewings), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest {
    private Application app;

    /**
     * Runs before every test, so each one starts from a freshly called StandIn.server() and
     * StandIn.acceptClicks() on the current application.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    /**
     * Each filter narrows the previous result instead of replacing it. The 2 two-room rows are a
     * subset of the 3 rows at 50-70㎡, and the single 4000-5000元 row is one of those 2.
     */
    @Test
    public void g1RentalsOpenFromTheHomeTileAndEachFilterNarrowsThem() {
        StandIn.logIn(app, "13915000001");
        RentHouseActivity rent = open(RentHouseActivity.class, fromHome(R.id.hireV));
        RecyclerView rows = list(rent);
        idleUntil(() -> titles(rows).size() == 10);
        assertEquals("整租·阳光花园 2室1厅", titles(rows).get(0));

        // filter() retries opening the drop-down until the option has arrived, so the screen's
        // option lists may load after the list itself.
        filter(rent, R.id.areaTv, "50-70㎡");
        idleUntil(() -> titles(rows).size() == 3);
        assertEquals(Arrays.asList("整租·阳光花园 1室1厅", "整租·虹桥新村 2室1厅", "整租·天山一村 2室1厅"), titles(rows));
        filter(rent, R.id.houseTypeTv, "二室");
        idleUntil(() -> titles(rows).size() == 2);
        assertEquals(Arrays.asList("整租·虹桥新村 2室1厅", "整租·天山一村 2室1厅"), titles(rows));
        filter(rent, R.id.rentPriceTv, "4000-5000元");
        idleUntil(() -> titles(rows).size() == 1);
        assertEquals(Collections.singletonList("整租·天山一村 2室1厅"), titles(rows));
        assertEquals("4000-5000元", text(rent, R.id.rentPriceTv));
    }

    /**
     * The wrapped adapter holds the caller's rows plus one footer row while load-more is on. So 11
     * items means 10 houses plus the footer, and 14 means 13 houses plus the footer after the
     * second page.
     */
    @Test
    public void g1ScrollingToTheEndLoadsTheLastPageAndSaysSo() {
        StandIn.logIn(app, "13915000002");
        RentHouseActivity rent = Robolectric.buildActivity(RentHouseActivity.class).setup().get();
        RecyclerView rows = list(rent);
        idleUntil(() -> rows.getAdapter().getItemCount() == 11);
        // A scroll far past the content makes onScrolled fire with dy > 0 once the last house row
        // is laid out, which starts one load-more. The short second page (3 rows) then leaves the
        // footer showing the no-more text.
        rows.scrollBy(0, 100_000);
        idleUntil(() -> rows.getAdapter().getItemCount() == 14);
        assertEquals(13, titles(rows).size());
        assertEquals("整租·阳光花园 4室2厅", titles(rows).get(12));
        assertTrue(texts(rows).contains(app.getString(R.string.no_more)));

        // a short filtered page, then a full one again: scrolling loads the next page once more
        filter(rent, R.id.areaTv, "50-70㎡");
        idleUntil(() -> titles(rows).size() == 3);
        filter(rent, R.id.areaTv, "全部");
        idleUntil(() -> titles(rows).size() == 10);
        rows.scrollBy(0, 100_000);
        idleUntil(() -> titles(rows).size() == 13);
        assertEquals(13, titles(rows).size());
    }

    @Test
    public void g2SalesOpenFromTheHomeTileFilteredByTotalPriceAndArea() {
        StandIn.logIn(app, "13915000003");
        SaleHouseActivity sale = open(SaleHouseActivity.class, fromHome(R.id.saleV));
        RecyclerView rows = list(sale);
        idleUntil(() -> titles(rows).size() == 6);

        // Of the three rows at 300-500万, only the 80㎡ one lies in 70-90㎡. Its unit price is
        // 4,800,000 / 80 = 60,000, shown as 60000元/㎡.
        filter(sale, R.id.totalPriceTv, "300-500万");
        idleUntil(() -> titles(rows).size() == 3);
        assertEquals(Arrays.asList("虹桥新村 2室1厅 68㎡", "阳光花园 2室1厅 80㎡", "天山一村 2室1厅 62㎡"), titles(rows));
        filter(sale, R.id.areaTv, "70-90㎡");
        idleUntil(() -> titles(rows).size() == 1);
        assertTrue(texts(rows).contains("480万"));
        assertTrue(texts(rows).contains("60000元/㎡"));
    }

    @Test
    public void g3SearchByCommunityNameThenFilterTheResults() {
        StandIn.logIn(app, "13915000004");
        SaleHouseActivity sale = Robolectric.buildActivity(SaleHouseActivity.class).setup().get();
        idle();
        Dialog search = openSearch(sale);
        ((EditText) search.findViewById(R.id.searchEt)).setText("虹桥");
        RecyclerView villages = search.findViewById(R.id.searchResultRv);
        // The adapter is null until the first search result arrives, so it is checked before
        // reading the rows. The row for the community carries its count of houses on sale.
        idleUntil(() -> villages.getAdapter() != null && texts(villages).contains("在售2套"));
        clickRow(villages, "虹桥新村");
        // Tapping the community only starts the results screen. The Intent is taken from the
        // shadow application and opened by hand, and open() first checks that it targets that
        // screen.
        Intent toResults = shadowOf(app).getNextStartedActivity();
        assertEquals("虹桥新村", toResults.getStringExtra("keyword"));

        SearchSaleHouseResultActivity results = open(SearchSaleHouseResultActivity.class, toResults);
        RecyclerView rows = list(results);
        idleUntil(() -> titles(rows).size() == 2);
        // The results screen reports its count as a toast, both on first load and again after each
        // filter.
        assertEquals("共找到2套房源", ShadowToast.getTextOfLatestToast());
        filter(results, R.id.areaTv, "90-120㎡");
        idleUntil(() -> titles(rows).size() == 1);
        assertEquals(Collections.singletonList("虹桥新村 3室2厅 110㎡"), titles(rows));
        assertEquals("共找到1套房源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g3TheSearchHistoryIsKeptOnceATermAndCleared() {
        StandIn.logIn(app, "13915000005");
        RentHouseActivity rent = Robolectric.buildActivity(RentHouseActivity.class).setup().get();
        // The first three texts belong to the first recommended community row: its name, its
        // address and its count of rentals.
        Dialog search = openSearchWithRecommendations(rent);
        assertEquals(Arrays.asList("阳光花园", "长宁区仙霞路100弄", "在租5套"), texts(search.findViewById(R.id.recommendRv)).subList(0, 3));
        EditText term = search.findViewById(R.id.searchEt);
        term.setText("天山");
        // Submitting the same term twice must still leave a single entry in the saved history.
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Collections.singletonList("天山"), history());

        search.findViewById(R.id.cancelTv).performClick();
        Dialog again = openSearch(rent);
        RecyclerView kept = again.findViewById(R.id.historyRv);
        assertEquals(Collections.singletonList("天山"), texts(kept));
        // Tapping a history row copies its text back into the search field.
        clickRow(kept, "天山");
        assertEquals("天山", ((EditText) again.findViewById(R.id.searchEt)).getText().toString());
        // The delete icon clears both the saved list and the rows shown in the open dialog.
        again.findViewById(R.id.deleteIv).performClick();
        idle();
        assertEquals(Collections.emptyList(), history());
        assertEquals(Collections.emptyList(), texts(kept));
    }

    @Test
    public void g4ARentalsDetailsShowItsVideoPhotosLayoutFacilitiesAndTags() {
        StandIn.logIn(app, "13915000006");
        RentHouseActivity rent = Robolectric.buildActivity(RentHouseActivity.class).setup().get();
        RecyclerView rows = list(rent);
        idleUntil(() -> titles(rows).size() == 10);
        clickRow(rows, "整租·阳光花园 2室1厅");
        Intent toDetail = shadowOf(app).getNextStartedActivity();
        // The first row opens the details of house 1, passed as the houseId extra.
        assertEquals(1, toDetail.getIntExtra("houseId", 0));

        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, toDetail);
        idleUntil(() -> "5200元/月".equals(text(detail, R.id.priceTv)));
        Banner<?, ?> gallery = detail.findViewById(R.id.banner);
        assertEquals(5, gallery.getRealCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.videoTagTv).getVisibility());
        // The layout tag moves the gallery to index 4, the last of its five pages (0-based).
        detail.findViewById(R.id.houseTypeTagTv).performClick();
        idle();
        assertEquals(4, gallery.getCurrentItem());
        assertEquals("78㎡", text(detail, R.id.areaTv));
        assertEquals("南北", text(detail, R.id.orientationsTv));
        assertEquals(Arrays.asList("近地铁", "精装修", "随时看房"), texts(detail.findViewById(R.id.rvTag)));
        assertEquals(Arrays.asList("冰箱", "洗衣机", "空调", "热水器", "床", "衣柜", "宽带", "燃气灶"),
                texts(detail.findViewById(R.id.configurationRv)));
        assertEquals("其他家具：书桌、沙发", text(detail, R.id.otherFurnitureTv));
        // The lower list of the details screen shows four rows that carry a house title.
        assertEquals(4, titles(detail.findViewById(R.id.rv)).size());
    }

    @Test
    public void g5ABookedViewingShowsInMyAppointments() {
        StandIn.logIn(app, "13915000007");
        RentHouseDetailActivity detail = rentalDetail(2);
        Dialog booking = openBooking(detail, "王女士", "13915000007");
        // Place 0 in the day picker is tomorrow, so the two times are day(1) and day(2) at 09:00,
        // which the records page must show.
        pickDay(booking, R.id.firstDateView, 0);
        pickDay(booking, R.id.secondDateView, 1);
        booking.findViewById(R.id.confirmAppointmentTv).performClick();
        idleUntil(() -> app.getString(R.string.bespeak_success).equals(ShadowToast.getTextOfLatestToast()));
        Intent toRecords = shadowOf(app).getNextStartedActivity();
        assertEquals(LookHouseRecordActivity.class.getName(), toRecords.getComponent().getClassName());

        LookHouseRecordActivity records = open(LookHouseRecordActivity.class, toRecords);
        // Booking lands on the appointments screen, where the new viewing is listed on the to-view
        // page.
        RecyclerView toView = records(records, WaitLookHouseRecordFragment.class);
        idleUntil(() -> titles(toView).size() == 1);
        assertEquals("整租·虹桥新村 1室1厅", titles(toView).get(0));
        assertTrue(texts(toView).contains(app.getString(R.string.first_time_) + day(1) + " 09:00"));
        assertTrue(texts(toView).contains(app.getString(R.string.second_time_) + day(2) + " 09:00"));
    }

    @Test
    public void g5ABookingNeedsBothTimesOnDifferentDays() {
        JsonObject user = StandIn.logIn(app, "13915000008");
        RentHouseDetailActivity detail = rentalDetail(2);
        Dialog booking = openBooking(detail, "王女士", "13915000008");
        View confirm = booking.findViewById(R.id.confirmAppointmentTv);
        // The dialog checks its fields in order: first time, then second time, then that the two
        // differ. Each failure only toasts and starts no activity.
        confirm.performClick();
        assertEquals(app.getString(R.string.please_select_first_date), ShadowToast.getTextOfLatestToast());
        pickDay(booking, R.id.firstDateView, 0);
        confirm.performClick();
        assertEquals(app.getString(R.string.please_select_second_date), ShadowToast.getTextOfLatestToast());
        pickDay(booking, R.id.secondDateView, 0);
        confirm.performClick();
        assertEquals("首选时间和备选时间不同为同一天", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A request with no times, sent through the presenter and bypassing the dialog, is also
        // refused, and the refusal reason comes back as the failure message.
        BespeakLookHouseReq noTime = new BespeakLookHouseReq();
        noTime.setHouseId(2);
        noTime.setType("rent");
        noTime.setName("王女士");
        noTime.setContact("13915000008");
        assertEquals("请选择首选时间和备选时间", book(user, noTime));
    }

    @Test
    public void g6SharingHandsTheListingAndItsFirstPhotoToWeChat() {
        StandIn.logIn(app, "13915000009");
        RentHouseDetailActivity detail = rentalDetail(1);
        // Sharing has no visible result on this device except the toast that appears once the
        // card's photo has loaded, hence the wait.
        detail.findViewById(R.id.shareTv).performClick();
        // WeChat is not on this device: the SDK says so once the photo for the card has loaded.
        idleUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g7CallingTheAgentOpensTheDialerWithTheListingsNumber() {
        StandIn.logIn(app, "13915000010");
        RentHouseDetailActivity detail = rentalDetail(2);
        detail.findViewById(R.id.callTv).performClick();
        // The call button opens a dialog holding the listing's number, and only a tap on the
        // number starts the dialer.
        TextView number = StandIn.dialogWith(R.id.mobileTv).findViewById(R.id.mobileTv);
        assertEquals("021-55550202", number.getText().toString());
        number.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-55550202", dial.getDataString());
    }

    @Test
    public void g8NavigationOpensAmapOnlyWhenItIsInstalled() {
        StandIn.logIn(app, "13915000011");
        SaleHouseDetailActivity detail = Robolectric.buildActivity(SaleHouseDetailActivity.class,
                new Intent(app, SaleHouseDetailActivity.class).putExtra("houseId", 3)).setup().get();
        // Sale house 3 is the 128㎡ home booked in g10: 6,200,000 / 128 = 48437.5, displayed as
        // 48438.
        idleUntil(() -> "620万".equals(text(detail, R.id.totalPriceTv)));
        assertEquals("48438元/㎡", text(detail, R.id.unitPriceTv));
        detail.findViewById(R.id.toHereTv).performClick();
        // Without the navigation app installed, tapping the navigation button starts no activity.
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        // Registering a package under that name through the shadow package manager is enough for
        // the same tap to start ACTION_VIEW with the navigation URI.
        shadowOf(app.getPackageManager()).installPackage(amap);
        detail.findViewById(R.id.toHereTv).performClick();
        Intent navigate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        assertEquals("androidamap://navi?sourceApplication=新长宁慧生活&poiname=阳光花园 长宁区仙霞路100弄"
                + "&lat=31.2121&lon=121.4015&dev=0&style=2", navigate.getDataString());
    }

    @Test
    public void g9TheCommunityShowsItsCountsAndLeadsToItsRentals() {
        StandIn.logIn(app, "13915000012");
        RentHouseDetailActivity detail = rentalDetail(1);
        detail.findViewById(R.id.villageDetailsV).performClick();
        Intent toVillage = shadowOf(app).getNextStartedActivity();
        // The community of house 1 is community 1.
        assertEquals(1, toVillage.getIntExtra("villageId", 0));

        VillageDetailActivity village = open(VillageDetailActivity.class, toVillage);
        idleUntil(() -> "5".equals(text(village, R.id.rentNumTv)));
        assertEquals("2", text(village, R.id.saleNumTv));
        assertEquals("8200元/月", text(village, R.id.unitPriceYueTv));
        assertEquals("54219元/㎡", text(village, R.id.unitPriceTv));
        assertEquals("2008年", text(village, R.id.yearsTv));
        assertEquals(Arrays.asList("长宁区中心医院", "800米", "仙霞社区卫生服务中心", "350米"),
                texts(village.findViewById(R.id.hospitalRv)));
        // The rentals count leads to the rental search results, keyed by the community's name.
        village.findViewById(R.id.rentNumV).performClick();
        Intent toRentals = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchRentHouseResultActivity.class.getName(), toRentals.getComponent().getClassName());
        assertEquals("阳光花园", toRentals.getStringExtra("keyword"));
    }

    @Test
    public void g10ViewingsMoveFromToViewToViewedOrExpiredByTheirDates() {
        JsonObject user = StandIn.logIn(app, "13915000013");
        // book() returns null when the booking succeeds. The rental is set for days 1 and 2 and
        // the sale for days 3 and 4.
        assertNull(book(user, request(1, "rent", 1, 2)));
        assertNull(book(user, request(3, "sale", 3, 4)));
        LookHouseRecordActivity before = Robolectric.buildActivity(LookHouseRecordActivity.class).setup().get();
        RecyclerView toView = records(before, WaitLookHouseRecordFragment.class);
        idleUntil(() -> titles(toView).size() == 2);

        // Staff confirm the rental at its second time, while the sale stays unconfirmed.
        staff("confirm_booking?phone=13915000013&houseId=1&time=second");
        // After ten days both dates lie in the past. The confirmed rental then counts as viewed,
        // the unconfirmed sale as expired, and the to-view page must be empty.
        staff("pass_days?days=10");
        try {
            // A new records screen is built after the staff calls, so its pages load the changed
            // state.
            LookHouseRecordActivity after = Robolectric.buildActivity(LookHouseRecordActivity.class).setup().get();
            RecyclerView viewed = records(after, HaveLookHouseRecordFragment.class);
            idleUntil(() -> titles(viewed).size() == 1);
            assertEquals("整租·阳光花园 2室1厅", titles(viewed).get(0));
            assertTrue(texts(viewed).contains(app.getString(R.string.confirm_time_) + day(2) + " 09:00"));
            ((TabLayout) after.findViewById(R.id.tl_tabs)).getTabAt(2).select();
            idle();
            RecyclerView expired = records(after, AbateLookHouseRecordFragment.class);
            idleUntil(() -> titles(expired).size() == 1);
            assertEquals("阳光花园 3室2厅 128㎡", titles(expired).get(0));
            assertEquals(View.VISIBLE, ((ViewGroup) expired.getChildAt(0)).findViewById(R.id.cancelIv).getVisibility());
            assertEquals(0, titles(records(after, WaitLookHouseRecordFragment.class)).size());
        } finally {
            // Sets the clock back by the same ten days even when an assertion above has failed.
            staff("pass_days?days=-10");
        }
    }

    // Helpers

    private static void idle() {
        // Runs every task queued on the main looper, including posted UI work and delivered
        // network callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tile on the home tab and returns the screen it opens. */
    private Intent fromHome(int tile) {
        // The tile lives on the home screen, so MainActivity is built and idled before the click.
        // The returned Intent is the one the tile started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(tile).performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early when the previous tap started a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private RentHouseDetailActivity rentalDetail(int houseId) {
        RentHouseDetailActivity detail = Robolectric.buildActivity(RentHouseDetailActivity.class,
                new Intent(app, RentHouseDetailActivity.class).putExtra("houseId", houseId)).setup().get();
        // An empty price means the details have not loaded yet.
        idleUntil(() -> !text(detail, R.id.priceTv).isEmpty());
        return detail;
    }

    private static RecyclerView list(Activity screen) {
        // The screen's list is a SwipeRecyclerView. Its inner RecyclerView holds the wrapped
        // adapter, so item counts include the footer row.
        return ((SwipeRecyclerView) screen.findViewById(R.id.data_listview)).getRecyclerView();
    }

    /** Opens a filter's drop-down (again, until the screen has its options) and picks the option. */
    private static void filter(Activity screen, int header, String option) {
        // One-element holders let the lambda that idleUntil retries set values that survive
        // between tries.
        View[] dropDown = {null};
        idleUntil(() -> {
            // A drop-down left open by the previous try is closed with a full back key press, so
            // that the next click opens a fresh one with the newest options.
            if (dropDown[0] != null) {
                dropDown[0].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dropDown[0].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            screen.findViewById(header).performClick();
            idle();
            // the topmost window with the options (a loading dialog may be above it)
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
            dropDown[0] = null;
            // Windows are scanned from the last one added, so the topmost window containing the
            // options list wins.
            for (int i = windows.size() - 1; i >= 0 && dropDown[0] == null; i--) {
                dropDown[0] = windows.get(i).findViewById(R.id.recyclerView) != null ? windows.get(i) : null;
            }
            return dropDown[0] != null && texts(dropDown[0].findViewById(R.id.recyclerView)).contains(option);
        });
        // The drop-down found by the last try is still open here, and tapping its option applies
        // the filter.
        clickRow(dropDown[0].findViewById(R.id.recyclerView), option);
    }

    private static Dialog openSearch(Activity screen) {
        screen.findViewById(R.id.searchV).performClick();
        idle();
        return StandIn.dialogWith(R.id.searchEt);
    }

    /** Opens the search box once the recommended communities have arrived (they load with the screen). */
    private static Dialog openSearchWithRecommendations(Activity screen) {
        Dialog[] search = {null};
        idleUntil(() -> {
            // Dismisses the previous try's dialog, so that retries do not stack search dialogs.
            if (search[0] != null) {
                search[0].dismiss();
            }
            search[0] = openSearch(screen);
            return !texts(search[0].findViewById(R.id.recommendRv)).isEmpty();
        });
        return search[0];
    }

    private List<String> history() {
        // Reads back the history list saved under the search-history key, the same key given for
        // both arguments.
        return SpUtils.getDataList(app, SpUtils.SP_Search_History, SpUtils.SP_Search_History);
    }

    private static Dialog openBooking(Activity detail, String name, String contact) {
        detail.findViewById(R.id.bespokeLookHouseTv).performClick();
        idle();
        // The booking dialog is found as the one containing the name field.
        Dialog booking = StandIn.dialogWith(R.id.nameEt);
        ((EditText) booking.findViewById(R.id.nameEt)).setText(name);
        ((EditText) booking.findViewById(R.id.contactWayEt)).setText(contact);
        return booking;
    }

    /** Opens the booking's day picker and confirms the day at that place in it (0 = tomorrow), 09时. */
    private static void pickDay(Dialog booking, int field, int day) {
        booking.findViewById(field).performClick();
        idle();
        Dialog picker = StandIn.dialogWith(R.id.wheelLayout);
        ListView days = picker.findViewById(R.id.year);
        // Only days laid out as children of the picker's list can be picked. The index serves as
        // child, position and id.
        days.performItemClick(days.getChildAt(day), day, day);
        // The picker keeps its default 09时 hour; confirming writes the chosen day into the booking
        // field.
        picker.findViewById(R.id.sure).performClick();
        idle();
    }

    /** "yyyy-MM-dd" of the day that many days from today. */
    private static String day(int fromToday) {
        // Uses the device's clock and time zone, so day(0) is today's date and day(1) tomorrow's,
        // matching what the screens show.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, fromToday);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private static BespeakLookHouseReq request(int houseId, String type, int firstDay, int secondDay) {
        BespeakLookHouseReq request = new BespeakLookHouseReq();
        request.setHouseId(houseId);
        request.setType(type);
        request.setName("业主");
        request.setContact("13915000013");
        request.setFirstTime(StandIn.at9(firstDay));
        request.setSecondTime(StandIn.at9(secondDay));
        return request;
    }

    /** Books through the app's presenter; null when booked, else the reason the stand-in gave. */
    private static String book(JsonObject user, BespeakLookHouseReq request) {
        // Arrays let the anonymous contract write results that this method reads after waiting.
        String[] outcome = new String[1];
        boolean[] done = {false};
        new HouseDetailsPresenter(new HouseDetailsContract() {
            @Override
            public void getHouseDetailsSuccess(HouseDetailsEntity houseDetailsEntity) {
            }

            @Override
            public void getHouseDetailsFailed(String errorMsg) {
                // A failed booking arrives through the details-failed callback, and its message is
                // returned as the reason.
                outcome[0] = errorMsg;
                done[0] = true;
            }

            @Override
            public void bespeakLookHouseSuccess() {
                // On success outcome stays null and only done is set.
                done[0] = true;
            }

            @Override
            public void getTencentIMUserSigSuccess(String userSig) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinishloading() {
            }

            @Override
            public void onErrorMessage(String message) {
            }
        }).bespeakLookHouse(user.get("user_id").getAsString(), request);
        // Waits until either callback has fired.
        idleUntil(() -> done[0]);
        return outcome[0];
    }

    /** The rows of one page of the appointments screen. */
    private static RecyclerView records(FragmentActivity screen, Class<? extends Fragment> page) {
        // Idling first lets the fragments of a newly built screen attach before the manager is
        // searched.
        idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // The first fragment of the wanted class wins. Its list is the SwipeRecyclerView
                // with id rv.
                return ((SwipeRecyclerView) fragment.getView().findViewById(R.id.rv)).getRecyclerView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Asks the stand-in's staff route staff/house/PATH, as the agent would. */
    private static void staff(String pathAndQuery) {
        JsonObject reply = StandIn.call("staff/house/" + pathAndQuery);
        // Any code other than 0 fails the test, and the whole reply is shown as the failure
        // message.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lays the list out in full and returns its rows' titles (houseNameTv). */
    private static List<String> titles(RecyclerView rows) {
        // Rows without houseNameTv, such as the footer, add nothing, so the count is houses only.
        List<String> titles = new ArrayList<>();
        for (View row : StandIn.rows(rows)) {
            TextView title = row.findViewById(R.id.houseNameTv);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Every text shown in the list's rows, in order. */
    private static List<String> texts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        for (View row : StandIn.rows(rows)) {
            collect(row, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped whether GONE or INVISIBLE. For example, the idle footer's
        // text is GONE, so an idle footer adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so placeholders that have not been filled in do not appear in
        // the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the row of the list that shows the text. */
    private static void clickRow(RecyclerView rows, String text) {
        for (View row : StandIn.rows(rows)) {
            List<String> shown = new ArrayList<>();
            collect(row, shown);
            // Matching needs an equal text, not a substring, and the first row that shows it is
            // the one tapped.
            if (shown.contains(text)) {
                row.performClick();
                idle();
                return;
            }
        }
        // On a miss, the failure message lists every text in the list to show what was there.
        throw new AssertionError("no row showing " + text + " in " + texts(rows));
    }
}
