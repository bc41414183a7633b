/*
 * Static descriptors for the Common API: a client key, a builder that creates CommonService, and a
 * shared RequestExecutor.
 */
package telemetry.client;

import androidx.annotation.NonNull;

public final class CommonApi {
  @Xc.a_2
  @NonNull
  public static final com.google.android.gms.common.api.Api.ClientKey<CommonService> CLIENT_KEY =
      new com.google.android.gms.common.api.Api.ClientKey<>();

  public static final com.google.android.gms.common.api.Api.AbstractClientBuilder CLIENT_BUILDER = new ClientBuilder();

  /**
   * API must stay below CLIENT_KEY and CLIENT_BUILDER, because static fields initialize in textual
   * order and moving it up would pass nulls.
   */
  @Xc.a_2
  @NonNull
  public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.a_2.d_2.d_3> API =
      new com.google.android.gms.common.api.Api<>("Common.API", CLIENT_BUILDER, CLIENT_KEY);

  public static final RequestExecutor requestExecutor = new RequestExecutor();
}
