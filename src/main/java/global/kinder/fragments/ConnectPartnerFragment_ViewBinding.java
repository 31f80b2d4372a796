/*
 * Wires ConnectPartnerFragment to its layout. The send-invite button becomes a field and forwards
 * its clicks to processInvitation. The already-have-code view gets no field and forwards its
 * clicks to action_already_have_code. Each clickable view is kept so that unbind(), which may run
 * once, can null the fragment field and remove both listeners.
 */
package global.kinder.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import global.kinder.R;

public class ConnectPartnerFragment_ViewBinding implements Unbinder {
  public ConnectPartnerFragment target;

  public View view2131296319;

  public View view2131296298;

  @UiThread
  public ConnectPartnerFragment_ViewBinding(final ConnectPartnerFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_send_invite, "field 'sendInviteButton' and method 'processInvitation'");
    target.sendInviteButton = Utils.castView(view, R.id.action_send_invite, "field 'sendInviteButton'", Button.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.processInvitation(p0);
      }
    });
    // Only the method is bound here, so the fragment has no field for this view. Keeping the view
    // in view2131296298 is what lets unbind() detach its listener.
    view = Utils.findRequiredView(source, R.id.action_already_have_code, "method 'action_already_have_code'");
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_already_have_code();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectPartnerFragment target = this.target;
    // A repeated unbind() fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendInviteButton = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
  }
}
