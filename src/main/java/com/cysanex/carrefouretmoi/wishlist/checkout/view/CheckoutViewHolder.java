/*
 * Holds one coupon row of the checkout list, inflated from wishlist_item_checkout and bound to its
 * views at construction. bindCheckout fills in the position, price, label, days left and a barcode
 * drawn from the EAN. updateValidityDate replaces the days with the hours left in a 24-hour window
 * after a burn, and setBarcodeVisibility shows or hides the barcode image and code together.
 */
package com.cysanex.carrefouretmoi.wishlist.checkout.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.barcodescanner.camera.BarCodeManager;
import com.cysanex.fid.android.R;

import java.util.Calendar;
import java.util.Date;

public class CheckoutViewHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.number)
	TextView number;
	@Bind(R.id.reduction_price)
	TextView reductionPrice;
	@Bind(R.id.reduction_text)
	TextView reductionText;
	@Bind(R.id.expiration_date)
	TextView expirationDateTextView;
	@Bind(R.id.card_code_img)
	ImageView codeBarImg;
	@Bind(R.id.card_code_text)
	TextView codeBarText;

	public CheckoutViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public static CheckoutViewHolder newInstance(ViewGroup parent) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.wishlist_item_checkout, parent, false);
		return new CheckoutViewHolder(v);
	}

	public void bindCheckout(String price, String label, String ean,
			Date expirationDate, String position) {
		number.setText(position);
		reductionPrice.setText(price);
		reductionText.setText(label);
		Calendar calendar = Calendar.getInstance();

		Date today = calendar.getTime();
		// Days left is the truncated quotient of the milliseconds to expiry: 36 hours ahead gives
		// 1 JOURS, 12 hours past gives 0 and two days past gives -2; expirationDate must not be
		// null.
		long differenceInMillis = expirationDate.getTime() - today.getTime();
		expirationDateTextView.setText((int) (differenceInMillis / (1000 * 60 * 60 * 24))
				+ " JOURS");
		codeBarImg.setImageBitmap(BarCodeManager.encodeBarCodeAsBitmap(ean,
				700, 500));
		codeBarText.setText(ean);
	}

	public void updateValidityDate(Date burnedDate) {
		Calendar calendar = Calendar.getInstance();
		Date today = calendar.getTime();
		// Whole hours since the burn are truncated and taken from 24: a burn 5.5 hours ago shows
		// 19 HEURES, and after 24 hours the value reaches zero and goes below.
		long differenceInMillis = today.getTime() - burnedDate.getTime();
		expirationDateTextView.setText((24 - (int) (differenceInMillis / (1000 * 60 * 60)))
				+ " HEURES");
	}

	public void setBarcodeVisibility(int visibility) {
		codeBarImg.setVisibility(visibility);
		codeBarText.setVisibility(visibility);
	}
}
