/*
 * Drives the app's home screen. When the view is created it restores the stored user and asks
 * HomePresenter and LipinTogglePresenter for the home data, the gift toggle and the sale and rent
 * counts; their answers come back through the HomeView and LiPinToggleView callbacks below, which
 * fill the views. loadHomeSuccessed is the hub: it keeps the HomeMap for banner clicks, feeds the
 * banner, rebuilds the paged service grid from the nodes and refills the news flipper from the
 * notification list. Pull-to-refresh repeats the same three requests, and onResume re-reads the
 * house and parking switches that show or hide entries. The host must be MainActivity, because
 * loading, notices and toasts are passed to it by cast.
 */
package com.taldario.weselife.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.MainActivity;
import com.taldario.weselife.R;
import com.taldario.weselife.activity.BusinessHallActivity;
import com.taldario.weselife.activity.ChargeOnlineActivity;
import com.taldario.weselife.activity.DaylyFeeActivity;
import com.taldario.weselife.activity.FenXiangDeHaoLiActivity;
import com.taldario.weselife.activity.NewListActivity;
import com.taldario.weselife.activity.RentHouseActivity;
import com.taldario.weselife.activity.SaleHouseActivity;
import com.taldario.weselife.activity.SelectRepaireTypeActivity;
import com.taldario.weselife.activity.ServiceListActivity;
import com.taldario.weselife.activity.VisitorActivity;
import com.taldario.weselife.adapter.BannerAdapter;
import com.taldario.weselife.adapter.NewsAdapter;
import com.taldario.weselife.adapter.ServiceAdapter;
import com.taldario.weselife.entity.BannerItemEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.HomeMap;
import com.taldario.weselife.entity.HouseSwitchEntity;
import com.taldario.weselife.entity.NewItemEntity;
import com.taldario.weselife.entity.SaleAndRentCountEntity;
import com.taldario.weselife.entity.ServiceItemEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.HomeContract;
import com.taldario.weselife.mvp.contract.LiPinToggleContract;
import com.taldario.weselife.mvp.presenter.HomePresenter;
import com.taldario.weselife.mvp.presenter.LipinTogglePresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.InformationItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter view contracts, so each presenter calls straight back into this
 * fragment with its results, errors and loading state.
 */
public class HomeFragment extends Fragment implements HomeContract.HomeView, LiPinToggleContract.LiPinToggleView {

  private static final String TAG = "HomeFragment";


  /**
   * Parsed from the "SP_USER" preference in onViewCreated; getHomeData reads its village and user
   * ids, so it must be non-null before any request is made.
   */
  private UserInfo userInfo;
  private HomePresenter homePresenter;
  private LipinTogglePresenter lipinTogglePresenter;
  /**
   * Last HomeMap delivered by loadHomeSuccessed; the banner click handler looks pages up in its
   * banner list, so positions match only while the banner shows that same list.
   */
  private HomeMap homeMap;
  /**
   * Neither paging value is reassigned in this class, so each load asks for page 1 with 5 items.
   */
  private int gotopage = 1;
  private int pagesize = 5;
  @BindView(R.id.new_lisft)
  RecyclerView new_lisft;
  private NewsAdapter newsAdapter;
  @BindView(R.id.banner_view)
  BannerViewPager banner_view;
  @BindView(R.id.home_swaprefresh)
  SwipeRefreshLayout home_swaprefresh;
  @BindView(R.id.home_node_vp)
  ViewPager home_node_vp;

  @BindView(R.id.saleNumTv)
  TextView saleNumTv;
  @BindView(R.id.rentNumTv)
  TextView rentNumTv;
  @BindView(R.id.iv_home_li_pin)
  ImageView iv_home_li_pin;
  @BindView(R.id.stopCarV)
  View stopCarV;
  @BindView(R.id.huiXiangJiaV)
  View huiXiangJiaV;
  @BindView(R.id.huiXiangJiaTv)
  TextView huiXiangJiaTv;
  @BindView(R.id.chuXingV)
  View chuXingV;
  @BindView(R.id.chongDianV)
  View chongDianV;
  @BindView(R.id.permissionView)
  View permissionView;

