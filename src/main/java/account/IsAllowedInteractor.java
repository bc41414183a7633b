/*
 * A suspending no-argument function type yielding Boolean, adding no members.
 */
package account;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface IsAllowedInteractor extends SuspendNullaryFunction<Boolean> {}
