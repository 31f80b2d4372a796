/*
 * Builds InvitePartnerViewModel instances for dependency injection from three stored providers.
 * Each get() pulls one value from each provider and passes them to the view model constructor
 * through newInstance, in the order link generator, preferences helper, repository. The two create
 * overloads accept either javax.inject or Dagger providers. The javax.inject ones are wrapped with
 * Providers.asDaggerProvider, so the fields always hold Dagger providers.
 */
package global.kinder.onboarding.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.data.KinderRepository;
import global.kinder.babyname.usecase.GenerateInvitePartnerLink;
import global.kinder.util.SharedPreferencesUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvitePartnerViewModel_Factory implements Factory<InvitePartnerViewModel> {
  /**
   * Asked for a value on every get(). Whether each view model gets a fresh or a shared dependency
   * is decided by the scope of the binding behind this provider, not here.
   */
  private final Provider<GenerateInvitePartnerLink> generateInvitePartnerLinkProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  public InvitePartnerViewModel_Factory(
      Provider<GenerateInvitePartnerLink> generateInvitePartnerLinkProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<KinderRepository> kinderRepositoryProvider) {
    this.generateInvitePartnerLinkProvider = generateInvitePartnerLinkProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
  }

  @Override
  public InvitePartnerViewModel get() {
    // Nothing is cached, so two get() calls construct two separate view models.
    return newInstance(generateInvitePartnerLinkProvider.get(), sharedPreferencesUtilProvider.get(), kinderRepositoryProvider.get());
  }

  public static InvitePartnerViewModel_Factory create(
      javax.inject.Provider<GenerateInvitePartnerLink> generateInvitePartnerLinkProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider) {
    // Adapts each javax.inject provider first, so that both overloads end up in the same
    // constructor.
    return new InvitePartnerViewModel_Factory(Providers.asDaggerProvider(generateInvitePartnerLinkProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider), Providers.asDaggerProvider(kinderRepositoryProvider));
  }

  public static InvitePartnerViewModel_Factory create(
      Provider<GenerateInvitePartnerLink> generateInvitePartnerLinkProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<KinderRepository> kinderRepositoryProvider) {
    return new InvitePartnerViewModel_Factory(generateInvitePartnerLinkProvider, sharedPreferencesUtilProvider, kinderRepositoryProvider);
  }

  /**
   * Static so that callers who already hold the three dependencies can build a view model without
   * a factory instance.
   */
  public static InvitePartnerViewModel newInstance(GenerateInvitePartnerLink generateInvitePartnerLink,
      SharedPreferencesUtil sharedPreferencesUtil, KinderRepository kinderRepository) {
    return new InvitePartnerViewModel(generateInvitePartnerLink, sharedPreferencesUtil, kinderRepository);
  }
}
