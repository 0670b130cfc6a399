/*
 * Stops the refresh spinner, discards the drawing cache and cancels the layout's animation.
 */
package com.ralvevex.barbershop.util.extension.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.destroy() {
    this.isRefreshing = false
    this.destroyDrawingCache()
    this.clearAnimation()
}
