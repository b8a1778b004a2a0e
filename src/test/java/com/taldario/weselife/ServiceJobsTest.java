package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldario.weselife.activity.AddDizhiActivity;
import com.taldario.weselife.activity.BaoxiuDaiZhiFuActivity;
import com.taldario.weselife.activity.BookingActivity;
import com.taldario.weselife.activity.BookingSuccessActivity;
import com.taldario.weselife.activity.PayActivity;
import com.taldario.weselife.activity.PinglunServiceActivity;
import com.taldario.weselife.activity.RePayActivity;
import com.taldario.weselife.activity.RechargeActivity;
import com.taldario.weselife.activity.ServiceCommentListActivity;
import com.taldario.weselife.activity.ServiceDetailActivity;
import com.taldario.weselife.activity.ServiceListActivity;
import com.taldario.weselife.activity.ServiceOrderDetailActivity;
import com.taldario.weselife.activity.ServiceOrderListActivity;
import com.taldario.weselife.activity.ServicePayActivity;
import com.taldario.weselife.activity.ShopDetailActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.ServiceItemEntity;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.views.SelectItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Life services: J1 to J11, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * The Robolectric application. Log-in uses it, and its shadow holds the queue of started
     * activities that lastStarted, nextStarted and awaitStarted drain.
     */
    private Application app;

    /**
     * Runs before every test, so each test gets its application and calls StandIn.server() and
     * StandIn.acceptClicks() before it logs a user in.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    @Test
    public void j1AHomeTileListsItsServicesAndAServiceItsProviders() {
        // Each test logs in with its own phone number, so the orders one test creates are read
        // back only through that test's user_id.
        StandIn.logIn(app, "13918000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager grid = main.findViewById(R.id.home_node_vp);
        // The home pager fills in from a reply, so the test waits for its first page before
        // tapping that page's first tile.
        idleUntil(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.root1).performClick();
        // The tile's click only starts the list screen. The test then builds that screen itself
        // from the captured intent, and every later screen is built the same way.
        Intent toList = lastStarted();
        assertEquals(ServiceListActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals("慧搬家", ((ServiceItemEntity) toList.getSerializableExtra(ServiceListActivity.PARENT_NODE)).getNode_name());

        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class, toList).setup().get();
        // The row helper waits for the list reply and lays the list out, because an unlaid
        // RecyclerView has no view holders to find.
        View service = row(list.findViewById(R.id.server_list_view), 0);
        assertEquals("居民搬家", text(service, R.id.title));
        assertEquals("已完成126单", text(service, R.id.tv_dansu));
        assertEquals("80", text(service, R.id.price_title));
        service.performClick();
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, lastStarted()).setup().get();
        assertEquals("居民搬家", text(detail, R.id.title_text));
        // Position 1 is the second provider. j2 opens provider 0 instead.
        View shop = row(detail.findViewById(R.id.shop_list_view), 1);
        assertEquals("蚂蚁搬家", text(shop, R.id.tv_name));
        assertEquals("已完成56单", text(shop, R.id.tv_countnum));
    }

    @Test
    public void j2AProvidersPageShowsItsWebPageAndBooksWithIt() {
        StandIn.logIn(app, "13918000002");
        // child("11", 0) is the first child node under home node 11, the one j1 reached by
        // tapping, decoded as the detail screen receives it.
        ServiceDetailActivity detail = detail(child("11", 0));
        row(detail.findViewById(R.id.shop_list_view), 0).findViewById(R.id.tv_see_shop).performClick();
        ShopDetailActivity page = Robolectric.buildActivity(ShopDetailActivity.class, lastStarted()).setup().get();
        assertEquals("安心搬家", text(page, R.id.title_text));
        // The page loads its provider's web page into the WebView. The shadow records only the
        // URL, not any content.
        assertEquals("http://app.example/h5/shop/1.html", shadowOf((WebView) page.findViewById(R.id.wb_details)).getLastLoadedUrl());
        page.findViewById(R.id.booking_btn).performClick();
        Intent toBooking = lastStarted();
        assertEquals(BookingActivity.class.getName(), toBooking.getComponent().getClassName());
        // The shop id travels as a String extra. booking() later passes null here when no provider
        // was chosen.
        assertEquals("1", toBooking.getStringExtra(BookingActivity.EXTRA_SHOP_ID));
    }

    @Test
    public void j3AServicesReviewsShowNewestFirstWithTheirAverage() {
        StandIn.logIn(app, "13918000003");
        detail(child("11", 0)).findViewById(R.id.comment_layout).performClick();
        ServiceCommentListActivity reviews = Robolectric.buildActivity(ServiceCommentListActivity.class, lastStarted()).setup().get();
        // Both header values come from the reply, so the test waits until the count label is no
        // longer empty.
        idleUntil(() -> !text(reviews, R.id.total_count).isEmpty());
        assertEquals("2条点评", text(reviews, R.id.total_count));
        assertEquals("5分", text(reviews, R.id.total_fen));
        // The list sits inside a SwipeRecyclerView, so the inner RecyclerView is taken out before
        // rows are read.
        RecyclerView rows = ((com.taldario.weselife.views.SwipeRecyclerView) reviews.findViewById(R.id.data_listview)).getRecyclerView();
        View newest = row(rows, 0);
        assertEquals("价格透明，就是晚到了十分钟", text(newest, R.id.comment_content));
        assertEquals("蚂蚁搬家", text(newest, R.id.shop_name));
    }

    @Test
    public void j4AnOnlineBookingOfItemsAndQuantitiesGoesToPayment() {
        JsonObject user = StandIn.logIn(app, "13918000004");
        // The address must exist before the booking screen opens, because the screen loads the
        // default address when it is created.
        addAddress(user, "5号楼301室");
        // Type 0 is the online form with items and quantities. Shop id "2" books with that
        // provider, whose name shows up on the order as 蚂蚁搬家.
        BookingActivity booking = booking(child("11", 0), 0, "2");
        // The address field fills in from its own reply. The booking helper only waits for the
        // loading dialog to close.
        idleUntil(() -> !selected(booking, R.id.booking_address).isEmpty());
        Dialog items = openList(booking, R.id.service_project);
        RecyclerView rows = items.findViewById(R.id.child_list);
        // Rows 0 and 2 are tapped: row 0 twice and row 2 once. This gives the x2 and x1 quantities
        // in the summary and on the order, with the dialog's running total at 480元.
        row(rows, 0).findViewById(R.id.add_num).performClick();
        row(rows, 0).findViewById(R.id.add_num).performClick();
        row(rows, 2).findViewById(R.id.add_num).performClick();
        assertEquals("480元", text(items, R.id.expect_price));
        items.findViewById(R.id.btn_sure).performClick();
        // The summary text is written back to the booking screen when the dialog confirms. Idling
        // lets that posted update land before it is read.
        idle();
        assertEquals("小面包车搬家x2,家具拆装（每件）x1", selected(booking, R.id.service_project));
        pickTime(booking);
        booking.findViewById(R.id.submit_booking).performClick();
        // Submitting waits for the create reply before it starts the pay screen, so the test polls
        // for it instead of reading the queue once.
        Intent toPay = awaitStarted();

        assertEquals(ServicePayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("480.00", toPay.getStringExtra(ServicePayActivity.EXTRA_OARDER_REAL));
        JsonObject order = order(user, toPay.getStringExtra(ServicePayActivity.EXTRA_OARDER_SN));
        assertEquals("[\"小面包车搬家x2\",\"家具拆装（每件）x1\"]", order.get("itemInfoList").toString());
        assertEquals("蚂蚁搬家", order.get("shop_name").getAsString());
        assertEquals("阳光花园5号楼301室", order.get("order_address").getAsString());
        assertEquals("待付款", order.get("process_latest_status_chinese_desc").getAsString());
    }

    @Test
    public void j4ARepairKindBookingCarriesItsFaultsAndPhotoToTheSuccessScreen() throws Exception {
        JsonObject user = StandIn.logIn(app, "13918000005");
        addAddress(user, "2号楼102室");
        BookingActivity booking = booking(child("13", 0), 1, null);
        idleUntil(() -> !selected(booking, R.id.booking_address).isEmpty());
        Dialog faults = openList(booking, R.id.select_trouble);
        // Fault rows are single choices that are tapped whole, unlike item rows, which have plus
        // and minus buttons.
        row(faults.findViewById(R.id.child_list), 1).performClick();
        faults.findViewById(R.id.btn_sure).performClick();
        idle();
        assertEquals("下水道堵塞", selected(booking, R.id.select_trouble));
        pickTime(booking);
        // The photo must be attached before submit. The submitted order's repair_img is later
        // downloaded and compared byte for byte with this file.
        File photo = handInPhoto(booking);
        booking.findViewById(R.id.submit_booking_weixiu).performClick();
        Intent toSuccess = awaitStarted();
        assertEquals(BookingSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        // A repair booking skips payment: the form closes itself and opens the success screen
        // directly.
        assertTrue(booking.isFinishing());

        BookingSuccessActivity success = Robolectric.buildActivity(BookingSuccessActivity.class, toSuccess).setup().get();
        String sn = toSuccess.getStringExtra(BookingSuccessActivity.EXTERA_ORDER_SN);
        // The success screen loads its order by number, so the test waits until the number label
        // matches.
        idleUntil(() -> sn.equals(text(success, R.id.order_num)));
        assertEquals("下水道堵塞", text(success, R.id.order_project));
        assertEquals("邻家维修", text(success, R.id.service_shop));
        JsonObject order = order(user, sn);
        assertEquals("待受理", order.get("process_latest_status_chinese_desc").getAsString());
        // StandIn.download fetches the stored image by the path the order reports. Equal bytes
        // show that the file the picker handed in is the one that was uploaded.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StandIn.download(order.get("repair_img").getAsString()));
        success.findViewById(R.id.icon_back).performClick();
        assertTrue(success.isFinishing());
    }

    @Test
    public void j5ThePhoneTabDialsTheHotlineAndBooksNothing() {
        JsonObject user = StandIn.logIn(app, "13918000006");
        // child("12", 1) is the second service under node 12. Tab 1 of the booking screen is the
        // phone-booking tab.
        BookingActivity booking = booking(child("12", 1), 0, "3");
        ((TabLayout) booking.findViewById(R.id.detail_tabs)).getTabAt(1).select();
        idle();
        assertEquals("日常保洁", text(booking, R.id.service_name));
        booking.findViewById(R.id.call_booking_phone).performClick();
        Intent dial = lastStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + StandIn.server().state.seed.getAsJsonObject("tels").get("WISDOM_SERVICE_TEL").getAsString(),
                dial.getDataString());
        // No order exists afterwards, so dialling creates nothing on the backend.
        assertEquals(0, orders(user).size());
    }

    @Test
    public void j6AServiceJustBookedIsPaidByWeChat() {
        // resident() adds the address through a direct backend call, and bookItems posts the order
        // the way the form would. Only the payment screen is driven through the UI here.
        JsonObject user = resident("13918000007");
        String sn = bookItems(user);
        ServicePayActivity pay = Robolectric.buildActivity(ServicePayActivity.class, new Intent()
                .putExtra(ServicePayActivity.EXTRA_OARDER_SN, sn).putExtra(ServicePayActivity.EXTRA_OARDER_MONEY, "200")
                .putExtra(ServicePayActivity.EXTRA_OARDER_REAL, "200.00")).setup().get();
        // The label shows the EXTRA_OARDER_REAL value with 元 added, not the EXTRA_OARDER_MONEY
        // value.
        assertEquals("200.00元", text(pay, R.id.expect_fee));
        pay.findViewById(R.id.pay_way_wx).performClick();
        idle();
        pay.findViewById(R.id.ensure_pay).performClick();
        idleUntil(() -> order(user, sn).has("pending"));
        assertEquals("微信支付", order(user, sn).getAsJsonObject("pending").get("channel").getAsString());
        // StandIn.weChatPaid stands in for the WeChat result reaching the app. Its effect is seen
        // through the next started activity and the pay screen's RESULT_OK result.
        StandIn.weChatPaid();
        // nextStarted is used rather than lastStarted because the queue holds nothing newer than
        // the success screen.
        Intent toSuccess = nextStarted();
        assertEquals(BookingSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        // Payment on the client side does not change the order by itself. The staff paid call
        // confirms it, after which the order reads 待派单 with real_price 200.00.
        staff("paid?order_sn=" + sn);
        JsonObject order = order(user, sn);
        assertEquals("待派单", order.get("process_latest_status_chinese_desc").getAsString());
        assertEquals("200.00", order.get("real_price").getAsString());
    }

    @Test
    public void j7MyOrdersListTheOrderWithItsDetailAndProgress() {
        JsonObject user = resident("13918000008");
        String sn = bookRepair(user);
        // One next call moves a fresh repair order from 待受理 to 待派单, as the progress rows checked
        // below show.
        staff("next?order_sn=" + sn);
        ServiceOrderListActivity list = Robolectric.buildActivity(ServiceOrderListActivity.class).setup().get();
        // The order list loads on creation, and the newest order is row 0. This user has just one
        // order.
        View first = row(((com.taldario.weselife.views.SwipeRecyclerView) list.findViewById(R.id.data_listview)).getRecyclerView(), 0);
        assertEquals("水电维修", text(first, R.id.service_name));
        assertEquals("待派单", text(first, R.id.order_status));
        first.performClick();
        ServiceOrderDetailActivity detail = Robolectric.buildActivity(ServiceOrderDetailActivity.class, lastStarted()).setup().get();
        idleUntil(() -> sn.equals(text(detail, R.id.order_num)));
        assertEquals("水管漏水", text(detail, R.id.service_content));
        // The cancel button is visible while the order is only 待派单. The later test shows that
        // cancelling a finished order is refused.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancel_button).getVisibility());
        // The progress list puts the newest step first. Row 0 holds the staff step and row 1 the
        // initial 待受理.
        View newest = row(detail.findViewById(R.id.data_list), 0);
        assertEquals("待派单", text(newest, R.id.status));
        assertEquals("商家已接单，正在安排师傅", text(newest, R.id.status_dec));
        assertEquals("待受理", text(row(detail.findViewById(R.id.data_list), 1), R.id.status));
    }

    @Test
    public void j8AnOrderIsCancelledWithTheChosenReason() {
        JsonObject user = resident("13918000009");
        String sn = bookRepair(user);
        ServiceOrderDetailActivity detail = orderDetail(user, sn);
        detail.findViewById(R.id.cancel_button).performClick();
        // The reasons wheel dialog appears after a reply, so the test waits for a dialog that has
        // that wheel.
        Dialog reasons = awaitDialog(R.id.select_wheel);
        ((WheelView) reasons.findViewById(R.id.select_wheel)).setCurrentItem(1);
        reasons.findViewById(R.id.dialog_ok).performClick();
        // The screen updates its own status label on success and hides the whole button row.
        idleUntil(() -> "订单已取消".equals(text(detail, R.id.order_status)));
        assertEquals("订单已取消！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_layout).getVisibility());
        JsonArray timeline = order(user, sn).getAsJsonArray("timeline");
        // The cancel is recorded as the last timeline entry, prefixed 用户取消： and followed by the
        // chosen reason.
        assertEquals("用户取消：信息填写有误", timeline.get(timeline.size() - 1).getAsJsonObject().get("process_status_desc").getAsString());
    }

    @Test
    public void j9AFeeDueAfterTheServiceIsPaidInCashThenTheReviewOpens() {
        JsonObject user = resident("13918000010");
        // servedWithFee leaves the order finished with 80 to pay, so the detail screen shows
        // ¥80.00 as the amount due.
        String sn = servedWithFee(user);
        ServiceOrderDetailActivity detail = orderDetail(user, sn);
        assertEquals("¥80.00", text(detail, R.id.should_price));
        detail.findViewById(R.id.pay_button).performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, lastStarted()).setup().get();
        pay.findViewById(R.id.pay_way_cash).performClick();
        idle();
        ((EditText) pay.findViewById(R.id.money_input)).setText("80");
        pay.findViewById(R.id.ensure_pay).performClick();
        // The pay screen closes after the cash reply, then the review screen for the same order is
        // started.
        idleUntil(pay::isFinishing);
        assertEquals("现金支付成功！", ShadowToast.getTextOfLatestToast());
        Intent toReview = lastStarted();
        assertEquals(PinglunServiceActivity.class.getName(), toReview.getComponent().getClassName());
        assertEquals(sn, toReview.getStringExtra(PinglunServiceActivity.EXTRA_ORDERSN));
        JsonObject order = order(user, sn);
        // After cash payment of the due fee the order moves to 待回访, with payChannel recorded as
        // 现金支付.
        assertEquals("待回访", order.get("process_latest_status_chinese_desc").getAsString());
        assertEquals("现金支付", order.get("payChannel").getAsString());
    }

    @Test
    public void j10AnExtraChargeIsPaidByWeChatWithTheUsersReason() {
        JsonObject user = resident("13918000011");
        String sn = servedWithFee(user);
        // The 80 due is paid in cash straight on the backend, so that only the extra charge is
        // left to go through the UI.
        StandIn.call("order/ws/v1.0/payByCash.do?user_id=" + id(user) + "&price=80&order_sn=" + sn);
        // The staff extra call adds a 30 charge with the provider's reason. The user types a
        // different reason on the repay screen, and that typed reason is what gets stored.
        staff("extra?order_sn=" + sn + "&amount=30&reason=" + enc("加换角阀"));
        ServiceOrderDetailActivity detail = orderDetail(user, sn);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.repay_button).getVisibility());
        detail.findViewById(R.id.repay_button).performClick();
        RePayActivity repay = Robolectric.buildActivity(RePayActivity.class, lastStarted()).setup().get();
        ((EditText) repay.findViewById(R.id.money_input)).setText("30");
        ((EditText) repay.findViewById(R.id.reson_edit)).setText("角阀老化一并更换");
        repay.findViewById(R.id.pay_way_wx).performClick();
        idle();
        repay.findViewById(R.id.repay_btn).performClick();
        idleUntil(() -> order(user, sn).has("pending"));
        StandIn.weChatPaid();
        // The repay screen closes when the WeChat result arrives, before the staff paid
        // confirmation.
        assertTrue(repay.isFinishing());

        staff("paid?order_sn=" + sn);
        JsonObject order = order(user, sn);
        JsonObject repayment = order.getAsJsonArray("repayList").get(0).getAsJsonObject();
        assertEquals("角阀老化一并更换", repayment.get("reason").getAsString());
        assertEquals("微信支付", repayment.get("payChannel").getAsString());
        // totalAmount adds the extra payment to the fee: 80 cash plus 30 extra gives 110.00. Once
        // the repayment is settled the repay button is switched off.
        assertEquals("110.00", order.get("totalAmount").getAsString());
        assertFalse(order.get("showRepayButton").getAsBoolean());
    }

    @Test
    public void j11ACompletedServiceIsReviewedWithStarsAPhraseTextAndAPhoto() throws Exception {
        JsonObject user = resident("13918000012");
        String sn = servedWithFee(user);
        StandIn.call("order/ws/v1.0/payByCash.do?user_id=" + id(user) + "&price=80&order_sn=" + sn);
        // rate() opens the review screen, taps the fourth star and waits until the phrase list has
        // loaded.
        PinglunServiceActivity review = rate(sn, 4);
        View phrase = row(review.findViewById(R.id.items_list), 1);
        assertEquals("服务专业", text(phrase, R.id.item_text));
        phrase.performClick();
        ((EditText) review.findViewById(R.id.comment_content)).setText("修得很快");
        File photo = handInPhoto(review);
        review.findViewById(R.id.submit_commnet).performClick();
        idleUntil(review::isFinishing);
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());

        // comment_belong_type 1301 is the 水电维修 node that bookRepair books, so page 1 returns the
        // newest review for that service first.
        JsonObject latest = StandIn.call("child_node/comment/v1.0/query_comment_list.do?comment_belong_type=1301&gotopage=1&pagesize=10")
                .getAsJsonArray("resultList").get(0).getAsJsonObject();
        // The saved text joins the chosen phrase and the typed text with a single space, as in
        // 服务专业 修得很快.
        assertEquals("服务专业 修得很快", latest.get("comment_content").getAsString());
        assertEquals(4, latest.get("commet_star").getAsInt());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StandIn.download(latest.getAsJsonArray("comment_img_list").get(0).getAsString()));
        // Reviewing moves the order from 待回访 to 已完成.
        assertEquals("已完成", order(user, sn).get("process_latest_status_chinese_desc").getAsString());
    }

    // The rules and error paths the jobs rest on

    @Test
    public void aBookingNeedsAnItemAndTheTotalFollowsItemsAndQuantities() {
        JsonObject user = StandIn.logIn(app, "13918000013");
        addAddress(user, "3号楼202室");
        // Shop id null: the test books under node 12's first service without choosing a provider.
        BookingActivity booking = booking(child("12", 0), 0, null);
        idleUntil(() -> !selected(booking, R.id.booking_address).isEmpty());
        pickTime(booking);
        // Submitting with no items picked is refused with a toast. The count check at the end
        // shows that no order was created by this attempt.
        booking.findViewById(R.id.submit_booking).performClick();
        idleUntil(() -> "请选择服务项目".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());

        Dialog items = openList(booking, R.id.service_project);
        RecyclerView rows = items.findViewById(R.id.child_list);
        // Minus on a zero count leaves it at 0, so quantities never go negative.
        row(rows, 1).findViewById(R.id.minu_num).performClick();
        assertEquals("0", text(row(rows, 1), R.id.item_num));
        // Trace: row 1 goes 0 to 3 after three plus taps, row 0 goes to 1, then one minus leaves
        // row 1 at 2. The total 320元 is thus two of row 1 plus one of row 0.
        for (int i = 0; i < 3; i++) {
            row(rows, 1).findViewById(R.id.add_num).performClick();
        }
        row(rows, 0).findViewById(R.id.add_num).performClick();
        row(rows, 1).findViewById(R.id.minu_num).performClick();
        assertEquals("2", text(row(rows, 1), R.id.item_num));
        assertEquals("320元", text(items, R.id.expect_price));
        items.findViewById(R.id.btn_sure).performClick();
        idle();
        // The dialog's total is copied to the screen's fee label on confirm, and the created order
        // keeps it as expect_price 320.00.
        assertEquals("320元", text(booking, R.id.expect_fee));
        booking.findViewById(R.id.submit_booking).performClick();
        Intent toPay = awaitStarted();
        assertEquals("320.00", order(user, toPay.getStringExtra(ServicePayActivity.EXTRA_OARDER_SN)).get("expect_price").getAsString());
        assertEquals(1, orders(user).size());
    }

    @Test
    public void anOrderInServiceOrDoneCannotBeCancelled() {
        JsonObject user = resident("13918000014");
        String sn = bookRepair(user);
        ServiceOrderDetailActivity detail = orderDetail(user, sn);
        // Three next calls take a repair order past service to 待回访. They run after the detail
        // screen is open, so the cancel button is still there to tap.
        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn);
        detail.findViewById(R.id.cancel_button).performClick();
        Dialog reasons = awaitDialog(R.id.select_wheel);
        // The default wheel choice is submitted. The refusal comes from the backend and is shown
        // as a toast, and the order's status stays unchanged.
        reasons.findViewById(R.id.dialog_ok).performClick();
        idleUntil(() -> "服务已完成，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("服务已完成，不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals("待回访", order(user, sn).get("process_latest_status_chinese_desc").getAsString());
    }

    @Test
    public void theAmountFieldKeepsMoneyAndOnlyTheAmountDueIsTaken() {
        JsonObject user = resident("13918000015");
        String sn = servedWithFee(user);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra(PayActivity.EXTRA_OARDER_SN, sn)).setup().get();
        EditText amount = pay.findViewById(R.id.money_input);
        // A leading dot is turned into "0.".
        amount.setText(".");
        assertEquals("0.", amount.getText().toString());
        amount.setText("");
        // The characters are appended one by one so that the field's filter sees each keystroke:
        // the second dot and the third decimal digit are dropped, which leaves 12.34.
        for (char c : "12.3.45".toCharArray()) {
            amount.getText().append(c);
        }
        assertEquals("12.34", amount.getText().toString());
        // Deleting index 4 removes the final 4. The fee label shows 12.3 padded to two decimals,
        // 12.30元.
        amount.getText().delete(4, 5);
        assertEquals("12.30元", text(pay, R.id.expect_fee));

        pay.findViewById(R.id.pay_way_cash).performClick();
        idle();
        pay.findViewById(R.id.ensure_pay).performClick();
        // Any amount other than the 80.00 due is refused, and the order stays 待付款.
        idleUntil(() -> "支付金额应为80.00元".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付金额应为80.00元", ShadowToast.getTextOfLatestToast());
        assertEquals("待付款", order(user, sn).get("process_latest_status_chinese_desc").getAsString());
    }

    @Test
    public void aPriceBookedAheadIsUnpaidUntilAlipaySaysPaidAndCashWaitsForTheWorker() {
        JsonObject user = resident("13918000016");
        // bookItems gives an order paid ahead, with no worker visit yet, so cash is refused: cash
        // is taken only after the worker has called.
        String sn = bookItems(user);
        PayActivity cash = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra(PayActivity.EXTRA_OARDER_SN, sn)).setup().get();
        ((EditText) cash.findViewById(R.id.money_input)).setText("200");
        cash.findViewById(R.id.pay_way_cash).performClick();
        idle();
        cash.findViewById(R.id.ensure_pay).performClick();
        idleUntil(() -> "师傅上门后才能现金支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("师傅上门后才能现金支付", ShadowToast.getTextOfLatestToast());

        ServicePayActivity pay = Robolectric.buildActivity(ServicePayActivity.class, new Intent()
                .putExtra(ServicePayActivity.EXTRA_OARDER_SN, sn).putExtra(ServicePayActivity.EXTRA_OARDER_MONEY, "200")
                .putExtra(ServicePayActivity.EXTRA_OARDER_REAL, "200.00")).setup().get();
        // No pay way is tapped here, and the pending record shows 支付宝支付, so Alipay is the screen's
        // default channel.
        pay.findViewById(R.id.ensure_pay).performClick();
        // With no test result set for PayTask the attempt leaves a pending record and an empty
        // toast, and the screen stays open.
        idleUntil(() -> order(user, sn).has("pending") && "".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付宝支付", order(user, sn).getAsJsonObject("pending").get("channel").getAsString());
        assertFalse(pay.isFinishing());

        // The result set here is what the following PayTask call returns, so the second tap
        // finishes the screen and opens the success screen.
        PayTask.setResultForTest(Map.of("resultStatus", "9000", "result", "{}"));
        try {
            pay.findViewById(R.id.ensure_pay).performClick();
            idleUntil(pay::isFinishing);
            assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
            assertEquals(BookingSuccessActivity.class.getName(), lastStarted().getComponent().getClassName());
        } finally {
            // Cleared in finally, so a failing assertion never leaves the result set for later
            // tests.
            PayTask.setResultForTest(null);
        }
    }

    @Test
    public void aServiceIsReviewedOnceAndOnlyWhenDone() {
        JsonObject user = resident("13918000017");
        String sn = bookRepair(user);
        // review() submits the form at once. Before the order is done the reply is refused, and
        // the screen stays open.
        PinglunServiceActivity early = review(sn, 5);
        idleUntil(() -> "服务完成后才能评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(early.isFinishing());

        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn);
        // After three next calls the order is done, so the first full review succeeds and closes
        // its screen.
        PinglunServiceActivity done = review(sn, 5);
        idleUntil(done::isFinishing);
        // A second review of the same order is refused, whatever stars it carries.
        review(sn, 3);
        idleUntil(() -> "您已评价过该订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已评价过该订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedPayScreenNoLongerListensForAWeChatPayment() {
        StandIn.logIn(app, "13912000099");
        // Six screens are listed, each of which may listen for the WeChat pay broadcast while it
        // lives.
        Class<?>[] screens = {PayActivity.class, RePayActivity.class, ServicePayActivity.class,
                RechargeActivity.class, AddDizhiActivity.class, BaoxiuDaiZhiFuActivity.class};
        // Every screen gets the same intent carrying only the price extras, which is enough for
        // the pay screens to start.
        Intent prices = new Intent().putExtra(ServicePayActivity.EXTRA_OARDER_MONEY, "1")
                .putExtra(ServicePayActivity.EXTRA_OARDER_REAL, "1");
        Intent paid = new Intent("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        for (Class<?> screen : screens) {
            // Each screen is run through its whole lifecycle to destroy. After that no receiver
            // may still match the WeChat action on the application.
            Robolectric.buildActivity(screen.asSubclass(Activity.class), prices).setup().pause().stop().destroy();
            assertFalse(screen.getSimpleName(), shadowOf(app).hasReceiverForIntent(paid));
        }
    }

    // Helpers

    private static void idle() {
        // Runs every task queued on the main looper, including posted replies and view updates,
        // but does not wait for future ones.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Takes and removes the oldest started intent from the application's queue, or returns null if
     * the queue is empty.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The last activity started so far. */
    private Intent lastStarted() {
        // Idling first lets pending taps start their screens. The loop then empties the queue, so
        // after this call only newer intents remain.
        idle();
        Intent last = null;
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            last = next;
        }
        return last;
    }

    /** The next activity started, once a reply has started one. */
    private Intent awaitStarted() {
        // The one-element array lets the lambda store the intent it polled. Each poll removes one
        // queue entry.
        Intent[] started = {null};
        idleUntil(() -> (started[0] = nextStarted()) != null);
        // Makes a timed-out wait fail here with a clear assertion, rather than later with a null
        // pointer.
        assertNotNull(started[0]);
        return started[0];
    }

    private static Dialog awaitDialog(int viewId) {
        // Polls StandIn.dialogWith until a dialog holding that view exists, then looks it up once
        // more to return it.
        idleUntil(() -> StandIn.dialogWith(viewId) != null);
        return StandIn.dialogWith(viewId);
    }

    private static String text(Object in, int id) {
        // Accepts an Activity, a Dialog or a View and looks the id up in it. Anything else fails
        // the cast, and the view found must be a TextView.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static String selected(Activity activity, int id) {
        // Reads the chosen text of the screen's SelectItemView, which is empty until something has
        // been chosen.
        return ((SelectItemView) activity.findViewById(id)).getSelectContent();
    }

    /** The list's row at that position, once the stand-in's list has arrived. */
    private static View row(RecyclerView rows, int position) {
        // Waits until the adapter holds more than position items. An adapter that is still null
        // counts as not ready.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        // A fixed 1080 by 20000 exact size lays out enough rows for the small lists used here, so
        // the holder at that position has been bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The children of a home node (parent), as ServiceListActivity receives them. */
    private static ServerChildItemEntity child(String parent, int index) {
        JsonElement child = StandIn.call("config/v1.0/load_child_node_conf.do?parent_node_id=" + parent)
                .getAsJsonArray("resultList").get(index);
        return new Gson().fromJson(child, ServerChildItemEntity.class);
    }

    private static ServiceDetailActivity detail(ServerChildItemEntity child) {
        // Builds the service detail screen with the child entity as its extra, just as the service
        // list passes it.
        return Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra(ServiceDetailActivity.EXTRA_CHILD_SERVICE_ITEM, child)).setup().get();
    }

    /**
     * The booking screen, once its loading dialog is gone. The address reply ends the loading
     * too, so the items or faults may still be on their way (see openList).
     */
    private static BookingActivity booking(ServerChildItemEntity child, int type, String shopId) {
        // The service type and shop id are passed with the same keys the detail and shop screens
        // use. A null shop id puts a null extra.
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, new Intent()
                .putExtra(ServiceDetailActivity.EXTRA_CHILD_SERVICE_ITEM, child)
                .putExtra(ServiceDetailActivity.EXTRA_SERVICE_TYPE, type)
                .putExtra(BookingActivity.EXTRA_SHOP_ID, shopId)).setup().get();
        // Waits until no dialog Robolectric has shown is still showing, which is how the end of
        // the loading state is detected.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return booking;
    }

    /**
     * Taps the field (items or faults) and returns its dialog once the list is in it. A dialog
     * takes the list the screen holds when it opens, so one opened before the list's reply stays
     * empty: it is closed and the field tapped again.
     */
    private static Dialog openList(BookingActivity booking, int field) {
        // Holds the dialog between polls, so the previous empty one can be dismissed before the
        // field is tapped again.
        Dialog[] list = {null};
        idleUntil(() -> {
            if (list[0] != null) {
                list[0].dismiss();
            }
            booking.findViewById(field).performClick();
            idle();
            list[0] = StandIn.dialogWith(R.id.child_list);
            // An adapter with items means the dialog got the loaded list, which ends the retries.
            return ((RecyclerView) list[0].findViewById(R.id.child_list)).getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    private static void pickTime(BookingActivity booking) {
        // Tapping the time field opens a date wheel. Its default choice is accepted as is.
        booking.findViewById(R.id.exect_time).performClick();
        awaitDialog(R.id.date_wheel).findViewById(R.id.dialog_ok).performClick();
        idle();
    }

    /** The order's detail screen, as the order list opens it, once the detail has arrived. */
    private static ServiceOrderDetailActivity orderDetail(JsonObject user, String sn) {
        JsonElement entry = null;
        // Scans the user's order list for a matching number. If the number is missing, entry stays
        // null and the screen gets a null extra.
        for (JsonElement each : orders(user)) {
            entry = sn.equals(each.getAsJsonObject().get("order_sn").getAsString()) ? each : entry;
        }
        ServiceOrderDetailActivity detail = Robolectric.buildActivity(ServiceOrderDetailActivity.class, new Intent()
                .putExtra(ServiceOrderDetailActivity.EXTRA_ORDER, new Gson().fromJson(entry, ServiceOrderEntity.class))).setup().get();
        idleUntil(() -> sn.equals(text(detail, R.id.order_num)));
        return detail;
    }

    /** The review screen with that star tapped once the phrases (from the stand-in) are there. */
    private static PinglunServiceActivity rate(String sn, int stars) {
        PinglunServiceActivity review = Robolectric.buildActivity(PinglunServiceActivity.class,
                new Intent().putExtra(PinglunServiceActivity.EXTRA_ORDERSN, sn)).setup().get();
        // stars is 1 to 5 and indexes the five star views, so 4 picks star4. Any value outside
        // that range throws.
        View star = review.findViewById(new int[] {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}[stars - 1]);
        RecyclerView phrases = review.findViewById(R.id.items_list);
        idleUntil(() -> {
            // The star is tapped on every poll, so the last tap lands once the phrase list has
            // items.
            star.performClick();
            return phrases.getAdapter().getItemCount() > 0;
        });
        return review;
    }

    /** The review screen with that star and no text, submitted. */
    private static PinglunServiceActivity review(String sn, int stars) {
        PinglunServiceActivity review = rate(sn, stars);
        review.findViewById(R.id.submit_commnet).performClick();
        return review;
    }

    /**
     * Taps the photo grid's add cell, chooses the album and hands back one new photo, as
     * PictureSelector does through onActivityResult.
     */
    private static File handInPhoto(Activity screen) throws Exception {
        // The booking screen's photo grid is R.id.recycler. Every other screen passed here uses
        // R.id.pic_list.
        RecyclerView grid = screen.findViewById(screen instanceof BookingActivity ? R.id.recycler : R.id.pic_list);
        row(grid, 0).findViewById(R.id.grid_image).performClick();
        // The chooser dialog's album entry is tapped, and the picker is started for a result.
        awaitDialog(R.id.pick_select_pic).findViewById(R.id.pick_select_pic).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(picker);
        File photo = File.createTempFile("service", ".jpg");
        // The content includes the temp file's unique name, so each photo's bytes differ and the
        // download check matches only this file.
        Files.write(photo.toPath(), ("photo " + photo.getName()).getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        // Removes the picker launch from the application's started queue, so a later awaitStarted
        // or lastStarted returns the next screen rather than the picker.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Delivers the picked media back through the screen's onActivityResult, using the picker
        // library's own result format.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
        return photo;
    }

    /** The address a user adds by hand (the app's own call); the first one is the default. */
    private static void addAddress(JsonObject user, String detail) {
        boolean[] done = {false};
        // Type "2" and 阳光花园 match what resident() sends, so both routes create the same kind of
        // address for the estate.
        NetTask.addAddressByHand(id(user), "2", detail, "阳光花园", new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                done[0] = true;
            }

            @Override
            public void returnError(String message) {
                // A backend error fails the test inside the callback instead of leaving the wait
                // to time out.
                throw new AssertionError(message);
            }
        });
        idleUntil(() -> done[0]);
    }

    /** A logged-in user with the address 阳光花园1号楼101室 (added by hand, the app's call). */
    private JsonObject resident(String phone) {
        JsonObject user = StandIn.logIn(app, phone);
        // The address is added straight through the backend, with its values URL-encoded, before
        // any screen needs it.
        StandIn.call("user/add_address.do?user_id=" + id(user) + "&type=2&xiaoqu_name=" + enc("阳光花园") + "&detail=" + enc("1号楼101室"));
        return user;
    }

    /** A booking sent straight to the stand-in as the online form sends it; its order number. */
    private static String book(JsonObject user, String service) {
        // The booking time is fixed and all values are URL-encoded. The service part is added to
        // the end as raw query text by the callers.
        JsonObject reply = StandIn.call("order/booking/v4.0/create_booking_order.do?user_id=" + id(user)
                + "&user_name=" + enc("业主") + "&user_phone=" + user.get("user_phone").getAsString()
                + "&address_detail=" + enc("阳光花园1号楼101室") + "&booking_time=" + enc("2030-01-02 9:00:00")
                + "&edition=1.0&from=android&" + service);
        // Flag "1" is taken as success. The whole reply is the failure message, so a refused
        // booking shows why.
        assertEquals(reply.toString(), "1", reply.getAsJsonObject("infoMap").get("flag").getAsString());
        return reply.getAsJsonObject("infoMap").get("order_sn").getAsString();
    }

    /** 居民搬家, one 小面包车搬家 (200 yuan, paid ahead). */
    private static String bookItems(JsonObject user) {
        // Node 1101 with item 110101, count 1, expecting 200. The order therefore waits for
        // payment up front.
        return book(user, "life_child_node_id=1101&item_id=110101&item_number=1&expect_price=200");
    }

    /** 水电维修 for 水管漏水 (priced on site). */
    private static String bookRepair(JsonObject user) {
        // Node 1301 with price 0.00 and a fault text. The price is set later by the staff's
        // finishing step.
        return book(user, "life_child_node_id=1301&expect_price=0.00&repair_type_desc=" + enc("水管漏水"));
    }

    /** A 水电维修 order the provider accepted, served and finished with 80 yuan to pay. */
    private static String servedWithFee(JsonObject user) {
        String sn = bookRepair(user);
        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn);
        // The third next finishes the service and sets the amount due to 80.
        staff("next?order_sn=" + sn + "&price=80");
        return sn;
    }

    private static JsonObject order(JsonObject user, String sn) {
        // Fetches the full order through the user's order-info call and returns its infoMap. Tests
        // read status, prices, timeline and pending payment from it.
        return StandIn.call("user/v1.0/infocenter/booking/view_order_info.do?user_id=" + id(user) + "&order_sn=" + sn)
                .getAsJsonObject("infoMap");
    }

    private static JsonArray orders(JsonObject user) {
        return StandIn.call("user/v1.0/infocenter/load_booking_order.do?user_id=" + id(user)).getAsJsonArray("resultList");
    }

    /** Moves an order on as the provider (or the payment platform) would. */
    private static void staff(String pathAndQuery) {
        // Prefixes the staff route and requires flag "1", so every state change a test relies on
        // is known to have been applied.
        JsonObject reply = StandIn.call("staff/service/" + pathAndQuery);
        assertEquals(reply.toString(), "1", reply.getAsJsonObject("infoMap").get("flag").getAsString());
    }

    private static String id(JsonObject user) {
        // The user's id as a string, as the log-in reply carries it, for use in query strings.
        return user.get("user_id").getAsString();
    }

    private static String enc(String value) {
        // Encodes Chinese text and spaces as UTF-8 for query strings. The Charset overload of
        // URLEncoder.encode throws no checked exception.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
