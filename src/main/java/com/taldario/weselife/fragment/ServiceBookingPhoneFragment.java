/*
 * Shows the name of the service passed to BookingActivity, when there is one, and dials the
 * hotline shown on the page. The name is read from the host once, when the view is created; the
 * number is read from its TextView at click time.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.BookingActivity;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.utils.MyFunc;

/**
 * 电话预约：page 1 of BookingActivity. Shows the service being booked and the service hotline;
 * the call button opens the dialer with that number. Nothing is sent to the server.
 */
public class ServiceBookingPhoneFragment extends BaseFragment {
    @BindView(R.id.service_name)
    TextView service_name;
    @BindView(R.id.booking_phone)
    TextView booking_phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booking_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The service comes from the host's intent; without one the name row stays hidden.
        ServerChildItemEntity serverChildItemEntity = ((BookingActivity) getActivity()).getServerChildItemEntity();
        if (serverChildItemEntity != null) {
            service_name.setVisibility(View.VISIBLE);
            service_name.setText(serverChildItemEntity.getNode_name());
        } else {
            // GONE rather than blank, so the layout closes the gap when no service was given.
            service_name.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.call_booking_phone)
    public void onViewClicked(View view) {
        // Only one id is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.call_booking_phone:
                // ACTION_DIAL only fills in the number, so no call permission is needed.
                MyFunc.callPhone(getActivity(), booking_phone.getText().toString());
                break;
        }
    }
}
