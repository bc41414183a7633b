/*
 * Callbacks for a task's start, its progress as a double, and its finish.
 */
package app.util.json;

public interface ProgressListener {

    void onStart();

    void onProgress(double progress);

    void onFinish();
}
