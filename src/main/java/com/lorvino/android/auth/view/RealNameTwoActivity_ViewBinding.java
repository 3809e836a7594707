/*
 * Wires RealNameTwoActivity's views to its fields by id and routes clicks on seven of them to its
 * handler methods through Butterknife. The constructor looks up each required view in source and
 * casts it to the field's type. For each clickable view it also keeps the view, so unbind can
 * later detach its listener. unbind clears every field and listener set here and may run only once
 * per binding.
 */
package com.lorvino.android.auth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvino.android.R;
import com.vallavo.common.widget.StateButton;

public class RealNameTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private RealNameTwoActivity target;
  /**
   * The seven clickable views, kept only so unbind can remove their listeners.
   */
  private View btnNextView;
  private View itemProfessionView;
  private View cbOthersView;
  private View fundsOthersView;
  private View itemResortTypeView;
  private View itemPropertyView;
  private View itemYearlySalaryView;

  public RealNameTwoActivity_ViewBinding(final RealNameTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has another type, so the layout must contain every one of these views.
    target.rbEmployee = Utils.findRequiredViewAsType(source, R.id.rb_profession_employee, "field 'rbEmployee'", RadioButton.class);
    target.rbSelfEmployee = Utils.findRequiredViewAsType(source, R.id.rb_profession_self_employee, "field 'rbSelfEmployee'", RadioButton.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rb_profession_student, "field 'rbStudent'", RadioButton.class);
    target.rbRetirement = Utils.findRequiredViewAsType(source, R.id.rb_profession_retirement, "field 'rbRetirement'", RadioButton.class);
    target.rbOthers = Utils.findRequiredViewAsType(source, R.id.rb_profession_others, "field 'rbOthers'", RadioButton.class);
    target.fundsOne = Utils.findRequiredViewAsType(source, R.id.funds_one, "field 'fundsOne'", RadioButton.class);
    target.fundsTwo = Utils.findRequiredViewAsType(source, R.id.funds_two, "field 'fundsTwo'", RadioButton.class);
    target.fundsThree = Utils.findRequiredViewAsType(source, R.id.funds_three, "field 'fundsThree'", RadioButton.class);
    // A view that is both a field and a click target is fetched once, then cast for the field and
    // given the listener; the description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.funds_others, "field 'fundsOthers' and method 'setFundsOthers'");
    target.fundsOthers = Utils.castView(view, R.id.funds_others, "field 'fundsOthers'", RadioButton.class);
    fundsOthersView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls into target; unbind removes this listener, so it can't fire after the binding is
        // cleared.
        target.setFundsOthers();
      }
    });
    target.rbYearlySalaryOne = Utils.findRequiredViewAsType(source, R.id.rb_yearly_salary_one, "field 'rbYearlySalaryOne'", RadioButton.class);
    target.rbYearlySalaryTwo = Utils.findRequiredViewAsType(source, R.id.rb_yearly_salary_two, "field 'rbYearlySalaryTwo'", RadioButton.class);
    target.rbYearlySalaryThree = Utils.findRequiredViewAsType(source, R.id.rb_yearly_salary_three, "field 'rbYearlySalaryThree'", RadioButton.class);
    target.rbYearlySalaryFour = Utils.findRequiredViewAsType(source, R.id.rb_yearly_salary_four, "field 'rbYearlySalaryFour'", RadioButton.class);
    // The next button calls target.next on tap.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", StateButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // Of the four checkboxes, only cbOthers gets a click handler, setCbOthers.
    target.cbSavings = Utils.findRequiredViewAsType(source, R.id.cb_savings, "field 'cbSavings'", AppCompatCheckBox.class);
    target.cbWage = Utils.findRequiredViewAsType(source, R.id.cb_wage, "field 'cbWage'", AppCompatCheckBox.class);
    target.cbLegacy = Utils.findRequiredViewAsType(source, R.id.cb_legacy, "field 'cbLegacy'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_others, "field 'cbOthers' and method 'setCbOthers'");
    target.cbOthers = Utils.castView(view, R.id.cb_others, "field 'cbOthers'", AppCompatCheckBox.class);
    cbOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCbOthers();
      }
    });
    target.imgProfession = Utils.findRequiredViewAsType(source, R.id.img_profession, "field 'imgProfession'", ImageView.class);
    // Tapping the profession row calls occupation on the target.
    view = Utils.findRequiredView(source, R.id.item_profession, "field 'itemProfession' and method 'occupation'");
    target.itemProfession = Utils.castView(view, R.id.item_profession, "field 'itemProfession'", RelativeLayout.class);
    itemProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.occupation();
      }
    });
    target.llProfession = Utils.findRequiredViewAsType(source, R.id.ll_profession, "field 'llProfession'", LinearLayout.class);
    target.llProperty = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'llProperty'", LinearLayout.class);
    // The property, resort type and yearly salary rows each call their own handler on tap; resort
    // type's handler is setItemNature.
    view = Utils.findRequiredView(source, R.id.item_property, "field 'itemProperty' and method 'setItemProperty'");
    target.itemProperty = Utils.castView(view, R.id.item_property, "field 'itemProperty'", RelativeLayout.class);
    itemPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setItemProperty();
      }
    });
    target.imgProperty = Utils.findRequiredViewAsType(source, R.id.img_property, "field 'imgProperty'", ImageView.class);
    target.etProfessionOthers = Utils.findRequiredViewAsType(source, R.id.et_profession_others, "field 'etProfessionOthers'", EditText.class);
    target.llResortType = Utils.findRequiredViewAsType(source, R.id.ll_resort_type, "field 'llResortType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_resort_type, "field 'itemResortType' and method 'setItemNature'");
    target.itemResortType = Utils.castView(view, R.id.item_resort_type, "field 'itemResortType'", RelativeLayout.class);
    itemResortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setItemNature();
      }
    });
    target.etProperty = Utils.findRequiredViewAsType(source, R.id.et_property, "field 'etProperty'", EditText.class);
    target.imgResortType = Utils.findRequiredViewAsType(source, R.id.img_resort_type, "field 'imgResortType'", ImageView.class);
    target.etResortTypeOther = Utils.findRequiredViewAsType(source, R.id.et_resort_type_other, "field 'etResortTypeOther'", EditText.class);
    target.llYearlySalary = Utils.findRequiredViewAsType(source, R.id.ll_yearly_salary, "field 'llYearlySalary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_yearly_salary, "field 'itemYearlySalary' and method 'setItemYearlySalary'");
    target.itemYearlySalary = Utils.castView(view, R.id.item_yearly_salary, "field 'itemYearlySalary'", RelativeLayout.class);
    itemYearlySalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setItemYearlySalary();
      }
    });
    target.imgYearlySalary = Utils.findRequiredViewAsType(source, R.id.img_yearly_salary, "field 'imgYearlySalary'", ImageView.class);
  }

  @Override
  public void unbind() {
    RealNameTwoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // The fields are nulled so the activity keeps no references to the released views.
    target.rbEmployee = null;
    target.rbSelfEmployee = null;
    target.rbStudent = null;
    target.rbRetirement = null;
    target.rbOthers = null;
    target.fundsOne = null;
    target.fundsTwo = null;
    target.fundsThree = null;
    target.fundsOthers = null;
    target.rbYearlySalaryOne = null;
    target.rbYearlySalaryTwo = null;
    target.rbYearlySalaryThree = null;
    target.rbYearlySalaryFour = null;
    target.btnNext = null;
    target.cbSavings = null;
    target.cbWage = null;
    target.cbLegacy = null;
    target.cbOthers = null;
    target.imgProfession = null;
    target.itemProfession = null;
    target.llProfession = null;
    target.llProperty = null;
    target.itemProperty = null;
    target.imgProperty = null;
    target.etProfessionOthers = null;
    target.llResortType = null;
    target.itemResortType = null;
    target.etProperty = null;
    target.imgResortType = null;
    target.etResortTypeOther = null;
    target.llYearlySalary = null;
    target.itemYearlySalary = null;
    target.imgYearlySalary = null;

    // The listeners are removed so the views no longer call back into the activity after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    itemProfessionView.setOnClickListener(null);
    itemProfessionView = null;
    cbOthersView.setOnClickListener(null);
    cbOthersView = null;
    fundsOthersView.setOnClickListener(null);
    fundsOthersView = null;
    itemResortTypeView.setOnClickListener(null);
    itemResortTypeView = null;
    itemPropertyView.setOnClickListener(null);
    itemPropertyView = null;
    itemYearlySalaryView.setOnClickListener(null);
    itemYearlySalaryView = null;
  }
}
