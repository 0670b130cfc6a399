/*
 * Hosts screen content under a collapsing app bar with a gradient background and a custom title
 * font. Children added after inflation go into the main content container, and each addView looks
 * for an optional SubstanceTitleLayout among them. Once that title layout exists, move events this
 * frame would not intercept are first offered to it, together with the y of the initial touch. App
 * bar offset changes also tell it whether the toolbar is fully collapsed.
 */
package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class SubstanceToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), AppBarLayout.OnOffsetChangedListener {

    private var appBarLayout: AppBarLayout? = null
    private var titleLayout: SubstanceTitleLayout? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var mainContentContainer: FrameLayout? = null
    private var toolbarBackground: View? = null
    private var nestedScrollView: NestedScrollView? = null

    /**
     * Y of the last ACTION_DOWN seen while a title layout was present; it is passed to that layout
     * on every later move.
     */
    private var actionDownY: Float = 0f

    init {
        inflate(context, R.layout.toolbar_substance, this)

        appBarLayout = findViewById(R.id.app_bar_layout)
        collapsingToolbar = findViewById(R.id.collapse_toolbar)
        mainContentContainer = findViewById(R.id.main_content_container)
        toolbarBackground = findViewById(R.id.toolbar_background)
        nestedScrollView = findViewById(R.id.nested_scroll_view)

        initToolbarTitleFont()

        // Registering here makes onOffsetChanged run for every app bar scroll step.
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    private fun initToolbarTitleFont() {
        val font = ResourcesCompat.getFont(context, R.font.avenir_black)

        collapsingToolbar?.setCollapsedTitleTypeface(font)
        collapsingToolbar?.setExpandedTitleTypeface(font)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Children inflated before the content container exists go to this layout itself
        if (mainContentContainer == null) {
            super.addView(child, index, params)
        } else {
            mainContentContainer?.addView(child, index, params)
        }

        // Looked up again after each child, so the title layout is found whatever order children
        // arrive in; it stays null until then.
        titleLayout = findViewById(R.id.substance_title_layout)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val titleLayout = titleLayout
        if (titleLayout == null) {
            return super.dispatchTouchEvent(ev)
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                actionDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // onInterceptTouchEvent is called directly as a check. When this frame would
                // intercept, the title layout is skipped and normal dispatch follows.
                if (!onInterceptTouchEvent(ev)) {
                    titleLayout.setActionDownY(actionDownY)
                    val titleLayoutDispatchTouchEventHandled = titleLayout.dispatchTouchEvent(ev)

                    // If the title layout consumes the move, this frame's own children never
                    // receive it.
                    if (titleLayoutDispatchTouchEventHandled) {
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun scrollToPosition(position: Int) {
        // Posted so the scroll runs on a later message-queue turn, after work already queued,
        // rather than immediately.
        nestedScrollView?.post(object : Runnable {
            override fun run() {
                nestedScrollView?.scrollTo(0, position)
            }
        })
    }

    fun collapseToolbar() {
        appBarLayout?.setExpanded(false)
    }

    fun setTitleDisable() {
        collapsingToolbar?.isTitleEnabled = false
    }

    fun setTitle(title: String) {
        collapsingToolbar?.title = title
    }

    fun setBackgroundGradient(gradient: BrandGradient) {
        val backgroundGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient.colors())
        toolbarBackground?.background = backgroundGradientDrawable
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Expanded means not fully collapsed. With a totalScrollRange of 200, offsets 0 to -199
        // count as expanded and only -200 counts as collapsed.
        val expanded = Math.abs(verticalOffset) != appBarLayout.totalScrollRange
        titleLayout?.setToolbarExpanded(expanded)
    }

}
