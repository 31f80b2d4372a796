/*
 * Exposes KeyModule.provide() as a stateless Factory<Boolean> for the BabyNamesViewModel key-set
 * entry. get() boxes the same true value, and create() always returns the one shared instance held
 * in InstanceHolder.
 */
package global.kinder.babyname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BabyNamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BabyNamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BabyNamesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily and exactly once, when the JVM first initialises InstanceHolder.
     */
    static final BabyNamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabyNamesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
