/*
 * Dependency-free Dagger factory for Serializer; create() always returns one shared factory
 * object.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory implements Factory<Serializer> {
  @Override
  public Serializer get() {
    // Each call constructs a new Serializer; the shared part is only the factory.
    return newInstance();
  }

  public static SessionFactory create() {
    return SessionFactoryHolder.getInstance();
  }

  public static Serializer newInstance() {
    return new Serializer();
  }

  /**
   * Holder whose static instance is initialised the first time the holder class is used, so the
   * shared factory is not built earlier.
   */
  public static final class SessionFactoryHolder {
    public static final SessionFactory instance = new SessionFactory();

    public static SessionFactory getInstance() {
      return instance;
    }
  }
}
