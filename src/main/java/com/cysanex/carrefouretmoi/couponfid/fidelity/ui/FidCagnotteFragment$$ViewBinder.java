/*
 * Wires the balance fragment's fields and click handlers to the views of an inflated layout. bind
 * looks up each id in source and stores the view on the target, casting it when the field is
 * narrower than View. It also attaches click listeners that call back into target methods. unbind
 * only clears the view fields again. bind must run after the layout exists, and any id that bind
 * needs must be present in it.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.view.View;

import com.cysanex.fid.android.R;

public class FidCagnotteFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCagnotteFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent and puts the quoted description in its message.
     * castView also fails when the found view is not of the field's declared type. Renaming a
     * field or an id therefore means changing both the layout and these strings.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.solde_cagnotte, "field 'soldeCagnotte'");
        target.soldeCagnotte = finder.castView(view, R.id.solde_cagnotte, "field 'soldeCagnotte'");
        view = finder.findRequiredView(source, R.id.date_cagnote, "field 'dateCagnotte'");
        target.dateCagnotte = finder.castView(view, R.id.date_cagnote, "field 'dateCagnotte'");
        view = finder.findRequiredView(source, R.id.solde_date_a_utiliser, "field 'soldeDateAUtiliser'");
        target.soldeDateAUtiliser = finder.castView(view, R.id.solde_date_a_utiliser, "field 'soldeDateAUtiliser'");
        view = finder.findRequiredView(source, R.id.solde_date_cumule, "field 'soldeAndDateCumule'");
        target.soldeAndDateCumule = finder.castView(view, R.id.solde_date_cumule, "field 'soldeAndDateCumule'");
        view = finder.findRequiredView(source, R.id.nombre_coupon, "field 'nombreCoupon'");
        target.nombreCoupon = finder.castView(view, R.id.nombre_coupon, "field 'nombreCoupon'");
        view = finder.findRequiredView(source, R.id.listhistorique, "field 'mHistoListView'");
        target.mHistoListView = finder.castView(view, R.id.listhistorique, "field 'mHistoListView'");
        view = finder.findRequiredView(source, R.id.vsHistorique, "field 'vsHistorique'");
        target.vsHistorique = finder.castView(view, R.id.vsHistorique, "field 'vsHistorique'");
        // progressBar and the two container fields are declared as plain View, so the found view
        // is stored without a cast.
        view = finder.findRequiredView(source, R.id.progress_solde, "field 'progressBar'");
        target.progressBar = view;
        view = finder.findRequiredView(source, R.id.card_container, "field 'cagnotteContainer'");
        target.cagnotteContainer = view;
        view = finder.findRequiredView(source, R.id.historique_container, "field 'historiqueContainer'");
        target.historiqueContainer = view;
        view = finder.findRequiredView(source, R.id.showHelpButton, "field 'showHelpButton'");
        target.showHelpButton = finder.castView(view, R.id.showHelpButton, "field 'showHelpButton'");
        view = finder.findRequiredView(source, R.id.je_change_card, "field 'changeCardButton' and method 'changeCard'");
        target.changeCardButton = finder.castView(view, R.id.je_change_card, "field 'changeCardButton'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap opens the change-card dialog only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.changeCard();
            }
        });
        // The voir_coupon handler calls checkFineLocationPermission, which in the fragment only
        // starts the card screen.
        view = finder.findRequiredView(source, R.id.voir_coupon, "field 'showCouponsForScane' and method 'checkFineLocationPermission'");
        target.showCouponsForScane = finder.castView(view, R.id.voir_coupon, "field 'showCouponsForScane'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.checkFineLocationPermission();
            }
        });
        view = finder.findRequiredView(source, R.id.code_form, "field 'codeForm'");
        target.codeForm = finder.castView(view, R.id.code_form, "field 'codeForm'");
        view = finder.findRequiredView(source, R.id.card_code_img, "field 'cardCodeImg'");
        target.cardCodeImg = finder.castView(view, R.id.card_code_img, "field 'cardCodeImg'");
        view = finder.findRequiredView(source, R.id.card_code_text, "field 'cardCodeText'");
        target.cardCodeText = finder.castView(view, R.id.card_code_text, "field 'cardCodeText'");
        // Both this card container and the card image below route to showCardLandScape, so tapping
        // either part of the card opens the same screen.
        view = finder.findRequiredView(source, R.id.card_fid_container, "field 'cardFidContainer' and method 'showCardLandScape'");
        target.cardFidContainer = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.showCardLandScape();
            }
        });
        view = finder.findRequiredView(source, R.id.auth_card, "field 'authCardContainer'");
        target.authCardContainer = view;
        view = finder.findRequiredView(source, R.id.card_fid_or_pass, "field 'cardFidOrPass' and method 'showCardLandScape'");
        target.cardFidOrPass = finder.castView(view, R.id.card_fid_or_pass, "field 'cardFidOrPass'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.showCardLandScape();
            }
        });
        // forget_code_btn has no field on the target; only its click handler is attached, which is
        // why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.forget_code_btn, "method 'onClickBtnLoseCode'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClickBtnLoseCode();
            }
        });
    }

    /**
     * Only the fields are nulled. Listeners set in bind stay on their views, and they keep a
     * reference to target for as long as those views live.
     */
    @Override public void unbind(T target) {
        target.soldeCagnotte = null;
        target.dateCagnotte = null;
        target.soldeDateAUtiliser = null;
        target.soldeAndDateCumule = null;
        target.nombreCoupon = null;
        target.mHistoListView = null;
        target.vsHistorique = null;
        target.progressBar = null;
        target.cagnotteContainer = null;
        target.historiqueContainer = null;
        target.showHelpButton = null;
        target.changeCardButton = null;
        target.showCouponsForScane = null;
        target.codeForm = null;
        target.cardCodeImg = null;
        target.cardCodeText = null;
        target.cardFidContainer = null;
        target.authCardContainer = null;
        target.cardFidOrPass = null;
    }
}
