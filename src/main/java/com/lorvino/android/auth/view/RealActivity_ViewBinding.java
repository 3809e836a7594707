/*
 * Binds RealActivity's annotated fields to views found under a source view, and sends clicks on
 * five of those views to the activity's handlers. Views that carry only a field are looked up and
 * cast in one call. Views that also carry a handler are looked up, cast, kept in a private field,
 * and given a DebouncingOnClickListener. unbind clears the activity's fields and detaches those
 * listeners. It can run once; a second call throws IllegalStateException.
 */
package com.lorvino.android.auth.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.CommonValueItemView;
import com.vallavo.common.widget.StateButton;

public class RealActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private RealActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners from the same objects it
   * attached them to.
   */
  private View genderView;
  private View birthdayView;
  private View idStartTimeView;
  private View idEndTimeView;
  private View nextView;

  public RealActivity_ViewBinding(final RealActivity target, View source) {
    this.target = target;

    // The description string is used in the error that ButterKnife raises when the id is missing
    // or the view has another type.
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'etSurname'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Looked up once and then cast, so the same view object gets both the field and the listener.
    View view = Utils.findRequiredView(source, R.id.item_gender, "field 'itemGender' and method 'setClickGender'");
    target.itemGender = Utils.castView(view, R.id.item_gender, "field 'itemGender'", CommonValueItemView.class);
    genderView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // being handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickGender();
      }
    });
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_birthday, "field 'itemBirthday' and method 'setClickBirthday'");
    target.itemBirthday = Utils.castView(view, R.id.item_birthday, "field 'itemBirthday'", CommonValueItemView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickBirthday();
      }
    });
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_id_start_time, "field 'itemIdStartTime' and method 'setIdStartTime'");
    target.itemIdStartTime = Utils.castView(view, R.id.item_id_start_time, "field 'itemIdStartTime'", CommonValueItemView.class);
    idStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIdStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_id_end_time, "field 'itemIdEndTime' and method 'setIdEndTime'");
    target.itemIdEndTime = Utils.castView(view, R.id.item_id_end_time, "field 'itemIdEndTime'", CommonValueItemView.class);
    idEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIdEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", StateButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the member before clearing, so a repeated unbind reaches
    // the guard and throws.
    RealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding.
    target.etSurname = null;
    target.etName = null;
    target.itemGender = null;
    target.etCountry = null;
    target.etPostcode = null;
    target.etAddress = null;
    target.etPhone = null;
    target.itemBirthday = null;
    target.etIdNumber = null;
    target.itemIdStartTime = null;
    target.itemIdEndTime = null;
    target.btnNext = null;

    // Each anonymous listener holds a reference to target, so removing it also releases the
    // activity from the view.
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    idStartTimeView.setOnClickListener(null);
    idStartTimeView = null;
    idEndTimeView.setOnClickListener(null);
    idEndTimeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
