/*
 * Builds MyListsViewModel with a LoginRepository proxy and a catalog interactor that returns a
 * fixed result, then runs the main looper so that work begun at creation has finished. The first
 * test checks the whole UIState after a sign-in update with nobody logged in. The second checks
 * that a web-view action or a failed call leaves showCatalogList false.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import android.os.Looper
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import app.catalog2.ActionDomain
import app.catalog2.OpenWebviewActionDomain
import app.catalog2.Success
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * "My lists": the catalogs list shows only when the catalogs open in the app, and the sign-in
 * invitation only for a logged-out session.
 */
@RunWith(RobolectricTestRunner::class)
class MyListsViewModelTest {

    /** A session whose auth state is the given one (null: nobody logged in). */
    private fun session(authState: AuthStateResponse?): LoginRepository =
        Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
            if (method.name == "getUser") authState else null
        } as LoginRepository

    /**
     * Runs the main looper right after construction, since the second test reads currentState
     * without sending any intent, so the catalog result must already be applied.
     */
    private fun viewModel(session: LoginRepository, action: Result<ActionDomain>) = MyListsViewModel(
        session,
        object : CatalogPageInteractor {
            override suspend fun invoke(): Result<ActionDomain> = action
        },
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun catalogsOpenedInTheAppAreListedAndALoggedOutUserIsInvitedToSignIn() {
        val viewModel = viewModel(session(null), Result.success(Success))

        // Reads the session again; the proxy returns null for getUser, meaning nobody is logged
        // in.
        viewModel.sendIntent(MyListsViewModel.Intent.UpdateSignInState)
        shadowOf(Looper.getMainLooper()).idle()

        // With no auth state and a Success action, both flags are true; UIState is compared as a
        // whole.
        assertEquals(MyListsViewModel.UIState(showSignIn = true, showCatalogList = true), viewModel.currentState)
    }

    @Test
    fun catalogsOpenedInAWebViewOrAFailedCallHideTheList() {
        // Each call builds its own logged-out view model; only the catalog action differs from the
        // first test.
        assertEquals(false, viewModel(session(null), Result.success(OpenWebviewActionDomain("https://catalogs"))).currentState.showCatalogList)
        assertEquals(false, viewModel(session(null), Result.failure(IllegalStateException("offline"))).currentState.showCatalogList)
    }
}
