/*
 * Holds the views of the button_select_max_length layout: a ConstraintLayout root with one image
 * child and one text child. The inflate overloads inflate the layout, attach it only on request,
 * and pass it to bind. bind finds each child by id, builds the instance, and throws a
 * NullPointerException that names the first child it cannot find.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class ButtonSelectMaxLengthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonSelectMaxLengthImage;

  @NonNull
  public final TextView buttonSelectMaxLengthText;

  private ButtonSelectMaxLengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonSelectMaxLengthImage, @NonNull TextView buttonSelectMaxLengthText) {
    this.rootView = rootView;
    this.buttonSelectMaxLengthImage = buttonSelectMaxLengthImage;
    this.buttonSelectMaxLengthText = buttonSelectMaxLengthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSelectMaxLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSelectMaxLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view, so bind sees the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.button_select_max_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSelectMaxLengthBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The image is looked up before the text. If both are missing, only the image id reaches the
    // error message, because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.button_select_max_length_image;
      ImageView buttonSelectMaxLengthImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectMaxLengthImage == null) {
        break missingId;
      }

      id = R.id.button_select_max_length_text;
      TextView buttonSelectMaxLengthText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectMaxLengthText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type in the layout fails here
      // and not at lookup.
      return new ButtonSelectMaxLengthBinding((ConstraintLayout) rootView,
          buttonSelectMaxLengthImage, buttonSelectMaxLengthText);
    }
    // When the break comes after the second lookup, id holds button_select_max_length_text, and
    // the message reads "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
