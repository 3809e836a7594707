/*
 * Binds an authenticator app to the account. Once the presenter exists it calls loadSecretKey, and
 * showGoogleAuth stores the returned secret key in address and displays it. The key can be copied
 * with a click or a long press. Submitting checks that the login password and the authenticator
 * code are filled, converts the password with HashUtil.md5Salted in lowercase and calls
 * bindGoogleAuth. onAuthComplete then writes a status to settings and closes the screen.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.my.GoogleAuthModel;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

/**
 * 谷歌验证
 */
public class GoogleAuthActivity extends BaseActivity<AccountPresenter> implements GoogleAuthView {

    @BindView(R.id.tv_ga_url)
    TextView tvGaUrl;
    @BindView(R.id.tv_ga_pwd)
    TextView tvGaPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_ga_pwd)
    EditText etGaPwd;
    @BindView(R.id.btnSubmit)
    StateButton btnSubmit;

    /**
     * Secret key from the last showGoogleAuth call. It stays null until the key has loaded, and
     * both copy actions read it.
     */
    String address;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private KeyboardUtil keyboardHelper;

    @OnClick(R.id.tv_ga_url)
    void download() {
        Intent intent = new Intent();
        Uri content_url = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.google.android.apps.authenticator2");
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setData(content_url);
        startActivity(intent);
    }

    @OnClick(2131428252)
    void copyAddress() {  //得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(address);
        ToastUtil.showSuccess(getString(R.string.copy_success));
    }

    @Override
    public void onAuthComplete() {
        ToastUtil.showSuccess(getString(R.string.success));
        settings.setStatus("1");
        finish();
    }

    @OnClick(R.id.btnSubmit)
    void bindGa() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);//加载动画资源文件

        String pwd = etPwd.getText().toString().trim();

        String gaPwd = etGaPwd.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            etPwd.startAnimation(shake);
            return;
        }

        if (TextUtils.isEmpty(gaPwd)) {
            etGaPwd.startAnimation(shake);
            return;
        }

        mPresenter.bindGoogleAuth(gaPwd, HashUtil.md5Salted(pwd).toLowerCase());
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.bind_ga));

        // A long press on the shown key copies it. Returning true marks the long press as handled,
        // so no click follows.
        tvGaPwd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) { //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(address);
                ToastUtil.showSuccess(getString(R.string.copy_success));
                return true;
            }
        });

        initKeyboard();
    }

    private void initKeyboard() {
        keyboardHelper = new KeyboardUtil(this, rootView, scrollView);

        etGaPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
        etPwd.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, false));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键:自定义键盘显示时先将其收起
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                // Same back-key handling as the reset screen: an open custom keyboard is closed
                // first and the screen stays open.
                if (keyboardHelper.isShow) {
                    keyboardHelper.hideSystemKeyBoard();
                    keyboardHelper.hideAllKeyBoard();
                    keyboardHelper.hideKeyboardLayout();
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_google_auth);
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter cardPresenter) {
        return new AccountPresenter();
    }

    @Override
    protected void onPresenterCreated(AccountPresenter presenter) {
        super.onPresenterCreated(presenter);
        // The secret key is requested as soon as the presenter exists; the result arrives in
        // showGoogleAuth.
        presenter.loadSecretKey();
    }

    @Override
    public void showGoogleAuth(GoogleAuthModel model) {

        String decode = model.imageData;
        address = model.secretKey;
        // The key is wrapped in a font tag, so Html.fromHtml renders it in that colour.
        tvGaPwd.setText(Html.fromHtml("<font color= '#FF0066'>" + address));

        byte[] decodedBytes = android.util.Base64.decode(decode.getBytes(), Base64.DEFAULT);
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}
