package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a set of {@link ResourceTranscoder}s that can convert resources with one type to
 * resources with another type.
 *
 * <p>Classes parameterized with {@code Z} represent the first type, the type we have a resource
 * with.
 *
 * <p>Classes parameterized with {@code R} represent the second type, the type we want to transcode
 * our resource to.
 *
 * <p>Instances of {@link ResourceTranscoder} will be used to do the actual transcoding.
 */
public class TranscoderRegistry {
  /**
   * Kept in registration order. get returns the first matching entry, so an earlier registration
   * wins when several fit. Every shown method reads or writes this list under the registry's lock.
   */
  public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

  /**
   * Register a new transcoder that can convert from the first data type to the second.
   *
   * @param decodedClass The data type to transcode from.
   * @param transcodedClass The data type to transcode to.
   * @param transcoder The transcoder to use to perform the transcode.
   * @param <Z> The type of the resource the transcoder can transcode from.
   * @param <R> The type of the resource the transcoder can transcode to.
   */
  public synchronized <Z, R> void register(
      @NonNull Class<Z> decodedClass,
      @NonNull Class<R> transcodedClass,
      @NonNull ResourceTranscoder<Z, R> transcoder) {
    transcoders.add(new TranscoderEntry<>(decodedClass, transcodedClass, transcoder));
  }

  /**
   * Returns the list of classes that it is possible to transcode to given the current set of
   * available decoders and transcoders.
   *
   * @param decodedClass The decoded class to transcode from.
   * @param transcodedClass The class to try to transcode to.
   * @param <Z> The type of the resource the transcoder can transcode from.
   * @param <R> The type of the resource the transcoder can transcode to.
   */
  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      @NonNull Class<Z> decodedClass, @NonNull Class<R> transcodedClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();

    // When the decoded class already is the target type, only that class is returned and
    // registered entries are skipped.
    if (transcodedClass.isAssignableFrom(decodedClass)) {
      transcodeClasses.add(transcodedClass);
      return transcodeClasses;
    }

    // Collects every matching entry's output class, without duplicates and in first-seen order.
    // Example: with entries Bitmap to byte[] and Bitmap to BitmapDrawable, asking for Bitmap to
    // Drawable returns only BitmapDrawable.
    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.matches(decodedClass, transcodedClass)) {
        // TranscoderEntry.matches checks that the entry's transcode class can be assigned to R.
        @SuppressWarnings("unchecked")
        Class<R> other = (Class<R>) entry.transcodeClass;
        if (!transcodeClasses.contains(other)) {
          transcodeClasses.add(other);
        }
      }
    }

    // Empty when nothing fits. Unlike get, this method does not throw for a missing transcoder.
    return transcodeClasses;
  }

  /**
   * Returns the {@link ResourceTranscoder} registered to convert the given resource class into the
   * given transcoded class.
   *
   * @param decodedClass The decoded class to transcode from.
   * @param transcodedClass The class to try to transcode to.
   * @param <Z> The type of the resource the transcoder can transcode from.
   * @param <R> The type of the resource the transcoder can transcode to.
   */
  @NonNull
  public synchronized <Z, R> ResourceTranscoder<Z, R> get(
      @NonNull Class<Z> decodedClass, @NonNull Class<R> transcodedClass) {
    // Identity conversions need no registration and take priority over any registered entry.
    if (transcodedClass.isAssignableFrom(decodedClass)) {
      // This is safe because of the isAssignableFrom call.
      @SuppressWarnings("unchecked")
      ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) UnitTranscoder.get();
      return result;
    }
    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.matches(decodedClass, transcodedClass)) {
        // TranscoderEntry.matches checks that Z can be assigned to the entry's source class and
        // the entry's transcode class can be assigned to R.
        @SuppressWarnings("unchecked")
        ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) entry.transcoder;
        return result;
      }
    }

    // Thrown in place of null when neither the identity case nor any entry fits.
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + decodedClass + " to " + transcodedClass);
  }

  public static final class TranscoderEntry<Z, R> {
    public final Class<Z> sourceClass;
    public final Class<R> transcodeClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(
        @NonNull Class<Z> sourceClass,
        @NonNull Class<R> transcodeClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.transcodeClass = transcodeClass;
      this.transcoder = transcoder;
    }

    /**
     * The source check widens, so an entry for Bitmap accepts any subclass of it. The target check
     * requires the entry's output to be the requested class or a subtype.
     */
    public boolean matches(@NonNull Class<?> decodedClass, @NonNull Class<?> resourceClass) {
      return sourceClass.isAssignableFrom(decodedClass)
          && resourceClass.isAssignableFrom(transcodeClass);
    }
  }
}
