package com.ad4screen.sdk.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;

/**
 * Base class for a message inside the Inbox
 * <p/>
 * It holds texts, flags, actions and custom data of the message.
 */
public class Message implements Parcelable
{
    /**
     * Message identifier
     */
    public String messageId;

    /**
     * Title for this message
     */
    public String title;

    /**
     * Text for this message
     */
    public String text;

    /**
     * Url for this message
     */
    public String url;

    /**
     * Subtitle for this message
     */
    public String subtitle;

    /**
     * Image url for this message
     */
    public String imageUrl;

    /**
     * Date for this message
     */
    public Date date;

    /**
     * The array of actions for this message
     */
    public MessageAction[] actions = new MessageAction[0];

    /**
     * Custom data for this message
     */
    public HashMap<String, String> data;

    /**
     * Indicate if this message is deleted or not
     */
    public boolean deleted;

    /**
     * Indicate if this message is opened or not
     */
    public boolean opened;

    /**
     * Indicate if this message is starred or not
     */
    public boolean starred;

    /** 
     * Indicate if this message is read or not
     */
    public boolean read;
    
    /**
     * Indicate if this message is pinned or not
     */
    public boolean pinned;

    /**
     * Indicate if this message is hidden or not
     */
    public boolean hidden;
    
    /**
     * This is the message type, as defined by {@link ActionType}
     */
    public ActionType type;

    /**
     * Label for this message
     */
    public String label;

    /**
     * Payload for this message
     */
    public String payload;

    /**
     * Category for this message
     */
    public String category;

    /**
     * Type of a message.
     */
    public static enum ActionType
    {
        System,

        Text,

        Push,

        Web,

        Event,

        Url,

        Close
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeLong(date.getTime());
        dest.writeString(text);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(label);
        dest.writeString(subtitle);
        dest.writeString(type.name());
        dest.writeString(payload);
        dest.writeString(category);
        boolean[] values = {read, deleted, pinned, starred, hidden, opened};
        dest.writeBooleanArray(values);
        dest.writeArray(actions);
        if(data != null)
        {
            dest.writeInt(data.size());
            for(String key : data.keySet())
            {
                dest.writeString(key);
                dest.writeString(data.get(key));
            }
        }
        else
        {
            dest.writeInt(0);
        }
    }

    /**
     * Default Constructor
     */
    public Message()
    {
    }

    private Message(Parcel input)
    {
        this.messageId = input.readString();
        this.title = input.readString();
        this.date = new Date(input.readLong());
        this.text = input.readString();
        this.url = input.readString();
        this.imageUrl = input.readString();
        this.label = input.readString();
        this.subtitle = input.readString();
        this.type = ActionType.valueOf(input.readString());
        this.payload = input.readString();
        this.category = input.readString();

        boolean[] values = new boolean[6];
        input.readBooleanArray(values);
        this.read = values[0];
        this.deleted = values[1];
        this.pinned = values[2];
        this.starred = values[3];
        this.hidden = values[4];
        this.opened = values[5];

        Object[] unknownArray = input.readArray(Message.class.getClassLoader());
        if(unknownArray != null)
        {
            this.actions = new MessageAction[unknownArray.length];
            System.arraycopy(unknownArray, 0, this.actions, 0, unknownArray.length);
        }
        else
        {
            this.actions = new MessageAction[0];
        }

        this.data = new HashMap<String, String>();
        int count = input.readInt();
        for(int i = 0; i < count; ++i)
        {
            String key = input.readString();
            String value = input.readString();
            data.put(key, value);
        }
    }

    public static final Creator<Message> CREATOR = new Creator<Message>()
    {
        public Message createFromParcel(Parcel in)
        {
            return new Message(in);
        }

        public Message[] newArray(int size)
        {
            return new Message[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getTitle()
    {
        return title;
    }

    public String getText()
    {
        return text;
    }

    /**
     * The address the message opens.
     */
    public String getBody()
    {
        return url;
    }

    public String getCategory()
    {
        return category;
    }

    public Date getSendDate()
    {
        return date;
    }

    public boolean isRead()
    {
        return read;
    }

    public void setRead(boolean read)
    {
        this.read = read;
    }

    /**
     * An archived message is no longer shown in the inbox.
     */
    public void setArchived(boolean archived)
    {
        this.hidden = archived;
    }
}
