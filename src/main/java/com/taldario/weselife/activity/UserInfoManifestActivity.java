/*
 * Lets the user pick a look-back span of 1, 7 or 30 days from a bottom dialog. Tapping one of five
 * categories then opens ManifestDetailActivity for that category. timeSpace is the shared state:
 * the dialog handlers write it, and onViewClicked reads it when a category is tapped. Every
 * category start sends the same two extras, "typeCode" and "timeSpace".
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.views.SelectItemView;
import com.gyf.immersionbar.ImmersionBar;

import dialog.BaseDialog;

public class UserInfoManifestActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.time_space)
    SelectItemView time_space;
    /**
     * Day count as a string, sent as the "timeSpace" extra; the default "1" matches the first
     * dialog choice, though the shown label comes from the layout until a choice is made.
     */
    private String timeSpace = "1";
    @Override
    protected void initLayout() {
        setContentView(R.layout.user_info_manifest_layout);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.user_info_manifest);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * All seven ids must exist in the layout. The five category buttons open the same screen and
     * differ only in typeCode: avatar AVATAR, nick_name NICKNAME, mobile PHONE, address ADDRESS,
     * picture PHOTO.
     */
    @OnClick({R.id.icon_back,R.id.time_space,R.id.avatar,R.id.nick_name,R.id.mobile,R.id.address,R.id.picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.time_space:
                showSelectTimeSpaceDialog();
                break;
            case R.id.avatar:
                Intent intentAvatar = new Intent(UserInfoManifestActivity.this,ManifestDetailActivity.class);
                intentAvatar.putExtra("typeCode","AVATAR");
                // Reads timeSpace at tap time; after choosing 7 days, tapping the mobile row sends
                // typeCode "PHONE" and timeSpace "7".
                intentAvatar.putExtra("timeSpace",timeSpace);
                startActivity(intentAvatar);
                break;
            case R.id.nick_name:
                Intent intentNickName = new Intent(UserInfoManifestActivity.this,ManifestDetailActivity.class);
                intentNickName.putExtra("typeCode","NICKNAME");
                intentNickName.putExtra("timeSpace",timeSpace);
                startActivity(intentNickName);
                break;
            case R.id.mobile:
                Intent intentMobile = new Intent(UserInfoManifestActivity.this,ManifestDetailActivity.class);
                intentMobile.putExtra("typeCode","PHONE");
                intentMobile.putExtra("timeSpace",timeSpace);
                startActivity(intentMobile);
                break;
            case R.id.address:
                Intent intentADDRESS = new Intent(UserInfoManifestActivity.this,ManifestDetailActivity.class);
                intentADDRESS.putExtra("typeCode","ADDRESS");
                intentADDRESS.putExtra("timeSpace",timeSpace);
                startActivity(intentADDRESS);
                break;
            case R.id.picture:
                Intent intentPHOTO = new Intent(UserInfoManifestActivity.this,ManifestDetailActivity.class);
                intentPHOTO.putExtra("typeCode","PHOTO");
                intentPHOTO.putExtra("timeSpace",timeSpace);
                startActivity(intentPHOTO);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a new dialog on every call. Touching outside does not close it, so it is meant to
     * close through one of its four buttons.
     */
    private void showSelectTimeSpaceDialog() {
        BaseDialog timeSpaceDialog = new BaseDialog(this);
        timeSpaceDialog.contentView(R.layout.dialog_select_time_space)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(false)
                .show();
        // Each of these ids must exist in dialog_select_time_space, or the setOnClickListener
        // calls below fail on a null view.
        TextView tv_1 = timeSpaceDialog.findViewById(R.id.tv_1);
        TextView tv_2 = timeSpaceDialog.findViewById(R.id.tv_2);
        TextView tv_3 = timeSpaceDialog.findViewById(R.id.tv_3);
        TextView tv_cancel = timeSpaceDialog.findViewById(R.id.tv_cancel);
        tv_1.setOnClickListener((view)->{
            // Updates the stored value and the shown label together, so the label always names the
            // span that will be sent.
            timeSpace = "1";
            time_space.setSelectContent("1天");
            timeSpaceDialog.dismiss();
        });
        tv_2.setOnClickListener((view)->{
            timeSpace = "7";
            time_space.setSelectContent("7天");
            timeSpaceDialog.dismiss();
        });
        tv_3.setOnClickListener((view)->{
            timeSpace = "30";
            time_space.setSelectContent("30天");
            timeSpaceDialog.dismiss();
        });
        tv_cancel.setOnClickListener((view)->{
            // Cancel closes the dialog and leaves timeSpace and the label as they were.
            timeSpaceDialog.dismiss();
        });
    }
}
