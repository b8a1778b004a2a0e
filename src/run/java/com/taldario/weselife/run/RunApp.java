/*
 * Drives the app from a text script inside one Robolectric JVM: run starts the server, launches
 * the launcher activity, then calls perform, follow and print for each script line. The activity
 * stack is kept in stack as ActivityControllers. open pushes onto it and close pops from it, and
 * follow chooses between them by polling started intents and finishing activities. root picks the
 * window that steps and output act on (popup, then dialog, then activity), which find, findText
 * and clickLink search. lastCode and toasts carry state between steps: the last printed code and
 * how many toasts were already reported.
 */
package com.taldario.weselife.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldario.weselife.standin.StandInServer;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The start: not a test (surefire's default includes skip it); scripts/start.sh runs it. It starts
 * the backend stand-in on 127.0.0.1 and a free port, points the app's "weselife.server" setting at
 * it, and starts the app as Android does: DDApplication from the manifest (Robolectric), then the
 * launcher activity; a service that the app binds is created from the manifest and its binder
 * handed back (robolectric.bindRealServices, which the run profile sets). It then follows the
 * steps file named by -Drun.steps, one step a line:
 *   click ID | clicktext TEXT (a view or a link in a text) | clickitem ID N [CHILD] | type ID TEXT
 *   | back | wait MS | scan TEXT
 *   | photo FILE (the picture picker on top hands back that picture) | screenshot FILE
 *   | staff PATH (asks the stand-in's staff/PATH, e.g. to move an order on as the staff would)
 *   | allow (answers Android's permission request that the app made last: granted)
 *   | draw ID (a finger's stroke across the view) | swipe ID (right to left: a pager's next page)
 * ${code} in a step stands for the last verification code that the stand-in printed. After each
 * step it follows every activity the app starts or finishes and prints what is on the screen (the
 * popup window shown last, e.g. a drop-down list, else the top dialog if one shows, else the top
 * activity): view ids and texts, and the toast shown since the step before. Where several views
 * carry one id (pages of a pager), a step acts on the one that is on screen, as a finger would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    /**
     * Matches the line printed for each code sent out; "verification code for 1: 4821" sets
     * lastCode to 4821.
     */
    private static final Pattern CODE = Pattern.compile("verification code for \\d+: (\\d+)");

    /**
     * Started activities in the order they opened, the top one last; each controller drives its
     * activity's lifecycle.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private StandInServer server;
    /**
     * Written by whichever thread prints a code line and read by the step loop, so it is volatile;
     * while empty, ${code} in a step becomes nothing.
     */
    private volatile String lastCode = "";
    /**
     * Number of toasts already reported, so print shows only a toast that is new since the step
     * before.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        PrintStream console = System.out;
        // System.out is wrapped before the server starts so every code it prints passes the
        // matcher; only println(String) and println(Object) are checked, and other print calls go
        // to the console unseen.
        System.setOut(new PrintStream(console, true) {
            @Override
            public void println(String line) {
                Matcher matcher = CODE.matcher(String.valueOf(line));
                if (matcher.find()) {
                    lastCode = matcher.group(1);
                }
                console.println(line);
            }

            @Override
            public void println(Object line) {
                println(String.valueOf(line));
            }
        });
        // Port 0 lets the system pick a free port, and address() gives the URL that the app reads
        // from weselife.server, set before any activity starts.
        server = StandInServer.start(0);
        System.setProperty("weselife.server", server.address());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // Resolves this package's ACTION_MAIN/CATEGORY_LAUNCHER activity from the manifest;
            // without one, info is null and the run stops with an exception.
            ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(context, info.activityInfo.name);
            open(launch);
            // Lets the first screen do its startup work, including replies and activities it
            // starts at once, before the first dump.
            follow();
            print("start");
            String steps = System.getProperty("run.steps", "");
            if (!steps.isEmpty()) {
                for (String step : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                    step = step.trim();
                    if (step.isEmpty() || step.startsWith("#")) {
                        continue;
                    }
                    // ${code} is replaced before the step is split, so the code can stand in any
                    // argument.
                    perform(step.replace("${code}", lastCode));
                    follow();
                    print(step);
                }
            }
        } finally {
            // The server stops and System.out is restored even when a step throws, which ends the
            // run.
            server.stop();
            System.setOut(console);
        }
    }

    private void perform(String step) throws Exception {
        // With limit 3 the third word keeps its spaces: "type note a b" gives the words type, note
        // and "a b", while arg is "note a b" for steps that take the whole rest.
        String[] words = step.split("\\s+", 3);
        String arg = words.length > 1 ? step.substring(words[0].length()).trim() : "";
        switch (words[0]) {
            case "click": {
                View view = find(arg);
                if (view != null) {
                    view.performClick();
                }
                // A missing id still prints a line, so the output shows that the step did nothing
                // instead of stopping the run.
                System.out.println("== click #" + arg + (view == null ? ": no such view" : ""));
                break;
            }
            case "clicktext": {
                View view = findText(root(), arg);
                // A matched TextView is often a label inside a clickable row, so the search climbs
                // to the first clickable ancestor; the climb stops at the window's root view.
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                // Links are tried only when no view's whole text equals TEXT; clickLink also
                // accepts partial matches.
                boolean link = view == null && clickLink(root(), arg);
                if (view != null) {
                    view.performClick();
                }
                System.out.println("== click \"" + arg + "\"" + (link ? " (link)" : view == null ? ": no such view" : ""));
                break;
            }
            case "clickitem": {
                // The item at position N (from 0) of the list (a ListView or a RecyclerView) with that id.
                String[] list = arg.split("\\s+");
                View view = find(list[0]);
                int position = list.length > 1 ? Integer.parseInt(list[1]) : 0;
                View row = null;
                if (view instanceof AdapterView) {
                    // AdapterView children are only the rows on screen, so the position is shifted
                    // by the first visible one: position 12 with first visible 10 takes child 2;
                    // an off-screen position gives null and is reported as no such item.
                    row = ((AdapterView<?>) view).getChildAt(position - ((AdapterView<?>) view).getFirstVisiblePosition());
                } else if (view instanceof RecyclerView) {
                    // Null when no laid-out holder exists for that position, for example when it
                    // is scrolled out of view.
                    RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(position);
                    row = holder == null ? null : holder.itemView;
                }
                boolean clicked = false;
                if (row != null && list.length > 2) {
                    // CHILD: a view inside the item (e.g. its delete button), tapped instead of the whole item
                    View child = row.findViewById(idOf(list[2]));
                    clicked = child != null && child.performClick();
                } else if (row != null && view instanceof AdapterView) {
                    // performItemClick calls the list's OnItemClickListener with row, position and
                    // id as a tap would, and returns whether a listener ran.
                    clicked = ((AdapterView<?>) view).performItemClick(row, position, ((AdapterView<?>) view).getItemIdAtPosition(position));
                } else if (row != null) {
                    // A RecyclerView has no item listener of its own, so the row's own click
                    // listener is used.
                    clicked = row.performClick();
                }
                System.out.println("== click " + (list.length > 2 ? "#" + list[2] + " in " : "") + "item " + position
                        + " of #" + list[0] + (clicked ? "" : ": no such item"));
                break;
            }
            case "type": {
                View view = find(words[1]);
                // The id may name the field or a container around it; the first EditText inside,
                // depth first, is filled, and without TEXT the field is cleared.
                EditText edit = view == null ? null : firstEdit(view);
                if (edit != null) {
                    edit.setText(words.length > 2 ? words[2] : "");
                }
                System.out.println("== type #" + words[1] + (edit == null ? ": no such text field" : ""));
                break;
            }
            case "back": {
                // Back goes to the frontmost window: a popup gets the key pair, else the top
                // dialog, else the top activity; with no activity open it does nothing.
                Dialog dialog = dialog();
                View popup = popup();
                if (popup != null) {
                    popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (dialog != null) {
                    dialog.onBackPressed();
                } else if (!stack.isEmpty()) {
                    top().onBackPressed();
                }
                break;
            }
            case "draw":
            case "swipe": {
                // A finger's stroke across the view: draw, corner to corner (e.g. a signature board);
                // swipe, from right to left through its middle (a pager's next page).
                View view = find(arg);
                boolean swipe = words[0].equals("swipe");
                if (view != null) {
                    long now = android.os.SystemClock.uptimeMillis();
                    // Seven events, DOWN, five MOVEs and UP, 10 ms apart; along runs from 1/8 to
                    // 7/8 so the stroke stays inside the view. For a 400-pixel-wide pager, swipe's
                    // x goes 350, 300 and so on to 50 at half height, while draw moves x and y
                    // over the same fractions.
                    for (int i = 0; i <= 6; i++) {
                        int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 6 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                        float along = (i + 1) / 8f;
                        float x = view.getWidth() * (swipe ? 1 - along : along), y = view.getHeight() * (swipe ? 0.5f : along);
                        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 10, action, x, y, 0));
                    }
                }
                System.out.println("== " + words[0] + " #" + arg + (view == null ? ": no such view" : ""));
                break;
            }
            case "wait": {
                // Real time passes while the main looper is moved on 10 ms at a time, so timers
                // and posted work in the app run during the wait; a wait of 500 makes at most
                // about 50 rounds.
                long until = System.currentTimeMillis() + Long.parseLong(arg);
                while (System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                    Thread.sleep(10);
                }
                break;
            }
            case "scan":
                // Hands TEXT to CaptureFragment.handIn; nothing is printed for this step.
                CaptureFragment.handIn(arg);
                break;
            case "photo": {
                // The picture picker on top (PictureSelector's gallery, empty on this machine) hands
                // back the picture FILE, as tapping it there would; a missing FILE is made first.
                File photo = new File(arg);
                if (!photo.exists()) {
                    // A missing FILE becomes a flat 320×240 PNG whose hue comes from the low 8
                    // bits of the argument's hash, so different names tend to get different
                    // colours.
                    BufferedImage plain = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
                    java.awt.Graphics graphics = plain.getGraphics();
                    graphics.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((arg.hashCode() & 0xff) / 256f, 0.3f, 0.9f)));
                    graphics.fillRect(0, 0, 320, 240);
                    ImageIO.write(plain, "png", photo);
                }
                Activity picker = stack.isEmpty() ? null : top();
                // The top activity counts as the picker only when its class lies in
                // PictureSelector's com.luck.picture.lib package.
                boolean open = picker != null && picker.getClass().getName().startsWith("com.luck.picture.lib.");
                if (open) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(photo.getAbsolutePath());
                    media.setRealPath(photo.getAbsolutePath());
                    // The result carries the one LocalMedia; finishing the picker lets follow
                    // close it, and close hands the result to the screen below.
                    picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
                    picker.finish();
                }
                System.out.println("== photo " + photo.getAbsolutePath() + (open ? "" : ": no picture picker is open"));
                break;
            }
            case "staff":
                System.out.println("== staff " + arg + ": " + staff(arg));
                break;
            case "allow": {
                // The user taps "allow" in Android's permission dialog.
                ShadowActivity.PermissionsRequest asked = stack.isEmpty() ? null : shadowOf(top()).getLastRequestedPermission();
                if (asked != null) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    // new int[n] is all zeros, which is PackageManager.PERMISSION_GRANTED, so
                    // every permission asked for is reported granted, in step with the grant on
                    // the line above.
                    top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                            new int[asked.requestedPermissions.length]);
                }
                System.out.println("== allow" + (asked == null ? ": no permission was asked for"
                        : " " + String.join(", ", asked.requestedPermissions)));
                break;
            }
            case "screenshot":
                screenshot(arg);
                break;
            default:
                // An unknown step only prints a line, and the run goes on with the next one.
                System.out.println("== unknown step: " + step);
        }
    }

    /** A GET to the stand-in's staff/ routes (non-ASCII text, e.g. Chinese, is sent as UTF-8); returns its reply. */
    private String staff(String pathAndQuery) throws java.io.IOException, java.net.URISyntaxException {
        // The URI is built from the raw text and turned to ASCII, so characters such as Chinese go
        // out percent-encoded; a reply with an error status makes getInputStream throw
        // IOException.
        java.net.URLConnection connection = new java.net.URL(new java.net.URI(server.address() + "/staff/" + pathAndQuery).toASCIIString()).openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper while replies arrive, starting and finishing activities as the app asks. */
    private void follow() throws InterruptedException {
        // Ends after 30 rounds in a row with no activity opened or closed, at least about 300 ms
        // of quiet; any change resets the count, so a chain of screens is followed to its end.
        int quiet = 0;
        while (quiet < 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (!stack.isEmpty()) {
                // Called every round so a smooth scroll started by the app keeps moving while the
                // looper runs.
                scroll(top().getWindow().getDecorView());
            }
            boolean changed = false;
            // One started intent is taken per round from the shared queue; several starts are
            // opened over several rounds, each one resetting the quiet count.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                changed = true;
            }
            // Walks from the top down, so removing entry i leaves the lower indexes still to be
            // checked unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    close(i);
                    changed = true;
                }
            }
            quiet = changed ? 0 : quiet + 1;
            Thread.sleep(10);
        }
    }

    /**
     * Android moves a smooth scroll on (a pager going to the tapped tab) as it draws each frame,
     * through computeScroll; Robolectric draws no frames, so the start calls it.
     */
    private static void scroll(View root) {
        for (View view : tree(root, false)) {
            view.computeScroll();
        }
    }

    private void open(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        // A permission request shows up as a started intent with this action; it is not opened, so
        // the request waits for an allow step.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            System.out.println("== asks for permissions (a step allow grants them)");
            return;
        }
        if (intent.getComponent() == null) {
            // An implicit intent is resolved through the manifest; one that only another app
            // handles is printed and dropped, and the app stays where it is.
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !context.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("== leaves the app: " + intent);
                return;
            }
            intent.setClassName(context, info.activityInfo.name);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                // The screen below is paused and stopped first, the order Android uses when a new
                // activity covers it.
                stack.get(stack.size() - 1).pause().stop();
            }
            System.out.println("== open " + cls.getSimpleName());
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // the new screen is laid out before the next step.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("== no such activity: " + intent.getComponent());
        }
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity closed = controller.get();
        System.out.println("== close " + closed.getClass().getSimpleName());
        // An activity that only called finish() is not yet destroyed; the controller takes it
        // through the rest of its lifecycle.
        if (!closed.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // The activity below comes back only when the removed one was the top: it gets the closed
        // activity's result, then restarts and resumes.
        if (index == stack.size() && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            ShadowActivity shadow = shadowOf(closed);
            try {
                // receiveResult matches the closed activity's intent to a startActivityForResult
                // call of the activity below and hands the result code and data to its
                // onActivityResult.
                shadowOf(below.get()).receiveResult(closed.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result to hand back
            }
            below.restart().resume();
        }
    }

    /**
     * Callers check stack.isEmpty() first, because get on an empty list throws.
     */
    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The newest showing dialog of the top activity, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // getShownDialogs lists dialogs in the order shown, so the search runs from the newest.
        for (int i = shown.size() - 1; i >= 0 && !stack.isEmpty(); i--) {
            Dialog dialog = shown.get(i);
            Context context = dialog.getContext();
            // A dialog's context is often a wrapper around the activity; unwrapping reaches the
            // activity, so a dialog left on a covered screen is not taken as on top.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == top()) {
                return dialog;
            }
        }
        return null;
    }

    /** The popup window (e.g. a drop-down list) if it is the window shown last, or null. */
    private View popup() {
        if (stack.isEmpty()) {
            return null;
        }
        // The window manager lists added root views in order; a PopupWindow's root is a
        // PopupDecorView, a private class of PopupWindow matched by its simple name.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(top().getWindowManager())).getViews();
        View last = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        return last != null && "PopupDecorView".equals(last.getClass().getSimpleName()) ? last : null;
    }

    private View root() {
        View popup = popup();
        if (popup != null) {
            return popup;
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return stack.isEmpty() ? null : top().getWindow().getDecorView();
    }

    private static int idOf(String id) {
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name, and withId matches nothing for 0, so a
        // misspelt id reads as no such view.
        return context.getResources().getIdentifier(id, "id", context.getPackageName());
    }

    /** The view with that id in the window on top, else in the top activity; of several, the one on screen. */
    private View find(String id) {
        int res = idOf(id);
        List<View> found = withId(root(), res);
        // When the front popup or dialog lacks the id, the activity beneath is searched too.
        if (found.isEmpty() && !stack.isEmpty()) {
            found = withId(top().getWindow().getDecorView(), res);
        }
        // on screen: within the window's width (a pager's other pages lie beside it; a view below
        // the fold is one that a finger scrolls to)
        int[] at = new int[2];
        for (View view : found) {
            view.getLocationInWindow(at);
            // At w360dp and xhdpi the window is 720 px wide: a pager page at x 720 fails at[0] <
            // 720, while one at x 0 passes; the vertical position is not checked.
            if (view.isShown() && at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0) {
                return view;
            }
        }
        // If no match is shown within the width, the first in tree order is used, so the step
        // still acts on something.
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<View> withId(View root, int id) {
        List<View> found = new ArrayList<>();
        for (View view : tree(root, false)) {
            if (id != 0 && view.getId() == id) {
                found.add(view);
            }
        }
        return found;
    }

    /** The view and all views inside it, depth first; visibleOnly leaves out those that are not VISIBLE, and their insides. */
    private static List<View> tree(View view, boolean visibleOnly) {
        List<View> views = new ArrayList<>();
        if (view == null || visibleOnly && view.getVisibility() != View.VISIBLE) {
            return views;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(tree(((ViewGroup) view).getChildAt(i), visibleOnly));
            }
        }
        return views;
    }

    /** Taps the link (a ClickableSpan inside a longer text) that shows TEXT, e.g. 《用户协议》. */
    private static boolean clickLink(View root, String text) {
        for (View view : tree(root, true)) {
            if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) {
                continue;
            }
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                String shows = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
                // Either containment direction matches, so "用户协议" finds a link showing 《用户协议》 and
                // the reverse; an empty link is skipped because every text contains the empty
                // string.
                if (!shows.isEmpty() && (shows.contains(text) || text.contains(shows))) {
                    // onClick receives the TextView, as a real tap on the span would pass it.
                    link.onClick(view);
                    return true;
                }
            }
        }
        return false;
    }

    private static View findText(View root, String text) {
        for (View view : tree(root, true)) {
            // Only whole-text, exact matches count, and only views whose chain of parents is
            // VISIBLE; the first in depth-first order wins.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    private static EditText firstEdit(View root) {
        for (View view : tree(root, false)) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        return null;
    }

    private void print(String after) {
        // Only the newest toast's text is printed, so two toasts within one step show as one line.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = root();
        if (root == null) {
            System.out.println("== after \"" + after + "\": the app has no screen open");
            return;
        }
        // The header names the top activity even when a popup or dialog is dumped over it.
        System.out.println("== after \"" + after + "\": " + (popup() != null ? "popup over " : dialog() != null ? "dialog over " : "")
                + top().getClass().getSimpleName());
        dump(root, 0);
    }

    private static void dump(View view, int depth) {
        // Views that are INVISIBLE or GONE are left out together with all their children, as a
        // user could not see them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }

    private void screenshot(String file) throws Exception {
        // Real pixels need Robolectric's native graphics mode; in any other mode the step only
        // prints that it was skipped.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("== screenshot skipped: no native graphics on this machine");
            return;
        }
        View root = root();
        if (root == null) {
            return;
        }
        // A root that has not been laid out has size 0, which createBitmap rejects, so each side
        // is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + new File(file).getAbsolutePath());
    }
}
