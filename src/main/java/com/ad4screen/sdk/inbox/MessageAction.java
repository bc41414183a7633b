/*
 * Carries an inbox message's button between components as a Parcelable. writeToParcel writes id,
 * title and url in that order, the Parcel constructor reads them back in the same order, and
 * CREATOR lets Android rebuild the object.
 */
package com.ad4screen.sdk.inbox;

import android.os.Parcel;
import android.os.Parcelable;

/** A button of an inbox message: its id, its title and the URL it opens. */
public class MessageAction implements Parcelable {
    public String id;
    public String title;
    public String url;

    public MessageAction(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    /**
     * Must read in the same order writeToParcel writes; changing one side alone would swap the
     * strings.
     */
    protected MessageAction(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so there are no content flags.
        return 0;
    }

    public static final Creator<MessageAction> CREATOR = new Creator<MessageAction>() {
        @Override
        public MessageAction createFromParcel(Parcel in) {
            return new MessageAction(in);
        }

        @Override
        public MessageAction[] newArray(int size) {
            return new MessageAction[size];
        }
    };
}
