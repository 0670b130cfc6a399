/*
 * Robolectric tests for the signed-in account's profile screens, each run on its own MenuActivity
 * from MenuSession.signedIn. Tests open screens through the navigation controller or the drawer's
 * runnable and act on views with performClick or MenuSession.click and type. They then poll with
 * MenuSession.await until the screen or the backend reaches the expected state. Results are
 * checked on both sides: the name a screen shows through shownName, and the server's copy either
 * over HTTP (serverProfile, downloads through imageUrl) or directly in BackendServer.state under
 * BackendServer.locked. The photo tests register a gallery app and answer the picker with a file.
 * They then build ImageCropActivity themselves and hand its result back to the menu.
 */
package com.ralvevex.barbershop.fragment.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.ImageCropActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.history.mywishlist.MyWishListFragment
import com.ralvevex.barbershop.fragment.changepassword.SubstanceChangePasswordFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.substance.SubstanceMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.imageUrl
import com.google.android.material.textfield.TextInputLayout
import com.theartofdev.edmodo.cropper.CropImageView
import java.time.Duration
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The account's profile: the menu's "My account" screen (Client/AppProfile), its edit screen saving through
 * MyAccountApi (PUT Client/AppProfile) with a picked and cropped photo uploaded through FileApi (Upload), a wide
 * cover photo uploaded scaled to fit 800x600, and another user's profile (Client/Profile/{id}).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * JUnit creates a new test instance for every test method, so each test starts with its own
     * freshly signed-in menu.
     */
    private val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")

    @Test
    fun aNameChangedOnTheEditScreenIsSavedAndShownOnTheProfile() {
        // Runs the action the drawer gives for MY_ACCOUNT; the profile screen it opens is awaited
        // next.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        val profile = MenuSession.screen<BaseMyProfileFragment>(menu)
        MenuSession.await("Anna's name on her profile", shown = { shownName(profile) }) { shownName(profile) == "Anna Berg" }
        profile.requireView().findViewById<View>(R.id.edit_profile_button_label).performClick()

        val edit = MenuSession.screen<BaseEditProfileFragment>(menu)
        val firstName = edit.requireView().findViewById<EditText>(R.id.first_name)
        // Editing waits until the account has filled the form, so the name typed next replaces a
        // loaded value.
        MenuSession.await("her account in the form") { firstName.text.toString() == "Anna" }
        firstName.setText("Annika")
        edit.requireView().findViewById<View>(R.id.save_account).performClick()

        // The public profile of id 101, the signed-in account's id throughout these tests, shows
        // what the server stored.
        MenuSession.await("the server to store the new name", shown = { serverFirstName(101) }) { serverFirstName(101) == "Annika" }
        // after the save the edit screen goes back to the profile, which loads the account again
        MenuSession.await("the profile again with the new name", shown = { shownName(profile) }) {
            // The view and resumed checks make sure the name is read from the profile shown again
            // after the save, not from its earlier view.
            profile.view != null && profile.isResumed && shownName(profile) == "Annika Berg"
        }
    }

    @Test
    fun aPickedAndCroppedPhotoIsUploadedAndSavedWithTheProfile() {
        val edit = openEditProfile()
        // a gallery app to pick from, and a picture in it
        offerAGalleryApp()
        // A 500x500 PNG filled with one colour stands as the picture the gallery returns.
        val picked = File(menu.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 90)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        edit.requireView().findViewById<View>(R.id.photo_holder).performClick()
        // The tap on the photo starts a chooser for a result; that started intent is answered with
        // the file's Uri as data.
        val chooser = shadowOf(menu).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        cropInTheCropScreen()
        // After the crop, the file the app wrote at PICKED_USER_PIC_PATH holds the bytes that are
        // expected on the server.
        val compressed = File(Configuration.PICKED_USER_PIC_PATH).readBytes()

        edit.requireView().findViewById<View>(R.id.save_account).performClick()
        val imageName = MenuSession.await("the server's profile to name the upload", shown = { serverProfile(101)["imageName"] }) {
            // imageName may be missing or JSON null before the save lands; await goes on until it
            // is a string starting with "image_".
            serverProfile(101)["imageName"]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.startsWith("image_") }
        }
        // A byte-for-byte match shows the stored image is exactly the compressed file.
        assertArrayEquals(compressed, OkHttpClient().newCall(Request.Builder().url(imageUrl(imageName)!!).build()).execute().use { it.body!!.bytes() })
    }

    @Test
    fun aWideCoverPhotoIsUploadedScaledToFit800x600() {
        val edit = openEditProfile()
        offerAGalleryApp()
        // the crop window starts 10% in from each edge: 1250x750 picked, 1000x600 cropped
        val picked = File(menu.cacheDir, "wide.png").apply {
            outputStream().use { Bitmap.createBitmap(1250, 750, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        edit.requireView().findViewById<View>(R.id.capture_cover).performClick()
        // This answers the picker started by capture_cover, in the same way as the profile photo's
        // chooser.
        shadowOf(menu).receiveResult(shadowOf(menu).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        cropInTheCropScreen()

        edit.requireView().findViewById<View>(R.id.save_account).performClick()
        val cover = MenuSession.await("the server to store the uploaded cover", shown = { serverUser(101)["backgroundImage"] }) {
            // The cover is read from the stored user record rather than the public profile.
            serverUser(101)["backgroundImage"]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.startsWith("image_") }
        }
        val bytes = OkHttpClient().newCall(Request.Builder().url(imageUrl(cover)!!).build()).execute().use { it.body!!.bytes() }
        // inJustDecodeBounds decodes only the header, leaving the size in outWidth and outHeight.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it) }
        // 1000x600 scaled to fit 800x600 takes min(800/1000, 600/600) = 0.8, which gives 800x480.
        assertEquals("the uploaded cover's size", listOf(800, 480), listOf(size.outWidth, size.outHeight))
    }

    @Test
    fun aNewPasswordNotMatchingItsConfirmationIsRefused() {
        val edit = openEditProfile()
        // The check box opens the password fields typed next.
        MenuSession.click(edit, R.id.change_password_check)
        MenuSession.type(edit, R.id.current_password, "anna-pass-1")
        MenuSession.type(edit, R.id.new_password, "anna-pass-2")
        MenuSession.type(edit, R.id.confirm_new_password, "anna-pass-3")
        MenuSession.click(edit, R.id.save_account)

        // Two seconds of idling give any save time to run before the screen is checked.
        MenuSession.idle(Duration.ofSeconds(2))
        // A resumed edit screen shows that no save navigated away.
        assertTrue("nothing saved: the edit screen stays", edit.isResumed)
        assertEquals(menu.getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION),
            edit.requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error?.toString())
    }

    @Test
    fun underSubstanceTheEditScreenComesBackAfterThePasswordIsChanged() {
        MenuSession.setStyle(menu, "main" to 1)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        // Under this style the edit action is a menu item on the activity, and it appears only
        // once the profile has loaded.
        MenuSession.await("the profile's edit button") { menu.findViewById<View>(R.id.menu_item_edit) }.performClick()
        MenuSession.await("her account in the form") { firstNameShown(MenuSession.screen<BaseEditProfileFragment>(menu)) }
        MenuSession.click(MenuSession.screen<BaseEditProfileFragment>(menu), R.id.change_password_label)

        val change = MenuSession.screen<SubstanceChangePasswordFragment>(menu)
        MenuSession.type(change, R.id.current_password, "anna-pass-1")
        MenuSession.type(change, R.id.new_password, "anna-pass-2")
        MenuSession.type(change, R.id.confirm_new_password, "anna-pass-2")
        MenuSession.click(change, R.id.update_account)
        MenuSession.await("the edit screen again, with her account") {
            // Any resumed edit screen is accepted, since the one shown after the change need not
            // be the instance opened before it.
            menu.supportFragmentManager.fragments.any { it is BaseEditProfileFragment && it.isResumed && firstNameShown(it) }
        }
        // The stored password is read straight from the backend state while holding its lock.
        assertEquals("anna-pass-2", BackendServer.locked { BackendServer.state.users().first { it["id"].asInt == 101 }["password"].asString })
    }

    @Test
    fun underSubstanceASaveAfterARefusedOneKeepsTheBirthday() {
        MenuSession.setStyle(menu, "main" to 1)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        MenuSession.await("the profile's edit button") { menu.findViewById<View>(R.id.menu_item_edit) }.performClick()
        val edit = MenuSession.screen<BaseEditProfileFragment>(menu)
        MenuSession.await("her account and birthday in the form") {
            // A non-empty year shows the birthday has loaded into the form before the first save.
            firstNameShown(edit) && edit.requireView().findViewById<EditText>(R.id.year).text.isNotEmpty()
        }
        val save = edit.requireView().findViewById<View>(R.id.save_account)
        MenuSession.type(edit, R.id.phone_number, "+15550122") // Ben's number: the server refuses it
        save.performClick()
        // The save button becomes clickable again once the refused request has ended.
        MenuSession.await("the refused save to end") { save.isClickable }

        MenuSession.type(edit, R.id.phone_number, "+15550133")
        save.performClick()
        // The second save uses a number no other account holds.
        MenuSession.await("the server to store the new number") { serverUser(101)["phoneNumber"].asString == "+15550133" }
        // The birthday stored after the successful save must still be the expected value, even
        // though a refused save came first.
        assertEquals("639964800000", serverUser(101)["birthday"].asString)
    }

    @Test
    fun anotherUsersIdOpensTheirProfileAndOwnIdOpensMine() {
        // Another account's id opens BaseUserProfileFragment; the signed-in id 101 opens the
        // account's own profile screen.
        menu.navigationController.goProfile(102)
        val ben = MenuSession.screen<BaseUserProfileFragment>(menu)
        MenuSession.await("Ben's name on his profile", shown = { shownName(ben) }) { shownName(ben) == "Ben Okafor" }

        menu.navigationController.goProfile(101)
        val mine = MenuSession.screen<BaseMyProfileFragment>(menu)
        MenuSession.await("Anna's own profile", shown = { shownName(mine) }) { shownName(mine) == "Anna Berg" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSubstanceProfileShowsAllItsTabs() {
        menu.navigationController.goToFragment(SubstanceMyProfileFragment.newInstance(0), "Substance profile")
        val tabs = MenuSession.screen<SubstanceMyProfileFragment>(menu).requireView().findViewById<RecyclerView>(R.id.tab_recycler)
        // Both counts are required: four adapter items and four laid-out children, so all tabs are
        // on screen at once.
        MenuSession.await("the four tabs side by side", shown = { tabs.childCount }) { tabs.adapter?.itemCount == 4 && tabs.childCount == 4 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aWishRemovedAfterComingBackFromTheEditScreenCountsOneLess() {
        // Opening the edit screen and going back sets up the return to the profile that this test
        // covers.
        openEditProfile()
        menu.onBackPressed()
        val profile = MenuSession.screen<BaseMyProfileFragment>(menu)
        val title = menu.resources.getStringArray(R.array.profile_category_titles)[BaseMyProfileFragment.TAB_WISHES]
        // The lambda looks the tab up again on each call, since the recycler can rebind its rows
        // once the count changes; it takes the child that shows the title and is on screen.
        val wishesTab = {
            val tabs = profile.requireView().findViewById<RecyclerView>(R.id.tab_recycler)
            MenuSession.await("the \"$title\" tab on screen", shown = { MenuSession.texts(tabs) }) {
                (0 until tabs.childCount).map { tabs.getChildAt(it) }.firstOrNull { title in MenuSession.texts(it) && MenuSession.onScreen(it) }
            }
        }
        wishesTab().performClick()
        val wishes = MenuSession.await("her one wish listed") {
            // The wish list is a child fragment of the profile. It is accepted once resumed and
            // showing exactly one row.
            profile.childFragmentManager.fragments.firstOrNull { it is MyWishListFragment && it.isResumed }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.childCount == 1 }
        }
        // The row's right button asks for confirmation in a dialog; idle lets the dialog show
        // before its confirm button is tapped.
        wishes.getChildAt(0).findViewById<View>(R.id.rightButton).performClick()
        MenuSession.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        MenuSession.await("the wish removed") { wishes.adapter!!.itemCount == 0 }
        MenuSession.idle()
        // The tab is looked up afresh, so the count read comes from the rebound row.
        assertEquals("0", wishesTab().findViewById<TextView>(R.id.count).text.toString())
    }

    /** A gallery app that answers the picker's ACTION_PICK, and the camera permission that the chooser asks for. */
    private fun offerAGalleryApp() {
        // Registering a ResolveInfo for ACTION_PICK on images lets the picker's intent resolve to
        // an app.
        shadowOf(menu.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Pick" } })
        shadowOf(menu.application).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The crop screen the app opens on the picked file, cropped with its done button. */
    private fun cropInTheCropScreen() {
        val cropStart = MenuSession.await("the crop screen to open") { shadowOf(menu).peekNextStartedActivityForResult() }
        // Robolectric builds the crop activity on the intent the app started; setup takes it
        // through create, start and resume.
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, cropStart.intent).setup().get()
        // croppedImage is non-null only once the picked file has loaded into the view.
        MenuSession.await("the picked photo in the crop screen") { crop.findViewById<CropImageView>(R.id.cropImageView).croppedImage }
        crop.findViewById<View>(R.id.done).performClick()
        MenuSession.await("the crop to finish") { crop.isFinishing }
        // The crop's result code and intent are delivered back to the menu, as the system would do
        // when the crop finishes.
        shadowOf(menu).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    private fun openEditProfile(): BaseEditProfileFragment {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, false).run()
        val profile = MenuSession.screen<BaseMyProfileFragment>(menu)
        MenuSession.await("Anna's name on her profile", shown = { shownName(profile) }) { shownName(profile) == "Anna Berg" }
        profile.requireView().findViewById<View>(R.id.edit_profile_button_label).performClick()
        val edit = MenuSession.screen<BaseEditProfileFragment>(menu)
        // The form must hold the account's first name before callers edit it.
        MenuSession.await("her account in the form") { edit.requireView().findViewById<EditText>(R.id.first_name).text.toString() == "Anna" }
        return edit
    }

    /**
     * With no view, the safe call gives null and toString turns it into "null", so the check is
     * false instead of throwing.
     */
    private fun firstNameShown(edit: androidx.fragment.app.Fragment) = edit.view?.findViewById<EditText>(R.id.first_name)?.text.toString() == "Anna"

    /**
     * Returns null while the screen has no view or no user_name text.
     */
    private fun shownName(screen: androidx.fragment.app.Fragment): String? =
        screen.view?.findViewById<TextView>(R.id.user_name)?.text?.toString()

    /**
     * deepCopy gives the caller a snapshot that later server changes cannot alter once the lock is
     * released.
     */
    private fun serverUser(id: Int): JsonObject = BackendServer.locked { BackendServer.state.users().first { it["id"].asInt == id }.deepCopy() }

    /** The first name the server gives anyone who asks for the user's public profile. */
    private fun serverFirstName(id: Int): String? = serverProfile(id).get("firstName")?.asString

    private fun serverProfile(id: Int): JsonObject =
        OkHttpClient().newCall(Request.Builder().url(BackendServer.url("Client/Profile/$id")).build()).execute().use {
            // body!! throws if the response has no body; the JSON is parsed as an object.
            JsonParser.parseString(it.body!!.string()).asJsonObject
        }
}