  /**
   * Service nodes left after filtering, rebuilt from scratch on every successful load; the 2 is
   * only an initial capacity, not a limit.
   */
  private ArrayList<ServiceItemEntity> mNodeList = new ArrayList<>(2);
  /**
   * One inflated grid page per group of up to four nodes, handed to ServiceAdapter as the pages of
   * home_node_vp.
   */
  private ArrayList<View> mHomeNodeViewList;
  private ServiceAdapter serviceAdapter;


  /**
   * Self-rescheduling handler that rotates newItemEntities through the three InformationItemView
   * slots; see the constructor for the index cycle.
   */
  private Handler mHandler;
  private String noticeDec;
  /**
   * Notification list from the last load; the flipper children and the flipper click handler are
   * indexed in the same order as this list.
   */
  private List<NewItemEntity> newItemEntities;
  /**
   * Position of the first visible item in the three-slot rotation; it runs from 0 to 5 and is
   * reset to 0 at 5.
   */
  private int current = 0;
  @BindView(R.id.infomation1)
  InformationItemView infomation1;
  @BindView(R.id.infomation2)
  InformationItemView infomation2;
  @BindView(R.id.infomation3)
  InformationItemView infomation3;
  @BindView(R.id.view_flipper1)
  ViewFlipper view_flipper1;


