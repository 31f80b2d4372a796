/*
 * Holds the fragment_partner_link_operation layout: a FrameLayout root with an image, an
 * AppCompatButton, and two text views for a description and a title. The inflate overloads inflate
 * the layout, attach it on request, and pass it to bind. bind checks the four children in a fixed
 * order and builds the instance only if every one is found; otherwise it throws a
 * NullPointerException that names the first one missing.
 */
package global.kinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.kinder.R;

public final class FragmentPartnerLinkOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView insideImageview;

  @NonNull
  public final AppCompatButton linkOperationAwesomeButton;

  @NonNull
  public final TextView linkOperationDescription;

  @NonNull
  public final TextView linkOperationTitle;

  private FragmentPartnerLinkOperationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView insideImageview, @NonNull AppCompatButton linkOperationAwesomeButton,
      @NonNull TextView linkOperationDescription, @NonNull TextView linkOperationTitle) {
    this.rootView = rootView;
    this.insideImageview = insideImageview;
    this.linkOperationAwesomeButton = linkOperationAwesomeButton;
    this.linkOperationDescription = linkOperationDescription;
    this.linkOperationTitle = linkOperationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerLinkOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerLinkOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating, so root is always the layout's own root and bind
    // looks up children under it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner_link_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerLinkOperationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The order is inside_imageview, link_operation_awesome_button, link_operation_description,
    // link_operation_title. Each break leaves id at the view that failed, so later views are never
    // checked once one is missing.
    missingId: {
      id = R.id.inside_imageview;
      ImageView insideImageview = ViewBindings.findChildViewById(rootView, id);
      if (insideImageview == null) {
        break missingId;
      }

      id = R.id.link_operation_awesome_button;
      // The result of findChildViewById is typed by the variable it is assigned to, so the view
      // with this id must be an AppCompatButton or a subclass of it.
      AppCompatButton linkOperationAwesomeButton = ViewBindings.findChildViewById(rootView, id);
      if (linkOperationAwesomeButton == null) {
        break missingId;
      }

      id = R.id.link_operation_description;
      TextView linkOperationDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkOperationDescription == null) {
        break missingId;
      }

      // If the first three views are found but the title is not, the block breaks with id still at
      // link_operation_title, and the error names that view.
      id = R.id.link_operation_title;
      TextView linkOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkOperationTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentPartnerLinkOperationBinding((FrameLayout) rootView, insideImageview,
          linkOperationAwesomeButton, linkOperationDescription, linkOperationTitle);
    }
    // The message is the fixed prefix followed by the resource name, such as
    // package:id/link_operation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
