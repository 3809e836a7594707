/*
 * Second page of the identity form: it adds profession, capital source, yearly salary and fund use
 * to the AuthInfoModel passed in by RealActivity. Radio buttons send their clicks to onClick,
 * which stores a numeric code per group in int fields, with -1 meaning nothing chosen. The
 * capital-source checkboxes are read only when next runs. Four header rows show or hide their
 * option sections, each tracked by its own collapsed flag. next validates the groups in order and
 * writes each answer to the model as it passes. It then forwards the model to
 * AuthThirdStepsActivity under the same key and finishes.
 */
package com.lorvino.android.auth.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.auth.presenter.AuthPresenter;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.LoginDialogUtils;
import com.lorvino.models.auth.AuthInfoModel;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;

public class RealNameTwoActivity extends BaseActivity<AuthPresenter> implements View.OnClickListener {

    @BindView(R.id.rb_profession_employee)
    RadioButton rbEmployee;
    @BindView(R.id.rb_profession_self_employee)
    RadioButton rbSelfEmployee;
    @BindView(R.id.rb_profession_student)
    RadioButton rbStudent;
    @BindView(R.id.rb_profession_retirement)
    RadioButton rbRetirement;
    @BindView(R.id.rb_profession_others)
    RadioButton rbOthers;
    @BindView(R.id.funds_one)
    RadioButton fundsOne;
    @BindView(R.id.funds_two)
    RadioButton fundsTwo;
    @BindView(R.id.funds_three)
    RadioButton fundsThree;
    @BindView(R.id.funds_others)
    RadioButton fundsOthers;
    @BindView(R.id.rb_yearly_salary_one)
    RadioButton rbYearlySalaryOne;
    @BindView(R.id.rb_yearly_salary_two)
    RadioButton rbYearlySalaryTwo;
    @BindView(R.id.rb_yearly_salary_three)
    RadioButton rbYearlySalaryThree;
    @BindView(R.id.rb_yearly_salary_four)
    RadioButton rbYearlySalaryFour;
    @BindView(R.id.btn_next)
    StateButton btnNext;
    @BindView(R.id.cb_savings)
    AppCompatCheckBox cbSavings;
    @BindView(R.id.cb_wage)
    AppCompatCheckBox cbWage;
    @BindView(R.id.cb_legacy)
    AppCompatCheckBox cbLegacy;
    @BindView(R.id.cb_others)
    AppCompatCheckBox cbOthers;
    @BindView(R.id.img_profession)
    ImageView imgProfession;
    @BindView(R.id.item_profession)
    RelativeLayout itemProfession;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.ll_property)
    LinearLayout llProperty;
    @BindView(R.id.item_property)
    RelativeLayout itemProperty;
    @BindView(R.id.img_property)
    ImageView imgProperty;
    @BindView(R.id.et_profession_others)
    EditText etProfessionOthers;
    @BindView(R.id.ll_resort_type)
    LinearLayout llResortType;
    @BindView(R.id.item_resort_type)
    RelativeLayout itemResortType;
    @BindView(R.id.et_property)
    EditText etProperty;
    @BindView(R.id.img_resort_type)
    ImageView imgResortType;
    @BindView(R.id.et_resort_type_other)
    EditText etResortTypeOther;
    @BindView(R.id.ll_yearly_salary)
    LinearLayout llYearlySalary;
    @BindView(R.id.item_yearly_salary)
    RelativeLayout itemYearlySalary;
    @BindView(R.id.img_yearly_salary)
    ImageView imgYearlySalary;

    /**
     * Each flag is true while its section is hidden and flips on every click of the matching
     * header row.
     */
    private boolean yearlySalaryCollapsed = true;
    private boolean occupationCollapsed = true;
    private boolean natureCollapsed = true;
    private boolean propertyCollapsed = true;
    /**
     * A value of -1 means no choice yet; onClick sets professionType to 1–5 and the other three
     * codes to 0–3, while next recomputes capitalSource itself.
     */
    private int capitalSource = -1;
    private int professionType = -1;
    private int fundsUseType = -1;
    private int yearlySalaryType = -1;

    private AuthInfoModel userInfo;

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.read_name));
        LoginDialogUtils.hideKeyboard(this);
        // These radio buttons are routed to this activity's onClick through manual listeners
        // rather than OnClick annotations.
        rbEmployee.setOnClickListener(this);
        rbSelfEmployee.setOnClickListener(this);
        rbStudent.setOnClickListener(this);
        rbRetirement.setOnClickListener(this);
        rbOthers.setOnClickListener(this);
        rbYearlySalaryOne.setOnClickListener(this);
        rbYearlySalaryThree.setOnClickListener(this);
        rbYearlySalaryTwo.setOnClickListener(this);
        rbYearlySalaryFour.setOnClickListener(this);
        fundsOne.setOnClickListener(this);
        fundsTwo.setOnClickListener(this);
        fundsThree.setOnClickListener(this);
        fundsOthers.setOnClickListener(this);

        // Holds the first page's data; next adds this page's answers to the same object before
        // passing it on.
        userInfo = (AuthInfoModel) getIntent().getSerializableExtra("userInfoModel");
    }

    @OnClick(R.id.btn_next)
    void next() {
        String professionOthers = etProfessionOthers.getText().toString().trim();
        // Code 5 is the others choice and needs the free text. Code -1 means no button was ever
        // clicked.
        if (professionType == 5) {
            if (TextUtils.isEmpty(professionOthers)) {
                ToastUtil.showMessage(getString(R.string.if_choose_others_please_specify));
                return;
            }
            userInfo.setProfessionOther(professionOthers);
        } else if (professionType == -1) {
            ToastUtil.showMessage(getString(R.string.select_your_occupation));
            return;
        }

        // Setters run as each check passes, so a later failing check leaves earlier values on
        // userInfo; the next attempt overwrites them.
        userInfo.setProfession(professionType);

        // Comma-separated indices of the checked capital sources
        StringBuilder stringBuilder = new StringBuilder();
        String propertyOthers = etProperty.getText().toString().trim();
        // Reset so that only the boxes checked now count. Boxes are read in the order wage 0,
        // savings 1, legacy 2, others 3, and each checked box appends its index. Wage plus others
        // gives "0,3" with capitalSource 3; wage plus legacy gives "0,2," and leaves capitalSource
        // at 2.
        capitalSource = -1;
        if (cbWage.isChecked()) {
            capitalSource = 0;
            stringBuilder.append(capitalSource + ",");
        }

        if (cbSavings.isChecked()) {
            capitalSource = 1;
            stringBuilder.append(capitalSource + ",");
        }

        if (cbLegacy.isChecked()) {
            capitalSource = 2;
            stringBuilder.append(capitalSource + ",");
        }

        if (cbOthers.isChecked()) {
            capitalSource = 3;
            stringBuilder.append(capitalSource);
        }

        // Others is read last, so capitalSource equals 3 exactly when cbOthers is checked,
        // whatever else is checked.
        if (capitalSource == 3) {
            if (TextUtils.isEmpty(propertyOthers)) {
                ToastUtil.showMessage(getString(R.string.if_choose_others_please_specify));
                return;
            }
            userInfo.setPropertyOther(propertyOthers);
        }

        // Still -1 only when no box is checked, because every checked box overwrites it.
        if (capitalSource == -1) {
            ToastUtil.showMessage(getString(R.string.select_the_capital_source));
            return;
        }

        userInfo.setProperty(stringBuilder.toString());

        if (yearlySalaryType == -1) {
            ToastUtil.showMessage(getString(R.string.select_your_salary));
            return;
        }

        userInfo.setYearlySalary(yearlySalaryType);

        String resortTypeOther = etResortTypeOther.getText().toString().trim();

        if (fundsUseType == -1) {
            ToastUtil.showMessage(getString(R.string.select_the_nature_of_the_fund_use));
            return;
        }

        // The text for the others choice is required based on the button's checked state, not on
        // fundsUseType.
        if (fundsOthers.isChecked()) {
            if (TextUtils.isEmpty(resortTypeOther)) {
                ToastUtil.showMessage(getString(R.string.if_choose_others_please_specify));
                return;
            }
            userInfo.setResortTypeOther(resortTypeOther);
        }

        userInfo.setResortType(fundsUseType);

        Intent intent = new Intent(this, AuthThirdStepsActivity.class);
        Bundle bundle = new Bundle();
        // AuthThirdStepsActivity receives the model under the same "userInfoModel" key used
        // between the first two pages.
        bundle.putSerializable("userInfoModel", userInfo);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.item_profession)
    void occupation() {
        if (occupationCollapsed == true) {
            llProfession.setVisibility(View.VISIBLE);
            imgProfession.setBackgroundResource(R.mipmap.select_coins_up_wihte);
            occupationCollapsed = false;
        } else {
            llProfession.setVisibility(View.GONE);
            imgProfession.setBackgroundResource(R.mipmap.select_coins_dw_wihte);
            occupationCollapsed = true;
        }
        LoginDialogUtils.hideKeyboard(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rb_profession_employee) {
            etProfessionOthers.setVisibility(View.GONE);
            professionType = 1;
        } else if (v.getId() == R.id.rb_profession_self_employee) {
            etProfessionOthers.setVisibility(View.GONE);
            professionType = 2;
        } else if (v.getId() == R.id.rb_profession_student) {
            etProfessionOthers.setVisibility(View.GONE);
            professionType = 3;
        } else if (v.getId() == R.id.rb_profession_retirement) {
            etProfessionOthers.setVisibility(View.GONE);
            professionType = 4;
        } else if (v.getId() == R.id.rb_profession_others) {
            etProfessionOthers.setVisibility(View.VISIBLE);
            professionType = 5;
        } else if (v.getId() == R.id.funds_one) {
            etResortTypeOther.setVisibility(View.GONE);
            fundsUseType = 0;
        } else if (v.getId() == R.id.funds_two) {
            etResortTypeOther.setVisibility(View.GONE);
            fundsUseType = 1;
        } else if (v.getId() == R.id.funds_three) {
            etResortTypeOther.setVisibility(View.GONE);
            fundsUseType = 2;
        } else if (v.getId() == R.id.funds_others) {
            etResortTypeOther.setVisibility(View.VISIBLE);
            fundsUseType = 3;
        } else if (v.getId() == R.id.rb_yearly_salary_one) {
            yearlySalaryType = 0;
        } else if (v.getId() == R.id.rb_yearly_salary_two) {
            yearlySalaryType = 1;
        } else if (v.getId() == R.id.rb_yearly_salary_three) {
            yearlySalaryType = 2;
        } else if (v.getId() == R.id.rb_yearly_salary_four) {
            yearlySalaryType = 3;
        }
    }

    @OnClick(R.id.cb_others)
    void setCbOthers() {
        if (cbOthers.isChecked()) {
            etProperty.setVisibility(View.VISIBLE);
        } else {
            etProperty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.funds_others)
    void setFundsOthers() {
        if (fundsOthers.isChecked()) {
            etResortTypeOther.setVisibility(View.VISIBLE);
        } else {
            etResortTypeOther.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.item_resort_type)
    void setItemNature() {
        if (natureCollapsed == true) {
            llResortType.setVisibility(View.VISIBLE);
            imgResortType.setBackgroundResource(R.mipmap.select_coins_up_wihte);
            natureCollapsed = false;
        } else {
            llResortType.setVisibility(View.GONE);
            imgResortType.setBackgroundResource(R.mipmap.select_coins_dw_wihte);
            natureCollapsed = true;
        }
    }

    @OnClick(R.id.item_property)
    void setItemProperty() {
        if (propertyCollapsed == true) {
            llProperty.setVisibility(View.VISIBLE);
            imgProperty.setBackgroundResource(R.mipmap.select_coins_up_wihte);
            propertyCollapsed = false;
        } else {
            llProperty.setVisibility(View.GONE);
            imgProperty.setBackgroundResource(R.mipmap.select_coins_dw_wihte);
            propertyCollapsed = true;
        }
    }

    @OnClick(R.id.item_yearly_salary)
    void setItemYearlySalary() {
        if (yearlySalaryCollapsed == true) {
            llYearlySalary.setVisibility(View.VISIBLE);
            yearlySalaryCollapsed = false;
            imgYearlySalary.setBackgroundResource(R.mipmap.select_coins_up_wihte);
        } else {
            llYearlySalary.setVisibility(View.GONE);
            yearlySalaryCollapsed = true;
            imgYearlySalary.setBackgroundResource(R.mipmap.select_coins_dw_wihte);
        }
        LoginDialogUtils.hideKeyboard(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.auth_second_steps);
    }

    @Override
    protected AuthPresenter createPresenter(AuthPresenter tPresenter) {
        return new AuthPresenter();
    }
}
