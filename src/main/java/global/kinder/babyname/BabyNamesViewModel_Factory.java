/*
 * Builds a BabyNamesViewModel for dependency injection from ten providers. Each get() asks every
 * provider for its value and passes the ten results, in constructor order, to newInstance. The
 * create overloads accept either javax.inject or Dagger providers and wrap the former, so the
 * stored fields are Dagger providers in both cases. Nothing is cached, so each get() produces a
 * new view model. Whether its dependencies are shared depends on how each provider is bound.
 */
package global.kinder.babyname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.api.websocket.MessageQueue;
import global.kinder.babyname.data.KinderRepository;
import global.kinder.babyname.usecase.ConnectToPartner;
import global.kinder.babyname.usecase.MigrateFromAWS;
import global.kinder.review.KinderReviewController;
import global.kinder.util.NetworkMonitor;
import global.kinder.util.ResourceManager;
import global.kinder.util.SharedPreferencesUtil;
import global.kinder.util.StorageUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BabyNamesViewModel_Factory implements Factory<BabyNamesViewModel> {
  /**
   * Each provider field is resolved only inside get(), never in the constructor, so building the
   * factory creates none of the ten dependencies.
   */
  private final Provider<StorageUtil> storageUtilProvider;

  private final Provider<KinderService> kinderServiceProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConnectToPartner> connectToPartnerProvider;

  private final Provider<MigrateFromAWS> migrateFromAWSProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<KinderReviewController> reviewControllerProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  /**
   * Only stores the ten providers and checks none of them. A null provider shows up as a
   * NullPointerException at the first get(), not here.
   */
  public BabyNamesViewModel_Factory(Provider<StorageUtil> storageUtilProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConnectToPartner> connectToPartnerProvider,
      Provider<MigrateFromAWS> migrateFromAWSProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<KinderReviewController> reviewControllerProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.storageUtilProvider = storageUtilProvider;
    this.kinderServiceProvider = kinderServiceProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.connectToPartnerProvider = connectToPartnerProvider;
    this.migrateFromAWSProvider = migrateFromAWSProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.reviewControllerProvider = reviewControllerProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public BabyNamesViewModel get() {
    // Providers are called left to right by Java's argument evaluation order, storage first and
    // message queue last, so any side effects of creating a dependency happen in that order on
    // every call.
    return newInstance(storageUtilProvider.get(), kinderServiceProvider.get(), kinderRepositoryProvider.get(), networkMonitorProvider.get(), connectToPartnerProvider.get(), migrateFromAWSProvider.get(), resourceManagerProvider.get(), sharedPreferencesUtilProvider.get(), reviewControllerProvider.get(), messageQueueProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Providers.asDaggerProvider wraps each
   * one, so both overloads reach the same constructor with Dagger providers.
   */
  public static BabyNamesViewModel_Factory create(
      javax.inject.Provider<StorageUtil> storageUtilProvider,
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<NetworkMonitor> networkMonitorProvider,
      javax.inject.Provider<ConnectToPartner> connectToPartnerProvider,
      javax.inject.Provider<MigrateFromAWS> migrateFromAWSProvider,
      javax.inject.Provider<ResourceManager> resourceManagerProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      javax.inject.Provider<KinderReviewController> reviewControllerProvider,
      javax.inject.Provider<MessageQueue> messageQueueProvider) {
    return new BabyNamesViewModel_Factory(Providers.asDaggerProvider(storageUtilProvider), Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(networkMonitorProvider), Providers.asDaggerProvider(connectToPartnerProvider), Providers.asDaggerProvider(migrateFromAWSProvider), Providers.asDaggerProvider(resourceManagerProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider), Providers.asDaggerProvider(reviewControllerProvider), Providers.asDaggerProvider(messageQueueProvider));
  }

  /**
   * Overload for Dagger providers, which are stored as given without wrapping; the same provider
   * objects are then called on each get().
   */
  public static BabyNamesViewModel_Factory create(Provider<StorageUtil> storageUtilProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConnectToPartner> connectToPartnerProvider,
      Provider<MigrateFromAWS> migrateFromAWSProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<KinderReviewController> reviewControllerProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new BabyNamesViewModel_Factory(storageUtilProvider, kinderServiceProvider, kinderRepositoryProvider, networkMonitorProvider, connectToPartnerProvider, migrateFromAWSProvider, resourceManagerProvider, sharedPreferencesUtilProvider, reviewControllerProvider, messageQueueProvider);
  }

  /**
   * Public and static so the view model can be created from ready-made values. get() uses it after
   * resolving every provider, so only one place calls the constructor.
   */
  public static BabyNamesViewModel newInstance(StorageUtil storageUtil,
      KinderService kinderService, KinderRepository kinderRepository,
      NetworkMonitor networkMonitor, ConnectToPartner connectToPartner,
      MigrateFromAWS migrateFromAWS, ResourceManager resourceManager,
      SharedPreferencesUtil sharedPreferencesUtil, KinderReviewController reviewController,
      MessageQueue messageQueue) {
    return new BabyNamesViewModel(storageUtil, kinderService, kinderRepository, networkMonitor, connectToPartner, migrateFromAWS, resourceManager, sharedPreferencesUtil, reviewController, messageQueue);
  }
}
