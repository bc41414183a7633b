/*
 * No-argument use case returning a Flow of maps from String keys to Android Uri values.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import android.net.Uri;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public interface GetProductPhotosInCacheUseCase extends Function0<Flow<? extends Map<String, ? extends Uri>>> {
}
