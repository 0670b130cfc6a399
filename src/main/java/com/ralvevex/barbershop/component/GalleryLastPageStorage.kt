/*
 * Saves, returns and clears one gallery page number as an Int.
 */
package com.ralvevex.barbershop.component

interface GalleryLastPageStorage {
    fun savePage(page: Int)
    
    fun getPage(): Int
    
    fun clearPage()
}
