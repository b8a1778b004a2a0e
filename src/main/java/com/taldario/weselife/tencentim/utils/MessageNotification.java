/*
 * Collapses bursts of incoming IM messages into one system notification. notify hands each message
 * to the main thread, which records the latest message, bumps a counter and restarts a one-second
 * timer. When the timer fires, show takes and resets that state and posts a single notification
 * under a fixed id, so each new one replaces the last. All state lives in one shared instance, and
 * text for non-text messages comes from TUIKit's registered chat listeners.
 */
package com.taldario.weselife.tencentim.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.taldario.weselife.DDApplication;
import com.taldario.weselife.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IChatListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;

/**
 * Local notification for IM messages that arrive while the app is in the background
 * (DDApplication registers it then). Messages arriving close together make one notification:
 * notify waits a short timeout and then shows the last message with the count; cancelTimeout
 * (called when the app comes back to the foreground) drops a notification still waiting.
 * Tapping the notification opens the app.
 */
public class MessageNotification {

    private static final String CHANNEL_ID = "im_message";
    /**
     * A fixed id, so every show replaces the previous notification instead of stacking a new one.
     */
    private static final int NOTIFICATION_ID = 0x1A01;
    /**
     * Quiet period that every new message restarts; e.g. messages at 0, 600 and 1400 ms give one
     * notification at 2400 ms with count 3.
     */
    private static final long TIMEOUT_MS = 1000;

    private static final MessageNotification INSTANCE = new MessageNotification();

    /**
     * Main-looper handler: all state changes made in posted runnables run on one thread, in order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private V2TIMMessage lastMessage;
    private int pendingCount;

    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending show.
     */
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    private MessageNotification() {
    }

    public static MessageNotification getInstance() {
        return INSTANCE;
    }

    /**
     * Queues a notification for msg.
     */
    public void notify(final V2TIMMessage msg) {
        if (msg == null) {
            return;
        }
        // Posting moves the state change onto the main thread, whichever thread calls notify.
        handler.post(new Runnable() {
            @Override
            public void run() {
                lastMessage = msg;
                pendingCount++;
                // Removing and re-posting restarts the timer, so a steady stream of messages under
                // a second apart delays the notification until they pause.
                handler.removeCallbacks(showRunnable);
                handler.postDelayed(showRunnable, TIMEOUT_MS);
            }
        });
    }

    /**
     * Drops a notification still waiting for its timeout.
     */
    public void cancelTimeout() {
        // Also resets the count, so messages arriving after the app returns start a fresh batch.
        handler.removeCallbacks(showRunnable);
        lastMessage = null;
        pendingCount = 0;
    }

    private void show() {
        // The state is copied and reset before any early return, so a missing context still ends
        // the batch instead of carrying it into the next one.
        V2TIMMessage msg = lastMessage;
        int count = pendingCount;
        lastMessage = null;
        pendingCount = 0;
        Context context = DDApplication.instance;
        if (msg == null || context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; creating one with the same id again does not
            // duplicate it, so this runs on every show.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.im_notification_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        String text = messageText(context, msg);
        if (count > 1) {
            // With several messages, the count string wraps the last message's text, formatted
            // with count and text, e.g. 3 and "hi".
            text = context.getString(R.string.im_notification_count, count, text);
        }
        // The title is the sender id, or the app name when the sender is empty.
        String title = TextUtils.isEmpty(msg.getSender()) ? context.getString(R.string.app_name) : msg.getSender();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists from M; apps targeting Android 12 and later must state a
                // mutability flag.
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates it on
            // every show.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * A text message's text; for a custom one what a registered chat controller says (e.g. the
     * house card), else a generic "[新消息]".
     */
    private static String messageText(Context context, V2TIMMessage msg) {
        // A text message with empty text falls through to the listeners and then to the generic
        // string.
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && !TextUtils.isEmpty(msg.getText())) {
            return msg.getText();
        }
        // The first listener returning non-empty text wins, so registration order decides between
        // listeners.
        for (IChatListener listener : TUIKitListenerManager.getInstance().getChatListeners()) {
            String text = listener.getDisplayString(msg);
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return context.getString(R.string.im_notification_new_message);
    }
}
