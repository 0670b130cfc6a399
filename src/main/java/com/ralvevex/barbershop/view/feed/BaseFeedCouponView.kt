package com.ralvevex.barbershop.view.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.shop.coupon.CouponFeed
import com.ralvevex.barbershop.model.shop.coupon.CouponType

/**
 * Feed card of a coupon post: the coupon's picture, its discount (or free shipping), its name and
 * description, and a button showing the code that copies it to the clipboard. Subclasses style the
 * button after binding.
 */
abstract class BaseFeedCouponView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    protected lateinit var copyBtn: TextView
    private lateinit var imageView: ImageView
    private lateinit var imageContainer: View
    private lateinit var discountView: TextView
    private lateinit var detailsView: TextView

    override fun init() {
        super.init()
        copyBtn = findViewById(R.id.copyButton)
        imageView = findViewById(R.id.image)
        imageContainer = findViewById(R.id.image_container)
        discountView = findViewById(R.id.discountAndType)
        detailsView = findViewById(R.id.detailsText)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        // Without a coupon only the base fields are bound, and the coupon views keep whatever they
        // showed before.
        val coupon = model.couponFeed ?: return

        discountView.text = discountText(coupon)
        // Name and description go on separate lines, skipping null or blank parts. Name "Spring
        // sale" with a blank description gives just "Spring sale"; both missing give empty text.
        detailsView.text = listOfNotNull(coupon.name, coupon.description)
            .filter { it.isNotBlank() }
            .joinToString("\n")
        copyBtn.text = coupon.couponCode
        copyBtn.setOnClickListener { copyCode(coupon.couponCode) }

        // Visibility is set both ways because an earlier bind may have hidden the container.
        if (coupon.imageName.isNullOrEmpty()) {
            imageContainer.visibility = View.GONE
        } else {
            imageContainer.visibility = View.VISIBLE
            menuController.imageDownloader.downloadArtyGeekImage(
                imageView, coupon.imageName, R.drawable.image_placeholder
            )
        }
    }

    private fun discountText(coupon: CouponFeed): String =
        if (coupon.type == CouponType.FREE_SHIPPING.type()) {
            context.getString(R.string.feed_coupon_free_shipping)
        } else {
            context.getString(R.string.DISCOUNT_BADGE_PLACEHOLDER, coupon.percentDiscountAmount)
        }

    private fun copyCode(code: String?) {
        // With no code nothing is copied and no toast appears. The clip's label is the code
        // itself.
        if (code.isNullOrEmpty()) return
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText(code, code))
        Toast.makeText(context, R.string.feed_coupon_code_copied, Toast.LENGTH_SHORT).show()
    }
}
