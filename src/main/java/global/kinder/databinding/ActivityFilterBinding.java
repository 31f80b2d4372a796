/*
 * Binds the activity_filter layout: a ConstraintLayout root holding a billing message and its
 * container, a toolbar, a RecyclerView, a ScrollView, a SelectGenderButton, and two included
 * button layouts that get their own nested binding objects. inflate builds the tree and calls
 * bind, which checks each id in turn and, for the two included layouts, hands the found view to
 * that layout's own bind. The holder is built only after all eight lookups succeed.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;
import global.kinder.filter.view.SelectGenderButton;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingMessage;

  @NonNull
  public final RelativeLayout billingMessageContainer;

  /**
   * Not a view but a nested binding for an included layout; the included views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ButtonSelectFirstLetterBinding buttonSelectFirstLetter;

  @NonNull
  public final ButtonSelectMaxLengthBinding buttonSelectMaxLength;

  @NonNull
  public final Toolbar nameFilterToolbar;

  @NonNull
  public final RecyclerView nameFiltersRecyclerView;

  @NonNull
  public final ScrollView nameFiltersScrollView;

  /**
   * A custom view type from the filter package; the lookup result is cast to it at assignment, so
   * a different view type under this id throws ClassCastException.
   */
  @NonNull
  public final SelectGenderButton selectGenderButton;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billingMessage, @NonNull RelativeLayout billingMessageContainer,
      @NonNull ButtonSelectFirstLetterBinding buttonSelectFirstLetter,
      @NonNull ButtonSelectMaxLengthBinding buttonSelectMaxLength,
      @NonNull Toolbar nameFilterToolbar, @NonNull RecyclerView nameFiltersRecyclerView,
      @NonNull ScrollView nameFiltersScrollView, @NonNull SelectGenderButton selectGenderButton) {
    this.rootView = rootView;
    this.billingMessage = billingMessage;
    this.billingMessageContainer = billingMessageContainer;
    this.buttonSelectFirstLetter = buttonSelectFirstLetter;
    this.buttonSelectMaxLength = buttonSelectMaxLength;
    this.nameFilterToolbar = nameFilterToolbar;
    this.nameFiltersRecyclerView = nameFiltersRecyclerView;
    this.nameFiltersScrollView = nameFiltersScrollView;
    this.selectGenderButton = selectGenderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step; attaching happens in the addView
    // call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the exception code after it, with id left at
    // the id that failed.
    missingId: {
      id = R.id.billingMessage;
      TextView billingMessage = ViewBindings.findChildViewById(rootView, id);
      if (billingMessage == null) {
        break missingId;
      }

      id = R.id.billingMessageContainer;
      RelativeLayout billingMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingMessageContainer == null) {
        break missingId;
      }

      id = R.id.button_select_first_letter;
      View view_buttonSelectFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (view_buttonSelectFirstLetter == null) {
        break missingId;
      }
      // The included view is checked for null before delegating, so an absent include is reported
      // here under its own id; if the nested bind throws, the ids that follow are never looked up.
      ButtonSelectFirstLetterBinding buttonSelectFirstLetter = ButtonSelectFirstLetterBinding.bind(view_buttonSelectFirstLetter);

      id = R.id.button_select_max_length;
      View view_buttonSelectMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (view_buttonSelectMaxLength == null) {
        break missingId;
      }
      ButtonSelectMaxLengthBinding buttonSelectMaxLength = ButtonSelectMaxLengthBinding.bind(view_buttonSelectMaxLength);

      id = R.id.nameFilter_toolbar;
      Toolbar nameFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterToolbar == null) {
        break missingId;
      }

      id = R.id.nameFiltersRecyclerView;
      RecyclerView nameFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nameFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameFiltersScrollView;
      ScrollView nameFiltersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nameFiltersScrollView == null) {
        break missingId;
      }

      id = R.id.select_gender_button;
      SelectGenderButton selectGenderButton = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderButton == null) {
        break missingId;
      }

      // All eight lookups returned non-null to reach here; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityFilterBinding((ConstraintLayout) rootView, billingMessage,
          billingMessageContainer, buttonSelectFirstLetter, buttonSelectMaxLength,
          nameFilterToolbar, nameFiltersRecyclerView, nameFiltersScrollView, selectGenderButton);
    }
    // For example, if nameFiltersScrollView is absent, id is R.id.nameFiltersScrollView and the
    // message ends with its entry name, id/nameFiltersScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
