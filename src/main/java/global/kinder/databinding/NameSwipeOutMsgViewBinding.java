/*
 * Wraps the outgoing swipe message layout, a LinearLayout root with no children kept by id, so the
 * binding holds only that root. inflate builds it and adds it to a parent when asked; bind rejects
 * null and casts.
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

public final class NameSwipeOutMsgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NameSwipeOutMsgViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameSwipeOutMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameSwipeOutMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_swipe_out_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameSwipeOutMsgViewBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this is the only guard against a null root; a root of any type
    // other than LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NameSwipeOutMsgViewBinding((LinearLayout) rootView);
  }
}
