package com.ralvevex.barbershop.fragment.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account's profile: the menu's "My account" screen (Client/AppProfile), its edit screen saving through
 * MyAccountApi (PUT Client/AppProfile), and another user's profile (Client/Profile/{id}).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var menu: MenuActivity

    @Before
    fun startApp() {
        menu = MenuSession.open()
        MenuSession.signIn(menu, "anna@example.com", "anna-pass-1")
    }

    @Test
    fun aNameChangedOnTheEditScreenIsSavedAndShownOnTheProfile() {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        val profile = MenuSession.screen<BaseMyProfileFragment>(menu)
        MenuSession.await("Anna's name on her profile", shown = { shownName(profile) }) { shownName(profile) == "Anna Berg" }
        profile.requireView().findViewById<View>(R.id.edit_profile_button_label).performClick()

        val edit = MenuSession.screen<BaseEditProfileFragment>(menu)
        val firstName = edit.requireView().findViewById<EditText>(R.id.first_name)
        MenuSession.await("her account in the form") { firstName.text.toString() == "Anna" }
        firstName.setText("Annika")
        edit.requireView().findViewById<View>(R.id.save_account).performClick()

        MenuSession.await("the server to store the new name", shown = { serverFirstName(101) }) { serverFirstName(101) == "Annika" }
        // after the save the edit screen goes back to the profile, which loads the account again
        MenuSession.await("the profile again with the new name", shown = { shownName(profile) }) {
            profile.view != null && profile.isResumed && shownName(profile) == "Annika Berg"
        }
    }

    @Test
    fun anotherUsersIdOpensTheirProfileAndOwnIdOpensMine() {
        menu.navigationController.goProfile(102)
        val ben = MenuSession.screen<BaseUserProfileFragment>(menu)
        MenuSession.await("Ben's name on his profile", shown = { shownName(ben) }) { shownName(ben) == "Ben Okafor" }

        menu.navigationController.goProfile(101)
        val mine = MenuSession.screen<BaseMyProfileFragment>(menu)
        MenuSession.await("Anna's own profile", shown = { shownName(mine) }) { shownName(mine) == "Anna Berg" }
    }

    private fun shownName(screen: androidx.fragment.app.Fragment): String? =
        screen.view?.findViewById<TextView>(R.id.user_name)?.text?.toString()

    /** The first name the server gives anyone who asks for the user's public profile. */
    private fun serverFirstName(id: Int): String? =
        OkHttpClient().newCall(Request.Builder().url(BackendServer.url("Client/Profile/$id")).build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("firstName")?.asString
        }
}
