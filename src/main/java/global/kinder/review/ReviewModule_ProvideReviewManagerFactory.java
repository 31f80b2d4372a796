/*
 * Supplies the ReviewManager by passing a Context from its provider to the provideReviewManager
 * method on the ReviewModule singleton. The QualifierMetadata records that the Context dependency
 * is the one qualified as the application context. Each get() call resolves the context again and
 * calls the module method again.
 */
package global.kinder.review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public ReviewModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  public static ReviewModule_ProvideReviewManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ReviewModule_ProvideReviewManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ReviewModule_ProvideReviewManagerFactory create(Provider<Context> contextProvider) {
    return new ReviewModule_ProvideReviewManagerFactory(contextProvider);
  }

  public static ReviewManager provideReviewManager(Context context) {
    // A null result from the module method triggers a NullPointerException from
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideReviewManager(context));
  }
}
