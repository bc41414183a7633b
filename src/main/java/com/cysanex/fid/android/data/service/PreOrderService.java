/*
 * Downloads a static JSON file of pre-order universal links and parses it into
 * PreOrderLinkEntities, with no headers or parameters.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.PreOrderLinkEntities;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface PreOrderService {

    /**
     * A relative path, so .well-known is resolved under the base URL's path, not the host root.
     */
    @GET(".well-known/universal-links-preorder.json")
    Object preorderLink(@NotNull Continuation<? super Response<PreOrderLinkEntities>> continuation);
}
