/*
 * Shows one image full screen, opened through a shared-element transition from an ImageView.
 * start() passes only the image name. onCreate either shows a black placeholder or downloads the
 * named image into the zoomable TouchImageView.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.view.TouchImageView

class FullscreenImageActivity : BaseActivity() {
	
	companion object {
		private const val IMAGE_NAME = "IMAGE_NAME"

		fun start(activity: Activity, sharedImage: ImageView, imageName: String) {
			val intent = Intent(activity, FullscreenImageActivity::class.java).apply {
				putExtra(IMAGE_NAME, imageName)
			}
			val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
				activity,
				sharedImage,
				activity.getString(R.string.transition_name_photo))
			activity.startActivity(intent, transitionOptions.toBundle())
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		setContentView(R.layout.activity_fullscreen_image)
		
		findViewById<ImageView>(R.id.backButton).setOnClickListener {
			finish()
		}
		
		val imageName = intent.getStringExtra(IMAGE_NAME)
		// A null or empty name skips the download and shows the placeholder at once. For example,
		// an empty name is treated the same as a missing one.
		if (imageName.isNullOrEmpty()) {
			findViewById<TouchImageView>(R.id.touchImageView).setImageResource(R.drawable.image_placeholder_black)
		} else {
			val touchImageView = findViewById<TouchImageView>(R.id.touchImageView)
			// The same black placeholder is passed to the downloader, so both branches use one
			// fallback image.
			imageDownloader.downloadArtyGeekImage(touchImageView,
				imageName,
				R.drawable.image_placeholder_black)
		}
	}
}
