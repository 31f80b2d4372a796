/*
 * Wraps the incoming swipe message layout, a LinearLayout with no child views held by id, so
 * binding only stores the root. inflate creates the layout and optionally adds it to a parent;
 * bind checks for null and casts.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import global.kinder.R;

public final class NameSwipeInMsgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NameSwipeInMsgViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameSwipeInMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameSwipeInMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_swipe_in_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameSwipeInMsgViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because there are no lookups that would otherwise fail on a null root;
    // the cast below throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NameSwipeInMsgViewBinding((LinearLayout) rootView);
  }
}
