package app.file.loader;

import app.resource.FileFetcher;

import java.io.File;

/**
 * Resource that holds a {@link File}.
 */
public class FileDataFetcher extends FileFetcher<File> {

    /**
     * Hands the file straight to FileFetcher, with no check here that it exists.
     */
    public FileDataFetcher(File model) {
        super(model);
    }
}
