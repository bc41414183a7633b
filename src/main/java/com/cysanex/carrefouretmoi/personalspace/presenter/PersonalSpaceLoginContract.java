package com.cysanex.carrefouretmoi.personalspace.presenter;

/**
 * Contract for the login entry screen. The view either finishes login or opens the loyalty account
 * creation screen or the attachment screen.
 */
public interface PersonalSpaceLoginContract {

	interface View {
		void showProgressBar();

		void hideProgressBar();

		void finishLogin(String email);

		void showError();

		void launchCreateFidScreen(String fid, String card_num);

		void launchAttachmentScreen(String fid, String card_num, String firstName);
	}

	interface ActionsListener {
		/* whether a fid card is present */
		boolean hasFidCard();

		/* get the first name of the Loyalty account user */
		String getFidFirstName();

		/* get the code of the attached loyalty account */
		String getAttachedLoyaltyCode();

		/* check just attached fid account */
		void checkFidAttachedToPersonalSpace(String populate_account, String populate_account1, String userName);

		/* Clear card and Fid data backup */
		void clearFidCard();
	}

}
