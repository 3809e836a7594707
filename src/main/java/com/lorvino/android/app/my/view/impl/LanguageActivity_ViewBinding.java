/*
 * Binds the six language check boxes of a LanguageActivity. For each id it finds the required
 * view, casts it into the activity's CheckBox field, keeps the raw view, and attaches a debounced
 * click listener that calls the matching handler. unbind nulls the fields, detaches all six
 * listeners, and rejects a second call. The stored raw views mirror the activity fields, so unbind
 * can still reach the views after the activity's references are cleared.
 */
package com.lorvino.android.app.my.view.impl;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * These are kept apart from target's fields because unbind nulls those first, while these still
   * reference the views when their listeners are removed.
   */
  private View viewCbChinese;

  private View viewCbEnglish;

  private View viewCbSystem;

  private View viewCbHkChinese;

  private View viewCbTwChinese;

  private View viewCbRussian;

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a CheckBox, fails here at binding time with a
    // description naming both the field and the handler.
    view = Utils.findRequiredView(source, R.id.cb_chinese, "field 'cbChinese' and method 'chinese'");
    target.cbChinese = Utils.castView(view, R.id.cb_chinese, "field 'cbChinese'", CheckBox.class);
    viewCbChinese = view;
    // Each listener captures the constructor's final target rather than this.target, so it keeps
    // calling the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chinese();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_english, "field 'cbEnglish' and method 'english'");
    target.cbEnglish = Utils.castView(view, R.id.cb_english, "field 'cbEnglish'", CheckBox.class);
    viewCbEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.english();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_tw_chinese, "field 'cbTwChinese' and method 'twChinese'");
    target.cbTwChinese = Utils.castView(view, R.id.cb_tw_chinese, "field 'cbTwChinese'", CheckBox.class);
    viewCbTwChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twChinese();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_system, "field 'cbSystem' and method 'setCbSystem'");
    target.cbSystem = Utils.castView(view, R.id.cb_system, "field 'cbSystem'", CheckBox.class);
    viewCbSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCbSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_hk_chinese, "field 'cbHkChinese' and method 'hkChinese'");
    target.cbHkChinese = Utils.castView(view, R.id.cb_hk_chinese, "field 'cbHkChinese'", CheckBox.class);
    viewCbHkChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hkChinese();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_russian, "field 'cbRussian' and method 'russian'");
    target.cbRussian = Utils.castView(view, R.id.cb_russian, "field 'cbRussian'", CheckBox.class);
    viewCbRussian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.russian();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // Without this check, a second call would hit a NullPointerException on the view fields that
    // the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChinese = null;
    target.cbEnglish = null;
    target.cbTwChinese = null;
    target.cbSystem = null;
    target.cbHkChinese = null;
    target.cbRussian = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views stop
    // referencing it through them.
    viewCbChinese.setOnClickListener(null);
    viewCbChinese = null;
    viewCbEnglish.setOnClickListener(null);
    viewCbEnglish = null;
    viewCbTwChinese.setOnClickListener(null);
    viewCbTwChinese = null;
    viewCbSystem.setOnClickListener(null);
    viewCbSystem = null;
    viewCbHkChinese.setOnClickListener(null);
    viewCbHkChinese = null;
    viewCbRussian.setOnClickListener(null);
    viewCbRussian = null;
  }
}
