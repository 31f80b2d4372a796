/*
 * Dagger factory for the key-set Boolean of ConnectCodeViewModel. It holds no state, so create
 * returns one shared instance from a holder class, and both get and the static provide delegate to
 * KeyModule.provide, which returns true.
 */
package global.kinder.onboarding.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first accessed, which is the first call to create.
     */
    static final ConnectCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
