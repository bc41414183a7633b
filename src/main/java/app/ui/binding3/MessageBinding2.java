/*
 * Binds a FrameLayout-rooted layout around a single MessageComponent. inflate creates the view
 * tree without attaching it, adds it to the parent only when asked, and passes it to bind. bind
 * requires the message child and throws a NullPointerException carrying its resource name when
 * that child is missing.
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

public final class MessageBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MessageComponent message;

  public MessageBinding2(@NonNull FrameLayout rootView, @NonNull MessageComponent message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding2 bind(@NonNull View rootView) {
    // id keeps the looked-up id, so the code after the labeled block can name it once break skips
    // construction.
    int id;
    missingId: {
      id = R.id.message;
      MessageComponent message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new MessageBinding2((FrameLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as passed by the one-argument inflate, inflates the layout without parent
    // layout params.
    View root = inflater.inflate(R.layout.message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
