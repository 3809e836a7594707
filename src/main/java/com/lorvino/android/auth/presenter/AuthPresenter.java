package com.lorvino.android.auth.presenter;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;

import com.lorvino.android.auth.view.AuthView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.auth.AuthModel;
import com.lorvino.models.auth.SelectAuthLevelModel;

import okhttp3.MultipartBody;

/**
 * Every request builds a fresh user-service client, and each result is handed to the view cast to
 * AuthView.
 */
public class AuthPresenter extends BasePresenter {
    private ApiService userApi;

    public void submitAuthInfo(String realName,
                               String idCard,
                               int nationality,
                               String address,
                               String city,
                               String province,
                               String postCode,
                               String phone,
                               String email,
                               String birthDay,
                               String occupation,
                               int applyIdType,
                               String bankName,
                               String bankAccount,
                               String bankBranch,
                               int authMode,
                               int userGender,
                               String front,
                               String back,
                               String handheld,
                               String videoHttpUrl,
                               String cityCode,
                               String key,
                               String sec) {
        // Arguments follow ApiService.submitUserInfo position by position; swapping two String
        // arguments still compiles but sends the values under the wrong fields.
        subscribe(getUserApi().submitUserInfo(
                realName,
                idCard,
                nationality,
                address,
                city,
                province,
                postCode,
                phone,
                email,
                birthDay,
                occupation,
                applyIdType,
                bankName,
                bankAccount,
                bankBranch,
                authMode,
                userGender,
                front,
                back,
                handheld,
                videoHttpUrl,
                cityCode,
                key,
                sec
        ), new NetSubscriber<ResponseData<Object>>((AuthView) getView(), false) {
            // The view from getView() must implement AuthView, or this cast throws
            // ClassCastException.
            @Override
            public void onNext(ResponseData<Object> data) {
                ((AuthView) getView()).handleResult(data);
            }
        });
    }

    /**
     * Creates a new USER-service client on every call and overwrites userApi before returning it.
     */
    public ApiService getUserApi() {
        userApi = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        return userApi;
    }

    public void loadAuthLevel() {
        // The subscriber is built with the view as a BaseView, but onNext casts it to AuthView, so
        // that view must implement both.
        subscribe(getUserApi().getAuthLevel(), new NetSubscriber<ResponseData<SelectAuthLevelModel>>((BaseView) getView(), true) {
            @Override
            public void onNext(ResponseData<SelectAuthLevelModel> data) {
                ((AuthView) getView()).showAuthLevel(data.data);
            }
        });
    }

    public void uploadAuthImages(MultipartBody.Part image, MultipartBody.Part image2, MultipartBody.Part image3, MultipartBody.Part image4, String key, String sce) {

        // The four image parts, key and sce go to uploadAuthImages in this order; the returned
        // AuthModel goes to showAuthModel.
        subscribe(getUserApi().uploadAuthImages(image, image2, image3, image4, key, sce), new NetSubscriber<ResponseData<AuthModel>>((AuthView) getView(), true) {
            @Override
            public void onNext(ResponseData<AuthModel> data) {
                ((AuthView) getView()).showAuthModel(data.data);
            }
        });
    }
}
