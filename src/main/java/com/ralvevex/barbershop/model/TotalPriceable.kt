package com.ralvevex.barbershop.model

/**
 * A cart line whose total depends on the picked quantity, dimension and components.
 */
interface TotalPriceable {

    /**
     * Total in the currency with this id, for the options picked.
     */
    fun totalPrice(currencyId: Int): Double
}
