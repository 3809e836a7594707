/*
 * Fragment counterpart of the base screen. onAttach keeps the host activity, and onCreate builds
 * the presenter, loading dialog and empty views. onCreateView inflates the layout id, and
 * onViewCreated binds views, attaches the presenter and calls initData, then onPresenterCreated.
 * The view-scoped parts are torn down in onDestroyView and rebuilt on the next onViewCreated,
 * while the presenter lives until onDestroy.
 */
package com.lorvino.android.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvino.android.R;
import com.vallavo.common.ui.DialogUtils;
import com.vallavo.common.ui.UserPrefs;
import com.vallavo.common.view.ToastUtil;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.NetworkUtils;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P presenter;//MVP的P
    protected P mPresenter;
    protected MyApplication app;
    protected UserPrefs settings;
    protected UserPrefs spUtil;
    /**
     * Kept from onAttach so the loading dialog and getHostActivity work even when getActivity
     * returns null.
     */
    private FragmentActivity hostActivity;

    protected View recordEmptyView;//Empty view for records
    protected View optionalEmptyView;//Empty view for optional
    protected Dialog loadingDialog;

    protected abstract void initData();

    /**
     * The layout to inflate; screens that override getContentViewLayoutID instead get it from here.
     */
    protected int getLayoutId() {
        return getContentViewLayoutID();
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    /**
     * Called in onViewCreated after initData, once the presenter is attached.
     */
    protected void onPresenterCreated(P presenter) {
    }

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    private Unbinder unbinder;

    public void showNoNetwork() {
        ToastUtil.showToast(getString(R.string.no_network));
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Shows only: false, a null dialog or one already showing is ignored.
        if(isRefreshing&&(loadingDialog!=null&&!loadingDialog.isShowing()))
            loadingDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a FragmentActivity makes this cast throw ClassCastException.
        hostActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here but attached only in onViewCreated, once a view exists.
        mPresenter = presenter = createPresenter(presenter);
        loadingDialog = DialogUtils.createLoadingDialog(hostActivity);
        app = MyApplication.getInstance();
        spUtil = settings = app.getSettings();
        recordEmptyView = View.inflate(getActivity(), R.layout.record_empty_view, null);
        optionalEmptyView = View.inflate(getActivity(), R.layout.empty_view_optional, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 means no layout and falls back to the superclass; inflating with a null
        // parent leaves the root's layout_ attributes unapplied.
        if (getLayoutId() != 0)
            return inflater.inflate(getLayoutId(), null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared and nulled, so any later onViewCreated skips attaching a presenter.
        if(presenter!=null) {
            presenter.clear();
            presenter=null;
        }
    }

    @Override
    public void onDestroyView() {
        if(loadingDialog!=null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // Nulled so onViewCreated builds a new dialog when the view is recreated, for example from
        // the back stack.
        loadingDialog=null;
        super.onDestroyView();
        unbinder.unbind();
        if(presenter!=null &&presenter.isViewAttached()){
            // Detached but kept, so onViewCreated can re-attach the same presenter to the new
            // view.
            presenter.detachView(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so initData and the presenter callbacks see bound views.
        unbinder = ButterKnife.bind(this, view);
        if (loadingDialog == null)
            loadingDialog = DialogUtils.createLoadingDialog(hostActivity);
        if (presenter != null) {
            presenter.attachView(this);
            setPresenter(presenter);
        }
        initData();
        if (presenter != null)
            onPresenterCreated(presenter);
    }
    protected P createPresenter(P presenter) {
        return presenter;
    }

    @Override
    public void hideLoading2() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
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
    public void showNetworkError() {

    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are skipped.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.showToastMessage(msg);
    }

    @Override
    public void hideKeyboard() {
    }

    protected void finishHost() {
        if (getActivity() != null)
            getActivity().finish();
    }

    public FragmentActivity getHostActivity() {
        // Falls back to the activity stored in onAttach when the fragment is no longer attached.
        FragmentActivity activity = super.getActivity();
        if (activity == null)
            activity = hostActivity;
        return activity;
    }

    public boolean isNetworkAvailable() {
        // Delegates to NetworkUtils with the current activity.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            return false;
        }
        return true;
    }

    public void navigateToAndFinish(Class<?> target, boolean isFinish) {
        startActivity(new Intent(getActivity(), target));
        // The host activity is finished only when isFinish is true, after the new screen is
        // started.
        if (isFinish)
            getActivity().finish();
    }

    public void navigateTo(Class<?> target) {
        startActivity(new Intent(getActivity(), target));
    }
}
