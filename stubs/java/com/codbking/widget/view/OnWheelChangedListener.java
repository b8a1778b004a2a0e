/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.view.OnWheelChangedListener
 * (not served by the registry): told when a WheelView's current item changes.
 */
package com.codbking.widget.view;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
