/*
 * Dagger factory for MessageQueue, which has no dependencies. get builds a new queue on every call
 * even though singleton scope is recorded as metadata, and create returns one holder-kept factory
 * instance.
 */
package global.kinder.api.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageQueue_Factory implements Factory<MessageQueue> {
  @Override
  public MessageQueue get() {
    return newInstance();
  }

  public static MessageQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageQueue newInstance() {
    return new MessageQueue();
  }

  public static final class InstanceHolder {
    static final MessageQueue_Factory INSTANCE = new MessageQueue_Factory();

    private InstanceHolder() {
    }
  }
}
