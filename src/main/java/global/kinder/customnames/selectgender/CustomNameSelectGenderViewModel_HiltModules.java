/*
 * Registers CustomNameSelectGenderViewModel with Hilt's view model machinery through two modules.
 * BindsModule adds the view model to a map keyed by its class name in the view model component.
 * KeyModule adds the same key with the value true to a key set in the activity-retained component,
 * so Hilt knows this view model can be injected.
 */
package global.kinder.customnames.selectgender;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CustomNameSelectGenderViewModel.class
)
public final class CustomNameSelectGenderViewModel_HiltModules {
  private CustomNameSelectGenderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry; the lazy class key stores the class
     * by name, not as a Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CustomNameSelectGenderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomNameSelectGenderViewModel vm);
  }


  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning beyond its presence; only the key marks this view model
     * as known to Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomNameSelectGenderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      return true;
    }
  }
}
