/*
 * Blueberry variant of the confirm-service row, reusing
 * MainStylesBookingConfirmServiceViewHolder's binding unchanged.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController

class BlueberryBookingConfirmServiceViewHolder(root: View, menuController: MenuController)
    : MainStylesBookingConfirmServiceViewHolder(root, menuController)
