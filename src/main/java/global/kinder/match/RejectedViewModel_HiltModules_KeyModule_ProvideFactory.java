/*
 * Supplies the KeyModule value for RejectedViewModel as a Factory of Boolean. get boxes provide,
 * which forwards to KeyModule.provide and hence is always true. create returns the one stateless
 * instance held in InstanceHolder, which the JVM builds lazily on the first create call.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RejectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RejectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RejectedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RejectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
