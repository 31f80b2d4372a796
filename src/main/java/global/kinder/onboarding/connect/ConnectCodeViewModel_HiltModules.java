/*
 * Hilt modules for ConnectCodeViewModel, held in a class with a private constructor. BindsModule,
 * installed in ViewModelComponent, maps the class key to the view model so it can be resolved as a
 * ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key
 * set with the value true. Both modules use LazyClassKey, so the key is referred to by class name.
 */
package global.kinder.onboarding.connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ConnectCodeViewModel.class
)
public final class ConnectCodeViewModel_HiltModules {
  private ConnectCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
