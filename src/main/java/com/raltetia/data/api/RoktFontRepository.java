package com.raltetia.data.api;

import com.raltetia.core.model.init.IconItemModel;

import d40.y_2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * Fonts related calls
 */
public interface RoktFontRepository {
    /**
     * These are Kotlin suspend functions seen from Java, so each result arrives through the
     * Continuation argument.
     */
    @k_2
    Object getRoktIcons(@y_2 @NotNull String partnerId, @NotNull String iconName, @NotNull Continuation<? super IconItemModel> continuation);

    @k_2
    Object getCustomFont(@y_2 @NotNull String fontName, @NotNull Continuation<? super ResponseBody> continuation);
}
