/*
 * Binds the in-app purchase list header layout, a RelativeLayout root holding one required
 * TextView. Both inflate methods create the layout and pass its root to bind, which looks up the
 * text view and throws, naming the id, if it is absent.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class IapListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iapHeaderText;

  private IapListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView iapHeaderText) {
    this.rootView = rootView;
    this.iapHeaderText = iapHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is set, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.iap_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iap_header_text;
      TextView iapHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (iapHeaderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new IapListHeaderBinding((RelativeLayout) rootView, iapHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
