/*
 * Binds a filter options layout made of three controls: two nested layouts, for first letter and
 * maximum length, and a gender selection button. The first two are found as views and then wrapped
 * in their own bindings through those bindings' bind methods, so callers reach inner views through
 * the nested objects. The inflate method attaches the layout's content to a required parent and
 * binds the parent. Lookup goes in a fixed order and stops at the first missing child.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;
import global.kinder.filter.SelectGenderButton;

public final class ViewFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field holds a nested binding rather than a view; its own root is the view found under
   * button_select_first_letter.
   */
  @NonNull
  public final ButtonSelectFirstLetterBinding buttonSelectFirstLetter;

  @NonNull
  public final ButtonSelectMaxLengthBinding buttonSelectMaxLength;

  @NonNull
  public final SelectGenderButton selectGenderButton;

  private ViewFilterOptionsBinding(@NonNull View rootView,
      @NonNull ButtonSelectFirstLetterBinding buttonSelectFirstLetter,
      @NonNull ButtonSelectMaxLengthBinding buttonSelectMaxLength,
      @NonNull SelectGenderButton selectGenderButton) {
    this.rootView = rootView;
    this.buttonSelectFirstLetter = buttonSelectFirstLetter;
    this.buttonSelectMaxLength = buttonSelectMaxLength;
    this.selectGenderButton = selectGenderButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterOptionsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.button_select_first_letter;
      // The included layout is looked up as a plain View because its inner views are wired by the
      // nested binding on the next step, not here.
      View buttonSelectFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFirstLetter == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so if a later lookup fails, this
      // object is simply dropped when the exception is thrown.
      ButtonSelectFirstLetterBinding binding_buttonSelectFirstLetter = ButtonSelectFirstLetterBinding.bind(buttonSelectFirstLetter);

      id = R.id.button_select_max_length;
      View buttonSelectMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectMaxLength == null) {
        break missingId;
      }
      ButtonSelectMaxLengthBinding binding_buttonSelectMaxLength = ButtonSelectMaxLengthBinding.bind(buttonSelectMaxLength);

      // The gender control is a custom view type looked up directly, with no nested binding,
      // unlike the two controls before it.
      id = R.id.select_gender_button;
      SelectGenderButton selectGenderButton = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderButton == null) {
        break missingId;
      }

      return new ViewFilterOptionsBinding(rootView, binding_buttonSelectFirstLetter,
          binding_buttonSelectMaxLength, selectGenderButton);
    }
    // The exception reports only this layout's ids; a missing view inside a nested layout is not
    // checked by this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null test enforces at runtime what the @NonNull annotation only declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content is attached to parent, and parent then becomes the root passed to bind.
    inflater.inflate(R.layout.view_filter_options, parent);
    return bind(parent);
  }
}
