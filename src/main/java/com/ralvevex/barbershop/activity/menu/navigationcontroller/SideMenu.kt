/*
 * Abstracts a side menu whose open state can be both read and set.
 */
package com.ralvevex.barbershop.activity.menu.navigationcontroller

interface SideMenu {
    var isMenuOpen: Boolean
}
