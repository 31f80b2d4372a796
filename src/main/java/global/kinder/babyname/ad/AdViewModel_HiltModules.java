/*
 * Registers AdViewModel with Hilt's view model lookup in two parts: BindsModule adds the instance
 * binding to the ViewModel map inside ViewModelComponent, while KeyModule adds only the class key
 * to a key set at the activity-retained level. Both entries use the same lazy class key,
 * AdViewModel.
 */
package global.kinder.babyname.ad;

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
    topLevelClass = AdViewModel.class
)
public final class AdViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a holder for the two nested modules.
   */
  private AdViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdViewModel.class)
    public abstract ViewModel binds(AdViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdViewModel.class)
    public static boolean provide() {
      // Only the presence of the key in the set is used, so the returned value is a fixed true.
      return true;
    }
  }
}
