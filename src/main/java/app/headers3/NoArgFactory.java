/*
 * Dagger factory for BffMidFidApiModule, which needs no dependencies. create() hands out one
 * shared factory, while get() still constructs a new module on every call.
 */
package app.headers3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoArgFactory implements Factory<BffMidFidApiModule> {
  @Override
  public BffMidFidApiModule get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BffMidFidApiModule newInstance() {
    return new BffMidFidApiModule();
  }

  /**
   * The JVM initializes INSTANCE the first time InstanceHolder is used, so the shared factory is
   * created on first create() call, not at class load.
   */
  public static final class InstanceHolder {
    public static final NoArgFactory INSTANCE = new NoArgFactory();

    public static NoArgFactory getInstance() {
      return INSTANCE;
    }
  }
}
