/*
 * Collects a rental listing through picker dialogs and text fields, checks it, and hands one
 * EntrustedLeaseReq to EntrustedLeasePresenter. Every network call goes out through mPresenter
 * with the stored user id. The answers come back through the EntrustedLeaseContract callbacks at
 * the bottom, which open the dialogs or fill the facility box. Picked values are kept in mVillage,
 * mAddress and mStartTime rather than read back from the views. A community must be chosen before
 * addresses can be fetched, because the address request needs its id. Facility names load once in
 * initData, while communities load on the first tap and are then cached.
 */
package com.taldario.weselife.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import com.taldario.weselife.mvp.contract.EntrustedLeaseContract;
import com.taldario.weselife.mvp.presenter.EntrustedLeasePresenter;
import com.taldario.weselife.network.req.EntrustedLeaseReq;
import com.taldario.weselife.utils.CashierInputFilter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import enumerate.HouseType;

/**
 * 委托出租
 * The landlord's form for putting a house up for rent: community and address (house API lists),
 * lane / building / room, size and layout, rent type and start date, facilities, rent, title and
 * contact. A successful createRent opens RentHouseResultActivity with the new house id.
 */
public class EntrustedLeaseActivity extends BaseActivity implements EntrustedLeaseContract {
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
    @BindView(R.id.select_rent_type)
    SelectItemView select_rent_type;
    @BindView(R.id.select_start_time)
    SelectItemView select_start_time;
    @BindView(R.id.facility_layout)
    FlexboxLayout facility_layout;
    @BindView(R.id.edt_other_facility)
    EditText edt_other_facility;
    @BindView(R.id.edt_price)
    EditText edt_price;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_contact)
    EditText edt_contact;

    /**
     * Parsed from the "SP_USER" JSON in initviews; its id goes with every presenter call and its
     * phone pre-fills edt_contact.
     */
    private UserInfo userInfo;
    private EntrustedLeasePresenter mPresenter;
    /**
     * Communities offered for a rental listing; fetched on the first tap of select_village.
     */
    private List<VillageListEntity> villageList;
    /**
     * The picked community; null until the village dialog returns one, and both the address
     * request and submit refuse to go on without it.
     */
    private VillageListEntity mVillage;
    /**
     * Picked address text, sent as is; set back to null whenever a different community is picked.
     */
    private String mAddress;
    /**
     * 0 until a start date is picked; the request carries it in milliseconds.
     */
    private long mStartTime;
    /**
     * Kept in fields so the anonymous listeners can dismiss the dialog they belong to; every show
     * builds a new instance.
     */
    private SelectVillageDialog villageDialog;
    private SelectVillageAddressDialog addressDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_entrusted_lease);
    }

    @Override
    protected void initviews() {
        // Must run first: every @BindView field is null until this call.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.entrusted_lease_title);
        // Sizes the placeholder view to the status bar height so the title bar sits below the
        // status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        // Assumes SP_USER holds a saved user; userInfo is dereferenced right below and in every
        // request.
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // setFilters replaces any filters the field had, so CashierInputFilter becomes its only
        // input filter.
        edt_price.setFilters(new InputFilter[]{new CashierInputFilter()});
        // The landlord's own number is the usual contact; it stays editable.
        edt_contact.setText(userInfo.getUser_phone());
        // Created last here; initData and every click handler use it.
        mPresenter = new EntrustedLeasePresenter(this);
    }

    @Override
    protected void initData() {
        // Facility names come back in getFurnitureListSuccesses, which turns them into check
        // boxes.
        mPresenter.getFurnitureList(userInfo.getUser_id());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.select_village, R.id.select_address, R.id.select_rent_type, R.id.select_start_time, R.id.submit_tv, R.id.hire_agreement_tv, R.id.sign_info_tv})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.select_village:
                // Lazy load: the first tap asks for the rent communities and the dialog opens from
                // getVillageListSuccesses, while later taps reuse the cached list. A failed fetch
                // leaves villageList null, so the next tap tries again.
                if (villageList == null) {
                    mPresenter.getVillageList(userInfo.getUser_id(), HouseType.rent.name());
                } else {
                    showVillageDialog();
                }
                break;
            case R.id.select_address:
                if (mVillage == null) {
                    showToast("请先选择小区！");
                    return;
                }
                // Addresses are not cached; every tap fetches the list for the current community
                // again, and getVillageAddressSuccesses opens the dialog.
                mPresenter.getVillageAddress(userInfo.getUser_id(), mVillage.getVillageId());
                break;
            case R.id.select_rent_type:
                showRentTypeDialog();
                break;
            case R.id.select_start_time:
                showStartTimeDialog();
                break;
            case R.id.submit_tv:
                submit();
                break;
            case R.id.hire_agreement_tv:
                startActivity(new Intent(this, HouseHireAgreementActivity.class));
                break;
            case R.id.sign_info_tv:
                startActivity(new Intent(this, HireSignInfoActivity.class));
                break;
            default:
                break;
        }
    }

    private void showVillageDialog() {
        // Only reached with villageList set, either from the cache or right after
        // getVillageListSuccesses stores it, so only emptiness is checked here.
        if (villageList.isEmpty()) {
            showToast("暂无可选小区");
            return;
        }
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

    private void showRentTypeDialog() {
        // Both choices come from string resources, and the chosen text itself is what submit later
        // sends as the rent type.
        List<String> types = Arrays.asList(getString(R.string.entrusted_lease_rent_whole), getString(R.string.entrusted_lease_rent_share));
        SelectDialog selectDialog = new SelectDialog(this, types);
        // Tapping outside closes the list and leaves select_rent_type as it was.
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String s) {
                select_rent_type.setSelectContent(s);
            }
        });
        selectDialog.show();
    }

    /**
     * The lease can start today at the earliest; the start of the picked day is kept.
     */
    private void showStartTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        // Reopening the picker starts at the earlier pick; the first time it starts at today.
        if (mStartTime > 0) {
            calendar.setTimeInMillis(mStartTime);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear() wipes the current time of day that getInstance() filled in. The stored
                // millis are therefore midnight of the picked day in the device time zone, not the
                // moment of picking.
                picked.clear();
                // DatePicker reports a zero-based month, the same base Calendar.set expects, so it
                // passes through unchanged.
                picked.set(year, month, dayOfMonth);
                mStartTime = picked.getTimeInMillis();
                select_start_time.setSelectContent(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum sits one second before now, which keeps today inside the allowed range and
        // greys out every earlier day.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /**
     * One check box per facility the server offers.
     */
    private void setFacilities(List<String> furnitureList) {
        // Clearing first means a repeated facility answer replaces the boxes instead of adding
        // duplicates.
        facility_layout.removeAllViews();
        // Converts 16dp to pixels for the gap to the right of each box; at density 3.0 that is 48
        // px, and the int cast drops any fraction.
        int gap = (int) (16 * getResources().getDisplayMetrics().density);
        for (String facility : furnitureList) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(facility);
            // The one-argument setTextSize is in sp.
            checkBox.setTextSize(14);
            checkBox.setTextColor(0xFF333333);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, gap, 0);
            facility_layout.addView(checkBox, params);
        }
    }

    private List<String> getCheckedFacilities() {
        List<String> facilities = new ArrayList<>();
        for (int i = 0; i < facility_layout.getChildCount(); i++) {
            // The cast relies on setFacilities having filled the box with CheckBox children only;
            // each ticked box's label text is what gets sent.
            CheckBox checkBox = (CheckBox) facility_layout.getChildAt(i);
            if (checkBox.isChecked()) {
                facilities.add(checkBox.getText().toString());
            }
        }
        return facilities;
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
        // Must parse to a positive int: "0", "-2", "3A" or an empty field all end at the toast.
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
        // Decimals are allowed, so "85.5" passes, while "0" or "abc" stop here.
        double size = parseDouble(edt_size);
        if (size <= 0) {
            showToast("请输入房屋面积！");
            return;
        }
        // Only the room count of the layout is required; hall and toilet counts are never checked
        // and go out as 0 when left empty.
        int roomCount = parseInt(edt_room_count);
        if (roomCount <= 0) {
            showToast("请输入户型！");
            return;
        }
        if (TextUtils.isEmpty(select_rent_type.getSelectContent())) {
            showToast("请选择出租方式！");
            return;
        }
        if (mStartTime <= 0) {
            showToast("请选择起租日期！");
            return;
        }
        double price = parseDouble(edt_price);
        if (price <= 0) {
            showToast("请输入租金！");
            return;
        }
        // Trimmed before the check, so a title of only spaces counts as empty.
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
        EntrustedLeaseReq req = new EntrustedLeaseReq();
        req.setVillageId(mVillage.getVillageId());
        req.setAddress(mAddress);
        // Lane is optional: an empty field is sent as an empty string.
        req.setLane(edt_lane.getText().toString().trim());
        req.setHao(hao);
        req.setRoomNumber(roomNumber);
        req.setSize(size);
        req.setRoomCount(roomCount);
        req.setHallCount(parseInt(edt_hall_count));
        req.setToiletCount(parseInt(edt_toilet_count));
        req.setRentType(select_rent_type.getSelectContent());
        req.setStartTime(mStartTime);
        // Only ticked boxes are sent; with none ticked the list is empty.
        req.setFacilityList(getCheckedFacilities());
        req.setOtherFacility(edt_other_facility.getText().toString().trim());
        req.setPrice(price);
        req.setName(name);
        req.setContact(contact);
        // All checks passed; a successful answer arrives in issuanceHouseSuccesses.
        mPresenter.entrustedLease(userInfo.getUser_id(), req);
    }

    /**
     * An empty or unreadable field counts as 0.
     */
    private int parseInt(EditText editText) {
        try {
            // Integer.parseInt rejects decimals, so "3.5" counts as 0 and submit treats the field
            // as unfilled; numbers beyond int range also become 0.
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private double parseDouble(EditText editText) {
        try {
            // Double.parseDouble also accepts exponent forms, so "1e3" reads as 1000.0.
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
        // Cached here, so later taps on select_village open the dialog without another request.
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
        // An empty list gets a toast instead of an empty dialog, and mAddress keeps its earlier
        // value.
        if (addressList.isEmpty()) {
            showToast("该小区暂无地址");
            return;
        }
        showAddressDialog(addressList);
    }

    @Override
    public void getFurnitureListSuccesses(List<String> furnitureList) {
        setFacilities(furnitureList);
    }

    @Override
    public void issuanceHouseSuccesses(Integer ddsale_id) {
        Intent intent = new Intent(this, RentHouseResultActivity.class);
        // A null id goes through as 0, so the result screen always receives an int extra under
        // "houseId".
        intent.putExtra("houseId", ddsale_id == null ? 0 : ddsale_id);
        startActivity(intent);
        // Finishing removes the filled form from the back stack, so Back from the result screen
        // does not return to it.
        finish();
    }
}
