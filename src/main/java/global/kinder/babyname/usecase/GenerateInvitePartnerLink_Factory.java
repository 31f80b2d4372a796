/*
 * Builds GenerateInvitePartnerLink objects from providers of KinderRepository, KinderService and
 * SharedPreferencesUtil. The constructor stores the providers, and get() pulls one value from each
 * in declaration order. It hands those values to newInstance, which calls the use case's
 * constructor. The create overloads only decide whether javax.inject providers are adapted before
 * being stored.
 */
package global.kinder.babyname.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.KinderService;
import global.kinder.babyname.data.KinderRepository;
import global.kinder.util.SharedPreferencesUtil;

/**
 * No scope is recorded, so nothing caches these use cases and every get() produces a separate
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateInvitePartnerLink_Factory implements Factory<GenerateInvitePartnerLink> {
  private final Provider<KinderRepository> kinderRepoProvider;

  private final Provider<KinderService> kinderServiceProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public GenerateInvitePartnerLink_Factory(Provider<KinderRepository> kinderRepoProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.kinderRepoProvider = kinderRepoProvider;
    this.kinderServiceProvider = kinderServiceProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public GenerateInvitePartnerLink get() {
    // Whether the repository, service and preferences helper are shared between use-case instances
    // is decided by those providers' bindings, not by this factory.
    return newInstance(kinderRepoProvider.get(), kinderServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static GenerateInvitePartnerLink_Factory create(
      javax.inject.Provider<KinderRepository> kinderRepoProvider,
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // javax.inject providers are adapted one by one to Dagger providers, keeping the same
    // positions as in the constructor.
    return new GenerateInvitePartnerLink_Factory(Providers.asDaggerProvider(kinderRepoProvider), Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static GenerateInvitePartnerLink_Factory create(
      Provider<KinderRepository> kinderRepoProvider,
      Provider<KinderService> kinderServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new GenerateInvitePartnerLink_Factory(kinderRepoProvider, kinderServiceProvider, sharedPreferencesUtilProvider);
  }

  /**
   * Direct construction path that bypasses the providers entirely.
   */
  public static GenerateInvitePartnerLink newInstance(KinderRepository kinderRepo,
      KinderService kinderService, SharedPreferencesUtil sharedPreferencesUtil) {
    return new GenerateInvitePartnerLink(kinderRepo, kinderService, sharedPreferencesUtil);
  }
}
