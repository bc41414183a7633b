/*
 * Holds one object whose fields each wrap a composable body in a keyed lambda instance, so callers
 * share these instances instead of building new lambdas. Each field passes a distinct integer
 * group key, false, and a body, then casts the result to the arity its callers invoke. Most bodies
 * are prebuilt INSTANCE singletons. lambda9 builds its body inline and renders
 * checkoutConfirmationScreenEntry with fixed sample arguments and six singleton callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

/**
 * As a Kotlin object, all these fields are initialized together the first time any of them is
 * read, and the same instances are then handed to every caller.
 */
object `ComposableSingletons$CheckoutConfirmationScreenKt` {
	/**
	 * The first argument is the group key and must stay unique within this object so the runtime
	 * keeps these groups apart. This lambda takes a RowScope receiver.
	 */
	var lambda1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
		-842944985, false, `ComposableSingletons$CheckoutConfirmationScreenKt$1`.INSTANCE,
		) as Function3<RowScope, Composer, Int, Unit>

	/**
	 * lambda2 through lambda8 and lambda10 through lambda15 share this shape: a key, false, a
	 * prebuilt INSTANCE, and a cast to Function2. Unlike lambda1 they take no RowScope receiver,
	 * so they are invoked with only a Composer and the changed mask.
	 */
	var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1950653175, false, `ComposableSingletons$CheckoutConfirmationScreenKt$2`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-647954863, false, `ComposableSingletons$CheckoutConfirmationScreenKt$3`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(
		1927506211, false, `ComposableSingletons$CheckoutConfirmationScreenKt$4`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(
		494596014, false, `ComposableSingletons$CheckoutConfirmationScreenKt$5`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda6: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-124624896, false, `ComposableSingletons$CheckoutConfirmationScreenKt$6`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda7: Function2<Composer, Int, Unit> = composableLambdaInstance(
		1048013514, false, `ComposableSingletons$CheckoutConfirmationScreenKt$7`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda8: Function2<Composer, Int, Unit> = composableLambdaInstance(
		334270247, false, `ComposableSingletons$CheckoutConfirmationScreenKt$8`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	// Sample confirmation screen with a drive slot and a LuckyCart ticket.
	var `lambda9`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		1436125045,
		false,
		{ composer: Composer, i: Int ->
                val composer2 = composer
                // Skips when nothing changed since the last composition.
                if (i and 11 == 2 && composer2.skipping) {
                    // The previous output of this group stays in place and the screen is not
                    // called. For example, i = 2 or i = 6 gives (i and 11) = 2, so skipping is
                    // consulted, while i = 3 gives 3 and goes straight to the else branch.
                    composer2.skipToGroupEnd()
                } else {
                    // Arguments are positional: a bare Modifier, sample text, a boolean, the model
                    // from getPreviewModel, the drive slot copied with a new label, two more
                    // booleans and a sample ticket. Six callback singletons follow, then the
                    // composer and three trailing ints that are passed on unchanged. Reordering
                    // any of them changes which parameter receives which value.
                    checkoutConfirmationScreenEntry(
                        Modifier,
                        "Camille",
                        true,
                        getPreviewModel(),
                        ConfirmSlot.receptionDrive.copy(label = "Mardi 28 Nov. à 11h00"),
                        true,
                        false,
                        LuckyCartTicketDomain("https://search.yahoo.com/search?p=volutpat", "http://www.bing.com/search?q=pro"),
                        `ComposableSingletons$CheckoutConfirmationScreenKt$9$1`.INSTANCE,
                        `ComposableSingletons$CheckoutConfirmationScreenKt$9$2`.INSTANCE,
                        `ComposableSingletons$CheckoutConfirmationScreenKt$9$3`.INSTANCE,
                        `ComposableSingletons$CheckoutConfirmationScreenKt$9$4`.INSTANCE,
                        `ComposableSingletons$CheckoutConfirmationScreenKt$9$5`.INSTANCE,
                        `ComposableSingletons$CheckoutConfirmationScreenKt$9$6`.INSTANCE,
                        composer2,
                        907743670,
                        3510
                    )
                }
            },
		) as Function2<Composer, Int, Unit>

	/**
	 * Keys continue to differ after lambda9. A new field here needs a key that no other field in
	 * this object uses.
	 */
	var lambda10: Function2<Composer, Int, Unit> = composableLambdaInstance(
		484376877, false, `ComposableSingletons$CheckoutConfirmationScreenKt$10`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda11: Function2<Composer, Int, Unit> = composableLambdaInstance(
		113366, false, `ComposableSingletons$CheckoutConfirmationScreenKt$11`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda12: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1119242689, false, `ComposableSingletons$CheckoutConfirmationScreenKt$12`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda13: Function2<Composer, Int, Unit> = composableLambdaInstance(
		1079705240, false, `ComposableSingletons$CheckoutConfirmationScreenKt$13`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	var lambda14: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1599578937, false, `ComposableSingletons$CheckoutConfirmationScreenKt$14`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	/**
	 * This field has the same shape as the others, and only its line wrapping differs.
	 */
	var lambda15: Function2<Composer, Int, Unit> =
		composableLambdaInstance(
			813333109, false, `ComposableSingletons$CheckoutConfirmationScreenKt$15`.INSTANCE,
			) as Function2<Composer, Int, Unit>
}
