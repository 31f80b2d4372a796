/*
 * Builds LikedNamesViewModel instances for the dependency graph. On every call, get pulls one
 * KinderRepository and one MessageQueue from the held providers and passes them to newInstance,
 * which runs the constructor. The two create overloads differ only in provider type: the
 * javax.inject one first wraps each argument with Providers.asDaggerProvider. Nothing is cached
 * here, so each get yields a new view model.
 */
package global.kinder.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.websocket.MessageQueue;
import global.kinder.babyname.data.KinderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikedNamesViewModel_Factory implements Factory<LikedNamesViewModel> {
  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public LikedNamesViewModel_Factory(Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public LikedNamesViewModel get() {
    // Both providers are queried on each call, in constructor argument order. Whether they return
    // shared objects depends on their own bindings, not on this factory.
    return newInstance(kinderRepositoryProvider.get(), messageQueueProvider.get());
  }

  public static LikedNamesViewModel_Factory create(
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<MessageQueue> messageQueueProvider) {
    return new LikedNamesViewModel_Factory(Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(messageQueueProvider));
  }

  public static LikedNamesViewModel_Factory create(
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new LikedNamesViewModel_Factory(kinderRepositoryProvider, messageQueueProvider);
  }

  public static LikedNamesViewModel newInstance(KinderRepository kinderRepository,
      MessageQueue messageQueue) {
    return new LikedNamesViewModel(kinderRepository, messageQueue);
  }
}
