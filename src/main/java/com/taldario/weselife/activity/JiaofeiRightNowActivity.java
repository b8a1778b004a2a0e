/*
 * Screen for paying a vehicle fee at one address: it lists the user's cars and parking places,
 * lets them pick a payment period and shows the resulting price. initviews reads the address
 * entity from the intent and the saved user, then asks CarListPresenter for the car list.
 * getCarListSuccessed stores cars and parking places, fills the header texts and preselects the
 * first of each. Choosing a parking place or a period calls CarFeePresenter with the current car
 * id, parking id and feeType, and getCarFeeSussecced shows the returned price. Choosing a car only
 * updates mCarId; no new price is requested.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.CarEntity;
import com.taldario.weselife.entity.CarMap;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.FeijidongAddressEntity;
import com.taldario.weselife.entity.ParkingEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.CarListContract;
import com.taldario.weselife.mvp.contract.FeeContract;
import com.taldario.weselife.mvp.presenter.CarFeePresenter;
import com.taldario.weselife.mvp.presenter.CarListPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class JiaofeiRightNowActivity extends BaseActivity implements CarListContract.CarListView,FeeContract.FeeView {
    /**
     * Intent extra holding the address as a Serializable FeijidongAddressEntity; its id scopes the
     * car list request and it is forwarded to MyCarListActivity.
     */
    public static final String EXTRA_ADDRESS = "com.taldario.weselife.activity.JiaofeiRightNowActivity.EXTRA_ADDRESS";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.xiaoqu_name)
    TextView xiaoqu_name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.select_car)
    SelectItemView select_car;

    @BindView(R.id.car_type)
    SelectItemView car_type;
    @BindView(R.id.select_parking)
    SelectItemView select_parking;
    @BindView(R.id.current_remain_count)
    TextView current_remain_count;

    @BindView(R.id.money_amount)
    TextView money_amount;

    @BindView(R.id.select_pay_month)
    SelectItemView select_pay_month;
    private FeijidongAddressEntity feijidongAddressEntity;
    private UserInfo userInfo;
    private CarListPresenter carListPresenter;
    private CarFeePresenter carFeePresenter;
    /**
     * Filled by getCarListSuccessed; the dialogs build their options from these lists and map the
     * chosen label back to an id.
     */
    private List<CarEntity> carEntities;
    private List<ParkingEntity> parkingEntities;
    /**
     * mCarId and mParkingId hold the current selection and are sent with every fee request; mPrice
     * keeps the last price returned.
     */
    private String mCarId;
    private String mParkingId;
    private String mPrice;

    /**
     * 支付周期，1是季度，2是半年，3是年
     */
    private int feeType=1;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_jiaofei_right_now);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.jiaofei_right_now);
        right_text.setVisibility(View.VISIBLE);
        right_text.setText(R.string.manager_car);
        Intent intent=getIntent();
         feijidongAddressEntity=(FeijidongAddressEntity) intent.getSerializableExtra(EXTRA_ADDRESS);
        // The default label matches the initial feeType of 1, so screen and field agree before the
        // user chooses anything.
        select_pay_month.setSelectContent("季度付");
        statusBarView.getLayoutParams().height= MyFunc.getStatusBarHeight(this);
        String userInfoString= SharepreferUtil.getString(this,"SP_USER");
        userInfo=new Gson().fromJson(userInfoString,new TypeToken<UserInfo>(){}.getType());
        carListPresenter=new CarListPresenter(this);
        // The request needs both the saved user id and the address id, so it comes after both have
        // been read.
        carListPresenter.getCarList(userInfo.getUser_id(),feijidongAddressEntity.getId());
        carFeePresenter=new CarFeePresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    @OnClick({R.id.icon_back,R.id.select_car,R.id.select_parking,R.id.select_pay_month,R.id.right_text,R.id.pay_button})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.icon_back:
                finish();
                break;
            case R.id.right_text:
                Intent intent=new Intent(this,MyCarListActivity.class);
                // The same address entity is passed on under MyCarListActivity's extra key, so
                // that screen manages cars of this address.
                intent.putExtra("com.taldario.weselife.activity.MyCarListActivity.EXTRA_BELONG_ADDRESS",feijidongAddressEntity);
                startActivity(intent);
                break;
            case R.id.select_car:
                showCarDialog();
                break;
            case R.id.select_parking:
                showParkingDialog();
                break;
            case R.id.select_pay_month:
                showFeeTypeingDialog();
                break;

        }
    }

    @Override
    public void getCarListSuccessed(CarMap carMap) {
        carEntities=carMap.getCarList();
        parkingEntities=carMap.getParkingList();
        xiaoqu_name.setText(String.format(getString(R.string.format_xiaoqu_name),carMap.getSectName()));
        address.setText(String.format(getString(R.string.format_car_user_address),carMap.getAddress()));
        // Preselects the first car and the first parking place, which requires both lists to have
        // at least one entry because get(0) throws on an empty list.
        mCarId=carEntities.get(0).getId();
        mParkingId=parkingEntities.get(0).getId();
        select_car.setSelectContent(carEntities.get(0).getName());
        select_parking.setSelectContent(parkingEntities.get(0).getAddress());
        current_remain_count.setText(carMap.getRemainCount());
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String string) {
        showToast(string);
    }

    @Override
    public void getCarFeeSussecced(EmptyResult emptyResult) {
        // The price comes from the result's info map and is shown exactly as returned.
        mPrice=emptyResult.getInfoMap().getPrice();
        money_amount.setText(mPrice);
    }

    private void showCarDialog() {
        SelectDialog selectDialog = new SelectDialog(this, getCarNames());
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String content) {
                select_car.setSelectContent(content);
                // The chosen name is mapped back to an id through getCarId; unlike the other two
                // dialogs, no fee request follows here.
                mCarId=getCarId(content);
            }
        });
        selectDialog.show();
        selectDialog.setDialogTitle(getString(R.string.select_fijidongche));
    }

    private void showParkingDialog() {
        SelectDialog selectDialog = new SelectDialog(this, getParkingNames());
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String content) {
                select_parking.setSelectContent(content);
                mParkingId=getParkingId(content);
                // Picking a parking place re-prices at once with the current car and period, e.g.
                // feeType 1 for a quarter.
                carFeePresenter.getCarFee(userInfo.getUser_id(),mCarId,mParkingId,feeType);
            }
        });
        selectDialog.show();
        selectDialog.setDialogTitle(getString(R.string.select_parking));
    }

    private void showFeeTypeingDialog() {
        List<String> feeTpyes=new ArrayList<>();
        feeTpyes.add("季度付");
        feeTpyes.add("半年付");
        feeTpyes.add("一年付");
        SelectDialog selectDialog = new SelectDialog(this, feeTpyes);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String content) {
                // Maps the chosen label to a period code, e.g. "半年付" gives 2. The labels come from
                // feeTpyes, so each one matches a case; any other string would leave feeType as it
                // was.
                switch (content){
                    case "季度付":
                        feeType=1;
                        break;
                    case "半年付":
                        feeType=2;

                        break;
                    case "一年付":
                        feeType=3;

                        break;
                }

                select_pay_month.setSelectContent(content);
                carFeePresenter.getCarFee(userInfo.getUser_id(),mCarId,mParkingId,feeType);
            }
        });
        selectDialog.show();
        selectDialog.setDialogTitle(getString(R.string.pay_month));
    }
    private List<String> getCarNames(){
        List<String> list=new ArrayList<>();
        for (CarEntity carEntity:carEntities){
            list.add(carEntity.getName());
        }
        return list;
    }

    /**
     * Linear search that returns the id of the first car whose name matches, so with duplicate
     * names the first car wins; no match returns null. TextUtils.equals also treats two nulls as
     * equal.
     */
    private String getCarId(String carname){
        for (CarEntity carEntity:carEntities){
            if (TextUtils.equals(carEntity.getName(),carname)){
                return carEntity.getId();
            }
        }
        return null;

    }

    private List<String> getParkingNames(){
        List<String> list=new ArrayList<>();
        for (ParkingEntity parkingEntity:parkingEntities){
            list.add(parkingEntity.getAddress());
        }
        return list;
    }

    /**
     * Same lookup by parking address: the first match wins and no match returns null.
     */
    private String getParkingId(String parkingAddress){
        for (ParkingEntity parkingEntity:parkingEntities){
            if (TextUtils.equals(parkingEntity.getAddress(),parkingAddress)){
                return parkingEntity.getId();
            }
        }
        return null;
    }


}
