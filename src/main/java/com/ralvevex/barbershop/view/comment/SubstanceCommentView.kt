/*
 * Shows a comment in the substance layout and gives it a three-dots menu with edit and delete
 * entries. The menu only works after setData runs, because setData attaches the click listener.
 * Choosing an entry sends a broadcast that carries the comment model, and whatever receives that
 * broadcast does the actual edit or delete.
 */
package com.ralvevex.barbershop.view.comment

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.PopupMenu
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceCommentView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCommentView(R.layout.comment_layout_substance, context, attrs, defStyleAttr) {

    private val threeDotsMenuView: View by R.id.menu_button.view()

    override fun setData(model: CommentModel) {
        super.setData(model)
        // This listener is reattached on every setData call, so the menu always refers to the most
        // recently bound model. A new PopupMenu is built on each click.
        threeDotsMenuView.setOnClickListener { view ->
            PopupMenu(view.context, view).apply {
                menu.add(R.string.EDIT)
                        .setOnMenuItemClickListener {
                            context?.let {
                                Intent("com.ralvevex.app13166.EVENT_COMMENT_EDIT").apply {
                                    // The model is stored under the COMMENT_KEY enum name, so
                                    // receivers must read the extra with that same key.
                                    putExtra(IntentExtraKey.COMMENT_KEY.name, model)
                                    it.sendBroadcast(this)
                                }
                            }
                            // Returning true marks the menu click as handled.
                            true
                        }
                menu.add(R.string.DELETE)
                        .setOnMenuItemClickListener {
                            context?.let {
                                Intent("com.ralvevex.app13166.EVENT_COMMENT_DELETE").apply {
                                    putExtra(IntentExtraKey.COMMENT_KEY.name, model)
                                    it.sendBroadcast(this)
                                }
                            }
                            true
                        }
                show()
            }
        }
    }

    /**
     * This only toggles the button's visibility. Its listener stays attached either way.
     */
    fun setThreeDotsVisible(threeDotsVisible: Boolean) {
        threeDotsMenuView.visibleIf(threeDotsVisible)
    }
}
