/*
 * Wraps the activity_boy_match layout in a typed holder that exposes its root RelativeLayout and
 * one FrameLayout child. Both inflate overloads build the view tree and pass its root to bind, so
 * the child lookup and the exception for an absent child apply whichever entry point a caller
 * uses.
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

public final class ActivityBoyMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentMatchContainer;

  private ActivityBoyMatchBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBoyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; a given parent only shapes layout parameters, and
    // the addView call below does the attaching, so a null parent with attachToParent true fails
    // at that call.
    View root = inflater.inflate(R.layout.activity_boy_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoyMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_match_container;
      FrameLayout fragmentMatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a view of any other type
      // throws ClassCastException.
      return new ActivityBoyMatchBinding((RelativeLayout) rootView, fragmentMatchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
