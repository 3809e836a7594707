/*
 * Base for the app's MVP screens. onCreate applies the locale theme, puts the screen on the shared
 * activity stack and builds the loading dialog and the presenter. It then runs initLayout, view
 * binding, title wiring, initView and onPresenterCreated in that fixed order. Subclasses supply
 * the presenter by overriding createPresenter, and the layout through initLayout or setView.
 * onPause and onResume share the application's last pause time to decide when to show the gesture
 * or fingerprint lock after more than a minute away, and onDestroy undoes the setup: dialog, stack
 * entry, presenter and bindings.
 */
package com.lorvino.android.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvino.android.R;
import com.lorvino.android.app.my.view.impl.LoginModeActivity;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.android.gesture.LockActivity;
import com.lorvino.android.view.LoadHtmlActivity;
import com.lorvino.android.utils.LocaleUtils;
import com.lorvino.android.utils.LockUtils;
import com.lorvino.android.utils.TradeAuthUtils;
import com.vallavo.common.ui.ActivityStack;
import com.vallavo.common.ui.DialogUtils;
import com.vallavo.common.ui.PermissionHelper;
import com.vallavo.common.ui.UserPrefs;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.TitleView;

import hud.widget.core.HudHelper;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Base class of all Activity.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements BaseView {

    private Unbinder unbinder;
    /**
     * presenter and mPresenter are assigned the same instance in onCreate, so subclasses can use
     * either.
     */
    protected P presenter;
    protected P mPresenter;
    protected TitleView titleView;
    protected View recordEmptyView;//Empty view for records
    protected View optionalEmptyView;//Empty view for optional

    protected Dialog loadingDialog;

    /**
     * While true, onResume may show the lock and onPause records the pause time;
     * setBackgroundLockEnabled turns it off.
     */
    private boolean patternCheckEnabled = true;

    private boolean backgroundLockEnabled = true;

    protected ActivityStack uiHelper;
    protected HudHelper hudHelper;

    protected MyApplication app;

    protected UserPrefs settings;
    protected UserPrefs spUtil;

    public Context context;

    /**
     * Called in onCreate before initLayout, so the chosen theme applies to the layout set there;
     * Russian uses AppTheme, every other language the custom-font theme.
     */
    private void applyTheme() {
        if (LocaleUtils.getConfigLocale(this).getLanguage().equals("ru")) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppThemeWithCustomFont);
        }
    }

    /**
     * Opens LockActivity only when the application holds a gesture settings object with a
     * non-empty pattern; a null object or null pattern skips it.
     */
    private void checkGestureLock() {
        if (app.getGestureLock() != null &&
                app.getGestureLock().getPattern() != null &&
                !app.getGestureLock().getPattern().isEmpty()) {
            startActivity(new Intent(context, LockActivity.class));
        }
    }

    /**
     * Only shows the dialog: false, a null dialog or one already showing does nothing; hiding goes
     * through hideLoading2.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing && (loadingDialog != null && !loadingDialog.isShowing())) {
            loadingDialog.show();
        }
    }

    protected abstract void initView();

    /**
     * Sets the layout; screens that override setView instead get it called from here.
     */
    protected void initLayout() {
        setView();
    }

    protected void setView() {
    }

    /**
     * Called at the end of onCreate, once the presenter is attached and the views are bound.
     */
    protected void onPresenterCreated(P presenter) {
    }

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * On API 24 and up the base context is wrapped by LocaleUtils so resources resolve in the
     * configured locale; older versions get the context unchanged.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            super.attachBaseContext(LocaleUtils.wrapContext(newBase));
        else
            super.attachBaseContext(newBase);
    }

    /**
     * Also clears patternCheckEnabled, so onResume no longer locks this screen and onPause records
     * the pause time only when the argument is false.
     */
    protected void setBackgroundLockEnabled(boolean backgroundLockEnabled) {
        patternCheckEnabled = false;
        this.backgroundLockEnabled = backgroundLockEnabled;
    }

    /**
     * Clears the stored user info and opens the login mode screen; the current activity is not
     * finished here.
     */
    @Override
    public void showNetworkError() {
        TradeAuthUtils.resetUserInfo();
        navigateTo(LoginModeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
        String language = LocaleUtils.getConfigLocale(this).getLanguage() + LocaleUtils.getConfigLocale(this).getCountry();
        uiHelper = ActivityStack.getInstance();
        CoinCategory.initCurrentCoin(this);
        // The stack entry added here is removed again in onDestroy.
        uiHelper.push(BaseActivity.this);
        app = MyApplication.getInstance();
        context = BaseActivity.this;
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        loadingDialog = DialogUtils.createLoadingDialog(this);
        spUtil = settings = app.getSettings();
        // createPresenter receives the current field, null unless a subclass set it earlier, and
        // its result is stored in both presenter fields.
        mPresenter = presenter = createPresenter(presenter);
        if (presenter != null) {
            presenter.attachView(this);
            setPresenter(presenter);
        }
        // Runs before ButterKnife binding, so bound views are not yet set inside initLayout.
        initLayout();
        recordEmptyView = View.inflate(this, R.layout.record_empty_view, null);
        optionalEmptyView = View.inflate(this, R.layout.empty_view_optional, null);
        unbinder = ButterKnife.bind(this);
        // The layout must hold a TitleView with id title by now, or setLeftButton throws;
        // initLayout is the last subclass hook before this.
        titleView = findViewById(R.id.title);

        // The title's left button closes this activity.
        titleView.setLeftButton(new TitleView.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // initView runs after binding and title setup, so bound views and titleView are available
        // inside it.
        initView();
        if (presenter != null)
            onPresenterCreated(presenter);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy so it does not outlive the
        // activity's window; setRefreshing and hideLoading2 check for null afterwards.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        loadingDialog = null;
        uiHelper.remove(this);
        super.onDestroy();
        if (presenter != null) {
            // Clearing happens only if createPresenter produced a presenter.
            presenter.clear();
        }
        unbinder.unbind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause time is recorded when the pattern check is on, or when background lock was turned
        // off through setBackgroundLockEnabled; onResume compares against it.
        if (patternCheckEnabled || !backgroundLockEnabled)
            app.setLastPauseTime(System.currentTimeMillis());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to PermissionHelper first, then to the superclass so fragments still receive
        // them.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Locks only when the gesture setting equals cancel_gestures, the check is on, and
        // more than 60000 ms passed since the last pause. On first launch lastPauseTime is 0, so
        // the gap is always larger.
        if (settings.getGesture().equals(getResources().getString(R.string.cancel_gestures))
                && patternCheckEnabled
                && (System.currentTimeMillis() - app.getLastPauseTime() > 60000)) {
            checkGestureLock();
            // Fingerprint verification is started in addition to the gesture check when enabled in
            // settings.
            if (settings.isFingerprint())
                LockUtils.verifyFingerprint(this);
        }
    }

    /**
     * Default returns its argument unchanged; subclasses override it to build their presenter.
     */
    protected P createPresenter(P presenter) {
        return presenter;
    }

    @Override
    public void hideLoading2() {
        // Counterpart of setRefreshing(true); does nothing when the dialog is null or hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }


    @Override
    public void showMessage(String msg) {
        // A message equal to the net_error string is dropped silently; any other text is shown as
        // a toast.
        if (!getString(R.string.net_error).equals(msg)) {
            ToastUtil.showToastMessage(msg);
        }
    }

    @Override
    public void hideKeyboard() {
    }

    public void navigateTo(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    /**
     * LoadHtmlActivity receives the page address and title under the extras url and title.
     */
    public void openUrl(String url, String title) {
        Intent intent = new Intent(this, LoadHtmlActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
