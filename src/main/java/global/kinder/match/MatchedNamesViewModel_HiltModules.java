/*
 * Registers MatchedNamesViewModel for Hilt's view-model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, binds the view model into a map of ViewModel entries keyed
 * by its class. KeyModule, installed in the ActivityRetainedComponent, adds that same class key
 * with the value true to the key set marking which classes have a binding. The lookup needs both
 * keys to name the same class.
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
    topLevelClass = MatchedNamesViewModel.class
)
public final class MatchedNamesViewModel_HiltModules {
  private MatchedNamesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchedNamesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchedNamesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchedNamesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
