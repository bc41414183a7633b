/*
 * Supplies the network layer with no extra OkHttp network interceptors, because the returned list
 * is always empty.
 */
package com.raltetia.network;

import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class DebugUtilsImpl implements DebugUtils {
    @NotNull
    @Override
    public List<Interceptor> getNetworkInterceptors() {
        return CollectionsKt.emptyList();
    }
}
