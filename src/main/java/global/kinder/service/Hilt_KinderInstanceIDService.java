/*
 * Abstract base for a Firebase messaging service whose fields are injected by Hilt: onCreate
 * injects the service before the Firebase superclass initialises it. The ServiceComponentManager
 * is created lazily, at most once, and produces the component that is cast to the service's
 * generated injector interface.
 */
package global.kinder.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KinderInstanceIDService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first null check in componentManager() sees a fully built manager
   * once another thread has published it.
   */
  private volatile ServiceComponentManager componentManager;


  private final Object componentManagerLock = new Object();


  /**
   * Guards against injecting twice if inject() is called again after onCreate.
   */
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked a second time under the lock, because another thread may have created the
        // manager between the first check and taking the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The generated component is expected to implement the injector interface; the cast fails
      // with ClassCastException otherwise.
      KinderInstanceIDService_GeneratedInjector injector = ((KinderInstanceIDService_GeneratedInjector) generatedComponent());
      KinderInstanceIDService kinderInstanceIDService = UnsafeCasts.unsafeCast(this);


      injector.injectKinderInstanceIDService(kinderInstanceIDService);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before super.onCreate()
    inject();
    super.onCreate();
  }
}
