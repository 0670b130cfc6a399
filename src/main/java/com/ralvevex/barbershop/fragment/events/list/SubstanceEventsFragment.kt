/*
 * Events list screen variant built on BaseEventsFragment that uses its own layout and a
 * SubstanceToolbarLayout header. The base fragment's flow is kept. This class swaps the layout
 * resource, sends the title to the substance toolbar, adds row dividers to the recycler and
 * supplies a SubstanceEventAdapter. After the base view setup, onViewCreated links the substance
 * toolbar with the menu controller and the base toolbar.
 */
package com.ralvevex.barbershop.fragment.events.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.recycler.adapter.event.list.SubstanceEventAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceEventsFragment : BaseEventsFragment() {

    companion object {
        /**
         * Uses the fully qualified class name, which keeps it distinct from other event fragment
         * variants.
         */
        val TAG: String = SubstanceEventsFragment::class.java.name

        fun newInstance() = SubstanceEventsFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_events_substance

    /**
     * Resolved through the view delegate from R.id.substance_toolbar, so it must exist in
     * fragment_events_substance.
     */
    val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup must run first so that menuController and toolbar are ready for
        // initSubstanceToolbar.
        super.onViewCreated(view, savedInstanceState)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    /**
     * Sends the title to the substance toolbar instead of whatever the base class targets.
     */
    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun initRecycler() {
        super.initRecycler()
        // Added after the base setup, so the divider is added to a recycler the base has already
        // configured.
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    /**
     * The four listeners are passed straight into SubstanceEventAdapter, so row clicks, shares,
     * attend taps and location taps reach whatever the base class supplies.
     */
    override fun getRecyclerAdapter(menuController: MenuController,
                                    onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
            : SubstanceEventAdapter = SubstanceEventAdapter(menuController, onEventItemClickListener,
            onEventShareItemClickListener, onEventAttendItemClickListener, onEventLocationClickListener)
}
