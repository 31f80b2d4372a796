/*
 * Registers BabyNamesViewModel with Hilt in two parts. BindsModule binds the view model into the
 * ViewModelComponent's ViewModel map under its class key. KeyModule adds that same key to a key
 * set in the ActivityRetainedComponent, and that set lists which view model classes Hilt can
 * build.
 */
package global.kinder.babyname;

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
    topLevelClass = BabyNamesViewModel.class
)
public final class BabyNamesViewModel_HiltModules {
  private BabyNamesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BabyNamesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BabyNamesViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BabyNamesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value true carries no meaning.
      return true;
    }
  }
}
