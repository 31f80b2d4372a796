/*
 * Exposes the activity_girl_match layout as a typed holder with its RelativeLayout root and the
 * FrameLayout child found by the fragment_match_container id. The single-argument inflate
 * delegates with no parent, the three-argument one inflates and optionally attaches, and both end
 * in bind, which throws when the frame cannot be found.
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

public final class ActivityGirlMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentMatchContainer;

  private ActivityGirlMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentMatchContainer) {
    this.rootView = rootView;
    this.fragmentMatchContainer = fragmentMatchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGirlMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, not to the inflater, so a parent is required only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_girl_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirlMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_match_container;
      FrameLayout fragmentMatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchContainer == null) {
        break missingId;
      }

      return new ActivityGirlMatchBinding((RelativeLayout) rootView, fragmentMatchContainer);
    }
    // Only reached when the frame lookup returns null; the id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
