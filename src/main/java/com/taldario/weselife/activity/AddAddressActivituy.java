/*
 * Builds a housing address in three linked steps: community, then building, then room. Every step
 * up the chain clears the steps below it, so a kept id always belongs to the current parent. The
 * community, or community plus building, comes back from the match screens through
 * onActivityResult. Buildings and rooms are fetched from presenters whose callbacks open a
 * SelectDialog, and the picked name is matched back to its id. Saving either returns the ids to
 * the caller (select mode) or adds the address. For a user with no home community yet, it is then
 * also written as the home address in SP_USER.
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
import com.taldario.weselife.entity.DoorEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.RoomEntity;
import com.taldario.weselife.entity.SearchAddressEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.VillageEntity;
import com.taldario.weselife.mvp.contract.AddAddressContract;
import com.taldario.weselife.mvp.contract.DoorContract;
import com.taldario.weselife.mvp.contract.ModifyAddressContract;
import com.taldario.weselife.mvp.contract.RoomContract;
import com.taldario.weselife.mvp.presenter.AddAddressPresenter;
import com.taldario.weselife.mvp.presenter.DoorsPresenter;
import com.taldario.weselife.mvp.presenter.ModifyAddressPresenter;
import com.taldario.weselife.mvp.presenter.RoomsPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/*
 * 添加地址
 * The community comes from MatchVillageActivity, or community and building together from
 * MatchAddressActivity; the building (load_street_conf) and the room (load_door_conf) are then
 * picked from lists. Saving adds the address to the user's list. In select mode nothing is saved:
 * the pick goes back to the caller with result code 101 under UploadActivity's keys.
 */
public class AddAddressActivituy extends BaseActivity implements DoorContract.DoorView, RoomContract.RoomView, AddAddressContract.AddAddressView, ModifyAddressContract.ModifyAddressView {
    /**
     * Keys under which MatchAddressActivity (SearchAddressEntity) and MatchVillageActivity
     * (VillageEntity) return their pick with RESULT_OK.
     */
    public static final String EXTRA_SERACH_ADDRES = "com.taldario.weselife.activity.AddAddressActivituy.EXTRA_SERACH_ADDRES";
    public static final String EXTRA_SERACH_VILLAGE = "com.taldario.weselife.activity.AddAddressActivituy.EXTRA_SERACH_VILLAGE";
    /**
     * true: pick an address for the caller instead of adding one. EXTRA_CAN_HAND false hides the
     * manual-entry link (a hand-written address has no ids to hand back).
     */
    public static final String EXTRA_ISSELECT_MODE = "com.taldario.weselife.activity.AddAddressActivituy.EXTRA_ISSELECT_MODE";
    /**
     * Read with a default of true, so a caller that passes nothing keeps the manual-entry link.
     */
    public static final String EXTRA_CAN_HAND = "com.taldario.weselife.activity.AddAddressActivituy.EXTRA_CAN_HAND";
    /**
     * Result code of select mode; UploadActivity reads the pick only with this code.
     */
    public static final int RESULT_SELECTED = 101;

