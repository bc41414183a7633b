/*
 * Supplies BffDlvApi instances by taking a Retrofit from the injected provider and passing it to
 * BffDlvApiModule.provideBffDlvApi. get() is the instance path, and the static provideBffDlvApi is
 * the shared step that also rejects a null result.
 */
package app.di.factory;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffDlvApiGateway")
@DaggerGenerated
public final class BffDlvApiFactory implements Factory<BffDlvApi> {
  /**
   * The module whose provide method builds the service; it is stored as given and reused on every
   * get().
   */
  public final BffDlvApiModule module;

  public final Provider<Retrofit> midFidRetrofitProvider;

  public BffDlvApiFactory(BffDlvApiModule module, Provider<Retrofit> midFidRetrofitProvider) {
    this.module = module;
    this.midFidRetrofitProvider = midFidRetrofitProvider;
  }

  @Override
  public BffDlvApi get() {
    // Nothing is cached here, so each call resolves a fresh Retrofit from the provider and asks
    // the module again.
    return provideBffDlvApi(module, midFidRetrofitProvider.get());
  }

  public static BffDlvApiFactory create(BffDlvApiModule module,
      Provider<Retrofit> midFidRetrofitProvider) {
    return new BffDlvApiFactory(module, midFidRetrofitProvider);
  }

  public static BffDlvApi provideBffDlvApi(BffDlvApiModule instance, Retrofit midFidRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBffDlvApi(midFidRetrofit));
  }
}
