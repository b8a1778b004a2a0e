/*
 * Shows the entries of one LibaoEntity, passed in through the launching intent, as a list of rows,
 * each with a name and a booking button. initviews binds the views, sizes the status-bar spacer,
 * reads the entity from the EXTRA_DALIOBAO_ENTIT extra and then calls initInterface, which builds
 * the rows. Entries not yet used open LibaoBookingActivity. Used entries are struck through, and
 * their button does nothing.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.LibaoEntity;
import com.taldario.weselife.entity.ModuleItemDetai;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

public class DalibaoDetailsActivity extends BaseActivity {

    /**
     * Key under which the caller stores the entity. The extra must hold a LibaoEntity, since
     * initviews casts it to that type.
     */
    public static final String EXTRA_DALIOBAO_ENTIT="com.taldario.weselife.activity.DalibaoDetailsActivity.EXTRA_DALIOBAO_ENTIT";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.dalibao_details_scrollview)
    ScrollView dalibao_details_scrollview;
    private LibaoEntity libaoEntity;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_dalibao_details);
    }

    @Override
    protected void initviews() {
        // Binding must come first, because every @BindView field used below stays null until this
        // call. It finds the views in the layout set by initLayout.
        ButterKnife.bind(this);
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        //左边返回按钮
        icon_back.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams= statusBarView.getLayoutParams();
        // Gives the spacer view the device's status bar height, as reported by MyFunc.
        layoutParams.height= MyFunc.getStatusBarHeight(this);
        // If the extra is absent this is null, and initInterface, called next, dereferences it
        // without a check.
        libaoEntity= (LibaoEntity) getIntent().getSerializableExtra(EXTRA_DALIOBAO_ENTIT);
        initInterface();
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }
    public void initInterface() {
        title_text.setText(libaoEntity.getName());
        // A ScrollView takes only one direct child, so any earlier content is removed before the
        // single cell is added at the end.
        dalibao_details_scrollview.removeAllViews();
        LayoutInflater layoutInflater=LayoutInflater.from(this);
        // The cell is inflated without a parent, so the layout params set on the next line are the
        // ones the scroll view uses. Each row below is handled the same way.
        LinearLayout mLinearLayout_cell=(LinearLayout) layoutInflater.inflate(R.layout.dalibao_detail_cell,null,false);
        mLinearLayout_cell.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout mLinearLayout_body=(LinearLayout) mLinearLayout_cell.findViewById(R.id.dalibao_detail_body);
        // Makes one row per detail entry, in list order. For example, three entries with only the
        // second used give three rows: the second is struck through, with a gray 已预约 button and no
        // click action. An empty list leaves the body empty.
        for(ModuleItemDetai moduleItemDetai:libaoEntity.getModuleItemDetailList()){
            final String name=moduleItemDetai.getModuleItemDetailName();
            Boolean isUsed=moduleItemDetai.isUsed();
            LinearLayout mLinearLayout_body_normal=(LinearLayout) layoutInflater.inflate(R.layout.dalibao_detail_cell_body_normal,null,false);
            mLinearLayout_body_normal.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView  tv_name=(TextView)mLinearLayout_body_normal.findViewById(R.id.dalibao_detail_cell_body_normal_tv);
            tv_name.setText(name);
            Button button=(Button)mLinearLayout_body_normal.findViewById(R.id.dalibao_detail_cell_body_normal_button);
            if(isUsed){
                // setFlags replaces the paint's whole flag set with strike-through alone, rather
                // than adding strike-through to the existing flags.
                tv_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Clearing the listener makes a used entry's button inert.
                button.setOnClickListener(null);
                button.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.bg_light_gray_retang_radius_small,null));
                button.setText("已预约");
            }else {
                button.setText("预约");
                // The loop variable is captured per row, so each button opens booking for its own
                // entry.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DalibaoDetailsActivity.this, LibaoBookingActivity.class);
                        // The extra key is written here as a literal. It has to match the key the
                        // booking screen reads.
                        intent.putExtra("com.taldario.weselife.activity.LibaoBookingActivity.EXTRA_MODULEITEM", moduleItemDetai);
                        startActivity(intent);
                    }
                });
                button.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.bg_button_main,null));
            }

            mLinearLayout_body.addView(mLinearLayout_body_normal);

         }
        // The cell is added only after all rows are in the body, so the scroll view receives the
        // finished cell in one step.
        dalibao_details_scrollview.addView(mLinearLayout_cell);



    }
}
