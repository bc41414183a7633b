package app.headers3;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@e_2
@s_2
@t_2
public final class NoArgFactory implements h_2<BffMidFidApiModule> {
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
   * INSTANCE is created when this holder class is first used, so create() always returns the same
   * stateless factory.
   */
  public static final class InstanceHolder {
    public static final NoArgFactory INSTANCE = new NoArgFactory();

    public static NoArgFactory getInstance() {
      return INSTANCE;
    }
  }
}
