/*
 * Shows a full-screen photo viewer: one large image with a horizontal strip of thumbnails
 * underneath. The URL list and the start index arrive as fragment arguments. A single mutable
 * position is shared by the back button, the next button and thumbnail taps, so each step moves
 * from whichever photo was shown last. The fragment's toolbar becomes the host MenuActivity's
 * action bar and carries a cart menu that leads to the cart.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionPhotosBinding
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import timber.log.Timber

class FashionPhotosFragment : Fragment(R.layout.fragment_fashion_photos) {

    private val binding by viewBinding { FragmentFashionPhotosBinding.bind(it) }
    private val smallPhotosAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fashion_product_details, menu)
    }

    /**
     * Only the cart item is handled; any other id returns false so default handling applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_cart -> {
                menuActivity.navigationController.goMyCart()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the start index defaults to the first
        // photo.
        var position = arguments?.getInt(POSITION_KEY) ?: 0

        val photos: List<String> = arguments?.getStringArrayList(PHOTOS_KEY) ?: emptyList()

        val photos1 = requireArguments().getStringArrayList(PHOTOS_KEY) ?: emptyList()

        setHasOptionsMenu(true)
        // Once the toolbar is the action bar, the menu inflated in onCreateOptionsMenu appears on
        // it.
        menuActivity.setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            title = null
            setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        }

        binding.btnBack.setOnClickListener {
            // The pre-decrement updates position before loading, so from index 2 taps load 1, then
            // 0, then do nothing.
            if (position <= 0) return@setOnClickListener
            Picasso.get()
                .load(photos[--position])
                .into(binding.ivBig)
        }
        binding.btnNext.setOnClickListener {
            // This stops at the last index: with three photos and position 1, a tap loads index 2
            // and later taps are ignored.
            if (position >= photos.lastIndex) return@setOnClickListener
            Picasso.get()
                .load(photos[++position])
                .into(binding.ivBig)
        }

        binding.rv.apply {
            adapter = smallPhotosAdapter
        }

        binding.rv.addItemDecoration(HorizontalDecorator(16.getDp(), 16.getDp()))

        smallPhotosAdapter.apply {
            update(photos1.map { FashionSmallPhotoItem(it) })
            setOnItemClickListener { item, view ->
                position = binding.rv.getChildAdapterPosition(view)
                with((item as FashionSmallPhotoItem)) {
                    Picasso.get()
                        .load(url)
                        .placeholder(R.drawable.img_placeholder)
                        .into(binding.ivBig)
                }
            }
        }

        // Scrolls the strip to the start index and loads that photo with a placeholder.
        binding.rv.scrollToPosition(position)
        Timber.d(photos1.toString())
        Picasso.get()
            .load(photos1[position])
            .placeholder(R.drawable.img_placeholder)
            .into(binding.ivBig)
    }

    /**
     * Casts the host on every access, so the fragment needs to be hosted by a MenuActivity or this
     * throws ClassCastException.
     */
    private val menuActivity: MenuActivity
        get() = activity as MenuActivity

    companion object {

        val TAG: String = FashionPhotosFragment::class.java.simpleName

        private const val PHOTOS_KEY = "PHOTOS_KEY"
        private const val POSITION_KEY = "POSITION_KEY"

        /**
         * The list is copied into an ArrayList for the bundle, and onViewCreated reads it back
         * with getStringArrayList.
         */
        fun newInstance(photos: List<String>, position: Int) = FashionPhotosFragment().apply {
            arguments = bundleOf(
                PHOTOS_KEY to ArrayList(photos),
                POSITION_KEY to position,
            )
        }
    }
}
