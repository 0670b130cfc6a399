/*
 * Chat search screen in the substance style: it supplies its own layout, routes the title to a
 * SubstanceToolbarLayout and sets that toolbar up before handing over to the base fragment's view
 * setup.
 */
package com.ralvevex.barbershop.fragment.chat.search

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceChatSearchFragment : BaseChatSearchFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_chat_search_substance
    }

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    /**
     * The title goes to the substance toolbar, not to the inherited toolbar.
     */
    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before super.onViewCreated, so the substance toolbar is configured before the
        // base setup runs.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        fun newInstance(): SubstanceChatSearchFragment {
            return SubstanceChatSearchFragment()
        }
    }
}
