package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController

/**
 * Uses the base product row unchanged, with no extra views or binding beyond it.
 */
class BlueberryMyPurchaseInfoProductViewHolder(root: View, menuController: MenuController)
    : BaseMyPurchaseInfoProductViewHolder(root, menuController)
