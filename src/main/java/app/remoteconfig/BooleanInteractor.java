/*
 * Suspendable no-argument function that produces a Boolean.
 */
package app.remoteconfig;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface BooleanInteractor extends SuspendNullaryFunction<Boolean> {
}
