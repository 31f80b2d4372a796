/*
 * Registers InvitePartnerViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into a map keyed by its class
 * so it can be built on request. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set that marks which view models are injectable.
 */
package global.kinder.onboarding.invite;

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
    topLevelClass = InvitePartnerViewModel.class
)
public final class InvitePartnerViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private InvitePartnerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvitePartnerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvitePartnerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvitePartnerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is the constant true.
      return true;
    }
  }
}
