/*
 * Account page fragment that supplies the fragment_my layout, gets its views and click handlers
 * through MyFragment_ViewBinding, and turns most row taps into launches of other screens. Contact
 * opens LoadHtmlActivity with the tutorial URL as its "url" extra. Notices, about, security centre
 * and language each start their own activity with no extras. It is typed to AccountPresenter and
 * is a PersonalInfoCallback, so results for personal info, a closed authenticator and logout come
 * in through the three callback methods at the end.
 */
package com.lorvino.android.app.my;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.assets.view.NoticeActivity;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.PersonalInfoCallback;
import com.lorvino.android.app.my.view.impl.AboutActivity;
import com.lorvino.android.app.my.view.impl.LanguageActivity;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.auth.PersonalInfoModel;
import com.vallavo.common.widget.CommonValueItemView;
import com.vallavo.common.widget.StateButton;

import app.net.response.ResponseData;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<AccountPresenter> implements PersonalInfoCallback {

    /**
     * These fields are filled by MyFragment_ViewBinding and set back to null on unbind, so they
     * must not be read after the view is released.
     */
    @BindView(R.id.item_security_center)
    CommonValueItemView itemSecurityCenter;
    @BindView(R.id.item_auth)
    CommonValueItemView itemAuth;
    @BindView(R.id.item_about)
    CommonValueItemView itemAbout;
    @BindView(R.id.item_update)
    CommonValueItemView item_update;

    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.logout)
    StateButton logout;
    @BindView(R.id.item_language)
    CommonValueItemView itemLanguage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUid)
    TextView tvUid;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.ivLevel)
    ImageView ivLevel;
    @BindView(R.id.toggle)
    ToggleButton toggle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.item_contact)
    void setClickContact() {
        // The address goes in under the key "url", so the receiving screen has to read that exact
        // key.
        startActivity(new Intent(getContext(), LoadHtmlActivity.class).putExtra("url", ServiceUrl.tutorialUrl));
    }

    // 更新
    @OnClick(R.id.item_update)
    void setClickUpdate() {

    }

    @OnClick(R.id.item_security_center)
    void setClickSecurityCenter() {
        // SecurityCenterActivity is resolved from this same package, which is why it needs no
        // import.
        startActivity(new Intent(getContext(), SecurityCenterActivity.class));
    }

    /**
     * 邀新介绍
     */
    @OnClick(R.id.item_invited)
    void invited() {

    }

    @OnClick(R.id.item_notive)
    void notive() {
        startActivity(new Intent(getContext(), NoticeActivity.class));
    }


    // 认证
    @OnClick(R.id.item_auth)
    void setClickAuth() {
    }

    //关于
    @OnClick(R.id.item_about)
    void setClickAbout() {
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    //退出登录
    @OnClick(R.id.logout)
    void logout() {
    }

    //语言设置
    @OnClick(R.id.item_language)
    void setItemLanguage() {
        Intent intent = new Intent(getContext(), LanguageActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPersonalInfo(ResponseData<PersonalInfoModel> data) {
    }

    @Override
    public void onGoogleAuthClosed() {
    }

    @Override
    public void onLoggedOut() {
    }
}
