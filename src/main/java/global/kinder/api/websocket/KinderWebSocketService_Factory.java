/*
 * Dagger factory that builds KinderWebSocketService from three dependencies: a network monitor, a
 * repository and a message queue. It keeps one provider for each dependency. On every get it asks
 * each provider for a value and constructs a new service, without keeping any instance between
 * calls. Whether the service instances share a monitor, repository or queue therefore depends only
 * on what each provider returns.
 */
package global.kinder.api.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.data.KinderRepository;
import global.kinder.util.NetworkMonitor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KinderWebSocketService_Factory implements Factory<KinderWebSocketService> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  /**
   * Only the providers are stored; none of them is resolved here, so the dependencies are fetched
   * at each get and not when the factory is built.
   */
  public KinderWebSocketService_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public KinderWebSocketService get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // monitor, repository, queue, which matches the constructor's parameters.
    return newInstance(networkMonitorProvider.get(), kinderRepositoryProvider.get(), messageQueueProvider.get());
  }

  /**
   * javax.inject overload: each provider is wrapped separately with asDaggerProvider, keeping the
   * same argument order, before reaching the constructor.
   */
  public static KinderWebSocketService_Factory create(
      javax.inject.Provider<NetworkMonitor> networkMonitorProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<MessageQueue> messageQueueProvider) {
    return new KinderWebSocketService_Factory(Providers.asDaggerProvider(networkMonitorProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(messageQueueProvider));
  }

  public static KinderWebSocketService_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new KinderWebSocketService_Factory(networkMonitorProvider, kinderRepositoryProvider, messageQueueProvider);
  }

  public static KinderWebSocketService newInstance(NetworkMonitor networkMonitor,
      KinderRepository kinderRepository, MessageQueue messageQueue) {
    return new KinderWebSocketService(networkMonitor, kinderRepository, messageQueue);
  }
}
