/*
 * A new-post screen variant on BaseEssentialStyleNewPostFragment. It supplies the violet layout
 * and link preview view, and runs the base setup first. It then tints the send icon grey and shows
 * the stored account's user name. initSendImageColor later switches the icon between grey and
 * green depending on whether the description is empty.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.acountmodel.userName
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import com.ralvevex.barbershop.view.feed.violet.VioletNewPostOgView

class VioletNewPostFragment : BaseEssentialStyleNewPostFragment() {

    override val layoutRes = R.layout.fragment_new_post_violet
    /**
     * The view is looked up by id through the view delegate, so it is used only from onViewCreated
     * onward.
     */
    private val userNameView: TextView by view(R.id.userName)

    override fun getOgView(): BaseNewPostOgView {
        return VioletNewPostOgView(context!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon starts grey here, which matches the empty-description colour from
        // initSendImageColor.
        sendImage.drawable.colorizeDrawable(ContextCompat.getColor(context!!,
                R.color.violet_grey))

        val account = menuController.accountManager.restoreAccount()
        // If no account is restored, or it has no name, the UNKNOWN string is shown instead.
        val userName = account?.userName() ?: getString(R.string.UNKNOWN)
        userNameView.text = userName
    }

    override fun initSendImageColor(desc: String) {
        // For example, "" gives grey and "hi" gives green; a string of only spaces is not empty,
        // so it also gives green.
        val color = if (desc.isEmpty()) {
            ContextCompat.getColor(context!!, R.color.violet_grey)
        } else {
            ContextCompat.getColor(context!!, R.color.violet_green)
        }
        sendImage.drawable.colorizeDrawable(color)
    }

    companion object {
        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): VioletNewPostFragment {
            val fragment = VioletNewPostFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EDITING_FEED_EXTRA, editingFeed)
            }
            return fragment
        }
    }
}
