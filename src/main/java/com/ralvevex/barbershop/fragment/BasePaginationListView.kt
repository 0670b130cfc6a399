/*
 * Lets the code that loads a page tell the list screen to hide its spinner.
 */
package com.ralvevex.barbershop.fragment

interface BasePaginationListView {

    fun hideLoading()
}
