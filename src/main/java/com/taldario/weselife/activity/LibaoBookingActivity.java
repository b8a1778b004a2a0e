/*
 * Collects and submits a booking for the gift-package item that the launching Intent carries under
 * EXTRA_MODULEITEM. initviews loads the stored user saved under "SP_USER" and the item, and setUI
 * fills in the address and contact, together with their ids, from the user record. The address and
 * contact rows open other screens with request codes 1 and 2, and onActivityResult routes their
 * results to setAddress and setContact, which overwrite those values. The time row opens a date
 * and hour picker. Submitting requires a chosen time; the collected fields then go to
 * GiftBookingPresenter, which answers through bookingSuccessed and the loading and error
 * callbacks.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.ModuleItemDetai;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.GiftBookingContract;
import com.taldario.weselife.mvp.presenter.GiftBookingPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.TimeSelectDialogTwo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LibaoBookingActivity extends BaseActivity implements GiftBookingContract.GiftBookingView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.moudle_name)
    TextView moudle_name;
    @BindView(R.id.exect_address)
    SelectItemView exect_address;
    @BindView(R.id.booking_contract)
    SelectItemView booking_contract;
    @BindView(R.id.exect_time)
    SelectItemView exect_time;
    @BindView(R.id.buchong_dec)
    EditText buchong_dec;
    private UserInfo userInfo;
    private ModuleItemDetai moduleItemDetai;
    private String addition_remarks;
    private String user_module_item_detail_id;
    /**
     * userName, userPhone and the three address ids below are what submit sends. setUI seeds them,
     * and setAddress or setContact replaces them.
     */
    private String userName;
    private String userPhone;
    private String booking_time;

    private GiftBookingPresenter giftBookingPresenter;

    /**
     * The caller must put a Serializable ModuleItemDetai under this key, because setUI reads it
     * without checking.
     */
    public static final String EXTRA_MODULEITEM = "com.taldario.weselife.activity.LibaoBookingActivity.EXTRA_MODULEITEM";
    private String village_id;
    private String street_num_id;
    private String door_num_id;
    /**
     * Thirteen hourly options, 8:00 through 20:00; setTime places them first in timeList.
     */
    private String[] secondWheelArray = {"8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00"};
    /**
     * Nine hourly options, 12:00 through 20:00; setTime places them second in timeList.
     */
    private String[] secondWheelArrayone = {"12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00"};
    /**
     * setTime clears and rebuilds both lists each time the picker opens, so nothing from an
     * earlier opening remains.
     */
    private List<String> mDates = new ArrayList<>();
    private List<List<String>> timeList = new ArrayList<>();
    private TimeSelectDialogTwo timeSelectDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_libao_booking);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        //返回显示
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.booking);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(LibaoBookingActivity.this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        moduleItemDetai = (ModuleItemDetai) getIntent().getSerializableExtra(EXTRA_MODULEITEM);
        setUI();
        giftBookingPresenter = new GiftBookingPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.exect_address, R.id.booking_contract, R.id.exect_time, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.exect_address:
                Intent intent = new Intent(LibaoBookingActivity.this, AddressListActivity.class);
                intent.putExtra("ADDRESS_LIST_TYPE", 1);
                // Request code 1 is the value onActivityResult matches to send the returned
                // address to setAddress.
                startActivityForResult(intent, 1);
                break;
            case R.id.booking_contract:
                Intent contactIntent = new Intent(LibaoBookingActivity.this, ContactInfoEditActiity.class);
                // Passes on the current contact only when one is set, split on the comma that
                // setUI puts between nickname and phone. The -1 limit keeps a trailing empty part,
                // so "A," yields name "A" and phone "".
                if (!TextUtils.isEmpty(booking_contract.getSelectContent())) {
                    String[] contactContent = booking_contract.getSelectContent().split(",", -1);
                    contactIntent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME", contactContent[0]);
                    contactIntent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE", contactContent[1]);
                }
                startActivityForResult(contactIntent, 2);
                break;
            case R.id.exect_time:
                setTime();
                break;
            case R.id.submit_btn:
                // Refuses to submit until a time is chosen; address and contact are always
                // prefilled, so they are not checked here.
                if (TextUtils.isEmpty(exect_time.getSelectContent())) {
                    showToast("请选择期望上门时间！");
                    return;
                }
                submit();
                break;
        }
    }

    private void setUI() {
        moudle_name.setText(moduleItemDetai.getModuleItemDetailName());
        // The display text joins village, street and door names with commas, while the matching
        // ids are kept apart in fields for submission.
        String address = userInfo.getVillage_name() + "," + userInfo.getStreet_name() + "," + userInfo.getDoor_name();
        exect_address.setSelectContent(address);
        String contactInfo = userInfo.getNickname() + "," + userInfo.getUser_phone();
        booking_contract.setSelectContent(contactInfo);
        userName = userInfo.getNickname();
        userPhone = userInfo.getUser_phone();
        village_id = userInfo.getVillage_id();
        street_num_id = userInfo.getStreet_num_id();
        door_num_id = userInfo.getDoor_num_id();

    }

    @Override
    public void bookingSuccessed(EmptyResult emptyResult) {
        showToast("预定成功！");
        // RESULT_OK lets the activity that started this one for a result know that a booking was
        // made.
        setResult(RESULT_OK);
        finish();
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
    public void onErrorMessage(String message) {
        showToast(message);
    }

    private void setAddress(AddressEntity addressEntity) {
        // A null entity leaves the prefilled address and ids as they were.
        if (addressEntity != null) {
            village_id = addressEntity.getXiaoqu_id();
            street_num_id = addressEntity.getHouse_id();
            door_num_id = addressEntity.getRoom_id();
            exect_address.setSelectContent(addressEntity.getDetail());
        }
    }

    private void setContact(String contact) {
        if (!TextUtils.isEmpty(contact)) {
            // Uses the same comma split with limit -1 as onViewClicked, so "A,B" sets name A and
            // phone B.
            String[] contactContent = contact.split(",", -1);
            userName = contactContent[0];
            userPhone = contactContent[1];
            booking_contract.setSelectContent(contact);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are read only on RESULT_OK, so cancelling either picker keeps the current
        // values.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                AddressEntity addressEntity = (AddressEntity) data.getSerializableExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS");
                setAddress(addressEntity);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String contact = data.getStringExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT");
                setContact(contact);
            }
        }
    }

    public void submit() {
        // Arguments go in this order: user id, name, phone, free-text remarks, chosen time string,
        // village, street and door ids, and the item's detail id converted to a String.
        giftBookingPresenter.giftBooking(userInfo.getUser_id(),userName,userPhone,buchong_dec.getText().toString(),exect_time.getSelectContent(),village_id,street_num_id,door_num_id,String.valueOf(moduleItemDetai.getUserModelItemDetailId()));
    }

    private void setTime(){
        mDates.clear();
        timeList.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Five passes each add one day before formatting, so the dates run from tomorrow to five
        // days out and never include today.
        for (int i = 1; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);
            String specificTime = simpleDateFormat.format(calendar.getTime());
            mDates.add(specificTime);
        }
        List<String> list = new ArrayList<>();
        List<String> listone = new ArrayList<>();
        for (String str: secondWheelArray) {
            list.add(str);
        }
        timeList.add(list);
        for (String str: secondWheelArrayone) {
            listone.add(str);
        }
        timeList.add(listone);
        // A new dialog is built on each opening, using the freshly rebuilt date list and the two
        // hour lists.
        timeSelectDialog = new TimeSelectDialogTwo(LibaoBookingActivity.this, mDates, timeList);
        timeSelectDialog.setCanceledOnTouchOutside(true);
        timeSelectDialog.setOnDateSelectListener(new TimeSelectDialogTwo.OnDateSelectListener() {
            @Override
            public void onSelect(String s, String s2) {
                Log.v("日期","选择日期=="+s+" "+s2);
                // Joins the two selected values with a space and adds ":00", so a date d with hour
                // 14:00 is stored as "d 14:00:00"; this string later becomes the booking time.
                exect_time.setSelectContent(s+" "+s2+":00");
            }
        });
        timeSelectDialog.show();
    }
}
