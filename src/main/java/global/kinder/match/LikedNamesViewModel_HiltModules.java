/*
 * Registers LikedNamesViewModel for Hilt's view-model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, binds the view model into a map of ViewModel entries keyed
 * by its class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key
 * with the value true to the key set marking which classes have such a binding. Both keys must
 * name the same class for the lookup to succeed.
 */
package global.kinder.match;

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
    topLevelClass = LikedNamesViewModel.class
)
public final class LikedNamesViewModel_HiltModules {
  private LikedNamesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LikedNamesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LikedNamesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LikedNamesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
