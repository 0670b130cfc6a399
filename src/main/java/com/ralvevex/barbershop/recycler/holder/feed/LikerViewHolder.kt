/*
 * Shows one user who liked a post. The liker view reports profile clicks back to this holder,
 * which opens that user's profile through the navigation controller.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.util.extension.model.feed.ownerId
import com.ralvevex.barbershop.view.LikerView

class LikerViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root),
        LikerView.OnProfileClickedListener {

    /**
     * The root must itself be a LikerView; any other view fails this cast when the holder is
     * created.
     */
    private val likerView: LikerView = root as LikerView

    /**
     * The image downloader and this listener are passed again on every bind before the view is
     * returned.
     */
    fun bind(model: LikeModel): LikerView {
        likerView.setImageDownloader(menuController.imageDownloader)
        likerView.setData(model, this)
        return likerView
    }

    override fun onProfileClicked(clickedLiker: LikeModel) {
        val otherUserId = clickedLiker.ownerId()
        menuController.navigationController.goProfile(otherUserId)
    }
}
