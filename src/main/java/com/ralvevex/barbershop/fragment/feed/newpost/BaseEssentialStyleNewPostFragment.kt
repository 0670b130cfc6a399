/*
 * Base for essential-style new-post screens: it gives the base class a horizontal, non-reversed
 * LinearLayoutManager, writes titles straight to the toolbar, and prepares the send icon and
 * toolbar when the view is created.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

abstract class BaseEssentialStyleNewPostFragment : BaseNewPostFragment() {

    override fun createLayoutManager(): LinearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sendImage.setImageResource(R.drawable.ic_send_grey)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        // The grey send icon and the toolbar setup are applied before the base setup runs, and
        // subclasses that call super first can then recolour the icon.
        super.onViewCreated(view, savedInstanceState)
    }
}
