/*
 * Shows a bottom sheet where the user picks values for each option of a product and reports the
 * chosen dimension back once every option is set. newInstance puts the product model in the
 * arguments bundle and stores the callback directly on the instance. onCreate takes the hosting
 * activity as the menu controller. onViewCreated reads the model back, styles the confirm button
 * through the controller's shop template, and hands the model and recycler to an
 * OptionsController. Confirming asks that controller whether any option is still unselected before
 * passing its selected dimension to the callback.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.bottompicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.shop.productdetails.base.OptionsController
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.ItemPickerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomPickerDialog : BottomSheetDialogFragment() {
    private var productModel: BaseProductModel? = null

    private lateinit var onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected
    private lateinit var menuController: MenuController
    private lateinit var optionsController: OptionsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MenuActivity; under any other activity this cast throws.
        menuController = activity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_picker_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is read from arguments on every view creation and is null when no arguments
        // were set.
        productModel = arguments?.getParcelable(DIMENSIONS_LIST_PREF)
        val shopTemplate = menuController.shopTemplate
        shopTemplate.initConfirmPickButton(
                        requireView().findViewById(R.id.confirmPickBtn),
                        menuController,
                        resources
        )
        val valuesRecycler = view.findViewById<RecyclerView>(R.id.pickerValuesRecycler)
        // Without a model the options controller stays unset, and the confirm handler reads it.
        productModel?.let {
            optionsController = OptionsController(it, valuesRecycler, menuController)
        }
        initClickListeners()
    }

    private fun initClickListeners() {
        requireView().findViewById<Button>(R.id.confirmPickBtn).setOnClickListener { onConfirmClicked() }
        requireView().findViewById<ImageView>(R.id.closeDialogIv).setOnClickListener { dismiss() }
    }

    private fun onConfirmClicked() {
        // When every option is chosen, the callback gets the dimension and the sheet closes;
        // otherwise the sheet stays open and shows an error.
        if (!optionsController.hasUnselectedOption) {
            // The isInitialized check skips the callback on instances not built through
            // newInstance.
            if (::onDimensionItemSelected.isInitialized) onDimensionItemSelected.updatePrice(optionsController.selectedDimension)
            dismiss()
        } else {
            // Context is null once the fragment is detached, and then no toast is shown.
            context?.let {
                showErrorToast(it, R.string.CHOSE_ALL_OPTIONS)
            }           
        }
    }

    companion object {
        private const val DIMENSIONS_LIST_PREF = "DIMENSIONS_LIST_PREF"

        /**
         * The fully qualified class name, usable as the tag when showing the dialog.
         */
        val TAG: String = BottomPickerDialog::class.java.name

        @JvmStatic
        fun newInstance(productModel: BaseProductModel, onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected): BottomPickerDialog {
            val dialog = BottomPickerDialog()
            // The callback lives only in this field, not in the arguments bundle.
            dialog.onDimensionItemSelected = onDimensionItemSelected

            val arguments = Bundle()
            arguments.putParcelable(DIMENSIONS_LIST_PREF, productModel)
            dialog.arguments = arguments

            return dialog
        }
    }
}
