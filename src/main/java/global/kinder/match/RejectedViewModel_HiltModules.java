/*
 * Registers RejectedViewModel for Hilt's view-model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, binds the view model into a map of ViewModel entries keyed
 * by its class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key
 * with the value true to the key set recording which classes have a binding. The lookup only works
 * if both keys match.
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
    topLevelClass = RejectedViewModel.class
)
public final class RejectedViewModel_HiltModules {
  private RejectedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RejectedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RejectedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RejectedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
