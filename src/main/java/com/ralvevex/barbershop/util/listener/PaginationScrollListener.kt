/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager that moves optional top and bottom
 * loader views along with the scroll and triggers load callbacks when the first or last item is
 * visible. Instances come only from the Builder, which requires at least one loader. A missing
 * checker defaults to always true, and a missing action defaults to a no-op. On each onScrolled
 * call the listener reads the scroll offset, sets each loader's translationY, then calls the
 * matching action if its checker allows.
 */
package com.ralvevex.barbershop.util.listener

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener private constructor(topLoader: View?,
                                                   bottomLoader: View?,
                                                   topChecker: (() -> Boolean)?,
                                                   bottomChecker: (() -> Boolean)?,
                                                   topAction: (() -> Unit)?,
                                                   bottomAction: (() -> Unit)?):
        RecyclerView.OnScrollListener() {

    private val topLoader: View?
    private val bottomLoader: View?

    private val topChecker: () -> Boolean
    private val topAction: () -> Unit
    private val bottomAction: () -> Unit
    private val bottomChecker: () -> Boolean

    private var layoutManager: LinearLayoutManager? = null

    init {
        this.topLoader = topLoader
        this.bottomLoader = bottomLoader

        this.topChecker = topChecker ?: ALWAYS_ALLOW_CHECKER
        this.bottomChecker = bottomChecker ?: ALWAYS_ALLOW_CHECKER

        this.topAction = topAction ?: EMPTY_ACTION
        this.bottomAction = bottomAction ?: EMPTY_ACTION
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Throws if no adapter is attached.
        val totalItemCount = recyclerView.adapter?.itemCount!!

        // The layout manager is cached on the first scroll; any other type throws
        // IllegalStateException.
        if (layoutManager == null) {
            if (recyclerView.layoutManager is LinearLayoutManager) {
                layoutManager = recyclerView.layoutManager as LinearLayoutManager
            } else {
                throw IllegalStateException("Only LinearLayoutManager is supported")
            }
        }

        val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()

        topLoader?.apply {
            val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()

            // Shifts the top loader up by the scroll offset while it is still partly in view and
            // the checker allows, or whenever it sits lower than that; offset 30 with height 100
            // gives translationY -30.
            if ((height > verticalScrollOffset && topChecker()) || translationY > -verticalScrollOffset) {
                translationY = -verticalScrollOffset.toFloat()
            }
            // Fires on each scroll event while position 0 is visible; only topChecker stops
            // repeated calls.
            if (totalItemCount > 0 && firstVisibleItemPosition == 0 && topChecker()) {
                topAction()
            }
        }

        bottomLoader?.apply {
            val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
            // Remaining distance to the bottom: range 2000, offset 1200 and extent 600 give 200.
            val maxOffset = recyclerView.computeVerticalScrollRange() - verticalScrollOffset - recyclerView.computeVerticalScrollExtent()

            // Moves the bottom loader down by that distance while it still overlaps the end and
            // the checker allows, or whenever it sits above that distance.
            if ((height > maxOffset && bottomChecker()) || translationY < maxOffset) {
                translationY = maxOffset.toFloat()
            }
            // Fires on each scroll event while the last adapter position is visible and
            // bottomChecker returns true.
            if (totalItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && bottomChecker()) {
                bottomAction()
            }
        }
    }

    class Builder {
        private var topLoaderBuilder: View? = null
        private var bottomLoaderBuilder: View? = null
        private var topCheckerBuilder: (() -> Boolean)? = null
        private var bottomCheckerBuilder: (() -> Boolean)? = null
        private var bottomActionBuilder: (() -> Unit)? = null
        private var topActionBuilder: (() -> Unit)? = null

        fun setTopLoader(topLoader: View?) = apply { topLoaderBuilder = topLoader }

        fun setBottomLoader(bottomLoader: View?) = apply { bottomLoaderBuilder = bottomLoader }

        fun setTopChecker(topChecker: (() -> Boolean)?) = apply { topCheckerBuilder = topChecker }

        fun setBottomChecker(bottomChecker: (() -> Boolean)?) = apply { bottomCheckerBuilder = bottomChecker }

        fun setBottomAction(bottomAction: (() -> Unit)?) = apply { bottomActionBuilder = bottomAction }

        fun setTopAction(topAction: (() -> Unit)?) = apply { topActionBuilder = topAction }

        fun build(): PaginationScrollListener {
            // With no loader, both blocks in onScrolled would be skipped, so the listener would do
            // nothing.
            if (topLoaderBuilder == null && bottomLoaderBuilder == null) {
                throw IllegalStateException("At least one loader must be set")
            }
            return PaginationScrollListener(topLoaderBuilder, bottomLoaderBuilder, topCheckerBuilder,
                    bottomCheckerBuilder, topActionBuilder, bottomActionBuilder)
        }
    }

    companion object {
        private val ALWAYS_ALLOW_CHECKER = { true }
        private val EMPTY_ACTION = {}
    }
}
