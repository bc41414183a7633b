package transcode;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.Nullable;

/**
 * Optionally transcode a resource of one type to a resource of another type and return it, or null
 * if transcoding is not possible.
 *
 * @param <Z> The type of the managed resource to transcode.
 * @param <R> The desired final type after transcoding.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Optionally transcodes a resource of one type to a resource of another type and returns it, or
   * returns {@code null} if transcoding is not possible.
   *
   * @param toTranscode The resource to transcode.
   * @param options The set of options to apply when transcoding.
   */
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
