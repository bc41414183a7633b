/*
 * Binds the fragment_message_view layout, giving typed access to its ConstraintLayout root and one
 * MessageComponent. inflate builds the view and calls bind, which finds the component by ID and
 * throws a NullPointerException with the ID's resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.MessageComponent;

import androidx.annotation.Nullable;

import res.R;

public final class FragmentMessageViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MessageComponent messageComponent;

    public FragmentMessageViewBinding(@NonNull ConstraintLayout rootView, @NonNull MessageComponent messageComponent) {
        this.rootView = rootView;
        this.messageComponent = messageComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the returned root has no parent
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is done by addView below so that bind gets
        // the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup goes through ViewBindings, which returns null when no matching child
            // exists, and that null triggers the break.
            id = R.id.message_component;
            MessageComponent messageComponent = ViewBindings.findChildViewById(rootView, id);
            if (messageComponent == null) {
                break missingId;
            }
            return new FragmentMessageViewBinding((ConstraintLayout) rootView, messageComponent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
