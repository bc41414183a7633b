/*
 * Binds a layout whose root FrameLayout holds one required MessageComponent. Both inflate
 * overloads create the tree and pass it to bind, which finds the component by id, throws if it is
 * absent, and otherwise builds the binding with the frame as root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.MessageComponent;

public final class MessageFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final MessageComponent messageView;

    public MessageFrameBinding(@NonNull FrameLayout rootView, @NonNull MessageComponent messageView) {
        this.rootFrame = rootView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static MessageFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root; when attachToParent is
        // true, addView attaches it and parent must not be null.
        View view = inflater.inflate(R.layout.message_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static MessageFrameBinding bind(@NonNull View rootView) {
        // With a single required child there is no labeled block: a missing view throws right
        // away, naming that id's resource.
        MessageComponent messageView = (MessageComponent) ViewBindings.findChildViewById(rootView,
                R.id.message_frame_message_view);
        if (messageView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.message_frame_message_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new MessageFrameBinding((FrameLayout) rootView, messageView);
    }
}
