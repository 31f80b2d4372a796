/*
 * Holds the fragment_matches layout: a LinearLayout root containing a ListView of matched names.
 * The inflate overloads inflate the layout, attach it on request, and hand the root to bind. bind
 * finds the list by id and throws a NullPointerException naming it if it is absent.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView matchedNamesList;

  private FragmentMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView matchedNamesList) {
    this.rootView = rootView;
    this.matchedNamesList = matchedNamesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Only one lookup can fail here, so a break always means matchedNamesList was not found under
    // the root.
    missingId: {
      id = R.id.matchedNamesList;
      ListView matchedNamesList = ViewBindings.findChildViewById(rootView, id);
      if (matchedNamesList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMatchesBinding((LinearLayout) rootView, matchedNamesList);
    }
    // The int id becomes a full resource name such as package:id/matchedNamesList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
