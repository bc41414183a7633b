/*
 * Dependency-free Dagger factory for Config whose create() hands out one shared factory instance.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<Config> {
  @Override
  public Config get() {
    // The factory is shared, but each call still builds a new Config.
    return newInstance();
  }

  public static ConfigFactory create() {
    return ConfigFactoryHolder.getInstance();
  }

  public static Config newInstance() {
    return new Config();
  }

  /**
   * Holder class so the shared factory is created when this holder is first initialised, per JVM
   * class-initialisation rules, not when ConfigFactory loads.
   */
  public static final class ConfigFactoryHolder {
    public static final ConfigFactory instance = new ConfigFactory();

    public static ConfigFactory getInstance() {
      return instance;
    }
  }
}
