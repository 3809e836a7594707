/*
 * Two view callbacks: one receives a GoogleAuthModel to show, the other signals that
 * authentication finished.
 */
package com.lorvino.android.app.my.view.impl;

import com.lorvino.models.my.GoogleAuthModel;

import app.mvp.BaseView;

public interface GoogleAuthView extends BaseView {
  void showGoogleAuth(GoogleAuthModel model);

  void onAuthComplete();
}
