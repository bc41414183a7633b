/*
 * A suspending no-argument function type yielding Unit, adding no members.
 */
package account;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import kotlin.Unit;

public interface SyncInteractor extends SuspendNullaryFunction<Unit> {}
