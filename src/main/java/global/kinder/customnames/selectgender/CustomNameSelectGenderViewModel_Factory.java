/*
 * Builds CustomNameSelectGenderViewModel for Dagger from four providers: a SavedStateHandle, a
 * KinderRepository, a KinderService and a MessageQueue. get() reads each provider once and hands
 * the values to newInstance, which only calls the constructor. The create overloads let callers
 * pass either javax.inject or Dagger providers, and adapt the first kind with
 * Providers.asDaggerProvider. The empty scope metadata means no caching is implied, so each get()
 * yields a new view model.
 */
package global.kinder.customnames.selectgender;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.api.websocket.MessageQueue;
import global.kinder.babyname.data.KinderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomNameSelectGenderViewModel_Factory implements Factory<CustomNameSelectGenderViewModel> {
  // The SavedStateHandle comes from the view model component, so each view model receives the
  // handle of its own owner.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<KinderService> kinderServiceProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public CustomNameSelectGenderViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.stateProvider = stateProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.kinderServiceProvider = kinderServiceProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public CustomNameSelectGenderViewModel get() {
    // Providers are read in constructor order: state, repository, service, queue; changing the
    // constructor's parameters requires changing this call to match.
    return newInstance(stateProvider.get(), kinderRepositoryProvider.get(), kinderServiceProvider.get(), messageQueueProvider.get());
  }

  public static CustomNameSelectGenderViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> stateProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<MessageQueue> messageQueueProvider) {
    // Each javax.inject provider is wrapped separately and in the same order as the
    // Dagger-provider overload below.
    return new CustomNameSelectGenderViewModel_Factory(Providers.asDaggerProvider(stateProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(messageQueueProvider));
  }

  public static CustomNameSelectGenderViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider, Provider<KinderRepository> kinderRepositoryProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new CustomNameSelectGenderViewModel_Factory(stateProvider, kinderRepositoryProvider, kinderServiceProvider, messageQueueProvider);
  }

  // Builds the view model directly from ready values, for callers that already hold them and have
  // no providers.
  public static CustomNameSelectGenderViewModel newInstance(SavedStateHandle state,
      KinderRepository kinderRepository, KinderService service, MessageQueue messageQueue) {
    return new CustomNameSelectGenderViewModel(state, kinderRepository, service, messageQueue);
  }
}
