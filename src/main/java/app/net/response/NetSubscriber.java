/*
 * Base RxJava subscriber that ties a request's lifecycle to a BaseView. On start it shows the
 * refreshing indicator, unless the network is down, in which case it goes straight to the
 * completed state. On completion or error it hides loading and shows the empty view. An
 * ApiException then gets code-specific feedback, while a raw BusinessException goes to an
 * overridable hook. The optional Callback runs after every error but not on completion.
 */
package app.net.response;

import com.obvivia.framework.R;

import rx.Subscriber;

import app.config.AppContext;
import app.mvp.BaseView;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

/**
 * Subscriber回调基类
 */
public abstract class NetSubscriber<T> extends Subscriber<T>
{
    /**
     * May be null, in which case every view call is skipped.
     */
    private BaseView loadingView;
    private boolean showLoading;
    private boolean cancelable;
    private Callback callback;
    /**
     * Defaults to true in the first two constructors; only the four-argument one can turn it off.
     */
    private boolean showErrorToast = true;

    public NetSubscriber(BaseView view)
    {
        loadingView = view;
        showLoading = true;
        cancelable = true;
    }

    public NetSubscriber(BaseView view, boolean show)
    {
        loadingView = view;
        showLoading = show;
        cancelable = true;
    }

    public NetSubscriber(BaseView view, boolean show, boolean cancelable, boolean showErrorToast)
    {
        loadingView = view;
        showLoading = show;
        this.cancelable = cancelable;
        this.showErrorToast = showErrorToast;
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onCompleted()
    {
        if (loadingView != null)
        {
            loadingView.hideLoading2();
            loadingView.showEmpty();
        }
    }

    @Override
    public void onError(Throwable e)
    {
        if (loadingView != null)
        {
            loadingView.hideLoading2();
            loadingView.showEmpty();
            if (e instanceof ApiException)
            {
                ApiException apiException = (ApiException) e;
                // Code 9090 skips all view feedback and logging; the callback still runs.
                if (apiException.code != 9090)
                {
                    // These two checks stand apart from the chain below, so 412 and 111 also reach
                    // the final else, showing the message and hiding the keyboard.
                    if (412 == apiException.code)
                    {
                        loadingView.showLoading2();
                    }
                    if (111 == apiException.code)
                    {
                        loadingView.showError();
                    }
                    if (9999 == apiException.code)
                    {
                        loadingView.showNetworkError();
                    }
                    else if (200 == apiException.code || 0 == apiException.code || 1003 == apiException.code)
                    {
                        loadingView.showEmpty();
                    }
                    else if (1006 == apiException.code)
                    {
                        if (showErrorToast)
                        {
                            loadingView.showMessage(ResourceUtils.getString(R.string.net_busy));
                        }
                    }
                    else
                    {
                        if (showErrorToast)
                        {
                            loadingView.showMessage(apiException.message);
                        }
                        loadingView.hideKeyboard();
                    }
                    LogUtils.log("NetSubscriber -> " + apiException.message + " status -> " + apiException.code);
                }
            }
            else if (e instanceof BusinessException)
            {
                onBusinessError((BusinessException) e);
            }
        }
        if (callback != null)
        {
            callback.onFinished();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // When offline, onCompleted runs at once, so the view lands in the empty state and no
        // refreshing indicator is shown.
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext()))
        {
            onCompleted();
            return;
        }
        if (showLoading && loadingView != null)
        {
            loadingView.setRefreshing(cancelable);
        }
    }

    /**
     * Empty hook, reached only when onError receives a BusinessException itself and a view is set.
     */
    protected void onBusinessError(BusinessException e)
    {

    }

    public interface Callback
    {
        void onFinished();
    }
}
