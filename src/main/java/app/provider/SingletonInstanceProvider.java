/*
 * Supplies EventRepository objects through the Factory interface, with one shared factory object
 * held in a nested holder class. The factory keeps no repository: get and newInstance each
 * construct a fresh EventRepository on every call.
 */
package app.provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonInstanceProvider implements Factory<EventRepository> {
  /**
   * INSTANCE is created when InstanceHolder is first loaded, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    public static final SingletonInstanceProvider INSTANCE = new SingletonInstanceProvider();

    public static SingletonInstanceProvider instance() {
      return INSTANCE;
    }
  }

  public static SingletonInstanceProvider getInstance() {
    return InstanceHolder.instance();
  }

  public static EventRepository newInstance() {
    return new EventRepository();
  }

  @Override
  public EventRepository get() {
    return newInstance();
  }
}
