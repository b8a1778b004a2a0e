package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.taldario.weselife.activity.AddAddressActivituy;
import com.taldario.weselife.activity.BianGengZuLinHuMingActivity;
import com.taldario.weselife.activity.BusinessHallActivity;
import com.taldario.weselife.activity.ChajiaHuanFangActivity;
import com.taldario.weselife.activity.ChanquanRenGuohuActivity;
import com.taldario.weselife.activity.JiuGongFangChuShouActivity;
import com.taldario.weselife.activity.ShouliAddressActivity;
import com.taldario.weselife.activity.ShowPicActivity;
import com.taldario.weselife.activity.UploadActivity;
import com.taldario.weselife.activity.WeixiuJiJinJiaogeActivity;
import com.taldario.weselife.activity.YeWuRecordDetailActivity;
import com.taldario.weselife.activity.YewuBanLiRecordActivity;
import com.taldario.weselife.activity.ZujinJianMianActivity;
import com.taldario.weselife.entity.VillageEntity;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The business hall: L1 to L4, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HallJobsTest {
    /**
     * The four photo slots, in the order of the upload buttons and the return layouts: gaizhang,
     * huzhu, renxiang, guohui. Each name serves as a query parameter in apply, as a field of a
     * stored application and as part of a file name, so index i means the same photo in every
     * array of a test.
     */
    private static final String[] PHOTOS = {"stamp", "room", "person", "country"};
    private Application app;

    @Before
    public void setUp() {
        // The tests share this one application context, so SharepreferUtil, SpUtils and the
        // clipboard all use the same storage across the screens of a test.
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    @Test
    public void l1EachServicePageOpensAfterItsVisitIsCountedAndCopiesTheMaterialsLink() {
        JsonObject user = StandIn.logIn(app, "13919000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.item_yewu));
        BusinessHallActivity hall = open(BusinessHallActivity.class, nextStarted());
        // Parallel to pages: tile i must start pages[i] and raise the count under key i+1. For
        // example, tile 0 (layout_change_account_name) opens BianGengZuLinHuMingActivity and
        // counts "1".
        int[] tiles = {R.id.layout_change_account_name, R.id.layout_old_public_housing_for_rent, R.id.layout_rent_reduction,
                R.id.layout_unsaleable_house_price_change_room, R.id.layout_property_owner_transfer,
                R.id.layout_maintenance_fund_delivery};
        Class<?>[] pages = {BianGengZuLinHuMingActivity.class, JiuGongFangChuShouActivity.class, ZujinJianMianActivity.class,
                ChajiaHuanFangActivity.class, ChanquanRenGuohuActivity.class, WeixiuJiJinJiaogeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(hall.findViewById(tiles[i]));
            // nextStarted takes the intent off the queue, so each pass of the loop sees only the
            // screen its own tap started.
            assertEquals(pages[i].getName(), nextStarted().getComponent().getClassName());
            // Each tile is tapped once, so every key must read exactly 1. A tap that counted
            // twice, or under a different key, would fail here.
            assertEquals(1, user.getAsJsonObject("moduleViews").get(String.valueOf(i + 1)).getAsInt());
        }

        // Built directly with no intent, because only its download button matters here.
        BianGengZuLinHuMingActivity changeName = open(BianGengZuLinHuMingActivity.class, null);
        click(changeName.findViewById(R.id.download_pakcage));
        // Each page copies its own materials link; the second page's link differs, as the check at
        // the end of this test shows.
        assertEquals("http://downloads.example/material.zip", clipboard());
        // The tap also shows a tip dialog beside copying the link.
        assertNotNull(StandIn.dialogWith(R.id.tip_content));
        JiuGongFangChuShouActivity oldPublic = open(JiuGongFangChuShouActivity.class, null);
        click(oldPublic.findViewById(R.id.download_pakcage));
        assertEquals("http://downloads.example/material_2.zip", clipboard());
    }

    @Test
    public void l1APageOpensEvenWhenTheVisitIsNotCounted() {
        // A stored user the stand-in doesn't know: view_module.do refuses to count the visit.
        JsonObject stranger = new JsonObject();
        stranger.addProperty("user_id", "no-such-user");
        SharepreferUtil.saveString(app, "SP_USER", new Gson().toJson(stranger));
        BusinessHallActivity hall = open(BusinessHallActivity.class, null);
        click(hall.findViewById(R.id.layout_rent_reduction));
        assertEquals(ZujinJianMianActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void l2TheOfficesThatAcceptApplicationsAndTheirPhone() {
        StandIn.logIn(app, "13919000003");
        ZujinJianMianActivity page = open(ZujinJianMianActivity.class, null);
        // Shows where applications are accepted, which opens the list of offices.
        click(page.findViewById(R.id.view_address));
        ShouliAddressActivity offices = open(ShouliAddressActivity.class, nextStarted());
        RecyclerView rows = offices.findViewById(R.id.address_list);
        // The offices load after the screen is built, so the test waits until all three rows are
        // laid out.
        idleUntil(() -> rows.getChildCount() == 3);
        View first = rows.getChildAt(0);
        assertEquals("长宁区房屋事务受理中心", text(first, R.id.address_title));
        assertEquals("长宁区愚园路1320号1楼", text(first, R.id.address_detail));
        assertEquals("周一至周五 9:00-17:00", text(first, R.id.item_work_time));

        // Uses a plain performClick here; nextStarted runs the looper itself while it waits for
        // the dial intent.
        first.findViewById(R.id.item_mobile).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the office's number as a tel: URI and only opens the dialer; it
        // doesn't place the call.
        assertEquals("tel:021-55550301", dial.getDataString());
    }

    @Test
    public void l3UploadTheDeedPagesAndIdPhotosForAPropertyTransfer() throws Exception {
        JsonObject user = StandIn.logIn(app, "13919000004");
        BusinessHallActivity hall = open(BusinessHallActivity.class, null);
        click(hall.findViewById(R.id.layout_property_owner_transfer));
        ChanquanRenGuohuActivity transfer = open(ChanquanRenGuohuActivity.class, nextStarted());
        click(transfer.findViewById(R.id.online_upload));
        UploadActivity upload = open(UploadActivity.class, nextStarted());

        // The samples of the deed pages, full size
        String sample = StandIn.server().address() + "/files/hall-sample-stamp.png";
        // A tap on a sample does nothing until the samples have come.
        idleUntil(() -> {
            // Repeats the tap, idling each time, until a screen has been started. Earlier taps,
            // made before the samples arrived, start nothing.
            click(upload.findViewById(R.id.chanquan_gaizhang_shili));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent toSample = nextStarted();
        assertEquals(ShowPicActivity.class.getName(), toSample.getComponent().getClassName());
        assertEquals(sample, toSample.getStringExtra("imageUrl"));

        // Must come before the photos; submitting without a house is refused first, as the next
        // test shows.
        chooseHouse(upload);
        assertEquals("阳光花园1号楼101室", ((SelectItemView) upload.findViewById(R.id.select_address)).getSelectContent());
        int[] buttons = {R.id.chanquan_gaizhang_btn, R.id.chanquan_huzhu_btn, R.id.chanquan_renxiang_btn, R.id.chanquan_guohui_btn};
        byte[][] photos = new byte[4][];
        for (int i = 0; i < 4; i++) {
            // Different bytes for each slot, so a photo stored under the wrong slot fails the byte
            // comparison below.
            photos[i] = ("deed and id " + i).getBytes(StandardCharsets.UTF_8);
            pickPhoto(upload, buttons[i], "l3-" + PHOTOS[i] + ".jpg", photos[i]);
            // The button for a slot hides once that slot has a photo.
            assertEquals(View.GONE, upload.findViewById(buttons[i]).getVisibility());
        }
        click(upload.findViewById(R.id.upload_submit));
        // Upload and saving happen asynchronously; the success dialog appears only once they are
        // done.
        idleUntil(() -> StandIn.dialogWith(R.id.tip_title) != null);
        TextView title = StandIn.dialogWith(R.id.tip_title).findViewById(R.id.tip_title);
        assertEquals(app.getString(R.string.submit_successed), title.getText().toString());

        // The first entry of the list is the newest; this user has only this one application.
        JsonObject application = applications(user).get(0).getAsJsonObject();
        assertEquals(0, application.get("status").getAsInt());
        assertEquals("阳光花园1号楼101室", application.get("detail").getAsString());
        // The ids come from chooseHouse, which picks village 1 and the first building and room
        // offered; joined they read 1/101/101101.
        assertEquals("1/101/101101", application.get("xiaoqu_id").getAsString() + "/"
                + application.get("house_id").getAsString() + "/" + application.get("room_id").getAsString());
        for (int i = 0; i < 4; i++) {
            // Each stored field holds a URL; stored maps it back to the uploaded bytes, which must
            // match what was picked for that slot.
            assertArrayEquals(photos[i], stored(application.get(PHOTOS[i]).getAsString()));
        }
        click(StandIn.dialogWith(R.id.tip_button).findViewById(R.id.tip_button));
        // The dialog's button closes the upload screen.
        assertTrue(upload.isFinishing());
    }

    @Test
    public void l3NothingIsSentWhileTheHouseOrAPhotoIsMissing() throws Exception {
        JsonObject user = StandIn.logIn(app, "13919000005");
        UploadActivity upload = open(UploadActivity.class, null);
        // Files held before the failed attempts; the count must not change.
        int files = StandIn.server().state.files.size();
        // With nothing chosen, the first check made is for the community.
        submitAndExpect(upload, R.id.upload_submit, "请选择小区!");
        chooseHouse(upload);
        pickPhoto(upload, R.id.chanquan_gaizhang_btn, "l3-missing-stamp.jpg", new byte[] {1});
        pickPhoto(upload, R.id.chanquan_huzhu_btn, "l3-missing-room.jpg", new byte[] {2});
        // The stamp and room photos are present, so the first missing one is the portrait side of
        // the ID (renxiang).
        submitAndExpect(upload, R.id.upload_submit, "请上传身份证人像页!");
        pickPhoto(upload, R.id.chanquan_renxiang_btn, "l3-missing-person.jpg", new byte[] {3});
        // Once the portrait side is added, only the national-emblem side (guohui) is left to
        // report.
        submitAndExpect(upload, R.id.upload_submit, "请上传身份证国徽页!");
        // A refused submit uploads no photo and records no application.
        assertEquals(files, StandIn.server().state.files.size());
        assertEquals(0, applications(user).size());
    }

    @Test
    public void l4ARejectedPhotoIsUploadedAgainFromTheRecords() throws Exception {
        JsonObject user = StandIn.logIn(app, "13919000006");
        String id = apply(user);
        // Sends back the application with a comment on the person photo only. The comment is
        // URL-encoded because it goes in the query.
        staff("hall/reject?id=" + id + "&person=" + URLEncoder.encode("人像页反光，看不清", "UTF-8"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reaches the records through the mine tab, as a user would.
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.item_yewu_banli));
        YewuBanLiRecordActivity records = open(YewuBanLiRecordActivity.class, nextStarted());
        RecyclerView rows = ((SwipeRecyclerView) records.findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> rows.getChildCount() == 1);
        // "退回" is the state the list shows for a sent-back application.
        assertEquals("退回", text(rows.getChildAt(0), R.id.tv_state));
        rows.getChildAt(0).performClick();
        YeWuRecordDetailActivity detail = open(YeWuRecordDetailActivity.class, nextStarted());
        // The staff comment appears beside the rejected photo on the detail screen.
        assertEquals("人像页反光，看不清", text(detail.getWindow().getDecorView(), R.id.tv_text_zhengmian));

        byte[] again = "a clear portrait side".getBytes(StandardCharsets.UTF_8);
        pickPhoto(detail, R.id.tv_upload_photo_zhengmian, "l4-person-again.jpg", again);
        click(detail.findViewById(R.id.update_pic_btn));
        // The screen closes only after the new photo has been uploaded and resubmitted.
        idleUntil(detail::isFinishing);
        assertEquals("重新提交成功！", ShadowToast.getTextOfLatestToast());

        JsonObject application = applications(user).get(0).getAsJsonObject();
        // After resubmitting, status is back to 0, the same as a fresh application, and the
        // comment is cleared.
        assertEquals(0, application.get("status").getAsInt());
        assertEquals("", application.get("person_comment").getAsString());
        assertArrayEquals(again, stored(application.get("person").getAsString()));
        // The photos that were not rejected keep the bytes apply gave them ("l4 " plus the slot
        // name).
        assertArrayEquals("l4 stamp".getBytes(StandardCharsets.UTF_8), stored(application.get("stamp").getAsString()));
    }

    @Test
    public void l4OnlyTheRejectedPhotosOfASentBackApplicationCanBeReplaced() throws Exception {
        JsonObject user = StandIn.logIn(app, "13919000007");
        String pending = apply(user);
        YeWuRecordDetailActivity waiting = detailOf(user, pending);
        // While an application awaits review, there is no resubmit button and no return layout.
        assertEquals(View.GONE, waiting.findViewById(R.id.update_pic_btn).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.chanquan_gaizhang_return_layout).getVisibility());

        // Flags stamp and country as rejected without comments. Only those two return layouts
        // should then appear.
        staff("hall/reject?id=" + pending + "&stamp&country");
        YeWuRecordDetailActivity sentBack = detailOf(user, pending);
        int[] layouts = {R.id.chanquan_gaizhang_return_layout, R.id.chanquan_huzhu_return_layout,
                R.id.chanquan_zhengmian_return_layout, R.id.chanquan_fanmian_return_layout};
        // Parallel to layouts and PHOTOS: only the first and the last slots, stamp and country,
        // are shown.
        int[] shown = {View.VISIBLE, View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < 4; i++) {
            assertEquals(shown[i], sentBack.findViewById(layouts[i]).getVisibility());
        }
        // Nothing has been replaced yet, so the stamp (gaizhang) is reported first. After the
        // stamp is replaced, the country side (guohui) is still missing.
        submitAndExpect(sentBack, R.id.update_pic_btn, "请重新上传产证盖章页!");
        pickPhoto(sentBack, R.id.tv_upload_photo_gaizhang, "l4-only-stamp.jpg", new byte[] {7});
        submitAndExpect(sentBack, R.id.update_pic_btn, "请重新上传身份证国徽页!");
        // Neither attempt was sent, so the application keeps the sent-back status, -1.
        assertEquals(-1, applications(user).get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void l4TheRecordsShowEachApplicationsState() throws Exception {
        JsonObject user = StandIn.logIn(app, "13919000008");
        String passed = apply(user);
        apply(user);
        // Only the first application passes; the second still awaits review.
        staff("hall/pass?id=" + passed);
        YewuBanLiRecordActivity records = open(YewuBanLiRecordActivity.class, null);
        RecyclerView rows = ((SwipeRecyclerView) records.findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> rows.getChildCount() == 2);
        // Newest first: the one awaiting review, then the one that passed.
        assertEquals("待审核", text(rows.getChildAt(0), R.id.tv_state));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_tong_guo).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.v_text_oontent).getVisibility());
    }

    // Helpers

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the whole start of the screen. With a null intent Robolectric supplies a
        // default one, so the screen opens without extras.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the posted work of start-up, such as callbacks of the first requests, before the
        // screen is handed back.
        idle();
        return activity;
    }

    private Intent nextStarted() {
        // Peeks without taking, so waiting doesn't use up the intent; the next line then takes it
        // off the queue.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A click, then the main looper runs (ButterKnife takes the next click only after that). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id isn't a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item in the primary clip. It throws if nothing has been
        // copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void submitAndExpect(Activity screen, int button, String toast) {
        click(screen.findViewById(button));
        // Compares with the latest toast shown so far.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The house through AddAddressActivituy in select mode: 阳光花园, then its first building and room. */
    private static void chooseHouse(UploadActivity upload) {
        click(upload.findViewById(R.id.select_address));
        // The upload screen asks for the address with startActivityForResult. The same intent is
        // used to build the address screen and to deliver its result.
        Intent toAddress = shadowOf(upload).getNextStartedActivityForResult().intent;
        AddAddressActivituy address = Robolectric.buildActivity(AddAddressActivituy.class, toAddress).setup().get();
        idle();
        // Select mode hides the option to type the address by hand.
        assertEquals(View.GONE, address.findViewById(R.id.add_by_hand).getVisibility());
        click(address.findViewById(R.id.address_xiaoqu));
        Intent toVillage = shadowOf(address).getNextStartedActivityForResult().intent;
        // Village id "1" is the xiaoqu_id later found on the saved application.
        VillageEntity village = new Gson().fromJson("{\"village_id\":\"1\",\"village_name\":\"阳光花园\"}", VillageEntity.class);
        // Hands back the village as if the search screen had returned it, so no search screen is
        // built.
        shadowOf(address).receiveResult(toVillage, Activity.RESULT_OK,
                new Intent().putExtra(AddAddressActivituy.EXTRA_SERACH_VILLAGE, village));
        // Building, then room. Each opens a wheel dialog once its options arrive, and confirming
        // takes the option shown first.
        for (int field : new int[] {R.id.address_house, R.id.address_room}) {
            click(address.findViewById(field));
            idleUntil(() -> StandIn.dialogWith(R.id.select_wheel) != null);
            click(StandIn.dialogWith(R.id.select_wheel).findViewById(R.id.dialog_ok));
        }
        click(address.findViewById(R.id.save_address));
        // Saving returns a result and closes the address screen.
        assertTrue(address.isFinishing());
        // Forwards the address screen's result code and intent to the upload screen, as the system
        // would.
        shadowOf(upload).receiveResult(toAddress, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        idle();
    }

    /** Taps the photo's button, chooses the album and hands back a photo, as PictureSelector would. */
    private void pickPhoto(Activity screen, int button, String name, byte[] bytes) throws Exception {
        // PictureSelector opens nothing within 0.8 s of its last opening; a user takes longer.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(screen.findViewById(button));
        // Takes the album choice in the dialog the button opens.
        click(StandIn.dialogWith(R.id.pick_select_pic).findViewById(R.id.pick_select_pic));
        File file = new File(app.getCacheDir(), name);
        // The file must really exist with these bytes, because the screen uploads what is on disk.
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // Answers the request the screen just started, with a one-item selection packed the way
        // PictureSelector packs it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
    }

    /** An application for 阳光花园1号楼101室 as UploadActivity sends it, its photos uploaded; its id. */
    private static String apply(JsonObject user) throws Exception {
        // Sends the same query savePic.do gets from UploadActivity, with the ids of 阳光花园1号楼101室
        // that chooseHouse yields, and the detail URL-encoded.
        StringBuilder query = new StringBuilder("wisdom3/yewu/savePic.do?userId=" + user.get("user_id").getAsString()
                + "&xiaoquId=1&houseId=101&roomId=101101&detail=" + URLEncoder.encode("阳光花园1号楼101室", "UTF-8"));
        for (String photo : PHOTOS) {
            // The user id and nanoTime keep the names distinct, so several applications from one
            // user don't overwrite each other's files.
            String name = "l4-" + user.get("user_id").getAsString() + "-" + System.nanoTime() + "-" + photo + ".jpg";
            synchronized (StandIn.server().state) {
                StandIn.server().state.files.put(name, ("l4 " + photo).getBytes(StandardCharsets.UTF_8));
            }
            query.append('&').append(photo).append('=').append(StandIn.server().address()).append("/files/").append(name);
        }
        JsonObject reply = StandIn.call(query.toString());
        return reply.getAsJsonObject("infoMap").get("id").getAsString();
    }

    /** The detail screen of the application, opened from the records list. */
    private YeWuRecordDetailActivity detailOf(JsonObject user, String id) throws Exception {
        YewuBanLiRecordActivity records = open(YewuBanLiRecordActivity.class, null);
        RecyclerView rows = ((SwipeRecyclerView) records.findViewById(R.id.data_listview)).getRecyclerView();
        // The records load asynchronously. The loop below expects the rows to be in the same order
        // as list.do returns them, newest first.
        idleUntil(() -> rows.getChildCount() > 0);
        JsonArray all = applications(user);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                // Nothing is tapped when the id isn't found; nextStarted then waits for a screen
                // that never starts.
                rows.getChildAt(i).performClick();
            }
        }
        return open(YeWuRecordDetailActivity.class, nextStarted());
    }

    /** The user's applications as the records list reads them, newest first. */
    private static JsonArray applications(JsonObject user) throws Exception {
        return StandIn.call("wisdom3/yewu/list.do?userId=" + user.get("user_id").getAsString())
                .getAsJsonObject("infoMap").getAsJsonArray("result");
    }

    private static byte[] stored(String address) {
        return StandIn.server().state.files.get(address.substring(address.lastIndexOf('/') + 1));
    }

    private static JsonObject staff(String pathAndQuery) throws Exception {
        JsonObject reply = StandIn.call("staff/" + pathAndQuery);
        // A staff route that didn't act fails the test here, rather than leaving a later assertion
        // to fail for no clear reason.
        assertEquals("1", reply.getAsJsonObject("infoMap").get("flag").getAsString());
        return reply;
    }
}
