/*
 * Holds the views of the button_select_first_letter layout: a ConstraintLayout root with one image
 * child and one text child, so callers can use them without looking them up again. Both inflate
 * overloads end in bind. bind finds each child by id and builds the instance through the private
 * constructor. If a child is missing, bind throws a NullPointerException that names it.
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

public final class ButtonSelectFirstLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonSelectFirstLetterImage;

  @NonNull
  public final TextView buttonSelectFirstLetterText;

  private ButtonSelectFirstLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonSelectFirstLetterImage,
      @NonNull TextView buttonSelectFirstLetterText) {
    this.rootView = rootView;
    this.buttonSelectFirstLetterImage = buttonSelectFirstLetterImage;
    this.buttonSelectFirstLetterText = buttonSelectFirstLetterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSelectFirstLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSelectFirstLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view. Attaching is done separately, so bind always receives the inflated root
    // and not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.button_select_first_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSelectFirstLetterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each break skips the return and goes to the throw, with id still holding the last id tried.
    // For example, if the image is found but the text is not, the message names
    // button_select_first_letter_text.
    missingId: {
      id = R.id.button_select_first_letter_image;
      ImageView buttonSelectFirstLetterImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFirstLetterImage == null) {
        break missingId;
      }

      id = R.id.button_select_first_letter_text;
      TextView buttonSelectFirstLetterText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFirstLetterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ButtonSelectFirstLetterBinding((ConstraintLayout) rootView,
          buttonSelectFirstLetterImage, buttonSelectFirstLetterText);
    }
    // getResourceName turns the int id into a readable package:id/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
