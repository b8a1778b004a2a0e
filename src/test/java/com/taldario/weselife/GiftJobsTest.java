/*
 * Robolectric tests that drive the app's gift-package, lottery-prize and share-campaign screens
 * against the StandIn backend, checking both the success paths and the server-side refusals. A
 * typical test logs in under its own phone number, builds a screen with setup(), taps through
 * click(), and reads the next started Intent with nextStarted() to build the following screen from
 * it. Where a screen returns a result, the result is passed back with receiveResult. Data a test
 * only needs as a precondition (a redemption, an address, a received gift) is made by direct calls
 * through call(), and back-office steps go through staff(). Asynchronous replies are awaited with
 * idleUntil.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.taldario.weselife.activity.AddDizhiActivity;
import com.taldario.weselife.activity.AddressListActivity;
import com.taldario.weselife.activity.DalibaoConfirmDetailsActivity;
import com.taldario.weselife.activity.DalibaoDetailsActivity;
import com.taldario.weselife.activity.FenXiangDeHaoLiActivity;
import com.taldario.weselife.activity.InviteFriendListActivity;
import com.taldario.weselife.activity.JiangpinDetailActivity;
import com.taldario.weselife.activity.LibaoBookingActivity;
import com.taldario.weselife.activity.LibaoListActivity;
import com.taldario.weselife.activity.MyRewordListActivity;
import com.taldario.weselife.activity.MyScanActivity;
import com.taldario.weselife.activity.ShouHuoXinXiTelePhonActivity;
import com.taldario.weselife.activity.YiHuoDeJiangPinActivity;
import com.taldario.weselife.entity.LibaoEntity;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Gifts and prizes, jobs I1-I8, against the backend stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {
    /**
     * Set fresh before each test; nextStarted() reads this application's queue of started
     * activities.
     */
    private Application app;

    /**
     * Runs before each test: calls StandIn.server() and acceptClicks() for their effects, and
     * grants the camera permission up front for the scan flow used by scan().
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Clears the PayTask result so that a result set by one test, as the Alipay test does, does
     * not carry into the next test.
     */
    @After
    public void tearDown() {
        PayTask.setResultForTest(null);
    }

    // I1-I3: gift packages

    @Test
    public void i1RedeemAScannedCodeAndThePackageShowsInMyPackages() {
        // Redeems through the UI. scan() returns the Intent the list started for the confirm
        // screen, and that screen shows the account phone and the package's service. Confirming
        // finishes the screen with a success toast, after which a newly built list holds exactly
        // one package.
        StandIn.logIn(app, "13917000030");
        LibaoListActivity list = Robolectric.buildActivity(LibaoListActivity.class).setup().get();
        Intent toConfirm = scan(list, "HSH8800101");
        DalibaoConfirmDetailsActivity confirm = Robolectric.buildActivity(DalibaoConfirmDetailsActivity.class, toConfirm).setup().get();
        assertEquals("13917000030", text(confirm, R.id.dalibao_confirm_phone));
        assertEquals("家电清洗（空调一台）", text(confirm, R.id.dalibao_detail_cell_body_normal_tv));
        click(confirm.findViewById(R.id.dalibao_confirm_btn));
        // The redemption reply is asynchronous; the confirm screen finishing is the sign that it
        // was accepted.
        idleUntil(confirm::isFinishing);
        assertEquals("兑换成功！", ShadowToast.getTextOfLatestToast());

        // packages() builds a new list screen, so the count comes from the server after the
        // redemption, not from the list built above.
        ListView mine = packages();
        assertEquals(1, mine.getAdapter().getCount());
        assertEquals("新业主入住大礼包", ((LibaoEntity) mine.getItemAtPosition(0)).getName());
    }

    @Test
    public void i2MyPackagesListThePackageAndItsServices() {
        // The redemption is done by a direct call, since this test is about the listing, not the
        // scan.
        redeem(StandIn.logIn(app, "13917000031"), "HSH8800102");
        ListView mine = packages();
        // getView with a null convertView inflates a fresh row from the adapter, so the row can be
        // checked without laying out the ListView; this package's row is expected to hold two
        // child views under dalibao_body.
        View row = mine.getAdapter().getView(0, null, mine);
        assertEquals("家政体验礼包", text(row, R.id.dalibao_title));
        assertEquals(2, ((android.view.ViewGroup) row.findViewById(R.id.dalibao_body)).getChildCount());

        // openPackage clicks row 0 and builds the details screen from the Intent it started; the
        // first service cell shows its name and the booking button label.
        DalibaoDetailsActivity details = openPackage(mine, 0);
        assertEquals("家政体验礼包", text(details, R.id.title_text));
        assertEquals("日常保洁（2小时）", text(details, R.id.dalibao_detail_cell_body_normal_tv));
        assertEquals("预约", text(details, R.id.dalibao_detail_cell_body_normal_button));
    }

    @Test
    public void i3BookAServiceOfAPackageAtOneOfMyAddresses() {
        // The redemption and the address are made directly; only the booking form itself is driven
        // through the UI. The first address and the wheel's default time are picked, and
        // submitting finishes the form with a toast.
        JsonObject user = StandIn.logIn(app, "13917000032");
        redeem(user, "HSH8800103");
        addAddress(user);
        LibaoBookingActivity booking = openBooking(openPackage(packages(), 0));
        assertEquals("家电清洗（空调一台）", text(booking, R.id.moudle_name));
        pickAddress(booking);
        // The address text arrives through the result that pickAddress hands back to the booking
        // screen.
        assertEquals("阳光花园2号楼101室", ((SelectItemView) booking.findViewById(R.id.exect_address)).getSelectContent());
        pickTime(booking);
        click(booking.findViewById(R.id.submit_btn));
        idleUntil(booking::isFinishing);
        assertEquals("预定成功！", ShadowToast.getTextOfLatestToast());

        // A newly opened details screen reloads the package, so its button now shows the booked
        // label.
        DalibaoDetailsActivity again = openPackage(packages(), 0);
        assertEquals("已预约", text(again, R.id.dalibao_detail_cell_body_normal_button));
    }

    @Test
    public void i1AnUnknownCodeAndARedeemedCodeAreRefused() {
        // Another user redeems HSH8800104 first, so when 13917000033 scans it the server reports
        // it as already redeemed. In both refused cases the list shows a toast instead of starting
        // the confirm screen, so scan() returns null, and this user's package list stays empty.
        redeem(StandIn.logIn(app, "13917000034"), "HSH8800104");
        StandIn.logIn(app, "13917000033");
        LibaoListActivity list = Robolectric.buildActivity(LibaoListActivity.class).setup().get();
        assertNull(scan(list, "HSH0000000"));
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertNull(scan(list, "HSH8800104"));
        assertEquals("该兑换码已被兑换", ShadowToast.getTextOfLatestToast());
        assertEquals(0, packages().getAdapter().getCount());
    }

    @Test
    public void i3ABookingNeedsATimeAndAnAddressAndTakesAServiceOnce() {
        // Three rules in turn. Without a time, the form refuses at once, because the toast is read
        // right after the tap with no idling. With a time but no address, the refusal comes only
        // after idling and the form stays open. Once the service is booked, a second form for it
        // is refused.
        JsonObject user = StandIn.logIn(app, "13917000035");
        redeem(user, "HSH8800105");
        DalibaoDetailsActivity details = openPackage(packages(), 0);
        LibaoBookingActivity booking = openBooking(details);
        click(booking.findViewById(R.id.submit_btn));
        assertEquals("请选择期望上门时间！", ShadowToast.getTextOfLatestToast());
        pickTime(booking);
        click(booking.findViewById(R.id.submit_btn));
        idleUntil(() -> "请选择服务地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(booking.isFinishing());

        // The address is added after the form is open; pickAddress builds a new address list, so
        // the new address is there to pick.
        addAddress(user);
        pickAddress(booking);
        click(booking.findViewById(R.id.submit_btn));
        idleUntil(booking::isFinishing);
        // This reuses the details screen opened before the booking; it was not reloaded, so its
        // button still starts a booking form, and the refusal comes from the server.
        LibaoBookingActivity twice = openBooking(details);
        pickAddress(twice);
        pickTime(twice);
        click(twice.findViewById(R.id.submit_btn));
        idleUntil(() -> "该项目已预约".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());
    }

    // I4, I5: lottery prizes

    @Test
    public void i4MyPrizesListWhatIWonNewestFirst() {
        // This user's two unclaimed prizes are expected newest first. The date is split into a
        // month field and a day field, and an unclaimed row invites the user to choose a delivery
        // method.
        StandIn.logIn(app, "13917000010");
        MyRewordListActivity prizes = Robolectric.buildActivity(MyRewordListActivity.class).setup().get();
        RecyclerView unget = prizes.findViewById(R.id.unget_list);
        idleUntil(() -> unget.getAdapter().getItemCount() == 2);
        View newest = row(unget, 0);
        assertEquals("家用工具箱", text(newest, R.id.item_prize_title));
        assertEquals("06月", text(newest, R.id.tv_yue));
        assertEquals("04日", text(newest, R.id.tv_ri));
        assertEquals("点击填写收货方式", text(newest, R.id.tv_phone));
        assertEquals("智能电饭煲", text(row(unget, 1), R.id.item_prize_title));
        // Nothing has been claimed yet, so the claimed list is empty; prizeList() could not check
        // this, because it waits for at least one row.
        assertEquals(0, ((RecyclerView) prizes.findViewById(R.id.getted_list)).getAdapter().getItemCount());

        // Tapping an unclaimed row starts the claim screen with the prize id as an extra.
        click(newest);
        Intent claim = nextStarted();
        assertEquals(AddDizhiActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("7102", claim.getStringExtra(AddDizhiActivity.EXTRA_JIANGPIN_ID));
    }

    @Test
    public void i5PickAPrizeUpInPersonAndTheOfficeHandsItOver() {
        // Self pickup: ensure_ziqu submits the claim, and the row then shows the pickup mode.
        // Tapping that row opens a dialog holding tip_content instead of the claim screen. After
        // staff deliver returns 1, the prize appears in the claimed list.
        StandIn.logIn(app, "13917000011");
        AddDizhiActivity claim = claimScreen("7111");
        click(claim.findViewById(R.id.ensure_ziqu));
        idleUntil(claim::isFinishing);
        assertEquals("提交成功，请按时上门领取奖品", ShadowToast.getTextOfLatestToast());
        View row = row(prizeList(R.id.unget_list), 0);
        assertEquals("送货方式：上门自取", text(row, R.id.tv_phone));
        click(row);
        assertNotNull(StandIn.dialogWith(R.id.tip_content));

        assertEquals("1", staff("deliver?id=7111"));
        View got = row(prizeList(R.id.getted_list), 0);
        assertEquals("送货方式：上门自取", text(got, R.id.tv_phone));
    }

    @Test
    public void i5SendAPrizeByCourierWithThePostagePaidByWeChat() {
        // WeChat postage: the order id is taken from StandIn's console output and must contain
        // "-wx-". After StandIn.weChatPaid() the claim screen finishes, and staff paid for that
        // order returns 1. The row and the detail screen then show the contact, the address and
        // the online payment mode.
        StandIn.logIn(app, "13917000012");
        AddDizhiActivity claim = claimScreen("7121");
        String order = printedOrder(() -> {
            fillCourier(claim, "张三", "13917000012", "阳光花园2号楼101室");
            click(claim.findViewById(R.id.pay_way_wx));
            click(claim.findViewById(R.id.ensure_pay));
        });
        assertTrue(order, order.contains("-wx-"));
        StandIn.weChatPaid();
        idleUntil(claim::isFinishing);
        assertEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", staff("paid?order=" + order));

        View row = row(prizeList(R.id.unget_list), 0);
        assertEquals("联系电话：张三 13917000012", text(row, R.id.tv_phone));
        JiangpinDetailActivity detail = prizeDetail("7121");
        assertEquals("阳光花园2号楼101室", text(detail, R.id.tv_adddizhi));
        assertEquals("在线支付", text(detail, R.id.tv_fangshi));
    }

    @Test
    public void i5PostageByAlipayCountsOnceTheProviderReportsItThenTheCourierDelivers() {
        // Alipay postage: PayTask is set to return resultStatus "9000" before the taps. No payment
        // way is clicked, and the order still contains "-alipay-". The client finishes on the
        // provider's result, but courier delivery is refused (0) until staff confirm the order as
        // paid; the same delivery call then returns 1.
        StandIn.logIn(app, "13917000013");
        AddDizhiActivity claim = claimScreen("7131");
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        String order = printedOrder(() -> {
            fillCourier(claim, "李四", "13917000013", "虹桥新村3号楼202室");
            click(claim.findViewById(R.id.ensure_pay));
        });
        idleUntil(claim::isFinishing);
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order, order.contains("-alipay-"));
        assertEquals("0", staff("deliver?id=7131&no=9802001"));
        assertEquals("1", staff("paid?order=" + order));
        assertEquals("1", staff("deliver?id=7131&no=9802001"));

        assertEquals("送货地址：虹桥新村3号楼202室", text(row(prizeList(R.id.getted_list), 0), R.id.tv_address));
        // The tracking number given to staff deliver is what the detail screen shows.
        assertEquals("9802001", text(prizeDetail("7131"), R.id.tv_danhao));
    }

    @Test
    public void i5PostagePaidOnDelivery() {
        // Cash on delivery creates no online order, so no console capture is needed; the screen
        // finishes at once after the reply.
        StandIn.logIn(app, "13917000014");
        AddDizhiActivity claim = claimScreen("7141");
        fillCourier(claim, "王五", "13917000014", "天山一村5号楼301室");
        click(claim.findViewById(R.id.pay_way_cash));
        click(claim.findViewById(R.id.ensure_pay));
        idleUntil(claim::isFinishing);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("联系电话：王五 13917000014", text(row(prizeList(R.id.unget_list), 0), R.id.tv_phone));
        assertEquals("货到付款", text(prizeDetail("7141"), R.id.tv_fangshi));
    }

    @Test
    public void i5AnUnpaidPostageLeavesThePrizeToBeClaimedAgain() {
        // PayTask has no result set (tearDown cleared it), so the payment does not succeed. The
        // test waits for any new toast, then checks that the screen stays open, delivery is
        // refused and the row still reads as unclaimed. The same screen then succeeds with cash.
        StandIn.logIn(app, "13917000015");
        AddDizhiActivity claim = claimScreen("7151");
        fillCourier(claim, "赵六", "13917000015", "阳光花园1号楼201室");
        // The toast count is taken before the tap, so any toast raised by the failed payment
        // counts as new.
        int toasts = ShadowToast.shownToastCount();
        // The returned order is ignored; printedOrder is used here only to wait until the order
        // exists.
        printedOrder(() -> click(claim.findViewById(R.id.ensure_pay)));
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(claim.isFinishing());
        assertEquals("0", staff("deliver?id=7151&no=9803001"));
        View row = row(prizeList(R.id.unget_list), 0);
        assertEquals("点击填写收货方式", text(row, R.id.tv_phone));
        click(row);
        // An unpaid claim leaves the row tappable for a new claim screen, unlike the self-pickup
        // row in the earlier test, which opens a dialog.
        assertEquals(AddDizhiActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(claim.findViewById(R.id.pay_way_cash));
        click(claim.findViewById(R.id.ensure_pay));
        idleUntil(claim::isFinishing);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void i5AClaimNeedsNamePhoneAndAddressAndIsMadeOnce() {
        // Checks run in order: an empty name, then a 5-digit phone, then an address of a single
        // space, which counts as empty. Each refusal toast is read without idling, and the list
        // still shows the prize as unclaimed. After a pickup claim, a second claim screen for the
        // same prize is refused by the server and stays open.
        StandIn.logIn(app, "13917000016");
        AddDizhiActivity claim = claimScreen("7161");
        fillCourier(claim, "", "13917000016", "阳光花园1号楼201室");
        click(claim.findViewById(R.id.ensure_pay));
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        fillCourier(claim, "孙七", "12345", "阳光花园1号楼201室");
        click(claim.findViewById(R.id.ensure_pay));
        assertEquals("手机号不符合规则", ShadowToast.getTextOfLatestToast());
        fillCourier(claim, "孙七", "13917000016", " ");
        click(claim.findViewById(R.id.ensure_pay));
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("点击填写收货方式", text(row(prizeList(R.id.unget_list), 0), R.id.tv_phone));

        click(claim.findViewById(R.id.ensure_ziqu));
        idleUntil(claim::isFinishing);
        AddDizhiActivity again = claimScreen("7161");
        fillCourier(again, "孙七", "13917000016", "阳光花园1号楼201室");
        click(again.findViewById(R.id.pay_way_cash));
        click(again.findViewById(R.id.ensure_pay));
        idleUntil(() -> "该奖品已选择领取方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    // I6-I8: the share campaign

    @Test
    public void i6FriendsEarnedAGiftAndIReceiveIt() {
        // This user has a gift waiting, so the button reads as receive. Tapping it opens the
        // dialog with lipin_img, and confirming that dialog starts the contact screen with a gift
        // id. A new share screen then shows the share label, because the gift has been received.
        StandIn.logIn(app, "13917000020");
        FenXiangDeHaoLiActivity share = shareScreen();
        assertEquals("立即领取", text(share, R.id.tv_fenxiang_to_frinds));
        assertEquals("每邀请4位好友注册即可领取一张物业费抵用券", text(share, R.id.tv_fenxiang_jiangpin));
        click(share.findViewById(R.id.layout_fxdhl_lingqu));
        idleUntil(() -> StandIn.dialogWith(R.id.lipin_img) != null);
        click(StandIn.dialogWith(R.id.lipin_img).findViewById(R.id.btn_ensure));
        Intent toContact = nextStarted();
        assertEquals(ShouHuoXinXiTelePhonActivity.class.getName(), toContact.getComponent().getClassName());
        assertNotNull(toContact.getStringExtra(FenXiangDeHaoLiActivity.EXTR_GIFT_ID));

        assertEquals("分享推荐给好友", text(shareScreen(), R.id.tv_fenxiang_to_frinds));
    }

    @Test
    public void i6WithNoGiftToReceiveTheButtonSharesTheApp() {
        // With no gift waiting, the same button opens the share_friends dialog, and tapping that
        // view closes the dialog.
        StandIn.logIn(app, "13917000021");
        FenXiangDeHaoLiActivity share = shareScreen();
        assertEquals("分享推荐给好友", text(share, R.id.tv_fenxiang_to_frinds));
        click(share.findViewById(R.id.layout_fxdhl_lingqu));
        idleUntil(() -> StandIn.dialogWith(R.id.share_friends) != null);
        click(StandIn.dialogWith(R.id.share_friends).findViewById(R.id.share_friends));
        assertNull(StandIn.dialogWith(R.id.share_friends));
    }

    @Test
    public void i6TheShareGiftIconShowsOnlyWhileTheCampaignIsOn() {
        // The campaign flag lives in StandIn's server state. A second MainActivity is built after
        // turning it off because the first one already loaded with it on. The flag is set back in
        // finally, so later tests see the campaign on even if an assertion fails.
        StandIn.logIn(app, "13917000024");
        JsonObject seed = StandIn.server().state.seed;
        try {
            MainActivity on = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil(() -> on.findViewById(R.id.iv_home_li_pin).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, on.findViewById(R.id.iv_home_li_pin).getVisibility());
            click(on.findViewById(R.id.iv_home_li_pin));
            assertEquals(FenXiangDeHaoLiActivity.class.getName(), nextStarted().getComponent().getClassName());

            seed.addProperty("shareActivity", false);
            MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
            View icon = off.findViewById(R.id.iv_home_li_pin);
            idleUntil(() -> icon.getVisibility() == View.GONE);
            assertEquals(View.GONE, icon.getVisibility());
        } finally {
            seed.addProperty("shareActivity", true);
        }
    }

    @Test
    public void i7TheFriendsIInvitedWithTheStarsTheyEarned() {
        // Uses the same account as the no-gift share test; the friend rows show the mobile masked
        // as the server returns it, the invite time and the stars earned.
        StandIn.logIn(app, "13917000021");
        FenXiangDeHaoLiActivity share = shareScreen();
        click(share.findViewById(R.id.tv_fxdhl_haoyou));
        InviteFriendListActivity friends = Robolectric.buildActivity(InviteFriendListActivity.class, nextStarted()).setup().get();
        RecyclerView rows = ((SwipeRecyclerView) friends.findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        View first = row(rows, 0);
        assertEquals("135****3301", text(first, R.id.friend_mobile));
        assertEquals("2024-06-01 09:00", text(first, R.id.friend_time));
        assertEquals("+1颗星", text(first, R.id.friend_point));
    }

    @Test
    public void i8MyGiftsAndTheContactACouponNeeds() {
        // The gift is received by a direct call. The gifts screen is opened from the share screen,
        // and its row shows a pending status until a contact is given through tv_text4. Afterwards
        // the row shows the issued status with the name and mobile.
        JsonObject user = StandIn.logIn(app, "13917000022");
        receiveGift(user);
        FenXiangDeHaoLiActivity share = shareScreen();
        click(share.findViewById(R.id.tv_fxdhl_jiangp));
        Intent toGifts = nextStarted();
        View row = row(gifts(toGifts), 0);
        assertEquals("物业费抵用券20元", text(row, R.id.tv_text1));
        assertEquals("待完善信息", text(row, R.id.tv_text3));
        click(row.findViewById(R.id.tv_text4));
        ShouHuoXinXiTelePhonActivity contact = Robolectric.buildActivity(ShouHuoXinXiTelePhonActivity.class, nextStarted()).setup().get();
        giveContact(contact, "周八", "13917000022");
        idleUntil(contact::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The gifts screen is built again from the saved Intent, because nextStarted() has already
        // taken it off the queue.
        View done = row(gifts(toGifts), 0);
        assertEquals("已发放", text(done, R.id.tv_text3));
        assertEquals("周八", text(done, R.id.tv_text7));
        assertEquals("13917000022", text(done, R.id.tv_text8));
    }

    @Test
    public void i8AContactNeedsAValidMobileAndIsGivenOnce() {
        // A 10-digit mobile is refused at once. After one accepted contact, a second form built
        // from the same Intent is refused by the server and stays open.
        JsonObject user = StandIn.logIn(app, "13917000023");
        String gift = receiveGift(user);
        // The form Intent is built directly, carrying the gift id returned by receiveGift.
        Intent form = new Intent(app, ShouHuoXinXiTelePhonActivity.class).putExtra(FenXiangDeHaoLiActivity.EXTR_GIFT_ID, gift);
        ShouHuoXinXiTelePhonActivity contact = Robolectric.buildActivity(ShouHuoXinXiTelePhonActivity.class, form).setup().get();
        giveContact(contact, "吴九", "1391700002");
        assertEquals("手机号不符合规则", ShadowToast.getTextOfLatestToast());
        giveContact(contact, "吴九", "13917000023");
        idleUntil(contact::isFinishing);

        ShouHuoXinXiTelePhonActivity twice = Robolectric.buildActivity(ShouHuoXinXiTelePhonActivity.class, form).setup().get();
        giveContact(twice, "吴九", "13917000023");
        idleUntil(() -> "该礼品已填写过信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());
    }

    // Helpers

    /** A user's tap (ButterKnife takes one click per main-looper turn). */
    private static void click(View view) {
        // acceptClicks is called before every tap and the main looper is idled after it, so work
        // posted by the click has run before the test reads the screen or taps again.
        StandIn.acceptClicks();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call gives the next started
     * activity, or null once none is left.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Searches an Activity's or a View's tree; any other argument, or an id that is not a
     * TextView, makes the cast throw.
     */
    private static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Waits until the adapter holds more than position items (position 1 needs at least 2). It
     * then gives the RecyclerView an exact size and lays it out, because view holders exist only
     * after layout; without it, findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView rows, int position) {
        idleUntil(() -> rows.getAdapter().getItemCount() > position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps 扫码兑换礼包, reads the code in the scan screen and returns what the list opened (or null). */
    private Intent scan(LibaoListActivity list, String code) {
        // The toast count is taken first so that a refusal toast can be told apart from earlier
        // ones. The scanner must accept the code (handIn returns true), and its result code and
        // Intent are handed back to the list as if the scanner had returned.
        int toasts = ShadowToast.shownToastCount();
        click(list.findViewById(R.id.dalibao_btn_duihuan));
        Intent toScan = nextStarted();
        assertEquals(MyScanActivity.class.getName(), toScan.getComponent().getClassName());
        MyScanActivity scanner = Robolectric.buildActivity(MyScanActivity.class, toScan).setup().get();
        assertTrue(CaptureFragment.handIn(code));
        shadowOf(list).receiveResult(toScan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // A one-element array lets the lambda keep the Intent it polled, because nextStarted()
        // consumes it. The loop stops at a started screen or at a new toast, and returns null in
        // the toast case.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null || ShadowToast.shownToastCount() > toasts);
        return next[0];
    }

    /** Mine > 大礼包: the list of my packages, once loaded. */
    private static ListView packages() {
        // Waits only for an adapter to be set, not for rows, so an empty list can be returned and
        // counted as 0, as the refused-code test does.
        LibaoListActivity list = Robolectric.buildActivity(LibaoListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.dalibao_btn_list);
        idleUntil(() -> rows.getAdapter() != null);
        return rows;
    }

    private DalibaoDetailsActivity openPackage(ListView rows, int position) {
        // The row view from getView is passed as the clicked view, with the position used as both
        // the position and the id.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return Robolectric.buildActivity(DalibaoDetailsActivity.class, nextStarted()).setup().get();
    }

    /** Taps the first service's 预约 button. */
    private LibaoBookingActivity openBooking(DalibaoDetailsActivity details) {
        click(details.findViewById(R.id.dalibao_detail_cell_body_normal_button));
        return Robolectric.buildActivity(LibaoBookingActivity.class, nextStarted()).setup().get();
    }

    /** Opens the address list from the booking form and picks the first address. */
    private void pickAddress(LibaoBookingActivity booking) {
        // The address list must finish when its first row is tapped; its result code and Intent
        // are then passed to the booking screen as its activity result.
        click(booking.findViewById(R.id.exect_address));
        Intent toList = nextStarted();
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, toList).setup().get();
        click(row(addresses.findViewById(R.id.address_data), 0));
        assertTrue(addresses.isFinishing());
        shadowOf(booking).receiveResult(toList, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    /** Opens the time picker and takes its first date and time. */
    private static void pickTime(LibaoBookingActivity booking) {
        // OK is tapped without turning the wheels, so the picker's initial date and time are
        // taken.
        click(booking.findViewById(R.id.exect_time));
        click(StandIn.dialogWith(R.id.date_wheel).findViewById(R.id.dialog_ok));
    }

    /** The claim screen for a prize, as the prize list opens it. */
    private static AddDizhiActivity claimScreen(String prizeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDizhiActivity.class)
                .putExtra(AddDizhiActivity.EXTRA_JIANGPIN_ID, prizeId);
        AddDizhiActivity claim = Robolectric.buildActivity(AddDizhiActivity.class, intent).setup().get();
        // Waits until ensure_ziqu is in the view tree, so the callers' taps find their buttons.
        idleUntil(() -> claim.findViewById(R.id.ensure_ziqu) != null);
        return claim;
    }

    /**
     * Only fills the three fields; callers choose the payment way and submit, so one screen can be
     * refilled between attempts.
     */
    private static void fillCourier(AddDizhiActivity claim, String name, String phone, String address) {
        ((EditText) claim.findViewById(R.id.name_edit)).setText(name);
        ((EditText) claim.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) claim.findViewById(R.id.address_edit)).setText(address);
    }

    /** Mine > 我的奖品 opened anew: one of its two lists. */
    private static RecyclerView prizeList(int listId) {
        // Waits for at least one row, so it suits only lists that are expected to be non-empty.
        MyRewordListActivity prizes = Robolectric.buildActivity(MyRewordListActivity.class).setup().get();
        RecyclerView rows = prizes.findViewById(listId);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private static JiangpinDetailActivity prizeDetail(String prizeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiangpinDetailActivity.class)
                .putExtra(JiangpinDetailActivity.EXTRA_JIANGPIN_ID, prizeId);
        JiangpinDetailActivity detail = Robolectric.buildActivity(JiangpinDetailActivity.class, intent).setup().get();
        // An empty tv_name means the detail has not loaded yet.
        idleUntil(() -> !text(detail, R.id.tv_name).isEmpty());
        return detail;
    }

    /** Runs the action and returns the postage order that the stand-in then printed on its console. */
    private static String printedOrder(Runnable action) {
        // Swaps System.out for an autoflushing capture, runs the action, and waits for a line
        // matching "postage order <id>:". System.out is restored in finally even if the wait
        // fails. For a printed line "postage order abc: …" the result is "abc"; without a match
        // the result is null.
        PrintStream console = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        Pattern order = Pattern.compile("postage order (\\S+):");
        System.setOut(new PrintStream(seen, true));
        try {
            action.run();
            idleUntil(() -> order.matcher(seen.toString()).find());
        } finally {
            System.setOut(console);
        }
        Matcher matcher = order.matcher(seen.toString());
        return matcher.find() ? matcher.group(1) : null;
    }

    private static FenXiangDeHaoLiActivity shareScreen() {
        FenXiangDeHaoLiActivity share = Robolectric.buildActivity(FenXiangDeHaoLiActivity.class).setup().get();
        // The empty campaign description shows the screen has not loaded yet.
        idleUntil(() -> !text(share, R.id.tv_fenxiang_jiangpin).isEmpty());
        return share;
    }

    private static RecyclerView gifts(Intent toGifts) {
        YiHuoDeJiangPinActivity gifts = Robolectric.buildActivity(YiHuoDeJiangPinActivity.class, toGifts).setup().get();
        // Returns the inner RecyclerView without waiting; row() does the waiting.
        return ((SwipeRecyclerView) gifts.findViewById(R.id.data_listview)).getRecyclerView();
    }

    private static void giveContact(ShouHuoXinXiTelePhonActivity contact, String name, String mobile) {
        ((EditText) contact.findViewById(R.id.et_shouhuo_name)).setText(name);
        ((EditText) contact.findViewById(R.id.et_shouhuo_telep)).setText(mobile);
        click(contact.findViewById(R.id.btn_shouhuo_commit));
    }

    /** A code redeemed as the confirm screen redeems it. */
    private static void redeem(JsonObject user, String code) {
        // The server's flag must be "1", meaning the redemption was accepted.
        assertEquals("1", flag(call("giftpackage/exchangeCode.do?code=" + code + "&user_id=" + user.get("user_id").getAsString())));
    }

    /** The address 阳光花园2号楼101室, added as the address screens add it. */
    private static void addAddress(JsonObject user) {
        // The ids are sent fixed; the server must answer with flag "1".
        assertEquals("1", flag(call("user/add_address.do?user_id=" + user.get("user_id").getAsString()
                + "&type=1&xiaoqu_id=1&house_id=102&room_id=102101")));
    }

    /** The gift the share screen receives; returns its id. */
    private static String receiveGift(JsonObject user) {
        // The gift id is read from infoMap.giftId of the same reply whose flag must be "1".
        JsonObject reply = call("friendshare/receive_gift.do?userId=" + user.get("user_id").getAsString());
        assertEquals("1", flag(reply));
        return reply.getAsJsonObject("infoMap").get("giftId").getAsString();
    }

    /** A staff route of the gift area; returns the reply's flag. */
    private static String staff(String pathAndQuery) {
        // Prefixes staff/gift/, so staff("deliver?id=7111") calls
        // wisdom3/staff/gift/deliver?id=7111; tests compare the flag as the string "0" or "1".
        return flag(call("staff/gift/" + pathAndQuery));
    }

    private static String flag(JsonObject reply) {
        // A reply without infoMap or flag makes this throw a NullPointerException.
        return reply.getAsJsonObject("infoMap").get("flag").getAsString();
    }

    private static JsonObject call(String pathAndQuery) {
        // Every direct call goes through StandIn.call under the wisdom3/ prefix.
        return StandIn.call("wisdom3/" + pathAndQuery);
    }
}
