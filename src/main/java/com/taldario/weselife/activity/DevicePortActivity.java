/*
 * Lets the user pick a port of one charging device passed in through the launching intent.
 * initviews binds the views, sizes the status-bar spacer, parses the stored user record and reads
 * the DeviceMap extra. It then fills in the device address and number and feeds the device's port
 * list into a four-column grid. Tapping a port opens EnsureEleRechargeActivity for a result, and a
 * RESULT_OK answer closes this screen as well. The right-hand title text opens
 * LastRechargeActivity.
 */
package com.taldario.weselife.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.PortListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.DeviceMap;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class DevicePortActivity extends BaseActivity {
    /**
     * Used both to receive the DeviceMap here and to pass it on to EnsureEleRechargeActivity under
     * the same key.
     */
    public static final String EXTRA_PORT_MAP="com.taldario.weselife.activity.DevicePortActivity.EXTRA_PORT_MAP";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.device_num)
    TextView device_num;
    @BindView(R.id.device_address)
    TextView device_address;
    @BindView(R.id.port_list_view)
    RecyclerView port_list_view;
    private UserInfo userInfo;
    private DeviceMap deviceMap;
    private PortListAdapter portListAdapter;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_device_port);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        //左边返回按钮
        icon_back.setVisibility(View.VISIBLE);
        right_text.setVisibility(View.VISIBLE);
        title_text.setText(R.string.select_port);
        right_text.setText(R.string.last_ele);
        ViewGroup.LayoutParams layoutParams= statusBarView.getLayoutParams();
        layoutParams.height= MyFunc.getStatusBarHeight(this);
        //初始化用户数据
        String userJson= SharepreferUtil.getString(this,"SP_USER");
        // The SP_USER value is expected to be UserInfo JSON. Malformed text makes Gson throw here.
        userInfo=new Gson().fromJson(userJson,new TypeToken<UserInfo>(){}.getType());
        // The extra must be present, because the next lines call getDeviceInfo on it with no null
        // check.
        deviceMap= (DeviceMap) getIntent().getSerializableExtra(EXTRA_PORT_MAP);
        device_address.setText(deviceMap.getDeviceInfo().getAddress());
        device_num.setText(String.format(getString(R.string.format_device_num),deviceMap.getDeviceInfo().getDeviceId()));
        portListAdapter=new PortListAdapter(this);
        // Four columns: for example, ten ports fill two full rows plus a third row of two.
        port_list_view.setLayoutManager(new GridLayoutManager(this, 4));
        port_list_view.setAdapter(portListAdapter);
        portListAdapter.setPortInfos(deviceMap.getDeviceInfo().getChargeDevicePortInfoList());
        portListAdapter.setOnPortItemClickListener(new PortListAdapter.onPortItemClickListener() {
            @Override
            public void itemClicked(int portIndex) {
                Intent intent=new Intent(DevicePortActivity.this,EnsureEleRechargeActivity.class);
                intent.putExtra(EXTRA_PORT_MAP,deviceMap);
                // portIndex is passed as the int the adapter reports. The receiving screen has to
                // read it under this literal key.
                intent.putExtra("com.taldario.weselife.activity.EnsureEleRechargeActivity.EXTRA_PORT_ID",portIndex);
                // Request code 2 is not checked in onActivityResult, which reacts to resultCode
                // alone.
                startActivityForResult(intent,2);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(this,LastRechargeActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen, so an OK from EnsureEleRechargeActivity takes the user
        // past the port list to the screen before it. Any other result keeps this screen open.
        if(resultCode== Activity.RESULT_OK){
            finish();
        }
    }

    @Override
    protected void initData() {

    }
}
