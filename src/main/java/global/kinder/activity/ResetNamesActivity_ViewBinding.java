/*
 * Binds ResetNamesActivity's button and text fields and wires debounced click listeners to
 * resetNames and showNameFilter. unbind clears both fields and removes both listeners.
 */
package global.kinder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import global.kinder.R;

public class ResetNamesActivity_ViewBinding implements Unbinder {
  public ResetNamesActivity target;

  /**
   * Kept so that unbind can remove their click listeners.
   */
  public View resetNamesView;
  public View showNameFilterView;

  @UiThread
  public ResetNamesActivity_ViewBinding(ResetNamesActivity target) {
    // Without a source view, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetNamesActivity_ViewBinding(final ResetNamesActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both as the resetButton field and as the click target for resetNames.
    view = Utils.findRequiredView(source, R.id.action_reset_names, "field 'resetButton' and method 'resetNames'");
    target.resetButton = Utils.castView(view, R.id.action_reset_names, "field 'resetButton'", Button.class);
    resetNamesView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs resetNames once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetNames();
      }
    });
    target.orText = Utils.findRequiredViewAsType(source, R.id.or_text, "field 'orText'", TextView.class);
    // This view has no field; it is found only to attach the showNameFilter click.
    view = Utils.findRequiredView(source, R.id.action_get_more_names, "method 'showNameFilter'");
    showNameFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNameFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetNamesActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetButton = null;
    target.orText = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    resetNamesView.setOnClickListener(null);
    resetNamesView = null;
    showNameFilterView.setOnClickListener(null);
    showNameFilterView = null;
  }
}
