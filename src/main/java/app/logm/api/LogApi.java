package app.logm.api;

import nullability.Nullable2;

import com.cysanex.fid.android.logm.data.entities.LogRequest;

import el.a_2;
import el.p_2;
import el.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface LogApi {
    @p_2("/{domain}/ingestion-api-push/main/oneapp")
    @Nullable2
    Object pushLogs(
        @s_2("domain") @NotNull String domain,
        @a_2 @NotNull List<LogRequest> logRequestDataClassList,
        @NotNull Continuation<? super Unit> continuation
    );
}
