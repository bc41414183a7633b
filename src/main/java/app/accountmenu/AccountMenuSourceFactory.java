/*
 * Dagger factory that builds DefaultAccountMenuSource with its no-argument constructor; create()
 * always returns the one shared factory held by InstanceHolder, and get() constructs a new source
 * on every call.
 */
package app.accountmenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AccountMenuSourceFactory implements Factory<DefaultAccountMenuSource> {
  @Override
  public DefaultAccountMenuSource get() {
    return newInstance();
  }

  public static AccountMenuSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultAccountMenuSource newInstance() {
    return new DefaultAccountMenuSource();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    public static final AccountMenuSourceFactory INSTANCE = new AccountMenuSourceFactory();

    public static AccountMenuSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
