/*
 * Connects BabyInformationFragment's annotated fields and click handlers to the views in an
 * inflated layout, and undoes that later. The constructor finds each required view in the source
 * view and assigns it to the fragment's public field. For each clickable view it also keeps a
 * reference and installs a debouncing listener that forwards the click to the fragment. unbind()
 * may be called at most once, after construction; it clears the fragment's fields and detaches
 * every listener that the constructor installed.
 */
package global.kinder.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import global.kinder.R;

public class BabyInformationFragment_ViewBinding implements Unbinder {
  public BabyInformationFragment target;

  public View view2131296543;

  public View view2131296544;

  public View view2131296545;

  public View view2131296321;

  @UiThread
  public BabyInformationFragment_ViewBinding(final BabyInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // All three radio buttons share onRadioClick, which receives the clicked view and picks the
    // gender from that view's id.
    view = Utils.findRequiredView(source, R.id.radioGenderFemale, "field 'genderFemale' and method 'onRadioClick'");
    target.genderFemale = Utils.castView(view, R.id.radioGenderFemale, "field 'genderFemale'", RadioButton.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioGenderMale, "field 'genderMale' and method 'onRadioClick'");
    target.genderMale = Utils.castView(view, R.id.radioGenderMale, "field 'genderMale'", RadioButton.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioGenderUnknown, "field 'genderUnknown' and method 'onRadioClick'");
    target.genderUnknown = Utils.castView(view, R.id.radioGenderUnknown, "field 'genderUnknown'", RadioButton.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioClick(p0);
      }
    });
    // The surname field and its container only get fields and no listener; findRequiredViewAsType
    // finds and casts the view in one step.
    target.surname = Utils.findRequiredViewAsType(source, R.id.input_baby_surname, "field 'surname'", EditText.class);
    target.surnameContainer = Utils.findRequiredViewAsType(source, R.id.baby_surname_container, "field 'surnameContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.action_update, "field 'updateBtn' and method 'onUpdate'");
    target.updateBtn = Utils.castView(view, R.id.action_update, "field 'updateBtn'", Button.class);
    view2131296321 = view;
    // The update button ignores the clicked view and calls onUpdate() with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyInformationFragment target = this.target;
    // Because target is cleared on the first call, a second unbind() throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderFemale = null;
    target.genderMale = null;
    target.genderUnknown = null;
    target.surname = null;
    target.surnameContainer = null;
    target.updateBtn = null;

    // Removing the listeners from the kept views means they no longer hold the captured reference
    // back to the fragment.
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
