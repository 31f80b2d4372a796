/*
 * Dagger factory for KinderClient, which has no dependencies. get and newInstance build a new
 * client on every call, while create returns one shared factory kept in a lazily loaded holder
 * class.
 */
package global.kinder.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KinderClient_Factory implements Factory<KinderClient> {
  @Override
  public KinderClient get() {
    return newInstance();
  }

  public static KinderClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KinderClient newInstance() {
    return new KinderClient();
  }

  public static final class InstanceHolder {
    static final KinderClient_Factory INSTANCE = new KinderClient_Factory();

    private InstanceHolder() {
    }
  }
}
