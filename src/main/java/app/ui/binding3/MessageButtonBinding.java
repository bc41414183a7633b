/*
 * Binds a layout that holds a MaterialButton, two AppCompat text views, an image view, a custom
 * message widget and a ConstraintLayout Group under a ConstraintLayout root. inflate builds the
 * tree from a numeric layout resource and calls bind, which resolves the six children in ascending
 * id order. The object is built only if every child is found; otherwise a NullPointerException
 * names the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.MessageComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are final and set once by the constructor, so one instance always refers to the same
 * views.
 */
public final class MessageButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This is a custom widget type; the layout entry for its id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MessageComponent messageComponent;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Visibility set on this Group is applied to every view it references, which may include views
   * that also have their own fields here.
   */
  @NonNull
  public final Group contentGroup;

  public MessageButtonBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton actionButton, @NonNull AppCompatTextView titleText,
      @NonNull MessageComponent messageComponent, @NonNull AppCompatTextView bodyText,
      @NonNull AppCompatImageView icon, @NonNull Group contentGroup) {
    this.root = root;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageComponent = messageComponent;
    this.bodyText = bodyText;
    this.icon = icon;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is given by number rather than by name; passing false returns the layout's own
    // root, not the parent.
    View root = inflater.inflate(2131558597, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each search, so a break leaves it on the failing view. For example, if
    // the body text is missing, id is 2131362086 and the three views found before it are
    // discarded.
    missingId: {
      id = 2131362064;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362072;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362073;
      MessageComponent messageComponent = ViewBindings.findChildViewById(rootView, id);
      if (messageComponent == null) {
        break missingId;
      }

      id = 2131362086;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131362088;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362089;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a ConstraintLayout for this cast to pass.
      return new MessageButtonBinding((ConstraintLayout) rootView, actionButton, titleText,
          messageComponent, bodyText, icon, contentGroup);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
