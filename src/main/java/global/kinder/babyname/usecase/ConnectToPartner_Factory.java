/*
 * Builds ConnectToPartner use-case objects from providers of KinderRepository, MessageQueue and
 * KinderService. get() resolves the three providers and passes their values to newInstance, which
 * calls the ConnectToPartner constructor. The two create overloads differ only in whether the
 * providers must first be adapted from javax.inject.
 */
package global.kinder.babyname.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.api.websocket.MessageQueue;
import global.kinder.babyname.data.KinderRepository;

/**
 * The empty scope metadata leaves the binding unscoped, so each request for ConnectToPartner gets
 * a freshly built object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectToPartner_Factory implements Factory<ConnectToPartner> {
  private final Provider<KinderRepository> kinderRepoProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<KinderService> kinderServiceProvider;

  public ConnectToPartner_Factory(Provider<KinderRepository> kinderRepoProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<KinderService> kinderServiceProvider) {
    this.kinderRepoProvider = kinderRepoProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.kinderServiceProvider = kinderServiceProvider;
  }

  @Override
  public ConnectToPartner get() {
    // Providers are called anew on every get(), so whether the repository, queue and service are
    // shared across ConnectToPartner objects depends on their own bindings.
    return newInstance(kinderRepoProvider.get(), messageQueueProvider.get(), kinderServiceProvider.get());
  }

  public static ConnectToPartner_Factory create(
      javax.inject.Provider<KinderRepository> kinderRepoProvider,
      javax.inject.Provider<MessageQueue> messageQueueProvider,
      javax.inject.Provider<KinderService> kinderServiceProvider) {
    // Each javax.inject provider is wrapped in place; the argument order matches the constructor.
    return new ConnectToPartner_Factory(Providers.asDaggerProvider(kinderRepoProvider), Providers.asDaggerProvider(messageQueueProvider), Providers.asDaggerProvider(kinderServiceProvider));
  }

  public static ConnectToPartner_Factory create(
      Provider<KinderRepository> kinderRepoProvider, Provider<MessageQueue> messageQueueProvider,
      Provider<KinderService> kinderServiceProvider) {
    return new ConnectToPartner_Factory(kinderRepoProvider, messageQueueProvider, kinderServiceProvider);
  }

  public static ConnectToPartner newInstance(KinderRepository kinderRepo,
      MessageQueue messageQueue, KinderService kinderService) {
    return new ConnectToPartner(kinderRepo, messageQueue, kinderService);
  }
}
