/*
 * Gives Glide's list preloader the same width and height for every item, fixed at construction.
 */
package app.util2;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

public class FixedSizeProvider<T> implements ListPreloader.PreloadSizeProvider<T> {
    public final int[] size;

    public FixedSizeProvider(int width, int height) {
        size = new int[]{width, height};
    }

    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T item, int width, int height) {
        // Returns the shared array itself, so a caller writing into it changes the size for all
        // later items.
        return size;
    }
}