  /**
   * Each handled message advances current and fills the three slots with consecutive items,
   * wrapping past index 4 back to 0, then posts what=1 again after 5000 ms, so the rotation keeps
   * going once started. Indices up to 4 are read, so newItemEntities must hold at least five
   * entries whenever a message arrives.
   */
  public HomeFragment() {
    mHandler = new Handler() {

      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Trace: current 1 shows items 1,2,3 and current 2 shows 2,3,4; the branches below then
        // wrap the window.
        ++current;
        if (current < 3) {
          infomation1.setNewItemEntity(newItemEntities.get(current));
          infomation2.setNewItemEntity(newItemEntities.get(current + 1));
          infomation3.setNewItemEntity(newItemEntities.get(current + 2));
          sendEmptyMessageDelayed(1, 5000);
        } else if (current == 3) {
          infomation1.setNewItemEntity(newItemEntities.get(current));
          infomation2.setNewItemEntity(newItemEntities.get(current + 1));
          infomation3.setNewItemEntity(newItemEntities.get(0));
          sendEmptyMessageDelayed(1, 5000);

        } else if (current == 4) {
          infomation1.setNewItemEntity(newItemEntities.get(current));
          infomation2.setNewItemEntity(newItemEntities.get(0));
          infomation3.setNewItemEntity(newItemEntities.get(1));
          sendEmptyMessageDelayed(1, 5000);

        } else if (current == 5) {
          // At 5 the counter wraps and the window returns to items 0,1,2, so over five items the
          // cycle has five steps.
          current = 0;
          infomation1.setNewItemEntity(newItemEntities.get(current));
          infomation2.setNewItemEntity(newItemEntities.get(current + 1));
          infomation3.setNewItemEntity(newItemEntities.get(current + 2));
          sendEmptyMessageDelayed(1, 5000);
        }

      }
    };
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without a parent, so nothing is attached here; the fragment framework attaches the
    // returned view itself.
    View v = inflater.inflate(R.layout.fragment_home, null);
    return v;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come first: setupViewPager and everything after it use the @BindView fields,
    // which are null until this call.
    ButterKnife.bind(this, view);
    setupViewPager();
    // The stored user JSON must already exist, because getHomeData below reads ids from userInfo
    // without a null check.
    String userJson = SharepreferUtil.getString(getActivity(), "SP_USER");
    userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
    }.getType());

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    newsAdapter = new NewsAdapter(getContext());
    new_lisft.setLayoutManager(linearLayoutManager);
    new_lisft.setAdapter(newsAdapter);

    // Presenters are created before the refresh listener and the first getHomeData, which both
    // depend on them; onResume also relies on homePresenter, which is safe to use here because
    // onResume runs after onViewCreated.
    homePresenter = new HomePresenter(this);
    lipinTogglePresenter = new LipinTogglePresenter(this);

    home_swaprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getHomeData();
      }
    });
    // Initial load; a swipe refresh later repeats these same three requests.
    getHomeData();

  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-queried on every resume, so a change to the house or parking switches shows up when the
    // user returns to this screen.
    homePresenter.getHouseSwitch();
  }

  @Override
  public void getHouseSwitch(HouseSwitchEntity.InfoMap map) {
    // The house entry and its label are shown or removed together; GONE also frees their layout
    // space.
    if (map.isHouse()) {
      huiXiangJiaTv.setVisibility(View.VISIBLE);
      huiXiangJiaV.setVisibility(View.VISIBLE);
    } else {
      huiXiangJiaTv.setVisibility(View.GONE);
      huiXiangJiaV.setVisibility(View.GONE);
    }

    if (map.isParking()) {
      stopCarV.setVisibility(View.VISIBLE);
      chuXingV.setVisibility(View.VISIBLE);
      chongDianV.setVisibility(View.GONE);
    } else {
      // When parking is off, the parking entry is hidden with INVISIBLE and keeps its space, while
      // the charging entry takes the place of the travel entry; with parking on, the two swap
      // back.
      stopCarV.setVisibility(View.INVISIBLE);
      chuXingV.setVisibility(View.GONE);
      chongDianV.setVisibility(View.VISIBLE);
    }
  }

  private void getHomeData() {
    // Three independent requests; their callbacks may arrive in any order, and each one updates
    // only its own views.
    homePresenter.getHomeData(userInfo.getVillage_id(), userInfo.getUser_id(), gotopage, pagesize);
    lipinTogglePresenter.getToggle(userInfo.getUser_id());
    homePresenter.getSaleAndRentCount(userInfo.getUser_id());
  }

  @Override
  public void getSaleAndRentCounted(SaleAndRentCountEntity saleAndRentCountEntity) {
    // Counts are numbers and are converted with String.valueOf, because setText with an int would
    // be taken as a string resource id.
    saleNumTv.setText(String.valueOf(saleAndRentCountEntity.getTotalSaleCount()));
    rentNumTv.setText(String.valueOf(saleAndRentCountEntity.getTotalRentCount()));
  }

  @Override
  public void loadHomeSuccessed(HomeMap homeMap) {
    // Stored before anything else so that banner clicks, which read homeMap, see the list that is
    // about to be shown.
    this.homeMap = homeMap;
    Log.v(TAG, "isHomeSuccessed===" + true);
    noticeDec = homeMap.getNOTICE_DESC();
    // The cast requires the host to be MainActivity; the notice pops up only when that activity
    // allows it and the description is non-empty.
    if (((MainActivity) getActivity()).isCanShowNotice() && !TextUtils
        .isEmpty(noticeDec)) {
      ((MainActivity) getActivity()).showNotice(noticeDec);
    }

    banner_view.refreshData(homeMap.getBanner_map().getResultList());
    // Cleared first, so a refresh replaces the nodes instead of appending a second copy.
    mNodeList.clear();
    for (int i = 0; i < homeMap.getNode_map().getResultList().size(); i++) {
      // Nodes whose name exactly equals "在线充电" are left out of the grid; equals is called on the
      // name, so every node must have a non-null name.
      if (!homeMap.getNode_map().getResultList().get(i).getNode_name().equals("在线充电")) {
        mNodeList.add(homeMap.getNode_map().getResultList().get(i));
      }


    }
    // Order matters: the grid is built from mNodeList just filled, and newItemEntities must be
    // assigned before initViewData and setNesFlippers read it.
    setServiceData();
    newItemEntities = homeMap.getNotify_map().getResultList();
    initViewData();
    setNesFlippers();

  }


  private void setNesFlippers() {
    // Each child slides in from the bottom and out to the top, advancing every 5000 ms.
    view_flipper1.setInAnimation(getActivity(), R.anim.slide_in_from_bottom);
    view_flipper1.setOutAnimation(getActivity(), R.anim.slide_out_to_top);
    view_flipper1.setFlipInterval(5000);
    view_flipper1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The displayed child index is used directly as a list index; this holds because
        // initViewData adds exactly one child per entity, in list order.
        NewItemEntity newItemEntity = newItemEntities
            .get(view_flipper1.getDisplayedChild());
        MyFunc.toWeb(getActivity(), "新闻详情", newItemEntity.getNotify_url(), newItemEntity.getId());
      }

    });
    // Called again on every load; the flipper keeps its single listener and interval, both
    // replaced by the calls above.
    view_flipper1.startFlipping();

  }

  @Override
  public void loadHomeFailed(String s) {
    Log.v(TAG, "error");

  }

  @Override
  public void onLoading() {
    ((MainActivity) getActivity()).showLoading("");

  }

  @Override
  public void onFinishloading() {
    // Stops the pull-to-refresh spinner whether the load came from a swipe or from the first
    // request.
    home_swaprefresh.setRefreshing(false);
    ((MainActivity) getActivity()).hideLoading();


  }

  @Override
  public void onErrorMessage(String msg) {
    ((MainActivity) getActivity()).showToast(msg);

  }

  @OnClick({R.id.iv_home_li_pin, R.id.item_repare, R.id.item_yewu, R.id.item_jiaofei,
      R.id.item_dengji, R.id.view_more_news, R.id.electricizeV, R.id.saleV, R.id.hireV,
      R.id.stopCarV, R.id.chongDianV})
  public void onViewClicked(View view) {
    // ButterKnife routes clicks from every id in the annotation here; item ids not handled below
    // do nothing.
    switch (view.getId()) {
      case R.id.iv_home_li_pin:
        startActivity(new Intent(getActivity(), FenXiangDeHaoLiActivity.class));
        break;
      case R.id.item_yewu:

        startActivity(new Intent(getActivity(), BusinessHallActivity.class));
        break;
      case R.id.item_jiaofei:
        // 日常缴费: the property fee in it still only toasts waiting_for_open.
        startActivity(new Intent(getActivity(), DaylyFeeActivity.class));
        break;
      case R.id.item_dengji:
        // The explanation view appears only when camera access is missing; the request below runs
        // in both cases and alone decides whether VisitorActivity opens.
        if (!XXPermissions.isGrantedPermission(getActivity(), Permission.CAMERA)) {
          permissionView.setVisibility(View.VISIBLE);
        }


        // Camera permission guards the visitor screen; see requestPermission for the outcomes.
        requestPermission();

        break;
      case R.id.item_repare:
        startActivity(new Intent(getActivity(), SelectRepaireTypeActivity.class));
        break;
      case R.id.view_more_news:
        startActivity(new Intent(getActivity(), NewListActivity.class));
        break;
      case R.id.electricizeV:
        startActivity(new Intent(getActivity(), ChargeOnlineActivity.class));
        break;
      case R.id.saleV:
        startActivity(new Intent(getActivity(), SaleHouseActivity.class));
        break;
      case R.id.hireV:
        startActivity(new Intent(getActivity(), RentHouseActivity.class));
        break;
      // The parking entry only shows a "waiting for open" toast; online charging is reached
      // through electricizeV, chongDianV or a grid node with id 41.
      case R.id.stopCarV:
        Toast.makeText(getActivity(), getString(R.string.waiting_for_open), Toast.LENGTH_LONG)
            .show();
        break;
      case R.id.chongDianV:
        startActivity(new Intent(getActivity(), ChargeOnlineActivity.class));
        break;
    }
  }


  private void setupViewPager() {
    // Configures the banner once, before data arrives: autoplay every 3000 ms with 800 ms page
    // scrolls, tied to this fragment's lifecycle, horizontal, with indicator sliders of 4 dp and
    // 10 dp separated by 4 dp. Pages come later through refreshData in loadHomeSuccessed.
    banner_view.setAutoPlay(true)
        .setScrollDuration(800)
        .setLifecycleRegistry(getLifecycle())
        .setIndicatorStyle(4)
        .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_4))
        .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_4),
            getResources().getDimensionPixelOffset(R.dimen.dp_10))
        .setIndicatorSliderColor(getActivity().getColor(R.color.main_color),
            getActivity().getColor(R.color.white))
        .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        .setInterval(3000)
        .setAdapter(new BannerAdapter())
        .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
          @Override
          public void onPageSelected(int position) {
            super.onPageSelected(position);
          }
        })
        .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
          @Override
          public void onPageClick(int position) {
            // The position indexes the banner list of the last loaded homeMap, the same list given
            // to refreshData.
            final BannerItemEntity bannerItemEntity = homeMap.getBanner_map().getResultList()
                .get(position);
            // Only banners whose link type is "wap" react to clicks; any other type is ignored.
            if ("wap".equals(bannerItemEntity.getLink_type())) {
              String userJson = SharepreferUtil.getString(getActivity(), "SP_USER");
              // The user is read from preferences again for each click, and when no user JSON is
              // stored the click does nothing.
              if (!TextUtils.isEmpty(userJson)) {
                UserInfo userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
                }.getType());

                MyFunc.toWeb2(getActivity(), bannerItemEntity.getTitle(),
                    bannerItemEntity.getLink_value(), userInfo.getUser_id());

              }

            }
          }
        })
        .create();
  }

  private void setServiceData() {
    // A fresh page list on each call, so stale pages from an earlier load are not kept.
    mHomeNodeViewList = new ArrayList<>();

    // Steps through the nodes four at a time, one inflated page per step. Example: with 6 nodes,
    // i=0 fills slots 0 to 3 with nodes 0 to 3 and i=4 fills slots 0 and 1 with nodes 4 and 5,
    // leaving slots 2 and 3 of the second page as the layout defines them.
    for (int i = 0; i < mNodeList.size(); i += 4) {
      View countView = LayoutInflater.from(getActivity())
          .inflate(R.layout.life_service_layout_view, null);
      mHomeNodeViewList.add(countView);
      // j picks the fixed slot views on the page (root1 to root4 and their images), and realJ = i
      // + j is the node index; slots past the end of the list are skipped.
      for (int j = 0; j < 4; j++) {
        int realJ = j + i;
        if (realJ < mNodeList.size()) {
          final ServiceItemEntity node = mNodeList.get(realJ);
          if (realJ < mNodeList.size()) {
            switch (j) {
              case 0:
                Log.i(TAG, "initHomeNode:11 = " + j);
                ImageView nodeImageView1 = (ImageView) countView.findViewById(R.id.repaire_image);
                // A non-empty remote icon URL is loaded with Glide; otherwise a bundled icon is
                // chosen from the node name by geticonByName.
                if (!TextUtils.isEmpty(node.getApp282_node_icon())) {
                  GlideUtil.loadImage(getActivity(), node.getApp282_node_icon(), nodeImageView1);
                } else {
                  nodeImageView1.setImageDrawable(
                      getResources().getDrawable(geticonByName(node.getNode_name())));
                }
                nodeImageView1.setVisibility(View.VISIBLE);
                countView.findViewById(R.id.root1).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                    // Click routing, repeated identically for all four slots: with no wap URL,
                    // node id 41 opens ChargeOnlineActivity and any other node opens
                    // ServiceListActivity with the node as its parent; with a URL, the node opens
                    // as a web page titled by its name.
                    if (TextUtils.isEmpty(node.getWap_url())) {
                      if (41 == node.getNode_id()) {
                        Intent enterElec = new Intent(getActivity(), ChargeOnlineActivity.class);
                        startActivity(enterElec);

                      } else {
                        Intent repaireIntent = new Intent(getActivity(),
                            ServiceListActivity.class);
                        // The node itself travels in the intent under this full key, which
                        // ServiceListActivity has to read back with the same string.
                        repaireIntent
                            .putExtra("com.taldario.weselife.activity.ServiceListActivity.PARENT_NODE", node);
                        startActivity(repaireIntent);
                      }

                    } else {
                      MyFunc.toWeb(getActivity(), node.getNode_name(), node.getWap_url());
                    }
                  }
                });
                break;
              case 1:
                ImageView nodeImageView2 = (ImageView) countView.findViewById(R.id.service_image);
                if (!TextUtils.isEmpty(node.getApp282_node_icon())) {
                  GlideUtil.loadImage(getActivity(), node.getApp282_node_icon(), nodeImageView2);
                } else {
                  nodeImageView2.setImageDrawable(
                      getResources().getDrawable(geticonByName(node.getNode_name())));
                }
                nodeImageView2.setVisibility(View.VISIBLE);
                countView.findViewById(R.id.root2).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    if (TextUtils.isEmpty(node.getWap_url())) {
                      if (41 == node.getNode_id()) {
                        Intent enterElec = new Intent(getActivity(), ChargeOnlineActivity.class);
                        startActivity(enterElec);

                      } else {
                        Intent repaireIntent = new Intent(getActivity(),
                            ServiceListActivity.class);
                        repaireIntent
                            .putExtra("com.taldario.weselife.activity.ServiceListActivity.PARENT_NODE", node);
                        startActivity(repaireIntent);
                      }

                    } else {
                      MyFunc.toWeb(getActivity(), node.getNode_name(), node.getWap_url());
                    }
                  }
                });
                break;

              case 2:
                ImageView nodeImageView3 = (ImageView) countView
                    .findViewById(R.id.home_decarator_image);
                if (!TextUtils.isEmpty(node.getApp282_node_icon())) {
                  GlideUtil.loadImage(getActivity(), node.getApp282_node_icon(), nodeImageView3);
                } else {
                  nodeImageView3.setImageDrawable(
                      getResources().getDrawable(geticonByName(node.getNode_name())));
                }
                nodeImageView3.setVisibility(View.VISIBLE);
                countView.findViewById(R.id.root3).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                    if (TextUtils.isEmpty(node.getWap_url())) {
                      if (41 == node.getNode_id()) {
                        Intent enterElec = new Intent(getActivity(), ChargeOnlineActivity.class);
                        startActivity(enterElec);

                      } else {
                        Intent repaireIntent = new Intent(getActivity(),
                            ServiceListActivity.class);
                        repaireIntent
                            .putExtra("com.taldario.weselife.activity.ServiceListActivity.PARENT_NODE", node);
                        startActivity(repaireIntent);
                      }

                    } else {
                      MyFunc.toWeb(getActivity(), node.getNode_name(), node.getWap_url());
                    }

                  }
                });
                break;
              case 3:
                ImageView nodeImageView4 = (ImageView) countView.findViewById(R.id.marry_image);
                if (!TextUtils.isEmpty(node.getApp282_node_icon())) {
                  GlideUtil.loadImage(getActivity(), node.getApp282_node_icon(), nodeImageView4);
                } else {
                  nodeImageView4.setImageDrawable(
                      getResources().getDrawable(geticonByName(node.getNode_name())));
                }
                nodeImageView4.setVisibility(View.VISIBLE);
                countView.findViewById(R.id.root4)
                    .setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {

                        if (TextUtils.isEmpty(node.getWap_url())) {
                          if (41 == node.getNode_id()) {
                            Intent enterElec = new Intent(getActivity(),
                                ChargeOnlineActivity.class);
                            startActivity(enterElec);

                          } else {
                            Intent repaireIntent = new Intent(getActivity(),
                                ServiceListActivity.class);
                            repaireIntent
                                .putExtra("com.taldario.weselife.activity.ServiceListActivity.PARENT_NODE", node);
                            startActivity(repaireIntent);
                          }

                        } else {
                          MyFunc.toWeb(getActivity(), node.getNode_name(), node.getWap_url());
                        }

                      }
                    });
                break;
            }
          }
        }

      }
    }
    // With zero nodes no grid page is built or attached, and the pager keeps whatever adapter it
    // had before.
    if (mNodeList.size() > 0) {
      //设置adapter
      serviceAdapter = new ServiceAdapter();
      serviceAdapter.setmHomeBannerViewList(mHomeNodeViewList);
      home_node_vp.setAdapter(serviceAdapter);
      // Each reload starts the grid again at its first page.
      home_node_vp.setCurrentItem(0);
      home_node_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        boolean needSet = false;
        int setIndex = 0;

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });
    }
  }

  /**
   * 根据service的名字获取相应icon
   */
  private int geticonByName(String name) {
    // Unmatched names fall back to the default icon; a null name would throw NullPointerException
    // from the string switch.
    int iconRes = R.mipmap.pic_home_hjz;
    switch (name) {
      case "在线充电":
        iconRes = R.mipmap.pic_home_zxcd;
        break;
      case "慧搬家":
        iconRes = R.mipmap.pic_home_hbj;
        break;
      case "慧清洗":
        iconRes = R.mipmap.pic_home_hqx;
        break;
      case "慧除虫":
        iconRes = R.mipmap.pic_home_hcc;
        break;
      case "慧维修":
        iconRes = R.mipmap.pic_home_hwx;
        break;
      case "慧护理":
        iconRes = R.mipmap.pic_home_hhl;
        break;
      case "慧改家":
        iconRes = R.mipmap.pic_home_hgj;
        break;
      case "慧照料":
        iconRes = R.mipmap.pic_home_hzl;
        break;
      case "慧出租":
        iconRes = R.mipmap.pic_home_hcz;
        break;
      case "慧旅游":
        iconRes = R.mipmap.pic_home_hly;
        break;
      default:
        break;
    }

    return iconRes;
  }


  @Override
  public void getToggleSuccessed(EmptyResult emptyResult) {
    // The gift entry image is shown only while the toggle response reports its activity as on, and
    // GONE removes it from the layout.
    if (emptyResult.getInfoMap().isActivity()) {
      iv_home_li_pin.setVisibility(View.VISIBLE);
    } else {
      iv_home_li_pin.setVisibility(View.GONE);
    }
  }

  public String getNoticeDec() {

    // Null until the first successful home load; afterwards it holds the last notice description
    // received, possibly empty.
    return noticeDec;
  }

  private void initViewData() {
    // Cleared first, so reloading does not stack a second set of children and child indices keep
    // matching newItemEntities.
    view_flipper1.removeAllViews();
    for (NewItemEntity e : newItemEntities) {
      View view = getLayoutInflater().inflate(R.layout.layout_item_information, null);
      TextView news_title = view.findViewById(R.id.news_title);
      TextView news_time = view.findViewById(R.id.news_time);
      ImageView news_img = view.findViewById(R.id.news_img);
      news_title.setText(e.getNotify_title());
      news_time.setText(e.getNotify_create_time());
      GlideUtil.loadRadiusImage(getContext(), e.getNotify_img(), news_img);
      // One child per entity; an empty list leaves the flipper with no children.
      view_flipper1.addView(view);
    }


  }

  private void requestPermission() {
    Log.v("权限", "requestPermission");
    // Uses XXPermissions to request only the camera permission, with this fragment as the
    // requester.
    XXPermissions.with(this)
        .permission(Permission.CAMERA)
        .request(new OnPermissionCallback() {

          @Override
          public void onGranted(final List<String> permissions, final boolean allGranted) {
            // Only a full grant hides the explanation view and opens VisitorActivity; on a partial
            // grant or a denial permissionView stays as onViewClicked left it.
            if (allGranted) {
              Log.v("权限", "获取相机权限成功");
              permissionView.setVisibility(View.GONE);
              Intent visitor = new Intent(getActivity(), VisitorActivity.class);
              startActivity(visitor);
            } else {
              Log.v("权限", "!all");
            }
          }

          @Override
          public void onDenied(final List<String> permissions, final boolean doNotAskAgain) {
            // When the user has chosen not to be asked again, a toast explains this and the system
            // permission settings page opens; an ordinary denial is only logged.
            if (doNotAskAgain) {
              Toast.makeText(getActivity(), "被永久拒绝授权，请手动授权", Toast.LENGTH_LONG).show();
              // 如果是被永久拒绝就跳转到应用权限系统设置页面
              XXPermissions.startPermissionActivity(getActivity(), permissions);
              Log.v("权限", "被永久拒绝授权，请手动授权");
            } else {
              Log.v("权限", "!被永久拒绝授权，请手动授权");
            }
          }

        }
        );
  }


}
