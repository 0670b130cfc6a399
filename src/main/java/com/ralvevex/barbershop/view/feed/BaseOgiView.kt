/*
 * Read-only link preview inside a feed row: bindModel fills it from an OpenGraph model, or hides
 * it when there is none. A tap anywhere on the card opens the shown URL in another app. Taps on
 * the photo go to the listener set through setOnPhotoClickedListener, which BaseFeedView uses for
 * full-screen viewing.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso

abstract class BaseOgiView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var photoView: ImageView
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var linkView: TextView

    init {
        inflate(context, getLayoutId(), this)
        photoView = findViewById(R.id.photo)
        titleView = findViewById(androidx.media.R.id.title)
        descriptionView = findViewById(R.id.description)
        linkView = findViewById(R.id.link)
        setOnClickListener { root ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkView.text.toString()))
            val activities = context.packageManager.queryIntentActivities(intent, 0)   // we want to ensure there's an app to handle the link
            if (activities.isNotEmpty()) {
                root.context.startActivity(intent)
            }
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    fun bindModel(model: OpenGraph?) {
        // With a null model, visibility is updated and binding stops, so the earlier texts and
        // image stay in the hidden views.
        visibleIf(model != null)
        if (model == null) {
            return
        }
        titleView.text = model.title
        descriptionView.text = model.description
        linkView.text = model.url
        Picasso.get().load(model.image)
            .placeholder(R.drawable.image_placeholder)
            .into(photoView)
    }

    fun setOnPhotoClickedListener(listener: (View) -> Unit) {
        photoView.setOnClickListener {
            listener.invoke(it)
        }
    }
}
