/*
 * Binds a dialog header's title and subtitle text views to typed fields. Its inflate method places
 * the layout's content inside a caller-supplied parent and then binds that parent, so the parent
 * itself becomes the binding's root. bind can also be called alone on a view that already holds
 * both text views.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class ViewDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewDialogHeaderSubtitle;

  @NonNull
  public final TextView viewDialogHeaderTitle;

  private ViewDialogHeaderBinding(@NonNull View rootView,
      @NonNull TextView viewDialogHeaderSubtitle, @NonNull TextView viewDialogHeaderTitle) {
    this.rootView = rootView;
    this.viewDialogHeaderSubtitle = viewDialogHeaderSubtitle;
    this.viewDialogHeaderTitle = viewDialogHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind; after inflate this is the parent container, not a view
    // created from the layout.
    return rootView;
  }

  @NonNull
  public static ViewDialogHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The subtitle is checked before the title; if both are absent, the exception names the
      // subtitle.
      id = R.id.view_dialog_header_subtitle;
      TextView viewDialogHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_header_title;
      TextView viewDialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogHeaderTitle == null) {
        break missingId;
      }

      return new ViewDialogHeaderBinding(rootView, viewDialogHeaderSubtitle, viewDialogHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so an explicit test makes a null parent
    // fail with a clear message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is then
    // given parent rather than a returned view.
    inflater.inflate(R.layout.view_dialog_header, parent);
    return bind(parent);
  }
}
