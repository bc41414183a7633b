/*
 * Retrofit interface that sends a batch of log requests as the body of a PUT, with the domain
 * placed in the path; the Continuation parameter makes it a suspending call.
 */
package app.logm.api;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.logm.data.entities.LogRequest;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface LogApi {
    @PUT("/{domain}/ingestion-api-push/main/oneapp")
    @Nullable
    Object pushLogs(
        @Path("domain") @NotNull String domain,
        @Body @NotNull List<LogRequest> logRequestDataClassList,
        @NotNull Continuation<? super Unit> continuation
    );
}
