/*
 * Builds a BabyInformationViewModel for dependency injection from five providers. Each call to
 * get() asks every provider for its value and passes the five results, in constructor order, to
 * newInstance. The two create overloads accept either javax.inject or Dagger providers, and wrap
 * the javax form first, so the stored fields are Dagger providers in both cases. Nothing is cached
 * here, so every get() yields a new view model.
 */
package global.kinder.babyinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.api.websocket.MessageQueue;
import global.kinder.babyname.data.KinderRepository;
import global.kinder.babyname.usecase.MigrateFromAWS;
import global.kinder.util.StorageUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BabyInformationViewModel_Factory implements Factory<BabyInformationViewModel> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs;
   * building the factory itself creates no dependency.
   */
  private final Provider<StorageUtil> storageUtilProvider;

  private final Provider<KinderService> kinderServiceProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<MigrateFromAWS> migrateFromAWSProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public BabyInformationViewModel_Factory(Provider<StorageUtil> storageUtilProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MigrateFromAWS> migrateFromAWSProvider, Provider<MessageQueue> messageQueueProvider) {
    this.storageUtilProvider = storageUtilProvider;
    this.kinderServiceProvider = kinderServiceProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.migrateFromAWSProvider = migrateFromAWSProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public BabyInformationViewModel get() {
    // All five providers are called on every get(). Java evaluates the arguments left to right, so
    // any side effects of creating a dependency happen in that order, storage first and message
    // queue last.
    return newInstance(storageUtilProvider.get(), kinderServiceProvider.get(), kinderRepositoryProvider.get(), migrateFromAWSProvider.get(), messageQueueProvider.get());
  }

  public static BabyInformationViewModel_Factory create(
      javax.inject.Provider<StorageUtil> storageUtilProvider,
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<MigrateFromAWS> migrateFromAWSProvider,
      javax.inject.Provider<MessageQueue> messageQueueProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, because the constructor
    // takes only Dagger providers.
    return new BabyInformationViewModel_Factory(Providers.asDaggerProvider(storageUtilProvider), Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(migrateFromAWSProvider), Providers.asDaggerProvider(messageQueueProvider));
  }

  public static BabyInformationViewModel_Factory create(
      Provider<StorageUtil> storageUtilProvider, Provider<KinderService> kinderServiceProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<MigrateFromAWS> migrateFromAWSProvider, Provider<MessageQueue> messageQueueProvider) {
    return new BabyInformationViewModel_Factory(storageUtilProvider, kinderServiceProvider, kinderRepositoryProvider, migrateFromAWSProvider, messageQueueProvider);
  }

  /**
   * Public and static so the view model can be built from ready-made values; get() calls it after
   * resolving the providers, so the constructor is called from one place only.
   */
  public static BabyInformationViewModel newInstance(StorageUtil storageUtil,
      KinderService kinderService, KinderRepository kinderRepository,
      MigrateFromAWS migrateFromAWS, MessageQueue messageQueue) {
    return new BabyInformationViewModel(storageUtil, kinderService, kinderRepository, migrateFromAWS, messageQueue);
  }
}
