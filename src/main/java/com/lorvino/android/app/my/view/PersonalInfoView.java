package com.lorvino.android.app.my.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.auth.PersonalInfoModel;
import com.lorvino.models.my.GoogleAuthModel;

/**
 * Personal info screen: Google auth data, the personal info response, generic results and the
 * trade password flag.
 */
public interface PersonalInfoView extends BaseView {

    void showGoogleAuth(GoogleAuthModel model);

    void showPersonalInfo(ResponseData<PersonalInfoModel> data);

    void onResult(ResponseData responseData);

    void showFdPwdEnabled(String enabled);
}
