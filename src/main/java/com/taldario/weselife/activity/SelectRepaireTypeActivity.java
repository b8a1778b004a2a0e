/*
 * Screen for picking a repair category. initviews binds the views, styles the status bar and shows
 * the back icon and title. onViewClicked then maps each tapped option to the activity it starts:
 * public, private or emergency repair, or the qufen_type screen. Only the back icon closes this
 * screen.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

public class SelectRepaireTypeActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    protected void initLayout() {
        setContentView(R.layout.layout_activity_type_select);
    }


    @Override
    protected void initviews() {

        // bind resolves views in the current content view, so it finds them only after
        // setContentView in initLayout has run. The annotated fields stay null until this call.
        ButterKnife.bind(this);
        // Asks ImmersionBar for dark status-bar text and icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        icon_back.setVisibility(View.VISIBLE);

        title_text.setText(R.string.select_repair_type);


        // Gives the placeholder view the status bar's height, so the header starts below the bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {


    }

    /**
     * Each listed id gets a click listener that forwards here. The ids must exist in
     * layout_activity_type_select, or binding throws when the screen opens.
     */
    @OnClick({R.id.icon_back, R.id.type_public, R.id.type_private,R.id.type_emergence,R.id.qufen_type})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Back closes the screen. The other cases start a new activity on top and leave this
            // one in the back stack, so returning from a repair form comes back here.
            case R.id.icon_back:
                finish();
                break;
            case R.id.type_public:
                Intent publicIntent=  new Intent(this, PublicRepareActivity.class);
                startActivity(publicIntent);
                break;
            case R.id.type_private:
                Intent privateIntent=  new Intent(this, PrivateRepaireActivity.class);
                startActivity(privateIntent);
                break;
            case R.id.type_emergence:
                Intent emergenceIntent=  new Intent(this, EmergencyRepareActivity.class);
                startActivity(emergenceIntent);
                break;
            case R.id.qufen_type:
                Intent quanfenType=  new Intent(this, BaoXiuLeiXingQuFenActivity.class);
                startActivity(quanfenType);
                break;
        }
    }


}
