/*
 * Keeps one fragment per bottom tab in R.id.fragment_view, all added at once and switched by
 * hiding and showing, with current as the index of the visible one. The tab set is rebuilt
 * whenever the login state it was built for stops matching settings, through onResume, onLogout or
 * a ClearEvent. EventBus registration in initView is paired with unregistration in onDestroy. The
 * subscribers switch tabs, stop or resume app services and hide loading, all in response to events
 * posted elsewhere. The presenter's callbacks fill in the update dialog, the competition entry and
 * the stored identity level.
 */
package com.lorvino.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvino.android.app.assets.view.AssetsFragment;
import com.lorvino.android.app.market.view.MarketFragment;
import com.lorvino.android.app.my.view.My2Fragment;
import com.lorvino.android.app.transaction.TradeFragment;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.event.BooleanFlagEvent;
import com.lorvino.android.event.BooleanResultEvent;
import com.lorvino.android.event.ClearEvent;
import com.lorvino.android.event.DismissEvent;
import com.lorvino.android.event.IntValueEvent;
import com.lorvino.android.event.ResumeEvent;
import com.lorvino.android.upload.presenter.MainPresenter;
import com.lorvino.android.upload.view.MainView;
import com.lorvino.android.utils.AppInfoUtils;
import com.lorvino.android.utils.VersionUtils;
import com.lorvino.android.web.LocalWebFragment;
import com.lorvino.datasource.ApiHost;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.assets.ActivityModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.main.UploadModel;
import com.lorvino.models.my.GoogleAuthModel;
import com.network.framework.update.DownloadingDialog;
import com.vallavo.common.ui.DialogUtils;

