/*
 * Renders a loyalty card from the card number passed in its arguments. A PASS number shows only
 * the pass container on a white background. Any other number shows card artwork chosen by card
 * type, a barcode, and the number drawn as text, each rotated 90 degrees. The views are bound in
 * onCreateView before bingShowCard runs, so bingShowCard needs the view to exist.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.barcodescanner.camera.BarCodeManager;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;

public class FidShowCardFragment extends C4Fragment {

    // Constants ---------------------------------------------------------------------------------
    private static final String ARG_CARD_NUMBER = "card_number";

    // Views ---------------------------------------------------------------------------------------
    @Bind(R.id.card_code_img)
    ImageView cardCodeImg;
    @Bind(R.id.card_code_text)
    ImageView cardCodeText;
    @Bind(R.id.card_fid_container)
    View cardFidContainer;
    @Bind(R.id.card_fid)
    ImageView cardFid;
    @Bind(R.id.mainContainer)
    View mainContainer;
    @Bind(R.id.card_pass_container)
    View cardPassContainer;

    // Constructor / onCreate ...--------------------------------------------------------------------

    public static FidShowCardFragment newInstance(String carNumber) {
        // The number goes into the arguments so it survives when the fragment is recreated.
        FidShowCardFragment fidShowCardFragment = new FidShowCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CARD_NUMBER, carNumber);
        fidShowCardFragment.setArguments(bundle);

        return fidShowCardFragment;
    }

    // Override methods -----------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fidelity_fragment_showcard, container, false);

        // Must come before bingShowCard, which uses the bound fields.
        ButterKnife.bind(this, rootView);

        bingShowCard();

        return rootView;
    }


    // Methods -----------------------------------------------------------------------------

    public void bingShowCard() {
        final String code = getArguments().getString(ARG_CARD_NUMBER);

        // A null number leaves the inflated layout untouched and sends no screen tag.
        if (code != null) {

            if (AccountCard.isPassCardNumber(code)) {
                // show PASS
                showFidOrPass(true);
            } else {
                // show FID
                showFidOrPass(false);

                // Czam cards use their own artwork scaled by 1.6; all other cards use fit-center
                // artwork scaled by 1.4.
                if (AccountCard.isCzamFidCardNumber(code)) {
                    cardFid.setImageResource(R.drawable.img_ma_carte_czam_big);
                    cardFid.setRotation(90);
                    cardFid.setScaleX(1.6f);
                    cardFid.setScaleY(1.6f);
                } else {
                    cardFid.setImageResource(R.drawable.img_ma_carte_carrefour);
                    cardFid.setAdjustViewBounds(true);
                    cardFid.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    cardFid.setScaleX(1.4f);
                    cardFid.setScaleY(1.4f);
                    cardFid.setRotation(90);
                }

                // Encoded at 700 by 500; after the 90-degree turn the shown bitmap is 500 wide and
                // 700 high.
                Bitmap codeAsBitmap = BarCodeManager.encodeBarCodeAsBitmap(code, 700, 500);
                cardCodeImg.setImageBitmap(rotateBitmap(codeAsBitmap, 90));
                setCodeAndRotateTextView(cardCodeText, code);
            }
            // Sent for PASS and other cards alike.
            C4ZentaTix.getInstance().sendFidScreenTag("fidelite::ma-carte");
        }
    }

    private void showFidOrPass(boolean isPass) {
        // The pass container and the two card views are never visible at the same time.
        cardFid.setVisibility(isPass  ?  View.GONE : View.VISIBLE);
        cardFidContainer.setVisibility(isPass  ?  View.GONE : View.VISIBLE);
        cardPassContainer.setVisibility(isPass  ?  View.VISIBLE : View.GONE);
        if(isPass){
            // The colour resource comes back as a plain colour drawable.
            mainContainer.setBackground(getResources().getDrawable(com.cysanex.ui.R.color.white));
        } else {
            mainContainer.setBackground(getResources().getDrawable(R.drawable.vertical_gradient));
        }
    }


    /**
     * Draws the number into a 1000 by 70 bitmap. Centred alignment at x 500, half the width,
     * centres the text, and baseline 63 keeps 70-pixel text inside the height. After rotation the
     * image is 70 wide and 1000 high.
     */
    private void setCodeAndRotateTextView(ImageView imgView, String code) {

        final int largeur = 1000;
        final int hauteur = 70;

        Bitmap bitmap = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Paint pText = new Paint();
        pText.setTextAlign(Paint.Align.CENTER);
        pText.setAntiAlias(true);
        pText.setTextSize(70);

        canvas.drawText(code, 500, 63, pText);
        canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG|Canvas.FULL_COLOR_LAYER_SAVE_FLAG|Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        canvas.restore();

        imgView.setImageBitmap(rotateBitmap(bitmap, 90));
    }

    /**
     * Returns a new rotated bitmap with filtering, or null for a null source.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

}
