/*
 * Retrofit converter factory that turns request and response bodies to and from JSON with one
 * shared Gson instance. For each type Retrofit asks about, it gets a Gson TypeAdapter and wraps it
 * in a request or response converter. The response converter also receives the RemoteLogUseCase
 * and the annotations of the called method.
 */
package com.cysanex.fid.android.shared.network.converters.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    public final RemoteLogUseCase wrapperFactory;

    public GsonConverterFactory(Gson gson, RemoteLogUseCase remoteLogUseCase) {
        this.gson = gson;
        this.wrapperFactory = remoteLogUseCase;
    }

    /**
     * A null gson throws NullPointerException; remoteLogUseCase is not checked and is stored as
     * given, even when null.
     */
    public static GsonConverterFactory create(Gson gson, RemoteLogUseCase remoteLogUseCase) {
        if (gson != null) {
            return new GsonConverterFactory(gson, remoteLogUseCase);
        }
        throw new NullPointerException("gson == null");
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Parameter and method annotations are ignored on the request side; only the type picks
        // the adapter.
        return new GsonRequestBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The same Gson and log use case are handed to every response converter this factory
        // creates.
        return new GsonResponseBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)), this.wrapperFactory, annotations);
    }
}
