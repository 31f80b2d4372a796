/*
 * Base activity that sets up Hilt field injection for NameFilterActivity. The constructor
 * registers a listener that calls inject, which casts the lazily built component to the generated
 * injector and fills the subclass's fields at most once. onCreate then takes the saved-state
 * holder from the same component manager when the application is a Hilt component holder, and
 * onDestroy clears it.
 */
package global.kinder.filter.legacy;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NameFilterActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once it is set, and
    // the second null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches context-available listeners inside its onCreate, so the fields
    // are filled before subclass onCreate code after super runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NameFilterActivity.this.inject();
      }
    });
  }

  /**
   * Set before injection, so any later call to inject returns without writing the fields again.
   */
  private boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      NameFilterActivity_GeneratedInjector _injector = (NameFilterActivity_GeneratedInjector) generatedComponent();
      NameFilterActivity _instance = UnsafeCasts.<NameFilterActivity>unsafeCast(this);
      _injector.injectNameFilterActivity((NameFilterActivity)_instance);
    }
  }

  public Hilt_NameFilterActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_NameFilterActivity(int id) {
    super(id);
    _initHiltInternal();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Outside a Hilt application the holder stays null, which is why onDestroy checks it before
    // clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a valid holder keeps the
      // extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
