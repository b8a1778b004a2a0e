/*
 * Shows the signed-in user's nickname, phone and avatar from the stored user JSON, and opens a
 * different activity for each menu row. The profile is read and drawn in onViewCreated and again
 * in onResume, so changes saved elsewhere appear when the fragment returns to the foreground. The
 * avatar row opens the edit screen for a result. onActivityResult finishes the host activity when
 * that screen returns RESULT_OK for request code 10001.
 */
package com.taldario.weselife.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.DalyRecordActivity;
import com.taldario.weselife.activity.LibaoListActivity;
import com.taldario.weselife.activity.MineBaoxiuListActivity;
import com.taldario.weselife.activity.MyEditActivity;
import com.taldario.weselife.activity.MyRewordListActivity;
import com.taldario.weselife.activity.ServiceOrderListActivity;
import com.taldario.weselife.activity.SettingActivity;
import com.taldario.weselife.activity.TousuPriseActivty;
import com.taldario.weselife.activity.YewuBanLiRecordActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class MineFragment extends Fragment {
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_head)
    ImageView user_head;
    @BindView(R.id.user_mobile)
    TextView user_mobile;
    /**
     * Replaced from SharedPreferences on each view creation and each resume; this class never
     * writes it back.
     */
    private UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container.
        return inflater.inflate(R.layout.fragment_mine, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        //初始化数据
        String dataStr = SharepreferUtil.getString(getActivity(), "SP_USER");
        // fromJson returns null for a null string, so this step expects SP_USER to be present
        // before the fields below are read.
        userInfo = new Gson().fromJson(dataStr, new TypeToken<UserInfo>() {
        }.getType());
        user_name.setText(userInfo.getNickname());
        user_mobile.setText(userInfo.getUser_phone());
        GlideUtil.loadUserImage(getActivity(), userInfo.getHead_portrait(), user_head);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading here picks up profile changes saved while another activity was on top.
        // onResume also runs after onViewCreated, so on first show the fields are set twice and
        // the avatar from loadCircleImage is the one left in place.
        String dataStr = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(dataStr, new TypeToken<UserInfo>() {
        }.getType());
        user_name.setText(userInfo.getNickname());
        user_mobile.setText(userInfo.getUser_phone());
        GlideUtil.loadCircleImage(getActivity(), userInfo.getHead_portrait(), user_head);
    }

    /**
     * Each listed id maps to one case; only user_head_layout expects a result back.
     */
    @OnClick({R.id.item_service_record, R.id.item_big_package, R.id.item_my_gift, R.id.item_daily_jiaofei, R.id.item_tousu_biaoyang, R.id.item_my_baoxiu_record, R.id.setting, R.id.user_head_layout,R.id.item_yewu_banli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_big_package:
                startActivity(new Intent(getActivity(), LibaoListActivity.class));
                break;
            case R.id.item_daily_jiaofei:
                startActivity(new Intent(getActivity(), DalyRecordActivity.class));
                break;
            case R.id.item_tousu_biaoyang:
                startActivity(new Intent(getActivity(), TousuPriseActivty.class));
                break;
            case R.id.item_my_gift:
                startActivity(new Intent(getActivity(), MyRewordListActivity.class));
                break;
            case R.id.item_my_baoxiu_record:
                startActivity(new Intent(getActivity(), MineBaoxiuListActivity.class));
                break;
            case R.id.user_head_layout:
                // The code 10001 must match the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), MyEditActivity.class), 10001);
                break;
            case R.id.item_service_record:
                startActivity(new Intent(getActivity(), ServiceOrderListActivity.class));
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.item_yewu_banli:
                startActivity(new Intent(getActivity(), YewuBanLiRecordActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the host activity open.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }
}
