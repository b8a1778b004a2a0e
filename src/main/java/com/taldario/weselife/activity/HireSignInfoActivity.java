/*
 * Shows a sign-info screen with a title bar. initviews binds the views, sets the status-bar
 * styling and the spacer height, shows the back icon and the newsV view, and sets the title. The
 * only click handled is the back icon, which closes the screen.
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

public class HireSignInfoActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.newsV)
    View mNewsV;

    @Override
    protected void initLayout() {

        setContentView(R.layout.activity_hire_sign_info);

    }

    @Override
    protected void initviews() {
        // Must run before the bound fields are used.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.sign_info);
        // Sizes the spacer view to the status bar height.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Only icon_back is wired to this handler, so the default branch never runs.
     */
    @OnClick(R.id.icon_back)
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            default:
                break;
        }
    }
}
