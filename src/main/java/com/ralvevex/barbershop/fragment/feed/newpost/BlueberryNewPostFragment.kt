/*
 * Blueberry variant of the essential-style new-post screen. newInstance stores the feed being
 * edited in the arguments. The view is built from the blueberry layout and link-preview view. The
 * send icon is tinted with the brand colour once the base setup has run. Later tinting depends on
 * whether the description text is empty.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryNewPostOgView

class BlueberryNewPostFragment : BaseEssentialStyleNewPostFragment() {

    companion object {

        /**
         * editingFeed may be null. It is still stored under EDITING_FEED_EXTRA, so callers can
         * pass null to open an empty new post.
         */
        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): BlueberryNewPostFragment {
            val fragment = BlueberryNewPostFragment()

            val args = Bundle()
            args.putParcelable(BaseNewPostFragment.EDITING_FEED_EXTRA, editingFeed)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutRes: Int = R.layout.fragment_new_post_blueberry

    /**
     * context!! throws if the fragment is not attached when the preview view is requested.
     */
    override fun getOgView(): BaseNewPostOgView = BlueberryNewPostOgView(context!!)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so this brand tint replaces the grey icon the base class has just set.
        super.onViewCreated(view, savedInstanceState)
        sendImage.drawable.colorizeDrawable(menuController.brandColor)
    }

    /**
     * An empty description keeps the brand colour. Any other text, for example "hi", switches the
     * icon to blueberry blue.
     */
    override fun initSendImageColor(desc: String) {
        val color = if (desc.isEmpty()) menuController.brandColor else ContextCompat.getColor(context!!, R.color.blueberry_blue_color)
        sendImage.drawable.colorizeDrawable(color)
    }
}
