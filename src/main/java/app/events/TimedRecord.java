/*
 * Base for records with a mutable timestamp. Each subclass converts itself into a
 * session-recording protobuf `Event` through `toEvent`.
 */
package app.events;

import com.solraren.proto.norlavo.v1.SessionRecordingV1;

import org.jetbrains.annotations.NotNull;

public abstract class TimedRecord {

  public long timestamp;

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @NotNull
  public abstract SessionRecordingV1.Event toEvent();
}
