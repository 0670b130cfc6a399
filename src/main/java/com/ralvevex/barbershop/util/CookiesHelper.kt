/*
 * Removes all WebView cookies. From API 22 this goes through CookieManager with a flush to
 * storage, and on older versions it runs inside a CookieSyncManager start, stop and sync cycle.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

fun clearCookies(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        CookieManager.getInstance().apply {
            // A null callback means the outcome is not reported.
            removeAllCookies(null)
            flush()
        }
    } else {
        val cookieSyncMngr: CookieSyncManager = CookieSyncManager.createInstance(context)
        cookieSyncMngr.startSync()
        val cookieManager: CookieManager = CookieManager.getInstance().apply {
            removeAllCookie()
            removeSessionCookie()
        }
        cookieSyncMngr.stopSync()
        cookieSyncMngr.sync()
    }
}
