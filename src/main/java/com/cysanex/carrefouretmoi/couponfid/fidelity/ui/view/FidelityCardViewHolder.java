/*
 * Holds one RecyclerView row that shows a card image, a barcode and a text copy of a card code, a
 * coupon count, and a bottom text. The views are looked up once in the constructor, and later
 * calls change only their content or visibility. A tap on the main container opens
 * FidShowCardActivity. The show methods swap between three card backgrounds, and showPassCard also
 * hides the code and bottom text. changeToChooseCoupon turns the bottom text into an HTML link
 * that opens EcouponActivity.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.barcodescanner.camera.BarCodeManager;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.EcouponActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity;
import com.cysanex.fid.android.R;

/**
 * ViewHolder which covers the fidelity card view
 */
public class FidelityCardViewHolder extends RecyclerView.ViewHolder {

	ImageView cardBg;

	TextView showCardTextView;

	LinearLayout mainContainer;

	ImageView cardCodeImg;

	TextView cardCodeText;

	TextView couponNumber;

	private Context ctx;

	/**
	 * ctx is final because the anonymous click listener below captures it; the same context is
	 * also stored in the field.
	 */
	private FidelityCardViewHolder(View itemView, final Context ctx) {
		super(itemView);
		this.cardBg = (ImageView) itemView.findViewById(R.id.backgroundCard);
		this.cardCodeImg = (ImageView) itemView.findViewById(R.id.card_code_img);
		this.cardCodeText = (TextView) itemView.findViewById(R.id.card_code_text);
		this.showCardTextView = (TextView) itemView.findViewById(R.id.showCardTextView);
		this.couponNumber = (TextView) itemView.findViewById(R.id.couponOnMyCard);
		mainContainer = (LinearLayout) itemView.findViewById(R.id.mainContainer);

		mainContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The activity starts from the context passed at creation, not from the view's own
				// context.
				FidShowCardActivity.startActivity(ctx, true);
			}
		});

		this.ctx = ctx;

	}

	public static FidelityCardViewHolder newInstance(ViewGroup parent, Context context) {
		// parent supplies layout params only (attachToRoot is false), because the RecyclerView
		// attaches the row itself.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fidelity_view_card, parent, false);
		return new FidelityCardViewHolder(v, context);
	}

	public void showFidCard() {
		cardBg.setImageResource(R.drawable.img_ma_carte_carrefour);
	}

	/**
	 * No method in this class makes these three views visible again.
	 */
	public void showPassCard() {
		cardBg.setImageResource(R.drawable.carte_pass_page);
		cardCodeImg.setVisibility(View.GONE);
		cardCodeText.setVisibility(View.GONE);
		showCardTextView.setVisibility(View.GONE);
	}

	public void changeToChooseCoupon(final Context context) {
		// The string resource is parsed as HTML so that its markup renders; the click listener
		// goes on the text alone, apart from the container's listener.
		showCardTextView.setText(Html.fromHtml(context.getString(R.string.i_choose_coupon)));
		showCardTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				EcouponActivity.startActivity(context);
			}
		});
	}

	public void showCzamCard() {
		cardBg.setImageResource(R.drawable.img_ma_carte_czam_medium);
	}

	/**
	 * set visibility of the fidelity card view
	 *
	 * @param visibility
	 */
	public void setVisibility(int visibility) {
		// Only the inner container changes, not itemView, which is what the pass holder toggles
		// instead.
		this.mainContainer.setVisibility(visibility);
	}

	public void bindCode(String code) {
		// A 700 by 500 bitmap is encoded on each call, and the same code is shown as text beside
		// it.
		cardCodeImg.setImageBitmap(BarCodeManager.encodeBarCodeAsBitmap(code, 700, 500));
		cardCodeText.setText(code);
	}

	public void bindCouponNumber(String couponNumberValue) {
		couponNumber.setText(couponNumberValue);
	}

	public void setBottomWording(String wording) {
		// Plain text replaces any HTML set by changeToChooseCoupon, but the click listener that
		// method added stays in place.
		showCardTextView.setText(wording);
	}

}
