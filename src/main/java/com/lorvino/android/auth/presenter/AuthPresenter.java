/*
 * Sends identity-verification requests to the user service and hands each response to the screen.
 * Each public request method gets an ApiService from getUserApi and passes the call to subscribe
 * with a NetSubscriber. That subscriber's onNext casts getView() to AuthView and calls one view
 * method. submitAuthInfo hands the whole ResponseData to handleResult, while loadAuthLevel and
 * uploadAuthImages pass only its data field. The view attached to this presenter must therefore
 * implement AuthView for every request.
 */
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

public class AuthPresenter extends BasePresenter {
    /**
     * Overwritten on every getUserApi call, so it only ever holds the service built most recently.
     */
    private ApiService userApi;

    public void submitAuthInfo(String firstName,
                               String secondName,
                               int gender,
                               String country,
                               String postCode,
                               String address,
                               String phone,
                               String birthday,
                               String idNumber,
                               String idCardSignTime,
                               String idCardOutOfTime,
                               int profession,
                               String professionOther,
                               String property,
                               String propertyOther,
                               int annualSalary,
                               int resortType,
                               String resortTypeOther,
                               String positiveImages,
                               String oppositeImages,
                               String handImages,
                               String locationImages,
                               String token,
                               String uid) {
        // Arguments follow ApiService.submitUserInfo position by position; swapping two String
        // arguments still compiles but sends the values under the wrong fields.
        subscribe(getUserApi().submitUserInfo(
                firstName,
                secondName,
                gender,
                country,
                postCode,
                address,
                phone,
                birthday,
                idNumber,
                idCardSignTime,
                idCardOutOfTime,
                profession,
                professionOther,
                property,
                propertyOther,
                annualSalary,
                resortType,
                resortTypeOther,
                positiveImages,
                oppositeImages,
                handImages,
                locationImages,
                token,
                uid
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
     * Builds a new service from ApiFactory for ServiceUrl.USER on each call instead of reusing
     * userApi, so each request method works on its own instance.
     */
    public ApiService getUserApi() {
        userApi = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        return userApi;
    }

    public void loadAuthLevel() {
        // The subscriber is given a BaseView cast here, but onNext still casts to AuthView, so the
        // view must be an AuthView for this request as well.
        subscribe(getUserApi().getAuthLevel(), new NetSubscriber<ResponseData<SelectAuthLevelModel>>((BaseView) getView(), true) {
            @Override
            public void onNext(ResponseData<SelectAuthLevelModel> data) {
                ((AuthView) getView()).showAuthLevel(data.data);
            }
        });
    }

    /**
     * The image parameters run hand, opposite, positive, location, the reverse of submitAuthInfo's
     * positive, opposite, hand, location order, so check the order when wiring callers.
     */
    public void uploadAuthImages(MultipartBody.Part handImage, MultipartBody.Part oppositeImage, MultipartBody.Part positiveImage, MultipartBody.Part locationImage, String token, String uid) {

        // The four image parts, token and uid go to uploadAuthImages in this order; the returned
        // AuthModel goes to showAuthModel.
        subscribe(getUserApi().uploadAuthImages(handImage, oppositeImage, positiveImage, locationImage, token, uid), new NetSubscriber<ResponseData<AuthModel>>((AuthView) getView(), true) {
            // Only data.data reaches the view, so a response without a data field calls
            // showAuthModel with null.
            @Override
            public void onNext(ResponseData<AuthModel> data) {
                ((AuthView) getView()).showAuthModel(data.data);
            }
        });
    }
}
