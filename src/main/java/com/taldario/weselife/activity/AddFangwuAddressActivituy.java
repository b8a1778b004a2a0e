/*
 * Collects a four-level address pick (xiaoqu, then louhao, unit and menpai) and saves the chosen
 * menpai for the stored user. The xiaoqu comes back from XiaoQuSearchActivity through
 * onActivityResult. Each later level is fetched by its presenter using the ids picked above it,
 * and the matching success callback caches the returned list and opens a SelectDialog of its
 * names. A new pick at any level clears every level below it, so a child id is never paired with a
 * different parent. The save button checks the levels top-down, posts the user id with the
 * menpai's hou_id, and closes the screen on success.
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
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.LouHaoEntity;
import com.taldario.weselife.entity.MenPaiEntity;
import com.taldario.weselife.entity.UnitEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.XiaoquEntity;
import com.taldario.weselife.mvp.contract.LouhaoListContract;
import com.taldario.weselife.mvp.contract.MenPaiListContract;
import com.taldario.weselife.mvp.contract.SaveFeiJidongAddressContract;
import com.taldario.weselife.mvp.contract.UnitListContract;
import com.taldario.weselife.mvp.presenter.LouHaoListPresenter;
import com.taldario.weselife.mvp.presenter.MenPaiListPresenter;
import com.taldario.weselife.mvp.presenter.SaveFeiJidongAddressPresenter;
import com.taldario.weselife.mvp.presenter.UnitListPresenter;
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
 * 添加房屋地址
 * */
