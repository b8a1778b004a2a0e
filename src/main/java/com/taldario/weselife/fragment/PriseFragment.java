/*
 * Collects a praise note and sends it with the stored user's id. When the view is created, the
 * "SP_USER" JSON is parsed, and its nickname and phone fill the contact row. Tapping that row
 * passes the current pair to the contact editor, and the editor's answer returns through
 * onActivityResult to replace the row. Submitting splits the row back into name and phone and
 * hands them, with the trimmed text, to the presenter. The presenter then reports through the
 * PraiseView callbacks, which all cast the host to BaseActivity.
 */
package com.taldario.weselife.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.ContactInfoEditActiity;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.PraiseContract;
import com.taldario.weselife.mvp.presenter.PraisePresenter;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.TipsDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 表扬：page 0 of TousuPriseActivty. The user gives a contact ("name,phone", prefilled from the
 * stored user and editable in ContactInfoEditActiity) and the praise text, which PraisePresenter
 * sends to order/v1.0/create_praise.do.
 */
public class PriseFragment extends BaseFragment implements PraiseContract.PraiseView {
    @BindView(R.id.prise_contact)
    SelectItemView prise_contact;
    @BindView(R.id.prise_dec)
    EditText prise_dec;

    /**
     * Parsed again on every view creation; it supplies the prefilled contact and the user id sent
     * with the praise.
     */
    private UserInfo userInfo;
    private PraisePresenter praisePresenter;
    /**
     * Request code of the contact editor, matched in onActivityResult.
     */
    private static final int REQUEST_CONTACT = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prise, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Gson with a TypeToken turns the stored JSON into a UserInfo; the next lines read it
        // without a null check, so a user must already be stored when this page opens.
        String userDataJson = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(userDataJson, new TypeToken<UserInfo>() {
        }.getType());
        // The contact is kept as "name,phone", the format the contact editor and submit split.
        prise_contact.setSelectContent(userInfo.getNickname() + "," + userInfo.getUser_phone());
        praisePresenter = new PraisePresenter(this);
    }

    @OnClick({R.id.prise_contact, R.id.submit_prise_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prise_contact:
                Intent contactIntent = new Intent(getActivity(), ContactInfoEditActiity.class);
                // An empty row sends no extras, so the editor opens blank. Otherwise "Li,12345"
                // gives name "Li" and mobile "12345". "Li," gives only ["Li"], because
                // String.split drops trailing empty parts, so only the name is passed.
                if (!TextUtils.isEmpty(prise_contact.getSelectContent())) {
                    String[] data = prise_contact.getSelectContent().split(",");
                    contactIntent.putExtra(ContactInfoEditActiity.EXTRA_USER_NAME, data[0]);
                    if (data.length > 1) {
                        contactIntent.putExtra(ContactInfoEditActiity.EXTRA_USER_MOBILE, data[1]);
                    }
                }
                startActivityForResult(contactIntent, REQUEST_CONTACT);
                break;
            case R.id.submit_prise_btn:
                submitPrise();
                break;
        }
    }

    private void submitPrise() {
        String content = prise_dec.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ((BaseActivity) getActivity()).showToast("请输入表扬内容");
            return;
        }
        // The same split as on the row tap: an empty row gives [""], so the name is sent as "" and
        // the phone falls back to "".
        String[] contact = prise_contact.getSelectContent().split(",");
        String name = contact[0];
        String phone = contact.length > 1 ? contact[1] : "";
        // PraisePresenter's parameters pass straight through to user_id, contact_name,
        // contact_phone and content.
        praisePresenter.praise(userInfo.getUser_id(), name, phone, content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the editor is cancelled or returns no intent, the current contact stays as it was.
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // The returned value replaces the whole row text, so it must come back in the same
            // comma form for submit to split it.
            String contact = data.getStringExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT");
            prise_contact.setSelectContent(contact);
        }
    }

    @Override
    public void praiseSuccessed(EmptyResult result) {
        TipsDialog dialog = new TipsDialog(getActivity());
        dialog.show();
        dialog.setTipTitle("表扬提交成功");
        dialog.setContent("感谢您的表扬，我们会将您的认可转达给相关人员");
        // Closing the dialog ends the host screen, like the complaint page does.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onLoading() {
        ((BaseActivity) getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        ((BaseActivity) getActivity()).showToast(message);
    }
}
