/*
 * Butter Knife binding for LoadHtmlActivity. The constructor finds the webView and progressBar
 * views in source and assigns them to the activity's fields, and unbind sets them back to null.
 */
package com.lorvino.android.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class LoadHtmlActivity_ViewBinding implements Unbinder {
  private LoadHtmlActivity target;

  public LoadHtmlActivity_ViewBinding(LoadHtmlActivity target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has another type, and the quoted field name
    // appears in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadHtmlActivity target = this.target;
    // The target is dropped on the first call, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
