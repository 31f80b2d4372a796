/*
 * Holds the button_select_gender layout's single image view. Unlike the other inflate methods
 * here, inflate adds the layout directly into a required parent and then binds that parent. The
 * returned root is therefore the parent itself, and the image is found among the parent's
 * descendants.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class ButtonSelectGenderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonSelectGenderImage;

  private ButtonSelectGenderBinding(@NonNull View rootView,
      @NonNull ImageView buttonSelectGenderImage) {
    this.rootView = rootView;
    this.buttonSelectGenderImage = buttonSelectGenderImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSelectGenderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Only one lookup can fail, so when the block breaks, the message always names
    // button_select_gender_image.
    missingId: {
      id = R.id.button_select_gender_image;
      ImageView buttonSelectGenderImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectGenderImage == null) {
        break missingId;
      }

      return new ButtonSelectGenderBinding(rootView, buttonSelectGenderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check fails early with a plain "parent" message, since every later step here needs the
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When a non-null root is given and there is no attach flag, LayoutInflater.inflate adds the
    // inflated views to parent itself.
    inflater.inflate(R.layout.button_select_gender, parent);
    return bind(parent);
  }
}
