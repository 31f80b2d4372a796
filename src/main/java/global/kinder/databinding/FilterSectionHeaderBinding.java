/*
 * Holds the filter_section_header layout, whose only view is a TextView that serves as the root.
 * Binding is just a null check and a cast, so there is no lookup by id and no missing-view error.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import global.kinder.R;

public final class FilterSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FilterSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the header is inflated detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionHeaderBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind makes here, because there are no children to
    // find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new FilterSectionHeaderBinding((TextView) rootView);
  }
}
