/*
 * Maps a File model to a resource that holds that same file, with no conversion.
 */
package app.file.loader;

import app.load.LoaderOptions;
import app.load.ModelLoader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Turns a {@link File} into a resource that holds the same file.
 */
public class FileModelLoader implements ModelLoader<File, File> {

    @Override
    public Resource<File> buildLoadData(@NonNull File model,
                                                                int width, int height,
                                                                @NonNull LoaderOptions options) {
        // Width, height and options are ignored; the model file is wrapped as it is.
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull LoaderOptions options) {
        // Accepts every File regardless of options, so this loader never declines a model.
        return true;
    }
}
