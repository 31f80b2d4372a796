/*
 * Holds typed references to the settings-list layout's root FrameLayout and its eight buttons, so
 * callers need no per-view lookups. A caller either inflates the layout through one of the two
 * inflate methods, which always end in bind, or passes an already inflated root straight to bind.
 * bind resolves each button by id in a fixed order and stops at the first id it cannot find,
 * throwing with that id's name. A binding object exists only once every view has been found.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class FragmentSettingsListBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; settingsListFragment refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aboutKinderBtn;

  @NonNull
  public final Button addNameBtn;

  @NonNull
  public final Button changeGenderBtn;

  @NonNull
  public final Button deleteAccountKinder;

  @NonNull
  public final Button disconnectPartnerBtn;

  @NonNull
  public final Button invitePartnerBtn;

  @NonNull
  public final Button logoutKinderBtn;

  @NonNull
  public final Button privacyPolicyBtn;

  /**
   * Not a separate child view: bind sets it by casting the root itself, so this field and rootView
   * are one view.
   */
  @NonNull
  public final FrameLayout settingsListFragment;

  /**
   * Private so that instances come only from bind, after every button has been checked as present.
   */
  private FragmentSettingsListBinding(@NonNull FrameLayout rootView, @NonNull Button aboutKinderBtn,
      @NonNull Button addNameBtn, @NonNull Button changeGenderBtn,
      @NonNull Button deleteAccountKinder, @NonNull Button disconnectPartnerBtn,
      @NonNull Button invitePartnerBtn, @NonNull Button logoutKinderBtn,
      @NonNull Button privacyPolicyBtn, @NonNull FrameLayout settingsListFragment) {
    this.rootView = rootView;
    this.aboutKinderBtn = aboutKinderBtn;
    this.addNameBtn = addNameBtn;
    this.changeGenderBtn = changeGenderBtn;
    this.deleteAccountKinder = deleteAccountKinder;
    this.disconnectPartnerBtn = disconnectPartnerBtn;
    this.invitePartnerBtn = invitePartnerBtn;
    this.logoutKinderBtn = logoutKinderBtn;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.settingsListFragment = settingsListFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent are not
    // applied; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the root gets layout params suited to parent while
    // adding it stays under the attachToParent flag; when attachToParent is true, parent must not
    // be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the
    // missing id, so the message names the first absent view in this order.
    missingId: {
      id = R.id.aboutKinderBtn;
      Button aboutKinderBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutKinderBtn == null) {
        break missingId;
      }

      id = R.id.addNameBtn;
      Button addNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNameBtn == null) {
        break missingId;
      }

      id = R.id.changeGenderBtn;
      Button changeGenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeGenderBtn == null) {
        break missingId;
      }

      id = R.id.deleteAccountKinder;
      Button deleteAccountKinder = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountKinder == null) {
        break missingId;
      }

      id = R.id.disconnectPartnerBtn;
      Button disconnectPartnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectPartnerBtn == null) {
        break missingId;
      }

      id = R.id.invitePartnerBtn;
      Button invitePartnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (invitePartnerBtn == null) {
        break missingId;
      }

      id = R.id.logoutKinderBtn;
      Button logoutKinderBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutKinderBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      Button privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // all eight buttons were found.
      FrameLayout settingsListFragment = (FrameLayout) rootView;

      return new FragmentSettingsListBinding((FrameLayout) rootView, aboutKinderBtn, addNameBtn,
          changeGenderBtn, deleteAccountKinder, disconnectPartnerBtn, invitePartnerBtn,
          logoutKinderBtn, privacyPolicyBtn, settingsListFragment);
    }
    // Turns the numeric id into its resource name, so a missing privacyPolicyBtn yields a message
    // ending in a name of the form package:id/privacyPolicyBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
