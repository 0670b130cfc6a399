/*
 * Gives the chat search screen its own layout, writes the title straight onto the toolbar, and
 * styles the toolbar and status bar before the base setup runs.
 */
package com.ralvevex.barbershop.fragment.chat.search

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryChatSearchFragment : BaseChatSearchFragment() {

    companion object {

        fun newInstance(): BlueberryChatSearchFragment = BlueberryChatSearchFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_chat_search_blueberry

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    /**
     * Styling runs before super so the toolbar is ready before the base class wires the list and
     * the search view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

}