    /**
     * The two match screens are told apart by these codes; both may also answer with
     * RESULT_HAND_ADDED instead of RESULT_OK.
     */
    private static final int REQUEST_VILLAGE = 1;
    private static final int REQUEST_ADDRESS = 2;
    /**
     * Same request code the match screens use for AddAddressHandActivity.
     */
    private static final int REQUEST_HAND = 11;
    /**
     * The match screens finish with 12 once an address was added by hand from them.
     */
    private static final int RESULT_HAND_ADDED = 12;
    /**
     * add_address.do type of an address picked from the community lists (hand-written ones are
     * "2", see AddAddressHandActivity).
     */
    private static final String ADDRESS_TYPE_MATCHED = "1";
    /**
     * load_street_conf is paged; one page of this size holds the buildings of a community.
     */
    private static final int DOOR_PAGE = 1;
    private static final int DOOR_PAGE_SIZE = 100;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.address_xiaoqu)
    SelectItemView address_xiaoqu;
    @BindView(R.id.address_house)
    SelectItemView address_house;
    @BindView(R.id.address_room)
    SelectItemView address_room;
    @BindView(R.id.add_by_hand)
    TextView add_by_hand;
    @BindView(R.id.save_address)
    TextView save_address;

    /**
     * Logged-in user as stored as JSON under SP_USER. Its user_id and phone go into the requests,
     * and its village_id decides whether the new address also becomes home.
     */
    private UserInfo userInfo;
    /**
     * Fixed for the life of the screen; it switches title, button text and what save() does.
     */
    private boolean isSelectMode;
    /**
     * Each presenter gets this activity as its view and answers through the callback methods
     * further down.
     */
    private DoorsPresenter doorsPresenter;
    private RoomsPresenter roomsPresenter;
    private AddAddressPresenter addAddressPresenter;
    private ModifyAddressPresenter modifyAddressPresenter;

    /**
     * The pick so far. Choosing a community clears building and room; choosing a building clears
     * the room.
     */
    private String villageId;
    private String villageName;
    private String streetNumId;
    private String streetNumName;
    private String doorNumId;
    private String doorNumName;
    /**
     * Latest lists from the server; the dialogs show their names and a pick is matched by name.
     */
    private List<DoorEntity> doorEntities;
    /**
     * Null until the first load for the current building; replaced on every load, even by an empty
     * list.
     */
    private List<RoomEntity> roomEntities;
    /**
     * Set once add_address.do succeeded, so a failing home-address update still closes the screen.
     */
    private boolean addressAdded;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_add_address);
    }

    @Override
    protected void initviews() {
        // Must run first: every @BindView field used below is null until the binding has run.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // Parsed once; later changes to the user are made on this copy and then written back.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // Defaults to false, so a plain start adds an address rather than picking one.
        isSelectMode = getIntent().getBooleanExtra(EXTRA_ISSELECT_MODE, false);
        // Manual entry is hidden only when the caller passes false explicitly.
        boolean canHand = getIntent().getBooleanExtra(EXTRA_CAN_HAND, true);
        title_text.setText(isSelectMode ? R.string.add_address_select_title : R.string.add_address_title);
        save_address.setText(isSelectMode ? R.string.add_address_ensure : R.string.add_address_save);
        // GONE rather than INVISIBLE, so the hidden link leaves no gap in the layout.
        add_by_hand.setVisibility(canHand ? View.VISIBLE : View.GONE);
        // Created here, once per screen, because the click handlers below call them directly.
        doorsPresenter = new DoorsPresenter(this);
        roomsPresenter = new RoomsPresenter(this);
        addAddressPresenter = new AddAddressPresenter(this);
        modifyAddressPresenter = new ModifyAddressPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Single dispatcher for the seven clickable views wired up in the ViewBinding class.
     */
    @OnClick({R.id.icon_back, R.id.search_address, R.id.address_xiaoqu, R.id.address_house, R.id.address_room, R.id.add_by_hand, R.id.save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.search_address:
                // The search answers with both community and building, unlike the community list
                // below.
                startActivityForResult(new Intent(this, MatchAddressActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.address_xiaoqu:
                startActivityForResult(new Intent(this, MatchVillageActivity.class), REQUEST_VILLAGE);
                break;
            case R.id.address_house:
                // Buildings are listed per community, so nothing can be fetched before a community
                // is set.
                if (TextUtils.isEmpty(villageId)) {
                    showToast("请先选择小区！");
                    return;
                }
                // DoorsPresenter ends loading but does not start it.
                onLoading();
                // The answer arrives in getDoorSuccessed, which opens the building dialog when the
                // list is not empty.
                doorsPresenter.getRooms(villageId, DOOR_PAGE, DOOR_PAGE_SIZE);
                break;
            case R.id.address_room:
                if (TextUtils.isEmpty(villageId)) {
                    showToast("请先选择小区！");
                    return;
                }
                // Rooms are listed per building, so both earlier steps must be filled; the
                // community check comes first so the toast names the first missing step.
                if (TextUtils.isEmpty(streetNumId)) {
                    showToast("请先选择楼号！");
                    return;
                }
                // Started here because the room request is sent from this handler.
                onLoading();
                // The answer arrives in getRoomssSuccessed.
                roomsPresenter.getRooms(streetNumId);
                break;
            case R.id.add_by_hand:
                // Success comes back as RESULT_OK under REQUEST_HAND and is handled in
                // onActivityResult.
                startActivityForResult(new Intent(this, AddAddressHandActivity.class), REQUEST_HAND);
                break;
            case R.id.save_address:
                save();
                break;
        }
    }

    /**
     * Checks community, building and room in that order, so only the first missing step is
     * reported; nothing is sent until all three ids are set.
     */
    private void save() {
        if (TextUtils.isEmpty(villageId)) {
            showToast("请先选择小区！");
            return;
        }
        if (TextUtils.isEmpty(streetNumId)) {
            showToast("请先选择楼号！");
            return;
        }
        if (TextUtils.isEmpty(doorNumId)) {
            showToast("请先选择室号！");
            return;
        }
        // In select mode no request is made; the three ids and the display line go straight back
        // to the caller.
        if (isSelectMode) {
            Intent data = new Intent();
            data.putExtra(UploadActivity.EXTRA_XIAOQU_ID, villageId);
            data.putExtra(UploadActivity.EXTRA_HOUSE_ID, streetNumId);
            data.putExtra(UploadActivity.EXTRA_ROOM_ID, doorNumId);
            data.putExtra(UploadActivity.EXTRA_DETAIL, getDetail());
            // RESULT_SELECTED is used instead of RESULT_OK, and UploadActivity reads the pick only
            // under that code.
            setResult(RESULT_SELECTED, data);
            finish();
            return;
        }
        // add_address.do fields in order: user_id, type, xiaoqu_id, house_id, room_id.
        addAddressPresenter.addAddress(userInfo.getUser_id(), ADDRESS_TYPE_MATCHED, villageId, streetNumId, doorNumId);
    }

    /**
     * Community name, then building, then room, as one line.
     */
    private String getDetail() {
        // No separators: for example "阳光花园" + "3号楼" + "502" gives "阳光花园3号楼502".
        return villageName + streetNumName + doorNumName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new community resets building and room through setVillage; the user then picks the
        // building from the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_VILLAGE && data != null) {
            VillageEntity villageEntity = (VillageEntity) data.getSerializableExtra(EXTRA_SERACH_VILLAGE);
            if (villageEntity != null) {
                setVillage(villageEntity.getVillage_id(), villageEntity.getVillage_name());
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS && data != null) {
            // A searched address already names the building, so only the room is left to pick.
            SearchAddressEntity addressEntity = (SearchAddressEntity) data.getSerializableExtra(EXTRA_SERACH_ADDRES);
            if (addressEntity != null) {
                // setVillage must come before setHouse: it clears the building, so the reverse
                // order would wipe the searched building straight away.
                setVillage(addressEntity.getVillage_id(), addressEntity.getVillage_name());
                setHouse(addressEntity.getStreet_num_id(), addressEntity.getStreet_num_name());
            }
        } else if ((resultCode == RESULT_HAND_ADDED && (requestCode == REQUEST_VILLAGE || requestCode == REQUEST_ADDRESS))
                || (resultCode == RESULT_OK && requestCode == REQUEST_HAND)) {
            // The address was added by hand and is already in the user's list.
            if (isSelectMode) {
                // The screen stays open so the user can still pick an address from a community;
                // nothing is returned to the caller.
                showToast("手动添加的地址无法选择，请选择小区中的地址");
            } else {
                // Outside select mode the new hand-written address is already saved, so this
                // screen has nothing left to do.
                finish();
            }
        }
    }

    /**
     * Start of the clearing chain: setVillage calls setHouse(null, null), which calls
     * setRoom(null, null).
     */
    private void setVillage(String id, String name) {
        villageId = id;
        villageName = name;
        address_xiaoqu.setSelectContent(name);
        setHouse(null, null);
    }

    private void setHouse(String id, String name) {
        streetNumId = id;
        streetNumName = name;
        // An empty string is shown for a cleared step rather than passing null on to the view.
        address_house.setSelectContent(name == null ? "" : name);
        setRoom(null, null);
    }

    private void setRoom(String id, String name) {
        doorNumId = id;
        doorNumName = name;
        address_room.setSelectContent(name == null ? "" : name);
    }

    /**
     * Only called after getDoorSuccessed has checked that doorEntities is not empty; names are
     * listed in the order the server sent them.
     */
    private void showHouseDialog() {
        List<String> names = new ArrayList<>();
        for (DoorEntity doorEntity : doorEntities) {
            names.add(doorEntity.getStreet_num_name());
        }
        SelectDialog selectDialog = new SelectDialog(this, names);
        // Touching outside dismisses the dialog without a pick, which leaves the current building
        // as it was.
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String s) {
                for (DoorEntity doorEntity : doorEntities) {
                    // The pick is matched by name. If two buildings share a name, the first in the
                    // list wins, and its id is the one stored.
                    if (TextUtils.equals(s, doorEntity.getStreet_num_name())) {
                        setHouse(doorEntity.getStreet_num_id(), s);
                        return;
                    }
                }
            }
        });
        selectDialog.show();
    }

    private void showRoomDialog() {
        List<String> names = new ArrayList<>();
        for (RoomEntity roomEntity : roomEntities) {
            names.add(roomEntity.getDoor_num_name());
        }
        SelectDialog selectDialog = new SelectDialog(this, names);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String s) {
                for (RoomEntity roomEntity : roomEntities) {
                    // The same name matching as for buildings: the first room with the picked name
                    // supplies the id.
                    if (TextUtils.equals(s, roomEntity.getDoor_num_name())) {
                        setRoom(roomEntity.getDoor_num_id(), s);
                        return;
                    }
                }
            }
        });
        selectDialog.show();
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
        // Only the home-address update can fail after the address was added; the screen's job is
        // done then.
        if (addressAdded) {
            finish();
        }
    }

    @Override
    public void getDoorSuccessed(List<DoorEntity> doorEntities) {
        // Stored before the empty check, so an empty answer still replaces the list of an earlier
        // load.
        this.doorEntities = doorEntities;
        if (doorEntities == null || doorEntities.isEmpty()) {
            showToast("该小区暂无楼号");
            return;
        }
        showHouseDialog();
    }

    @Override
    public void getRoomssSuccessed(List<RoomEntity> houses) {
        // Same order as for buildings: an empty answer replaces the previous rooms and opens no
        // dialog.
        this.roomEntities = houses;
        if (houses == null || houses.isEmpty()) {
            showToast("该楼号暂无室号");
            return;
        }
        showRoomDialog();
    }

    /**
     * A user who has no home community yet (village_id empty in SP_USER) gets this address as
     * home too, which the home page's community content depends on.
     */
    @Override
    public void addAddressSuccessed(EmptyResult emptyResult) {
        // Set before the home-address request, so a failure of that request still finishes the
        // screen through onErrorMessage.
        addressAdded = true;
        showToast("添加地址成功！");
        // A user who already has a home community only gets the new address added; the home stays
        // as it is.
        if (TextUtils.isEmpty(userInfo.getVillage_id())) {
            onLoading();
            // The home address is updated by the user's phone, with the same three ids that were
            // just added.
            modifyAddressPresenter.modifyAddress(userInfo.getUser_phone(), villageId, streetNumId, doorNumId);
        } else {
            finish();
        }
    }

    @Override
    public void modifyAddressSuccessed(EmptyResult emptyResult) {
        // The stored user gets ids and names of the new home together, so later readers of SP_USER
        // see a consistent address.
        userInfo.setVillage_id(villageId);
        userInfo.setVillage_name(villageName);
        userInfo.setStreet_num_id(streetNumId);
        userInfo.setStreet_name(streetNumName);
        userInfo.setDoor_num_id(doorNumId);
        userInfo.setDoor_name(doorNumName);
        // Written back to the shared preferences through saveUser before the screen closes.
        saveUser(userInfo);
        finish();
    }
}
