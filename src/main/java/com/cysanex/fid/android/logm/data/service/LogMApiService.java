package com.cysanex.fid.android.logm.data.service;

import com.cysanex.fid.android.logm.data.entities.LogRequest;

import d40.a_2;
import d40.p_2;
import d40.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * The Continuation parameter and the Object return mark sendRequest as a Kotlin suspend function
 * seen from Java.
 */
public abstract interface LogMApiService {

    /**
     * Sends a list of [LogRequest] fo an specific [domain]
     */
    @p_2("/{domain}/ingestion-api-push/main/oneapp")
    @k_2
    public abstract Object sendRequest(@s_2("domain") @NotNull String domain, @a_2 @NotNull List<LogRequest> body, @NotNull Continuation<? super Unit> continuation);
}
