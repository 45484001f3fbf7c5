/*
 * Holds the views of one search result row from a LazyViewModelHolder binding rooted at a
 * ConstraintLayout: title, subtitle, avatar and call button. It adds a letter-avatar drawable
 * built once from the root's resources, and the dispatcher that SearchItemClickListener reads.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.avatar.LetterAvatarDrawable;

import viewmodel.LazyViewModelHolder;

public final class SearchItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView avatar;
    public final ImageView callButton;
    public final LetterAvatarDrawable painter;
    /**
     * May be null; the click listener then drops the event.
     */
    public final SearchItemEventDispatcher listener;

    public SearchItemHolder(LazyViewModelHolder binding, SearchItemEventDispatcher listener) {
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        this.title = (TextView) binding.searchTitle;
        this.subtitle = (TextView) binding.searchSubtitle;
        this.avatar = (ImageView) binding.searchAvatar;
        this.callButton = (ImageView) binding.searchCallButton;
        Resources resources = ((ConstraintLayout) binding.root).getResources();
        this.painter = new LetterAvatarDrawable(resources);
    }
}
