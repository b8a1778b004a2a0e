/*
 * Covers the complaint form (D1), the praise form (D2), the complaint list and its detail (D3),
 * and visitor registration (K1). Tests build the screens, find the form fragments inside their
 * host activities, and feed picker, contact-editor and permission results back through Robolectric
 * shadows instead of running those screens. Each test then checks the UI together with the records
 * the server adds to the user's JsonObject, which is read again after a submit. Helpers send
 * addresses and complaints straight to the routes the app uses, so the list and detail tests start
 * from stored data.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldario.weselife.activity.ContactInfoEditActiity;
import com.taldario.weselife.activity.TousuDetailActivity;
import com.taldario.weselife.activity.TousuListActivity;
import com.taldario.weselife.activity.TousuPriseActivty;
import com.taldario.weselife.activity.VisitorActivity;
import com.taldario.weselife.activity.WebViewActivity;
import com.taldario.weselife.fragment.PriseFragment;
import com.taldario.weselife.fragment.SearchVillageFragment;
import com.taldario.weselife.fragment.TousuFragment;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Complaints, praise and visitors: D1, D2, D3, K1, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    @Test
    public void d1FileAComplaintWithPhotos() throws Exception {
        // The user gets a type-2 address before the form opens, so the address field fills by
        // itself.
        JsonObject user = userWithAddress("13912000001", "阳光花园", "3号楼201室");
        TousuPriseActivty screen = Robolectric.buildActivity(TousuPriseActivty.class).setup().get();
        View form = fragment(screen, TousuFragment.class).getView();
        SelectItemView address = form.findViewById(R.id.tousu_address);
        idleUntil(() -> !address.getSelectContent().isEmpty());
        // The address is the community joined to the detail with no separator: 阳光花园 + 3号楼201室.
        assertEquals("阳光花园3号楼201室", address.getSelectContent());
        pickFirstType(form);
        ((EditText) form.findViewById(R.id.tousu_dec)).setText("楼道里堆满杂物，无法通行");

        // A file of known bytes is written, so the upload can be compared byte for byte with what
        // the server keeps.
        byte[] photo = {1, 2, 3, 4, 5};
        File file = new File(app.getCacheDir(), "corridor.jpg");
        Files.write(file.toPath(), photo);
        ((RecyclerView) form.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.grid_image).performClick();
        // Tapping the grid cell opens a dialog, and pick_select_pic in that dialog starts the
        // picker activity for a result.
        StandIn.dialogWith(R.id.pick_select_pic).findViewById(R.id.pick_select_pic).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // The picker is not run. Its result, packed by PictureSelector around the file above, is
        // handed to the request the screen just started.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();

        form.findViewById(R.id.submit_tousu_btn).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.tip_content) != null);
        // The user is new, so the first stored complaint is the one just submitted.
        JsonObject complaint = user.getAsJsonArray("complaints").get(0).getAsJsonObject();
        String shown = ((TextView) StandIn.dialogWith(R.id.tip_content).findViewById(R.id.tip_content)).getText().toString();
        assertTrue(shown.contains(complaint.get("order_sn").getAsString()));
        assertEquals("环境卫生", complaint.get("type").getAsString());
        assertEquals("阳光花园3号楼201室", complaint.get("order_address").getAsString());
        assertEquals("用户0001 13912000001", complaint.get("contact_info").getAsString());
        String url = complaint.get("photo_desc").getAsString();
        // photo_desc is a URL, and its last path segment is the key of the stored file: a URL
        // ending in /a.jpg gives a.jpg.
        assertArrayEquals(photo, StandIn.server().state.files.get(url.substring(url.lastIndexOf('/') + 1)));

        // Confirming the tip dialog finishes the form screen.
        StandIn.dialogWith(R.id.tip_button).findViewById(R.id.tip_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void d1AComplaintNeedsATypeATextAndAnAddress() {
        JsonObject user = StandIn.logIn(app, "13912000002");
        TousuPriseActivty screen = Robolectric.buildActivity(TousuPriseActivty.class).setup().get();
        View form = fragment(screen, TousuFragment.class).getView();

        // Checks run in a fixed order (type, then text, then address), so each toast appears only
        // once the fields before it are filled.
        submitAndWaitFor(form, "请选择投诉类型");
        pickFirstType(form);
        submitAndWaitFor(form, "请填写投诉内容");
        ((EditText) form.findViewById(R.id.tousu_dec)).setText("电梯经常停运");
        // This user has no stored address, so the third check fails.
        submitAndWaitFor(form, "请选择投诉地址");
        // No complaint may have been stored after any of the refused submits.
        assertFalse(user.has("complaints") && user.getAsJsonArray("complaints").size() > 0);
    }

    @Test
    public void d2PraiseAMemberOfStaffWithAnEditedContact() {
        JsonObject user = StandIn.logIn(app, "13912000003");
        TousuPriseActivty screen = Robolectric.buildActivity(TousuPriseActivty.class).setup().get();
        View form = fragment(screen, PriseFragment.class).getView();

        form.findViewById(R.id.prise_contact).performClick();
        // The contact editor is started for a result, and its Intent is reused below to deliver
        // that result.
        Intent toContact = shadowOf(screen).getNextStartedActivityForResult().intent;
        ContactInfoEditActiity contact = Robolectric.buildActivity(ContactInfoEditActiity.class, toContact).setup().get();
        assertEquals("用户0003", ((EditText) contact.findViewById(R.id.contract_people_edit)).getText().toString());
        ((EditText) contact.findViewById(R.id.contract_people_edit)).setText("王女士");
        contact.findViewById(R.id.save_contact).performClick();
        // The editor's result code and Intent are passed back by hand, as the system would do when
        // the editor finishes.
        shadowOf(screen).receiveResult(toContact, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        // The field shows the name and phone joined by a comma.
        assertEquals("王女士,13912000003", ((SelectItemView) form.findViewById(R.id.prise_contact)).getSelectContent());

        idle();
        ((EditText) form.findViewById(R.id.prise_dec)).setText("保安李师傅帮忙搬运重物，非常热心");
        form.findViewById(R.id.submit_prise_btn).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.tip_content) != null);
        JsonObject praise = user.getAsJsonArray("praises").get(0).getAsJsonObject();
        assertEquals("保安李师傅帮忙搬运重物，非常热心", praise.get("content").getAsString());
        assertEquals("王女士", praise.get("contact_name").getAsString());
        assertEquals("13912000003", praise.get("contact_phone").getAsString());
    }

    @Test
    public void d2AnEmptyPraiseIsNotSent() {
        JsonObject user = StandIn.logIn(app, "13912000004");
        TousuPriseActivty screen = Robolectric.buildActivity(TousuPriseActivty.class).setup().get();
        View form = fragment(screen, PriseFragment.class).getView();
        ((EditText) form.findViewById(R.id.prise_dec)).setText("   ");
        form.findViewById(R.id.submit_prise_btn).performClick();
        // The toast is checked without idling, since it shows at once and no request is sent.
        assertEquals("请输入表扬内容", ShadowToast.getTextOfLatestToast());
        // Nothing was sent, so the user never gains a praises entry.
        assertFalse(user.has("praises"));
    }

    @Test
    public void d3AFiledComplaintShowsInTheListWithItsProgress() throws Exception {
        JsonObject user = StandIn.logIn(app, "13912000005");
        String orderSn = fileComplaint(user, "楼上夜间装修噪音");
        // One progress step is added through the staff route; its Chinese description is
        // URL-encoded.
        StandIn.call("staff/complaint/progress?user_phone=13912000005&desc=" + enc("物业已联系楼上住户"));

        TousuListActivity list = Robolectric.buildActivity(TousuListActivity.class).setup().get();
        RecyclerView rows = ((SwipeRecyclerView) list.findViewById(R.id.data_listview)).getRecyclerView();
        // The list loads asynchronously, so the wait is until its single row is laid out.
        idleUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("噪音扰民", ((TextView) row.findViewById(R.id.tousu_type)).getText().toString());
        // After one progress step the status reads 已受理.
        assertEquals("已受理", ((TextView) row.findViewById(R.id.tousu_status)).getText().toString());
        row.performClick();

        Intent toDetail = shadowOf(app).getNextStartedActivity();
        TousuDetailActivity detail = Robolectric.buildActivity(TousuDetailActivity.class, toDetail).setup().get();
        TextView number = detail.findViewById(R.id.tousu_num);
        RecyclerView steps = detail.findViewById(R.id.data_list);
        // Waits until both the complaint number and the two steps have arrived; either can come
        // first.
        idleUntil(() -> orderSn.equals(number.getText().toString()) && steps.getAdapter().getItemCount() == 2);
        assertEquals("虹桥新村5号楼", ((TextView) detail.findViewById(R.id.tousu_address)).getText().toString());
        // The complaint was filed with an empty img_name, so the image view is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tousu_img).getVisibility());
        // Steps are listed newest first: the progress step, then the submission.
        assertEquals("已受理", ((TextView) steps.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("物业已联系楼上住户", ((TextView) steps.getChildAt(0).findViewById(R.id.status_dec)).getText().toString());
        assertEquals("已提交", ((TextView) steps.getChildAt(1).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void d3AUserSeesOnlyTheirOwnComplaints() throws Exception {
        fileComplaint(StandIn.logIn(app, "13912000006"), "垃圾未清运");
        // The second logIn replaces the first, so the list belongs to user 7.
        fileComplaint(StandIn.logIn(app, "13912000007"), "路灯不亮");
        TousuListActivity list = Robolectric.buildActivity(TousuListActivity.class).setup().get();
        RecyclerView rows = ((SwipeRecyclerView) list.findViewById(R.id.data_listview)).getRecyclerView();
        idleUntil(() -> rows.getChildCount() > 0);
        // Only one complaint is listed, although two were stored.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("路灯不亮", ((TextView) rows.getChildAt(0).findViewById(R.id.tousu_dec)).getText().toString());
    }

    @Test
    public void k1SearchACommunityAndOpenItsRegistrationPage() {
        StandIn.logIn(app, "13912000008");
        // The camera is granted in advance, so tapping registration opens the visitor screen
        // straight away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_dengji).performClick();
        Intent toVisitor = shadowOf(app).getNextStartedActivity();
        assertEquals(VisitorActivity.class.getName(), toVisitor.getComponent().getClassName());

        VisitorActivity visitor = Robolectric.buildActivity(VisitorActivity.class, toVisitor).setup().get();
        View search = fragment(visitor, SearchVillageFragment.class).getView();
        RecyclerView villages = search.findViewById(R.id.village_list);
        // Three communities are listed before any search; typing 虹桥 leaves one.
        idleUntil(() -> villages.getAdapter().getItemCount() == 3);
        ((EditText) search.findViewById(R.id.village_search_edit)).setText("虹桥");
        idleUntil(() -> villages.getAdapter().getItemCount() == 1);
        villages.getChildAt(0).performClick();

        Intent toPage = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        // The page URL carries the chosen community's name, id and property company; this
        // community's id is 0.
        assertEquals("http://h5.example/h5/mask/#/registrationInfo?villageName=虹桥新村&id=0&propertyName=虹桥物业管理有限公司",
                toPage.getStringExtra("url"));
    }

    @Test
    public void k1AScannedCodeOpensItsRegistrationPage() {
        StandIn.logIn(app, "13912000009");
        Robolectric.buildActivity(VisitorActivity.class).setup();
        String code = "https://h5.example/h5/mask/#/registrationInfo?villageName=阳光花园&id=1&propertyName=阳光物业服务有限公司";
        // handIn answers true for a registration URL and opens the web page with that URL
        // unchanged.
        assertTrue(CaptureFragment.handIn(code));
        Intent toPage = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        assertEquals(code, toPage.getStringExtra("url"));
    }

    @Test
    public void k1ACodeThatIsNoWebAddressOpensNothing() {
        StandIn.logIn(app, "13912000010");
        Robolectric.buildActivity(VisitorActivity.class).setup();
        // A code that is not a web address and a null code each give their own toast.
        CaptureFragment.handIn("VISITOR-12345");
        assertEquals("不是访客登记二维码", ShadowToast.getTextOfLatestToast());
        CaptureFragment.handIn(null);
        assertEquals("二维码解析失败", ShadowToast.getTextOfLatestToast());
        // Neither code started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void k1RefusingTheCameraOpensNoVisitorScreen() {
        StandIn.logIn(app, "13912000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hint = main.findViewById(R.id.permissionView);

        // Refused once: the hint stays and nothing opens.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.findViewById(R.id.item_dengji).performClick();
        refuseLastPermissionRequest(main);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertFalse(started().contains(VisitorActivity.class.getName()));

        // Refused for good: the app's settings page opens, where the camera can be allowed by hand.
        idle();
        // A rationale of false after a refusal marks it as permanent; the app then opens its
        // settings page by action, with no component.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        main.findViewById(R.id.item_dengji).performClick();
        refuseLastPermissionRequest(main);
        assertEquals("被永久拒绝授权，请手动授权", ShadowToast.getTextOfLatestToast());
        List<String> opened = started();
        assertFalse(opened.contains(VisitorActivity.class.getName()));
        assertTrue(opened.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
    }

    // Helpers

    private JsonObject userWithAddress(String phone, String community, String detail) throws Exception {
        JsonObject user = StandIn.logIn(app, phone);
        // type=2 is the address type the complaint form fills in from.
        StandIn.call("wisdom3/user/add_address.do?user_id=" + user.get("user_id").getAsString() + "&type=2&xiaoqu_name="
                + enc(community) + "&detail=" + enc(detail));
        return user;
    }

    /** Files a noise complaint at 虹桥新村5号楼 as the complaint form sends it; returns its number. */
    private static String fileComplaint(JsonObject user, String text) throws Exception {
        // complain_type=2 is listed later as 噪音扰民, and the empty img_name means no photo.
        JsonObject reply = StandIn.call("wisdom3/order/complain/v2.0/create_complain_order.do?user_id=" + user.get("user_id").getAsString()
                + "&user_name=" + enc(user.get("nickname").getAsString()) + "&user_phone=" + user.get("user_phone").getAsString()
                + "&address_detail=" + enc("虹桥新村5号楼") + "&complain_type=2&complain_desc=" + enc(text) + "&img_name=");
        // The complaint number is read from infoMap.order_sn in the reply.
        return reply.getAsJsonObject("infoMap").get("order_sn").getAsString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments added directly to the support fragment manager are searched; the first of
        // the requested type is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test when the screen holds no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void pickFirstType(View form) {
        // Runs pending work first, so the type field can take the click.
        idle();
        form.findViewById(R.id.tousu_type).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.select_wheel) != null);
        // Confirming the wheel without scrolling picks its first entry, 环境卫生.
        StandIn.dialogWith(R.id.select_wheel).findViewById(R.id.dialog_ok).performClick();
        assertEquals("环境卫生", ((SelectItemView) form.findViewById(R.id.tousu_type)).getSelectContent());
    }

    private static void submitAndWaitFor(View form, String toast) {
        // Runs earlier work first, so an older toast cannot satisfy the wait below.
        idle();
        form.findViewById(R.id.submit_tousu_btn).performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void refuseLastPermissionRequest(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission is marked as denied, and the array has the same length as the
        // request.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The activity's callback is called directly with the request's own code and permissions,
        // as the system would call it after a refusal.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        idle();
    }

    /** The activities started since the last look, each by its class name or else its action. */
    private List<String> started() {
        List<String> names = new ArrayList<>();
        // Drains the queue, so a second call returns only activities started after the first.
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            // An explicit Intent is named by its class; an implicit one, such as the settings
            // page, by its action.
            names.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        return names;
    }

    private static String enc(String text) {
        // URLEncoder turns spaces into + and non-ASCII text into UTF-8 percent escapes.
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
