/*
 * A bottom sheet that shows a horizontal list of character sequences and reports which position
 * the user tapped. The list travels in the fragment arguments: setData writes it and onViewCreated
 * reads it back, so setData must run before the sheet is shown. The click listener must also be
 * set before any tap. A tap passes the adapter position to that listener and then dismisses the
 * sheet.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.profileedit.SubstanceProfileEditBirthAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubstanceProfileEditBirthPanel : BottomSheetDialogFragment() {

    private lateinit var menuController: MenuController
    private lateinit var recyclerAdapter: SubstanceProfileEditBirthAdapter

    private val recyclerData: RecyclerView by view(R.id.recycler_birth_data)

    /**
     * Assigned only through setOnPanelItemClickListener; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPanelItemClickListener: ((position: Int) -> Unit)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController, or this cast throws ClassCastException
        // on attach.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_edit_birth_panel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // The arguments must already exist, so setData has to be called before the view is
        // created. A bundle without the list key gives an empty list instead of failing.
        val list = arguments!!.getCharSequenceArrayList(EXTRA_LIST_DATA)?.toList() ?: emptyList()
        recyclerAdapter.setItems(list)
    }

    private fun initRecyclerView(): RecyclerView {
        recyclerData.setHasFixedSize(true)
        recyclerData.layoutManager = LinearLayoutManager(recyclerData.context, LinearLayoutManager.HORIZONTAL, false)
        // The listener runs before dismiss, so the caller gets the position while the sheet is
        // still attached.
        recyclerAdapter = SubstanceProfileEditBirthAdapter { position ->
            onPanelItemClickListener.invoke(position)
            dismiss()
        }
        recyclerData.addItemDecoration(HorizontalSpaceItemDecoration(recyclerData.context))
        recyclerData.adapter = recyclerAdapter
        return recyclerData
    }

    fun setOnPanelItemClickListener(onPanelItemClickListener: (position: Int) -> Unit) {
        this.onPanelItemClickListener = onPanelItemClickListener
    }

    fun setData(values: List<CharSequence>) {
        arguments = Bundle().apply {
            // The runtime object must really be an ArrayList (as from mutableListOf or
            // arrayListOf), or this cast throws ClassCastException.
            putCharSequenceArrayList(EXTRA_LIST_DATA, values as ArrayList<CharSequence>)
        }
    }

    companion object {
        val TAG: String = SubstanceProfileEditBirthPanel::class.java.simpleName
        private const val EXTRA_LIST_DATA: String = "EXTRA_LIST_DATA"

        fun newInstance(): SubstanceProfileEditBirthPanel {
            return SubstanceProfileEditBirthPanel()
        }
    }

}
