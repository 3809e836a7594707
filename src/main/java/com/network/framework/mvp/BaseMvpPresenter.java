/*
 * Presenter base that binds BasePresenter's view type to IMvpView and adds nothing more.
 */
package com.network.framework.mvp;

import app.mvp.BasePresenter;

public abstract class BaseMvpPresenter<V extends IMvpView> extends BasePresenter<V> {
}
