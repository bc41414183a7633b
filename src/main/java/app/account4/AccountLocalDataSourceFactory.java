/*
 * Dagger factory for AuthErrorMapper, which takes no dependencies. Each get builds a new mapper
 * through newInstance, while create always returns one shared factory.
 */
package app.account4;

import com.cysanex.fid.android.account.data.repositories.AuthErrorMapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountLocalDataSourceFactory implements Factory<AuthErrorMapper> {
  @Override
  public AuthErrorMapper get() {
    return newInstance();
  }

  public static AccountLocalDataSourceFactory create() {
    return InstanceHolder.instance();
  }

  public static AuthErrorMapper newInstance() {
    return new AuthErrorMapper();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder class, so Java class initialization creates the single factory the
     * first time create reaches it.
     */
    public static final AccountLocalDataSourceFactory INSTANCE = new AccountLocalDataSourceFactory();

    public static AccountLocalDataSourceFactory instance() {
      return INSTANCE;
    }
  }
}
