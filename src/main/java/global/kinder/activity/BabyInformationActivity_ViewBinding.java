/*
 * Connects BabyInformationActivity to its views: the constructor stores the container in
 * frameLayout and makes the get-started button call getStarted, and unbind undoes both. The
 * one-argument constructor searches the window's decor view.
 */
package global.kinder.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import global.kinder.R;

public class BabyInformationActivity_ViewBinding implements Unbinder {
  public BabyInformationActivity target;

  public View getStartedView;

  @UiThread
  public BabyInformationActivity_ViewBinding(BabyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyInformationActivity_ViewBinding(final BabyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_babyInfo_container, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.action_get_started, "method 'getStarted'");
    getStartedView = view;
    // The debouncing listener drops rapid repeat taps, so getStarted is not run twice for one
    // quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getStarted();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyInformationActivity target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;

    // Clearing the listener stops the button from calling into the unbound activity.
    getStartedView.setOnClickListener(null);
    getStartedView = null;
  }
}
