/*
 * Collects the first page of identity details from text fields and tappable value items, and moves
 * to RealNameTwoActivity only when every one is filled in. The gender, birthday and ID date items
 * get their values from LoginDialogUtils sheets and pickers, which the click handlers open on
 * those items. The next handler checks the inputs one at a time and stops at the first blank one
 * with a toast. When all are present it copies them into an AuthInfoModel, passes that on as a
 * serializable extra, and finishes this screen.
 */
package com.lorvino.android.auth.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.auth.presenter.AuthPresenter;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.LoginDialogUtils;
import com.lorvino.models.auth.AuthInfoModel;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.CommonValueItemView;
import com.vallavo.common.widget.StateButton;

public class RealActivity extends BaseActivity<AuthPresenter> {
    /**
     * Each bound field is assigned directly by RealActivity_ViewBinding, so these fields must stay
     * non-private and keep their types.
     */
    @BindView(R.id.et_surname)
    EditText etSurname;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.item_gender)
    CommonValueItemView itemGender;
    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.item_birthday)
    CommonValueItemView itemBirthday;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.item_id_start_time)
    CommonValueItemView itemIdStartTime;
    @BindView(R.id.item_id_end_time)
    CommonValueItemView itemIdEndTime;
    @BindView(R.id.btn_next)
    StateButton btnNext;

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.read_name));
        LoginDialogUtils.hideKeyboard(this);
    }

    /**
     * Reads every input before checking any of them. Text fields are trimmed, so input that is
     * only spaces counts as empty; value-item values are used as returned.
     */
    @OnClick(R.id.btn_next)
    void next() {
        String surname = etSurname.getText().toString().trim();
        String country = etCountry.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String gender = itemGender.getValue();
        String postcode = etPostcode.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String birthday = itemBirthday.getValue();
        String idNumber = etIdNumber.getText().toString().trim();
        String idStartTime = itemIdStartTime.getValue();
        String idEndTime = itemIdEndTime.getValue();

        // Checks run in a fixed order and only the first blank field shows a message: with surname
        // and phone both blank, only the surname toast appears.
        if (TextUtils.isEmpty(surname)) {
            ToastUtil.showMessage(getString(R.string.surname));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showMessage(getString(R.string.name));
            return;
        }
        // TextUtils.isEmpty also treats a null value as empty, so a value item the user never set
        // fails here.
        if (TextUtils.isEmpty(gender)) {
            ToastUtil.showMessage(getString(R.string.gender));
            return;
        }
        if (TextUtils.isEmpty(country)) {
            ToastUtil.showMessage(getString(R.string.dialling_code));
            return;
        }
        if (TextUtils.isEmpty(postcode)) {
            ToastUtil.showMessage(getString(R.string.postcode));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showMessage(getString(R.string.address));
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage(getString(R.string.phone));
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showMessage(getString(R.string.birthday));
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtil.showMessage(getString(R.string.idNumber));
            return;
        }
        if (TextUtils.isEmpty(idStartTime)) {
            ToastUtil.showMessage(getString(R.string.startTime));
            return;
        }
        if (TextUtils.isEmpty(idEndTime)) {
            ToastUtil.showMessage(getString(R.string.endTime));
            return;
        }

        // The model is built only once every check has passed, so the next screen always receives
        // all eleven values.
        AuthInfoModel userInfo = new AuthInfoModel();
        userInfo.setSurname(surname);
        userInfo.setName(name);
        // Gender is checked by its displayed value but stored as the item's position.
        userInfo.setGender(itemGender.getPosition());
        userInfo.setCountry(country);
        userInfo.setPostcode(postcode);
        userInfo.setAddress(address);
        userInfo.setPhone(phone);
        userInfo.setBirthday(birthday);
        userInfo.setIdNumber(idNumber);
        userInfo.setIdStartTime(idStartTime);
        userInfo.setIdEndTime(idEndTime);

        Intent intent = new Intent(this, RealNameTwoActivity.class);
        Bundle bundle = new Bundle();
        // RealNameTwoActivity reads the model back under this same "userInfoModel" key in its
        // initView.
        bundle.putSerializable("userInfoModel", userInfo);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this page from the back stack, so Back from the next page does not
        // return here.
        finish();
    }

    /**
     * Opens a gender sheet that writes the choice into itemGender, which next later reads by value
     * and position.
     */
    @OnClick(R.id.item_gender)
    void setClickGender() {
        LoginDialogUtils.showGenderSheet(this, itemGender);
    }

    @OnClick(R.id.item_birthday)
    void setClickBirthday() {
        // Each date handler passes its own value item, so the chosen date lands in the field next
        // checks.
        LoginDialogUtils.pickDateIntoValueItem(this, itemBirthday);
    }

    @OnClick(R.id.item_id_start_time)
    void setIdStartTime() {
        LoginDialogUtils.pickDateIntoValueItem(this, itemIdStartTime);
    }

    @OnClick(R.id.item_id_end_time)
    void setIdEndTime() {
        LoginDialogUtils.pickDateIntoValueItem(this, itemIdEndTime);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_real);
    }

    @Override
    protected AuthPresenter createPresenter(AuthPresenter tPresenter) {
        return new AuthPresenter();
    }
}
