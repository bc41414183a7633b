/*
 * Deserialises CriteoFormatRendering by handing the element to a plain Gson instance along with
 * the requested type.
 */
package com.cysanex.fid.android.core.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.data.entities.CriteoFormatRendering;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class CriteoFormatRenderingTypeAdapter implements JsonDeserializer<CriteoFormatRendering> {
   public static final int $stable = 0;

   @Override
   @Nullable
   public CriteoFormatRendering deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
      // Creates a new Gson with no registered adapters on each call. The nested fromJson therefore
      // parses by reflection instead of calling back into this deserializer. Only
      // JsonSyntaxException is caught, so other exceptions still propagate.
      Gson gson = new Gson();
      // Malformed JSON yields null instead of failing the whole parse
      try {
         return (CriteoFormatRendering) gson.fromJson(json, typeOfT);
      } catch (JsonSyntaxException e) {
         return null;
      }
   }
}
