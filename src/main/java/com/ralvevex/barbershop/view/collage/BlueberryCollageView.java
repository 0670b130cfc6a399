/*
 * Lays out two to four attachments as a grid of equally weighted tiles, and draws videos and
 * YouTube items as their thumbnail with a centered play icon. setAttachments rebuilds all
 * children: two tiles side by side, three as one tile over a row of two, and four or more as one
 * tile over a row of three. Each image tile loads its picture through the menu controller's image
 * downloader. When tapped, a tile opens the full-screen gallery with all attachments and its own
 * position. setMenuController must therefore be called before setAttachments.
 */
package com.ralvevex.barbershop.view.collage;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.model.adapter.ToGeekFileConverter;
import com.ralvevex.barbershop.model.file.ServerAttachmentType;
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment;
import com.ralvevex.barbershop.util.MeasureUtilsKt;

import java.util.List;

public class BlueberryCollageView extends LinearLayout implements BaseCollageView {

    private List<ServerAttachment> mAttachments;
    /**
     * One match-parent LayoutParams with weight 1 is shared by every tile and row, so siblings
     * split the available space equally.
     */
    private LayoutParams mLayoutParams;
    private MenuController mMenuController;

    public BlueberryCollageView(Context context) {
        super(context);
        mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
    }

    public BlueberryCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
    }

    public BlueberryCollageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
    }

    private ImageView createImage(final int position, String imageUrl) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(mLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Video tiles come through here too, so their thumbnails get the same placeholder and
        // click behavior.
        mMenuController.getImageDownloader().downloadArtyGeekImage(imageView, imageUrl,
                R.drawable.image_placeholder, null, null);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the whole attachment list at click time, so the gallery opens at this
                // tile's index within the full list.
                mMenuController.getNavigationController().goFullScreenGallery(imageView,
                        new ToGeekFileConverter().convert(mAttachments), position);
            }
        });
        return imageView;
    }

    private FrameLayout createVideo(final int position, String thumbnailUrl) {
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(mLayoutParams);
        frameLayout.addView(createImage(position, thumbnailUrl));
        ImageView icon = new ImageView(getContext());
        Resources resources = getResources();
        // The play icon is a fixed 48dp square centered over the thumbnail.
        icon.setLayoutParams(new FrameLayout.LayoutParams(MeasureUtilsKt.dp2px(resources, 48),
                MeasureUtilsKt.dp2px(resources, 48),
                Gravity.CENTER));
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_play_video));
        frameLayout.addView(icon);
        return frameLayout;
    }

    private View createTile(int position) {
        ServerAttachment attachment = mAttachments.get(position);
        // VIDEO and YOUTUBE use the thumbnail URL; every other type loads its file name as the
        // image URL.
        if (attachment.getType() == ServerAttachmentType.VIDEO
                || attachment.getType() == ServerAttachmentType.YOUTUBE) {
            return createVideo(position, attachment.getThumbnail());
        }
        return createImage(position, attachment.getFileName());
    }

    private LinearLayout createHorizontalLinearLayout() {
        LinearLayout horizontalLinearLayout = new LinearLayout(getContext());
        horizontalLinearLayout.setOrientation(HORIZONTAL);
        horizontalLinearLayout.setLayoutParams(mLayoutParams);
        return horizontalLinearLayout;
    }

    @Override
    public void setMenuController(MenuController menuController) {
        mMenuController = menuController;
    }

    @Override
    public void setAttachments(List<ServerAttachment> attachments) {
        // Null, empty or single-item lists throw IllegalArgumentException before any existing view
        // is touched.
        if (attachments == null || attachments.size() <= 1) {
            throw new IllegalArgumentException("images must be not null and more than 1");
        }

        mAttachments = attachments;

        // Clears earlier tiles so repeated calls replace the layout instead of appending to it.
        removeAllViews();

        switch (attachments.size()) {
            case 2:
                setOrientation(HORIZONTAL);
                addView(createTile(0));
                addView(createTile(1));
                break;

            case 3:
                setOrientation(VERTICAL);
                addView(createTile(0));
                LinearLayout horizontalLinearLayout = createHorizontalLinearLayout();
                horizontalLinearLayout.addView(createTile(1));
                horizontalLinearLayout.addView(createTile(2));
                addView(horizontalLinearLayout);
                break;

            // Only the first four attachments get tiles. With six attachments, positions 4 and 5
            // have no tile but remain reachable in the gallery, because clicks pass the full list.
            default:
                setOrientation(VERTICAL);
                addView(createTile(0));
                LinearLayout horizontalLinearLayout1 = createHorizontalLinearLayout();
                horizontalLinearLayout1.addView(createTile(1));
                horizontalLinearLayout1.addView(createTile(2));
                horizontalLinearLayout1.addView(createTile(3));
                addView(horizontalLinearLayout1);
                break;
        }
    }
}
