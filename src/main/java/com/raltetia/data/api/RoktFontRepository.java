/*
 * Fetches icons and fonts in suspend style. Each method takes a Kotlin continuation and returns an
 * Object holding either the result or the suspension marker.
 */
package com.raltetia.data.api;

import com.raltetia.core.model.init.IconItemModel;

import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Fonts related calls
 */
public interface RoktFontRepository {
    Object getRoktIcons(@Url @NotNull String partnerId, @NotNull String iconName, @NotNull Continuation<? super IconItemModel> continuation);

    /**
     * Returns the raw OkHttp response body, unparsed.
     */
    Object getCustomFont(@Url @NotNull String fontName, @NotNull Continuation<? super ResponseBody> continuation);
}
