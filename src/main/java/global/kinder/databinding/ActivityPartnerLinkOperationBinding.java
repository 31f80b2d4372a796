/*
 * Wraps the activity_partner_link_operation layout, giving typed access to its RelativeLayout root
 * and the FrameLayout child with the fragment_lnk_operation_container id. Both inflate overloads
 * create the tree and pass it to bind, which resolves that one child and throws
 * NullPointerException naming the id if the child is not found.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class ActivityPartnerLinkOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentLnkOperationContainer;

  private ActivityPartnerLinkOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentLnkOperationContainer) {
    this.rootView = rootView;
    this.fragmentLnkOperationContainer = fragmentLnkOperationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerLinkOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerLinkOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_link_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerLinkOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the root's descendants are searched, so the frame cannot be the root view itself.
      id = R.id.fragment_lnk_operation_container;
      FrameLayout fragmentLnkOperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLnkOperationContainer == null) {
        break missingId;
      }

      // Binding a root that is not a RelativeLayout fails at this cast with ClassCastException.
      return new ActivityPartnerLinkOperationBinding((RelativeLayout) rootView,
          fragmentLnkOperationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
