package app.contacts.ui;

import B0.t0_2;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.avatar.LetterAvatarDrawable;

import viewmodel.LazyViewModelHolder;

/**
 * Search result row with a title, subtitle, avatar and call button. Each holder gets its own
 * LetterAvatarDrawable.
 */
public final class SearchItemHolder extends t0_2 {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView avatar;
    public final ImageView callButton;
    public final LetterAvatarDrawable painter;
    public final SearchItemEventDispatcher listener;

    public SearchItemHolder(LazyViewModelHolder binding, SearchItemEventDispatcher listener) {
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        this.title = (TextView) binding.searchTitle;
        this.subtitle = (TextView) binding.searchSubtitle;
        this.avatar = (ImageView) binding.searchAvatar;
        this.callButton = (ImageView) binding.searchCallButton;
        Object companion = LetterAvatarDrawable.Companion;
        Resources resources = ((ConstraintLayout) binding.root).getResources();
        this.painter = new LetterAvatarDrawable(resources);
    }
}
