/*
 * A concrete feed adapter whose row views come from the menu controller's feed template.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.content.Context
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate

class FeedAdapter(
    context: Context, menuController: MenuController
) : BaseFeedAdapter(context, menuController) {

    /**
     * Called during base construction, which works here because menuController is a base property
     * that is already set.
     */
    override fun getFeedTemplate(): AbstractFeedTemplate = menuController.feedTemplate
}
