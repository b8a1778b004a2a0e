/*
 * Shows a static screen with a title and a back button; its view setup matches the order detail
 * screen, but no data is loaded.
 */
package com.taldario.weselife.activity;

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

public class BaoXiuLeiXingQuFenActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bao_xiu_lei_xing_qu_fen);
    }

    @Override
    protected void initviews() {
        // Needs the content view set first, since the binding searches the decor view for each id.
        ButterKnife.bind(this);
        //修改状态栏为全透明
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)   //状态栏字体是深色，不写默认为亮色
                .init();
        //设置标题
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.qufen_method);
        //沉浸式，设置状态栏占位view高度
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(BaoXiuLeiXingQuFenActivity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Only the back button is wired, and clicking it closes this activity.
     */
    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }
}
