/*
 * Binds the activity_settings_compose layout, whose root is itself a ComposeView, so the holder
 * exposes that same view both as the root and as composeViewSettings. bind performs no child
 * lookup: it rejects a null root, then casts.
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

public final class ActivitySettingsComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeViewSettings;

  private ActivitySettingsComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeViewSettings) {
    this.rootView = rootView;
    this.composeViewSettings = composeViewSettings;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsComposeBinding bind(@NonNull View rootView) {
    // This is the only failure check: there is no id to look up, so the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object; a root of any other type throws ClassCastException at
    // this cast.
    ComposeView composeViewSettings = (ComposeView) rootView;

    return new ActivitySettingsComposeBinding((ComposeView) rootView, composeViewSettings);
  }
}
