/*
 * Is a plain no-argument Kotlin function type that returns Unit, so implementations are called
 * directly through invoke().
 */
package com.cysanex.fid.android.domain.interactors.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface UpdateAppsFlyerCustomerIdUseCase extends Function0<Unit> {
}