import app.image.ImageLoader2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: five tabs (0 market, 1 trade, 2 assets, 3 discovery, 4 me) switched by the
 * bottom bar or an IntValueEvent. At start it checks for an app update, reports the device,
 * checks the H5 pages and shows the running competition's entry.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, My2Fragment.FragmentInteraction {
    /**
     * Index i here is the radio button for fragments[i], so this order must match the array built
     * in initTabs.
     */
    private static final int[] TAB_IDS = {R.id.navigation_market, R.id.navigation_trade, R.id.navigation_assets,
            R.id.navigation_survy, R.id.navigation_user};

    private RadioGroup tabGroup;

    private Fragment[] fragments;
    /**
     * Index of the visible tab; it survives rebuilds, so the same tab comes back after a login or
     * logout.
     */
    private int current;
    /**
     * Login state at the last initTabs, compared in onResume to spot a change made on another
     * screen.
     */
    private boolean tabsLoggedIn;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected MainPresenter createPresenter(MainPresenter presenter) {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        tabGroup = findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id to its tab index; an id not in TAB_IDS changes
                // nothing.
                for (int i = 0; i < TAB_IDS.length; i++)
                    if (TAB_IDS[i] == checkedId) showTab(i);
            }
        });
        initTabs();
        // The subscribers use tabGroup and fragments, and both are ready by this point.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPresenterCreated(MainPresenter presenter) {
        presenter.loadLatestUpdate(null, null, null);
        presenter.reportDevice("");
        presenter.checkH5Update(ServiceUrl.activityInfoUrl, settings);
        presenter.loadActivity();
    }

    /**
     * A login or a logout on a screen above (such as My info) rebuilds the tabs when this one
     * comes back; a logged-in user's identity level is read again for the trade and fiat gates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // For example, a user who logs in on the login screen returns here with isLogin() true and
        // tabsLoggedIn false, so the tabs are rebuilt.
        if (settings.isLogin() != tabsLoggedIn) initTabs();
        // Runs on every resume while logged in; the answer arrives in showAuthLevel.
        if (settings.isLogin()) presenter.loadAuthLevel();
    }

    /**
     * Builds the tab pages anew (at start, after a login or a logout) and shows the current one.
     */
    private void initTabs() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The old fragments are removed in the same transaction that adds the new ones, so the
        // container never holds two sets.
        if (fragments != null) for (Fragment fragment : fragments) ft.remove(fragment);
        fragments = new Fragment[]{new MarketFragment(), TradeFragment.Companion.newInstance(), new AssetsFragment(),
                LocalWebFragment.Companion.newInstance(ApiHost.OPEN_HOST), My2Fragment.Companion.newInstance()};
        // Every page starts hidden; showTab reveals only one.
        for (Fragment fragment : fragments) ft.add(R.id.fragment_view, fragment).hide(fragment);
        // The commit runs immediately, so the fragments are attached before showTab's own
        // transaction. Allowing state loss lets it run even after the state is saved, for example
        // on a ClearEvent delivered while stopped.
        ft.commitNowAllowingStateLoss();
        tabsLoggedIn = settings.isLogin();
        // Here current is usually unchanged, so the same fragment is hidden and then shown; the
        // show comes last and wins.
        showTab(current);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[index])
                .commitNowAllowingStateLoss();
        // The old page's visible hint is cleared only when the tab really changes, so selecting
        // the same tab again keeps it true.
        if (index != current) fragments[current].setUserVisibleHint(false);
        current = index;
        fragments[index].setUserVisibleHint(true);
    }

    @Override
    public void onLogout() {
        initTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(ClearEvent event) {
        initTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTab(IntValueEvent event) {
        // Checking the button fires the group listener, which calls showTab, so the bar and the
        // page stay in step. event.value must be 0 to 4.
        tabGroup.check(TAB_IDS[event.value]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebBack(ResumeEvent event) {
        // A ResumeEvent always goes back to the market tab.
        tabGroup.check(TAB_IDS[0]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackground(BooleanResultEvent event) {
        if (event.background) app.stopServices();
        else app.resumeServices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismiss(DismissEvent event) {
        hideLoading2();
    }

    /**
     * A newer version lights the badges (sticky BooleanFlagEvent) and offers the download; a
     * forced one can't be put off.
     */
    @Override
    public void showUpload(final UploadModel uploadModel) {
        boolean newer = VersionUtils.isNewerVersion(uploadModel.version, AppInfoUtils.getVersionName());
        // The event is sticky, so subscribers that register later still receive the current flag.
        EventBus.getDefault().postSticky(new BooleanFlagEvent(newer));
        // The dot is also hidden when the server version is not newer, clearing any earlier state.
        findViewById(R.id.iv_home_user_dot).setVisibility(newer ? View.VISIBLE : View.GONE);
        // forceUpdate equal to 1 makes the dialog mandatory. Its positive button starts the
        // download, shown in the shared downloading dialog.
        if (newer)
            DialogUtils.showUpdateDialog("v" + uploadModel.version, this, uploadModel.forceUpdate == 1, uploadModel.description,
                    (dialog, which) -> presenter.downloadUpdate(DownloadingDialog.getInstance(this), uploadModel.downloadUrl));
    }

    @Override
    public void showActivity(ActivityModel activityModel) {
        // Unless the model is available, the entry keeps its layout visibility and gets no
        // listener.
        if (!activityModel.available) return;
        ImageView entry = findViewById(R.id.iv_activity);
        entry.setVisibility(View.VISIBLE);
        ImageLoader2.load(activityModel.icon, entry);
        entry.setOnClickListener(v -> {
            // Only an activity that needs a login and a logged-out user go to the login screen;
            // every other case opens the URL.
            if (activityModel.needLogin && !settings.isLogin()) navigateTo(LoginFirstActivity.class);
            else openUrl(activityModel.url, "");
        });
    }

    @Override
    public void showAuthLevel(SelectAuthLevelModel authLevelModel) {
        // Stored in settings so other screens can read the flag without asking the server.
        settings.setAuthSenior(authLevelModel.isAuthSenior);
    }

    @Override
    public void showGoogleAuth(GoogleAuthModel googleAuthModel) {
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
