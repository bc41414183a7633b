/*
 * Forwards every Interceptor call, through Kotlin delegation, to the interceptor injected under
 * the GetSubstitutionStateUseCase qualifier.
 */
package com.cysanex.fid.android.core.auth

import qualifiers.GetSubstitutionStateUseCase
import okhttp3.Interceptor
import javax.inject.Inject

internal class DelegatingInterceptor @Inject constructor(
    @GetSubstitutionStateUseCase
    private val interceptor: Interceptor
) : Interceptor by interceptor
