/*
 * Shows a comment in the violet layout, replaces the base date text with a formatted date, and
 * attaches a custom popup to the three-dots button. When the button is clicked, a PopupWindow is
 * inflated; its edit and delete buttons each broadcast the model and then close the popup.
 */
package com.ralvevex.barbershop.view.comment

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.rd.utils.DensityUtils
import org.joda.time.DateTime

class VioletCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCommentView(
    R.layout.item_comment_violet,
    context, attrs, defStyleAttr
) {

    private val threeDotsMenuView: View by R.id.menuButton.view()

    override fun setData(model: CommentModel) {
        super.setData(model)
        // The formatted pattern goes through Html.fromHtml, so any markup in the string resource
        // is rendered rather than shown as text.
        dateView.text = Html.fromHtml(formatDate(model.createdOn))

        threeDotsMenuView.setOnClickListener {
            showPopupMenu(model)
        }
    }

    private fun formatDate(time: Long): String {
        // Joda reads the epoch milliseconds in the default time zone, so the day shown can differ
        // between zones.
        val dateTime = DateTime(time)
        return extractDateString(
            dateTime.year,
            dateTime.monthOfYear().asShortText,
            dateTime.dayOfMonth
        )
    }

    private fun extractDateString(year: Int, month: String, date: Int): String {
        // The pattern receives an integer year, the short month text and an integer day, in that
        // order.
        return resources.getString(R.string.VIOLET_DREAMS_COMMENT_DATE_PATTERN, year, month, date)
    }

    fun setThreeDotsVisible(threeDotsVisible: Boolean) {
        threeDotsMenuView.visibleIf(threeDotsVisible)
    }

    private fun showPopupMenu(data: CommentModel) {
        val inflater = LayoutInflater
            .from(threeDotsMenuView.context)
        // The layout is inflated without a parent, so its root layout parameters are not applied.
        // The popup is sized by the WRAP_CONTENT values instead.
        val contentView = inflater
            .inflate(R.layout.comment_popup_menu_violet, null)

        // PopupWindow
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
            .WRAP_CONTENT, true)

        // Each button sends its broadcast first and then dismisses the popup.
        contentView.findViewById<View>(R.id.editButton).setOnClickListener {
            contentView.context?.let {
                Intent("com.ralvevex.app13166.EVENT_COMMENT_EDIT").apply {
                    putExtra(IntentExtraKey.COMMENT_KEY.name, data)
                    it.sendBroadcast(this)
                }
            }
            popupWindow.dismiss()
        }

        contentView.findViewById<View>(com.ralvevex.app13166.R.id.deleteButton).setOnClickListener {
            contentView.context?.let {
                Intent("com.ralvevex.app13166.EVENT_COMMENT_DELETE").apply {
                    putExtra(IntentExtraKey.COMMENT_KEY.name, data)
                    it.sendBroadcast(this)
                }
            }
            popupWindow.dismiss()
        }

        // The negative offset of 56 dp, converted to pixels, lifts the popup from below the anchor
        // so that it overlaps the button.
        popupWindow.showAsDropDown(threeDotsMenuView, 0, DensityUtils.dpToPx(-56))
    }
}
