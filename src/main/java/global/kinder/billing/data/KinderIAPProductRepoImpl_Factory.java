/*
 * Creates KinderIAPProductRepoImpl objects for Dagger by taking a NameListManager from the stored
 * provider and passing it to the repository's constructor. The two create overloads accept either
 * a javax.inject Provider, which is first adapted with Providers.asDaggerProvider, or a Dagger
 * Provider used as is. The factory keeps no instance of its own, so any singleton reuse named by
 * the scope metadata has to come from the component that holds this factory.
 */
package global.kinder.billing.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.kinder.api.NameListManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KinderIAPProductRepoImpl_Factory implements Factory<KinderIAPProductRepoImpl> {
  private final Provider<NameListManager> nameListManagerProvider;

  public KinderIAPProductRepoImpl_Factory(Provider<NameListManager> nameListManagerProvider) {
    this.nameListManagerProvider = nameListManagerProvider;
  }

  @Override
  public KinderIAPProductRepoImpl get() {
    // Asks the provider for its value on every call, so a scoped or unscoped NameListManager
    // behaves as that provider decides.
    return newInstance(nameListManagerProvider.get());
  }

  public static KinderIAPProductRepoImpl_Factory create(
      javax.inject.Provider<NameListManager> nameListManagerProvider) {
    return new KinderIAPProductRepoImpl_Factory(Providers.asDaggerProvider(nameListManagerProvider));
  }

  public static KinderIAPProductRepoImpl_Factory create(
      Provider<NameListManager> nameListManagerProvider) {
    return new KinderIAPProductRepoImpl_Factory(nameListManagerProvider);
  }

  public static KinderIAPProductRepoImpl newInstance(NameListManager nameListManager) {
    return new KinderIAPProductRepoImpl(nameListManager);
  }
}
