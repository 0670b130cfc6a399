/*
 * Concrete event list with its own layout and a BlueberryEventAdapter. After the base setup has
 * run, it styles the toolbar and status bar from the MenuController. It writes the title straight
 * onto the toolbar and adds vertical spacing between the list items.
 */
package com.ralvevex.barbershop.fragment.events.list

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.recycler.adapter.event.list.BlueberryEventAdapter
import com.ralvevex.barbershop.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryEventsFragment: BaseEventsFragment() {

    companion object {
        val TAG: String = BlueberryEventsFragment::class.java.name

        fun newInstance() = BlueberryEventsFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_events_blueberry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the presenter, the recycler and the first load are already set up
        // when the toolbar gets its style.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initRecycler() {
        super.initRecycler()
        // Added after super, so the layout manager and adapter are already in place when the
        // spacing is applied.
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(context))
    }

    /**
     * Narrows the return type to BlueberryEventAdapter; the base class stores it as
     * BaseEventAdapter.
     */
    override fun getRecyclerAdapter(menuController: MenuController, onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener): BlueberryEventAdapter =
            BlueberryEventAdapter(menuController, onEventItemClickListener, onEventShareItemClickListener,
                    onEventAttendItemClickListener, onEventLocationClickListener)
}
