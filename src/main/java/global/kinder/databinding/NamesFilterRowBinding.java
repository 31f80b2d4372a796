/*
 * Binds a filter row layout whose RelativeLayout root holds an id label, a purchase button, a
 * language abbreviation, a language name and an on/off switch. Inflation always goes through bind,
 * which looks the five views up by id in a fixed order and, at the first one missing, throws a
 * NullPointerException naming it. The ids match those in the product item binding, but here
 * languageChk is a Switch and the views sit under the layout's own root rather than a caller's
 * parent.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class NamesFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iapProductId;

  @NonNull
  public final Button iapProductPurchaseBtn;

  @NonNull
  public final TextView languageAbbr;

  /**
   * A Switch, where the product item layout uses a ToggleButton under the same id; the layout must
   * declare a Switch here or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch languageChk;

  @NonNull
  public final TextView languageName;

  private NamesFilterRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView iapProductId,
      @NonNull Button iapProductPurchaseBtn, @NonNull TextView languageAbbr,
      @NonNull Switch languageChk, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.iapProductId = iapProductId;
    this.iapProductPurchaseBtn = iapProductPurchaseBtn;
    this.languageAbbr = languageAbbr;
    this.languageChk = languageChk;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.names_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesFilterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iapProductId;
      TextView iapProductId = ViewBindings.findChildViewById(rootView, id);
      if (iapProductId == null) {
        break missingId;
      }

      id = R.id.iapProductPurchaseBtn;
      Button iapProductPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (iapProductPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.languageAbbr;
      TextView languageAbbr = ViewBindings.findChildViewById(rootView, id);
      if (languageAbbr == null) {
        break missingId;
      }

      id = R.id.languageChk;
      Switch languageChk = ViewBindings.findChildViewById(rootView, id);
      if (languageChk == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // All five views were found; the root cast still throws if the layout root is not a
      // RelativeLayout.
      return new NamesFilterRowBinding((RelativeLayout) rootView, iapProductId,
          iapProductPurchaseBtn, languageAbbr, languageChk, languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
