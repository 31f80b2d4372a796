/*
 * Holds two Hilt modules that together register NameFilterViewModel: one binds the instance into
 * the view model map, the other marks its class key as present.
 */
package global.kinder.filter.legacy;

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
    topLevelClass = NameFilterViewModel.class
)
public final class NameFilterViewModel_HiltModules {
  private NameFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the NameFilterViewModel class to the injected instance in the view model component, so
     * Hilt's view model factory can look it up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NameFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NameFilterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key matters, recording in the activity-retained component
     * that this view model class is available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NameFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
