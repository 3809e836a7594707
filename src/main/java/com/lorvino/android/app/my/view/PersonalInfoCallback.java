package com.lorvino.android.app.my.view;

import app.net.response.ResponseData;

import com.lorvino.models.auth.PersonalInfoModel;

/**
 * Plain callback, not a BaseView: personal info result, plus Google-auth-closed and logged-out signals.
 */
public interface PersonalInfoCallback {
    void onPersonalInfo(ResponseData<PersonalInfoModel> data);
    void onGoogleAuthClosed();
    void onLoggedOut();
}
