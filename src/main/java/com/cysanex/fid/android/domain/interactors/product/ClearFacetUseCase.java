/*
 * Function from a String to Unit, so it is called only for its effect.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ClearFacetUseCase extends Function1<String, Unit> {
}
