/*
 * Product-details screen variant with its own layout, cart menu, branded toolbar and photo area,
 * built on BaseProductDetailsFragment. onViewCreated runs the base setup, then styles the toolbar,
 * add-to-cart button and description frame with the brand gradient and wires the clicks. After the
 * base handles a received product, onProductReceived lays out the photos and hides the dimension
 * picker and the description frame according to the product's state. Photo taps open a full-screen
 * gallery, option taps open the item picker, and description taps open the about-product screen.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.model.adapter.ToServerAttachmentConverter
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.collage.SubstanceCollageView
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import kotlin.jvm.JvmStatic

class SubstanceProductDetailsFragment: BaseProductDetailsFragment() {

    private var isPickerVisible = false

    companion object {

        @JvmStatic
        fun newInstance(productId: Int): SubstanceProductDetailsFragment {
            // Arguments carry the product id through getArgumentsBundle.
            return SubstanceProductDetailsFragment().apply {
                arguments = getArgumentsBundle(productId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_details_substance
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_substance_cart
    }

    /**
     * Reports the local flag to the base class; it starts false.
     */
    override fun isPickerVisible() = isPickerVisible

    override fun setCurrentItem(position: Int) {}

    /**
     * No-op here; the toolbar title is cleared in onViewCreated instead.
     */
    override fun setTitle(title: String) {}

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Styling runs after super.onViewCreated, using menuController, itemPickerView and
        // addToCartBtn from the base class.
        initSubstanceToolbar(menuController, requireView().findViewById(R.id.substanceToolbar), requireView().findViewById(R.id.toolbar))
        itemPickerView?.setTitleVisibility(false)
        addToCartBtn.background = substanceButtonBg(resources, menuController.brandGradient)
        // The stroke uses the first colour of the brand gradient, so an empty colour list would
        // throw.
        requireView().findViewById<FrameLayout>(R.id.productDetailsContainer).colorizeBackgroundStroke(menuController.brandGradient.colors()[0])
        requireView().findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar).setTitleDisable()
        requireView().findViewById<Toolbar>(R.id.toolbar).title = null

        initClickListener()
    }

    private fun initClickListener() {
        requireView().findViewById<CardView>(R.id.productPhotoCv).setOnClickListener { onPhotoClicked() }
        requireView().findViewById<TextView>(R.id.optionsLabel).setOnClickListener { onPickerClicked() }
        requireView().findViewById<ImageView>(R.id.filterImageIv).setOnClickListener { onPickerClicked() }
        requireView().findViewById<FrameLayout>(R.id.productDetailsContainer).setOnClickListener {
            // The !! throws on null descriptions; the frame is shown only when descriptions are
            // non-empty (see onProductReceived).
            menuController.navigationController.goAboutProduct(productModel.descriptions!!)
        }

    }

    private fun onPhotoClicked() {
        // With no files nothing opens; otherwise the gallery starts at index 0, anchored on the
        // single photo view.
        val photos = if (productModel.files.isEmpty()) null else productModel.files
        photos?.apply { menuController.navigationController.goFullScreenGallery(requireView().findViewById(R.id.productPhotoIv), this, 0) }
    }

    private fun onPickerClicked() {
        itemPickerView?.showPicker(childFragmentManager)
    }

    override fun onProductReceived() {
        super.onProductReceived()

        initProductPhotos()
        // The dimension container is hidden when the product has no dimensions or is out of stock.
        if (!productModel.hasAnyDimension || productModel.isOutOfStock()) {
            requireView().findViewById<LinearLayout>(R.id.dimensionPickedContainer).gone()
        }
        // Uses the fragment's isOutOfStock value, not the product's isOutOfStock() function.
        requireView().findViewById<FrameLayout>(R.id.productDetailsContainer)
            .visibleIf(!productModel.descriptions.isNullOrEmpty() && !isOutOfStock)
    }

    private fun initProductPhotos() {
        val productPhotos = ToServerAttachmentConverter().convert(productModel.files)

        // More than one photo goes into the collage, otherwise a single image (or placeholder) is shown
        productPhotos.takeIf { it.size > 1 }?.let {
            with(requireView().findViewById<SubstanceCollageView>(R.id.substanceCollageView)) {
                // The menu controller is set on the collage before its attachments.
                setMenuController(menuController)
                setAttachments(it)
            } }
            ?: kotlin.run {
                // Zero or one photo: the collage is hidden and the single photo card is shown.
                requireView().findViewById<SubstanceCollageView>(R.id.substanceCollageView).gone()
                requireView().findViewById<CardView>(R.id.productPhotoCv).visible()

                if (productPhotos.isNotEmpty())
                    // Only the first converted photo is loaded, by its fileName, with the
                    // substance placeholder shown until the download completes.
                    menuController.imageDownloader.downloadArtyGeekImage(requireView().findViewById(R.id.productPhotoIv),productPhotos.first().fileName, R.drawable.ic_substance_placeholder)
                else
                    with (requireView().findViewById<ImageView>(R.id.productPhotoIv)) {
                        // With no photos the placeholder is drawn with FIT_CENTER.
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_substance_placeholder))
                    }
            }
    }

    override val wishIcon: Drawable? by lazy {
        // Loaded lazily on first access; context!! throws if that happens while the fragment is
        // detached.
        ContextCompat.getDrawable(context!!, R.drawable.ic_wishlist_substance)
    }

    override val wishPressedIcon: Drawable? by lazy {
        ContextCompat.getDrawable(context!!, R.drawable.ic_wishlist_substance_pressed)
    }
}
