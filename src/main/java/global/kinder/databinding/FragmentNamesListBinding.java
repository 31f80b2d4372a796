/*
 * Holds the fragment_names_list layout: a FrameLayout root with a ListView of names, a text view
 * for when there are no results, and a progress bar. Both inflate overloads end in bind. bind
 * looks up the three children in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names it.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class FragmentNamesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView namesList;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNamesListBinding(@NonNull FrameLayout rootView, @NonNull ListView namesList,
      @NonNull TextView noResultsText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.namesList = namesList;
    this.noResultsText = noResultsText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNamesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_names_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamesListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The lookups run in the order namesList, noResultsText, progressBar, and id is reassigned
    // before each one. For example, if the first two are found and progressBar is not, the break
    // leaves id at progressBar and the message names it.
    missingId: {
      id = R.id.namesList;
      ListView namesList = ViewBindings.findChildViewById(rootView, id);
      if (namesList == null) {
        break missingId;
      }

      id = R.id.noResultsText;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. This happens only
      // after all three children have been found.
      return new FragmentNamesListBinding((FrameLayout) rootView, namesList, noResultsText,
          progressBar);
    }
    // getResourceName turns the last id tried into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
