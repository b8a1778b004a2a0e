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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldario.weselife.activity.ChargeOnlineActivity;
import com.taldario.weselife.activity.ChongdianRecordActivity;
import com.taldario.weselife.activity.DevicePortActivity;
import com.taldario.weselife.activity.EnsureEleRechargeActivity;
import com.taldario.weselife.activity.LastRechargeActivity;
import com.taldario.weselife.activity.MyAllRecordActivity;
import com.taldario.weselife.activity.MyScanActivity;
import com.taldario.weselife.activity.RechargeActivity;
import com.taldario.weselife.activity.RechargeCardActivity;
import com.taldario.weselife.activity.RechargeRecordDetailActivity;
import com.taldario.weselife.activity.RechargeReordListActivity;
import com.taldario.weselife.activity.ScanHelpActivity;
import com.taldario.weselife.activity.UseAndRechargeRecordActivity;
import com.taldario.weselife.entity.DeviceMap;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.taldario.weselife.wxapi.WXPayEntryActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Charging jobs F1-F10 against the backend stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest {
    /**
     * The Robolectric application. It is used to pop started Intents, count toasts, grant
     * permissions and read string resources.
     */
    private Application app;

    @Before
    public void setUp() {
        // This is fetched fresh for each test, because Robolectric builds a new application for
        // every test method.
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        // Resets the click gate before any test taps, so the first tap in a test is never
        // swallowed.
        StandIn.acceptClicks();
        // CAMERA is granted on the application shadow before any scan screen is built in scan().
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Clears the forced PayTask result that f4 sets, so it cannot carry into a later test such
        // as the unpaid top-up, which pays by Alipay without forcing a result.
        PayTask.setResultForTest(null);
    }

    // F1-F10

    @Test
    public void f1TheHubShowsTheBalanceAndLeadsToTopUpAndRecords() {
        // Every test logs in with its own number, so no test reads another test's balance, orders
        // or sessions.
        JsonObject user = StandIn.logIn(app, "13914000001");
        // The balance is seeded before the hub is built, so the hub's first balance fetch already
        // returns 6.50.
        credit(user, "6.50");
        ChargeOnlineActivity hub = Robolectric.buildActivity(ChargeOnlineActivity.class).setup().get();
        TextView balance = hub.findViewById(R.id.balance_money);
        // The balance arrives asynchronously, so the looper is idled until the text matches before
        // the assertion.
        idleUntil(() -> "6.50".equals(balance.getText().toString()));
        assertEquals("6.50", balance.getText().toString());

        // The top-up screen receives the balance the hub shows as an extra, so it can display it
        // without asking the backend again.
        Intent topUp = clickAndFollow(hub, R.id.recharge_account);
        assertEquals(RechargeActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("6.50", topUp.getStringExtra(RechargeActivity.EXTRA_BALANCE));
        // Each clickAndFollow pops its own started Intent, so these two checks see the record
        // screens opened by their own taps and not an earlier one.
        assertEquals(ChongdianRecordActivity.class.getName(), clickAndFollow(hub, R.id.recharge_ele_record).getComponent().getClassName());
        assertEquals(MyAllRecordActivity.class.getName(), clickAndFollow(hub, R.id.my_orders).getComponent().getClassName());
    }

    @Test
    public void f2ScanAPileAndStartChargingOnAFreePort() {
        JsonObject user = StandIn.logIn(app, "13914000002");
        credit(user, "5.00");
        ChargeOnlineActivity hub = Robolectric.buildActivity(ChargeOnlineActivity.class).setup().get();
        // scan() goes through the real scan screen and returns the Intent the hub started after
        // reading the pile code.
        Intent toPorts = scan(hub, R.id.scan_ele, "86001001");
        DevicePortActivity ports = Robolectric.buildActivity(DevicePortActivity.class, toPorts).setup().get();
        assertEquals("阳光花园东门车棚", text(ports, R.id.device_address));

        // Port numbers are 1-based; clickPort taps grid position 3 for port 4.
        Intent toEnsure = clickPort(ports, 4);
        EnsureEleRechargeActivity ensure = Robolectric.buildActivity(EnsureEleRechargeActivity.class, toEnsure).setup().get();
        // The confirmation screen fetches the balance itself, so the test waits for 5.00 to appear
        // before paying.
        idleUntil(() -> text(ensure, R.id.remain_money).contains("5.00"));
        assertEquals("4", text(ensure, R.id.device_port));
        // No amount is picked before paying, so the screen's default amount is used. The start
        // dialog below shows it as 2.
        click(ensure.findViewById(R.id.go_to_pay));
        // The dialog holding tv_bianhao is the start confirmation. It appears only after the
        // server accepts the start.
        idleUntil(() -> StandIn.dialogWith(R.id.tv_bianhao) != null);
        Dialog started = StandIn.dialogWith(R.id.tv_bianhao);
        assertEquals("86001001", ((TextView) started.findViewById(R.id.tv_bianhao)).getText().toString());
        assertEquals("2", ((TextView) started.findViewById(R.id.tv_money)).getText().toString());
        // Confirming the dialog finishes the screen with RESULT_OK, which tells the caller that a
        // session began.
        click(started.findViewById(R.id.btn_ensure));
        idleUntil(ensure::isFinishing);

        assertTrue(ensure.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ensure).getResultCode());
        // The worked number is 5.00 credited minus the 2 charged, which leaves 3.00 in the user's
        // record.
        assertEquals("3.00", user.get("balance").getAsString());
        // The port's own record now reports canCharge "false", so the start really took the port.
        JsonObject port = portInfo(user, "86001001", 4);
        assertEquals("false", port.get("canCharge").getAsString());
    }

    @Test
    public void f3TheLastSessionIsTheNewestOneOrNone() {
        JsonObject user = StandIn.logIn(app, "13914000003");
        // The port screen is built straight from a fetched DeviceMap instead of a scan. The test
        // needs only its right_text link.
        Intent toPorts = new Intent(app, DevicePortActivity.class)
                .putExtra(DevicePortActivity.EXTRA_PORT_MAP, deviceMap(user, "86001001"));
        DevicePortActivity ports = Robolectric.buildActivity(DevicePortActivity.class, toPorts).setup().get();
        // The same toLast Intent is reused below to build a second last-session screen after a
        // session exists.
        Intent toLast = clickAndFollow(ports, R.id.right_text);
        LastRechargeActivity none = Robolectric.buildActivity(LastRechargeActivity.class, toLast).setup().get();
        // Both layouts start hidden; the reply shows one of them.
        idleUntil(() -> none.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE
                || none.findViewById(R.id.last_layout).getVisibility() == View.VISIBLE);
        // A user with no session gets the no-data layout and not an empty session layout.
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_data_layout).getVisibility());

        // Crediting 3.00 and starting port 5 for 3 spends the whole balance. This gives exactly
        // one running session.
        credit(user, "3.00");
        start(user, "86001001", 5, "3");
        LastRechargeActivity last = Robolectric.buildActivity(LastRechargeActivity.class, toLast).setup().get();
        // A freshly built screen refetches. A non-empty address means the session reply has
        // arrived.
        idleUntil(() -> !text(last, R.id.address_title).isEmpty());
        assertEquals(View.GONE, last.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals("阳光花园东门车棚", text(last, R.id.address_title));
        assertEquals("86001001", text(last, R.id.device_id));
        assertEquals("5", text(last, R.id.port_id));
        // The session is still running, so the end time is empty.
        assertEquals("", text(last, R.id.end_time));
    }

    @Test
    public void f4AnAlipayTopUpIsCreditedOnceWhenThePaymentIsNotified() {
        JsonObject user = StandIn.logIn(app, "13914000004");
        RechargeActivity topUp = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class).putExtra(RechargeActivity.EXTRA_BALANCE, "0.00")).setup().get();
        // The third amount tile opens the custom-amount dialog, which customAmount fills in.
        click(topUp.findViewById(R.id.money_three_layout));
        // The typed "12.5" is stored on the order with two decimals as "12.50", as the order check
        // below shows.
        customAmount("12.5");
        // PayTask's test hook returns this map instead of opening the payment SDK.
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        click(topUp.findViewById(R.id.go_to_pay));
        // A reported payment success closes the top-up screen and shows the success toast.
        idleUntil(topUp::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        JsonObject order = lastOrder(user);
        assertEquals("12.50", order.get("amount").getAsString());
        // The client's success report credits nothing on its own. The balance key is still absent
        // until the payment notice arrives.
        assertFalse(user.has("balance"));
        // The notice is sent twice and both replies carry flag "1", yet the balance below is 12.50
        // and not 25.00. The credit is applied once per order.
        assertEquals("1", staff("charge/paid?order=" + order.get("order").getAsString()));
        assertEquals("1", staff("charge/paid?order=" + order.get("order").getAsString()));
        assertEquals("12.50", user.get("balance").getAsString());
    }

    @Test
    public void f5TopUpRecordsListThePaidTopUpsWithTheirDetail() {
        JsonObject user = StandIn.logIn(app, "13914000005");
        // credit() returns the order number, which the detail screen is checked against below.
        String order = credit(user, "3.00");
        // This is built without the balance extra; this test uses only its record link.
        RechargeActivity topUp = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Intent toList = clickAndFollow(topUp, R.id.recharge_record);
        RechargeReordListActivity list = Robolectric.buildActivity(RechargeReordListActivity.class, toList).setup().get();
        // SwipeRecyclerView wraps the RecyclerView, which holds the adapter and view holders.
        RecyclerView rows = ((SwipeRecyclerView) list.findViewById(R.id.data_listview)).getRecyclerView();
        // Exactly one paid top-up exists, so the list should settle at one row.
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        View row = layoutAndGet(rows, 0);
        assertEquals("3.00", ((TextView) row.findViewById(R.id.recharge_money)).getText().toString());

        // Tapping the row opens its detail. That start is popped from the application shadow, not
        // from this list activity.
        click(row);
        Intent toDetail = shadowOf(app).getNextStartedActivity();
        RechargeRecordDetailActivity detail = Robolectric.buildActivity(RechargeRecordDetailActivity.class, toDetail).setup().get();
        // The detail shows only the part after the last '-'. An order such as "x-y-42" displays as
        // "42".
        assertEquals(order.substring(order.lastIndexOf('-') + 1), detailText(detail, R.id.order_num));
        assertEquals("支付宝", detailText(detail, R.id.pay_way));
        // The remaining money after this first top-up equals its own 3.00.
        assertEquals("3.00", detailText(detail, R.id.remain_money));
    }

    @Test
    public void f6ChargingRecordsShowRunningAndEndedSessions() {
        JsonObject user = StandIn.logIn(app, "13914000006");
        credit(user, "2.00");
        // Starting port 1 for 2 spends the 2.00 credit, so the record shows a running session of
        // 2.00.
        start(user, "86001002", 1, "2");
        ChongdianRecordActivity running = Robolectric.buildActivity(ChongdianRecordActivity.class).setup().get();
        View row = firstRow(((SwipeRecyclerView) running.findViewById(R.id.data_listview)).getRecyclerView());
        assertEquals("充电中", ((TextView) row.findViewById(R.id.chongdian_status)).getText().toString());
        assertEquals("2.00元", ((TextView) row.findViewById(R.id.chogndian_moeny)).getText().toString());

        // The staff end route closes the session with 0.85 used. Flag "1" means it was found and
        // ended.
        assertEquals("1", staff("charge/end?device=86001002&port=1&power=0.85"));
        // A new screen is built to refetch, because the earlier one holds the running state it
        // already loaded.
        ChongdianRecordActivity ended = Robolectric.buildActivity(ChongdianRecordActivity.class).setup().get();
        View endedRow = firstRow(((SwipeRecyclerView) ended.findViewById(R.id.data_listview)).getRecyclerView());
        assertEquals("已完成", ((TextView) endedRow.findViewById(R.id.chongdian_status)).getText().toString());
        assertEquals("0.85度", ((TextView) endedRow.findViewById(R.id.use_dianliang)).getText().toString());
    }

    @Test
    public void f7AllRecordsListSessionsAndTopUpsNewestFirst() {
        JsonObject user = StandIn.logIn(app, "13914000007");
        // 5.00 is credited, then 2 is spent on port 2, so the session row shows 3.00 left, which
        // is 5.00 − 2.
        credit(user, "5.00");
        start(user, "86001002", 2, "2");
        MyAllRecordActivity all = Robolectric.buildActivity(MyAllRecordActivity.class).setup().get();
        RecyclerView rows = ((SwipeRecyclerView) all.findViewById(R.id.data_listview)).getRecyclerView();
        // Both the session and the top-up must arrive before the rows are laid out.
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The session was created last, so newest first puts it at position 0 and the top-up at 1.
        View session = layoutAndGet(rows, 0);
        // The title joins the device address and the port number.
        assertEquals("阳光花园北门车棚 2号端口", ((TextView) session.findViewById(R.id.title)).getText().toString());
        assertEquals("3.00", ((TextView) session.findViewById(R.id.item_remain)).getText().toString());
        View topUp = layoutAndGet(rows, 1);
        assertEquals("5.00", ((TextView) topUp.findViewById(R.id.recharge_money)).getText().toString());
    }

    @Test
    public void f8TheScanHelpOpensFromTheHub() {
        StandIn.logIn(app, "13914000008");
        ChargeOnlineActivity hub = Robolectric.buildActivity(ChargeOnlineActivity.class).setup().get();
        Intent help = clickAndFollow(hub, R.id.scan_help);
        ScanHelpActivity screen = Robolectric.buildActivity(ScanHelpActivity.class, help).setup().get();
        // Only the title is checked. It must match the scan_help string resource.
        assertEquals(app.getString(R.string.scan_help), text(screen, R.id.title_text));
    }

    @Test
    public void f9ACardTopUpByWeChatIsCreditedToTheScannedCard() {
        JsonObject user = StandIn.logIn(app, "13914000009");
        BigDecimal before = cardBalance("000314");
        ChargeOnlineActivity hub = Robolectric.buildActivity(ChargeOnlineActivity.class).setup().get();
        // The card button reads the code through the same scan flow as piles, but the hub opens
        // the card screen.
        Intent toCard = scan(hub, R.id.scan_for_echarge, "000314");
        RechargeCardActivity card = Robolectric.buildActivity(RechargeCardActivity.class, toCard).setup().get();
        assertEquals(before.toPlainString(), text(card, R.id.balance_money));
        assertEquals("卡号：000314", text(card, R.id.card_num));

        // The WeChat tile is picked first, so go_to_pay requests a WeChat order and not an Alipay
        // one.
        click(card.findViewById(R.id.pay_way_wx));
        click(card.findViewById(R.id.go_to_pay));
        // The order appears on the user's charge.orders before any payment confirmation. This
        // shows the request alone is recorded.
        idleUntil(() -> lastOrder(user) != null);
        JsonObject order = lastOrder(user);
        assertEquals("000314", order.get("card_number").getAsString());
        // This broadcast reports the WeChat payment to the card screen. setPackage keeps it inside
        // this app.
        app.sendBroadcast(new Intent(WXPayEntryActivity.BRODCAST_ACTION_WECHAT_PAY).setPackage(app.getPackageName()));
        idleUntil(card::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // Only the staff paid notice moves money. The card gains exactly 1, the default price
        // here.
        staff("charge/paid?order=" + order.get("order").getAsString());
        // BigDecimal.equals also compares scale. Both sides come from the same balance reply
        // format, so 1.00 + 1 matches a reply of 2.00.
        assertEquals(before.add(BigDecimal.ONE), cardBalance("000314"));
        // A card top-up credits the card and leaves the account balance untouched.
        assertFalse(user.has("balance"));
    }

    @Test
    public void f10ACardsHistoryListsItsTopUpsAndUses() {
        JsonObject user = StandIn.logIn(app, "13914000010");
        // The card order for 4 is requested directly with the backend route, skipping the card
        // screen's payment step.
        String order = call("charge/request_pay_for_card_by_ali.do?user_id=" + user.get("user_id").getAsString()
                + "&pay_type=alipay&price=4&card_number=000313").getAsJsonObject("infoMap")
                .getAsJsonObject("result").get("outTradeNo").getAsString();
        staff("charge/paid?order=" + order);
        // The card screen is opened with EXTRA_CARD_NUM instead of scanning, so only its history
        // link matters.
        RechargeCardActivity card = Robolectric.buildActivity(RechargeCardActivity.class, new Intent(app, RechargeCardActivity.class)
                .putExtra(RechargeCardActivity.EXTRA_CARD_NUM, "000313")).setup().get();
        Intent toHistory = clickAndFollow(card, R.id.recharge_record);
        UseAndRechargeRecordActivity history = Robolectric.buildActivity(UseAndRechargeRecordActivity.class, toHistory).setup().get();
        ViewPager pages = history.findViewById(R.id.vp_content);
        TabLayout tabs = history.findViewById(R.id.tl_tabs);

        RecyclerView all = listOfPage(pages, 0);
        idleUntil(() -> all.getAdapter().getItemCount() >= 3);
        assertEquals("充电卡充值", ((TextView) layoutAndGet(all, 0).findViewById(R.id.title)).getText().toString());
        // Each tab is selected before its page's list is read, so the pager sets up that page and
        // its fragment loads.
        tabs.getTabAt(1).select();
        RecyclerView topUps = listOfPage(pages, 1);
        idleUntil(() -> topUps.getAdapter().getItemCount() >= 1);
        assertEquals("4.00", ((TextView) layoutAndGet(topUps, 0).findViewById(R.id.recharge_money)).getText().toString());
        tabs.getTabAt(2).select();
        RecyclerView uses = listOfPage(pages, 2);
        idleUntil(() -> uses.getAdapter().getItemCount() == 2);
        assertEquals("结束  使用1.6度电", ((TextView) layoutAndGet(uses, 0).findViewById(R.id.title)).getText().toString());
    }

    // Rules and error paths

    @Test
    public void unknownPileAndCardCodesAreRefusedOnTheHub() {
        StandIn.logIn(app, "13914000011");
        ChargeOnlineActivity hub = Robolectric.buildActivity(ChargeOnlineActivity.class).setup().get();
        // A scan that the hub refuses starts nothing, so scan() returns null and the refusal shows
        // as a toast.
        assertNull(scan(hub, R.id.scan_ele, "NOT-A-PILE"));
        assertEquals("未找到该充电设备，请扫描充电桩上的二维码", ShadowToast.getTextOfLatestToast());
        // An unknown card number is refused the same way, with its own toast.
        assertNull(scan(hub, R.id.scan_for_echarge, "999999"));
        assertEquals("未找到该充电卡，请扫描充电卡上的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooLittleBalanceLeadsToTopUpWithoutStarting() {
        JsonObject user = StandIn.logIn(app, "13914000012");
        // No credit is added, so the screen shows a balance of 0.00.
        EnsureEleRechargeActivity ensure = ensure(user, "86002001", 3);
        // The second amount tile is more than the zero balance, so paying must stop at the
        // client-side check.
        click(ensure.findViewById(R.id.money_two_layout));
        click(ensure.findViewById(R.id.go_to_pay));
        // The tip dialog shows right after the tap without idling. This shows the check runs
        // before any server call.
        Dialog tooLittle = StandIn.dialogWith(R.id.tip_content);
        assertEquals("余额不足,请前去充值！", ((TextView) tooLittle.findViewById(R.id.tip_content)).getText().toString());
        // Confirming the tip opens the top-up screen and passes the current 0.00 balance.
        click(tooLittle.findViewById(R.id.btn_ensure));
        Intent toTopUp = shadowOf(app).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), toTopUp.getComponent().getClassName());
        assertEquals("0.00", toTopUp.getStringExtra(RechargeActivity.EXTRA_BALANCE));
        assertFalse(ensure.isFinishing());
        // The guard reads missing charge data as no sessions, so the check holds both when no
        // charge object exists and when the list is empty.
        assertFalse(user.has("charge") && user.getAsJsonObject("charge").getAsJsonArray("sessions").size() > 0);
    }

    @Test
    public void customAmountsAreLimitedToPositiveAmountsWithTwoDecimals() {
        JsonObject user = StandIn.logIn(app, "13914000013");
        credit(user, "3.00");
        EnsureEleRechargeActivity ensure = ensure(user, "86002001", 3);
        // The tips icon opens the rules dialog. close_img must dismiss it.
        click(ensure.findViewById(R.id.icon_tips));
        Dialog rules = StandIn.dialogWith(R.id.close_img);
        assertNotNull(rules);
        click(rules.findViewById(R.id.close_img));
        assertFalse(rules.isShowing());
        click(ensure.findViewById(R.id.money_three_layout));
        EditText input = StandIn.dialogWith(R.id.money_input).findViewById(R.id.money_input);
        // The input filter rejects a third decimal, so the field is left empty instead of keeping
        // 1.234.
        input.setText("1.234");
        assertEquals("", input.getText().toString());
        // Letters are rejected the same way, so "1.5a" leaves the field empty.
        input.setText("1.5a");
        assertEquals("", input.getText().toString());
        // Confirming an empty field keeps no amount, so paying afterwards asks for one.
        click(StandIn.dialogWith(R.id.money_input).findViewById(R.id.btn_ensure));
        click(ensure.findViewById(R.id.go_to_pay));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        click(ensure.findViewById(R.id.money_three_layout));
        // "0" passes the input filter but is refused when paying.
        customAmount("0");
        click(ensure.findViewById(R.id.go_to_pay));
        assertEquals("输入金额不能小于0", ShadowToast.getTextOfLatestToast());
        click(ensure.findViewById(R.id.money_three_layout));
        // 3.01 is one cent over the 3.00 balance. The insufficient-balance tip shows, and the
        // balance is unchanged.
        customAmount("3.01");
        click(ensure.findViewById(R.id.go_to_pay));
        assertNotNull(StandIn.dialogWith(R.id.tip_content));
        assertEquals("3.00", user.get("balance").getAsString());
    }

    @Test
    public void theServerRefusesABusyPortAndABalanceSpentMeanwhile() {
        // Two users are needed: the other user takes port 1 while this user's screen still shows
        // it as free.
        JsonObject other = StandIn.logIn(app, "13914000015");
        JsonObject user = StandIn.logIn(app, "13914000014");
        credit(user, "2.00");
        credit(other, "2.00");
        EnsureEleRechargeActivity busy = ensure(user, "86002001", 1);
        // The start happens after the screen loaded port 1, so the screen's view of the port is
        // stale when the user pays.
        start(other, "86002001", 1, "2");
        click(busy.findViewById(R.id.go_to_pay));
        // The refusal comes from the server reply, so the test waits for the toast.
        idleUntil(() -> "该端口正在充电，请选择其他端口".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该端口正在充电，请选择其他端口", ShadowToast.getTextOfLatestToast());
        // A refused start leaves the screen open so another port can be chosen.
        assertFalse(busy.isFinishing());
        assertEquals("false", portInfo(user, "86002001", 1).get("canCharge").getAsString());

        // The screen loads with 2.00 shown. Then the user spends all 2.00 on port 4, so the later
        // tap pays from a balance that is already gone.
        EnsureEleRechargeActivity stale = ensure(user, "86002001", 2);
        start(user, "86002001", 4, "2");
        click(stale.findViewById(R.id.go_to_pay));
        idleUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", user.get("balance").getAsString());
        // Port 2 stays free because the refused start never took it.
        assertEquals("true", portInfo(user, "86002001", 2).get("canCharge").getAsString());
    }

    @Test
    public void anUnpaidTopUpChangesNothing() {
        JsonObject user = StandIn.logIn(app, "13914000016");
        // Both screens are built without the balance extra. Nothing is credited, so any payment
        // must fail to change the balance.
        RechargeActivity alipay = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // No PayTask result is forced here, because tearDown cleared it. The test waits for
        // whatever toast the Alipay attempt gives.
        click(alipay.findViewById(R.id.go_to_pay));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        RechargeActivity weChat = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(weChat.findViewById(R.id.pay_way_wx));
        click(weChat.findViewById(R.id.go_to_pay));
        // Both attempts still record an order each. The wait ends when the second, the WeChat one,
        // is stored.
        idleUntil(() -> user.getAsJsonObject("charge").getAsJsonArray("orders").size() == 2);

        assertFalse(alipay.isFinishing());
        assertFalse(weChat.isFinishing());
        assertFalse(user.has("balance"));
        JsonObject records = call("charge/chongzhiList.do?userId=" + user.get("user_id").getAsString());
        // The top-up list shows only credited top-ups, so two unpaid orders leave it empty.
        assertEquals(0, records.getAsJsonObject("infoMap").getAsJsonArray("chongzhiList").size());
        assertEquals("0", staff("charge/paid?order=charge-105394-wx-none"));
    }

    // Helpers

    /** A user's tap (ButterKnife takes one click per main-looper turn). */
    private static void click(View view) {
        // The gate is reset before every tap, so taps made back to back without idling all reach
        // their handlers.
        StandIn.acceptClicks();
        view.performClick();
    }

    /** Clicks the view and returns the activity it started. */
    private Intent clickAndFollow(Activity activity, int viewId) {
        click(activity.findViewById(viewId));
        // getNextStartedActivity removes the Intent it returns. It returns null when the tap
        // started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Clicks a scan button, reads the code in the scan screen and returns what the hub opened (or null). */
    private Intent scan(ChargeOnlineActivity hub, int button, String code) {
        // The toast count is taken before scanning, so a refusal toast can be told apart from
        // toasts shown earlier.
        int toasts = shadowOf(app).getShownToasts().size();
        Intent toScan = clickAndFollow(hub, button);
        assertEquals(MyScanActivity.class.getName(), toScan.getComponent().getClassName());
        MyScanActivity scanner = Robolectric.buildActivity(MyScanActivity.class, toScan).setup().get();
        // handIn feeds the code to the capture fragment as if the camera had read it. It must
        // report that it was accepted.
        assertTrue(CaptureFragment.handIn(code));
        // The scanner's result is delivered to the hub as the reply to toScan. This is how the
        // hub's result handling receives the code.
        shadowOf(hub).receiveResult(toScan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // A one-element array lets the lambda store the Intent it pops while also using it as the
        // loop condition.
        Intent[] next = new Intent[1];
        // The wait ends on either outcome: a started screen or one new toast. In the toast case
        // next[0] stays null.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null || shadowOf(app).getShownToasts().size() > toasts);
        return next[0];
    }

    private Intent clickPort(DevicePortActivity ports, int portId) {
        RecyclerView grid = ports.findViewById(R.id.port_list_view);
        // Grid positions are 0-based, so port 1 is position 0.
        click(layoutAndGet(grid, portId - 1));
        return shadowOf(app).getNextStartedActivity();
    }

    private EnsureEleRechargeActivity ensure(JsonObject user, String deviceId, int port) {
        // The confirmation screen is built directly from a fetched device map and a port id,
        // skipping the scan and the port grid.
        Intent intent = new Intent(app, EnsureEleRechargeActivity.class)
                .putExtra(DevicePortActivity.EXTRA_PORT_MAP, deviceMap(user, deviceId))
                .putExtra(EnsureEleRechargeActivity.EXTRA_PORT_ID, port);
        EnsureEleRechargeActivity ensure = Robolectric.buildActivity(EnsureEleRechargeActivity.class, intent).setup().get();
        // The screen is returned only once it shows the user's current balance, so later taps
        // never run before the balance reply.
        idleUntil(() -> text(ensure, R.id.remain_money).contains(balanceOf(user)));
        return ensure;
    }

    /** Types the amount into the MoneyDialog on top and confirms it. */
    private static void customAmount(String amount) {
        // The topmost dialog holding money_input is the one the last amount tap opened.
        Dialog dialog = StandIn.dialogWith(R.id.money_input);
        ((EditText) dialog.findViewById(R.id.money_input)).setText(amount);
        click(dialog.findViewById(R.id.btn_ensure));
    }

    private static View firstRow(RecyclerView rows) {
        // Rows load asynchronously, so the test waits for at least one row before forcing layout.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        return layoutAndGet(rows, 0);
    }

    private static View layoutAndGet(RecyclerView rows, int position) {
        // RecyclerView creates view holders only during layout. Measuring at a fixed 1080 by 4000
        // lets the holders for on-screen rows exist, otherwise the lookup below returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView listOfPage(ViewPager pages, int page) {
        idleUntil(() -> pages.getAdapter() != null);
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)
                pages.getAdapter().instantiateItem(pages, page);
        idleUntil(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.data_list);
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    private static String detailText(Activity activity, int viewId) {
        // Each detail row is an included layout, and its value sits in the nested item_content
        // view.
        return ((TextView) activity.findViewById(viewId).findViewById(R.id.item_content)).getText().toString();
    }

    private static String balanceOf(JsonObject user) {
        // A user who was never credited has no balance key. The screens show that as 0.00, which
        // is the text ensure() waits for.
        return user.has("balance") ? user.get("balance").getAsString() : "0.00";
    }

    private static JsonObject lastOrder(JsonObject user) {
        // A user who has never requested a payment has no charge object, so null here means no
        // order yet.
        if (!user.has("charge")) {
            return null;
        }
        JsonArray orders = user.getAsJsonObject("charge").getAsJsonArray("orders");
        // Orders are appended as they are requested, so the last entry is the newest.
        return orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** A paid account top-up, as the provider's notice credits it; returns the order number. */
    private static String credit(JsonObject user, String amount) {
        // The Alipay order request alone does not credit anything. The staff paid notice on the
        // returned order number is what adds the balance.
        String order = call("charge/request_pay_by_ali.do?user_id=" + user.get("user_id").getAsString()
                + "&pay_type=alipay&price=" + amount).getAsJsonObject("infoMap")
                .getAsJsonObject("result").get("outTradeNo").getAsString();
        staff("charge/paid?order=" + order);
        return order;
    }

    /** A session started as the app starts one (used to set up other screens' data). */
    private static void start(JsonObject user, String deviceId, int port, String amount) {
        JsonObject reply = call("charge/v2.0/startCharge.do?userId=" + user.get("user_id").getAsString()
                + "&portId=" + port + "&deviceId=" + deviceId + "&amount=" + amount);
        // Flag "1" is required, so a refused set-up start fails here and not in a later, confusing
        // assertion.
        assertEquals("1", reply.getAsJsonObject("infoMap").get("flag").getAsString());
    }

    private static DeviceMap deviceMap(JsonObject user, String deviceId) {
        JsonObject reply = call("charge/queryChargeDeviceInfoByDeviceId.do?userId=" + user.get("user_id").getAsString()
                + "&deviceId=" + deviceId);
        // infoMap is parsed into the DeviceMap the port and confirmation screens take as
        // EXTRA_PORT_MAP.
        return new Gson().fromJson(reply.get("infoMap"), DeviceMap.class);
    }

    private static JsonObject portInfo(JsonObject user, String deviceId, int port) {
        JsonObject reply = call("charge/queryChargeDeviceInfoByDeviceId.do?userId=" + user.get("user_id").getAsString()
                + "&deviceId=" + deviceId);
        // This uses the same device route as deviceMap, but reads the raw port entry. Port n is
        // list index n − 1.
        return reply.getAsJsonObject("infoMap").getAsJsonObject("deviceInfo")
                .getAsJsonArray("chargeDevicePortInfoList").get(port - 1).getAsJsonObject();
    }

    private static BigDecimal cardBalance(String card) {
        // The balance string is parsed to BigDecimal so sums compare exactly, with no
        // floating-point rounding.
        return new BigDecimal(call("charge/getCardBalance.do?card_number=" + card).getAsJsonObject("infoMap")
                .get("userBalance").getAsString());
    }

    /** A staff route; returns the reply's flag. */
    private static String staff(String pathAndQuery) {
        // Every staff route replies with infoMap.flag. The tests read "1" as done and "0" as
        // refused.
        return call("staff/" + pathAndQuery).getAsJsonObject("infoMap").get("flag").getAsString();
    }

    private static JsonObject call(String pathAndQuery) {
        // All routes share this prefix, so callers pass only the path after it.
        return StandIn.call("wisdom3/" + pathAndQuery);
    }
}
