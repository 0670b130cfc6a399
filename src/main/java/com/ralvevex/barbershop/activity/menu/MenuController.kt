/*
 * Declares what the menu host activity offers to helpers and presenters: the activity, navigation,
 * popups, toolbar setup, device-token registration and permission requests. Members such as
 * productCartManager and appConfigStorage, which callers read from it, come from BaseContract.
 */
package com.ralvevex.barbershop.activity.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.util.popup.PopupService

interface MenuController : BaseContract {

    val activity: AppCompatActivity

    val navigationController: NavigationController

    val popupService: PopupService

    fun initActionBar(toolbar: Toolbar)

    fun onRegisterDeviceToken()

    fun onUnregisterDeviceToken()

    fun requestPermission(permissionHelper: PermissionHelper)
}
