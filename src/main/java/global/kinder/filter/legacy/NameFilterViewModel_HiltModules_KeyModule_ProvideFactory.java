/*
 * Stateless factory for the key module's boolean, so the one shared instance returned by create
 * serves every caller, and get always yields true.
 */
package global.kinder.filter.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NameFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NameFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NameFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class makes the JVM create that instance on the first create call, with
   * thread-safe initialization under class loading rules.
   */
  public static final class InstanceHolder {
    static final NameFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
