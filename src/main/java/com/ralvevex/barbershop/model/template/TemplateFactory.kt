/*
 * Maps a style type chosen in settings to a concrete template for each app area: booking, booking
 * v2, feed, shop, gallery, menu, main, login and private login. Each create method builds a fresh
 * instance on every call, and the object caches or shares nothing. Unlisted values are handled
 * three ways: some methods match every case with no else, so a new enum value breaks compilation
 * until a branch is added. createBookingV2Template falls back to the Violet template, while the
 * feed, main and login methods throw IllegalArgumentException.
 */
package com.ralvevex.barbershop.model.template

import com.ralvevex.barbershop.model.settings.appstyle.FeedTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.PrivateLoginTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.ShopTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.TemplateType
import com.ralvevex.barbershop.model.settings.menu.MenuType
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryBookingTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryBookingV2Template
import com.ralvevex.barbershop.model.template.blueberry.BlueberryFeedTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryGalleryTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryMainTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryMenuTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryShopTemplate
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageMenuTemplate
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.model.template.login.BlueberryLoginTemplate
import com.ralvevex.barbershop.model.template.login.SubstanceLoginTemplate
import com.ralvevex.barbershop.model.template.privatelogin.LoginOneTemplate
import com.ralvevex.barbershop.model.template.privatelogin.LoginTwoTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceBookingTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceBookingV2Template
import com.ralvevex.barbershop.model.template.substance.SubstanceFeedTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceGalleryTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceMainTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceMenuTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceShopTemplate
import com.ralvevex.barbershop.model.template.violet.VioletBookingTemplate
import com.ralvevex.barbershop.model.template.violet.VioletBookingV2Template
import com.ralvevex.barbershop.model.template.violet.VioletFeedTemplate
import com.ralvevex.barbershop.model.template.violet.VioletGalleryTemplate
import com.ralvevex.barbershop.model.template.violet.VioletMenuTemplate
import com.ralvevex.barbershop.model.template.violet.VioletShopTemplate

object TemplateFactory {

    /**
     * Only Blueberry and Substance are matched. Because createGalleryTemplate compiles with three
     * branches and no else, TemplateType has just these three values, so VIOLET_DREAMS lands in
     * the else and gets the Violet template. A newly added TemplateType value would also silently
     * get Violet here instead of causing a compile error.
     */
    fun createBookingV2Template(typeId: TemplateType): AbstractBookingV2Template {
        return when(typeId) {
            TemplateType.BLUEBERRY -> BlueberryBookingV2Template()
            TemplateType.SUBSTANCE -> SubstanceBookingV2Template()
            else -> VioletBookingV2Template()
        }
    }

    /**
     * Only these three feed types have templates. Any other FeedTemplateType value throws at
     * runtime, so callers must pass one of them or handle the exception.
     */
    fun createFeedTemplate(typeId: FeedTemplateType) : AbstractFeedTemplate {
        return when(typeId) {
            FeedTemplateType.Blueberry -> BlueberryFeedTemplate()
            FeedTemplateType.Substance -> SubstanceFeedTemplate()
            FeedTemplateType.VioletDreams -> VioletFeedTemplate()
            else -> throw IllegalArgumentException("Feed template type is not support")
        }
    }

    /**
     * The when has no else, so it must cover every ShopTemplateType. Adding a value fails
     * compilation until a branch is added here. Food-and-beverage and fashion templates exist for
     * shop, and food-and-beverage also for menu, but not for the other areas.
     */
    fun createShopTemplate(typeId: ShopTemplateType): AbstractShopTemplate {
        return when(typeId) {
            ShopTemplateType.BLUEBERRY -> BlueberryShopTemplate()
            ShopTemplateType.SUBSTANCE -> SubstanceShopTemplate()
            ShopTemplateType.VIOLET_DREAMS -> VioletShopTemplate()
            ShopTemplateType.FOOD_N_BEVERAGE -> FoodBeverageShopTemplate()
            ShopTemplateType.FASHION -> FashionShopTemplate()
        }
    }

    /**
     * The when is exhaustive over TemplateType's three values, so each style has its own gallery
     * template and none throws.
     */
    fun createGalleryTemplate(typeId: TemplateType): AbstractGalleryTemplate {
        return when(typeId) {
            TemplateType.BLUEBERRY -> BlueberryGalleryTemplate()
            TemplateType.SUBSTANCE -> SubstanceGalleryTemplate()
            TemplateType.VIOLET_DREAMS -> VioletGalleryTemplate()
        }
    }

    /**
     * MenuType.ESSENTIAL maps to the Blueberry menu template. This is the only branch whose enum
     * name differs from the template family it selects.
     */
    fun createMenuTemplate(menuType: MenuType): AbstractMenuTemplate {
        return when(menuType) {
            MenuType.ESSENTIAL -> BlueberryMenuTemplate()
            MenuType.SUBSTANCE -> SubstanceMenuTemplate()
            MenuType.VIOLET_DREAMS -> VioletMenuTemplate()
            MenuType.FOOD_N_BEVERAGE -> FoodBeverageMenuTemplate()
        }
    }

    /**
     * Like createGalleryTemplate, this matches all three TemplateType values. The older booking
     * screen therefore has a Violet template of its own rather than a fallback.
     */
    fun createBookingTemplate(typeId: TemplateType): AbstractBookingTemplate {
        return when(typeId) {
            TemplateType.BLUEBERRY -> BlueberryBookingTemplate()
            TemplateType.SUBSTANCE -> SubstanceBookingTemplate()
            TemplateType.VIOLET_DREAMS -> VioletBookingTemplate()
        }
    }

    /**
     * With only Blueberry and Substance matched, passing VIOLET_DREAMS throws
     * IllegalArgumentException. A Violet style chosen in settings must not reach this method.
     */
    fun createMainTemplate(typeId: TemplateType): AbstractMainTemplate {
        return when(typeId) {
            TemplateType.BLUEBERRY -> BlueberryMainTemplate()
            TemplateType.SUBSTANCE -> SubstanceMainTemplate()
            else -> throw IllegalArgumentException("Main template type is not support")
        }
    }

    /**
     * Login has the same coverage as main: VIOLET_DREAMS throws. These templates come from the
     * login package rather than the per-style packages.
     */
    fun createLoginTemplate(typeId: TemplateType): AbstractLoginTemplate {
        return when(typeId) {
            TemplateType.BLUEBERRY -> BlueberryLoginTemplate()
            TemplateType.SUBSTANCE -> SubstanceLoginTemplate()
            else -> throw IllegalArgumentException("Login template type is not supported")
        }
    }

    /**
     * The when is exhaustive over the two PrivateLoginTemplateType values. A third value would
     * need a branch here before the code compiles.
     */
    fun createPrivateLoginTemplate(typeId: PrivateLoginTemplateType): AbstractPrivateLoginTemplate {
        return when(typeId) {
            PrivateLoginTemplateType.LOGIN_ONE -> LoginOneTemplate()
            PrivateLoginTemplateType.LOGIN_TWO -> LoginTwoTemplate()
        }
    }
}
