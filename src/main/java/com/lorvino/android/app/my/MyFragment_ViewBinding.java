/*
 * Connects MyFragment to its inflated layout: the constructor looks up each required view by id in
 * source, casts it into the fragment's field, and hooks clickable rows to the fragment's handler
 * methods. Each handler is wrapped in a DebouncingOnClickListener, so rapid repeat taps are
 * dropped. Views with listeners are also kept in this object's own fields so unbind can detach
 * them later. unbind is meant to run once after the constructor: it clears the fragment's fields
 * and listeners, and a second call throws.
 */
package com.lorvino.android.app.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.CommonValueItemView;
import com.vallavo.common.widget.StateButton;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null check there is how a second unbind is caught.
   */
  private MyFragment target;

  /**
   * Clickable views are held here as well as in the fragment because item_invited, item_notive and
   * item_contact have no fragment field but still need their listeners removed.
   */
  private View itemSecurityCenterView;
  private View itemAuthView;
  private View itemAboutView;
  private View itemUpdateView;
  private View logoutView;
  private View itemLanguageView;
  private View invitedView;
  private View notiveView;
  private View contactView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error when the id is missing. A layout that lacks any
    // of these ids therefore fails here, not later with a null field.
    view = Utils.findRequiredView(source, R.id.item_security_center, "field 'itemSecurityCenter' and method 'setClickSecurityCenter'");
    // castView checks the view against CommonValueItemView, so a layout that uses another widget
    // for this id fails at bind time.
    target.itemSecurityCenter = Utils.castView(view, R.id.item_security_center, "field 'itemSecurityCenter'", CommonValueItemView.class);
    itemSecurityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickSecurityCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_auth, "field 'itemAuth' and method 'setClickAuth'");
    target.itemAuth = Utils.castView(view, R.id.item_auth, "field 'itemAuth'", CommonValueItemView.class);
    itemAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about, "field 'itemAbout' and method 'setClickAbout'");
    target.itemAbout = Utils.castView(view, R.id.item_about, "field 'itemAbout'", CommonValueItemView.class);
    itemAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'item_update' and method 'setClickUpdate'");
    target.item_update = Utils.castView(view, R.id.item_update, "field 'item_update'", CommonValueItemView.class);
    itemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickUpdate();
      }
    });
    // Views with no listener go straight into the field through findRequiredViewAsType and need
    // nothing kept for unbind.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", StateButton.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_language, "field 'itemLanguage' and method 'setItemLanguage'");
    target.itemLanguage = Utils.castView(view, R.id.item_language, "field 'itemLanguage'", CommonValueItemView.class);
    itemLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setItemLanguage();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tvUid, "field 'tvUid'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", ToggleButton.class);
    // These three rows are looked up only for their clicks, because the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.item_invited, "method 'invited'");
    invitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invited();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_notive, "method 'notive'");
    notiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notive();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_contact, "method 'setClickContact'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickContact();
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // this.target is cleared before anything else, so any later call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSecurityCenter = null;
    target.itemAuth = null;
    target.itemAbout = null;
    target.item_update = null;
    target.tvEmail = null;
    target.logout = null;
    target.itemLanguage = null;
    target.tvTitle = null;
    target.tvUid = null;
    target.tvLevel = null;
    target.ivLevel = null;
    target.toggle = null;

    // The listeners are removed so these views stop holding the anonymous listeners, which reach
    // the fragment through the captured target.
    itemSecurityCenterView.setOnClickListener(null);
    itemSecurityCenterView = null;
    itemAuthView.setOnClickListener(null);
    itemAuthView = null;
    itemAboutView.setOnClickListener(null);
    itemAboutView = null;
    itemUpdateView.setOnClickListener(null);
    itemUpdateView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    itemLanguageView.setOnClickListener(null);
    itemLanguageView = null;
    invitedView.setOnClickListener(null);
    invitedView = null;
    notiveView.setOnClickListener(null);
    notiveView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
