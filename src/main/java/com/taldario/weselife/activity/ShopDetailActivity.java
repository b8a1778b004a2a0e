/*
 * Shows one shop's page in a WebView titled with the shop name and lets the user go on to
 * BookingActivity. The starting intent supplies the shop entity plus a service item and a service
 * type. This screen does not use those last two itself but passes them on, together with the shop
 * id, when booking. A successful booking result closes this screen as well.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.ShopEntity;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

public class ShopDetailActivity extends BaseActivity {

    /**
     * Key under which callers must put a ShopEntity; initviews reads it without a null check.
     */
    public static final String EXTRA_SHOP_ENTITY = "com.taldario.weselife.activity.ShopDetailActivity.EXTRA_SHOP_ENTITY";
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.wb_details)
    WebView wb_details;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * These are read from the intent only to forward to the booking screen; serviceType is -1 when
     * its extra is absent.
     */
    private ServerChildItemEntity serverChildItemEntity;
    private int serviceType;
    private ShopEntity shopEntity;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_shop_detail);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        serverChildItemEntity = (ServerChildItemEntity) this.getIntent().getSerializableExtra("EXTRA_CHILD_SERVICE_ITEM");
        serviceType = this.getIntent().getIntExtra("EXTRA_SERVICE_TYPE", -1);
        shopEntity = (ShopEntity) this.getIntent().getSerializableExtra(EXTRA_SHOP_ENTITY);
        // shopEntity is dereferenced unchecked, so starting this activity without
        // EXTRA_SHOP_ENTITY throws here.
        title_text.setText(shopEntity.getShop_name());
        // This is the same view as wb_details, looked up again by id.
        WebView mWebView = (WebView) findViewById(R.id.wb_details);
        mWebView.loadUrl(shopEntity.getShop_url());
        // Loading each URL in the same view and returning true keeps every followed link inside
        // this WebView instead of handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView viewx, String url) {
                viewx.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.icon_back, R.id.booking_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.booking_btn:
                Intent i = new Intent(this, BookingActivity.class);
                i.putExtra("EXTRA_CHILD_SERVICE_ITEM", serverChildItemEntity);
                i.putExtra("EXTRA_SERVICE_TYPE", serviceType);
                i.putExtra("com.taldario.weselife.activity.BookingActivity.EXTRA_SHOP_ID", shopEntity.getId());
                // Request code 1001 is passed here, but onActivityResult does not check it.
                startActivityForResult(i, 1001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, from whichever request, finishes this screen, so after a booking the user
        // returns past the shop page.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
