/*
 * Gives typed access to the four views of the activity_custom_name layout: a description text, a
 * next button, a text input layout and a toolbar, under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind, which looks each view up by id in a fixed order and constructs
 * the holder only once all four are found. The first id that is not found ends the lookup and is
 * reported by its resource name.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import global.kinder.R;

public final class ActivityCustomNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityCustomNameDescription;

  @NonNull
  public final Button activityCustomNameNextBtn;

  @NonNull
  public final TextInputLayout activityCustomNameTextInput;

  @NonNull
  public final Toolbar activityCustomNameToolbar;

  private ActivityCustomNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityCustomNameDescription, @NonNull Button activityCustomNameNextBtn,
      @NonNull TextInputLayout activityCustomNameTextInput, @NonNull Toolbar activityCustomNameToolbar) {
    this.rootView = rootView;
    this.activityCustomNameDescription = activityCustomNameDescription;
    this.activityCustomNameNextBtn = activityCustomNameNextBtn;
    this.activityCustomNameTextInput = activityCustomNameTextInput;
    this.activityCustomNameToolbar = activityCustomNameToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView that follows is the only attach
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, while id
    // still holds the id just tried, which the message below reports. For example, if the
    // description is found but the next button is not, id equals
    // R.id.activity_custom_name_next_btn when the break happens.
    missingId: {
      id = R.id.activity_custom_name_description;
      TextView activityCustomNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameDescription == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_next_btn;
      Button activityCustomNameNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameNextBtn == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_text_input;
      TextInputLayout activityCustomNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameTextInput == null) {
        break missingId;
      }

      id = R.id.activity_custom_name_toolbar;
      Toolbar activityCustomNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomNameToolbar == null) {
        break missingId;
      }

      return new ActivityCustomNameBinding((ConstraintLayout) rootView,
          activityCustomNameDescription, activityCustomNameNextBtn, activityCustomNameTextInput,
          activityCustomNameToolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the absent view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
