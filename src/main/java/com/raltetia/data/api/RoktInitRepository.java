package com.raltetia.data.api;

import com.raltetia.core.model.init.InitResponseModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * The suspend call yields a Flow, so more than one InitResponseModel can be emitted.
 */
public interface RoktInitRepository {
    /**
     * Calls the SDK Init API
     *
     * @param continuation
     * @return a flow of InitResponseModel
     */
    Object init(@NotNull Continuation<? super Flow<InitResponseModel>> continuation);
}
