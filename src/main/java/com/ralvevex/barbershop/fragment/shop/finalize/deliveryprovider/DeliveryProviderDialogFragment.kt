/*
 * Shows a bottom sheet listing delivery providers and reports the one the user picks through a
 * callback. newInstance stores the list in the fragment arguments and keeps the callback only as a
 * field; onCreate dismisses the sheet if that callback is missing and takes the MenuController
 * from the host activity. When the view is created, initRecycler reads the list back from the
 * arguments and fills the lazily built adapter, which receives the controller and the callback.
 */
package com.ralvevex.barbershop.fragment.shop.finalize.deliveryprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.recycler.adapter.shop.finalize.delivery.DeliveryProviderRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import timber.log.Timber

class DeliveryProviderDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate from the host activity, which must be a MenuActivity or the cast throws
     * ClassCastException.
     */
    private lateinit var menuController: MenuController

    /**
     * Held only in memory and not saved in arguments, so a fragment recreated by the system does
     * not have it and dismisses itself in onCreate.
     */
    private lateinit var onSelectDeliveryProviderListener: (DeliveryProvider) -> Unit

    /**
     * Built on first access with the current menuController and listener, so it must not be
     * touched before onCreate has set the controller.
     */
    internal val recyclerAdapter: DeliveryProviderRecyclerAdapter by lazy { DeliveryProviderRecyclerAdapter(menuController, onSelectDeliveryProviderListener) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::onSelectDeliveryProviderListener.isInitialized) dismiss()
        menuController = activity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_delivery_provider, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRecycler()
        view.findViewById<ImageView>(R.id.closeDialogIv).setOnClickListener { dismiss() }
    }

    private fun initRecycler() {
        // The delivery providers passed to newInstance; null when no arguments were set.
        val deliveryProviders = arguments?.getParcelableArrayList<DeliveryProvider>(DELIVERY_PROVIDES_PREF)

        val layoutManager = LinearLayoutManager(context)
        // The view is non-null here because this runs from onViewCreated.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(recyclerAdapter)
        val drawable = ContextCompat.getDrawable(recyclerView.context!!, R.drawable.recycler_payment_methods_divider_violet)
        recyclerView.addItemDecoration(LineDividerItemDecorator(drawable))

        recyclerAdapter.addAll(deliveryProviders)
    }

    private fun setUpFragment(deliveryProviders: ArrayList<DeliveryProvider>, listener: (DeliveryProvider) -> Unit) {
        // Replaces any existing arguments with a new Bundle, so it must run before the fragment is
        // added to a manager whose state is saved, when setArguments would throw.
        onSelectDeliveryProviderListener = listener
        val arguments = Bundle()
        arguments.putParcelableArrayList(DELIVERY_PROVIDES_PREF, deliveryProviders)
        setArguments(arguments)
    }

    companion object {
        val TAG: String = DeliveryProviderDialogFragment::class.java.simpleName

        /**
         * Bundle key for the provider list; written in setUpFragment and read in initRecycler.
         */
        private const val DELIVERY_PROVIDES_PREF = "DELIVERY_PROVIDES_PREF"

        fun newInstance(deliveryProviders: ArrayList<DeliveryProvider>, listener: (DeliveryProvider) -> Unit): DeliveryProviderDialogFragment {
            val fragment = DeliveryProviderDialogFragment()
            fragment.setUpFragment(deliveryProviders, listener)
            return fragment
        }
    }
}
