/*
 * Binds the views of a maximum-length filter dialog to typed fields: Cancel and OK buttons, a
 * custom header view and a NumberPicker for choosing the value. The single inflate method requires
 * a parent, attaches the layout's content to it, and binds the parent, which then serves as the
 * binding's root. bind looks up the four children in a fixed order. It either returns a binding
 * holding all four, or throws, naming the first child it could not find.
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

public final class ViewFilterMaxLengthDialogBinding implements ViewBinding {
  /**
   * This holds the view given to bind; after inflate it is the caller's parent, so detaching the
   * dialog means detaching that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button viewFilterMaxLengthDialogCancelBtn;

  @NonNull
  public final DialogHeaderView viewFilterMaxLengthDialogHeader;

  @NonNull
  public final Button viewFilterMaxLengthDialogOkBtn;

  /**
   * The picker is exposed as is; this binding sets no range or value on it, so those must come
   * from the layout or from the code that uses the binding.
   */
  @NonNull
  public final NumberPicker viewFilterMaxLengthDialogPicker;

  private ViewFilterMaxLengthDialogBinding(@NonNull View rootView,
      @NonNull Button viewFilterMaxLengthDialogCancelBtn,
      @NonNull DialogHeaderView viewFilterMaxLengthDialogHeader,
      @NonNull Button viewFilterMaxLengthDialogOkBtn,
      @NonNull NumberPicker viewFilterMaxLengthDialogPicker) {
    this.rootView = rootView;
    this.viewFilterMaxLengthDialogCancelBtn = viewFilterMaxLengthDialogCancelBtn;
    this.viewFilterMaxLengthDialogHeader = viewFilterMaxLengthDialogHeader;
    this.viewFilterMaxLengthDialogOkBtn = viewFilterMaxLengthDialogOkBtn;
    this.viewFilterMaxLengthDialogPicker = viewFilterMaxLengthDialogPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterMaxLengthDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The order is cancel button, header, OK button, picker; if the header and picker are both
    // absent, the header is reported because it comes earlier.
    missingId: {
      // id is set before each search so that a break leaves it on the view that failed; the shared
      // variable is what the code after the block reads.
      id = R.id.view_filter_max_length_dialog_cancel_btn;
      Button viewFilterMaxLengthDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterMaxLengthDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.view_filter_max_length_dialog_header;
      DialogHeaderView viewFilterMaxLengthDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterMaxLengthDialogHeader == null) {
        break missingId;
      }

      id = R.id.view_filter_max_length_dialog_ok_btn;
      Button viewFilterMaxLengthDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterMaxLengthDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.view_filter_max_length_dialog_picker;
      NumberPicker viewFilterMaxLengthDialogPicker = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterMaxLengthDialogPicker == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, which is why the fields can be declared
      // non-null.
      return new ViewFilterMaxLengthDialogBinding(rootView, viewFilterMaxLengthDialogCancelBtn,
          viewFilterMaxLengthDialogHeader, viewFilterMaxLengthDialogOkBtn,
          viewFilterMaxLengthDialogPicker);
    }
    // getResourceName turns the integer id into its resource name, so the exception message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterMaxLengthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at runtime, so this check stops a null parent
    // before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content at once; the call's return value is not
    // needed because bind searches parent directly.
    inflater.inflate(R.layout.view_filter_max_length_dialog, parent);
    return bind(parent);
  }
}
