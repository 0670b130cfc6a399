/*
 * Shows dialogs configured as AppPopup entries when their trigger matches the navigation section
 * being opened. updatePopups loads the configuration. runPopupIfNeed cancels earlier dialogs and
 * maps a MenuType to a TriggerType, while checkAnyTrigger shows popups tagged ANY. Each dialog's
 * EventDialogBuilder is recorded in eventDialogBuilders so cancelPreviousPopups can reach it
 * later.
 */
package com.ralvevex.barbershop.util.popup

import android.app.Activity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.AppPopup
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.TriggerType
import com.ralvevex.barbershop.util.builder.EventDialogBuilder
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.openUrl

class PopupService(private val activity: Activity, private val menuController: MenuController) {

    /**
     * Current popup configuration, replaced wholesale by updatePopups and read only through
     * getPopups.
     */
    private val popups = mutableListOf<AppPopup>()
    /**
     * Builders appended by performTriggeredSection; cancelPreviousPopups walks all of them.
     */
    private val eventDialogBuilders = mutableListOf<EventDialogBuilder>()

    fun updatePopups(appPopups: List<AppPopup>) {
        popups.clear()
        popups.addAll(appPopups)
    }

    /**
     * Unlike runPopupIfNeed, this does not cancel dialogs already shown before adding the ANY
     * popups.
     */
    fun checkAnyTrigger() {
        performTriggeredSection(TriggerType.ANY)
    }

    fun runPopupIfNeed(menuType: NavigationItem.MenuType) {
        // Runs before the switch, so even a MenuType with no mapped trigger clears earlier popups.
        cancelPreviousPopups()
        when (menuType) {
            NavigationItem.MenuType.FEED -> performTriggeredSection(TriggerType.FEED)
            NavigationItem.MenuType.SHOP -> performTriggeredSection(TriggerType.SHOP)
            NavigationItem.MenuType.BOOKING -> performTriggeredSection(TriggerType.BOOKING)
            NavigationItem.MenuType.EVENTS -> performTriggeredSection(TriggerType.EVENTS)
            NavigationItem.MenuType.ABOUT -> performTriggeredSection(TriggerType.ABOUT_US)
            NavigationItem.MenuType.MY_ACCOUNT -> performTriggeredSection(TriggerType.PROFILE)
            else -> {
            }
        }
    }

    private fun performTriggeredSection(triggerType: TriggerType) {
        // This local list shadows the field and holds only entries whose trigger equals
        // triggerType; each match gets its own dialog, so several can appear for one section.
        val popups = getPopups(triggerType)
        if (popups.isEmptyOrNullCollection().not()) {
            for (popup in popups) {
                val eventDialogBuilder = EventDialogBuilder(activity, menuController)
                        .setDescription(popup.description)
                        .setTitle(popup.title)
                        .setImage(popup.image)
                        .setDelay(popup.delay)
                // The action button is added only when both buttonTitle and url are set; otherwise
                // the dialog has none. Its click cancels the dialog first, then opens url.
                if (popup.buttonTitle != null && popup.url != null) {
                    eventDialogBuilder.setActionButton(popup.buttonTitle!!, popup.url!!, {
                        it.cancel()
                        activity.openUrl(popup.url!!)
                    })
                }
                // Recorded before show, so a later cancelPreviousPopups reaches this builder too.
                eventDialogBuilders.add(eventDialogBuilder)
                eventDialogBuilder.show()
            }
        }
    }

    private fun getPopups(triggerType: TriggerType): List<AppPopup> {
        return popups.filter {
            it.trigger == triggerType
        }
    }

    fun cancelPreviousPopups() {
        for (builder in eventDialogBuilders) {
            builder.cancelShow()
        }
    }
}
