/*
 * Gives typed access to the heart dialog layout: a FrameLayout root with an image, a button, a
 * body text and a title. inflate either creates the layout detached or adds it to a parent when
 * asked, then hands the root to bind. bind finds the four child views by id in a fixed order; if
 * one is absent it stops there and throws a NullPointerException carrying that view's resource
 * name, so no binding with a null field is built.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class KinderHeartDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final Button kinderHeartDialogViewButton;

  @NonNull
  public final TextView kinderHeartDialogViewText;

  @NonNull
  public final TextView kinderHeartDialogViewTitle;

  /**
   * Private; reached only from bind once all four children are found non-null.
   */
  private KinderHeartDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView insideImageview, @NonNull Button kinderHeartDialogViewButton,
      @NonNull TextView kinderHeartDialogViewText, @NonNull TextView kinderHeartDialogViewTitle) {
    this.rootView = rootView;
    this.insideImageview = insideImageview;
    this.kinderHeartDialogViewButton = kinderHeartDialogViewButton;
    this.kinderHeartDialogViewText = kinderHeartDialogViewText;
    this.kinderHeartDialogViewTitle = kinderHeartDialogViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KinderHeartDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KinderHeartDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; parent only supplies layout
    // params, and adding happens in the next step. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.kinder_heart_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KinderHeartDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that breaking out leaves the failing id available for
    // the message.
    missingId: {
      id = R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.kinder_heart_dialog_view_button;
      Button kinderHeartDialogViewButton = ViewBindings.findChildViewById(rootView, id);
      if (kinderHeartDialogViewButton == null) {
        break missingId;
      }

      id = R.id.kinder_heart_dialog_view_text;
      TextView kinderHeartDialogViewText = ViewBindings.findChildViewById(rootView, id);
      if (kinderHeartDialogViewText == null) {
        break missingId;
      }

      id = R.id.kinder_heart_dialog_view_title;
      TextView kinderHeartDialogViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (kinderHeartDialogViewTitle == null) {
        break missingId;
      }

      return new KinderHeartDialogViewBinding((FrameLayout) rootView, insideImageview,
          kinderHeartDialogViewButton, kinderHeartDialogViewText, kinderHeartDialogViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
