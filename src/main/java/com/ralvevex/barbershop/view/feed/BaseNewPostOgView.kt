/*
 * Preview card for a link attached to a post that is being written: it inflates the subclass
 * layout and fills the title, description, URL and photo from an OpenGraph model. Taps on its
 * remove button go to a callback the caller supplies.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.OpenGraph
import com.squareup.picasso.Picasso

abstract class BaseNewPostOgView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var photoView: ImageView
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var linkView: TextView
    private lateinit var cancelButton: View

    init {
        init()
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    private fun init() {
        inflate(context, getLayoutId(), this)
        photoView = findViewById(R.id.photo)
        titleView = findViewById(androidx.media.R.id.title)
        descriptionView = findViewById(R.id.description)
        linkView = findViewById(R.id.link)
        cancelButton = findViewById(R.id.button_remove)
    }

    fun bindModel(model: OpenGraph) {
        titleView.text = model.title
        descriptionView.text = model.description
        linkView.text = model.url
        // A blank image URL becomes null, because Picasso rejects an empty path but treats null as
        // no image and shows the placeholder.
        Picasso.get()
                .load(model.image?.takeIf { !it.isEmpty() })
                .placeholder(R.drawable.image_placeholder)
                .into(photoView)
    }

    /**
     * Each call replaces the remove button's click listener, so only the callback from the last
     * call fires.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        cancelButton.setOnClickListener { listener.invoke() }
    }
}
