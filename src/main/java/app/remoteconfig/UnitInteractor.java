/*
 * Suspendable no-argument function run for its effect, returning Unit.
 */
package app.remoteconfig;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import kotlin.Unit;

public interface UnitInteractor extends SuspendNullaryFunction<Unit> {
}
