/*
 * Binds the fragment_message_pager layout, a LinearLayout root with one MessagePagerComponent
 * child, into a typed holder. Inflation, optional attachment to a parent and the child lookup run
 * in that order and end in bind. When the child is absent, bind throws instead of returning an
 * instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.MessagePagerComponent;
import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

public final class MessagePagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MessagePagerComponent messagePager;

  public MessagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull MessagePagerComponent messagePager) {
    this.rootView = rootView;
    this.messagePager = messagePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching the
    // view. The next lines attach it explicitly, and they need a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePagerBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.message_pager_component;
      MessagePagerComponent messagePager = ViewBindings.findChildViewById(rootView, id);
      if (messagePager == null) {
        break missingId;
      }

      // This is reached only after the child was found. The cast requires the layout root to be a
      // LinearLayout.
      return new MessagePagerBinding((LinearLayout) rootView, messagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
