package com.ralvevex.barbershop.util

import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.appbrand.localImagePath
import java.io.File

/**
 * Shows the brand image in the logo of a brand placeholder: the copy downloaded at start when it
 * exists, else the image from the server. A placeholder without a logo view is left as it is.
 */
fun initLogo(placeholder: View, menuController: MenuController) {
    // Placeholder layouts without this view are skipped.
    val logoView = placeholder.findViewById<ImageView>(R.id.drawer_brand_logo) ?: return
    val appBrand = menuController.appConfigStorage.appBrand
    val localImage = File(appBrand.localImagePath(placeholder.context))
    // isFile is false for a missing path and for a directory. Either way the image from the server
    // is used.
    if (localImage.isFile) {
        menuController.imageDownloader.downloadArtyGeekImage(localImage, R.drawable.image_placeholder, logoView)
    } else {
        // A null or empty image name leaves the view untouched, without even the placeholder.
        appBrand.imageName?.takeIf { it.isNotEmpty() }?.let {
            menuController.imageDownloader.downloadArtyGeekImage(logoView, it, R.drawable.image_placeholder)
        }
    }
}
