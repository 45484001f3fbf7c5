/*
 * Holds the views of one badged list row, taken from a ProfileDao binding whose root is a
 * MaterialCardView, together with the search-item event dispatcher for that row. The constructor
 * casts each binding field to its widget type once, so bind code reads typed fields directly.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.profile.query.ProfileDao;

public final class BadgedItemHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView badgeBg;
    public final ImageView typeIcon;
    public final ShapeableImageView badgeIcon;
    public final TextView title;
    public final TextView subtitleOne;
    public final TextView subtitleTwo;
    public final TextView badgeText;
    public final SearchItemEventDispatcher listener;

    public BadgedItemHolder(ProfileDao profileDao, SearchItemEventDispatcher listener) {
        // The binding root must be a MaterialCardView; any other root type fails this cast with a
        // ClassCastException before any field is assigned.
        super((MaterialCardView) profileDao.root);
        this.listener = listener;
        this.badgeBg = (ShapeableImageView) profileDao.itemBadgeBg;
        this.typeIcon = (ImageView) profileDao.itemTypeIcon;
        this.badgeIcon = (ShapeableImageView) profileDao.itemBadgeIcon;
        this.title = (TextView) profileDao.itemTitle;
        this.subtitleOne = (TextView) profileDao.itemSubtitleOne;
        this.subtitleTwo = (TextView) profileDao.itemSubtitleTwo;
        this.badgeText = (TextView) profileDao.itemBadgeText;
    }
}
