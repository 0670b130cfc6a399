/*
 * Shows a payment screen with a vertical, divided list of cards and a button that opens
 * AddCardFragment. The cards come from a fixed list declared in the class, and a lazily created
 * adapter receives that list once. Navigation goes through the hosting activity's MenuController,
 * and the screen does nothing if that controller or its navigation controller is missing.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.util.extension.android.castActivity

class FoodBeveragePaymentFragment : BaseFragment() {

    /**
     * Each entry holds an id, a four-character number string and a card type; the list is the same
     * on every instance and never changes.
     */
    private val cardsList = listOf(
        CardRecycleViewAdapter.CreditCardViewModel(
            1, "1234", CardRecycleViewAdapter.CreditCardViewModel.Type.VISA
        ),
        CardRecycleViewAdapter.CreditCardViewModel(
            2, "5678", CardRecycleViewAdapter.CreditCardViewModel.Type.MASTER_CARD
        ),
        CardRecycleViewAdapter.CreditCardViewModel(
            3, "0912", CardRecycleViewAdapter.CreditCardViewModel.Type.VISA
        )
    )

    /**
     * Nullable because castActivity may yield no controller; every later use goes through safe
     * calls.
     */
    private val menuController: MenuController? by lazy {
        activity?.castActivity(MenuController::class.java)
    }

    /**
     * Created on first access in onViewCreated and kept for the fragment's lifetime, so the list
     * is submitted only once even if the view is recreated.
     */
    private val recyclerAdapter: CardRecycleViewAdapter by lazy {
        CardRecycleViewAdapter().apply {
            submitList(cardsList)
        }
    }

    /**
     * A plain BasePresenter satisfies the base class; this screen has no presenter logic of its
     * own.
     */
    override fun getPresenter(): BasePresenter {
        return BasePresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_beverage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = recyclerAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        requireView().findViewById<AppCompatImageButton>(R.id.addCardButton).setOnClickListener {
            // With a null menuController or navigationController the click is silently ignored.
            menuController?.navigationController?.goToFragment(
                (AddCardFragment.newInstance()), AddCardFragment.TAG)
        }
    }

    companion object {
        @JvmStatic
        val TAG: String = FoodBeveragePaymentFragment::class.java.simpleName

        fun newInstance() = FoodBeveragePaymentFragment()
    }
}
