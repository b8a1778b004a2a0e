/*
 * Edits a contact name and mobile number passed in by the caller, and hands the result back.
 * initviews pre-fills the two EditTexts from EXTRA_USER_NAME and EXTRA_USER_MOBILE. On save, both
 * values are checked and joined as "name,mobile" into the result. Back finishes without setting a
 * result in this class.
 */
package com.taldario.weselife.activity;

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
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

public class ContactInfoEditActiity extends BaseActivity {
    /**
     * The caller puts the current name and mobile under these keys. If an extra is absent,
     * getStringExtra gives null and the field starts empty.
     */
    public static final String EXTRA_USER_NAME= "com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME";
    public static final String EXTRA_USER_MOBILE= "com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.contract_people_edit)
    EditText contract_people_edit;
    @BindView(R.id.contract_phone_edit)
    EditText contract_phone_edit;
    private String UserName;
    private String UserMobile;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_edit_contract);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.modify_contract_info);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        UserName=getIntent().getStringExtra(EXTRA_USER_NAME);
        UserMobile=getIntent().getStringExtra(EXTRA_USER_MOBILE);
        contract_people_edit.setText(UserName);
        contract_phone_edit.setText(UserMobile);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The same handler serves both ids and branches on view.getId().
     */
    @OnClick({ R.id.icon_back, R.id.save_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.save_contact:
                // A name of length zero stops the save with a toast. Only emptiness is tested, so
                // a name of spaces passes.
                if(TextUtils.isEmpty(contract_people_edit.getText().toString())){
                    showToast("联系人不能为空！");
                    return;
                }
                  // The mobile must be non-empty and must pass StringUtils.isMobileNO. The
                  // emptiness test runs first, and either failure stops the save with the same
                  // toast.
                  if(TextUtils.isEmpty(contract_phone_edit.getText().toString())||!StringUtils.isMobileNO(contract_phone_edit.getText().toString())){
                    showToast(R.string.please_input_right_mobile);
                    return;
                  }
                // The two values are joined with a comma; for example, name "Amy" and mobile
                // "13912345678" give "Amy,13912345678".
                String contract=contract_people_edit.getText().toString()+","+contract_phone_edit.getText().toString();
                // The result reuses the launching intent. It therefore still carries the two input
                // extras, plus the new contact string under the key named after
                // PublicRepareActivity.
                setResult(RESULT_OK,this.getIntent().putExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT",contract));
                finish();
                break;
            default:
                break;
        }
    }
}
