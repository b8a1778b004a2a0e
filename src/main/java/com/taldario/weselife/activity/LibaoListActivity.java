/*
 * Shows the user's gift-pack list and lets them redeem a pack by scanning a code with the camera.
 * On start it reads the stored user JSON, builds two presenters and asks one for the list; the
 * result fills a ListView or shows an empty-state layout. The redeem button asks for camera
 * permission and, once granted, opens the scanner for a result; a successful scan stores the code,
 * queries it through the second presenter, and on success opens the confirm screen. The list
 * presenter reports back through the loading, error and success callbacks below.
 */
package com.taldario.weselife.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.LibaoEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.LibaoListContract;
import com.taldario.weselife.mvp.contract.QueryLiBaoContract;
import com.taldario.weselife.mvp.presenter.LibaoListPresenter;
import com.taldario.weselife.mvp.presenter.QueryLiBaoPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.DaliBaoItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 大礼包列表
 */
public class LibaoListActivity extends BaseActivity implements LibaoListContract.LibaoListView, QueryLiBaoContract.QueryLiBapView {
    @BindView(R.id.dalibao_btn_list)
    ListView dalibao_btn_list;
    @BindView(R.id.permissionView)
    View permissionView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.dalibao_no_data)
    LinearLayout dalibao_no_data;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Parsed once in initviews from the "SP_USER" preference; its user id drives the list request.
     */
    private UserInfo userInfo;
    /**
     * Replaced wholesale by each list result and read by the adapter, so the adapter always
     * reflects the latest list.
     */
    private List<LibaoEntity> dataList;
    private LibaoListPresenter libaoListPresenter;
    private QueryLiBaoPresenter queryLiBaoPresenter;
    private DalibaoListAdapter dalibaoListAdapter;
    /**
     * Set from the scan result just before queryLiBao runs, and read later in queryLibaoSuccessed
     * to pass the scanned code on.
     */
    private String libaoCode;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_dalibao);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();

        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.da_li_bao);
        // Sizes the spacer view to the status bar height so the title bar sits below the status
        // bar in the immersive layout.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this,"SP_USER");
        userInfo = new Gson().fromJson(userJson,new TypeToken<UserInfo>(){}.getType());
        libaoListPresenter = new LibaoListPresenter(this);
        queryLiBaoPresenter = new QueryLiBaoPresenter(this);
        // The list arrives asynchronously in getLibaoListSuccessed, which then builds the list UI.
        libaoListPresenter.getLibaoList(userInfo.getUser_id());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.dalibao_btn_duihuan, R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;

            case R.id.dalibao_btn_duihuan:
                //判断拍照权限
                if(!XXPermissions.isGrantedPermission(this,Manifest.permission.CAMERA)){
                    permissionView.setVisibility(View.VISIBLE);
                }
                requestPermission();
                break;

            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描结果
        if (requestCode == 10003 && data!= null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 means a decoded string, 2 means decoding failed; any other value, or a
            // missing key read as 0, does nothing.
            if (bundle.getInt("result_type") == 1) {
                String scanResult = bundle.getString("result_string");
                Log.v("解析结果","解析结果:" + scanResult);
                // Stored before the query so the code is still available when the presenter calls
                // queryLibaoSuccessed.
                libaoCode = scanResult;
                queryLiBaoPresenter.queryLiBao(scanResult);
            } else if (bundle.getInt("result_type") == 2) {
                showToast("解析二维码失败");
            }
        }
    }

    @Override
    public void getLibaoListSuccessed(List<LibaoEntity> list) {
        dataList = list;
        initInterface();
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    /**
     * 查询大礼包成功
     * @param libaoEntity
     */
    @Override
    public void queryLibaoSuccessed(LibaoEntity libaoEntity) {
        // Both the scanned code and the queried entity are passed as extras under the confirm
        // screen's keys.
        Intent intent = new Intent(this, DalibaoConfirmDetailsActivity.class);
        intent.putExtra("com.taldario.weselife.activity.DalibaoConfirmDetailsActivity.EXTRA_LIBAP_CODE", libaoCode);
        intent.putExtra("com.taldario.weselife.activity.DalibaoConfirmDetailsActivity.EXTRA_LIBAP_ENTITY", libaoEntity);
        startActivity(intent);
    }

    /**
     * Called each time a list arrives; it switches between list and empty view, then installs a
     * fresh adapter and click listener.
     */
    public void initInterface() {
        dalibao_no_data = findViewById(R.id.dalibao_no_data);
        // A null or empty list hides the ListView and shows the empty-state layout; for example
        // size 0 gives list GONE, empty view VISIBLE.
        if (dataList == null || dataList.size() <= 0) {
            dalibao_btn_list.setVisibility(View.GONE);
            dalibao_no_data.setVisibility(View.VISIBLE);
        } else {
            dalibao_btn_list.setVisibility(View.VISIBLE);
            dalibao_no_data.setVisibility(View.GONE);

        }
        dalibaoListAdapter = new DalibaoListAdapter();
        dalibao_btn_list.setAdapter(dalibaoListAdapter);
        dalibao_btn_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LibaoListActivity.this, DalibaoDetailsActivity.class);
                // getItemAtPosition goes through the adapter's getItem, so the cast relies on
                // dataList holding LibaoEntity items.
                intent.putExtra("com.taldario.weselife.activity.DalibaoDetailsActivity.EXTRA_DALIOBAO_ENTIT", (LibaoEntity)dalibao_btn_list.getItemAtPosition(position));
                startActivity(intent);
            }
        });
    }

    private class DalibaoListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Guarding null lets the adapter report zero rows before any list has been received.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused by casting it back to DaliBaoItemView, which works because
            // getView only ever returns that type; otherwise a new row is created.
            DaliBaoItemView itemView;
            if (convertView != null) {
                itemView = (DaliBaoItemView) convertView;
            } else {
                itemView = new DaliBaoItemView(LibaoListActivity.this);
            }
            // Every row is refilled from the entity at its position, whether the row view is new
            // or recycled.
            itemView.setViewContent(dataList.get(position));
            return itemView;
        }
    }
    /**
     * 获取相机权限
     */
    private void requestPermission(){
        Log.v("权限","requestPermission");
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; only then
                        // is the scanner opened with request code 10003.
                        if (all) {
                            Log.v("权限","获取相机权限成功");
                            permissionView.setVisibility(View.GONE);
                            Intent intent = new Intent(LibaoListActivity.this, MyScanActivity.class);
                            startActivityForResult(intent, 10003);
                        } else {
                            Log.v("权限","!all");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never signals a permanent denial, in which case the user is sent to the
                        // app's permission settings page; a plain denial only logs.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授权");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(LibaoListActivity.this, permissions);
                            Log.v("权限","被永久拒绝授权，请手动授权");
                        } else {
                            Log.v("权限","!被永久拒绝授权，请手动授权");
                        }
                    }
                });
    }

}
