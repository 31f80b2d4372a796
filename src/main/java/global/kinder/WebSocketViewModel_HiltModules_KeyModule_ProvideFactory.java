/*
 * Dagger factory for the boolean from the key module, marked with the view-model-map key-set
 * qualifier. Both get and the static provide delegate to the module's provide, so every call
 * returns whatever that method yields. create always returns the one shared factory.
 */
package global.kinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebSocketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebSocketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebSocketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when the JVM first initializes this holder, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final WebSocketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebSocketViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
