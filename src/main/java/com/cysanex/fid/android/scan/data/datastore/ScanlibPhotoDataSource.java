/*
 * Declares access to stored product photos. It offers a Flow of a String-to-String map, plus
 * suspend calls that save a file path for a barcode, remove the entry for a barcode, or clear all
 * photos.
 */
package com.cysanex.fid.android.scan.data.datastore;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanlibPhotoDataSource {
  /**
   * Not a suspend call: callers collect the returned Flow to receive the emitted maps.
   */
  @NotNull
  Flow<Map<String, String>> getProductPhotoMapFlow();

  @Nullable
  Object saveProductPhoto(@NotNull
  String barcode, @NotNull
  String filePath, @NotNull
  Continuation<? super Unit> $completion);

  @Nullable
  Object removeProductPhoto(@NotNull
  String barcode, @NotNull
  Continuation<? super Unit> $completion);

  /**
   * Takes no key, unlike removeProductPhoto.
   */
  @Nullable
  Object clearPhotos(@NotNull
  Continuation<? super Unit> $completion);
}
