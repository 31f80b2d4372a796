/*
 * Connects the views of a list header layout, a gender image and a text, to typed fields so that
 * callers can use them without their own lookups. Both inflate methods end in bind, which can also
 * take an existing view. bind either returns a binding holding every required child or throws,
 * naming the first child it could not find.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class NamesListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerGender;

  @NonNull
  public final TextView headerText;

  private NamesListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerGender,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerGender = headerGender;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a container and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so one path covers both cases;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.names_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesListHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view: if
    // header_gender is found but header_text is not, the exception names header_text.
    missingId: {
      id = R.id.header_gender;
      ImageView headerGender = ViewBindings.findChildViewById(rootView, id);
      if (headerGender == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new NamesListHeaderBinding((RelativeLayout) rootView, headerGender, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
