/*
 * Implements ViewBinding for one contact card. inflate builds the card from item_contact_card and
 * looks up four children in order: badge background, type icon, title and first subtitle. If any
 * child is missing, inflation stops with a NullPointerException that names the first absent id, so
 * a binding is never created half-filled.
 */
package app.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of the contact card (layout item_contact_card), written by hand under the name the
 * contacts list uses for it.
 */
public final class LazyViewModelHolder implements ViewBinding {
    public final MaterialCardView root;
    public final ShapeableImageView itemBadgeBg;
    public final ImageView itemTypeIcon;
    public final TextView itemTitle;
    public final TextView itemSubtitleOne;

    public LazyViewModelHolder(MaterialCardView root, ShapeableImageView itemBadgeBg, ImageView itemTypeIcon, TextView itemTitle, TextView itemSubtitleOne) {
        this.root = root;
        this.itemBadgeBg = itemBadgeBg;
        this.itemTypeIcon = itemTypeIcon;
        this.itemTitle = itemTitle;
        this.itemSubtitleOne = itemSubtitleOne;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static LazyViewModelHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the card unattached, so the parent only supplies layout parameters
        // and attaching is left to the caller.
        View view = inflater.inflate(R.layout.item_contact_card, parent, false);
        // missingId is updated before each lookup, so the throw below always names the view that
        // was not found.
        int missingId = R.id.item_badge_bg;
        ShapeableImageView itemBadgeBg = ViewBindings.findChildViewById(view, missingId);
        if (itemBadgeBg != null) {
            missingId = R.id.item_type_icon;
            ImageView itemTypeIcon = ViewBindings.findChildViewById(view, missingId);
            if (itemTypeIcon != null) {
                missingId = R.id.item_title;
                TextView itemTitle = ViewBindings.findChildViewById(view, missingId);
                if (itemTitle != null) {
                    missingId = R.id.item_subtitle_one;
                    TextView itemSubtitleOne = ViewBindings.findChildViewById(view, missingId);
                    if (itemSubtitleOne != null) {
                        return new LazyViewModelHolder((MaterialCardView) view, itemBadgeBg, itemTypeIcon, itemTitle, itemSubtitleOne);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
