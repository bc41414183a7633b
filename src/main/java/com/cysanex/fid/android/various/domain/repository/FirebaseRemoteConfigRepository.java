package com.cysanex.fid.android.various.domain.repository;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

public interface FirebaseRemoteConfigRepository {

    @k_2
    Object init(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Map<String, String> getAllConfig();
}
