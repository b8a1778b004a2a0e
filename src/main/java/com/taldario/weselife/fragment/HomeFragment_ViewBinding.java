/*
 * Connects HomeFragment to its layout. The constructor looks up each required view by id and
 * stores it in the matching fragment field. It also attaches a click listener to eleven views, and
 * every listener forwards to target.onViewClicked, which has to tell them apart by the clicked
 * view. The private View fields keep the clickable views so unbind can detach their listeners
 * after the fragment fields are cleared; eight of those views have no fragment field at all.
 * Calling unbind a second time throws.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.InformationItemView;
import com.zhpan.bannerview.BannerViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only so unbind can remove click listeners. They cover all eleven clickable views,
     * including the eight the fragment itself never holds.
     */
    private View view_more_news;
    private View itemJiaofei;
    private View itemYewu;
    private View itemDengji;
    private View itemRepare;
    private View saleV;
    private View hireV;
    private View electricizeV;
    private View stopCarV;
    private View chongDianV;
    private View iv_home_li_pin;

    /**
     * target is final so the anonymous listeners below can call it.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws with a message naming the field if the id is missing
        // or the view has another type, so the layout must contain every id bound here.
        target.home_swaprefresh = Utils.findRequiredViewAsType(source, R.id.home_swaprefresh, "field 'home_swaprefresh'", SwipeRefreshLayout.class);
        target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", BannerViewPager.class);
        target.home_node_vp = Utils.findRequiredViewAsType(source, R.id.home_node_vp, "field 'home_node_vp'", ViewPager.class);
        target.new_lisft = Utils.findRequiredViewAsType(source, R.id.new_lisft, "field 'new_lisft'", RecyclerView.class);
        target.view_flipper1 = Utils.findRequiredViewAsType(source, R.id.view_flipper1, "field 'view_flipper1'", ViewFlipper.class);
        // permissionView, huiXiangJiaV, stopCarV, chuXingV and chongDianV are bound as plain View,
        // with no type check.
        target.permissionView = Utils.findRequiredView(source, R.id.permissionView, "field 'permissionView'");
        View view;
        // The description names both the field and onViewClicked, so a missing view is reported
        // against both uses.
        view = Utils.findRequiredView(source, R.id.iv_home_li_pin, "field 'iv_home_li_pin' and method 'onViewClicked'");
        // castView checks the ImageView type for the fragment field, while the untyped view is
        // kept for the listener.
        target.iv_home_li_pin = Utils.castView(view, R.id.iv_home_li_pin, "field 'iv_home_li_pin'", ImageView.class);
        iv_home_li_pin = view;
        // ButterKnife's debouncing listener lets one click through and ignores repeats until it
        // re-enables itself on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.infomation1 = Utils.findRequiredViewAsType(source, R.id.infomation1, "field 'infomation1'", InformationItemView.class);
        target.infomation2 = Utils.findRequiredViewAsType(source, R.id.infomation2, "field 'infomation2'", InformationItemView.class);
        target.infomation3 = Utils.findRequiredViewAsType(source, R.id.infomation3, "field 'infomation3'", InformationItemView.class);
        target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.saleNumTv, "field 'saleNumTv'", TextView.class);
        target.rentNumTv = Utils.findRequiredViewAsType(source, R.id.rentNumTv, "field 'rentNumTv'", TextView.class);
        target.huiXiangJiaTv = Utils.findRequiredViewAsType(source, R.id.huiXiangJiaTv, "field 'huiXiangJiaTv'", TextView.class);
        target.huiXiangJiaV = Utils.findRequiredView(source, R.id.huiXiangJiaV, "field 'huiXiangJiaV'");
        view = Utils.findRequiredView(source, R.id.stopCarV, "field 'stopCarV' and method 'onViewClicked'");
        // Stored in the fragment field for the fragment's own use, and in the local field because
        // unbind still needs it after the fragment field is nulled.
        target.stopCarV = view;
        stopCarV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // chuXingV gets a field but no listener, so taps on it never reach onViewClicked.
        target.chuXingV = Utils.findRequiredView(source, R.id.chuXingV, "field 'chuXingV'");
        view = Utils.findRequiredView(source, R.id.chongDianV, "field 'chongDianV' and method 'onViewClicked'");
        target.chongDianV = view;
        chongDianV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, the views are click targets only. The description names just the method
        // because no fragment field receives them.
        view = Utils.findRequiredView(source, R.id.item_repare, "method 'onViewClicked'");
        itemRepare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_dengji, "method 'onViewClicked'");
        itemDengji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_yewu, "method 'onViewClicked'");
        itemYewu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_jiaofei, "method 'onViewClicked'");
        itemJiaofei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_more_news, "method 'onViewClicked'");
        view_more_news = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saleV, "method 'onViewClicked'");
        saleV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hireV, "method 'onViewClicked'");
        hireV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.electricizeV, "method 'onViewClicked'");
        electricizeV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first. The listeners are removed afterwards through this
        // object's own references, which is why those references are kept separately.
        target.home_swaprefresh = null;
        target.banner_view = null;
        target.home_node_vp = null;
        target.new_lisft = null;
        target.view_flipper1 = null;
        target.permissionView = null;
        target.iv_home_li_pin = null;
        target.infomation1 = null;
        target.infomation2 = null;
        target.infomation3 = null;
        target.saleNumTv = null;
        target.rentNumTv = null;
        target.huiXiangJiaTv = null;
        target.huiXiangJiaV = null;
        target.stopCarV = null;
        target.chuXingV = null;
        target.chongDianV = null;

        // Removing each listener drops the view's reference back to the fragment through target.
        iv_home_li_pin.setOnClickListener(null);
        iv_home_li_pin = null;
        stopCarV.setOnClickListener(null);
        stopCarV = null;
        chongDianV.setOnClickListener(null);
        chongDianV = null;
        itemRepare.setOnClickListener(null);
        itemRepare = null;
        itemDengji.setOnClickListener(null);
        itemDengji = null;
        itemYewu.setOnClickListener(null);
        itemYewu = null;
        itemJiaofei.setOnClickListener(null);
        itemJiaofei = null;
        view_more_news.setOnClickListener(null);
        view_more_news = null;
        saleV.setOnClickListener(null);
        saleV = null;
        hireV.setOnClickListener(null);
        hireV = null;
        electricizeV.setOnClickListener(null);
        electricizeV = null;
    }
}
