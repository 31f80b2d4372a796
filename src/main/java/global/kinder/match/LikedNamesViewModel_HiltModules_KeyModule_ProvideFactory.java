/*
 * Supplies the KeyModule map value for LikedNamesViewModel as a Factory of Boolean. get boxes the
 * result of provide, which forwards to KeyModule.provide and so is always true. create returns one
 * shared instance from InstanceHolder. The JVM builds that instance lazily on the first create
 * call, which works because the factory holds no state.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LikedNamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LikedNamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikedNamesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LikedNamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedNamesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
