/*
 * Activity subclass that overrides all four BaseActivity hooks with empty bodies, adding nothing
 * of its own.
 */
package com.taldario.weselife.activity;

import com.taldario.weselife.base.BaseActivity;

public class LibaoDetailActivity extends BaseActivity {
    @Override
    protected void initLayout() {

    }

    @Override
    protected void initviews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
