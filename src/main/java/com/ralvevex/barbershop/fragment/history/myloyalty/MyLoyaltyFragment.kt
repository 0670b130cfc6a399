/*
 * Shows the user's loyalty entries in a list inside a card. onAttach takes the host as a
 * MenuController. onViewCreated then sets up the recycler and its adapter, creates the presenter
 * and requests the list. onLoyaltyReceived either fills the adapter and shows the card, or hides
 * the card when the list is empty.
 */
package com.ralvevex.barbershop.fragment.history.myloyalty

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
import com.ralvevex.barbershop.model.account.MyLoyaltyModel
import com.ralvevex.barbershop.recycler.adapter.loyalty.ProfileLoyaltyAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.gone

import timber.log.Timber

class MyLoyaltyFragment : BaseFragment(), MyLoyaltyContract.View {

    private val card: CardView by view(R.id.card)
    private val recycler: RecyclerView by view(R.id.recycler)

    private lateinit var menuController: MenuController
    private lateinit var recyclerAdapter: ProfileLoyaltyAdapter
    private lateinit var presenter: MyLoyaltyContract.Presenter
    /**
     * presenter is lateinit and assigned only in onViewCreated, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement MenuController; otherwise this cast throws ClassCastException
        // when the fragment is attached.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,

                              savedInstanceState: Bundle?): View? {
        val fragmentLayoutId = R.layout.fragment_history_recycler_layout_blueberry
        return inflater.inflate(fragmentLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        with(recycler) {
            addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(context,
                    R.drawable.recycler_profile_line_divider)))
            layoutManager = LinearLayoutManager(activity)
            // The adapter must exist before the presenter's request below, because
            // onLoyaltyReceived writes into recyclerAdapter.
            recyclerAdapter = ProfileLoyaltyAdapter(menuController)
            adapter = recyclerAdapter
        }

        presenter = MyLoyaltyPresenter(this, menuController)
        presenter.requestMyLoyaltyList()
    }

    override fun onLoyaltyReceived(loyalties: List<MyLoyaltyModel>) {
        // An empty list hides the whole card instead of showing an empty list.
        loyalties.takeIf { it.isNotEmpty() }
                ?.let {
                    card.visible()
                    recyclerAdapter.setLoyalties(it)
                } ?: card.gone()
    }

    companion object {

        fun newInstance() = MyLoyaltyFragment()
    }
}
