/*
 * Dagger factory that builds a ConnectCodeViewModel from a ConnectToPartner supplied by a
 * provider. get asks the provider for the dependency and passes it to newInstance, which calls the
 * constructor directly. The two create overloads differ only in provider type: the javax.inject
 * one is first wrapped with Providers.asDaggerProvider.
 */
package global.kinder.onboarding.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.usecase.ConnectToPartner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectCodeViewModel_Factory implements Factory<ConnectCodeViewModel> {
  private final Provider<ConnectToPartner> connectToPartnerProvider;

  public ConnectCodeViewModel_Factory(Provider<ConnectToPartner> connectToPartnerProvider) {
    this.connectToPartnerProvider = connectToPartnerProvider;
  }

  @Override
  public ConnectCodeViewModel get() {
    // Constructs a new view model on every call; whether the ConnectToPartner it receives is
    // shared depends on how the provider is scoped.
    return newInstance(connectToPartnerProvider.get());
  }

  public static ConnectCodeViewModel_Factory create(
      javax.inject.Provider<ConnectToPartner> connectToPartnerProvider) {
    return new ConnectCodeViewModel_Factory(Providers.asDaggerProvider(connectToPartnerProvider));
  }

  public static ConnectCodeViewModel_Factory create(
      Provider<ConnectToPartner> connectToPartnerProvider) {
    return new ConnectCodeViewModel_Factory(connectToPartnerProvider);
  }

  public static ConnectCodeViewModel newInstance(ConnectToPartner connectToPartner) {
    return new ConnectCodeViewModel(connectToPartner);
  }
}
