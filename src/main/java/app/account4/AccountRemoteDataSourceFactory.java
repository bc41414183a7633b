/*
 * Dagger factory for AuthResponseMapper with no inputs. create always returns the same factory
 * object from InstanceHolder, and get constructs a new mapper on each call.
 */
package app.account4;

import com.cysanex.fid.android.account.data.repositories.AuthResponseMapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRemoteDataSourceFactory implements Factory<AuthResponseMapper> {
  @Override
  public AuthResponseMapper get() {
    return newInstance();
  }

  public static AccountRemoteDataSourceFactory create() {
    return InstanceHolder.instance();
  }

  public static AuthResponseMapper newInstance() {
    return new AuthResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * One instance is reused by every caller, and the factory has no fields to share.
     */
    public static final AccountRemoteDataSourceFactory INSTANCE = new AccountRemoteDataSourceFactory();

    public static AccountRemoteDataSourceFactory instance() {
      return INSTANCE;
    }
  }
}
