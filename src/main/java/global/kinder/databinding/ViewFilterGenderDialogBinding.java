/*
 * Binds the views of a gender filter dialog to typed fields. The dialog offers three choices, boy,
 * girl and unknown, each shown as an image with a text, plus a header view and OK and Cancel
 * buttons. The inflate method adds the layout's content to a required parent and binds that
 * parent, so callers keep the parent as the binding's root. bind checks all nine children in a
 * fixed order, each a single step. It returns a binding only when every child is present;
 * otherwise it throws, naming the first one missing.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;
import global.kinder.filter.dialog.DialogHeaderView;

public final class ViewFilterGenderDialogBinding implements ViewBinding {
  /**
   * The root is whatever view was passed to bind; after inflate it is the parent container, so
   * getRoot does not return a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewFilterGenderDialogBoyImage;

  @NonNull
  public final TextView viewFilterGenderDialogBoyText;

  @NonNull
  public final Button viewFilterGenderDialogCancelBtn;

  @NonNull
  public final ImageView viewFilterGenderDialogGirlImage;

  @NonNull
  public final TextView viewFilterGenderDialogGirlText;

  /**
   * The header is a custom view type, so the view found under this id must be a DialogHeaderView,
   * or the lookup result will not fit this type.
   */
  @NonNull
  public final DialogHeaderView viewFilterGenderDialogHeader;

  @NonNull
  public final Button viewFilterGenderDialogOkBtn;

  @NonNull
  public final ImageView viewFilterGenderDialogUnknownImage;

  @NonNull
  public final TextView viewFilterGenderDialogUnknownText;

  /**
   * The constructor is private, so every binding comes from bind and holds only views that bind
   * has already checked for null.
   */
  private ViewFilterGenderDialogBinding(@NonNull View rootView,
      @NonNull ImageView viewFilterGenderDialogBoyImage,
      @NonNull TextView viewFilterGenderDialogBoyText,
      @NonNull Button viewFilterGenderDialogCancelBtn,
      @NonNull ImageView viewFilterGenderDialogGirlImage,
      @NonNull TextView viewFilterGenderDialogGirlText,
      @NonNull DialogHeaderView viewFilterGenderDialogHeader,
      @NonNull Button viewFilterGenderDialogOkBtn,
      @NonNull ImageView viewFilterGenderDialogUnknownImage,
      @NonNull TextView viewFilterGenderDialogUnknownText) {
    this.rootView = rootView;
    this.viewFilterGenderDialogBoyImage = viewFilterGenderDialogBoyImage;
    this.viewFilterGenderDialogBoyText = viewFilterGenderDialogBoyText;
    this.viewFilterGenderDialogCancelBtn = viewFilterGenderDialogCancelBtn;
    this.viewFilterGenderDialogGirlImage = viewFilterGenderDialogGirlImage;
    this.viewFilterGenderDialogGirlText = viewFilterGenderDialogGirlText;
    this.viewFilterGenderDialogHeader = viewFilterGenderDialogHeader;
    this.viewFilterGenderDialogOkBtn = viewFilterGenderDialogOkBtn;
    this.viewFilterGenderDialogUnknownImage = viewFilterGenderDialogUnknownImage;
    this.viewFilterGenderDialogUnknownText = viewFilterGenderDialogUnknownText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterGenderDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups go in the order boy image, boy text, cancel button, girl image, girl text, header,
    // OK button, unknown image, unknown text. If both OK and Cancel are missing, the exception
    // names the cancel button because it is checked first.
    missingId: {
      id = R.id.view_filter_gender_dialog_boy_image;
      // Each step assigns id before searching, so whichever check breaks out of the block leaves
      // id on exactly the view that was not found.
      ImageView viewFilterGenderDialogBoyImage = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogBoyImage == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_boy_text;
      TextView viewFilterGenderDialogBoyText = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogBoyText == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_cancel_btn;
      Button viewFilterGenderDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_girl_image;
      ImageView viewFilterGenderDialogGirlImage = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogGirlImage == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_girl_text;
      TextView viewFilterGenderDialogGirlText = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogGirlText == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_header;
      DialogHeaderView viewFilterGenderDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogHeader == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_ok_btn;
      Button viewFilterGenderDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_unknown_image;
      ImageView viewFilterGenderDialogUnknownImage = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogUnknownImage == null) {
        break missingId;
      }

      id = R.id.view_filter_gender_dialog_unknown_text;
      TextView viewFilterGenderDialogUnknownText = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterGenderDialogUnknownText == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned views, which is what lets every public
      // field be declared non-null.
      return new ViewFilterGenderDialogBinding(rootView, viewFilterGenderDialogBoyImage,
          viewFilterGenderDialogBoyText, viewFilterGenderDialogCancelBtn,
          viewFilterGenderDialogGirlImage, viewFilterGenderDialogGirlText,
          viewFilterGenderDialogHeader, viewFilterGenderDialogOkBtn,
          viewFilterGenderDialogUnknownImage, viewFilterGenderDialogUnknownText);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime null test backs up the @NonNull annotation, which does not stop a null argument by
    // itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated content to it at once, so bind searches
    // parent for the dialog's views.
    inflater.inflate(R.layout.view_filter_gender_dialog, parent);
    return bind(parent);
  }
}
