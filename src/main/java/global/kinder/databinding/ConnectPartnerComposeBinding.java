/*
 * Holds the connect_partner_compose layout, which consists of a single ComposeView. That view is
 * both the root and the composeView field, so there are no child lookups and no missing-id error.
 * Inflation ends in bind, as in the other bindings.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import global.kinder.R;

public final class ConnectPartnerComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private ConnectPartnerComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectPartnerComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectPartnerComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.connect_partner_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectPartnerComposeBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this null check and the cast below are the only checks
    // bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ComposeView fails here with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new ConnectPartnerComposeBinding((ComposeView) rootView, composeView);
  }
}
