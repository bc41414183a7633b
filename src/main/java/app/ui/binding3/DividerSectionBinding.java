package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Binding for divider_section: a ConstraintLayout root with five plain Views (del, del2, divider1,
 * divider2, sectionSpacer) and two TextViews, all required.
 */
public final class DividerSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View del;
    @NonNull
    public final View del2;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView labelStart;
    @NonNull
    public final TextView labelStart2;
    @NonNull
    public final View sectionSpacer;

    public DividerSectionBinding(
        @NonNull final ConstraintLayout constraintLayout,
        @NonNull final View view,
        @NonNull final View view2,
        @NonNull final View view3,
        @NonNull final View view4,
        @NonNull final TextView textView,
        @NonNull final TextView textView2,
        @NonNull final View view5
    ) {
        this.rootView = constraintLayout;
        this.del = view;
        this.del2 = view2;
        this.divider1 = view3;
        this.divider2 = view4;
        this.labelStart = textView;
        this.labelStart2 = textView2;
        this.sectionSpacer = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DividerSectionBinding bind(@NonNull final View view) {
        // Lookups run del, del_, divider1, divider2, labelStart, labelStart2, sectionSpacer. The
        // first one missing is the one reported, and the rest are not checked.
        final int id = R.id.del;
        final View del = ViewBindings.findChildViewById(view, id);
        if (del != null) {
            // Field del2 is bound from the id del_, not from an id named del2; renaming either
            // side must keep this pairing.
            final int id2 = R.id.del_;
            final View del2 = ViewBindings.findChildViewById(view, id2);
            if (del2 != null) {
                final int id3 = R.id.divider1;
                final View divider1 = ViewBindings.findChildViewById(view, id3);
                if (divider1 != null) {
                    final int id4 = R.id.divider2;
                    final View divider2 = ViewBindings.findChildViewById(view, id4);
                    if (divider2 != null) {
                        final int id5 = R.id.labelStart;
                        final TextView textView = ViewBindings.findChildViewById(view, id5);
                        if (textView != null) {
                            final int id6 = R.id.labelStart2;
                            final TextView textView2 = ViewBindings.findChildViewById(view, id6);
                            if (textView2 != null) {
                                final int id7 = R.id.sectionSpacer;
                                final View sectionSpacer = ViewBindings.findChildViewById(view, id7);
                                if (sectionSpacer != null) {
                                    // Argument order must follow the constructor: the four Views,
                                    // then the two TextViews, then sectionSpacer. Same-typed views
                                    // swapped here compile without error. The root must be a
                                    // ConstraintLayout or the cast throws.
                                    return new DividerSectionBinding((ConstraintLayout)view, del, del2, divider1, divider2, textView, textView2, sectionSpacer);
                                }
                                return throwMissingId(view, id7);
                            }
                            else {
                                return throwMissingId(view, id6);
                            }
                        }
                        else {
                            return throwMissingId(view, id5);
                        }
                    }
                    else {
                        return throwMissingId(view, id4);
                    }
                }
                else {
                    return throwMissingId(view, id3);
                }
            }
            else {
                return throwMissingId(view, id2);
            }
        }
        else {
            return throwMissingId(view, id);
        }
    }

    @NonNull
    public static DividerSectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static DividerSectionBinding inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        // attachToRoot false keeps inflate returning the layout root for bind while the parent
        // supplies layout params. attachToParent true needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.divider_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    private static DividerSectionBinding throwMissingId(@NonNull final View view, final int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
