/*
 * Declares one Retrofit suspend call that fetches a list of sticker entries using caller-supplied
 * headers. The list comes back inside a Response, so a failed status does not throw.
 */
package app.shopping;

import com.cysanex.fid.android.data.entities.StickersResponse;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import kotlin.coroutines.Continuation;

public interface StickersApi {
	@GET("wsVignette/wsListOP.asmx/GetOperationJson")
	@Nullable
	Object getStickers(@NotNull @HeaderMap Map<String, String> headers,
					   @NotNull Continuation<? super Response<ArrayList<StickersResponse>>> continuation);
}
