/*
 * Turns an OkHttpClient and a base URL into a RoktAPI through a chained Retrofit builder, keeping
 * no state between calls.
 */
package com.raltetia.roktsdk.internal.di.singleton

import a40.g_2
import b40.a_2
import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/***
 * NetworkModuleBuilder to create instances of RoktAPI used for networking
 */
object NetworkModuleBuilder {
    fun createRoktApi(okHttpClient: OkHttpClient, baseUrl: String): RoktAPI {
        val builder = Retrofit
            .b_2()
            .c(baseUrl)
            .j(okHttpClient)
            .a(g_2.d())
            .b(a_2.a())

        val retrofit = builder.f()

        // RoktAPI::class.java is the interface handed to the final call, whose result is returned
        // as the RoktAPI.
        return retrofit
            .g(RoktAPI::class.java)
    }
}
