/*
 * Base activity that connects CustomNameSelectGenderActivity to Hilt. The constructor registers a
 * context-available listener that injects fields through the component, which componentManager()
 * creates lazily once. onCreate then fetches a SavedStateHandleHolder from that component and
 * gives it default creation extras when needed, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the default factory so Hilt view models are built from
 * the activity's component.
 */
package global.kinder.customnames.selectgender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomNameSelectGenderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() never exposes a half-built manager
   * to another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so fields are filled once even if the context-available callback runs again.
   */
  private boolean injected = false;

  public Hilt_CustomNameSelectGenderActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_CustomNameSelectGenderActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context because the component can only be reached once the activity is
    // attached, which is not yet the case during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock after creation; the second check, inside the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /* SaveStateHandle support */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * @hide
   * @nodoc
   */
  private void initSavedStateHandleHolder() {
    // Holder setup runs only when the application exposes a component; otherwise the field stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it receives this activity's default view model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  /* SaveStateHandle support */

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @SuppressLint("MissingSuperCall")
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is passed in as the fallback for view models that Hilt does not manage.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast succeeds only if the activity component implements the entry-point interface
      // installed for this activity.
      CustomNameSelectGenderActivity_GeneratedInjector _injector = ((CustomNameSelectGenderActivity_GeneratedInjector) generatedComponent());
      CustomNameSelectGenderActivity _activity = UnsafeCasts.unsafeCast(this);
      _injector.injectCustomNameSelectGenderActivity(_activity);
    }
  }

  /* SaveStateHandle support */
  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /** @hide **/
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped setup because the application exposes no
    // component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /* SaveStateHandle support */
}
