/*
 * Binds MatchedCardFragment's matchedName text view and routes clicks on the awesome button to
 * onAwesomeClick. unbind() reverses both and throws if it is called a second time.
 */
package global.kinder.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import global.kinder.R;

public class MatchedCardFragment_ViewBinding implements Unbinder {
  public MatchedCardFragment target;

  public View view2131296349;

  @UiThread
  public MatchedCardFragment_ViewBinding(final MatchedCardFragment target, View source) {
    this.target = target;

    View view;
    target.matchedName = Utils.findRequiredViewAsType(source, R.id.matched_name, "field 'matchedName'", TextView.class);
    // The button gets no field on the fragment; this kept view is the only handle unbind() has for
    // clearing its listener.
    view = Utils.findRequiredView(source, R.id.awesome_button, "method 'onAwesomeClick'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAwesomeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchedCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchedName = null;

    // Removing the listener drops the click handler's captured reference to the fragment.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
