/*
 * Binds the product item layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's children to parent and then
 * calls bind on parent, so getRoot returns that parent. bind looks up five required views by id in
 * order and throws with the name of the first one it cannot find.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class IapProductItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView iapProductId;

  @NonNull
  public final Button iapProductPurchaseBtn;

  @NonNull
  public final TextView languageAbbr;

  @NonNull
  public final ToggleButton languageChk;

  @NonNull
  public final TextView languageName;

  private IapProductItemViewBinding(@NonNull View rootView, @NonNull TextView iapProductId,
      @NonNull Button iapProductPurchaseBtn, @NonNull TextView languageAbbr,
      @NonNull ToggleButton languageChk, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.iapProductId = iapProductId;
    this.iapProductPurchaseBtn = iapProductPurchaseBtn;
    this.languageAbbr = languageAbbr;
    this.languageChk = languageChk;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IapProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime as well, because the layout has no root of its own and cannot be inflated
    // without a container to receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why bind receives parent
    // rather than the inflater's return value.
    inflater.inflate(R.layout.iap_product_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IapProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control jumps past the return, keeping that view's id for the error
    // message.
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
      ToggleButton languageChk = ViewBindings.findChildViewById(rootView, id);
      if (languageChk == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new IapProductItemViewBinding(rootView, iapProductId, iapProductPurchaseBtn,
          languageAbbr, languageChk, languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
