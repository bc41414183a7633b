/*
 * Supplies Glide's list preloader with a size measured from a view: the constructor or attachView
 * creates a ViewSizeTarget that requests the view's size, and onSizeReady stores it and drops the
 * target. Until then getPreloadSize returns null.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

import java.util.Arrays;

import target.SizeCallback;
import target.ViewTargetBase;
import transition.ResourceTransition;

public class ViewSizeResolver<T> implements ListPreloader.PreloadSizeProvider<T>, SizeCallback {
    public ViewSizeTarget target;
    public int[] size;

    public ViewSizeResolver() { }

    public ViewSizeResolver(@NonNull View view) {
        target = new ViewSizeTarget(view);
        target.requestSize(this);
    }

    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T item, int width, int height) {
        // Returns a copy so callers cannot alter the stored size.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    public void attachView(@NonNull View view) {
        // Only the first view is measured: the call is ignored once a size is known or a request
        // is pending.
        if (size != null || target != null) {
            return;
        }
        target = new ViewSizeTarget(view);
        target.requestSize(this);
    }

    @Override
    public void onSizeReady(int width, int height) {
        size = new int[]{width, height};
        target = null;
    }

    /**
     * Used only for its size request; the resource callbacks are empty.
     */
    public static final class ViewSizeTarget extends ViewTargetBase<View, Object> {
        public ViewSizeTarget(@NonNull View view) {
            super(view);
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable ResourceTransition<? super Object> glideAnimation) { }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholderDrawable) { }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) { }
    }
}
