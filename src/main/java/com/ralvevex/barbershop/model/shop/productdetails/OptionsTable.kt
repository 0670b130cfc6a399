/*
 * Tracks which product variant a shopper picks by toggling options such as size or colour, one per
 * option name. Each Dimension is a row of options, and nameToCardinal groups every distinct option
 * by name. toggleOption changes the selection first, then finds the single matching row, then
 * recomputes which options can still be chosen. getOptionState reads that shared state to mark
 * options as selected, enabled or disabled.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class OptionsTable(dimensions: Collection<Dimension>) {

    private val rows: List<Dimension>

    /**
     * Set обеспечивает упорядоченность добавления элементов.
     */
    val nameToCardinal: Map<String, Collection<Option>>

    /**
     * Replaced wholesale after each toggle and starts out equal to the full cardinal.
     */
    private var nameToEnabledCardinal: Map<String, Collection<Option>>

    var selectedRow: Dimension? = null
        private set

    /**
     * Map обеспечивает уникальность, т.к. только одну опцию одной группы можно выбрать.
     * Например: размер у товара может быть - S M L XL. Только какой-то один размер может быть выбран.
     */
    private val nameToSelectedOption: MutableMap<String, Option>

    /**
     * With only a size chosen on a size-and-colour product, 1 != 2 gives true.
     */
    val hasUnselectedOption get() = nameToSelectedOption.size != nameToCardinal.size

    enum class OptionState {
        SELECTED, ENABLED, DISABLED
    }

    init {
        val hashSet = HashSet<Collection<Option>>()
        val optionsTables = ArrayList<Dimension>()
        // Rows with equal option collections are kept once, and the first one wins.
        dimensions.forEach { if (hashSet.add(it.options)) optionsTables.add(it) }
        this.rows = optionsTables

        nameToCardinal = columnsToCardinalByRows(this.rows)
        nameToEnabledCardinal = this.nameToCardinal

        // A single dimension is preselected as the row before any toggle.
        selectedRow = if (dimensions.size == 1) dimensions.first() else null
        nameToSelectedOption = HashMap()
    }

    fun getOptionState(option: Option): OptionState = when {
        nameToSelectedOption[option.name] == option -> OptionState.SELECTED
        nameToEnabledCardinal.getValue(option.name).contains(option) -> OptionState.ENABLED
        else -> OptionState.DISABLED
    }

    /**
     * An unknown name fails require; a disabled option is ignored silently.
     */
    fun toggleOption(option: Option) {
        require(nameToCardinal.containsKey(option.name))
        if (getOptionState(option) != OptionState.DISABLED) {
            updateSelectedOptions(option)
            updateSelectedRow(option)
            updateEnabledOptions()
        }
    }

    private fun updateEnabledOptions() {
        val nameToEnabledCardinal = HashMap<String, MutableSet<Option>>()

        nameToCardinal.keys.forEach { keyName ->
            val otherNameToSelectedOption = nameToSelectedOption.filterKeys { name -> name != keyName }
            val satisfyingRows = rows.filter { row ->
                row.options.all {
                    val otherOption = otherNameToSelectedOption[it.name]
                    otherOption == null || otherOption.value == it.value
                }
            }
            satisfyingRows.fold(ArrayList<Option>()) { options, row ->
                options.addAll(row.options)
                options
            }.filter { it.name == keyName }.forEach {
                // A LinkedHashSet drops duplicates and keeps first-seen order.
                nameToEnabledCardinal.getOrPut(it.name) { LinkedHashSet() }.add(it)
            }
        }
        this.nameToEnabledCardinal = nameToEnabledCardinal
    }

    private fun updateSelectedRow(option: Option) {
        val rows = rows.filter { row ->
            row.options.all {
                val selectedOption = nameToSelectedOption[it.name]
                selectedOption == null || selectedOption.value == it.value
            }
        }
        if (rows.isEmpty()) throw IllegalArgumentException("No rows available. Impossible toggle. option=$option")
        // The row is set only when exactly one row matches; otherwise it is null.
        selectedRow = if (rows.size == 1) rows.first() else null
    }

    private fun updateSelectedOptions(option: Option) {
        // Toggling the selected option clears it, and a different option with that name replaces
        // it.
        if (nameToSelectedOption[option.name] == option) {
            nameToSelectedOption.remove(option.name)
        } else {
            nameToSelectedOption[option.name] = option
        }
    }

    private fun columnsToCardinalByRows(rows: Collection<Dimension>): Map<String, Collection<Option>> {
        val cardinal = HashMap<String, MutableSet<Option>>()
        rows.fold(ArrayList<Option>()) { options, row ->
            options.addAll(row.options)
            options
        }.forEach { option -> cardinal.getOrPut(option.name) { LinkedHashSet() }.add(option) }
        return cardinal
    }
}
