/*
 * Shows the signed-in user's prizes in two vertical lists, those still to be claimed and those
 * already claimed, and opens the next step for a prize when its row is tapped. initviews reads the
 * saved user from shared preferences and sets up both lists, each with its own adapter and a
 * shared row click listener. It then asks JiangPinListPresenter for that user's prize list. The
 * presenter answers through getJiangpinlistSuccessed, which splits the single lotteryHistory list
 * by state across the two adapters. A row tap picks an address screen, a detail screen or a pickup
 * dialog from the prize's state and, for some states, its pay or delivery field.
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
import com.taldario.weselife.adapter.JiangpinListAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.JiangpinMap;
import com.taldario.weselife.entity.JianpinEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.MyJiangpinListContract;
import com.taldario.weselife.mvp.presenter.JiangPinListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.EnsureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyRewordListActivity extends BaseActivity implements MyJiangpinListContract.MyJiangpinListView {

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.unget_list)
    RecyclerView unget_list; //待领取

    @BindView(R.id.getted_list)
    RecyclerView getted_list;  //已领取
    private UserInfo userInfo;
    /**
     * One adapter per list so each holds its own subset; both are given the same click listener.
     */
    private JiangpinListAdapter jiangpinListAdapter,jiangpinListAdapter2;
    private JiangPinListPresenter jiangPinListPresenter;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_reword_list);
    }

    @Override
    protected void initviews() {
        // Binding looks views up in the window, so it relies on the layout from initLayout already
        // being set.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.my_prize);
        // Sets the spacer view's height to the status bar height so the title bar sits below the
        // status bar under the immersive style set above.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String str = SharepreferUtil.getString(this,"SP_USER");
        Gson gson = new Gson();
        // The user is stored as JSON under the key SP_USER and rebuilt with Gson; its user id is
        // needed for the request below.
        userInfo = gson.fromJson(str,new TypeToken<UserInfo>(){}.getType());

        jiangpinListAdapter = new JiangpinListAdapter(this);
        jiangpinListAdapter2 = new JiangpinListAdapter(this);
        jiangpinListAdapter.setOnItemclickedListener(onItemclickedListener);
        jiangpinListAdapter2.setOnItemclickedListener(onItemclickedListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        unget_list.setLayoutManager(linearLayoutManager);
        getted_list.setLayoutManager(linearLayoutManager2);
        unget_list.setAdapter(jiangpinListAdapter);
        getted_list.setAdapter(jiangpinListAdapter2);
        jiangPinListPresenter = new JiangPinListPresenter(this);
        // The presenter hands the result to getJiangpinlistSuccessed, which fills both adapters.
        jiangPinListPresenter.getJiangPinList(userInfo.getUser_id());
    }

    /**
     * Chooses the screen for a tapped prize by state: 0 opens AddDizhiActivity with the prize id;
     * 1 shows the pickup dialog; 2 opens AddDizhiActivity when pay_status is "0",
     * JiangpinDetailActivity when it is "1", and nothing for other values; 4 shows the dialog when
     * delivery_type is "0" and the detail screen otherwise; any other state, for example 3, opens
     * the detail screen.
     */
    private  JiangpinListAdapter.OnItemclickedListener onItemclickedListener = new JiangpinListAdapter.OnItemclickedListener() {
        @Override
        public void onItemClicked(JianpinEntity jianpinEntity) {
            if(jianpinEntity.getState() == 0){
                Intent intent = new Intent(MyRewordListActivity.this, AddDizhiActivity.class);
                // The extra key must match the key the target activity reads the prize id with;
                // the detail screen uses its own key below.
                intent.putExtra("com.taldario.weselife.activity.AddDizhiActivity.EXTRA_JIANGPIN_ID",jianpinEntity.getId());
                startActivity(intent);
            }else if(jianpinEntity.getState() == 1){
                final EnsureDialog ensureDialog = new EnsureDialog(MyRewordListActivity.this);
                ensureDialog.show();
                // Only the OK callback acts, dialling the service number; the cancel callback is
                // empty.
                ensureDialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
                    @Override
                    public void optionOK() {
                        MyFunc.callPhone(MyRewordListActivity.this,"02155501234");
                    }

                    @Override
                    public void optionCancel() {

                    }
                });
                ensureDialog.hasTitle(true);
                ensureDialog.setTipTitle("领奖地址");
                ensureDialog.setTipContent("示例市示例区示例路1号，如有疑问，请拨打电话：55501234");
            }else if(jianpinEntity.getState() == 2){
                if(jianpinEntity.getPay_status().equals("0")){
                    Intent intent = new Intent(MyRewordListActivity.this, AddDizhiActivity.class);
                    intent.putExtra("com.taldario.weselife.activity.AddDizhiActivity.EXTRA_JIANGPIN_ID",jianpinEntity.getId());
                    startActivity(intent);
                }else if(jianpinEntity.getPay_status().equals("1")){
                    Intent intent = new Intent(MyRewordListActivity.this, JiangpinDetailActivity.class);
                    intent.putExtra("com.taldario.weselife.activity.JiangpinDetailActivity.EXTRA_JIANGPIN_ID",jianpinEntity.getId());
                    startActivity(intent);
                }
            }else if(jianpinEntity.getState() == 4){
               // In state 4, delivery_type "0" gets the same pickup dialog as state 1; any other
               // value opens the detail screen.
               if(jianpinEntity.getDelivery_type().equals("0")){
                   EnsureDialog ensureDialog = new EnsureDialog(MyRewordListActivity.this);
                   ensureDialog.show();
                   ensureDialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
                       @Override
                       public void optionOK() {
                           MyFunc.callPhone(MyRewordListActivity.this,"02155501234");
                       }

                       @Override
                       public void optionCancel() {

                       }
                   });
                   ensureDialog.hasTitle(true);
                   ensureDialog.setTipTitle("领奖地址");
                   ensureDialog.setTipContent("示例市示例区示例路1号，如有疑问，请拨打电话：55501234");
               }else{
                   Intent intent = new Intent(MyRewordListActivity.this, JiangpinDetailActivity.class);
                   intent.putExtra("com.taldario.weselife.activity.JiangpinDetailActivity.EXTRA_JIANGPIN_ID",jianpinEntity.getId());
                   startActivity(intent);
               }
            }else{
                Intent intent = new Intent(MyRewordListActivity.this, JiangpinDetailActivity.class);
                intent.putExtra("com.taldario.weselife.activity.JiangpinDetailActivity.EXTRA_JIANGPIN_ID",jianpinEntity.getId());
                startActivity(intent);
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, and it closes the screen.
        switch (view.getId()){
            case R.id.icon_back:
                finish();
                break;
        }
    }

    /**
     * Both lists are built from the same lotteryHistory and each prize lands in exactly one of
     * them, since one filter keeps state 4 and the other keeps every other state.
     */
    @Override
    public void getJiangpinlistSuccessed(JiangpinMap jiangpinMap) {

             jiangpinListAdapter.setJianpinEntities(getUngetList(jiangpinMap.getLotteryHistory()));
             jiangpinListAdapter2.setJianpinEntities(getGettedList(jiangpinMap.getLotteryHistory()));

    }

    /**
     * Keeps only state-4 prizes in their original order; for states [0, 4, 2, 4] it returns the
     * two state-4 entries, and an empty input gives an empty list.
     */
    private List<JianpinEntity> getGettedList(List<JianpinEntity> jianpinEntityList){
        List<JianpinEntity> myList = new ArrayList<>();
        for(JianpinEntity jianpinEntity : jianpinEntityList){
            if(jianpinEntity.getState() == 4){
                myList.add(jianpinEntity);
            }
        }
        return myList;
    }

    /**
     * Complement of getGettedList: keeps every prize whose state is not 4, so states [0, 4, 2, 4]
     * give the 0 and 2 entries in that order.
     */
    private List<JianpinEntity> getUngetList(List<JianpinEntity> jianpinEntityList){
        List<JianpinEntity> myList = new ArrayList<>();
        for(JianpinEntity jianpinEntity : jianpinEntityList){
            if(jianpinEntity.getState() != 4){
                myList.add(jianpinEntity);
            }
        }
        return myList;
    }

    @Override
    public void onErrorMessage(String str) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }
}
