/*
 * Supplies the KeyModule value for MatchedNamesViewModel as a Factory of Boolean. get boxes
 * provide, which forwards to KeyModule.provide and therefore always yields true. Since there is no
 * state, create hands out one shared instance from InstanceHolder, which the JVM initialises on
 * the first create call.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchedNamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchedNamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchedNamesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MatchedNamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchedNamesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
