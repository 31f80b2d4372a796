/*
 * Builds FilterManager objects from three repository providers, one each for the selected gender,
 * first letter and maximum length. Both create overloads produce a factory holding Dagger
 * providers. get() resolves each provider once and hands the three repositories to newInstance,
 * which calls the FilterManager constructor. The factory keeps no instance of its own, so the
 * singleton scope recorded on the class is honoured only by whatever holds this factory.
 */
package global.kinder.babyname.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.filter.repository.FilterSelectedFirstLetterRepository;
import global.kinder.filter.repository.FilterSelectedGenderRepository;
import global.kinder.filter.repository.FilterSelectedMaxLengthRepository;

/**
 * The scope string marks FilterManager as a singleton binding, yet this class still constructs a
 * new object on every get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FilterManager_Factory implements Factory<FilterManager> {
  private final Provider<FilterSelectedGenderRepository> genderRepositoryProvider;

  private final Provider<FilterSelectedFirstLetterRepository> firstLetterRepositoryProvider;

  private final Provider<FilterSelectedMaxLengthRepository> maxLengthRepositoryProvider;

  public FilterManager_Factory(
      Provider<FilterSelectedGenderRepository> genderRepositoryProvider,
      Provider<FilterSelectedFirstLetterRepository> firstLetterRepositoryProvider,
      Provider<FilterSelectedMaxLengthRepository> maxLengthRepositoryProvider) {
    this.genderRepositoryProvider = genderRepositoryProvider;
    this.firstLetterRepositoryProvider = firstLetterRepositoryProvider;
    this.maxLengthRepositoryProvider = maxLengthRepositoryProvider;
  }

  @Override
  public FilterManager get() {
    // Providers are asked in constructor-argument order (gender, then first letter, then maximum
    // length), so any side effects of their get() calls happen in that order.
    return newInstance(genderRepositoryProvider.get(), firstLetterRepositoryProvider.get(), maxLengthRepositoryProvider.get());
  }

  public static FilterManager_Factory create(
      javax.inject.Provider<FilterSelectedGenderRepository> genderRepositoryProvider,
      javax.inject.Provider<FilterSelectedFirstLetterRepository> firstLetterRepositoryProvider,
      javax.inject.Provider<FilterSelectedMaxLengthRepository> maxLengthRepositoryProvider) {
    // Overload for plain javax.inject providers: each one is adapted to a Dagger provider, so both
    // create methods leave the fields with the same types.
    return new FilterManager_Factory(Providers.asDaggerProvider(genderRepositoryProvider), Providers.asDaggerProvider(firstLetterRepositoryProvider), Providers.asDaggerProvider(maxLengthRepositoryProvider));
  }

  public static FilterManager_Factory create(
      Provider<FilterSelectedGenderRepository> genderRepositoryProvider,
      Provider<FilterSelectedFirstLetterRepository> firstLetterRepositoryProvider,
      Provider<FilterSelectedMaxLengthRepository> maxLengthRepositoryProvider) {
    return new FilterManager_Factory(genderRepositoryProvider, firstLetterRepositoryProvider, maxLengthRepositoryProvider);
  }

  /**
   * Static path that skips the providers; callers already holding the three repositories get a
   * FilterManager built exactly as get() would build it.
   */
  public static FilterManager newInstance(FilterSelectedGenderRepository genderRepository,
      FilterSelectedFirstLetterRepository firstLetterRepository,
      FilterSelectedMaxLengthRepository maxLengthRepository) {
    return new FilterManager(genderRepository, firstLetterRepository, maxLengthRepository);
  }
}
