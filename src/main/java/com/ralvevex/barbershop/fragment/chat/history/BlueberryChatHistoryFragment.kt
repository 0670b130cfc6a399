package com.ralvevex.barbershop.fragment.chat.history

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view

class BlueberryChatHistoryFragment : BaseChatHistoryFragment() {

    /**
     * The id comes from the com.ralvevex.app13166 R class, not the barbershop R imported here,
     * so the layout must define that id.
     */
    private val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)

    override val layoutRes: Int
        get() = R.layout.fragment_blueberry_chat_history

    /**
     * Toolbar and placeholder styling run after super so the views the base class inflates already
     * exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        placeholder.setColor(menuController.brandColor)
    }

    override fun setTitle(title: String?) {
        toolbar.title = title
    }

    companion object {

        fun newInstance() = BlueberryChatHistoryFragment()
    }
}
