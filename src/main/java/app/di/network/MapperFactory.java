/*
 * Dependency-free Dagger factory for Mapper; create() returns a single shared factory.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperFactory implements Factory<Mapper> {
  @Override
  public Mapper get() {
    // Each call builds a new Mapper even though the factory itself is shared.
    return newInstance();
  }

  public static MapperFactory create() {
    return MapperFactoryHolder.getInstance();
  }

  public static Mapper newInstance() {
    return new Mapper();
  }

  /**
   * Holder whose static field is initialised on first use of the holder class, giving one factory
   * per class loader.
   */
  public static final class MapperFactoryHolder {
    public static final MapperFactory instance = new MapperFactory();

    public static MapperFactory getInstance() {
      return instance;
    }
  }
}
