/*
 * Binds the order_details layout: a ConstraintLayout root holding 27 named children. They are a
 * MaterialButton, eight Buttons, a ComposeView, an OrdersDetailsProgressCustomView, an ImageView,
 * a Barrier, a RecyclerView, twelve TextViews and a plain View. inflate and inflateWithParent
 * inflate the layout and hand its root to bind. bind looks up every child by id in a fixed order
 * and throws, naming the first child it cannot find. Otherwise it passes all 27 views, plus the
 * root, positionally to the constructor, and the resulting final fields stay fixed for the life of
 * the binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.presentation.ui.orders.OrdersDetailsProgressCustomView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

public final class OrderDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.btnFooter through an explicit cast to MaterialButton. A view of another
     * type under that id fails in bind with ClassCastException.
     */
    @NonNull
    public final MaterialButton btnFooter;
    /**
     * btnOption1 through btnOption8 are filled, in order, from the constructor parameters button
     * through button8. The view under each matching id must be a Button or a subclass of it.
     */
    @NonNull
    public final Button btnOption1;
    @NonNull
    public final Button btnOption2;
    @NonNull
    public final Button btnOption3;
    @NonNull
    public final Button btnOption4;
    @NonNull
    public final Button btnOption5;
    @NonNull
    public final Button btnOption6;
    @NonNull
    public final Button btnOption7;
    @NonNull
    public final Button btnOption8;
    /**
     * Typed as ComposeView, unlike the Button fields above. The view under R.id.btnPrimary must be
     * a ComposeView, or bind fails with ClassCastException.
     */
    @NonNull
    public final ComposeView btnPrimary;
    /**
     * Filled from the view under R.id.customOrderStatusProgressView. The layout must place an
     * OrdersDetailsProgressCustomView, or a subclass of it, under that id.
     */
    @NonNull
    public final OrdersDetailsProgressCustomView customOrderStatusProgressView;
    @NonNull
    public final ImageView ivIcon;
    /**
     * The Barrier is looked up like any other child. Removing its id from the layout, or the
     * Barrier itself, makes bind throw even though no other code here touches it.
     */
    @NonNull
    public final Barrier labelStartBarrier;
    /**
     * Only located by bind; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvItemsList;
    /**
     * tvLabel1 through tvLabel9 take the constructor parameters textView through textView9, in
     * that order.
     */
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final TextView tvLabel8;
    @NonNull
    public final TextView tvLabel9;
    /**
     * Filled from the tenth TextView parameter, textView10. tvTitle takes textView11 and tvValue1
     * takes textView12, so the parameter numbers do not follow the field names.
     */
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue1;
    /**
     * Taken from the last constructor parameter, named view. It holds the child found under
     * R.id.vDivider1, not the root passed to bind.
     */
    @NonNull
    public final View vDivider1;

    /**
     * All 28 arguments are positional, and many share a type: twelve TextViews and eight Buttons.
     * Swapping two of the same type still compiles but quietly assigns the wrong fields. bind
     * passes them in the order the fields are declared, and this constructor does no null or type
     * check of its own.
     */
    public OrderDetailsBinding(
        @NonNull final ConstraintLayout constraintLayout,
        @NonNull final MaterialButton materialButton,
        @NonNull final Button button,
        @NonNull final Button button2,
        @NonNull final Button button3,
        @NonNull final Button button4,
        @NonNull final Button button5,
        @NonNull final Button button6,
        @NonNull final Button button7,
        @NonNull final Button button8,
        @NonNull final ComposeView composeView,
        @NonNull final OrdersDetailsProgressCustomView ordersDetailsProgressCustomView,
        @NonNull final ImageView imageView,
        @NonNull final Barrier barrier,
        @NonNull final RecyclerView recyclerView,
        @NonNull final TextView textView,
        @NonNull final TextView textView2,
        @NonNull final TextView textView3,
        @NonNull final TextView textView4,
        @NonNull final TextView textView5,
        @NonNull final TextView textView6,
        @NonNull final TextView textView7,
        @NonNull final TextView textView8,
        @NonNull final TextView textView9,
        @NonNull final TextView textView10,
        @NonNull final TextView textView11,
        @NonNull final TextView textView12,
        @NonNull final View view
    ) {
        // The root comes first and is returned by getRoot; the 27 children follow in field order.
        this.rootView = constraintLayout;
        this.btnFooter = materialButton;
        this.btnOption1 = button;
        this.btnOption2 = button2;
        this.btnOption3 = button3;
        this.btnOption4 = button4;
        this.btnOption5 = button5;
        this.btnOption6 = button6;
        this.btnOption7 = button7;
        this.btnOption8 = button8;
        this.btnPrimary = composeView;
        this.customOrderStatusProgressView = ordersDetailsProgressCustomView;
        this.ivIcon = imageView;
        this.labelStartBarrier = barrier;
        this.rvItemsList = recyclerView;
        this.tvLabel1 = textView;
        this.tvLabel2 = textView2;
        this.tvLabel3 = textView3;
        this.tvLabel4 = textView4;
        this.tvLabel5 = textView5;
        this.tvLabel6 = textView6;
        this.tvLabel7 = textView7;
        this.tvLabel8 = textView8;
        this.tvLabel9 = textView9;
        // textView10 goes to tvSubtitle, so adding a TextView parameter earlier in the list would
        // shift this mapping.
        this.tvSubtitle = textView10;
        this.tvTitle = textView11;
        this.tvValue1 = textView12;
        this.vDivider1 = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderDetailsBinding bind(@NonNull final View view) {
        final int id = R.id.btnFooter;
        // Only this lookup casts explicitly. The others rely on the generic return type, which
        // still type-checks at the assignment, so any child of the wrong type fails with
        // ClassCastException instead of the missing-id message.
        final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            final int id2 = R.id.btnOption1;
            // From here on each lookup reuses the same root, so a child is found whether it sits
            // directly under the root or deeper in the hierarchy, as long as its id matches.
            final Button button = ViewBindings.findChildViewById(view, id2);
            if (button != null) {
                final int id3 = R.id.btnOption2;
                final Button button2 = ViewBindings.findChildViewById(view, id3);
                if (button2 != null) {
                    final int id4 = R.id.btnOption3;
                    final Button button3 = ViewBindings.findChildViewById(view, id4);
                    if (button3 != null) {
                        final int id5 = R.id.btnOption4;
                        final Button button4 = ViewBindings.findChildViewById(view, id5);
                        if (button4 != null) {
                            final int id6 = R.id.btnOption5;
                            final Button button5 = ViewBindings.findChildViewById(view, id6);
                            if (button5 != null) {
                                final int id7 = R.id.btnOption6;
                                final Button button6 = ViewBindings.findChildViewById(view, id7);
                                if (button6 != null) {
                                    final int id8 = R.id.btnOption7;
                                    final Button button7 = ViewBindings.findChildViewById(view, id8);
                                    if (button7 != null) {
                                        final int id9 = R.id.btnOption8;
                                        final Button button8 = ViewBindings.findChildViewById(view, id9);
                                        if (button8 != null) {
                                            final int id10 = R.id.btnPrimary;
                                            // The ComposeView is only found here; its content is
                                            // not set, so whatever it shows must be supplied after
                                            // bind returns.
                                            final ComposeView composeView = ViewBindings.findChildViewById(view, id10);
                                            if (composeView != null) {
                                                final int id11 = R.id.customOrderStatusProgressView;
                                                // Checked after btnPrimary, so a missing progress
                                                // view is reported only when the footer, all eight
                                                // option buttons and btnPrimary were found.
                                                final OrdersDetailsProgressCustomView ordersDetailsProgressCustomView = ViewBindings.findChildViewById(view, id11);
                                                if (ordersDetailsProgressCustomView != null) {
                                                    final int id12 = R.id.ivIcon;
                                                    final ImageView imageView = ViewBindings.findChildViewById(view, id12);
                                                    if (imageView != null) {
                                                        final int id13 = R.id.labelStartBarrier;
                                                        // Barrier is a ConstraintLayout helper class, but
                                                        // findChildViewById treats it like any other child
                                                        // view with an id.
                                                        final Barrier barrier = ViewBindings.findChildViewById(view, id13);
                                                        if (barrier != null) {
                                                            final int id14 = R.id.rvItemsList;
                                                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id14);
                                                            if (recyclerView != null) {
                                                                final int id15 = R.id.tvLabel1;
                                                                // Starts the run of twelve TextView lookups:
                                                                // tvLabel1 to tvLabel9, then tvSubtitle, tvTitle and
                                                                // tvValue1.
                                                                final TextView textView = ViewBindings.findChildViewById(view, id15);
                                                                if (textView != null) {
                                                                    final int id16 = R.id.tvLabel2;
                                                                    final TextView textView2 = ViewBindings.findChildViewById(view, id16);
                                                                    if (textView2 != null) {
                                                                        final int id17 = R.id.tvLabel3;
                                                                        final TextView textView3 = ViewBindings.findChildViewById(view, id17);
                                                                        if (textView3 != null) {
                                                                            final int id18 = R.id.tvLabel4;
                                                                            final TextView textView4 = ViewBindings.findChildViewById(view, id18);
                                                                            if (textView4 != null) {
                                                                                final int id19 = R.id.tvLabel5;
                                                                                final TextView textView5 = ViewBindings.findChildViewById(view, id19);
                                                                                if (textView5 != null) {
                                                                                    final int id20 = R.id.tvLabel6;
                                                                                    final TextView textView6 = ViewBindings.findChildViewById(view, id20);
                                                                                    if (textView6 != null) {
                                                                                        final int id21 = R.id.tvLabel7;
                                                                                        final TextView textView7 = ViewBindings.findChildViewById(view, id21);
                                                                                        if (textView7 != null) {
                                                                                            final int id22 = R.id.tvLabel8;
                                                                                            final TextView textView8 = ViewBindings.findChildViewById(view, id22);
                                                                                            if (textView8 != null) {
                                                                                                final int id23 = R.id.tvLabel9;
                                                                                                final TextView textView9 = ViewBindings.findChildViewById(view, id23);
                                                                                                if (textView9 != null) {
                                                                                                    final int id24 = R.id.tvSubtitle;
                                                                                                    // tvSubtitle is checked before tvTitle, so a layout
                                                                                                    // missing both reports tvSubtitle.
                                                                                                    final TextView textView10 = ViewBindings.findChildViewById(view, id24);
                                                                                                    if (textView10 != null) {
                                                                                                        final int id25 = R.id.tvTitle;
                                                                                                        final TextView textView11 = ViewBindings.findChildViewById(view, id25);
                                                                                                        if (textView11 != null) {
                                                                                                            final int id26 = R.id.tvValue1;
                                                                                                            final TextView textView12 = ViewBindings.findChildViewById(view, id26);
                                                                                                            if (textView12 != null) {
                                                                                                                final int id27 = R.id.vDivider1;
                                                                                                                // The last lookup; its result is a plain View, so
                                                                                                                // any view type is accepted under R.id.vDivider1.
                                                                                                                final View divider = ViewBindings.findChildViewById(view, id27);
                                                                                                                if (divider != null) {
                                                                                                                    // The root is cast to ConstraintLayout only after
                                                                                                                    // all 27 children are found. A root of another type
                                                                                                                    // yields ClassCastException, not the missing-id
                                                                                                                    // message.
                                                                                                                    return new OrderDetailsBinding((ConstraintLayout)view, materialButton, button, button2, button3, button4, button5, button6, button7, button8, composeView, ordersDetailsProgressCustomView, imageView, barrier, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, divider);
                                                                                                                }
                                                                                                                final int n = id27;
                                                                                                                // Reached when vDivider1 is absent and the other 26
                                                                                                                // children were all found.
                                                                                                                return throwMissingId(view, n);
                                                                                                            }
                                                                                                            else {
                                                                                                                final int n = id26;
                                                                                                                // Reached when tvValue1 is absent; vDivider1 is
                                                                                                                // never looked up in this case.
                                                                                                                return throwMissingId(view, n);
                                                                                                            }
                                                                                                        }
                                                                                                        else {
                                                                                                            final int n = id25;
                                                                                                            return throwMissingId(view, n);
                                                                                                        }
                                                                                                    }
                                                                                                    else {
                                                                                                        final int n = id24;
                                                                                                        return throwMissingId(view, n);
                                                                                                    }
                                                                                                }
                                                                                                else {
                                                                                                    final int n = id23;
                                                                                                    return throwMissingId(view, n);
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                final int n = id22;
                                                                                                return throwMissingId(view, n);
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            final int n = id21;
                                                                                            return throwMissingId(view, n);
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        final int n = id20;
                                                                                        // Reached when tvLabel6 is absent after the first 19
                                                                                        // lookups succeeded; lookups 21 to 27 do not run.
                                                                                        return throwMissingId(view, n);
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    final int n = id19;
                                                                                    return throwMissingId(view, n);
                                                                                }
                                                                            }
                                                                            else {
                                                                                final int n = id18;
                                                                                return throwMissingId(view, n);
                                                                            }
                                                                        }
                                                                        else {
                                                                            final int n = id17;
                                                                            return throwMissingId(view, n);
                                                                        }
                                                                    }
                                                                    else {
                                                                        final int n = id16;
                                                                        return throwMissingId(view, n);
                                                                    }
                                                                }
                                                                else {
                                                                    final int n = id15;
                                                                    return throwMissingId(view, n);
                                                                }
                                                            }
                                                            else {
                                                                final int n = id14;
                                                                // Reached when rvItemsList is absent; none of the
                                                                // twelve TextViews or the divider are checked.
                                                                return throwMissingId(view, n);
                                                            }
                                                        }
                                                        else {
                                                            final int n = id13;
                                                            return throwMissingId(view, n);
                                                        }
                                                    }
                                                    else {
                                                        final int n = id12;
                                                        return throwMissingId(view, n);
                                                    }
                                                }
                                                else {
                                                    final int n = id11;
                                                    return throwMissingId(view, n);
                                                }
                                            }
                                            else {
                                                final int n = id10;
                                                // Reached when btnPrimary is absent after the footer
                                                // and all eight option buttons were found.
                                                return throwMissingId(view, n);
                                            }
                                        }
                                        else {
                                            final int n = id9;
                                            return throwMissingId(view, n);
                                        }
                                    }
                                    else {
                                        final int n = id8;
                                        return throwMissingId(view, n);
                                    }
                                }
                                else {
                                    final int n = id7;
                                    return throwMissingId(view, n);
                                }
                            }
                            else {
                                final int n = id6;
                                return throwMissingId(view, n);
                            }
                        }
                        else {
                            final int n = id5;
                            return throwMissingId(view, n);
                        }
                    }
                    else {
                        final int n = id4;
                        return throwMissingId(view, n);
                    }
                }
                else {
                    final int n = id3;
                    return throwMissingId(view, n);
                }
            }
            else {
                final int n = id2;
                return throwMissingId(view, n);
            }
        }
        else {
            final int n = id;
            // Reached when btnFooter, the very first child checked, is absent; no other lookup
            // runs.
            return throwMissingId(view, n);
        }
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the returned root is detached and has no
        // parent layout params.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static OrderDetailsBinding inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        // Inflates with attachToRoot false, so the parent, when given, only supplies layout
        // params; attaching happens just below and only on request.
        final View inflate = layoutInflater.inflate(R.layout.order_details, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup, or this call fails before bind
            // runs.
            viewGroup.addView(inflate);
        }
        // bind runs on the freshly inflated root. If the layout file lacks one of the 27 ids,
        // inflating still succeeds and the exception comes from here.
        return bind(inflate);
    }

    @NonNull
    private static OrderDetailsBinding throwMissingId(@NonNull final View view, final int n) {
        // getResourceName converts the int id into a full resource name in package:type/entry
        // form. For a missing R.id.tvTitle, the message therefore ends in id/tvTitle.
        final String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(n));
        // Always throws, which is why bind can write return throwMissingId(...) in each branch.
        // The type is NullPointerException, so callers that catch a missing view must catch that
        // type.
        throw new NullPointerException(concat);
    }
}
