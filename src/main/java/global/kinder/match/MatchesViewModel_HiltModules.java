/*
 * Registers MatchesViewModel for Hilt's view-model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, binds the view model into a map of ViewModel entries keyed
 * by its class. KeyModule, installed in the ActivityRetainedComponent, puts the same class key
 * with the value true into the key set listing classes that have a binding. The lookup depends on
 * both keys matching.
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
    topLevelClass = MatchesViewModel.class
)
public final class MatchesViewModel_HiltModules {
  private MatchesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
