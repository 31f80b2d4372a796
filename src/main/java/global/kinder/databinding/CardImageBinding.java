/*
 * Holds the card_image layout, whose LinearLayout root is also exposed as cardLayout, plus two
 * text views for the first and last name. Both inflate paths end in bind, which checks for the two
 * name views by id and throws a NullPointerException naming the first one that is absent.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  private CardImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLayout,
      @NonNull TextView firstName, @NonNull TextView lastName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated on its own and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; it is attached below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // cardLayout is the root itself, cast rather than looked up, so it can never take the
      // missing-id path. getRoot and cardLayout return the same object.
      LinearLayout cardLayout = (LinearLayout) rootView;

      // firstName is checked before lastName. If both are absent, only firstName is reported.
      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // The same root is passed twice: once as the root and once as cardLayout.
      return new CardImageBinding((LinearLayout) rootView, cardLayout, firstName, lastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
