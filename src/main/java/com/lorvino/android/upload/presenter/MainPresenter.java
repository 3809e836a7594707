/*
 * Drives the main screen. It fetches update, activity, Google-authenticator and auth-level data
 * for a MainView, reports device details, downloads and installs app updates, and refreshes the
 * local H5 bundle. The network loads share one pattern: subscribe a request, then cast getView()
 * to MainView in onNext. The H5 refresh runs in two steps: checkH5Update reads a remote version
 * file, and when the remote version is higher it calls unzipH5. unzipH5 unpacks the archive, saves
 * the new version in UserPrefs and posts a sticky ReloadEvent.
 */
package com.lorvino.android.upload.presenter;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;
import app.config.AppContext;

import com.lorvino.android.base.MyApplication;
import com.lorvino.android.event.ReloadEvent;
import com.lorvino.android.upload.view.MainView;
import com.lorvino.android.utils.AppInfoUtils;
import com.lorvino.android.utils.AppUpdateUtils;
import com.lorvino.android.utils.BitmapFileUtils;
import com.lorvino.android.utils.FileUtils2;
import com.lorvino.android.utils.LocaleUtils;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.assets.ActivityModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.main.UploadModel;
import com.lorvino.models.my.GoogleAuthModel;
import com.network.framework.update.DownloadingDialog;
import com.vallavo.common.ui.UserPrefs;
import com.vallavo.common.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MainPresenter extends BasePresenter {

    protected ApiService uploadApi = ApiFactory.createService(ServiceUrl.UPLOAD, ApiService.class);
    protected ApiService securityApi = ApiFactory.createService(ServiceUrl.SECURITY, ApiService.class);
    protected ApiService userApi;
    protected ApiService openApi;

    public MainPresenter() {
        ApiService fsApi = ApiFactory.createService(ServiceUrl.FS, ApiService.class);
        userApi = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        ApiService assetApi = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        openApi = ApiFactory.createService(ServiceUrl.OPEN, ApiService.class);
    }

    public void loadLatestUpdate(String module, String fileName, String filePath) {

        // The view receives responseData.data as it is; this method makes no version comparison.
        subscribe(uploadApi.getLatestUpdate(2), new NetSubscriber<ResponseData<UploadModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<UploadModel> responseData) {
                ((MainView) MainPresenter.this.getView()).showUpload(responseData.data);
            }
        });

    }

    public void loadActivity() {
        // The cast to MainView works where the other methods use BaseView because MainView extends
        // BaseView.
        subscribe(openApi.getRaceStatus(), new NetSubscriber<ResponseData<ActivityModel>>((MainView) getView(), false) {
            @Override
            public void onNext(ResponseData<ActivityModel> activityModelResponseData) {
                ((MainView) MainPresenter.this.getView()).showActivity(activityModelResponseData.data);
            }
        });
    }

    public void loadGoogleAuth() {
        subscribe(securityApi.isGoogleAuthUsed(), new NetSubscriber<ResponseData<GoogleAuthModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<GoogleAuthModel> googleAuthModelResponseData) {
                ((MainView) MainPresenter.this.getView()).showGoogleAuth(googleAuthModelResponseData.data);
            }
        });
    }

    public void loadAuthLevel() {
        subscribe(userApi.getAuthLevel(), new NetSubscriber<ResponseData<SelectAuthLevelModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<SelectAuthLevelModel> authLevelModelResponseData) {
                ((MainView) MainPresenter.this.getView()).showAuthLevel(authLevelModelResponseData.data);
            }
        });
    }

    /**
     * Sends the push token with the device brand and model, OS release, app version, language and
     * uuid in one request.
     */
    public void reportDevice(String pushtoken) {
        String PhoneBrand = Build.BRAND + " " + Build.MODEL;
        String SystemVersion = Build.VERSION.RELEASE;
        String versionName = AppInfoUtils.getVersionName();
        String lang = String.valueOf(UserPrefs.getInstance(AppContext.getContext()).getLanguage());
        if (TextUtils.isEmpty(lang)) {
            // Fall back to the system locale when no language was chosen
            Locale locale = LocaleUtils.getSystemLocale(MyApplication.getInstance());
            // The fallback combines language and country, so a system locale of English (United
            // States) gives "en_US".
            lang = locale.getLanguage() + "_" + locale.getCountry();
        }
        String uuid = String.valueOf(UserPrefs.getInstance(AppContext.getContext()).getUuid());
        subscribe(uploadApi.uploadDeviceInfo(pushtoken,"android", SystemVersion, PhoneBrand, "0", versionName, lang,uuid), new NetSubscriber<ResponseData<Object>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<Object> responseData) {
                // Only the response code is logged; the response payload is not used.
                Log.e("device", String.valueOf(responseData.code));
            }
        });
    }

    public void downloadUpdate(final DownloadingDialog dialog, String url) {
        // When installExistingApk returns true for the current version name, the method stops
        // here, so no dialog is shown and nothing is downloaded.
        if (AppUpdateUtils.installExistingApk(AppInfoUtils.getVersionName())) {
            return;
        }
        // onStart shows the dialog before any file arrives. Completion and error both dismiss it,
        // and each non-null emitted file is passed to installApk.
        AppUpdateUtils.downloadApkAs(url, AppInfoUtils.getVersionName()).subscribe(new Subscriber<File>() {
            @Override
            public void onCompleted() {
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Falls back to toString() because a throwable can have a null message.
                ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(File file) {
                if (file != null) {
                    AppUpdateUtils.installApk(file);
                }
            }

            @Override
            public void onStart() {
                dialog.show();
            }
        });
    }

    public void checkH5Update(String versionurl, UserPrefs userPrefs) {
        // The subscription is kept through addSubscription. Errors are ignored, so a failed check
        // leaves the H5 bundle as it is.
        addSubscription(AppUpdateUtils.readRemoteLines(versionurl).subscribe(new Subscriber<BufferedReader>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BufferedReader bufferedReader) {
                List<String> lines = BitmapFileUtils.readLines(bufferedReader);
                // The third line holds the remote H5 package version
                if (lines.size() > 2) {
                    // The value at index 2 is compared numerically: a remote "15" against a stored
                    // "12" calls unzipH5 with "15", while an equal or lower value does nothing.
                    String vString = lines.get(2);
                    // Parsing as long makes "10" count as higher than "9", which a string
                    // comparison would not do.
                    long vlong = Long.parseLong(userPrefs.getH5Update());
                    if (Long.parseLong(vString) > vlong) {
                        MainPresenter.this.unzipH5(ServiceUrl.H5_ZIP_URL, userPrefs, vString);
                        Log.e("zipmeta", "h5 need update");
                    }
                }
            }

        }));
    }

    public void unzipH5(String url, UserPrefs userPrefs, String vString) {
        // AppUpdateUtils.downloadApk fetches the zip; each emitted file is unpacked into the app's
        // external directory.
        addSubscription(AppUpdateUtils.downloadApk(url).subscribe(new Subscriber<File>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(File file) {
                try {
                    FileUtils2.unzip(file, MyApplication.getInstance().getExternalDir());
                    // The new version is saved only after the unzip succeeds, so a failed unzip
                    // keeps the old version and the next check tries again.
                    userPrefs.setH5Update(vString);
                    // postSticky keeps the event, so a subscriber that registers later still
                    // receives the reload.
                    EventBus.getDefault().postSticky(new ReloadEvent());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
