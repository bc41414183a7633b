/*
 * Suspendable no-argument function that produces a list of strings.
 */
package app.remoteconfig;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import java.util.List;

public interface StringListInteractor extends SuspendNullaryFunction<List<? extends String>> {
}
