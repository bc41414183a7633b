/*
 * Supplies AccountInfo asynchronously: fetchAccountInfo takes a Kotlin Continuation that receives
 * the result, following the coroutine calling convention.
 */
package account;

import com.cysanex.fid.android.domain.models.account.AccountInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface AccountRepository {
    @Nullable
    Object fetchAccountInfo(@NotNull Continuation<? super AccountInfo> continuation);
}
