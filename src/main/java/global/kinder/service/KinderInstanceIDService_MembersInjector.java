/*
 * Fills the kinderService and sharedPreferencesUtil fields of a KinderInstanceIDService from two
 * providers. injectMembers resolves both providers on every call and hands each value to a static
 * setter. Each setter writes straight to the field, so those fields must not be private. The
 * create overloads accept either Dagger providers or javax.inject providers. The javax.inject
 * providers are wrapped with Providers.asDaggerProvider before they are stored.
 */
package global.kinder.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import global.kinder.api.KinderService;
import global.kinder.util.SharedPreferencesUtil;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KinderInstanceIDService_MembersInjector implements MembersInjector<KinderInstanceIDService> {
  private final Provider<KinderService> kinderServiceProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public KinderInstanceIDService_MembersInjector(Provider<KinderService> kinderServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.kinderServiceProvider = kinderServiceProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  public static MembersInjector<KinderInstanceIDService> create(
      Provider<KinderService> kinderServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new KinderInstanceIDService_MembersInjector(kinderServiceProvider, sharedPreferencesUtilProvider);
  }

  public static MembersInjector<KinderInstanceIDService> create(
      javax.inject.Provider<KinderService> kinderServiceProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new KinderInstanceIDService_MembersInjector(Providers.asDaggerProvider(kinderServiceProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  @Override
  public void injectMembers(KinderInstanceIDService instance) {
    // The fields are set in this order, kinderService first, and neither value is checked for null
    // before assignment.
    injectKinderService(instance, kinderServiceProvider.get());
    injectSharedPreferencesUtil(instance, sharedPreferencesUtilProvider.get());
  }

  // The annotation names the exact field this setter writes, which ties the static method to its
  // injection target.
  @InjectedFieldSignature("global.kinder.service.KinderInstanceIDService.kinderService")
  public static void injectKinderService(KinderInstanceIDService instance,
      KinderService kinderService) {
    instance.kinderService = kinderService;
  }

  @InjectedFieldSignature("global.kinder.service.KinderInstanceIDService.sharedPreferencesUtil")
  public static void injectSharedPreferencesUtil(KinderInstanceIDService instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