public class AddFangwuAddressActivituy extends BaseActivity implements LouhaoListContract.LouhaoListView, UnitListContract.UnitListView, MenPaiListContract.MenPaiListView, SaveFeiJidongAddressContract.SaveFeiJidongAddressView {
    /**
     * Extra key under which the search screen returns the chosen XiaoquEntity as a Serializable;
     * only onActivityResult reads it.
     */
    public static final String EXTRA_XIAOQU = "com.taldario.weselife.activity.AddFangwuAddressActivituy.EXTRA_XIAOQU";
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.address_louhao)
    SelectItemView address_louhao;
    @BindView(R.id.address_unit)
    SelectItemView address_unit;
    @BindView(R.id.address_xiaoqu)
    SelectItemView address_xiaoqu;
    @BindView(R.id.address_menpai)
    SelectItemView address_menpai;
    @BindView(R.id.statusBarView)
    View statusBarView;

    private LouHaoListPresenter louHaoListPresenter;
    private UnitListPresenter unitListPresenter;
    private MenPaiListPresenter menPaiListPresenter;
    private SaveFeiJidongAddressPresenter saveFeiJidongAddressPresenter;
    private XiaoquEntity xiaoquEntity;
    /**
     * Null until a xiaoqu is returned; every fetch and the save refuse to run while it is empty.
     */
    private String xiaoquId;
    private String unitId;
    /**
     * Set together with buildAddress by the louhao dialog: buildAddress is the shown name and
     * buildId the build_id found for it by getLouhaoNum, which returns null when no entry has that
     * name.
     */
    private String buildId;
    private String buildAddress;
    /**
     * The picked menpai entry; its hou_id is the only address value the save sends.
     */
    private MenPaiEntity menPaiEntity;
    private UserInfo userInfo;
    /**
     * Last lists returned by the presenters; the name lookups search these, so each dialog matches
     * against the list fetched just before it opened.
     */
    private List<LouHaoEntity> louHaoEntities;
    private List<UnitEntity> unitEntities;
    private List<MenPaiEntity> menPaiEntities;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_add_fang_wu_address);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.add_new_address);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The user is read from JSON stored under SP_USER; its user_id goes with the save request.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // Each presenter gets this activity as its view, so results and errors come back through
        // the callbacks at the end of this class.
        louHaoListPresenter = new LouHaoListPresenter(this);
        unitListPresenter = new UnitListPresenter(this);
        menPaiListPresenter = new MenPaiListPresenter(this);
        saveFeiJidongAddressPresenter = new SaveFeiJidongAddressPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Each fetch and the save check the levels above it in order and stop at the first one missing
     * with a toast. Fetches do not open anything here; the dialog opens in the matching *Successed
     * callback.
     */
    @OnClick({R.id.icon_back, R.id.address_xiaoqu, R.id.address_menpai, R.id.address_louhao, R.id.address_unit, R.id.save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.address_xiaoqu:
                Intent xiaoqu_intent = new Intent(AddFangwuAddressActivituy.this, XiaoQuSearchActivity.class);
                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(xiaoqu_intent, 1);
                break;
            case R.id.address_louhao:
                if (TextUtils.isEmpty(xiaoquId)) {
                    showToast("请先选择小区！");
                    return;
                }
                louHaoListPresenter.getLouHaoList(xiaoquId);
                break;
            case R.id.address_unit:
                if (TextUtils.isEmpty(xiaoquId)) {
                    showToast("请先选择小区！");
                    return;
                }
                // A louhao counts as chosen when either buildId or buildAddress is non-empty.
                if (TextUtils.isEmpty(buildId) && TextUtils.isEmpty(buildAddress)) {
                    showToast("请先选择楼号!");
                    return;
                }
                unitListPresenter.getUnitList(xiaoquId, buildId);
                break;
            case R.id.address_menpai:
                if (TextUtils.isEmpty(xiaoquId)) {
                    showToast("请先选择小区！");
                    return;
                }
                if (TextUtils.isEmpty(buildId) && TextUtils.isEmpty(buildAddress)) {
                    showToast("请先选择楼号!");
                    return;
                }
                if (TextUtils.isEmpty(unitId)) {
                    showToast("请先选择单元号!");
                    return;
                }
                menPaiListPresenter.getMenPaiList(xiaoquId, buildId, unitId);
                break;
            case R.id.save_address:
                if (TextUtils.isEmpty(xiaoquId)) {
                    showToast("请先选择小区！");
                    return;
                }
                if (TextUtils.isEmpty(buildId) && TextUtils.isEmpty(buildAddress)) {
                    showToast("请先选择楼号!");
                    return;
                }
                if (TextUtils.isEmpty(unitId)) {
                    showToast("请先选择单元号!");
                    return;
                }
                if (menPaiEntity == null) {
                    showToast("请先选择门牌号!");
                    return;
                }
                // The xiaoqu, louhao and unit ids only narrow the lists; only the menpai's hou_id
                // is saved.
                saveFeiJidongAddressPresenter.saveFeiJidongAddress(userInfo.getUser_id(), menPaiEntity.getHou_id());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the xiaoqu search, is handled. Picking a new xiaoqu replaces
        // xiaoquId and its label, and clears the building, unit and door picks.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The returned entity supplies both the label (sect_name) and xiaoquId (sect_id).
            xiaoquEntity = (XiaoquEntity) data.getSerializableExtra(EXTRA_XIAOQU);
            address_xiaoqu.setSelectContent(xiaoquEntity.getSect_name());
            this.xiaoquId = xiaoquEntity.getSect_id();
            buildId = null;
            buildAddress = null;
            unitId = null;
            menPaiEntity = null;
            address_louhao.setSelectContent("");
            address_unit.setSelectContent("");
            address_menpai.setSelectContent("");
        }
    }

    /**
     * On a pick, the name becomes buildAddress and its build_id becomes buildId. Unit and menpai
     * are cleared, so they must be fetched again for the new louhao.
     */
    private void showLouhapDialog() {
        SelectDialog selectDialog = new SelectDialog(this, getLouhaoNames());
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String s) {
                address_louhao.setSelectContent(s);
                buildId = getLouhaoNum(s);
                buildAddress = s;
                unitId = null;
                menPaiEntity = null;
                address_unit.setSelectContent("");
                address_menpai.setSelectContent("");
            }
        });
        selectDialog.show();
    }

    /**
     * A unit pick stores its unit_id and clears only menpai; the louhao pick above it is kept.
     */
    private void showUnitDialog() {
        SelectDialog selectDialog = new SelectDialog(this, getUnitNames());
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String s) {
                address_unit.setSelectContent(s);
                unitId = getUnitNum(s);
                menPaiEntity = null;
                address_menpai.setSelectContent("");
            }
        });
        selectDialog.show();
    }

    /**
     * Menpai is the last level, so a pick clears nothing and keeps the whole entity for the save.
     */
    private void showMenPaiDialog() {
        SelectDialog selectDialog = new SelectDialog(this, getMenPaiNames());
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String s) {
                address_menpai.setSelectContent(s);
                menPaiEntity = getMenPai(s);
            }
        });
        selectDialog.show();
    }

    /**
     * Names follow the order of menPaiEntities; the dialog reports the chosen name and getMenPai
     * maps it back.
     */
    private List<String> getMenPaiNames() {
        List<String> names = new ArrayList<>();
        for (MenPaiEntity menPaiEntity : menPaiEntities) {
            names.add(menPaiEntity.getHou_addr());
        }
        return names;
    }

    /**
     * Returns the first entry whose hou_addr equals the name, or null if none does; when two
     * entries share a hou_addr, the earlier one always wins.
     */
    private MenPaiEntity getMenPai(String name) {
        for (MenPaiEntity menPaiEntity : menPaiEntities) {
            if (TextUtils.equals(name, menPaiEntity.getHou_addr())) {
                return menPaiEntity;
            }
        }
        return null;
    }

    private List<String> getLouhaoNames() {
        List<String> names = new ArrayList<>();
        for (LouHaoEntity louHaoEntity : louHaoEntities) {
            names.add(louHaoEntity.getBuild_addr());
        }
        return names;
    }

    /**
     * Maps a shown name back to its build_id by first match on build_addr. For example, with names
     * [A, B] and ids [1, 2], picking B gives 2.
     */
    private String getLouhaoNum(String name) {
        for (LouHaoEntity louHaoEntity : louHaoEntities) {
            if (TextUtils.equals(name, louHaoEntity.getBuild_addr())) {
                return louHaoEntity.getBuild_id();
            }
        }
        return null;
    }

    private List<String> getUnitNames() {
        List<String> names = new ArrayList<>();
        for (UnitEntity unitEntity : unitEntities) {
            names.add(unitEntity.getUnit_addr());
        }
        return names;
    }

    /**
     * Maps a unit name back to its unit_id by first match on unit_addr; returns null when nothing
     * matches, and then the menpai and save checks fail on an empty unitId.
     */
    private String getUnitNum(String name) {
        for (UnitEntity unitEntity : unitEntities) {
            if (TextUtils.equals(name, unitEntity.getUnit_addr())) {
                return unitEntity.getUnit_id();
            }
        }
        return null;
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

    /**
     * Each success callback replaces the cached list before opening its dialog, so the listener's
     * lookup runs against this same list.
     */
    @Override
    public void getLouhaoListSuccessed(List<LouHaoEntity> louHaoEntities) {
        this.louHaoEntities = louHaoEntities;
        showLouhapDialog();
    }

    @Override
    public void getUnitListSuccessed(List<UnitEntity> unitEntities) {
        this.unitEntities = unitEntities;
        showUnitDialog();
    }

    @Override
    public void getMenPaiListSuccessed(List<MenPaiEntity> menPaiEntities) {
        this.menPaiEntities = menPaiEntities;
        showMenPaiDialog();
    }

    /**
     * After a toast the screen closes; no result is set for the caller.
     */
    @Override
    public void saveFeiJidongAddressSuccessed(EmptyResult emptyResult) {
        showToast("添加地址成功！");
        finish();
    }

}
