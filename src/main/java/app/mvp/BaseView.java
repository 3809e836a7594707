package app.mvp;

/**
 * Basic methods shared by all views
 */
public interface BaseView extends MvpView {

    /**
     * Show progress bar
     */
    void showLoading2();

    /**
     * Show an error message
     * @param message A string representing an error.
     */
    void showMessage(String message);

    /**
     * Set refreshing state
     */
    void setRefreshing(boolean refreshing);


    /**
     * hide progress bar
     */
    void hideLoading2();

    /**
     * 返回nothing
     */
    void showEmpty();


    /**
     * 服务中错误
     */
    void showError();

    /**
     * 无网络
     */
    void showNetworkError();
    /**
     * 隐藏键盘
     */
    void hideKeyboard();

}
