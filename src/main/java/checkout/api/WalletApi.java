/*
 * Declares a single suspending Retrofit endpoint. It POSTs a GetWalletsRequest to a site's
 * online-payment wallet path, fills site_id from siteId, and resumes the Continuation with the raw
 * Response wrapping GetWalletsResponse.
 */
package checkout.api;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.checkout.data.api.entities.v1.request.GetWalletsRequest;
import com.cysanex.fid.android.checkout.data.api.entities.v1.response.GetWalletsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Retrofit interface for Wallet calls
 */
public interface WalletApi {

    @POST("retail/v2/mof/online-payment/sites/{site_id}/wallet")
    @Nullable
    Object getWallets(@Path("site_id") @NotNull final String siteId, @Body @NotNull final GetWalletsRequest getWalletsRequest, @NotNull Continuation<? super Response<GetWalletsResponse>> completion);

}
