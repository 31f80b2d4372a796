/*
 * Dagger factory that builds KinderService from a KinderClient taken from a provider. Each get
 * asks the provider for a client and constructs a new service. The singleton scope appears only as
 * metadata, and this class does no caching of its own.
 */
package global.kinder.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KinderService_Factory implements Factory<KinderService> {
  private final Provider<KinderClient> kinderClientProvider;

  public KinderService_Factory(Provider<KinderClient> kinderClientProvider) {
    this.kinderClientProvider = kinderClientProvider;
  }

  @Override
  public KinderService get() {
    return newInstance(kinderClientProvider.get());
  }

  /**
   * javax.inject overload: it wraps the provider with asDaggerProvider and then uses the same
   * constructor as the Dagger overload.
   */
  public static KinderService_Factory create(javax.inject.Provider<KinderClient> kinderClientProvider) {
    return new KinderService_Factory(Providers.asDaggerProvider(kinderClientProvider));
  }

  public static KinderService_Factory create(Provider<KinderClient> kinderClientProvider) {
    return new KinderService_Factory(kinderClientProvider);
  }

  public static KinderService newInstance(KinderClient kinderClient) {
    return new KinderService(kinderClient);
  }
}
