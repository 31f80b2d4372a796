/*
 * Binds the activity_name_filter layout under a LinearLayout root, exposing a billing message
 * text, its RelativeLayout container, a toolbar and a ListView. inflate builds the views and calls
 * bind, which queries the four ids in order and builds the holder only when none of them comes
 * back null.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class ActivityNameFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billingMessage;

  @NonNull
  public final RelativeLayout billingMessageContainer;

  @NonNull
  public final Toolbar nameFilterToolbar;

  /**
   * This screen lists filters in a ListView, while the activity_filter binding uses a RecyclerView
   * under another id; the two bindings share the billing message, container and toolbar ids.
   */
  @NonNull
  public final ListView nameFiltersList;

  private ActivityNameFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingMessage, @NonNull RelativeLayout billingMessageContainer,
      @NonNull Toolbar nameFilterToolbar, @NonNull ListView nameFiltersList) {
    this.rootView = rootView;
    this.billingMessage = billingMessage;
    this.billingMessageContainer = billingMessageContainer;
    this.nameFilterToolbar = nameFilterToolbar;
    this.nameFiltersList = nameFiltersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand below means the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_name_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the exception code with id left at the failing id; for example,
    // with billingMessage present but its container absent, the message names
    // R.id.billingMessageContainer.
    missingId: {
      id = R.id.billingMessage;
      TextView billingMessage = ViewBindings.findChildViewById(rootView, id);
      if (billingMessage == null) {
        break missingId;
      }

      id = R.id.billingMessageContainer;
      RelativeLayout billingMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingMessageContainer == null) {
        break missingId;
      }

      id = R.id.nameFilter_toolbar;
      Toolbar nameFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nameFilterToolbar == null) {
        break missingId;
      }

      id = R.id.nameFiltersList;
      ListView nameFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (nameFiltersList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityNameFilterBinding((LinearLayout) rootView, billingMessage,
          billingMessageContainer, nameFilterToolbar, nameFiltersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
