// Stand-in for the GSYVideoPlayer library's GSYVideoManager (not served by the registry; no video
// renderer here): keeps the one player that is "playing" (one at a time, as in the library) and
// puts it back to the normal state on releaseAllVideos.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<StandardGSYVideoPlayer> sCurrent;

    /** Called by a player when it starts: any other player that was playing is released. */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = sCurrent == null ? null : sCurrent.get();
        sCurrent = new WeakReference<>(player);
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer current = sCurrent == null ? null : sCurrent.get();
        sCurrent = null;
        if (current != null) {
            // Only this player's state is reset here, since nothing plays; the library also
            // releases its media player.
            current.release();
        }
    }
}
