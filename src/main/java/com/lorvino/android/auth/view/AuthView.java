package com.lorvino.android.auth.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.auth.AuthModel;
import com.lorvino.models.auth.SelectAuthLevelModel;

/**
 * Screens of the identity verification, as AuthPresenter reports to them.
 */
public interface AuthView extends BaseView {
    void handleResult(ResponseData<Object> result);

    void showAuthLevel(SelectAuthLevelModel model);

    void showAuthModel(AuthModel model);
}
