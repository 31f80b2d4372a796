/*
 * Binds the name card layout, a CardView holding a background image, like and dislike icons with
 * labels, a gender label, an inner LinearLayout, first and last name texts and left and right
 * overlay images. The inflate methods create the card and pass its root to bind, which resolves
 * eleven child views by id and treats the root itself as the card container. A missing id ends the
 * lookups at that view and raises a NullPointerException with its resource name; otherwise one
 * object with all twelve public view fields is returned.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class NameCardViewBinding implements ViewBinding {
  /**
   * Same object as cardContainer; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Not looked up by id: bind casts the root to CardView and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView cardDislikeIcon;

  @NonNull
  public final TextView cardDislikeText;

  @NonNull
  public final TextView cardGender;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView cardLikeIcon;

  @NonNull
  public final TextView cardLikeText;

  /**
   * AppCompatTextView rather than plain TextView, so the layout must declare these views as that
   * type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final AppCompatTextView lastName;

  @NonNull
  public final ImageView leftOverlay;

  @NonNull
  public final ImageView rightOverlay;

  private NameCardViewBinding(@NonNull CardView rootView, @NonNull ImageView backgroundImage,
      @NonNull CardView cardContainer, @NonNull ImageView cardDislikeIcon,
      @NonNull TextView cardDislikeText, @NonNull TextView cardGender,
      @NonNull LinearLayout cardLayout, @NonNull ImageView cardLikeIcon,
      @NonNull TextView cardLikeText, @NonNull AppCompatTextView firstName,
      @NonNull AppCompatTextView lastName, @NonNull ImageView leftOverlay,
      @NonNull ImageView rightOverlay) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardContainer = cardContainer;
    this.cardDislikeIcon = cardDislikeIcon;
    this.cardDislikeText = cardDislikeText;
    this.cardGender = cardGender;
    this.cardLayout = cardLayout;
    this.cardLikeIcon = cardLikeIcon;
    this.cardLikeText = cardLikeText;
    this.firstName = firstName;
    this.lastName = lastName;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NameCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot to a container for the card to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; a true attachToParent then
    // adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.name_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The cast follows only the first lookup, so a root that is not a CardView throws
      // ClassCastException before the remaining ids are checked, while a missing backgroundImage
      // is still reported first.
      CardView cardContainer = (CardView) rootView;

      id = R.id.card_dislike_icon;
      ImageView cardDislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDislikeIcon == null) {
        break missingId;
      }

      id = R.id.card_dislike_text;
      TextView cardDislikeText = ViewBindings.findChildViewById(rootView, id);
      if (cardDislikeText == null) {
        break missingId;
      }

      id = R.id.card_gender;
      TextView cardGender = ViewBindings.findChildViewById(rootView, id);
      if (cardGender == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_like_icon;
      ImageView cardLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardLikeIcon == null) {
        break missingId;
      }

      id = R.id.card_like_text;
      TextView cardLikeText = ViewBindings.findChildViewById(rootView, id);
      if (cardLikeText == null) {
        break missingId;
      }

      id = R.id.firstName;
      AppCompatTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      AppCompatTextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      ImageView leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      ImageView rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      return new NameCardViewBinding((CardView) rootView, backgroundImage, cardContainer,
          cardDislikeIcon, cardDislikeText, cardGender, cardLayout, cardLikeIcon, cardLikeText,
          firstName, lastName, leftOverlay, rightOverlay);
    }
    // Reached only through a break; id names the first view not found, for example card_like_text
    // when every view looked up before it exists but that label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
