/*
 * Shows server attachments as a horizontally scrolling gallery with a page indicator. The
 * constructor inflates the layout and builds the adapter with a fixed item width. It then attaches
 * a start-aligned snap helper, a scroll listener and the indicator to the same RecyclerView. When
 * scrolling stops, the first fully visible position goes to both the adapter and the indicator, so
 * they agree on the current item. Callers supply the menu controller and attachments through the
 * BaseCollageView methods.
 */
package com.ralvevex.barbershop.view.collage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.adapter.shop.GalleryScrollAdapter
import com.ralvevex.barbershop.util.GravityStartSnapHelper
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.IndefinitePagerIndicator

class SubstanceCollageView
@JvmOverloads constructor(context: Context,
                          attrs: AttributeSet? = null,
                          defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BaseCollageView {

    private val recyclerView by view<RecyclerView>(R.id.files_recycler)
    private val pagerIndicator by view<IndefinitePagerIndicator>(R.id.pager_indicator)

    private lateinit var recyclerAdapter: GalleryScrollAdapter

    init {
        View.inflate(context, R.layout.substance_collage_layout, this)
        val displayWidth = context.resources.displayMetrics.widthPixels
        // Each item is 65% of the screen width, so on a 1080 px screen the width is 1080 * 65 /
        // 100 = 702 and part of the next item stays in view.
        val elementWidth = displayWidth * 65 / 100
        recyclerAdapter = GalleryScrollAdapter(elementWidth)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = recyclerAdapter
        val snapHelper = GravityStartSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(onScrollListener(layoutManager))
        pagerIndicator.attachToRecyclerView(recyclerView)
    }

    private fun onScrollListener(llm: LinearLayoutManager): RecyclerView.OnScrollListener {
        return (object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is read only once scrolling is idle, after the snap has settled. If
                // no item is fully visible, the layout manager returns RecyclerView.NO_POSITION
                // (-1).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelectedItem(llm.findFirstCompletelyVisibleItemPosition())
                    pagerIndicator.onScrolledRecyclerStateChanged(llm.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
    }

    private fun updateSelectedItem(position: Int) {
        recyclerAdapter.updateItemByPosition(position)
    }

    override fun setMenuController(menuController: MenuController) {
        recyclerAdapter.setMenuController(menuController)
    }

    override fun setAttachments(attachments: List<ServerAttachment>) {
        // The indicator and the adapter are both reset before the new list is loaded, so state
        // from a previous list does not carry over.
        pagerIndicator.resetState()
        recyclerAdapter.run {
            resetState()
            setAttachments(attachments)
        }
    }
}
