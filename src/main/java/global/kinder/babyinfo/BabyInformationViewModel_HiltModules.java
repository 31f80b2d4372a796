/*
 * Registers BabyInformationViewModel with Hilt's view model support in two parts. BindsModule puts
 * the view model into the ViewModelComponent's ViewModel map under its class key. KeyModule adds
 * the same class key to a key set in the ActivityRetainedComponent, and that set lists which view
 * model classes Hilt can build.
 */
package global.kinder.babyinfo;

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
    topLevelClass = BabyInformationViewModel.class
)
public final class BabyInformationViewModel_HiltModules {
  private BabyInformationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BabyInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BabyInformationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BabyInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning; only the presence of the class key in the key set
      // counts.
      return true;
    }
  }
}
