/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.view.OnWheelScrollListener
 * (not served by the registry): told when the user starts and finishes moving a WheelView.
 */
package com.codbking.widget.view;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
