/*
 * Runs an OkHttp request synchronously through Firebase Performance's execute wrapper, so the call
 * is traced, and returns the raw response.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.alternative

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

suspend fun OkHttpClient.payment4xResponse(request: Request): Response {
    val call = newCall(request)
    return FirebasePerfOkHttpClient.execute(call)
}
