/*
 * Exposes KeyModule's marker binding as a Dagger Factory of Boolean. Both get and the static
 * provide delegate to KeyModule.provide, and create returns one shared instance kept in a nested
 * holder class.
 */
package global.kinder.settings.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the JVM's class initialization creates
    // the single instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerConnectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PartnerConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerConnectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
