/*
 * Dependency-free Dagger factory for ApiEnvironment; create() always hands back the same shared
 * factory.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayloadFactory implements Factory<ApiEnvironment> {
  @Override
  public ApiEnvironment get() {
    // Produces a new ApiEnvironment per call; only the factory is shared.
    return newInstance();
  }

  public static PayloadFactory create() {
    return PayloadFactoryHolder.getInstance();
  }

  public static ApiEnvironment newInstance() {
    return new ApiEnvironment();
  }

  /**
   * Holder class whose static field is set up on first access to the holder, so exactly one
   * PayloadFactory exists per class loader.
   */
  public static final class PayloadFactoryHolder {
    public static final PayloadFactory instance = new PayloadFactory();

    public static PayloadFactory getInstance() {
      return instance;
    }
  }
}
