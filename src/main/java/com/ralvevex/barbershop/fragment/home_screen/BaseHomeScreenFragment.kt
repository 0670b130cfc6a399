/*
 * Base for home-screen fragments hosted by MenuActivity: it turns on options-menu callbacks,
 * inflates the subclass's menu and puts the subclass's icon on the action bar's up button. It
 * handles the profile item itself and resets the subclass to its initial state on every pause.
 */
package com.ralvevex.barbershop.fragment.home_screen

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity

abstract class BaseHomeScreenFragment(layoutId: Int) : Fragment(layoutId) {

    @get:DrawableRes
    abstract val navIcon: Int

    @get:MenuRes
    abstract val menuRes: Int

    protected abstract fun setInitialState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(menuRes, menu)
        // With no support action bar, the menu is still inflated but the nav icon setup is
        // skipped.
        menuActivity.supportActionBar?.apply {
            setHomeAsUpIndicator(navIcon)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.profile -> {
                menuActivity.apply {
                    val account = accountManager.restoreAccount()
                    // A stored account opens its profile by id; with no account the user goes to
                    // sign-in instead.
                    if (account != null) {
                        val accountId = account.id
                        navigationController.goProfile(accountId)
                    } else {
                        navigationController.goLoginSignIn()
                    }
                }
                // Returns true to consume the click; any other item gives false so other handlers
                // can take it.
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        setInitialState()
    }

    /**
     * Throws if the fragment is detached or its host activity isn't a MenuActivity.
     */
    val menuActivity: MenuActivity
        get() = requireActivity() as MenuActivity

}
