package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldario.weselife.activity.BaoXiuDaiHuiFangActivity;
import com.taldario.weselife.activity.BaoXiuLeiXingQuFenActivity;
import com.taldario.weselife.activity.BaoxiuBuShouLiActivity;
import com.taldario.weselife.activity.BaoxiuCommentActivity;
import com.taldario.weselife.activity.BaoxiuCompleteActivity;
import com.taldario.weselife.activity.BaoxiuDaiJieDanActivity;
import com.taldario.weselife.activity.BaoxiuDaiWanGongActivity;
import com.taldario.weselife.activity.BaoxiuDaiZhiFuActivity;
import com.taldario.weselife.activity.EmergencyRepareActivity;
import com.taldario.weselife.activity.MineBaoxiuListActivity;
import com.taldario.weselife.activity.PrivateRepaireActivity;
import com.taldario.weselife.activity.PublicRepareActivity;
import com.taldario.weselife.activity.SelectRepaireTypeActivity;
import com.taldario.weselife.activity.ShowPicActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.fragment.HuishenghuoIndoorFragment;
import com.taldario.weselife.fragment.ServiceInDoorFragment;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.views.SelectItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Repairs: C1 to C8, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {
    /**
     * Extra key under which tests pass an order's numeric id to the state screens they build
     * directly; the value is the list activity's full class name followed by ".EXTRA_ORDER_ID".
     */
    private static final String ORDER_ID = "com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    @Test
    public void c1EachTypeOpensItsFormAndTheGuideExplainsThem() {
        SelectRepaireTypeActivity select = Robolectric.buildActivity(SelectRepaireTypeActivity.class).setup().get();
        // options and screens are parallel arrays: clicking options[i] must start screens[i].
        int[] options = {R.id.type_public, R.id.type_private, R.id.type_emergence, R.id.qufen_type};
        Class<?>[] screens = {PublicRepareActivity.class, PrivateRepaireActivity.class,
                EmergencyRepareActivity.class, BaoXiuLeiXingQuFenActivity.class};
        for (int i = 0; i < options.length; i++) {
            select.findViewById(options[i]).performClick();
            idle();
            // nextStarted removes the intent it returns, so each pass of the loop sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // The guide is built directly rather than from the popped intent, because only its title
        // text is checked.
        Activity guide = Robolectric.buildActivity(BaoXiuLeiXingQuFenActivity.class).setup().get();
        assertEquals(app.getString(R.string.qufen_method), text(guide, R.id.title_text));
    }

    @Test
    public void c2APublicRepairIsFiledWithItsPhotoAddressAndContact() throws Exception {
        JsonObject user = StandIn.logIn(app, "13911000002");
        addAddress(user, "5号楼301室");
        PublicRepareActivity form = Robolectric.buildActivity(PublicRepareActivity.class).setup().get();
        // The default address reaches the form asynchronously, so the check waits until the
        // selector holds text.
        idleUntil(() -> !selected(form, R.id.public_address).isEmpty());
        // The shown address is the community name that addAddress sends, followed by the detail:
        // "阳光花园" + "5号楼301室".
        assertEquals("阳光花园5号楼301室", selected(form, R.id.public_address));
        pickFirst(form.findViewById(R.id.baoxiu_type));
        pickFirst(form.findViewById(R.id.baoxiu_project));
        ((EditText) form.findViewById(R.id.baoxiu_dec)).setText("3号楼楼道灯不亮");
        File photo = handInPhotos(form, 1).get(0);
        form.findViewById(R.id.submit_repaire_btn).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.bao_xiu_number) != null);

        // The user has filed only this order, so it is the first entry of the list.
        JsonObject order = orders(user).get(0).getAsJsonObject();
        Dialog done = StandIn.dialogWith(R.id.bao_xiu_number);
        assertEquals(order.get("orderSn").getAsString(), text(done, R.id.bao_xiu_number));
        assertEquals("公共报修", order.get("type").getAsString());
        assertEquals("公共照明 - 楼道灯不亮", order.get("position").getAsString());
        assertEquals("阳光花园5号楼301室", order.get("address").getAsString());
        assertEquals("13911000002", order.get("tel").getAsString());
        String url = order.getAsJsonArray("picList").get(0).getAsString();
        // The photo URL stored with the order must serve exactly the bytes of the local file,
        // which shows the upload went through.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StandIn.download(url));
        // Closing the order-number dialog is what finishes the form.
        done.findViewById(R.id.bao_xiu_close).performClick();
        idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void c3AnEmergencyRepairIsFiledAsEmergency() {
        JsonObject user = StandIn.logIn(app, "13911000003");
        addAddress(user, "2号楼102室");
        EmergencyRepareActivity form = Robolectric.buildActivity(EmergencyRepareActivity.class).setup().get();
        // The form is passed as an Activity, not a View, so fillAndSubmit searches the whole
        // window.
        fillAndSubmit(form, form, "厨房水管爆裂，水流不止");
        idleUntil(() -> StandIn.dialogWith(R.id.bao_xiu_number) != null);
        JsonObject order = orders(user).get(0).getAsJsonObject();
        assertEquals("emergency", order.get("kind").getAsString());
        assertEquals("漏水 - 水管爆裂", order.get("position").getAsString());
    }

    @Test
    public void c4AnInHomeRepairGoesThroughTheHotlineServiceTab() {
        JsonObject user = StandIn.logIn(app, "13911000004");
        addAddress(user, "7号楼601室");
        PrivateRepaireActivity screen = Robolectric.buildActivity(PrivateRepaireActivity.class).setup().get();
        ServiceInDoorFragment tab = fragment(screen, ServiceInDoorFragment.class);
        // The fragment's view is passed so field lookups stay inside the hotline tab rather than
        // the other tab's identical ids.
        fillAndSubmit(screen, tab.getView(), "卫生间水龙头一直滴水");
        idleUntil(() -> StandIn.dialogWith(R.id.bao_xiu_number) != null);
        JsonObject order = orders(user).get(0).getAsJsonObject();
        // The kind value is compared as it stands; it is what separates this tab's orders from the
        // emergency and paid ones.
        assertEquals("private_962121", order.get("kind").getAsString());
        assertEquals("到家服务", order.get("type").getAsString());
        StandIn.dialogWith(R.id.bao_xiu_number).findViewById(R.id.bao_xiu_close).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void c5APaidInHomeRepairIsBookedForATimeAndPrepaidByWeChat() {
        JsonObject user = StandIn.logIn(app, "13911000005");
        addAddress(user, "9号楼203室");
        PrivateRepaireActivity screen = Robolectric.buildActivity(PrivateRepaireActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tl_tabs)).getTabAt(1).select();
        HuishenghuoIndoorFragment tab = fragment(screen, HuishenghuoIndoorFragment.class);
        View form = tab.getView();
        form.findViewById(R.id.want_time).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.date_wheel) != null);
        // Pressing OK without turning the wheels keeps the wheel's current time.
        StandIn.dialogWith(R.id.date_wheel).findViewById(R.id.dialog_ok).performClick();
        String wanted = ((SelectItemView) form.findViewById(R.id.want_time)).getSelectContent();
        // The chosen time must be a whole hour in the form "yyyy-MM-dd HH:00:00"; on failure the
        // message shows the actual value.
        assertTrue(wanted, wanted.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:00:00"));
        idle();
        // WeChat is chosen before submitting, so the order records it as its pay channel.
        form.findViewById(R.id.pay_way_wx).performClick();
        idle();
        fillAndSubmit(screen, form, "客厅空调不制冷，需要清洗");
        idleUntil(() -> orders(user).size() == 1 && orders(user).get(0).getAsJsonObject().has("prepayId"));

        JsonObject order = orders(user).get(0).getAsJsonObject();
        assertEquals("private_hsh", order.get("kind").getAsString());
        assertEquals(wanted, order.get("time").getAsString());
        assertEquals("微信支付", order.get("payChannel").getAsString());
        StandIn.weChatPaid();
        idleUntil(screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c6MyRepairsListTheOrderAndItsStateScreenShowsTheFullSizePhoto() {
        JsonObject user = StandIn.logIn(app, "13911000006");
        String photo = StandIn.server().address() + "/files/c6-photo.jpg";
        JsonObject order = fileOrder(user, photo);
        MineBaoxiuListActivity list = Robolectric.buildActivity(MineBaoxiuListActivity.class).setup().get();
        View row = row(list, 0);
        // The create reply uses the key order_sn, while the list reply read by orders() uses
        // orderSn.
        assertEquals(order.get("order_sn").getAsString(), text(row, R.id.tv_dan_hao));
        assertEquals("待接单", text(row, R.id.tv_state));
        row.performClick();
        Intent toState = nextStarted();
        assertEquals(BaoxiuDaiJieDanActivity.class.getName(), toState.getComponent().getClassName());

        // The intent from the list click is reused to build the state screen, so it carries
        // whatever extras the list put on it.
        Activity state = Robolectric.buildActivity(BaoxiuDaiJieDanActivity.class, toState).setup().get();
        // Detail loads asynchronously; a matching order number on screen means the rest of the
        // detail is filled in too.
        idleUntil(() -> order.get("order_sn").getAsString().equals(text(state, R.id.tv_dan_hao)));
        assertEquals("楼道灯不亮了", text(state, R.id.tv_xiang_qing));
        assertEquals(View.VISIBLE, state.findViewById(R.id.v_image_content1).getVisibility());
        state.findViewById(R.id.iv_image1).performClick();
        Intent toPhoto = nextStarted();
        assertEquals(ShowPicActivity.class.getName(), toPhoto.getComponent().getClassName());
        // The full-size viewer must get the same URL the order was filed with, under the
        // "imageUrl" extra.
        assertEquals(photo, toPhoto.getStringExtra("imageUrl"));
    }

    @Test
    public void c7TheFeeIsShownAndPaidByWeChatThenTheRatingOpens() {
        JsonObject user = StandIn.logIn(app, "13911000007");
        String sn = fileOrder(user, "").get("order_sn").getAsString();
        // Per the state table in eachStateOpensItsOwnScreen, one plain next moves a new order to
        // 待完工, and a next carrying fees moves it on to 待付款.
        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn + "&labor=50&materials=20");
        BaoxiuDaiZhiFuActivity pay = Robolectric.buildActivity(BaoxiuDaiZhiFuActivity.class,
                new Intent().putExtra(ORDER_ID, id(user, sn))).setup().get();
        idleUntil(() -> sn.equals(text(pay, R.id.tv_dan_hao)));
        // Each fee is shown with two decimals and the 元 suffix, and the total without the suffix:
        // 50 + 20 gives "70.00".
        assertEquals("50.00元", text(pay, R.id.tv_ren_gong_fei));
        assertEquals("20.00元", text(pay, R.id.tv_cai_liao_fei));
        assertEquals("70.00", text(pay, R.id.tv_all_money));
        pay.findViewById(R.id.layout_shouhuoplay_wxpay).performClick();
        idle();
        pay.findViewById(R.id.btn_shouhuopay_commit).performClick();
        // A prepay id on the stored order shows the WeChat request was made for this payment.
        idleUntil(() -> orders(user).get(0).getAsJsonObject().has("prepayId"));
        StandIn.weChatPaid();
        Intent toComment = nextStarted();
        assertEquals(BaoxiuCommentActivity.class.getName(), toComment.getComponent().getClassName());
        // Paying opens the rating screen for the same order number.
        assertEquals(sn, toComment.getStringExtra(BaoxiuCommentActivity.EXTRA_ORDERSN));
    }

    @Test
    public void c8ARepairAwaitingFollowUpIsRatedOnce() {
        JsonObject user = StandIn.logIn(app, "13911000008");
        String sn = fileOrder(user, "").get("order_sn").getAsString();
        // Two plain next steps bring the order to 待回访, the state whose screen offers rating.
        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn);
        // The controller is kept so the screen can be paused and resumed after rating.
        ActivityController<BaoXiuDaiHuiFangActivity> followUp = Robolectric.buildActivity(BaoXiuDaiHuiFangActivity.class,
                new Intent().putExtra(ORDER_ID, id(user, sn))).setup();
        View rate = followUp.get().findViewById(R.id.tv_ping_lun);
        // The rate view becomes visible only after the order detail has loaded.
        idleUntil(() -> rate.getVisibility() == View.VISIBLE);
        rate.performClick();
        Intent toComment = nextStarted();
        assertEquals(sn, toComment.getStringExtra(BaoxiuCommentActivity.EXTRA_ORDERSN));

        BaoxiuCommentActivity comment = Robolectric.buildActivity(BaoxiuCommentActivity.class, toComment).setup().get();
        comment.findViewById(R.id.star4).performClick();
        idle();
        ((EditText) comment.findViewById(R.id.comment_content)).setText("师傅很准时，修得好");
        comment.findViewById(R.id.submit_commnet).performClick();
        idleUntil(comment::isFinishing);
        JsonObject order = orders(user).get(0).getAsJsonObject();
        // The fourth star stores a rating of 4.
        assertEquals(4, order.get("star").getAsInt());
        assertEquals("师傅很准时，修得好", order.get("comment").getAsString());
        // Pausing and resuming lets the screen refresh; the rate view must then be gone, since the
        // order has a rating.
        followUp.pause().resume();
        idleUntil(() -> rate.getVisibility() == View.GONE);
        assertEquals(View.GONE, rate.getVisibility());

        // A second comment screen from the same intent must be turned away with a toast and stay
        // open.
        BaoxiuCommentActivity again = Robolectric.buildActivity(BaoxiuCommentActivity.class, toComment).setup().get();
        again.findViewById(R.id.submit_commnet).performClick();
        idleUntil(() -> "您已评价过该订单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    // The rules and error paths the jobs rest on

    @Test
    public void aRepairNeedsATypeFirstAnAddressAndADescription() {
        // No address is added for this user, so the address check can fail.
        JsonObject user = StandIn.logIn(app, "13911000009");
        PublicRepareActivity form = Robolectric.buildActivity(PublicRepareActivity.class).setup().get();
        form.findViewById(R.id.baoxiu_project).performClick();
        // The project picker refuses to open before a type is chosen; the toast is shown at once,
        // before idling.
        assertEquals("请先选择报修类别！", ShadowToast.getTextOfLatestToast());
        idle();
        pickFirst(form.findViewById(R.id.baoxiu_type));
        pickFirst(form.findViewById(R.id.baoxiu_project));
        form.findViewById(R.id.submit_repaire_btn).performClick();
        idleUntil(() -> "请选择报修地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择报修地址", ShadowToast.getTextOfLatestToast());

        ((SelectItemView) form.findViewById(R.id.public_address)).setSelectContent("阳光花园1号楼101室");
        form.findViewById(R.id.submit_repaire_btn).performClick();
        idleUntil(() -> "请描述需要维修的问题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请描述需要维修的问题", ShadowToast.getTextOfLatestToast());
        // None of the failed submits created an order.
        assertEquals(0, orders(user).size());
    }

    @Test
    public void thePublicFormHoldsAtMostThreePhotos() throws Exception {
        StandIn.logIn(app, "13911000010");
        PublicRepareActivity form = Robolectric.buildActivity(PublicRepareActivity.class).setup().get();
        // Four photos are handed in, one picker result each, against a limit of three.
        handInPhotos(form, 4);
        RecyclerView grid = form.findViewById(R.id.recycler);
        // Item count equals the photo count, so a full grid shows only the three photos and no add
        // cell.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((com.taldario.weselife.adapter.GridImageAdapter) grid.getAdapter()).getData().size());
    }

    @Test
    public void eachStateOpensItsOwnScreen() {
        JsonObject user = StandIn.logIn(app, "13911000011");
        // moves, labels and screens are parallel: moves[i] holds the staff steps that bring a new
        // order to labels[i], which opens screens[i].
        String[][] moves = {{"reject"}, {}, {"next"}, {"next", "next&labor=30"}, {"next", "next"}, {"next", "next", "next"}};
        String[] labels = {"不受理", "待接单", "待完工", "待付款", "待回访", "已完成"};
        Class<?>[] screens = {BaoxiuBuShouLiActivity.class, BaoxiuDaiJieDanActivity.class, BaoxiuDaiWanGongActivity.class,
                BaoxiuDaiZhiFuActivity.class, BaoXiuDaiHuiFangActivity.class, BaoxiuCompleteActivity.class};
        List<String> sns = new ArrayList<>();
        for (String[] steps : moves) {
            String sn = fileOrder(user, "").get("order_sn").getAsString();
            for (String step : steps) {
                // The regex puts the order number after the step's first word, for example
                // "next&labor=30" becomes "next?order_sn=SN&labor=30" and "reject" becomes
                // "reject?order_sn=SN".
                staff(step.replaceFirst("^(\\w+)", "$1?order_sn=" + sn));
            }
            sns.add(sn);
        }
        MineBaoxiuListActivity list = Robolectric.buildActivity(MineBaoxiuListActivity.class).setup().get();
        for (int i = 0; i < labels.length; i++) {
            // The list shows the newest order first, so the order filed i-th sits at row 5 - i;
            // the rejected order, filed first, is at row 5.
            View row = row(list, labels.length - 1 - i); // newest first
            assertEquals(sns.get(i), text(row, R.id.tv_dan_hao));
            assertEquals(labels[i], text(row, R.id.tv_state));
            row.performClick();
            // Each row click pops its own intent, so the loop checks one screen per state.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void anUnpaidAlipayResultKeepsTheFeeToPayAndAPaidOneIsTold() {
        JsonObject user = StandIn.logIn(app, "13911000012");
        String sn = fileOrder(user, "").get("order_sn").getAsString();
        staff("next?order_sn=" + sn);
        staff("next?order_sn=" + sn + "&labor=40");
        BaoxiuDaiZhiFuActivity pay = Robolectric.buildActivity(BaoxiuDaiZhiFuActivity.class,
                new Intent().putExtra(ORDER_ID, id(user, sn))).setup().get();
        idleUntil(() -> sn.equals(text(pay, R.id.tv_dan_hao)));
        // No payment option was tapped, so the default Alipay channel is used.
        pay.findViewById(R.id.btn_shouhuopay_commit).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        // With no result set on PayTask, the toast has empty text and no screen is started.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals("支付宝支付", orders(user).get(0).getAsJsonObject().get("payChannel").getAsString());
        assertNull(nextStarted());

        // The result map PayTask is given for this click; with it the payment is reported as done.
        PayTask.setResultForTest(java.util.Map.of("resultStatus", "9000", "result", "{}"));
        try {
            pay.findViewById(R.id.btn_shouhuopay_commit).performClick();
            idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        } finally {
            // The result is reset even on failure, so later tests get PayTask's default behaviour.
            PayTask.setResultForTest(null);
        }
    }

    @Test
    public void payDoesNothingWhileTheOrderDetailIsMissing() {
        StandIn.logIn(app, "13911000013");
        BaoxiuDaiZhiFuActivity pay = Robolectric.buildActivity(BaoxiuDaiZhiFuActivity.class,
                new Intent().putExtra(ORDER_ID, "0")).setup().get();
        idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.btn_shouhuopay_commit).performClick();
        idle();
        // Without a loaded detail the pay button neither starts a screen nor closes the pay
        // screen.
        assertNull(nextStarted());
        assertFalse(pay.isFinishing());
    }

    // Helpers

    private static void idle() {
        // Runs the tasks posted so far on the main looper, for clicks whose effect is posted
        // rather than done at once.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Returns and removes the next intent the application started, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Object in, int id) {
        // Finds the view inside an Activity, a Dialog or a View; any other holder fails the cast,
        // and the found view must be a TextView.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static String selected(Activity activity, int id) {
        return ((SelectItemView) activity.findViewById(id)).getSelectContent();
    }

    /** Opens the field's list (from the stand-in) and takes its first entry. */
    private static void pickFirst(View field) {
        field.performClick();
        // The list opens in a dialog holding the select wheel; OK takes the entry the wheel starts
        // on, which is the first.
        idleUntil(() -> StandIn.dialogWith(R.id.select_wheel) != null);
        StandIn.dialogWith(R.id.select_wheel).findViewById(R.id.dialog_ok).performClick();
        idle();
    }

    /** Picks the first type and project, writes the description and submits; the address is the default one. */
    private static void fillAndSubmit(Activity screen, Object form, String description) {
        // A View is searched as given; an Activity is searched through its whole window.
        View root = form instanceof View ? (View) form : screen.getWindow().getDecorView();
        // The default address must have loaded before submitting, so callers add an address first.
        idleUntil(() -> !((SelectItemView) root.findViewById(R.id.public_address)).getSelectContent().isEmpty());
        pickFirst(root.findViewById(R.id.baoxiu_type));
        pickFirst(root.findViewById(R.id.baoxiu_project));
        ((EditText) root.findViewById(R.id.baoxiu_dec)).setText(description);
        root.findViewById(R.id.submit_repaire_btn).performClick();
    }

    /**
     * Taps the grid's add cell, chooses the album and hands back what the picker returns (one new
     * photo each time), as PictureSelector does through onActivityResult.
     */
    private List<File> handInPhotos(Activity screen, int count) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.recycler);
        idleUntil(() -> grid.getChildCount() > 0);
        // The last child of the grid is its add cell, whose image opens the choice between camera
        // and album.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.grid_image).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.pick_select_pic) != null);
        // PictureSelector ignores a start within 800 ms of the last one (any test's): forget it
        java.lang.reflect.Field lastStart = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is static, so it is set with a null target.
        lastStart.setAccessible(true);
        lastStart.setLong(null, 0);
        StandIn.dialogWith(R.id.pick_select_pic).findViewById(R.id.pick_select_pic).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(picker);
        List<File> photos = new ArrayList<>();
        // Each photo is handed back as its own single-item result, so the form receives one new
        // photo per call.
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("repair", ".jpg");
            // The index and temp file name make each photo's bytes unique, so byte comparisons can
            // tell photos apart.
            Files.write(photo.toPath(), ("photo " + i + " " + photo.getName()).getBytes(StandardCharsets.UTF_8));
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setRealPath(photo.getAbsolutePath());
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            photos.add(photo);
        }
        // Idles once after all results so the grid adapter has taken every photo before callers
        // count it.
        idle();
        return photos;
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Idling first lets pending fragment transactions commit, so the tab's fragment is in the
        // manager.
        idle();
        for (Fragment each : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        // Fails the test when no fragment of the type was attached.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list's row at that position, once the stand-in's list has arrived. */
    private static View row(MineBaoxiuListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.data_list);
        // Waits until the list holds more rows than the requested position.
        idleUntil(() -> rows.getAdapter().getItemCount() > position);
        // A fixed 1080 by 20000 size lays out enough rows that the view holder for the position
        // exists; findViewHolderForAdapterPosition returns null for rows not laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The address a user adds by hand (the app's own call); the first one is the default. */
    private static void addAddress(JsonObject user, String detail) {
        // A one-element array gives the anonymous callback a flag it can set while the local stays
        // effectively final.
        boolean[] done = {false};
        // The user id comes from the login reply; "2" and the community name are passed through as
        // they stand.
        NetTask.addAddressByHand(user.get("user_id").getAsString(), "2", detail, "阳光花园", new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                done[0] = true;
            }

            @Override
            public void returnError(String message) {
                // Any error from the address call fails the test.
                throw new AssertionError(message);
            }
        });
        idleUntil(() -> done[0]);
    }

    /** A public repair filed straight with the stand-in, as the form sends it. */
    private static JsonObject fileOrder(JsonObject user, String photos) {
        // Every free-text value is URL-encoded; img_name is empty in the tests that need no photo.
        JsonObject reply = call("bx_new/create_order.do?user_id=" + user.get("user_id").getAsString()
                + "&user_name=" + enc("业主") + "&user_phone=" + user.get("user_phone").getAsString()
                + "&address_detail=" + enc("阳光花园1号楼101室") + "&repair_type=public&repair_main_type=" + enc("公共照明")
                + "&repair_sub_type=" + enc("楼道灯不亮") + "&repair_desc=" + enc("楼道灯不亮了") + "&img_name=" + enc(photos));
        // The infoMap of the create reply holds the new order, including its order_sn.
        return reply.getAsJsonObject("infoMap");
    }

    private static JsonArray orders(JsonObject user) {
        // The list call takes userId while create takes user_id; resultList holds this user's
        // orders, and tests with one order read entry 0.
        return call("bx_new/order_list.do?userId=" + user.get("user_id").getAsString()).getAsJsonArray("resultList");
    }

    private static String id(JsonObject user, String sn) {
        // Linear search by order number; null when the user has no such order.
        for (com.google.gson.JsonElement order : orders(user)) {
            if (order.getAsJsonObject().get("orderSn").getAsString().equals(sn)) {
                return order.getAsJsonObject().get("id").getAsString();
            }
        }
        return null;
    }

    /** Moves an order on as the property staff would. */
    private static void staff(String pathAndQuery) {
        JsonObject reply = call("staff/repair/" + pathAndQuery);
        // Staff steps must answer with flag "1"; on failure the whole reply is shown.
        assertEquals(reply.toString(), "1", reply.getAsJsonObject("infoMap").get("flag").getAsString());
    }

    private static JsonObject call(String pathAndQuery) {
        return StandIn.call("wisdom3/" + pathAndQuery);
    }

    private static String enc(String value) {
        // Form-style UTF-8 encoding, so spaces become '+' and Chinese text becomes percent
        // escapes.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
