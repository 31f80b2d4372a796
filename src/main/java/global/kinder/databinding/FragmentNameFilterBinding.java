/*
 * Holds the fragment_name_filter layout, whose FrameLayout root is exposed both as the root and as
 * nameFilterFragment, plus a ListView of name filters. Inflation ends in bind, which casts the
 * root, finds the list by id, and throws a NullPointerException naming the list if it is absent.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class FragmentNameFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nameFilterFragment;

  @NonNull
  public final ListView nameFiltersList;

  private FragmentNameFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nameFilterFragment, @NonNull ListView nameFiltersList) {
    this.rootView = rootView;
    this.nameFilterFragment = nameFilterFragment;
    this.nameFiltersList = nameFiltersList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. It is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_name_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameFilterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // nameFilterFragment comes from the root itself, not from a lookup, so only the list can
      // cause the missing-id error. If the root is not a FrameLayout, this cast throws before any
      // lookup.
      FrameLayout nameFilterFragment = (FrameLayout) rootView;

      id = R.id.nameFiltersList;
      ListView nameFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (nameFiltersList == null) {
        break missingId;
      }

      // The root object fills both the rootView and the nameFilterFragment fields.
      return new FragmentNameFilterBinding((FrameLayout) rootView, nameFilterFragment,
          nameFiltersList);
    }
    // At this point id can only be nameFiltersList, the one lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
