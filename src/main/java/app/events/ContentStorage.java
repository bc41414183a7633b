/*
 * Pairs a file-storage helper with a root path under the app's internal files directory.
 */
package app.events;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solraren.android.core.utils.FileStorageUtil;

import java.io.File;

public final class ContentStorage {
  public final FileStorageUtil storage;
  public final String rootPath;

  public ContentStorage(@NonNull Context context) {
    this.storage = new FileStorageUtil();
    String rootDir = context.getFilesDir().getAbsolutePath();
    // For example, a files directory of /data/files gives /data/files/cs.
    this.rootPath = rootDir + File.separator + "cs";
  }
}
