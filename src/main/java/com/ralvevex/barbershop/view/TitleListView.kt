/*
 * A vertical block made of a title above a RecyclerView, both taken from an inflated layout. An
 * optional XML attribute sets the title's font. The list stays empty until initRecycler supplies a
 * layout manager and an adapter.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.applyFontToTextView

class TitleListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private var mTitleTv: TextView? = null
    private var mRecyclerView: RecyclerView? = null

    init {
        orientation = VERTICAL
        // When a root is given, View.inflate attaches the layout and returns the root, so
        // findViewById searches this view's children.
        val view = View.inflate(context, R.layout.item_title_recycler_layout, this)
        mTitleTv = view.findViewById(R.id.field_title)
        mRecyclerView = view.findViewById(R.id.field_recycler)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleListView)
            // Index 0 holds the title font name
            val titleFont = typedArray.getString(0)
            // A null or empty font name leaves the layout's default font in place.
            if (!TextUtils.isEmpty(titleFont)) {
                if (mTitleTv != null && titleFont != null) {
                    applyFontToTextView(mTitleTv!!, titleFont!!)
                }
            }
            typedArray.recycle()
        }

    }

    fun setTitle(title: String) {
        // An empty title is ignored, so any earlier title stays.
        if (title.length > 0) {
            mTitleTv?.text = title
        }
    }

    fun initRecycler(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
        // Tells the RecyclerView that changes to its items do not change its own size.
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = adapter
    }

}
