/*
 * Shows a product's description entries in a vertical list, leaving the layout, the options menu
 * and the toolbar title to each subclass. A subclass factory stores the list in the arguments
 * through getArgumentsBundle. onCreate takes the host activity as the MenuController, and
 * onViewCreated then reads the list, sets the title and fills the RecyclerView. The options menu
 * comes from getMenuId, and its cart counter is refreshed each time the menu is prepared.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.recycler.adapter.shop.AboutProductRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.view
import timber.log.Timber

abstract class BaseAboutProductFragment : Fragment(), OnDrawerOptionEnabled {

    companion object {
        /**
         * Arguments key for the description list: getArgumentsBundle writes it and onViewCreated
         * reads it, so both must keep the same key.
         */
        private const val DETAILS_LIST_PREF: String = "DETAILS_LIST_PREF"

        val TAG: String = BaseAboutProductFragment::class.java.getName()
    }

    protected lateinit var menuController: MenuController

    protected abstract fun getLayoutId(): Int

    protected abstract fun getMenuId(): Int

    protected abstract fun setTitle(title: String)

    private var aboutProductModels: ArrayList<Description>? = null

    private val aboutProductRv by view<RecyclerView>(R.id.about_product_recycler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The cast throws if the host is not a MenuActivity; it must run here because
        // onPrepareOptionsMenu and initRecycler both read menuController.
        menuController = activity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when there are no arguments or the key is missing, and then initRecycler
        // shows nothing.
        aboutProductModels = arguments?.getParcelableArrayList<Description>(DETAILS_LIST_PREF)
        val title = getString(R.string.DETAILS)
        // It is called only after the view exists, because subclasses look up their toolbar
        // through requireView.
        setTitle(title)
        initRecycler()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuId(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The cart counter is recomputed on every menu preparation, so the shown count follows the
        // cart's current state.
        menuController.productCartManager.updateCounter(menu, menuController)
        super.onPrepareOptionsMenu(menu)
    }

    private fun initRecycler() {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = AboutProductRecyclerAdapter(menuController)
        // A null or empty list leaves the RecyclerView with no layout manager or adapter, so it
        // stays blank.
        aboutProductModels?.takeIf { it.isNotEmpty() }?.let {
            aboutProductRv.layoutManager = manager
            aboutProductRv.adapter = adapter
            adapter.updateList(it)
        }
    }

    /**
     * The navigation drawer is turned off on this screen.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }

    protected fun getArgumentsBundle(aboutProductModels: List<Description>): Bundle {
        val args = Bundle()
        // The list is copied into a new ArrayList because putParcelableArrayList accepts only an
        // ArrayList.
        args.putParcelableArrayList(DETAILS_LIST_PREF, ArrayList(aboutProductModels))
        return args
    }

}
