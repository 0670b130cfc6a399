/*
 * A concrete new-post screen built on BaseNewPostFragment. It supplies the substance layout, a
 * two-column grid for attachments and a substance-styled link preview view. It also sets up the
 * substance toolbar before handing view setup to the base class. newInstance stores the feed being
 * edited in the fragment arguments under the base class's EDITING_FEED_EXTRA key.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import com.ralvevex.barbershop.view.feed.substance.SubstanceNewPostPostOgView
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceNewPostFragment : BaseNewPostFragment() {

    override val layoutRes = R.layout.fragment_new_post_substance

    override fun createLayoutManager(): GridLayoutManager {
        // Attachments are laid out two per row, so five attachments take three rows.
        return GridLayoutManager(context, ATTACHMENT_COLUMN_COUNT)
    }

    override fun getOgView(): BaseNewPostOgView {
        // context!! throws if the fragment is not attached when the base class asks for the
        // preview view.
        return SubstanceNewPostPostOgView(context!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.v(TAG, "onViewCreated")
        // The icon and the toolbar are set up before super.onViewCreated runs, so they are ready
        // before the base class's own view setup.
        sendImage.setImageResource(R.drawable.ic_feed_post_substance)

        initSubstanceToolbar(menuController,
                view.findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar), toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setToolbarTitle(title: String) {
        // view!! throws if this is called before the view exists or after it is destroyed; the
        // title goes to the substance toolbar.
        view!!.findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar).setTitle(title)
    }

    companion object {
        private const val ATTACHMENT_COLUMN_COUNT = 2
        val TAG: String = SubstanceNewPostFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): SubstanceNewPostFragment {
            val substanceNewPostFragment = SubstanceNewPostFragment()
            val bundle = Bundle()
            // The feed may be null, and it is stored as is.
            bundle.putParcelable(EDITING_FEED_EXTRA, editingFeed)
            substanceNewPostFragment.arguments = bundle
            return substanceNewPostFragment
        }
    }
}
