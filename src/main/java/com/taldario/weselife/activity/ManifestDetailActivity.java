/*
 * Shows one category of personal data the app collects, chosen by the "typeCode" extra, along with
 * its purpose text and a list of per-item usage counts. initviews binds the views and attaches
 * UseStatisticsAdapter to the list. initData then reads the stored user JSON, fills the header
 * views through a switch on the code, and requests counts with NetTask.getCollectionInfo. The
 * callback parses the reply's string form into rows for the adapter, so initviews must have run
 * before any result arrives.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.UseStatisticsAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.CollectionInfoEntity;
import com.taldario.weselife.entity.UseStatisticsEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 收集情况
 */
public class ManifestDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.iv_picture)
    ImageView iv_picture;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initviews and filled only by the getCollectionInfo callback in initData.
     */
    UseStatisticsAdapter useStatisticsAdapter;

    /**
     * typeCode and timeSpace come from the launching intent and go unchanged into the request;
     * user_id comes from the stored user record.
     */
    private String typeCode;
    private String timeSpace;
    private String user_id;

    @Override
    protected void initLayout() {
        setContentView(R.layout.manifest_detail_layout);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.empty);

        // Sizes the placeholder view to the device status bar height so the content below starts
        // under the bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(this);
        mLayoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        useStatisticsAdapter = new UseStatisticsAdapter(this);
        recyclerView.setLayoutManager(mLayoutMgr);
        recyclerView.setAdapter(useStatisticsAdapter);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        typeCode = intent.getStringExtra("typeCode");
        timeSpace = intent.getStringExtra("timeSpace");

        // The "SP_USER" preference holds the logged-in user as JSON, which Gson turns into
        // UserInfo; its fields fill the header and supply user_id.
        String spUser = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(spUser, new TypeToken<UserInfo>() {
        }.getType());
        user_id = userInfo.getUser_id();
        // Each of the five known codes sets the title, shows either the text view or the image
        // view, and sets the purpose text; an unmatched code changes no views, but the request
        // below still runs.
        switch (typeCode) {
            case "PHONE":
                tv_content.setVisibility(View.VISIBLE);
                iv_picture.setVisibility(View.GONE);
                tv_title.setText(String.format("「%s」收集情况", "手机号"));
                String userPhone = userInfo.getUser_phone();
                // Masks the middle four digits of an 11-character number, e.g. "12345678901"
                // becomes "123" + "****" + "8901"; any other length is shown unmasked.
                if (userPhone.length() == 11) {
                    String startStr = userPhone.substring(0, 3);
                    String endStr = userPhone.substring(7);
                    userPhone = startStr + "****" + endStr;
                }
                tv_content.setText(userPhone);
                tv_purpose.setText("用户完成用户注册，个人信息展示，维修或生活服务申请时联系人电话展示等功能");
                break;
            case "NICKNAME":
                tv_content.setVisibility(View.VISIBLE);
                iv_picture.setVisibility(View.GONE);
                tv_title.setText(String.format("「%s」收集情况", "昵称"));
                tv_content.setText(userInfo.getNickname());
                tv_purpose.setText("用户完成用户注册，个人信息展示，维修或生活服务申请时联系人姓名展示等功能");
                break;
            case "AVATAR":
                tv_content.setVisibility(View.GONE);
                iv_picture.setVisibility(View.VISIBLE);
                tv_title.setText(String.format("「%s」收集情况", "头像"));
                // The avatar case is the only one that shows the image view, loaded through
                // GlideUtil from the user's head portrait value.
                GlideUtil.loadUserImage(this, userInfo.getHead_portrait(), iv_picture);
                tv_purpose.setText("用户完成用户注册，个人信息展示");
                break;
            case "ADDRESS":
                tv_content.setVisibility(View.VISIBLE);
                iv_picture.setVisibility(View.GONE);
                tv_title.setText(String.format("「%s」收集情况", "地址"));
                tv_content.setText("查看详情");
                tv_purpose.setText("用户维修或生活服务申请时联系人地址展示等功能");
                // For addresses the content text becomes a link that opens AddressListActivity
                // instead of showing an address.
                tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ManifestDetailActivity.this, AddressListActivity.class));
                    }
                });
                break;
            case "PHOTO":
                tv_content.setVisibility(View.VISIBLE);
                iv_picture.setVisibility(View.GONE);
                tv_title.setText(String.format("「%s」收集情况", "图片"));
                tv_content.setText("在获取你的授权后，在你主动提交维修图片申请，生活服务图片申请，业务资料申请，用户头像修改申请，慧生活会收集你的图片作为信息的一部分。");
                tv_purpose.setText("提交维修图片申请，生活服务图片申请，业务资料申请，用户头像修改申请等功能");
                break;
        }
        // Requests usage counts for this category, time span and user; a successful reply is
        // handled in returnResult.
        NetTask.getCollectionInfo(typeCode, timeSpace, user_id, new ResultCallback<CollectionInfoEntity>() {

            @Override
            public void returnResult(CollectionInfoEntity result) {
                List<UseStatisticsEntity> list = new ArrayList<>();
                // The info is read through its toString, which this parsing expects in the form
                // "{key=value, key=value}".
                String replace = result.getInfoMap().getUserCollectionInfo().toString();
                if (replace.startsWith("{") && replace.endsWith("}")) {//移除括号
                    replace = replace.substring(1, replace.length() - 1);
                }
                // Entries are split on ", " and each one only on its first "=", so an entry with
                // no "=" is skipped. For "{a=3.0, b=12.7}" the rows are ("a", "3次") and ("b",
                // "12次"), since the int cast drops the fraction; "{}" yields an empty list.
                String[] split = replace.split(", ");
                for (String item : split) {
                    String[] parts = item.split("=", 2);
                    if (parts.length == 2) {
                        String key = parts[0].trim();
                        double val = Double.parseDouble(parts[1].trim());
                        int num = (int) val;
                        list.add(new UseStatisticsEntity(key, num + "次"));
                    }
                }

                // Replaces whatever rows the adapter held with the parsed list.
                useStatisticsAdapter.setUseStatisticsEntities(list);
            }

            @Override
            public void returnError(String message) {

            }
        });
    }


    /**
     * Bound only to icon_back, so the id check passes on every click that reaches this method
     * through the binding.
     */
    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.icon_back) {
            finish();
        }
    }
}
