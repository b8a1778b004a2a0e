/*
 * Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener (not served
 * by the registry): told the index a user picks on a com.contrarywind.view.WheelView.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
