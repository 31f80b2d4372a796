/*
 * Binds a list row layout's delete button, gender text and name text to typed fields. A caller
 * gets a binding either by inflating the row through inflate, optionally attaching it to a parent,
 * or by passing an already inflated row to bind. Both paths check the three children in a fixed
 * order and return a binding only when all are present.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class NamesListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteItem;

  @NonNull
  public final TextView listGender;

  @NonNull
  public final TextView listName;

  private NamesListRowBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteItem,
      @NonNull TextView listGender, @NonNull TextView listName) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.listGender = listGender;
    this.listName = listName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row carries no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens in a separate step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.names_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesListRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run deleteItem, list_gender, then list_name, and only the first absent view is
    // reported: a row lacking both text views names list_gender.
    missingId: {
      id = R.id.deleteItem;
      Button deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.list_gender;
      TextView listGender = ViewBindings.findChildViewById(rootView, id);
      if (listGender == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the row layout uses
      // another root type.
      return new NamesListRowBinding((RelativeLayout) rootView, deleteItem, listGender, listName);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which
    // layout entry is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
