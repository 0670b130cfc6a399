/*
 * Specializes BaseFeedAdapter for the profile feed by giving it MenuController's
 * profileFeedTemplate as its feed template.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.content.Context

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate

class ProfileFeedAdapter(context: Context, menuController: MenuController) : BaseFeedAdapter(context, menuController) {

    override fun getFeedTemplate(): AbstractFeedTemplate {
        return menuController.profileFeedTemplate
    }
}
