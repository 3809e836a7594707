/*
 * View interface that extends MvpView with no added methods; BaseMvpPresenter uses it as its view
 * bound.
 */
package com.network.framework.mvp;

import app.mvp.MvpView;

public interface IMvpView extends MvpView {
}
