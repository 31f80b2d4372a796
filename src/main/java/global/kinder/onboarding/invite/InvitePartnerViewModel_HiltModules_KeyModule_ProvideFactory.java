/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>. get() and the static provide() both
 * defer to KeyModule.provide(), so every call returns true. create() returns one shared instance
 * instead of allocating a new one.
 */
package global.kinder.onboarding.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvitePartnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvitePartnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InvitePartnerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitePartnerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder, and so builds INSTANCE, only when create() first reads it.
   */
  public static final class InstanceHolder {
    static final InvitePartnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitePartnerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
