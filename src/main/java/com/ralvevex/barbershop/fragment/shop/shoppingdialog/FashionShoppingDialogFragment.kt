/*
 * Shopping dialog with the fashion layout. Only the go-to-cart button is tinted with the brand
 * color, and the dialog window gets a custom background drawable.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.DialogFashionShoppingBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionShoppingDialogFragment : BaseShoppingDialogFragment() {

    /**
     * Bound from the fragment's view, so it is usable only after onCreateView. The first use, in
     * initButton, comes from onViewCreated.
     */
    private val binding by viewBinding(DialogFashionShoppingBinding::bind)

    /**
     * Reads the host activity on every access instead of using menuController; a host that is not
     * a MenuActivity throws ClassCastException.
     */
    private val menuActivity: MenuActivity get() = activity as MenuActivity

    override fun initButton() {
        binding.goToCartBtn.setBackgroundTintList(ColorStateList.valueOf(menuActivity.brandColor))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the base has already run initButton. When the fragment has no dialog, the
        // window is left unchanged.
        dialog?.apply {
            window?.setBackgroundDrawableResource(R.drawable.bg_fashion_dialog)
        }
    }

    override fun getLayoutId() = R.layout.dialog_fashion_shopping

    companion object {

        @JvmStatic
        fun newInstance() = FashionShoppingDialogFragment()
    }
}
