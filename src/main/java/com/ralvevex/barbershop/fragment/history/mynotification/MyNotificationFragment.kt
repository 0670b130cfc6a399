/*
 * Shows the user's notifications in a vertical list with dividers, inside a card that is hidden
 * when the list is empty. onAttach captures the host activity as a MenuController and passes it to
 * both the list adapter and the presenter. onViewCreated builds the list first, then creates the
 * presenter and requests the notifications. Results come back through onNotificationReceived.
 */
package com.ralvevex.barbershop.fragment.history.mynotification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel
import com.ralvevex.barbershop.recycler.adapter.notification.ProfileNotificationAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import timber.log.Timber

class MyNotificationFragment : BaseFragment(), MyNotificationContract.View {

    private val card: CardView by view(R.id.card)
    private val recycler: RecyclerView by view(com.ralvevex.app13166.R.id.recycler)

    /**
     * Assigned only in onViewCreated, so calling getPresenter before the view exists throws.
     */
    private lateinit var presenter: MyNotificationContract.Presenter
    private lateinit var menuController: MenuController
    private lateinit var recyclerAdapter: ProfileNotificationAdapter

    override fun getPresenter(): MyNotificationContract.Presenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting Context must implement MenuController, or this cast throws
        // ClassCastException.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_history_recycler_layout_blueberry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Runs before the request so that recyclerAdapter is initialised before the presenter can
        // deliver results.
        initRecycler()

        presenter = MyNotificationPresenter(this, menuController)
        presenter.requestMyNotificationList()
    }

    private fun initRecycler() {
        // Inside apply, this is the recycler's Context, which loads the divider drawable and
        // builds the layout manager.
        recycler.context.apply {
            recycler.addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.recycler_profile_line_divider)))
            recycler.layoutManager = LinearLayoutManager(this)
        }
        recyclerAdapter = ProfileNotificationAdapter(menuController)
        recycler.adapter = recyclerAdapter
    }

    override fun onNotificationReceived(notifications: List<MyNotificationModel>) {
        if (notifications.isNotEmpty()) {
            card.visible()
            recyclerAdapter.setNotification(notifications)
        } else {
            // An empty list only hides the card, and any items set earlier stay in the adapter.
            card.gone()
        }
    }

    companion object {

        fun newInstance(): MyNotificationFragment {
            return MyNotificationFragment()
        }
    }
}
