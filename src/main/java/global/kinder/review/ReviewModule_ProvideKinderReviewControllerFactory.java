/*
 * Supplies a KinderReviewController by calling the provideKinderReviewController method on the
 * ReviewModule singleton, rather than calling the controller's constructor directly. It is wired
 * with three providers for the review manager, the repository and the preferences helper. Each
 * get() call resolves those three providers and passes the results straight to the module method.
 * The create overloads accept either javax.inject providers, which are wrapped as Dagger
 * providers, or Dagger providers unchanged. The module's result is then checked for null before it
 * is returned.
 */
package global.kinder.review;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.babyname.data.KinderRepository;
import global.kinder.util.SharedPreferencesUtil;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewModule_ProvideKinderReviewControllerFactory implements Factory<KinderReviewController> {
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public ReviewModule_ProvideKinderReviewControllerFactory(
      Provider<ReviewManager> reviewManagerProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public KinderReviewController get() {
    // No caching happens here: every call re-resolves the providers and invokes the module method
    // again.
    return provideKinderReviewController(reviewManagerProvider.get(), kinderRepositoryProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static ReviewModule_ProvideKinderReviewControllerFactory create(
      javax.inject.Provider<ReviewManager> reviewManagerProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before being stored,
    // so both create paths end with the same field types.
    return new ReviewModule_ProvideKinderReviewControllerFactory(Providers.asDaggerProvider(reviewManagerProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static ReviewModule_ProvideKinderReviewControllerFactory create(
      Provider<ReviewManager> reviewManagerProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new ReviewModule_ProvideKinderReviewControllerFactory(reviewManagerProvider, kinderRepositoryProvider, sharedPreferencesUtilProvider);
  }

  public static KinderReviewController provideKinderReviewController(ReviewManager reviewManager,
      KinderRepository kinderRepository, SharedPreferencesUtil sharedPreferencesUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller never reaches the dependency graph through this factory.
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideKinderReviewController(reviewManager, kinderRepository, sharedPreferencesUtil));
  }
}
