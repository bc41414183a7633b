/*
 * Supplies NoHeaderApi instances by resolving a Retrofit and passing it to
 * CmsApiModule.provideNoHeaderApi. The Retrofit provider is read only inside get(), and get()
 * forwards to the static provideNoHeaderApi, which rejects a null result.
 */
package app.di.factory;

import api.NoHeaderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway")
@DaggerGenerated
public final class NoHeaderApiGatewayFactory implements Factory<NoHeaderApi> {
  public final CmsApiModule module;

  /**
   * Resolved once per get(), so every NoHeaderApi is built from whatever Retrofit the provider
   * returns at that call.
   */
  public final Provider<Retrofit> zenlayAssistantRetrofitProvider;

  public NoHeaderApiGatewayFactory(CmsApiModule module,
      Provider<Retrofit> zenlayAssistantRetrofitProvider) {
    this.module = module;
    this.zenlayAssistantRetrofitProvider = zenlayAssistantRetrofitProvider;
  }

  @Override
  public NoHeaderApi get() {
    // No instance is stored, so each call reaches the module again.
    return provideNoHeaderApi(module, zenlayAssistantRetrofitProvider.get());
  }

  public static NoHeaderApiGatewayFactory create(CmsApiModule module,
      Provider<Retrofit> zenlayAssistantRetrofitProvider) {
    return new NoHeaderApiGatewayFactory(module, zenlayAssistantRetrofitProvider);
  }

  public static NoHeaderApi provideNoHeaderApi(CmsApiModule instance,
      Retrofit zenlayAssistantRetrofit) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoHeaderApi(zenlayAssistantRetrofit));
  }
}
