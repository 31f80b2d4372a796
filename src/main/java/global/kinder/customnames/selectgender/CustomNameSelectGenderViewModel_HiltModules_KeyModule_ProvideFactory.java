/*
 * Dagger factory for the key-set entry of KeyModule. get() and the static provide() both delegate
 * to KeyModule.provide(), which returns true. create() returns one shared instance held in
 * InstanceHolder, because the factory has no state.
 */
package global.kinder.customnames.selectgender;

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
public final class CustomNameSelectGenderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same object on every call; InstanceHolder creates it when the nested class is
  // first loaded.
  public static CustomNameSelectGenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomNameSelectGenderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CustomNameSelectGenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomNameSelectGenderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
