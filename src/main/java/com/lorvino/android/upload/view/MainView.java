/*
 * Callbacks through which MainPresenter hands each kind of fetched data to the main screen, one
 * method per request type. Because it extends BaseView, the same view can also be passed to
 * NetSubscriber.
 */
package com.lorvino.android.upload.view;

import app.mvp.BaseView;

import com.lorvino.models.assets.ActivityModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.main.UploadModel;
import com.lorvino.models.my.GoogleAuthModel;

public interface MainView extends BaseView {

    void showActivity(ActivityModel activityModel);

    void showAuthLevel(SelectAuthLevelModel authLevelModel);

    void showUpload(UploadModel uploadModel);

    void showGoogleAuth(GoogleAuthModel googleAuthModel);
}
