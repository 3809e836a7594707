/*
 * Collects three identity photos and an optional location image, uploads them, then submits the
 * user's profile details with the returned image references. Tapping an image view opens the photo
 * picker with request code 1, 2 or 3; onActivityResult compresses each chosen file, stores it as a
 * multipart part in the matching field and previews it. Submit checks the three previews and
 * passes the parts to uploadAuthImages. When an AuthModel comes back through showAuthModel, its
 * image values are combined with the AuthInfoModel from the launching Intent and sent to
 * submitAuthInfo, and a result through handleResult closes the screen.
 */
package com.lorvino.android.auth.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.auth.presenter.AuthPresenter;
import com.lorvino.android.utils.LoginDialogUtils;
import com.lorvino.models.auth.AuthInfoModel;
import com.lorvino.models.auth.AuthModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.vallavo.common.ui.ImageCompressor;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;

import java.io.File;
import java.util.ArrayList;

import app.image.ImageLoader2;
import app.net.response.ResponseData;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthThirdStepsActivity extends BaseActivity<AuthPresenter> implements AuthView {

    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_opposite)
    ImageView ivOpposite;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.btn_submit)
    StateButton btnSubmit;
    /**
     * Parts built in onActivityResult from compressed files. Each stays null until its compression
     * finishes with a non-empty output path, and a later compression overwrites it.
     */
    private MultipartBody.Part positiveImagePart;
    private MultipartBody.Part oppositeImagePart;
    private MultipartBody.Part handImagePart;
    private MultipartBody.Part locationImagePart;
    /**
     * Read from the launching Intent in initView and dereferenced in showAuthModel, so the Intent
     * must carry an AuthInfoModel under userInfoModel.
     */
    AuthInfoModel userInfo;
    /**
     * Location image reference sent to submitAuthInfo; it stays empty unless the uploaded model
     * reports non-empty locationImages.
     */
    private String extraInfo = "";

    /**
     * Any result from the presenter closes the screen, regardless of its contents.
     */
    @Override
    public void handleResult(ResponseData<Object> baseResult) {
        finish();
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.identity_authentication));
        userInfo = (AuthInfoModel) getIntent().getSerializableExtra("userInfoModel");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data gates handling; resultCode is not checked, so a picker that
        // returns no Intent leaves every part unchanged.
        if (data == null) {
            return;
        }

        // Request codes: 1 front of ID, 2 back of ID, 3 hand-held photo, 4 location image
        switch (requestCode) {
            case 1: {
                ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
                // Every selected path is compressed, and each onFinish writes to the same field,
                // so with several photos the last onFinish to run decides the part and the
                // preview.
                for (int i = 0; i < list.size(); i++) {
                    final String IdCardObverse = list.get(i);
                    File imgFile = new File(IdCardObverse);
                    final ImageCompressor imageCompressor = ImageCompressor.getInstance(this);
                    imageCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult result) {
                            // An empty output path means no usable file, and the previous part and
                            // preview are kept.
                            if (!TextUtils.isEmpty(result.getOutputPath())) {
                                File file = new File(result.getOutputPath());
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                // The form field name, here positiveImage, is what the upload
                                // request carries; cases 2 to 4 use oppositeImage, handImage and
                                // locationImages.
                                positiveImagePart = MultipartBody.Part.createFormData("positiveImage", file.getName(), requestBody);
                                ImageLoader2.load("file://" + file.getPath(), ivPositive);
                            }
                        }
                    });
                    imageCompressor.compressAsync(Uri.fromFile(imgFile).toString(), 720, 1080, 100);
                }
            }
            break;
            // Same flow as case 1, filling oppositeImagePart and ivOpposite.
            case 2: {
                ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
                for (int i = 0; i < list.size(); i++) {
                    final String IdCardObverse = list.get(i);
                    File imgFile = new File(IdCardObverse);
                    final ImageCompressor imageCompressor = ImageCompressor.getInstance(this);
                    imageCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult result) {
                            if (!TextUtils.isEmpty(result.getOutputPath())) {
                                File file = new File(result.getOutputPath());
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                oppositeImagePart = MultipartBody.Part.createFormData("oppositeImage", file.getName(), requestBody);
                                ImageLoader2.load("file://" + file.getPath(), ivOpposite);
                            }
                        }
                    });
                    imageCompressor.compressAsync(Uri.fromFile(imgFile).toString(), 720, 1080, 100);
                }
            }
            break;
            // Same flow, filling handImagePart and ivHand.
            case 3: {
                ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
                for (int i = 0; i < list.size(); i++) {
                    final String IdCardObverse = list.get(i);
                    File imgFile = new File(IdCardObverse);
                    final ImageCompressor imageCompressor = ImageCompressor.getInstance(this);
                    imageCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult result) {
                            if (!TextUtils.isEmpty(result.getOutputPath())) {
                                File file = new File(result.getOutputPath());
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                handImagePart = MultipartBody.Part.createFormData("handImage", file.getName(), requestBody);
                                ImageLoader2.load("file://" + file.getPath(), ivHand);
                            }
                        }
                    });
                    imageCompressor.compressAsync(Uri.fromFile(imgFile).toString(), 720, 1080, 100);
                }
            }
            break;
            // Same compression and part creation, but no preview is loaded, so nothing on screen
            // reflects the location image.
            case 4: {
                ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
                for (int i = 0; i < list.size(); i++) {
                    final String IdCardObverse = list.get(i);
                    File imgFile = new File(IdCardObverse);
                    final ImageCompressor imageCompressor = ImageCompressor.getInstance(this);
                    imageCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult result) {
                            if (!TextUtils.isEmpty(result.getOutputPath())) {
                                File file = new File(result.getOutputPath());
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                locationImagePart = MultipartBody.Part.createFormData("locationImages", file.getName(), requestBody);
                            }
                        }
                    });
                    imageCompressor.compressAsync(Uri.fromFile(imgFile).toString(), 720, 1080, 100);
                }
            }
            break;
        }
    }

    /**
     * Validation checks the ImageViews for a drawable, not the part fields. It goes in the order
     * front, back, hand, and stops at the first missing one with its own warning.
     */
    @OnClick(R.id.btn_submit)
    void setBtnSubmit() {
        if (ivPositive.getDrawable() == null) {
            ToastUtil.showWarning(getString(R.string.identity_card_front_side));
            return;
        } else if (ivOpposite.getDrawable() == null) {
            ToastUtil.showWarning(getString(R.string.identity_card_back_side));
            return;
        } else if (ivHand.getDrawable() == null) {
            ToastUtil.showWarning(getString(R.string.selfie_with_photo_of_id_front_side));
            return;
        }

        // Arguments go in the order hand, opposite, positive, location, then token and uid;
        // locationImagePart is not checked and may be null.
        presenter.uploadAuthImages(handImagePart, oppositeImagePart, positiveImagePart, locationImagePart,
                settings.getToken(), settings.getUid());
    }

    /**
     * Each picker request code must match a case in onActivityResult, which decides the field and
     * preview that get filled.
     */
    @OnClick(R.id.iv_hand)
    void setHandImg() {
        LoginDialogUtils.launchPhotoPicker(this, 3);
    }

    @OnClick(R.id.iv_opposite)
    void setIvOpposite() {
        LoginDialogUtils.launchPhotoPicker(this, 2);
    }

    @OnClick(R.id.iv_positive)
    void setIvPositive() {
        LoginDialogUtils.launchPhotoPicker(this, 1);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.auth_item_senior);
    }

    @Override
    protected AuthPresenter createPresenter(AuthPresenter presenter) {
        // A new AuthPresenter is created; the argument is ignored.
        return new AuthPresenter();
    }

    /**
     * Receives the uploaded image references and starts the second request. It submits the profile
     * fields from userInfo in the presenter's fixed parameter order with positiveImage,
     * oppositeImage, handImage and extraInfo, plus token and uid from settings.
     */
    @Override
    public void showAuthModel(AuthModel model) {
        // A null or empty locationImages keeps the previous extraInfo, which starts as an empty
        // string.
        if (!TextUtils.isEmpty(model.locationImages)) {
            extraInfo = model.locationImages;
        }
        presenter.submitAuthInfo(
                userInfo.getSurname(), userInfo.getName(),
                userInfo.getGender(), userInfo.getCountry(),
                userInfo.getPostcode(), userInfo.getAddress(),
                userInfo.getPhone(), userInfo.getBirthday(),
                userInfo.getIdNumber(), userInfo.getIdStartTime(),
                userInfo.getIdEndTime(), userInfo.getProfession(),
                userInfo.getProfessionOther(), userInfo.getProperty(),
                userInfo.getPropertyOther(), userInfo.getYearlySalary(),
                userInfo.getResortType(), userInfo.getResortTypeOther(),
                model.positiveImage,
                model.oppositeImage,
                model.handImage, extraInfo, settings.getToken(), settings.getUid()
        );
    }

    /**
     * Level data is not used on this screen.
     */
    @Override
    public void showAuthLevel(SelectAuthLevelModel authLevel) {

    }
}
