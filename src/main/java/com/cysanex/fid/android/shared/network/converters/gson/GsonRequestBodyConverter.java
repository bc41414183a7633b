/*
 * Serializes a value into a JSON request body. The type adapter writes into an in-memory buffer
 * encoded as UTF-8, and the resulting bytes are wrapped with the application/json media type.
 */
package com.cysanex.fid.android.shared.network.converters.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), UTF_8));
        this.adapter.write(jsonWriter, value);
        // Closing the writer flushes the OutputStreamWriter into the buffer; reading the buffer
        // before this could lose characters still held in the writer.
        jsonWriter.close();
        // readByteString empties the buffer, so the body owns its own copy of the bytes.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
