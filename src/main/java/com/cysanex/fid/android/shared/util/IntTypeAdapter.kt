package com.cysanex.fid.android.shared.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an Int that a server may send as a number or as a numeric string; null, an empty or
 * non-numeric string, and any other value read as null rather than failing the whole body.
 */
class IntTypeAdapter : TypeAdapter<Int?>() {

    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Int? = when (reader.peek()) {
        JsonToken.NUMBER, JsonToken.STRING -> reader.nextString().trim().toIntOrNull()
        JsonToken.NULL -> null.also { reader.nextNull() }
        else -> null.also { reader.skipValue() }
    }
}
