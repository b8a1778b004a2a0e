// Stand-in for the GSYVideoPlayer library's VideoAllCallBack (not served by the registry): the
// player's start callbacks.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);
}
