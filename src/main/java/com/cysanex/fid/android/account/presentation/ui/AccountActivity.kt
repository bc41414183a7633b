/*
 * Hosts the account module's navigation: onCreate inflates the account graph, optionally moves its
 * start destination to account creation, and installs it with the launching intent's extras as
 * start arguments. Back presses pop that graph's back stack and close the activity once nothing is
 * left to pop.
 */
package com.cysanex.fid.android.account.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.databinding.ActivityAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AccountActivity : Hilt_AccountActivity() {

    /**
     * Both properties are assigned in onCreate, so reading them earlier, including from
     * onBackPressed, throws UninitializedPropertyAccessException.
     */
    internal lateinit var navGraph: NavGraph
    internal lateinit var navController: NavController

    override fun onBackPressed() {
        // popBackStack returns false when there is no entry left to pop, so the activity finishes
        // instead of showing an empty host.
        if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityAccountBinding.inflate(layoutInflater).root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        navGraph = navController.navInflater.inflate(R.navigation.account_module_graph)
        // Start on account creation when the caller asks for the signup flow
        intent.extras?.let {
            if (it.getBoolean("redirectToSignup", false)) {
                navGraph.setStartDestination(R.id.createAccountFragment)
            }
        }
        // The graph is set only after the start destination may have changed, and the same extras
        // become the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
    }
}
