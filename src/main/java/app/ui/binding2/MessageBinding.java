/*
 * Wraps the holder_message_view layout. inflate creates the views from XML and then calls bind,
 * which requires a MessageComponent with id message_component under a ConstraintLayout root.
 * Callers reach the message widget through the component field and the whole layout through
 * getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.MessageComponent;

import androidx.annotation.Nullable;
import app.resources.R;

public final class MessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MessageComponent component;

  public MessageBinding(@NonNull ConstraintLayout root, @NonNull MessageComponent component) {
    this.root = root;
    this.component = component;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, so its return value is always the layout root that
    // bind expects. The manual addView then honours attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.message_component;
      MessageComponent component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        // Breaking out skips the constructor call and reaches the throw, with id naming
        // message_component.
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws a
      // ClassCastException here.
      return new MessageBinding((ConstraintLayout) rootView, component);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
