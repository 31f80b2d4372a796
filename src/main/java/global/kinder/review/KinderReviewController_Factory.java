/*
 * Builds KinderReviewController instances for Dagger by pulling a ReviewManager, a
 * KinderRepository and a SharedPreferencesUtil from three providers and handing them to the
 * controller's constructor. Both create overloads lead to the same constructor. One takes
 * javax.inject providers and wraps each one first; the other takes Dagger providers as they are.
 * The factory keeps no instance of its own, so each get() call resolves all three providers again
 * and constructs a new controller.
 */
package global.kinder.review;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class KinderReviewController_Factory implements Factory<KinderReviewController> {
  private final Provider<ReviewManager> managerProvider;

  private final Provider<KinderRepository> kinderRepositoryProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public KinderReviewController_Factory(Provider<ReviewManager> managerProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.managerProvider = managerProvider;
    this.kinderRepositoryProvider = kinderRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public KinderReviewController get() {
    // Providers are resolved left to right in constructor-argument order, so any side effects of
    // resolving them happen in that order.
    return newInstance(managerProvider.get(), kinderRepositoryProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static KinderReviewController_Factory create(
      javax.inject.Provider<ReviewManager> managerProvider,
      javax.inject.Provider<KinderRepository> kinderRepositoryProvider,
      javax.inject.Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to Dagger's Provider type so
    // the constructor's field types are satisfied.
    return new KinderReviewController_Factory(Providers.asDaggerProvider(managerProvider), Providers.asDaggerProvider(kinderRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesUtilProvider));
  }

  public static KinderReviewController_Factory create(Provider<ReviewManager> managerProvider,
      Provider<KinderRepository> kinderRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new KinderReviewController_Factory(managerProvider, kinderRepositoryProvider, sharedPreferencesUtilProvider);
  }

  // Static so that callers already holding the three dependencies can build a controller without
  // going through any provider.
  public static KinderReviewController newInstance(ReviewManager manager,
      KinderRepository kinderRepository, SharedPreferencesUtil sharedPreferencesUtil) {
    return new KinderReviewController(manager, kinderRepository, sharedPreferencesUtil);
  }
}
