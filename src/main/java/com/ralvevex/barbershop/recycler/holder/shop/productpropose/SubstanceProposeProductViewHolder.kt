/*
 * Variant of the base proposed-product holder that adds nothing; binding, prices and navigation
 * come from the base class.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController

class SubstanceProposeProductViewHolder(itemView: View,
                                        menuController: MenuController) : BaseProposeProductViewHolder(itemView, menuController)
