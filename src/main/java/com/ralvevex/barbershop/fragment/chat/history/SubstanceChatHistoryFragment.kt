/*
 * Shows the chat history screen in the Substance style, using its own layout and binding both a
 * SubstanceToolbarLayout and a plain Toolbar. After the base view is created, it hands both to
 * initSubstanceToolbar and gives the inherited placeholder's button the brand gradient. Titles go
 * to the plain Toolbar.
 */
package com.ralvevex.barbershop.fragment.chat.history

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceChatHistoryFragment : BaseChatHistoryFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    /**
     * Like the Blueberry screen, this id is read from the com.ralvevex.app13166 R class while
     * substance_toolbar comes from barbershop R.
     */
    private val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)

    override val layoutRes: Int
        get() = R.layout.fragment_substance_chat_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        placeholder.setButtonColor(menuController.brandGradient)
    }

    /**
     * The title goes to the plain Toolbar, not to the Substance layout, and a null title is passed
     * through unchanged.
     */
    override fun setTitle(title: String?) {
        toolbar.title = title
    }

    companion object {

        fun newInstance() = SubstanceChatHistoryFragment()
    }
}
