/*
 * Holds typed references to the views of the activity_custom_name_select_gender layout: boy and
 * girl image buttons with their labels, a description, a next button and a toolbar, under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up all seven
 * views by id, one after another, and builds the holder only if every lookup succeeds. When one
 * lookup fails, the remaining ids are never queried and the exception names only that first
 * failing id.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class ActivityCustomNameSelectGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The boy and girl choices are ImageViews, not Buttons; the assignment in bind throws
   * ClassCastException if the layout holds another view type under these ids.
   */
  @NonNull
  public final ImageView activityCustomNameSelectGenderBoyBtn;

  @NonNull
  public final TextView activityCustomNameSelectGenderBoyLabel;

  @NonNull
  public final TextView activityCustomNameSelectGenderDescription;

  @NonNull
  public final ImageView activityCustomNameSelectGenderGirlBtn;

  @NonNull
  public final TextView activityCustomNameSelectGenderGirlLabel;

  @NonNull
  public final Button activityCustomNameSelectGenderNextBtn;

  @NonNull
  public final Toolbar activityCustomNameSelectGenderToolbar;

  private ActivityCustomNameSelectGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityCustomNameSelectGenderBoyBtn,
      @NonNull TextView activityCustomNameSelectGenderBoyLabel,
      @NonNull TextView activityCustomNameSelectGenderDescription,
      @NonNull ImageView activityCustomNameSelectGenderGirlBtn,
      @NonNull TextView activityCustomNameSelectGenderGirlLabel,
      @NonNull Button activityCustomNameSelectGenderNextBtn,
      @NonNull Toolbar activityCustomNameSelectGenderToolbar) {
    this.rootView = rootView;
    this.activityCustomNameSelectGenderBoyBtn = activityCustomNameSelectGenderBoyBtn;
    this.activityCustomNameSelectGenderBoyLabel = activityCustomNameSelectGenderBoyLabel;
    this.activityCustomNameSelectGenderDescription = activityCustomNameSelectGenderDescription;
    this.activityCustomNameSelectGenderGirlBtn = activityCustomNameSelectGenderGirlBtn;
    this.activityCustomNameSelectGenderGirlLabel = activityCustomNameSelectGenderGirlLabel;
    this.activityCustomNameSelectGenderNextBtn = activityCustomNameSelectGenderNextBtn;
    this.activityCustomNameSelectGenderToolbar = activityCustomNameSelectGenderToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomNameSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomNameSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when asked, so passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_custom_name_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomNameSelectGenderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: a null result breaks to the code after it, while
    // success at every step returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Order matters for the error message: ids are tried from the boy button first to the
      // toolbar last, so if both the girl label and the toolbar are absent, only the girl label is
      // named.
      id = R.id.activity_custom_name_select_gender_boy_btn;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when none has this id.
      ImageView activityCustomNameSelectGenderBoyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameSelectGenderBoyBtn == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_select_gender_boy_label;
      TextView activityCustomNameSelectGenderBoyLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameSelectGenderBoyLabel == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_select_gender_description;
      TextView activityCustomNameSelectGenderDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameSelectGenderDescription == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_select_gender_girl_btn;
      ImageView activityCustomNameSelectGenderGirlBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameSelectGenderGirlBtn == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_select_gender_girl_label;
      TextView activityCustomNameSelectGenderGirlLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameSelectGenderGirlLabel == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_select_gender_next_btn;
      Button activityCustomNameSelectGenderNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameSelectGenderNextBtn == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_select_gender_toolbar;
      Toolbar activityCustomNameSelectGenderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameSelectGenderToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the layout's own root view; a
      // root of any other type throws ClassCastException.
      return new ActivityCustomNameSelectGenderBinding((ConstraintLayout) rootView,
          activityCustomNameSelectGenderBoyBtn, activityCustomNameSelectGenderBoyLabel,
          activityCustomNameSelectGenderDescription, activityCustomNameSelectGenderGirlBtn,
          activityCustomNameSelectGenderGirlLabel, activityCustomNameSelectGenderNextBtn,
          activityCustomNameSelectGenderToolbar);
    }
    // Reached only through a break, with id holding the last id assigned, which is the first one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
