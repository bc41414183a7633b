package app.provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;

@s_2
@e_2
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonInstanceProvider implements h_2<EventRepository> {
  /**
   * INSTANCE is created when this holder is first used.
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
    // A new EventRepository is returned on every call; only the provider itself is shared.
    return newInstance();
  }
}
