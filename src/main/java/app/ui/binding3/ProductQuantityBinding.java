/*
 * Binds a layout whose ConstraintLayout root holds two image buttons, two image views, an
 * offer-flag list, a quantity view, a notification view, an overlay, a progress bar and ten text
 * views, each exposed as a final field. inflate creates the tree from a layout given as a plain
 * integer ID and passes it to bind. bind looks up all nineteen children one after another and
 * builds the binding only if every lookup succeeds; the first failure ends the chain with an
 * exception naming that ID. After construction nothing changes, so callers read the views straight
 * from the fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.presentation.components.image.OfferFlagListView;
import com.cysanex.fid.android.presentation.components.notification.NotificationView;
import com.cysanex.fid.android.presentation.components.overlay.OverlayView;
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView;

public final class ProductQuantityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * The fields, the constructor parameters and the final new call in bind all use the same
     * order. Adding or removing a child means changing all three together, or views land in the
     * wrong fields without any compile error when the types match, as they do among the ten
     * TextViews.
     */
    @NonNull
    public final ImageButton firstImageButton;
    @NonNull
    public final ImageButton secondImageButton;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final OfferFlagListView offerFlagListView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final QuantityView quantityView;
    @NonNull
    public final NotificationView notificationView;
    @NonNull
    public final OverlayView overlayView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The ten TextView fields differ only by their ordinal names. Which ID feeds which field is
     * fixed in bind, so that method is the only place to learn which text view a field holds.
     */
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final TextView eighthTextView;
    @NonNull
    public final TextView ninthTextView;
    @NonNull
    public final TextView tenthTextView;

    /**
     * Stores the views exactly as given and does no lookups or null checks of its own. bind is the
     * path that ensures every argument is non-null and comes from one view tree.
     */
    public ProductQuantityBinding(@NonNull ConstraintLayout root, @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton, @NonNull ImageView firstImageView, @NonNull OfferFlagListView offerFlagListView, @NonNull ImageView secondImageView, @NonNull QuantityView quantityView, @NonNull NotificationView notificationView, @NonNull OverlayView overlayView, @NonNull ProgressBar progressBar, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull TextView sixthTextView, @NonNull TextView seventhTextView, @NonNull TextView eighthTextView, @NonNull TextView ninthTextView, @NonNull TextView tenthTextView) {
        this.root = root;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.firstImageView = firstImageView;
        this.offerFlagListView = offerFlagListView;
        this.secondImageView = secondImageView;
        this.quantityView = quantityView;
        this.notificationView = notificationView;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
    }

    @NonNull
    public static ProductQuantityBinding bind(@NonNull View view) {
        // IDs in this method are written as plain integers rather than R.id references. Each one
        // goes to findChildViewById and, on failure, to getResourceName, so it must exist in the
        // app's resources; otherwise the error path itself throws Resources.NotFoundException.
        int missingId = 2131362330;
        // Each cast assumes the view found under that ID has the declared class. A view with a
        // matching ID but another type fails here with a ClassCastException, not with the
        // missing-view message.
        ImageButton firstImageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362330);
        if (firstImageButton != null) {
            missingId = 2131362331;
            ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362331);
            if (secondImageButton != null) {
                missingId = 2131363088;
                ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131363088);
                if (firstImageView != null) {
                    missingId = 2131363091;
                    OfferFlagListView offerFlagListView = (OfferFlagListView) ViewBindings.findChildViewById(view, 2131363091);
                    if (offerFlagListView != null) {
                        missingId = 2131363092;
                        ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131363092);
                        if (secondImageView != null) {
                            missingId = 2131363167;
                            // The chain stops at the first null, so only one absent view is ever
                            // reported. For example, if both the quantity view and the overlay are
                            // missing, the message names only the quantity view's ID, because the
                            // overlay lookup is never reached.
                            QuantityView quantityView = (QuantityView) ViewBindings.findChildViewById(view, 2131363167);
                            if (quantityView != null) {
                                missingId = 2131363396;
                                NotificationView notificationView = (NotificationView) ViewBindings.findChildViewById(view, 2131363396);
                                if (notificationView != null) {
                                    missingId = 2131363534;
                                    OverlayView overlayView = (OverlayView) ViewBindings.findChildViewById(view, 2131363534);
                                    if (overlayView != null) {
                                        missingId = 2131363738;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363738);
                                        if (progressBar != null) {
                                            missingId = 2131364378;
                                            // From here the ten text views are resolved in the
                                            // same one-by-one chain. Because a missing view cuts
                                            // the chain short, a layout edit that drops any of
                                            // them makes bind fail before the binding exists.
                                            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131364378);
                                            if (firstTextView != null) {
                                                missingId = 2131364385;
                                                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131364385);
                                                if (secondTextView != null) {
                                                    missingId = 2131364386;
                                                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131364386);
                                                    if (thirdTextView != null) {
                                                        missingId = 2131364387;
                                                        TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, 2131364387);
                                                        if (fourthTextView != null) {
                                                            missingId = 2131364388;
                                                            TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, 2131364388);
                                                            if (fifthTextView != null) {
                                                                missingId = 2131364389;
                                                                TextView sixthTextView = (TextView) ViewBindings.findChildViewById(view, 2131364389);
                                                                if (sixthTextView != null) {
                                                                    missingId = 2131364390;
                                                                    TextView seventhTextView = (TextView) ViewBindings.findChildViewById(view, 2131364390);
                                                                    if (seventhTextView != null) {
                                                                        missingId = 2131364391;
                                                                        TextView eighthTextView = (TextView) ViewBindings.findChildViewById(view, 2131364391);
                                                                        if (eighthTextView != null) {
                                                                            missingId = 2131364392;
                                                                            TextView ninthTextView = (TextView) ViewBindings.findChildViewById(view, 2131364392);
                                                                            if (ninthTextView != null) {
                                                                                missingId = 2131364394;
                                                                                // This is the last lookup. If only this view is
                                                                                // absent, missingId holds 2131364394 when control
                                                                                // falls through, and the thrown message names that
                                                                                // resource.
                                                                                TextView tenthTextView = (TextView) ViewBindings.findChildViewById(view, 2131364394);
                                                                                if (tenthTextView != null) {
                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                    // after all nineteen children are found, so the
                                                                                    // root's type is checked last.
                                                                                    return new ProductQuantityBinding((ConstraintLayout) view, firstImageButton, secondImageButton, firstImageView, offerFlagListView, secondImageView, quantityView, notificationView, overlayView, progressBar, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only through a null lookup, since every successful path returns
        // above. The message carries the resource name of missingId, so it always points at the
        // exact child that broke the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ProductQuantityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent-derived layout params and is never attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ProductQuantityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is also named by a plain integer ID. With attachToRoot false, inflate returns
        // the layout's own root, which bind then checks and wraps.
        View inflate = layoutInflater.inflate(2131558760, viewGroup, false);
        if (attachToParent) {
            // addView runs only when attachToParent is true and needs a non-null viewGroup. The
            // view is added before bind runs, so a failing bind leaves it attached to the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that the public root field holds.
        return this.root;
    }
}
