/*
 * Helpers shared by the Robolectric tests. They start one StandInServer on demand and publish its
 * address in the weselife.server system property. They also drive the main looper until a
 * condition holds, find a showing dialog, capture the server's console output, log a number in and
 * store the user in preferences, make raw GETs, fake a WeChat payment reply, compute times and lay
 * out lists. logIn and call start the server themselves; other code that reads the server field
 * must call server() first.
 */
package com.taldario.weselife;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldario.weselife.standin.StandInServer;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

/** The backend stand-in for the tests: started once, the app's setting pointed at it. */
public final class StandIn {
    /**
     * Null until the first server() call. Once set, the same server object and its state are
     * reused by every later call while the class stays loaded.
     */
    private static StandInServer server;

    private StandIn() {
    }

    /**
     * Synchronized so that two threads racing on the first call cannot start two servers. Port 0
     * lets the system choose a free port. The address is published only on the first start.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (java.io.IOException e) {
                // A failed start is rethrown unchecked and leaves server null, so the next call
                // tries to start it again.
                throw new IllegalStateException(e);
            }
            System.setProperty("weselife.server", server.address());
        }
        return server;
    }

    /**
     * ButterKnife ignores clicks until the main looper has run once after a click; a test that
     * ends before that would leave the next test's clicks ignored.
     */
    public static void acceptClicks() {
        // The flag is set back to true through getDeclaredField and setAccessible. A missing field
        // or a refused access becomes an IllegalStateException.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The target is null because enabled is a static field.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from Rx's io thread). */
    public static void idleUntil(BooleanSupplier condition) {
        // The wait gives up after about ten seconds of wall time without failing; the caller's
        // assertions then report the miss.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each round advances the main looper's clock by 10 ms and runs whatever falls due. It
            // then sleeps 5 ms of real time so the io thread can post its reply.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt the flag is restored and the loop returns at once, skipping the
                // final idle.
                return;
            }
        }
        // One last idle runs anything posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog that holds the view (replies of an earlier test may show others). */
    public static android.app.Dialog dialogWith(int viewId) {
        // The shown list can hold dialogs that are no longer on screen, so isShowing is checked.
        // The first match in list order wins, and null means no showing dialog has the view.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Runs the action and returns the verification code that the stand-in printed on its console. */
    public static String printedCode(Runnable action) {
        // System.out is swapped for a buffer only while the action runs and is restored in
        // finally, even if the action throws. Output printed meanwhile is not echoed to the real
        // console.
        PrintStream console = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        // The last match wins, so if several codes were printed the newest is returned; null means
        // nothing matched. For example, the output "verification code for 13900000002: 483920"
        // yields "483920".
        Matcher matcher = Pattern.compile("verification code for \\d+: (\\d+)").matcher(seen.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /** Logs the mobile number in on the stand-in and stores the user as the app does after login. */
    public static JsonObject logIn(Context context, String phone) {
        // Ensures the server field is set, because the next line reads its state directly.
        server();
        JsonObject user = server.state.users.get(phone);
        // Only a user who is missing or has no token goes through the two-step code login; a known
        // user with a token is reused as is.
        if (user == null || !user.has("token")) {
            // The code is captured from the server's console while the code request runs, then
            // sent back with the number.
            String code = printedCode(() -> call("wisdom3/user/get_login_code.do?user_phone=" + phone));
            call("wisdom3/user/login_by_code.do?user_phone=" + phone + "&code=" + code);
            user = server.state.users.get(phone);
        }
        // IS_FIRST_IN is stored as the consent step does. The user is stored as JSON under
        // SP_USER.
        SharepreferUtil.saveBoolean(context, "IS_FIRST_IN", true);
        SharepreferUtil.saveString(context, "SP_USER", new Gson().toJson(user));
        // The returned object is the server's own map entry, so fields the server adds to it later
        // show up here without another request.
        return user;
    }

    /** A GET to the stand-in (path from its root, e.g. "api/house/summary"); its JSON reply. */
    public static JsonObject call(String pathAndQuery) {
        try {
            // Uses server() rather than the field, so a call before any setup still starts the
            // server. Any IOException, including the one getInputStream throws on an error status,
            // becomes IllegalStateException. The body must be a JSON object.
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                    new java.net.URL(server().address() + "/" + pathAndQuery).openConnection();
            try (java.io.Reader reader = new java.io.InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A GET to that URL; the answer's bytes (e.g. a photo the stand-in serves). */
    public static byte[] download(String url) {
        // The URL is used exactly as given and is not joined to the server address.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat's answer to the app: the payment went through. */
    public static void weChatPaid() {
        // A new WXPayEntryActivity is built and set up, then handed a PayResp with errCode 0. The
        // looper is idled so that whatever the callback posts has run before returning.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        callback.onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 9:00 on the day that many days from today. */
    public static long at9(int fromToday) {
        // Uses the default time zone and rolls over months and years; fromToday may be negative.
        // For example, at9(1) called at 22:15 gives tomorrow at 09:00:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, fromToday);
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Lays the list out in full and returns its rows' views. */
    public static List<View> rows(RecyclerView rows) {
        // Without an adapter there are no rows, so nothing is measured.
        if (rows.getAdapter() == null) {
            return Collections.emptyList();
        }
        // The list is measured and laid out in an exact 1080 by 40,000 pixel box, so it binds as
        // many rows as fit in that height at once. Rows beyond that height stay unbound and are
        // not returned.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 40_000);
        List<View> children = new ArrayList<>();
        // Only the attached child views are read, in their layout order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            children.add(rows.getChildAt(i));
        }
        return children;
    }
}
