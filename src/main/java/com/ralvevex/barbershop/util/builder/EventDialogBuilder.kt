/*
 * Builds an event dialog with an optional title, description, downloaded image and action button,
 * and shows it after an optional delay. The constructor inflates the layout and styles the action
 * button, and the setters fill the views and return the builder for chaining. show() posts a
 * runnable on a Handler that creates the dialog, skips it if the host activity is finishing, shows
 * it and then stretches the window to full width. cancelShow() removes that runnable while it is
 * still pending.
 */
package com.ralvevex.barbershop.util.builder

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.visible

class EventDialogBuilder(
        private val activity: Activity?,
        private val menuController: MenuController
) {
    /**
     * A null activity makes the constructor throw here.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
    /**
     * Bound to the looper of the constructing thread, which is where the delayed show runs.
     */
    private val handler: Handler = Handler()
    private lateinit var dialog: Dialog
    /**
     * Milliseconds; at 0 the show runs on the next pass of the looper.
     */
    private var delay: Long = 0
    private var runnable: Runnable? = null
    private lateinit var titleTv: TextView
    private lateinit var descriptionTv: TextView
    private lateinit var actionBtn: Button
    private lateinit var closeIv: FrameLayout
    private lateinit var imageView: ImageView

    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(activity, R.layout.dialog_event_layout, null)
        closeIv = view.findViewById(R.id.close_btn)
        titleTv = view.findViewById(R.id.title_tv)
        imageView = view.findViewById(R.id.image_iv)
        descriptionTv = view.findViewById(R.id.description_tv)
        actionBtn = view.findViewById(R.id.action_btn)
        builder.setView(view)

        val mainTemplate = menuController.mainTemplate
        mainTemplate.initButton(actionBtn, menuController)

        // Closing is possible only once the dialog exists, because the close view is shown only
        // inside it.
        closeIv.setOnClickListener { dialog.dismiss() }
    }

    fun setTitle(titleId: Int): EventDialogBuilder {
        val title = activity!!.getString(titleId)
        setTitle(title)
        return this
    }

    /**
     * An empty title leaves the view untouched, so setTitle("") changes nothing.
     */
    fun setTitle(title: String): EventDialogBuilder {
        if (title.isNotEmpty()) {
            titleTv.visible()
            titleTv.setText(title)
        }
        return this
    }

    fun setDescription(description: String): EventDialogBuilder {
        if (description.isNotEmpty()) {
            descriptionTv.visibility = View.VISIBLE
            descriptionTv.setText(description)
        }
        return this
    }

    /**
     * The view is shown even when src is null; the placeholder drawable goes to the downloader
     * together with the source.
     */
    fun setImage(src: String?): EventDialogBuilder {
        imageView.visibility = View.VISIBLE
        val imageDownloader = menuController.imageDownloader
        imageDownloader.downloadArtyGeekImage(imageView, src, R.drawable.image_placeholder)
        return this
    }

    /**
     * Seconds become milliseconds and toLong() truncates: 1.5 gives 1500 and 0.0004 gives 0. Null
     * gives 0.
     */
    fun setDelay(delayInSeconds: Double?): EventDialogBuilder {
        if (delayInSeconds != null) {
            this.delay = (delayInSeconds * 1000).toLong()
        } else {
            this.delay = 0
        }
        return this
    }

    /**
     * This only removes a show that is still pending. Once the runnable has run, the dialog stays
     * on screen.
     */
    fun cancelShow() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    /**
     * The button is set up only if both title and url are non-empty. The callback receives the
     * dialog and must dismiss it itself.
     */
    fun setActionButton(title: String, url: String, onClickListener: ((Dialog) -> Unit)?): EventDialogBuilder {
        if (title.isNotEmpty() && url.isNotEmpty()) {
            actionBtn.visibility = View.VISIBLE
            actionBtn.setText(title)
            actionBtn.setOnClickListener { onClickListener?.invoke(dialog) }
        }
        return this
    }

    // The dialog is created and shown after the configured delay, unless the host activity is gone by then
    fun show() {
        val showRunnable = Runnable {
            dialog = builder.create()

            // Stops before show() when the activity is null or finishing.
            if (hostActivityInactive(dialog))
                return@Runnable

            dialog.show()

            // Applied after show() so that full width, wrapped height and centring override the
            // layout the window received when it was shown.
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER

            dialog.window!!.attributes = params
        }
        // Only the latest runnable is kept, so cancelShow() can remove only the most recent show()
        // call.
        runnable = showRunnable
        handler.postDelayed(showRunnable, delay)
    }

    /**
     * True when the dialog or the activity is null, or when the activity is finishing.
     */
    private fun hostActivityInactive(dialog: Dialog?): Boolean = dialog == null || activity == null || activity.isFinishing
}
