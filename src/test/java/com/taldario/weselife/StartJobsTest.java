/*
 * Robolectric tests that drive the app's entry screens against the StandInServer. They cover
 * consent on the splash screen, code login and its refusals, home data, the version check and
 * installer download, push registration and logout. Before each test, setUp starts or reuses the
 * server and re-enables ButterKnife clicks. Tests that need a user call StandIn.logIn first, which
 * writes SP_USER. Replies come back on a background thread, so assertions wait in idleUntil on the
 * observable result. Each test uses its own phone number because server state carries over between
 * tests, and tests that change the seeded version restore it in finally.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.taldario.weselife.activity.LoginActivity;
import com.taldario.weselife.activity.MyEditActivity;
import com.taldario.weselife.activity.SettingActivity;
import com.taldario.weselife.activity.SplashActivity;
import com.taldario.weselife.activity.VerifyCodeActivity;
import com.taldario.weselife.utils.SharepreferUtil;
import com.tuo.customview.VerificationCodeView;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs on the way in: A1, A2, A11, B1, M1 (from Home and Settings), M6, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The Robolectric application; both the app and the tests read its shared preferences and
     * started intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Starting the server here sets the weselife.server property before any activity is built.
        StandIn.server();
        // Clears a ButterKnife debounce that an earlier test's click may have left, so this test's
        // first performClick is not ignored.
        StandIn.acceptClicks();
    }

    private Intent nextStarted() {
        // Returns the oldest started activity intent that has not been read yet, consuming it;
        // null if there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void a1ConsentIsStoredAndANewUserGoesToLogin() {
        // setup runs create, start and resume, which shows the consent dialog; dialogWith finds it
        // by its confirm button.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.dialogWith(R.id.dialog_succeed).findViewById(R.id.dialog_succeed).performClick();
        // The move to login is not done within the click, so the test waits for the splash to
        // finish before reading preferences and the started intent.
        idleUntil(() -> splash.get().isFinishing());
        assertTrue(SharepreferUtil.getBoolean(app, "IS_FIRST_IN"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void a1RefusingConsentClosesTheAppAndStoresNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.dialogWith(R.id.dialog_cancel).findViewById(R.id.dialog_cancel).performClick();
        // No wait is needed here: the refusal finishes the splash within the click itself.
        assertTrue(splash.get().isFinishing());
        assertFalse(SharepreferUtil.getBoolean(app, "IS_FIRST_IN"));
    }

    @Test
    public void a1AStoredUserGoesStraightToMain() {
        // Logging in first stores SP_USER, which sends the splash screen to MainActivity instead
        // of login.
        StandIn.logIn(app, "13900000001");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> splash.get().isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void a2LogInWithTheCodeTheServerPrinted() {
        // IS_FIRST_IN is set as it would be after consent, then the number is entered and the
        // agreement box ticked.
        SharepreferUtil.saveBoolean(app, "IS_FIRST_IN", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_edit)).setText("13900000002");
        ((CheckBox) login.findViewById(R.id.agree_check)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        // The login click starts VerifyCodeActivity directly. Its intent is reused to build that
        // activity, so the activity gets the same extras.
        Intent toCode = nextStarted();
        assertEquals(VerifyCodeActivity.class.getName(), toCode.getComponent().getClassName());

        String[] code = new String[1];
        ActivityController<VerifyCodeActivity> verify = Robolectric.buildActivity(VerifyCodeActivity.class, toCode);
        // The verify screen asks for a code when it is set up. Setup therefore runs inside
        // printedCode, and waiting for the server's codes entry keeps the capture open until the
        // code has been printed.
        code[0] = StandIn.printedCode(() -> {
            verify.setup();
            idleUntil(() -> StandIn.server().state.codes.containsKey("13900000002"));
        });
        assertNotNull(code[0]);
        VerificationCodeView codeView = verify.get().findViewById(R.id.verify_code_view);
        // Entering the full code into the view's EditText sends the login; the test then waits
        // until SP_USER is no longer empty.
        codeView.getEt().setText(code[0]);
        idleUntil(() -> !SharepreferUtil.getString(app, "SP_USER").isEmpty());

        assertTrue(SharepreferUtil.getString(app, "SP_USER").contains("13900000002"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void a2LoginNeedsTheAgreementTicked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_edit)).setText("13900000003");
        login.findViewById(R.id.login_btn).performClick();
        // With the box unticked no screen starts, and the latest toast must be the app's agreement
        // prompt.
        assertNull(nextStarted());
        assertEquals("请同意慧生活应用用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a2AWrongCodeIsRefusedWithTheServersReason() {
        // The mobile number is passed under the extra key given here, so the screen is opened
        // without going through login.
        Intent intent = new Intent(app, VerifyCodeActivity.class)
                .putExtra("com.taldario.weselife.activity.VerifyCodeActivity.EXTRA_MOBILE", "13900000004");
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        idleUntil(() -> StandIn.server().state.codes.containsKey("13900000004"));
        // Picks whichever of two six-digit strings differs from the issued code, so the entry is
        // always wrong.
        String wrong = StandIn.server().state.codes.get("13900000004").value.equals("000000") ? "111111" : "000000";
        ((VerificationCodeView) verify.findViewById(R.id.verify_code_view)).getEt().setText(wrong);
        // The expected toast is the server's reason for refusing the code.
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code stores no user: SP_USER still reads back empty.
        assertEquals("", SharepreferUtil.getString(app, "SP_USER"));
    }

    @Test
    public void b1HomeShowsTheServersBannersNoticeAndCounts() {
        StandIn.logIn(app, "13900000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected counts are fetched straight from the server's summary endpoint and compared
        // as strings.
        JsonObject counts = StandIn.call("api/house/summary").getAsJsonObject("data");
        String rents = counts.get("totalRentCount").getAsString();
        TextView rentNum = main.findViewById(R.id.rentNumTv);
        android.view.ViewGroup banner = main.findViewById(R.id.banner_view);
        // The banner's first child is its ViewPager2. The adapter is taken before any data
        // arrives, and the wait requires it to be non-null and hold two pages.
        RecyclerView.Adapter<?> pages = ((ViewPager2) banner.getChildAt(0)).getAdapter();
        idleUntil(() -> rents.equals(rentNum.getText().toString()) && pages != null && pages.getItemCount() == 2);
        assertEquals(rents, rentNum.getText().toString());
        assertEquals(counts.get("totalSaleCount").getAsString(), ((TextView) main.findViewById(R.id.saleNumTv)).getText().toString());
        assertEquals(2, pages.getItemCount());
        // The notice text comes from the server's seed data. It must appear in a showing dialog
        // that holds tip_content.
        String notice = StandIn.server().state.seed.get("notice").getAsString();
        idleUntil(() -> StandIn.dialogWith(R.id.tip_content) != null);
        TextView shown = StandIn.dialogWith(R.id.tip_content).findViewById(R.id.tip_content);
        assertEquals(notice, shown.getText().toString());
    }

    @Test
    public void m1TheUpdateDialogShowsOnlyForANewerServerVersion() {
        StandIn.logIn(app, "13900000006");
        // version is the server's live seed object, so edits here change later replies; the
        // finally block puts cur_version back.
        JsonObject version = StandIn.server().state.seed.getAsJsonObject("version");
        String current = version.get("cur_version").getAsString();
        try {
            MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
            // With the seeded version, isCanShowNotice turns true and no AlertDialog is the latest
            // dialog.
            idleUntil(same::isCanShowNotice);
            assertTrue(same.isCanShowNotice());
            assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

            // Sets cur_version one above BuildConfig.VERSION_CODE (for example 13 for code 12). A
            // new MainActivity must then show an AlertDialog and leave isCanShowNotice false.
            version.addProperty("cur_version", String.valueOf(BuildConfig.VERSION_CODE + 1));
            MainActivity newer = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(newer.isCanShowNotice());
        } finally {
            version.addProperty("cur_version", current);
        }
    }

    @Test
    public void m1ConfirmingTheUpdateDownloadsThePackageForTheInstaller() {
        StandIn.logIn(app, "13900000009");
        JsonObject version = StandIn.server().state.seed.getAsJsonObject("version");
        // A deep copy keeps every field of the version object as it was, so whatever the publish
        // call changes can be written back afterwards.
        JsonObject before = version.deepCopy();
        try {
            String newer = String.valueOf(BuildConfig.VERSION_CODE + 1);
            // Publishing through the server's staff endpoint changes the live version object that
            // the settings check reads.
            StandIn.call("staff/version/publish?version=" + newer + "&explain=fix");
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            setting.findViewById(R.id.current_version).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent[] install = new Intent[1];
            idleUntil(() -> (install[0] = nextStarted()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The intent's data is queried through the content resolver. The display name must be
            // the versioned file name, and the size must equal the byte length that link_url
            // serves.
            try (Cursor apk = app.getContentResolver().query(install[0].getData(), null, null, null, null)) {
                assertTrue(apk.moveToFirst());
                assertEquals("weselife-" + newer + ".apk", apk.getString(apk.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                assertEquals(StandIn.download(version.get("link_url").getAsString()).length, apk.getLong(apk.getColumnIndex(OpenableColumns.SIZE)));
            }
        } finally {
            // Each saved field is written back over the live version object.
            for (String key : before.keySet()) {
                version.add(key, before.get(key));
            }
        }
    }

    @Test
    public void m1TheSameVersionIsTheNewest() {
        // With the seeded version left unchanged, the manual check from Settings ends in the
        // up-to-date toast.
        StandIn.logIn(app, "13900000010");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.current_version).performClick();
        idleUntil(() -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void m6ThePushRegistrationIdIsBoundForTheUser() {
        JsonObject user = StandIn.logIn(app, "13900000007");
        Robolectric.buildActivity(MainActivity.class).setup();
        // logIn returned the server's own user object, so the registration id the app binds
        // appears in it without another request.
        idleUntil(() -> user.has("jpush_reg_id"));
        // The bound id must equal the id that JPushInterface reports in this environment.
        assertEquals(JPushInterface.getRegistrationID(app), user.get("jpush_reg_id").getAsString());
    }

    @Test
    public void a11LogOutClearsTheUserAndClosesMain() {
        StandIn.logIn(app, "13900000008");
        // MainActivity is built first so the test can check that logging out from MyEditActivity
        // finishes it as well.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyEditActivity edit = Robolectric.buildActivity(MyEditActivity.class).setup().get();
        // The logout takes effect within the click, so the checks below run without waiting.
        edit.findViewById(R.id.extit_app).performClick();
        assertEquals("", SharepreferUtil.getString(app, "SP_USER"));
        assertTrue(main.isFinishing());
        assertTrue(edit.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
