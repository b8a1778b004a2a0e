/*
 * Drives the app's sign-in, profile, address, account-deletion, news, sharing and settings screens
 * under Robolectric, and checks what the screens show and what StandIn's server holds in its JSON
 * state. Each test builds an activity with Robolectric.buildActivity and clicks views by id. It
 * then waits on the main looper through idle, settle, awaitStarted or idleUntil until a toast, a
 * finishing activity or a started intent shows that the reply arrived. Screens are chained by
 * building the next activity from the intent the previous one started, or by handing a result
 * intent back with receiveResult. Tests set up server-side cases by editing the JsonObject that
 * StandIn.logIn returns, such as a balance or a bound openid.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldario.weselife.activity.AboutUsActivity;
import com.taldario.weselife.activity.AddAddressActivituy;
import com.taldario.weselife.activity.AddAddressHandActivity;
import com.taldario.weselife.activity.AddressListActivity;
import com.taldario.weselife.activity.BindMobileOneActivity;
import com.taldario.weselife.activity.BindMobileTwoActivity;
import com.taldario.weselife.activity.BindVerifyCodeActivity;
import com.taldario.weselife.activity.LoginActivity;
import com.taldario.weselife.activity.LoginBindMobileActivity;
import com.taldario.weselife.activity.ManifestDetailActivity;
import com.taldario.weselife.activity.MatchAddressActivity;
import com.taldario.weselife.activity.MatchVillageActivity;
import com.taldario.weselife.activity.MyEditActivity;
import com.taldario.weselife.activity.NewListActivity;
import com.taldario.weselife.activity.NickNameActivty;
import com.taldario.weselife.activity.SettingActivity;
import com.taldario.weselife.activity.UserInfoManifestActivity;
import com.taldario.weselife.activity.VerifyCodeActivity;
import com.taldario.weselife.activity.WebViewActivity;
import com.taldario.weselife.entity.WxUserInfo;
import com.taldario.weselife.utils.QQLogin;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.ItemTextView;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.tuo.customview.VerificationCodeView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Profile jobs: A3-A10, A12, A13 (sign-in with WeChat, the agreements, the profile, head,
 * nickname, mobile, addresses, deleting the account, the data collected), B2-B4 (news, sharing,
 * web links) and M2-M5 (settings), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * The application of the current test, set in setUp; the helpers use it for SharedPreferences,
     * the queue of started activities and local broadcasts.
     */
    private Application app;

    @Before
    public void setUp() {
        // Robolectric gives each test a new application, so the field is read again before every
        // test rather than kept from the last one.
        app = RuntimeEnvironment.getApplication();
        // The server is started before any activity is built, because several screens send
        // requests while they are being set up.
        StandIn.server();
        StandIn.acceptClicks();
    }

    // A3: WeChat / QQ sign-in

    @Test
    public void a3WeChatSignInBindsAMobileOnFirstUse() {
        // The flag is written before LoginActivity is built, so the screen already reads it during
        // setup.
        SharepreferUtil.saveBoolean(app, "IS_FIRST_IN", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agree_check)).setChecked(true);
        // The agreement box is ticked on the line above first. Without WeChat installed, the SDK
        // stops at a toast, so the sign-in goes on through handInWeChatUser below.
        login.findViewById(R.id.login_by_wx).performClick();
        // The served WeChat SDK hands off to the WeChat app, which is not here.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Broadcasts what WeChat's callback would deliver. The server does not know this openid
        // yet, so the login screen is expected to open the bind-mobile screen.
        handInWeChatUser("wx-13910000001", "微信小王");
        // awaitStarted takes the next started intent off Robolectric's queue, waiting until the
        // server's reply for the openid has started it.
        Intent toBind = awaitStarted();
        assertEquals(LoginBindMobileActivity.class.getName(), toBind.getComponent().getClassName());
        // The bind screen is built from that intent, so the WeChat nickname it carries is what the
        // nickname view shows.
        LoginBindMobileActivity bind = Robolectric.buildActivity(LoginBindMobileActivity.class, toBind).setup().get();
        assertEquals("微信小王", text(bind, R.id.user_nickname));
        ((EditText) bind.findViewById(R.id.login_mobile_edit)).setText("13910000001");
        // The code is obtained through StandIn.printedCode around the request. The wait inside
        // keeps the block running until the sent-code toast appears, so the code exists before it
        // is read.
        String code = StandIn.printedCode(() -> {
            bind.findViewById(R.id.get_code_text).performClick();
            idleUntil(() -> "短信验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        });
        ((EditText) bind.findViewById(R.id.login_verify_edit)).setText(code);
        // Submitting the mobile and the correct code; the bind screen finishing is the sign that
        // the server accepted the code.
        bind.findViewById(R.id.login_btn).performClick();
        idleUntil(bind::isFinishing);

        // The server keys users by mobile, and the new record must carry the openid and nickname
        // from the broadcast.
        JsonObject user = StandIn.server().state.users.get("13910000001");
        assertEquals("wx-13910000001", user.get("wx_openid").getAsString());
        assertEquals("微信小王", user.get("nickname").getAsString());
        assertTrue(SharepreferUtil.getString(app, "SP_USER").contains("13910000001"));
        // After binding, MainActivity is started and the first login screen is finishing as well.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void a3ABoundWeChatAccountLogsStraightInAndAWrongCodeBindsNothing() {
        // logIn makes the account and signs it in. The openid is set on the server's record so
        // that the WeChat user counts as bound, and SP_USER is then emptied so the app starts
        // signed out.
        JsonObject bound = StandIn.logIn(app, "13910000002");
        bound.addProperty("wx_openid", "wx-13910000002");
        SharepreferUtil.saveString(app, "SP_USER", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agree_check)).setChecked(true);
        // The QQ stand-in signs nobody in: the screen stays.
        login.findViewById(R.id.login_by_qq).performClick();
        // No reply is awaited here, so settle gives any late reply half a second before the check
        // that nothing was started.
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // one QQ login reports its outcome once
        int[] errors = {0};
        QQLogin qq = new QQLogin(login);
        qq.setFinishListener(new QQLogin.onFinishListener() {
            @Override
            public void onError() {
                errors[0]++;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onfinish(Map<String, Object> params) {
            }
        });
        // The check follows right after login() with no idling, so onError must be called once and
        // synchronously.
        qq.login();
        assertEquals(1, errors[0]);

        // This openid matches the bound account, so the app goes straight to MainActivity without
        // the bind screen.
        handInWeChatUser("wx-13910000002", "微信老李");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(SharepreferUtil.getString(app, "SP_USER").contains("13910000002"));
        assertTrue(login.isFinishing());

        // A third, unknown openid leads to the bind screen again, this time to test a wrong code.
        handInWeChatUser("wx-13910000003", "微信新用户");
        LoginBindMobileActivity bind = Robolectric.buildActivity(LoginBindMobileActivity.class, awaitStarted()).setup().get();
        ((EditText) bind.findViewById(R.id.login_mobile_edit)).setText("13910000003");
        String code = StandIn.printedCode(() -> {
            bind.findViewById(R.id.get_code_text).performClick();
            idleUntil(() -> "短信验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        });
        ((EditText) bind.findViewById(R.id.login_verify_edit)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed just before is chosen to differ from the printed one: "000000", or
        // "111111" when the real code is "000000". The wrong-code toast must follow and the screen
        // must stay open.
        bind.findViewById(R.id.login_btn).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // A refused code creates no account under the mobile.
        assertNull(StandIn.server().state.users.get("13910000003"));
    }

    // A4: agreement and privacy pages

    @Test
    public void a4AgreementAndPrivacyPagesOpenInTheWebView() {
        // A user is signed in because the loaded page URL carries that user's mobile as the tel
        // parameter.
        StandIn.logIn(app, "13910000004");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // links and pages are parallel arrays: the click on links[i] must open pages[i]. The two
        // privacy links open the same page.
        int[] links = {R.id.user_contract, R.id.private_contract, R.id.private_contract_2, R.id.third_info_manifest};
        String[] pages = {"http://app.example/user.html", "http://app.example/privacy.html",
                "http://app.example/privacy.html", "https://app.example/shareInfo.html"};
        // Holds the last intent after the loop, the one for the third-party list, which is then
        // used to build the web page.
        Intent web = null;
        for (int i = 0; i < links.length; i++) {
            setting.findViewById(links[i]).performClick();
            // Runs the queued main-looper work from the click before the started intent is read.
            idle();
            web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i], web.getStringExtra("url"));
        }
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("第三方信息共享清单", text(page, R.id.title_text));
        // The WebView's shadow records the last URL loaded. The activity loads the extra's address
        // with a query appended.
        String loaded = shadowOf((WebView) page.findViewById(R.id.WebView)).getLastLoadedUrl();
        // The "?" right after the page shows that a query was appended. The "&" after the tel
        // value shows that more parameters follow it.
        assertTrue(loaded, loaded.startsWith("https://app.example/shareInfo.html?"));
        assertTrue(loaded, loaded.contains("tel=13910000004&"));
    }

    // A5: the profile

    @Test
    public void a5TheProfileShowsNameMobileDefaultAddressAndRegistration() {
        // Two addresses are added through the server before the profile opens, so its address
        // reply has something to show.
        JsonObject user = StandIn.logIn(app, "13910000005");
        addAddressByHand(user, "阳光公寓", "1号101室");
        addAddressByHand(user, "虹桥公寓", "2号202室");
        MyEditActivity edit = Robolectric.buildActivity(MyEditActivity.class).setup().get();
        ItemTextView address = edit.findViewById(R.id.user_address);
        // The address and the registration time come in two replies, in either order.
        idleUntil(() -> !address.getSelectContent().isEmpty() && !text(edit, R.id.reg_time_tv).isEmpty());
        // The first address added is the one shown, so the server treats it as the default. The
        // nickname is the one logIn gave the record.
        assertEquals("阳光公寓1号101室", address.getSelectContent());
        assertEquals(user.get("nickname").getAsString(), ((ItemTextView) edit.findViewById(R.id.user_nick_name)).getSelectContent());
        assertEquals("13910000005", ((ItemTextView) edit.findViewById(R.id.user_mobile)).getSelectContent());
        assertEquals("注册时间：" + user.get("reg_time").getAsString(), text(edit, R.id.reg_time_tv));
    }

    // A6: the head

    @Test
    public void a6APickedPhotoIsUploadedAndBecomesTheHead() throws Exception {
        JsonObject user = StandIn.logIn(app, "13910000006");
        MyEditActivity edit = Robolectric.buildActivity(MyEditActivity.class).setup().get();
        // Choosing to change the head opens a dialog, and its confirm button starts the picture
        // library's gallery screen.
        edit.findViewById(R.id.modify_head).performClick();
        StandIn.dialogWith(R.id.confirmTv).findViewById(R.id.confirmTv).performClick();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // A real 4×4 PNG is written, so the upload sends bytes that can be compared byte for byte
        // with what the server stored.
        File photo = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // putIntentResult packs the picked media into a result intent. receiveResult hands it to
        // the edit screen as if the gallery had returned it, which starts the upload.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        idleUntil(() -> "修改头像成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The server stores uploads by file name. The key is the last path segment of the head
        // URL: "…/x.png" gives "x.png".
        String head = user.get("head_portrait").getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                StandIn.server().state.files.get(head.substring(head.lastIndexOf('/') + 1)));
        // The cached user in SP_USER is updated with the new head URL as well as the server
        // record.
        assertTrue(SharepreferUtil.getString(app, "SP_USER").contains(head));
    }

    // A7: the nickname

    @Test
    public void a7ANewNicknameIsStoredAndShownOnTheProfile() {
        JsonObject user = StandIn.logIn(app, "13910000007");
        NickNameActivty nick = Robolectric.buildActivity(NickNameActivty.class).setup().get();
        ((EditText) nick.findViewById(R.id.nick_edt)).setText("楼下老张");
        nick.findViewById(R.id.save_nick).performClick();
        // The nickname screen finishes only after the save reply, and the server record is then
        // checked directly.
        idleUntil(nick::isFinishing);
        assertEquals("楼下老张", user.get("nickname").getAsString());
        // A new profile screen is built to show that the stored nickname is what the profile
        // displays.
        MyEditActivity edit = Robolectric.buildActivity(MyEditActivity.class).setup().get();
        assertEquals("楼下老张", ((ItemTextView) edit.findViewById(R.id.user_nick_name)).getSelectContent());
    }

    @Test
    public void a7AnEmptyNicknameIsRefused() {
        JsonObject user = StandIn.logIn(app, "13910000017");
        String before = user.get("nickname").getAsString();
        NickNameActivty nick = Robolectric.buildActivity(NickNameActivty.class).setup().get();
        ((EditText) nick.findViewById(R.id.nick_edt)).setText("  ");
        // A nickname of only spaces is refused. settle allows half a second for any reply, after
        // which the screen is still open and the server value is unchanged.
        nick.findViewById(R.id.save_nick).performClick();
        settle();
        assertFalse(nick.isFinishing());
        assertEquals(before, user.get("nickname").getAsString());
    }

    // A8: the bound mobile

    @Test
    public void a8TheMobileChangesWithACodeSentToTheNewNumber() {
        JsonObject user = StandIn.logIn(app, "13910000008");
        // The controller is kept so that step one can later be paused and resumed to show the new
        // number.
        ActivityController<BindMobileOneActivity> one = Robolectric.buildActivity(BindMobileOneActivity.class).setup();
        one.get().findViewById(R.id.change_mobile_btn).performClick();
        idle();
        // Confirming the dialog leads to step two, where the new number is entered.
        StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure).performClick();
        BindMobileTwoActivity two = Robolectric.buildActivity(BindMobileTwoActivity.class, awaitStarted()).setup().get();
        ((EditText) two.findViewById(R.id.new_phone_edit)).setText("13910000080");
        two.findViewById(R.id.next_btn).performClick();
        // The verify screen is built but not set up yet, because setup sends the code request;
        // setup therefore runs inside printedCode.
        ActivityController<BindVerifyCodeActivity> verify = Robolectric.buildActivity(BindVerifyCodeActivity.class, awaitStarted());
        String code = StandIn.printedCode(() -> {
            verify.setup();
            idleUntil(() -> "短信验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        });
        ((VerificationCodeView) verify.get().findViewById(R.id.verify_code_view)).getEt().setText(code);
        idleUntil(() -> verify.get().isFinishing());

        // assertSame proves that the same record moved from the old key to the new one, and the
        // old key is left empty.
        assertSame(user, StandIn.server().state.users.get("13910000080"));
        assertNull(StandIn.server().state.users.get("13910000008"));
        // Pausing and resuming step one lets it refresh the mobile it shows, which must now be the
        // new number.
        one.pause().resume();
        assertEquals("13910000080", text(one.get(), R.id.mobile_num));
    }

    @Test
    public void a8AnInvalidOrTakenNumberOrAWrongCodeChangesNothing() {
        // The first account holds the number that will be taken. The second logIn makes
        // "13910000028" the signed-in user.
        StandIn.logIn(app, "13910000018");
        JsonObject user = StandIn.logIn(app, "13910000028");
        BindMobileTwoActivity two = Robolectric.buildActivity(BindMobileTwoActivity.class).setup().get();
        ((EditText) two.findViewById(R.id.new_phone_edit)).setText("1391000");
        // A seven-digit number is refused on the device: the toast is there without idling and
        // nothing is started.
        two.findViewById(R.id.next_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // toVerify opens the verify step directly for the taken number. The server refuses it, and
        // the taken-number toast must appear.
        Robolectric.buildActivity(BindVerifyCodeActivity.class, toVerify("13910000018")).setup();
        idleUntil(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());

        // A free number gets a real code, and a code chosen to differ from it is entered.
        ActivityController<BindVerifyCodeActivity> verify = Robolectric.buildActivity(BindVerifyCodeActivity.class, toVerify("13910000038"));
        String code = StandIn.printedCode(() -> {
            verify.setup();
            idleUntil(() -> "短信验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        });
        ((VerificationCodeView) verify.get().findViewById(R.id.verify_code_view)).getEt()
                .setText(code.equals("000000") ? "111111" : "000000");
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After all three refusals the user's phone on the server is still the original.
        assertEquals("13910000028", user.get("user_phone").getAsString());
    }

    // A9: the address list

    @Test
    public void a9AnAddressIsSetAsDefaultAndAnotherDeleted() {
        JsonObject user = StandIn.logIn(app, "13910000009");
        addAddressByHand(user, "阳光公寓", "1号101室");
        addAddressByHand(user, "虹桥公寓", "2号202室");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_data);
        // The list fills from the server's reply. The wait is for both added addresses to appear
        // as rows.
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Marking row 1 as default must select its icon and set is_default to 1 on the second
        // address in the server's array.
        row(rows, 1).findViewById(R.id.default_image).performClick();
        idleUntil(() -> row(rows, 1).findViewById(R.id.default_image).isSelected());
        assertEquals(1, addresses(user).get(1).getAsJsonObject().get("is_default").getAsInt());

        // Idles away the work queued by the default change before the next click.
        idle();
        // Deleting row 0 needs the confirm dialog, after which one row is left: the second
        // address.
        row(rows, 0).findViewById(R.id.delete_address).performClick();
        StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("虹桥公寓2号202室", text(row(rows, 0), R.id.address_desc));
        assertEquals(1, addresses(user).size());
    }

    @Test
    public void a9DeletingTheDefaultAddressMakesTheNextOneDefault() {
        JsonObject user = StandIn.logIn(app, "13910000019");
        addAddressByHand(user, "阳光公寓", "1号101室");
        addAddressByHand(user, "虹桥公寓", "2号202室");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_data);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Row 0 is the first address, the default here, so this deletes the default.
        row(rows, 0).findViewById(R.id.delete_address).performClick();
        StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The remaining row is now marked as the default.
        assertTrue(row(rows, 0).findViewById(R.id.default_image).isSelected());

        // The profile also shows the remaining address, as the new default, once its reply
        // arrives.
        MyEditActivity edit = Robolectric.buildActivity(MyEditActivity.class).setup().get();
        ItemTextView address = edit.findViewById(R.id.user_address);
        idleUntil(() -> !address.getSelectContent().isEmpty());
        assertEquals("虹桥公寓2号202室", address.getSelectContent());
    }

    // A10: adding an address

    @Test
    public void a10ASearchedAddressWithARoomIsAddedAndBecomesHome() {
        JsonObject user = StandIn.logIn(app, "13910000010");
        AddAddressActivituy add = Robolectric.buildActivity(AddAddressActivituy.class).setup().get();
        add.findViewById(R.id.search_address).performClick();
        Intent toSearch = shadowOf(app).getNextStartedActivity();
        // Typing into the search box starts the query with no further click. The wait is for the
        // single match.
        MatchAddressActivity match = Robolectric.buildActivity(MatchAddressActivity.class, toSearch).setup().get();
        ((EditText) match.findViewById(R.id.address_search_edit)).setText("仙霞路100弄2号");
        RecyclerView found = match.findViewById(R.id.matched_address_list);
        idleUntil(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        // The match screen's result intent is handed back to the add screen, which fills the
        // building from it: "2号楼" for this match.
        shadowOf(add).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(match).getResultIntent());
        assertEquals("2号楼", ((SelectItemView) add.findViewById(R.id.address_house)).getSelectContent());

        add.findViewById(R.id.address_room).performClick();
        // Index 2 of the room wheel is chosen. The expected detail shows that it gives "201室" for
        // this building.
        pick(2);
        add.findViewById(R.id.save_address).performClick();
        // The add screen finishes only after the save reply.
        idleUntil(add::isFinishing);

        JsonObject address = addresses(user).get(0).getAsJsonObject();
        assertEquals("阳光花园2号楼201室", address.get("detail").getAsString());
        // Saving also sets the user's village_name, and the cached user gains door_name "201室".
        assertEquals("阳光花园", user.get("village_name").getAsString());
        assertTrue(SharepreferUtil.getString(app, "SP_USER").contains("\"door_name\":\"201室\""));
    }

    @Test
    public void a10ACommunityNeedsABuildingAndARoomBeforeSaving() {
        JsonObject user = StandIn.logIn(app, "13910000020");
        AddAddressActivituy add = Robolectric.buildActivity(AddAddressActivituy.class).setup().get();
        // Saving before a community is chosen is refused on the device, with no reply involved.
        add.findViewById(R.id.save_address).performClick();
        assertEquals("请先选择小区！", ShadowToast.getTextOfLatestToast());
        // Idles after the refusal toast, before the next click.
        idle();
        add.findViewById(R.id.address_xiaoqu).performClick();
        Intent toVillages = shadowOf(app).getNextStartedActivity();
        MatchVillageActivity match = Robolectric.buildActivity(MatchVillageActivity.class, toVillages).setup().get();
        ((EditText) match.findViewById(R.id.village_search_edit)).setText("虹桥");
        RecyclerView found = match.findViewById(R.id.matched_village_list);
        idleUntil(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        // The chosen community is handed back from the village search. Saving is still refused
        // until a building is picked.
        shadowOf(add).receiveResult(toVillages, Activity.RESULT_OK, shadowOf(match).getResultIntent());
        add.findViewById(R.id.save_address).performClick();
        assertEquals("请先选择楼号！", ShadowToast.getTextOfLatestToast());

        idle();
        add.findViewById(R.id.address_house).performClick();
        // Building index 0 and room index 3 give "1号楼" and "202室" in this community, as the saved
        // detail shows.
        pick(0);
        add.findViewById(R.id.address_room).performClick();
        pick(3);
        add.findViewById(R.id.save_address).performClick();
        idleUntil(add::isFinishing);
        assertEquals("虹桥新村1号楼202室", addresses(user).get(0).getAsJsonObject().get("detail").getAsString());
    }

    @Test
    public void a10AnAddressTheSearchMissesIsEnteredByHand() {
        JsonObject user = StandIn.logIn(app, "13910000030");
        // The search screen is built on its own, with no starting intent.
        MatchAddressActivity match = Robolectric.buildActivity(MatchAddressActivity.class).setup().get();
        ((EditText) match.findViewById(R.id.address_search_edit)).setText("没有这条路");
        // The hand-entry button appears after a search that matches nothing; the wait is for that
        // reply.
        idleUntil(() -> match.findViewById(R.id.add_by_hand).getVisibility() == View.VISIBLE);
        match.findViewById(R.id.add_by_hand).performClick();
        Intent toHand = shadowOf(app).getNextStartedActivity();
        AddAddressHandActivity hand = Robolectric.buildActivity(AddAddressHandActivity.class, toHand).setup().get();
        ((EditText) hand.findViewById(R.id.edt_detail)).setText("静安路8号502室");
        // A detail without a community name is refused by a toast before anything is sent.
        hand.findViewById(R.id.save_address).performClick();
        assertEquals("请输入小区名称！", ShadowToast.getTextOfLatestToast());

        idle();
        ((EditText) hand.findViewById(R.id.edt_xiaoqu_name)).setText("静安小区");
        hand.findViewById(R.id.save_address).performClick();
        idleUntil(hand::isFinishing);
        // The hand-entry screen's result code is forwarded to the search screen. The search screen
        // then finishes and must report 12 as its own result code.
        shadowOf(match).receiveResult(toHand, shadowOf(hand).getResultCode(), null);
        assertTrue(match.isFinishing());
        assertEquals(12, shadowOf(match).getResultCode());
        JsonObject address = addresses(user).get(0).getAsJsonObject();
        assertEquals("静安小区静安路8号502室", address.get("detail").getAsString());
        // The address stores type 2, the same value addAddressByHand sends for addresses entered
        // by hand.
        assertEquals(2, address.get("type").getAsInt());
    }

    // A12: deleting the account

    @Test
    public void a12AnAccountWithABalanceIsKeptAndWithoutOneIsDeleted() {
        JsonObject user = StandIn.logIn(app, "13910000012");
        // The balance is set on the server record, which the account deletion asks for.
        user.addProperty("balance", "12.50");
        MyEditActivity edit = Robolectric.buildActivity(MyEditActivity.class).setup().get();
        edit.findViewById(R.id.log_off_tv).performClick();
        // The dialog appears only after the balance reply, so the wait is for a dialog holding
        // moneyTv.
        idleUntil(() -> StandIn.dialogWith(R.id.moneyTv) != null);
        Dialog refused = StandIn.dialogWith(R.id.moneyTv);
        assertTrue(text(refused.findViewById(R.id.moneyTv)).contains("12.50元"));
        assertEquals("关闭", text(refused.findViewById(R.id.confirmTv)));
        // With a balance the dialog shows the amount and a "关闭" button. Clicking it only dismisses
        // the dialog, and the account is not flagged as deleted.
        refused.findViewById(R.id.confirmTv).performClick();
        assertFalse(refused.isShowing());
        assertFalse(user.has("deleted"));

        // At a zero balance the same dialog appears, and its confirm button now deletes the
        // account.
        user.addProperty("balance", "0.00");
        idle();
        edit.findViewById(R.id.log_off_tv).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.moneyTv) != null);
        StandIn.dialogWith(R.id.confirmTv).findViewById(R.id.confirmTv).performClick();
        // On deletion the screen finishes, the server flags the record, SP_USER is emptied and the
        // login screen is started.
        idleUntil(edit::isFinishing);
        assertTrue(user.has("deleted"));
        assertEquals("", SharepreferUtil.getString(app, "SP_USER"));
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // The deleted account can no longer log in.
        Intent intent = new Intent(app, VerifyCodeActivity.class)
                .putExtra("com.taldario.weselife.activity.VerifyCodeActivity.EXTRA_MOBILE", "13910000012");
        // The verify screen receives the mobile under the extra key given in the intent. setup
        // sends the code request, so the wait is for the server to hold a code for the number.
        ActivityController<VerifyCodeActivity> verify = Robolectric.buildActivity(VerifyCodeActivity.class, intent);
        String code = StandIn.printedCode(() -> {
            verify.setup();
            idleUntil(() -> StandIn.server().state.codes.containsKey("13910000012"));
        });
        ((VerificationCodeView) verify.get().findViewById(R.id.verify_code_view)).getEt().setText(code);
        // Even the correct code is refused for the deleted account, and no user is cached.
        idleUntil(() -> "该账号已注销，无法登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharepreferUtil.getString(app, "SP_USER"));
    }

    // A13: the personal data collected

    @Test
    public void a13TheChangesOfATypeAreCountedForThePeriodChosen() {
        // Changing the nickname through the screen records one NICKNAME change in the user's
        // collected list.
        JsonObject user = StandIn.logIn(app, "13910000013");
        NickNameActivty nick = Robolectric.buildActivity(NickNameActivty.class).setup().get();
        ((EditText) nick.findViewById(R.id.nick_edt)).setText("小区居民");
        nick.findViewById(R.id.save_nick).performClick();
        idleUntil(nick::isFinishing);
        JsonObject earlier = new JsonObject();
        earlier.addProperty("type", "NICKNAME");
        earlier.addProperty("action", "修改");
        // A second change is dated ten days back: 10 × 24 × 60 × 60 × 1000 = 864,000,000 ms before
        // now.
        earlier.addProperty("time", System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000);
        user.getAsJsonArray("collected").add(earlier);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.user_info_manifest).performClick();
        UserInfoManifestActivity manifest = Robolectric.buildActivity(UserInfoManifestActivity.class, awaitStarted()).setup().get();
        manifest.findViewById(R.id.nick_name).performClick();
        // With the period the manifest starts with, only the recent change is counted: "1次".
        assertEquals("1次", collectedCount(awaitStarted()));

        idle();
        manifest.findViewById(R.id.time_space).performClick();
        // Choosing option tv_3 in the period dialog raises the count to "2次", so that period
        // reaches back past ten days.
        StandIn.dialogWith(R.id.tv_3).findViewById(R.id.tv_3).performClick();
        idle();
        manifest.findViewById(R.id.nick_name).performClick();
        assertEquals("2次", collectedCount(awaitStarted()));
    }

    // B2-B4: news, sharing, web links

    @Test
    public void b2TheNewsListOpensAnArticle() {
        StandIn.logIn(app, "13910000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.view_more_news).performClick();
        NewListActivity news = Robolectric.buildActivity(NewListActivity.class, awaitStarted()).setup().get();
        RecyclerView rows = ((SwipeRecyclerView) news.findViewById(R.id.data_listview)).getRecyclerView();
        // The expected length comes from the server's seed news list.
        int count = StandIn.server().state.seed.getAsJsonArray("news").size();
        // Every article, then the list's footer row.
        idleUntil(() -> rows.getAdapter().getItemCount() == count + 1);
        assertEquals(count + 1, rows.getAdapter().getItemCount());

        row(rows, 1).performClick();
        Intent article = awaitStarted();
        // Row 1 opens the article whose news id is "102".
        assertEquals("102", article.getStringExtra(WebViewActivity.EXTRA_NEWS_ID));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, article).setup().get();
        // The share icon is shown on the article page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.icon_right).getVisibility());
        String loaded = shadowOf((WebView) page.findViewById(R.id.WebView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://app.example/h5/news/102.html?"));
    }

    @Test
    public void b3AnArticleIsSharedThroughQQOrWeChatAndCounted() {
        StandIn.logIn(app, "13910000022");
        // Seed article index 2 is opened as news id "103". Its share_count is read from that same
        // seed object.
        JsonObject news = StandIn.server().state.seed.getAsJsonArray("news").get(2).getAsJsonObject();
        Intent article = new Intent(app, WebViewActivity.class).putExtra("tit", "新闻详情")
                .putExtra("url", news.get("notify_url").getAsString()).putExtra(WebViewActivity.EXTRA_NEWS_ID, "103");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, article).setup().get();
        page.findViewById(R.id.icon_right).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.share_qq) != null);
        StandIn.dialogWith(R.id.share_qq).findViewById(R.id.share_qq).performClick();
        // The QQ stand-in shares nothing.
        idleUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // The count rises to 1 even though the QQ share failed, so sharing is counted on the
        // server whether or not it succeeds.
        assertEquals(1, news.get("share_count").getAsInt());

        page.findViewById(R.id.icon_right).performClick();
        idleUntil(() -> StandIn.dialogWith(R.id.share_friends) != null);
        StandIn.dialogWith(R.id.share_friends).findViewById(R.id.share_friends).performClick();
        // The served WeChat SDK hands off to the WeChat app, which is not here.
        idleUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        // The WeChat attempt also counts, giving 2.
        assertEquals(2, news.get("share_count").getAsInt());
    }

    @Test
    public void b4BannerAndServiceLinksOpenTheirPagesWithTheUser() {
        JsonObject user = StandIn.logIn(app, "13910000023");
        JsonObject banner = StandIn.server().state.seed.getAsJsonArray("banners").get(0).getAsJsonObject();
        String link = banner.get("link_value").getAsString();
        // The banner link is replaced with a template holding ${user_id}. The app must replace it
        // with the signed-in user's id. The finally block puts the seed link back for later tests.
        banner.addProperty("link_value", "http://app.example/h5/month.html?uid=${user_id}");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup bannerView = main.findViewById(R.id.banner_view);
            // The banner's first child is a ViewPager2, and that pager's first child is its
            // RecyclerView, which holds the banner rows.
            RecyclerView bannerPages = (RecyclerView) ((ViewPager2) bannerView.getChildAt(0)).getChildAt(0);
            idleUntil(() -> bannerPages.getAdapter() != null && bannerPages.getAdapter().getItemCount() > 0);
            row(bannerPages, 0).performClick();
            Intent web = awaitStarted();
            assertEquals("http://app.example/h5/month.html?uid=" + user.get("user_id").getAsString(), web.getStringExtra("url"));

            // The service grid: the node with a web address opens it.
            ViewPager grid = main.findViewById(R.id.home_node_vp);
            List<String> opened = new ArrayList<>();
            // Each page of the service grid is clicked, and only the clicks that start
            // WebViewActivity are collected. Exactly one must, with its title and address.
            for (int i = 0; i < grid.getChildCount(); i++) {
                // Idles before each click, so the work from the last click is done before the next
                // intent is read.
                idle();
                grid.getChildAt(i).findViewById(R.id.root1).performClick();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (WebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened.add(next.getStringExtra("tit") + " " + next.getStringExtra("url"));
                }
            }
            // Any other web node, or a missing one, would change this list.
            assertEquals(Collections.singletonList("慧旅游 http://app.example/h5/travel.html"), opened);
        } finally {
            banner.addProperty("link_value", link);
        }
    }

    // M2-M5: settings

    @Test
    public void m2TheAppIsSharedThroughWeChatOrQQ() {
        StandIn.logIn(app, "13910000024");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.share_app).performClick();
        idle();
        // Without the WeChat app, sharing through WeChat ends at this toast.
        StandIn.dialogWith(R.id.share_friends).findViewById(R.id.share_friends).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The share dialog is opened again, because the first choice closed it.
        idle();
        setting.findViewById(R.id.share_app).performClick();
        idle();
        // The QQ share fails, and the failure toast appears without a wait.
        StandIn.dialogWith(R.id.share_qq).findViewById(R.id.share_qq).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void m3CustomerServiceIsDialled() {
        StandIn.logIn(app, "13910000025");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.service_mobile).performClick();
        idle();
        // Confirming the dialog starts a dial intent; the number it dials is checked below.
        StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-55550100", dial.getDataString());
    }

    @Test
    public void m4ClearingTheCacheShowsItsToast() {
        StandIn.logIn(app, "13910000026");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.clean_cache).performClick();
        idle();
        // Confirming clears the cache, and the toast is there without a wait.
        StandIn.dialogWith(R.id.btn_ensure).findViewById(R.id.btn_ensure).performClick();
        assertEquals("清空缓存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void m5AboutUsShowsTheVersion() {
        StandIn.logIn(app, "13910000027");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.about_us).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, awaitStarted()).setup().get();
        // The About screen's version text must contain the build's VERSION_NAME.
        assertTrue(text(about, R.id.about_version).contains(BuildConfig.VERSION_NAME));
    }

    // Helpers

    private static void idle() {
        // Runs the main-looper tasks that are due now, without waiting for replies that are still
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies that may come arrive (half a second). */
    private static void settle() {
        // The deadline uses the wall clock, so idleUntil keeps idling until half a second has
        // passed.
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The next activity the app starts, waiting for replies that start it. */
    private Intent awaitStarted() {
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes each
        // intent it returns, so the loop stops at the first one started.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** What WeChat's callback (WXEntryActivity) broadcasts once a user signed in. */
    private void handInWeChatUser(String openId, String nickname) {
        // The head URL is left blank and sex is set to "1", so the broadcast carries a complete
        // user.
        WxUserInfo info = new WxUserInfo();
        info.setOpenId(openId);
        info.setNickName(nickname);
        info.setHeadimgurl("");
        info.setSex("1");
        // LocalBroadcastManager delivers on the main looper, so receivers run only when a later
        // wait idles it.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.taldario.weselife.BRODCAST_ACTION_WECHAT")
                .putExtra("com.taldario.weselife.BRODCAST_ACTION_WECHAT_USER_INFO", info));
    }

    private Intent toVerify(String mobile) {
        // Opens the verify step for a chosen number without going through step two.
        return new Intent(app, BindVerifyCodeActivity.class).putExtra(BindVerifyCodeActivity.EXTRA_MOBILE, mobile);
    }

    /** Picks the item at the index in the select dialog that shows. */
    private static void pick(int index) {
        // Waits for the select dialog to show. The wheel is set to the index directly instead of
        // scrolled, and the choice is confirmed with dialog_ok.
        idleUntil(() -> StandIn.dialogWith(R.id.select_wheel) != null);
        Dialog dialog = StandIn.dialogWith(R.id.select_wheel);
        ((WheelView) dialog.findViewById(R.id.select_wheel)).setCurrentItem(index);
        dialog.findViewById(R.id.dialog_ok).performClick();
        // Idles so that the screen applies the chosen value before the caller goes on.
        idle();
    }

    /** Opens the detail screen the intent names and returns the count its first row shows. */
    private static String collectedCount(Intent detail) {
        ManifestDetailActivity page = Robolectric.buildActivity(ManifestDetailActivity.class, detail).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // The rows come from a reply, so the wait is for the first one. That row must be a "修改"
        // entry.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("修改", text(row(rows, 0), R.id.tv_use_tag));
        // The count is shown as the hint of tv_use_count, not as its text.
        return ((TextView) row(rows, 0).findViewById(R.id.tv_use_count)).getHint().toString();
    }

    /** Adds an address by hand for the user through the stand-in, as AddAddressHandActivity does. */
    private static void addAddressByHand(JsonObject user, String community, String detail) {
        try {
            // The community and detail are URL-encoded as UTF-8, so Chinese text survives the
            // query. type=2 is the value that the hand-entry addresses carry.
            String query = "user_id=" + user.get("user_id").getAsString() + "&type=2&xiaoqu_name="
                    + URLEncoder.encode(community, "UTF-8") + "&detail=" + URLEncoder.encode(detail, "UTF-8");
            java.net.URLConnection connection = new java.net.URL(StandIn.server().address()
                    + "/wisdom3/user/add_address.do?" + query).openConnection();
            String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The reply must contain "flag":"1"; any other reply fails the test, and the reply is
            // shown in the message.
            assertTrue(reply, reply.contains("\"flag\":\"1\""));
        } catch (java.io.IOException e) {
            // Wraps IOException so that tests can call the helper without declaring it.
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray addresses(JsonObject user) {
        // The user's address array on the server, in the order the addresses were added.
        return user.getAsJsonArray("addresses");
    }

    /** The row at the index, laying the list out first. */
    private static View row(RecyclerView list, int index) {
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind rows. Without this,
        // findViewHolderForAdapterPosition would find no holder, and the index must be a row that
        // fits on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    private static String text(View view) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) view).getText().toString();
    }
}
