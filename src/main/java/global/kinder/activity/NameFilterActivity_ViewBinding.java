/*
 * Binds NameFilterActivity's three view fields by id and clears them again on unbind; the activity
 * keeps this object as the Unbinder it calls in onDestroy.
 */
package global.kinder.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import global.kinder.R;

public class NameFilterActivity_ViewBinding implements Unbinder {
  public NameFilterActivity target;

  @UiThread
  public NameFilterActivity_ViewBinding(NameFilterActivity target) {
    // Without a source view, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameFilterActivity_ViewBinding(NameFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.nameFilterListView = Utils.findRequiredViewAsType(source, R.id.nameFiltersList, "field 'nameFilterListView'", ListView.class);
    target.billingMessage = Utils.findRequiredViewAsType(source, R.id.billingMessage, "field 'billingMessage'", TextView.class);
    target.billingMessageContainer = Utils.findRequiredViewAsType(source, R.id.billingMessageContainer, "field 'billingMessageContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameFilterActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameFilterListView = null;
    target.billingMessage = null;
    target.billingMessageContainer = null;
  }
}
