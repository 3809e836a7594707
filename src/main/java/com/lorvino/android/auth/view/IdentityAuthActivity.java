/*
 * Collects identity-verification input: name, address, ID number, start and end dates, and photos
 * of the card front, the card back, a hand-held shot and a location image. Each photo tap opens a
 * picker with its own request code. onActivityResult compresses each chosen file asynchronously,
 * stores it as a multipart part for its slot and, for the first three slots, shows a preview.
 * Submitting validates the form and uploads the parts through the presenter. The presenter answers
 * through showAuthModel, which sends the text fields with the image values from the returned
 * AuthModel, and handleResult closes the screen.
 */
package com.lorvino.android.auth.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.lorvino.android.R;
import com.lorvino.android.auth.presenter.AuthPresenter;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.LoginDialogUtils;
import com.lorvino.models.auth.AuthInfoModel;
import com.lorvino.models.auth.AuthModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.vallavo.common.ui.ImageCompressor;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;
import app.image.ImageLoader2;
import app.net.response.ResponseData;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdentityAuthActivity extends BaseActivity <AuthPresenter> implements AuthView {

    @BindView(R.id.iv_positive)
    ImageView ivPositive;

    @BindView(R.id.iv_opposite)
    ImageView ivOpposite;

    @BindView(R.id.iv_hand)
    ImageView ivHand;

    @BindView(R.id.btn_submit)
    StateButton btnSubmit;

    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.etIdNumber)
    EditText etIdNumber;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    /**
     * Filled by the compression callbacks. Each part stays null until its slot's compression
     * reports an output path, and uploadAuthImages receives whatever is set at submit time.
     */
    private MultipartBody.Part positiveImagePart;
    private MultipartBody.Part oppositeImagePart;
    private MultipartBody.Part handImagePart;
    private MultipartBody.Part locationImagePart;

    /**
     * Holds the last non-empty locationImages value seen by showAuthModel; it starts empty, and an
     * empty value in a reply keeps the previous one.
     */
    private String referenceNo = "";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_id_auth);
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.identity_authentication));

        AuthInfoModel authInfoModel = (AuthInfoModel) getIntent().getSerializableExtra("userInfoModel");
    }

    @OnClick(R.id.iv_positive)
    void setIvPositive(){
        // Request codes 1, 2 and 3 pair each picker launch with a case in onActivityResult, so
        // changing a code means changing both places.
        LoginDialogUtils.launchPhotoPicker(this,1);
    }

    @OnClick(R.id.iv_opposite)
    void setIvOpposite(){
        LoginDialogUtils.launchPhotoPicker(this,2);
    }

    @OnClick(R.id.iv_hand)
    void setHandImg(){
        LoginDialogUtils.launchPhotoPicker(this,3);
    }

    @OnClick(R.id.btn_submit)
    void setBtnSubmit(){

        String name = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();

        // Checks run in the order name, address, front image, back image and stop at the first
        // failure. The ID number, dates, hand-held photo and location photo are not checked, so
        // those parts may be null.
        if (TextUtils.isEmpty(name)){
            showMessage(getString(R.string.name_not_empty));
            return;
        }

        if (TextUtils.isEmpty(address)){
            showMessage(getString(R.string.country_not_empty));
            return;
        }

        // Whether an image was chosen is judged by the ImageView's drawable rather than by the
        // multipart field.
        if (ivPositive.getDrawable() == null){
            ToastUtil.show(getString(R.string.identity_card_front_side));
            return;
        }

        if (ivOpposite.getDrawable() == null){
            ToastUtil.show(getString(R.string.identity_card_back_side));
            return;
        }

        // Parts are passed in the order hand, back, front, location, followed by the token and
        // user id from settings.
        presenter.uploadAuthImages(handImagePart,oppositeImagePart,positiveImagePart,locationImagePart,
                settings.getToken(),settings.getUid());
    }

    @OnClick(R.id.tvStartTime)
    void startTime(){
        LoginDialogUtils.pickDateIntoTextView(this,tvStartTime);
    }

    @OnClick(R.id.tvEndTime)
    void endTime(){
        LoginDialogUtils.pickDateIntoTextView(this,tvEndTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker closed without a result delivers null data, and nothing changes.
        if (data == null){
            return;
        }

        switch (requestCode){
            case 1:

                ArrayList<String> positive = BGAPhotoPickerActivity.getSelectedPhotos(data);

                File file = null;

                // For each selected path, a listener is set on the compressor from getInstance and
                // compression is started. Every onFinish overwrites positiveImagePart and the
                // preview, so with several selections the result that finishes last is kept.
                for (int i = 0; i < positive.size(); i++){
                    String path = positive.get(i);

                    file = new File(path);

                    ImageCompressor mCompressor = ImageCompressor.getInstance(this);

                    mCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult state) {
                            // An empty output path leaves the previous part and preview as they
                            // were.
                            if (!TextUtils.isEmpty(state.getOutputPath())){
                                File compressedFile = new File(state.getOutputPath());

                                RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"),compressedFile);

                                // "positiveImage" is the form field name; the part's file name
                                // comes from the compressed file.
                                positiveImagePart = MultipartBody.Part.createFormData("positiveImage",compressedFile.getName(),imgFile);


                                // Shows the compressed file, not the original, in the front
                                // preview.
                                ImageLoader2.load("file://" + compressedFile.getPath(), ivPositive);

                            }
                        }
                    });

                    mCompressor.compressAsync(Uri.fromFile(file).toString(),720,1080,100 );


                }

                break;

            case 2:

                // Same flow as the front image, stored under the form field "oppositeImage" and
                // previewed in ivOpposite.
                ArrayList<String> opposite = BGAPhotoPickerActivity.getSelectedPhotos(data);

                for (int i = 0; i < opposite.size(); i++){
                    String path = opposite.get(i);

                    file = new File(path);

                    ImageCompressor mCompressor = ImageCompressor.getInstance(this);

                    mCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult state) {
                            if (!TextUtils.isEmpty(state.getOutputPath())){
                                File compressedFile = new File(state.getOutputPath());

                                RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"),compressedFile);


                                oppositeImagePart = MultipartBody.Part.createFormData("oppositeImage",compressedFile.getName(),imgFile);


                                ImageLoader2.load("file://" + compressedFile.getPath(), ivOpposite);

                            }
                        }
                    });

                    mCompressor.compressAsync(Uri.fromFile(file).toString(),720,1080,100 );
                }

                break;

            case 3:

                // Same flow, stored under the form field "handImage" and previewed in ivHand.
                ArrayList<String> hand = BGAPhotoPickerActivity.getSelectedPhotos(data);

                for (int i = 0; i < hand.size(); i++){
                    String path = hand.get(i);

                    file = new File(path);

                    ImageCompressor mCompressor = ImageCompressor.getInstance(this);

                    mCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult state) {
                            if (!TextUtils.isEmpty(state.getOutputPath())){
                                File compressedFile = new File(state.getOutputPath());
                                RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"),compressedFile);

                                handImagePart = MultipartBody.Part.createFormData("handImage",compressedFile.getName(),imgFile);

                                ImageLoader2.load("file://" + compressedFile.getPath(), ivHand);

                            }
                        }
                    });

                    mCompressor.compressAsync(Uri.fromFile(file).toString(),720,1080,100 );
                }

                break;

            case 4:

                // Same flow under the form field "locationImages", but no preview is loaded for
                // this slot.
                ArrayList<String> locationImg = BGAPhotoPickerActivity.getSelectedPhotos(data);

                for (int i = 0; i < locationImg.size(); i++){
                    String path = locationImg.get(i);

                    file = new File(path);

                    ImageCompressor mCompressor = ImageCompressor.getInstance(this);

                    mCompressor.setListener(new ImageCompressor.CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish(ImageCompressor.CompressResult state) {
                            if (!TextUtils.isEmpty(state.getOutputPath())){
                                File compressedFile = new File(state.getOutputPath());
                                RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"),compressedFile);

                                locationImagePart = MultipartBody.Part.createFormData("locationImages",compressedFile.getName(),imgFile);


                            }
                        }
                    });

                    mCompressor.compressAsync(Uri.fromFile(file).toString(),720,1080,100 );
                }

                break;
                default:
                    break;
        }



    }

    @Override
    protected AuthPresenter createPresenter(AuthPresenter designated) {
        // Ignores its argument and always creates a new AuthPresenter.
        return new AuthPresenter();
    }

    @Override
    public void showAuthModel(AuthModel authModel) {


        if (!TextUtils.isEmpty(authModel.locationImages)){
            referenceNo = authModel.locationImages;
        }

        // Second step after the upload: sends the trimmed name, address and ID number, the date
        // texts as shown, and the front, back and hand values from authModel. It also sends
        // referenceNo, fixed literals in the remaining positions, and the token and user id.
        presenter.submitAuthInfo(etName.getText().toString().trim(),
                "",1,etAddress.getText().toString().trim(),"","",""
                ,"",etIdNumber.getText().toString().trim(),tvStartTime.getText().toString(),tvEndTime.getText().toString(),0,
                "","","",0,0,"",
                authModel.positiveImage,authModel.oppositeImage,authModel.handImage,
                referenceNo,settings.getToken(),settings.getUid());

    }

    @Override
    public void showAuthLevel(SelectAuthLevelModel model) {

    }

    @Override
    public void handleResult(ResponseData<Object> response) {
        // Any response closes the screen; its content is not inspected here.
        finish();
    }
}
