/*
 * Collects a sale listing in a form, checks it and hands it to IssuanceHousePresenter, which
 * answers through the IssuanceHouseContract callbacks below. The logged-in user is read once from
 * the stored JSON in initviews and supplies the user id for every request, so initviews has to run
 * before any click. Picking follows a fixed order: the community list is fetched once and cached
 * in villageList, the address list is fetched anew for whichever community mVillage holds, and
 * choosing another community clears the address. submit reads mVillage, mAddress and the text
 * fields only when it is tapped, so nothing is kept in sync while the user types.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.dialog.SelectVillageAddressDialog;
import com.taldario.weselife.dialog.SelectVillageDialog;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.VillageListEntity;
import com.taldario.weselife.mvp.contract.IssuanceHouseContract;
import com.taldario.weselife.mvp.presenter.IssuanceHousePresenter;
import com.taldario.weselife.network.req.IssuanceHouseReq;
import com.taldario.weselife.utils.CashierInputFilter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SelectItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import enumerate.HouseType;

/**
 * 发布房源
 * The owner's form for putting a house up for sale: community and address (house API lists),
 * lane / building / room, size and layout, price, title and contact. A successful createSale opens
 * IssuanceHouseResultActivity with the new house id.
 */
public class IssuanceHouseActivity extends BaseActivity implements IssuanceHouseContract {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.select_village)
    SelectItemView select_village;
    @BindView(R.id.select_address)
    SelectItemView select_address;
    @BindView(R.id.edt_lane)
    EditText edt_lane;
    @BindView(R.id.edt_hao)
    EditText edt_hao;
    @BindView(R.id.edt_room_number)
    EditText edt_room_number;
    @BindView(R.id.edt_size)
    EditText edt_size;
    @BindView(R.id.edt_room_count)
    EditText edt_room_count;
    @BindView(R.id.edt_hall_count)
    EditText edt_hall_count;
    @BindView(R.id.edt_toilet_count)
    EditText edt_toilet_count;
    @BindView(R.id.edt_price)
    EditText edt_price;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_contact)
    EditText edt_contact;

    private UserInfo userInfo;
    private IssuanceHousePresenter mPresenter;
    /**
     * Communities offered for a sale listing; fetched on the first tap of select_village.
     */
    private List<VillageListEntity> villageList;
    private VillageListEntity mVillage;
    /**
     * Null until an address is picked, and set back to null whenever another community is picked;
     * submit refuses to go on while it is empty.
     */
    private String mAddress;
    private SelectVillageDialog villageDialog;
    private SelectVillageAddressDialog addressDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_issuance_house);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.issuance_house_title);
        // Sizes the spacer view to the status bar height so the title row sits below the system
        // bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        // The TypeToken gives Gson the target type for the stored user JSON; every request below
        // takes its user id from userInfo.
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // CashierInputFilter screens what can be typed into the price; submit still parses the
        // text and rejects a price of 0 or less.
        edt_price.setFilters(new InputFilter[]{new CashierInputFilter()});
        // The owner's own number is the usual contact; it stays editable.
        edt_contact.setText(userInfo.getUser_phone());
        mPresenter = new IssuanceHousePresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.select_village, R.id.select_address, R.id.submit_tv, R.id.sale_agreement_tv})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.select_village:
                if (villageList == null) {
                    // HouseType.sale.name() sends the enum constant's own name. The dialog opens
                    // from getVillageListSuccesses once the list arrives, and while villageList is
                    // still null every tap starts a new fetch.
                    mPresenter.getVillageList(userInfo.getUser_id(), HouseType.sale.name());
                } else {
                    showVillageDialog();
                }
                break;
            case R.id.select_address:
                if (mVillage == null) {
                    showToast("请先选择小区！");
                    return;
                }
                // Nothing is cached here: each tap fetches the addresses of the community
                // currently in mVillage, so a changed community never shows the previous
                // community's addresses.
                mPresenter.getVillageAddress(userInfo.getUser_id(), mVillage.getVillageId());
                break;
            case R.id.submit_tv:
                submit();
                break;
            case R.id.sale_agreement_tv:
                startActivity(new Intent(this, HouseSaleAgreementActivity.class));
                break;
            default:
                break;
        }
    }

    private void showVillageDialog() {
        // An empty list is cached like any other, so after one empty answer each tap shows this
        // toast without asking the server again.
        if (villageList.isEmpty()) {
            showToast("暂无可选小区");
            return;
        }
        // A new dialog is built on every call; villageDialog holds the latest one so that the pick
        // listener can dismiss it.
        villageDialog = new SelectVillageDialog(this);
        villageDialog.setOnPickedSelectListener(new SelectVillageDialog.OnPickedSelectListener() {
            @Override
            public void onPickedSelect(VillageListEntity village) {
                villageDialog.dismiss();
                mVillage = village;
                select_village.setSelectContent(village.getVillageName());
                // The address list belongs to the community, so an earlier pick no longer fits.
                mAddress = null;
                select_address.setSelectContent("");
            }
        });
        villageDialog.setDefaultValue(villageList);
        villageDialog.show();
    }

    private void showAddressDialog(List<String> addressList) {
        // Rebuilt for each address list in the same way; addressDialog is kept so the pick
        // listener can dismiss it.
        addressDialog = new SelectVillageAddressDialog(this);
        addressDialog.setOnPickedSelectListener(new SelectVillageAddressDialog.OnPickedSelectListener() {
            @Override
            public void onPickedSelect(String address) {
                addressDialog.dismiss();
                mAddress = address;
                select_address.setSelectContent(address);
            }
        });
        addressDialog.setDefaultValue(addressList);
        addressDialog.show();
    }

    /**
     * Checks in screen order and stops at the first gap, so only one toast shows.
     */
    private void submit() {
        if (mVillage == null) {
            showToast("请选择小区！");
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            showToast("请选择地址！");
            return;
        }
        // parseInt turns blank or unreadable text into 0, so this one check catches blank, zero
        // and negative input. For example "3" passes, while "", "3a" and "-2" all show the toast.
        // Text beyond the int range, such as "99999999999", also fails inside parseInt and arrives
        // here as 0.
        int hao = parseInt(edt_hao);
        if (hao <= 0) {
            showToast("请输入楼号！");
            return;
        }
        int roomNumber = parseInt(edt_room_number);
        if (roomNumber <= 0) {
            showToast("请输入室号！");
            return;
        }
        // Size and price may have decimals: "89.5" gives 89.5 and passes, and "0.0" is rejected.
        double size = parseDouble(edt_size);
        if (size <= 0) {
            showToast("请输入房屋面积！");
            return;
        }
        int roomCount = parseInt(edt_room_count);
        if (roomCount <= 0) {
            showToast("请输入户型！");
            return;
        }
        double price = parseDouble(edt_price);
        if (price <= 0) {
            showToast("请输入期望售价！");
            return;
        }
        String name = edt_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入标题！");
            return;
        }
        String contact = edt_contact.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            showToast("请输入联系方式！");
            return;
        }
        IssuanceHouseReq req = new IssuanceHouseReq();
        req.setVillageId(mVillage.getVillageId());
        req.setAddress(mAddress);
        // Lane, hall count and toilet count are never checked. The lane is sent as typed, possibly
        // empty, and a blank hall or toilet count is sent as 0.
        req.setLane(edt_lane.getText().toString().trim());
        req.setHao(hao);
        req.setRoomNumber(roomNumber);
        req.setSize(size);
        req.setRoomCount(roomCount);
        req.setHallCount(parseInt(edt_hall_count));
        req.setToiletCount(parseInt(edt_toilet_count));
        req.setPrice(price);
        req.setName(name);
        req.setContact(contact);
        // Only values that passed the checks above go into req; the answer comes back through
        // issuanceHouseSuccesses or the failure callback.
        mPresenter.issuanceHouse(userInfo.getUser_id(), req);
    }

    /**
     * An empty or unreadable field counts as 0.
     */
    private int parseInt(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private double parseDouble(EditText editText) {
        try {
            // Double.parseDouble also reads exponent forms, so "1e3" counts as 1000.0 here.
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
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
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void getVillageListSuccesses(List<VillageListEntity> villageListEntityList) {
        // The list is cached before it is shown, so later taps on select_village open the dialog
        // without another request.
        villageList = villageListEntityList;
        showVillageDialog();
    }

    /**
     * Every request's failure lands here; on an empty answer the presenter does not end loading.
     */
    @Override
    public void getVillageListFailed(String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public void getVillageAddressSuccesses(List<String> addressList) {
        // An empty address list opens no dialog and leaves any earlier address pick in place.
        if (addressList.isEmpty()) {
            showToast("该小区暂无地址");
            return;
        }
        showAddressDialog(addressList);
    }

    @Override
    public void issuanceHouseSuccesses(Integer ddsale_id) {
        Intent intent = new Intent(this, IssuanceHouseResultActivity.class);
        // A missing id is sent as 0, the same value IssuanceHouseResultActivity falls back to when
        // the extra is absent.
        intent.putExtra("houseId", ddsale_id == null ? 0 : ddsale_id);
        startActivity(intent);
        // Finishing the form means Back from the result page does not return to the listing that
        // was already submitted.
        finish();
    }
}
