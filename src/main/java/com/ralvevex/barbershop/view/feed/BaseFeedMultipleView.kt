/*
 * Adds a title, an expandable description and an attachment collage to the shared feed-item view.
 * init finds these child views after the parent's init, and bindModel fills them from a FeedModel.
 * The collage gets the menu controller before its attachments, and the description's expand state
 * is restored only after its new text is set.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.ExpandableTextView
import com.ralvevex.barbershop.view.collage.BaseCollageView

abstract class BaseFeedMultipleView: BaseFeedView {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super (context, attrs, defStyleAttr)

    private lateinit var titleView: TextView
    private lateinit var commentView: ExpandableTextView
    private lateinit var baseCollageView: BaseCollageView

    override fun init() {
        // The parent's init runs first, and this class only adds lookups. ogiView is an inherited
        // field that is assigned here.
        super.init()

        commentView = findViewById(R.id.comment)
        baseCollageView = findViewById(R.id.collage_view)
        ogiView = findViewById(R.id.ogi_view)
        titleView = findViewById(R.id.title)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // If the title is null, the title view is hidden instead of keeping the previous item's
        // text.
        model.title?.let {
            titleView.setText(it)
            titleView.visible()
        } ?: run {
            titleView.gone()
        }
        commentView.setText(model.description)
        // The controller is passed before the attachments, so it is already set when the
        // attachments are applied.
        baseCollageView.setMenuController(menuController)
        baseCollageView.setAttachments(model.attachments)
        commentView.restoreExpand()
    }
}
