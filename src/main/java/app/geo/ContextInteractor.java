/*
 * Names a suspending function type that takes a Context and yields a Boolean.
 */
package app.geo;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;

public interface ContextInteractor extends SuspendUnaryFunction<Context, Boolean> {
}
