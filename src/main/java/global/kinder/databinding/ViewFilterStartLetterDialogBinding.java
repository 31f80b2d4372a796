/*
 * Binds the views of a start-letter filter dialog to typed fields: Cancel and OK buttons, a custom
 * header view and a NumberPicker for choosing the letter. The single inflate method requires a
 * parent, attaches the layout's content to it, and binds the parent, which then becomes the
 * binding's root. bind looks up the four children in a fixed order. It returns a binding only when
 * all four are present and throws otherwise, naming the first one missing.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;
import global.kinder.filter.dialog.DialogHeaderView;

public final class ViewFilterStartLetterDialogBinding implements ViewBinding {
  /**
   * The root is the view given to bind; after inflate it is the caller's parent rather than a view
   * this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button viewFilterStartLetterDialogCancelBtn;

  @NonNull
  public final DialogHeaderView viewFilterStartLetterDialogHeader;

  @NonNull
  public final Button viewFilterStartLetterDialogOkBtn;

  /**
   * Values, labels and range of the picker are not set here; whatever configures them works on
   * this field after binding.
   */
  @NonNull
  public final NumberPicker viewFilterStartLetterDialogPicker;

  private ViewFilterStartLetterDialogBinding(@NonNull View rootView,
      @NonNull Button viewFilterStartLetterDialogCancelBtn,
      @NonNull DialogHeaderView viewFilterStartLetterDialogHeader,
      @NonNull Button viewFilterStartLetterDialogOkBtn,
      @NonNull NumberPicker viewFilterStartLetterDialogPicker) {
    this.rootView = rootView;
    this.viewFilterStartLetterDialogCancelBtn = viewFilterStartLetterDialogCancelBtn;
    this.viewFilterStartLetterDialogHeader = viewFilterStartLetterDialogHeader;
    this.viewFilterStartLetterDialogOkBtn = viewFilterStartLetterDialogOkBtn;
    this.viewFilterStartLetterDialogPicker = viewFilterStartLetterDialogPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterStartLetterDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Children are checked as cancel button, header, OK button, picker; with only the picker
    // missing, the first three lookups pass and the exception names the picker.
    missingId: {
      // Setting id before each search is what lets the shared code after the block report the
      // exact view that failed.
      id = R.id.view_filter_start_letter_dialog_cancel_btn;
      Button viewFilterStartLetterDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterStartLetterDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.view_filter_start_letter_dialog_header;
      DialogHeaderView viewFilterStartLetterDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterStartLetterDialogHeader == null) {
        break missingId;
      }

      id = R.id.view_filter_start_letter_dialog_ok_btn;
      Button viewFilterStartLetterDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterStartLetterDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.view_filter_start_letter_dialog_picker;
      NumberPicker viewFilterStartLetterDialogPicker = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterStartLetterDialogPicker == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every field passed to the private
      // constructor is non-null.
      return new ViewFilterStartLetterDialogBinding(rootView, viewFilterStartLetterDialogCancelBtn,
          viewFilterStartLetterDialogHeader, viewFilterStartLetterDialogOkBtn,
          viewFilterStartLetterDialogPicker);
    }
    // getResourceName resolves the failing integer id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterStartLetterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly because the @NonNull annotation gives no runtime check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as root, inflation attaches the content to parent at once, so the returned view
    // is not used and bind searches parent instead.
    inflater.inflate(R.layout.view_filter_start_letter_dialog, parent);
    return bind(parent);
  }
}
