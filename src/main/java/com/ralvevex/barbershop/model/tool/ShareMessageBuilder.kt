/*
 * Builds the plain-text messages shared for a product, a gallery item and an event, using
 * localized invitation strings that include the app name. Product and event messages end with a
 * link from ShareConfig. When replaceableKey is set and the matching pattern exists, every
 * occurrence of the key is replaced by the id. Otherwise the link falls back to shareConfig.app.
 */
package com.ralvevex.barbershop.model.tool

import android.content.Context
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.settings.ShareConfig
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.simpleDescription
import org.joda.time.format.DateTimeFormat

object ShareMessageBuilder {

    /**
     * Lines: invitation, blank line, name and price, description or a no-description text, blank
     * line, link.
     */
    fun createShareProductMessage(context: Context, shareConfig: ShareConfig, product: ProductModel, formattedPrice: String): String {
        val builder = StringBuilder()
        val appName = context.getString(R.string.app_name)
        return builder.append(context.getString(R.string.PRODUCT_SHARE_INVITATION, appName) + "\n\n")
                .append(product.name + " " + formattedPrice + "\n")
                .append((product.simpleDescription() ?: context.getString(R.string.NO_DESCRIPTION)) + "\n\n")
                .append(getProductShareLink(shareConfig, product.id.toString()) + "\n")
                .toString()
    }

    /**
     * For example, pattern "shop/{k}" with key "{k}" and id 42 gives "shop/42". The replace is
     * case-sensitive, and the return inside apply leaves the method.
     */
    private fun getProductShareLink(shareConfig: ShareConfig, productId: String): String? {
        shareConfig.replaceableKey?.apply {
            val productPattern = shareConfig.productPattern
            return productPattern?.replace(this, productId, false) ?: shareConfig.app
        }

        return shareConfig.app
    }

    /**
     * Uses the system line separator, unlike the other messages, which use "\n".
     */
    fun createShareGalleryMessage(context: Context, shareUrl: String): String {
        val appName = context.getString(R.string.app_name)
        return context.getString(R.string.GALLERY_SHARE_INVITATION, appName) + System.getProperty("line.separator") +
                System.getProperty("line.separator") + shareUrl
    }

    /**
     * Lines: invitation, title, description, blank line, address with ";", start time in Joda's
     * short time format, blank line, link.
     */
    fun createShareEventMessage(context: Context, shareConfig: ShareConfig, event: Event): String {
        val builder = StringBuilder()

        return builder.append(context.getString(R.string.EVENT_SHARE_INVITATION) + "\n")
                .append(event.title + "\n")
                .append((event.description + "\n\n"))
                .append(event.location?.address + ";\n")
                .append((event.startDate?.toLocalTime()?.toString(DateTimeFormat.shortTime()) + "\n\n"))
                .append(getEventShareLink(shareConfig, event.id.toString()))
                .toString()
    }

    /**
     * Same key replacement as getProductShareLink, but with eventPattern.
     */
    private fun getEventShareLink(shareConfig: ShareConfig, eventId: String): String? {
        shareConfig.replaceableKey?.apply {
            val eventPattern = shareConfig.eventPattern
            return eventPattern?.replace(this, eventId, false) ?: shareConfig.app
        }

        return shareConfig.app
    }
}
