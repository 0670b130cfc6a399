/*
 * Binds a feed item's optional title and its description into a text-only card, on top of the
 * parent's binding. init looks up the two child views once, and bindModel needs init to have run
 * first; bindModel calls the parent before it fills them.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.ExpandableTextView
import androidx.media.R as MediaR

abstract class BaseFeedTextOnlyView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    private lateinit var commentView: ExpandableTextView
    private lateinit var titleView: TextView

    override fun init() {
        super.init()
        commentView = findViewById(R.id.comment)
        titleView = findViewById(MediaR.id.title)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        // A null title hides the title view, while any non-null title, even an empty one, is
        // shown.
        model.title?.let {
            titleView.text = it
            titleView.visible()
        } ?: titleView.gone()
        commentView.setText(model.description)
        // Called after the new text is set, on each bind.
        commentView.restoreExpand()
    }
}
