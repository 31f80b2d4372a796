/*
 * Supplies the key-set marker for BabyInformationViewModel as a Factory<Boolean>. Both get() and
 * provide() delegate to KeyModule.provide(), and create() hands out one shared instance, since the
 * factory holds no state.
 */
package global.kinder.babyinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BabyInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BabyInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BabyInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, on first use of InstanceHolder, and class
   * initialisation makes that creation thread-safe without locks.
   */
  public static final class InstanceHolder {
    static final BabyInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabyInformationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
