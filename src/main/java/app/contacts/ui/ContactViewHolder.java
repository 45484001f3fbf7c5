/*
 * Caches a contact row's avatar and title views from a ContactBinding, its ItemEventDispatcher and
 * a LetterAvatarDrawable made from the root view's resources. ItemLongClickListener with type 0
 * uses the dispatcher and this holder's itemView to report LONGPRESS.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.avatar.LetterAvatarDrawable;

import app.binding.ContactBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final LetterAvatarDrawable avatarLoader;
    public final ImageView contactAvatar;
    public final TextView contactTitle;
    public final ItemEventDispatcher listener;

    public ContactViewHolder(ContactBinding contactBinding, ItemEventDispatcher itemEventDispatcher) {
        super((View) (MaterialCardView) contactBinding.root);
        ImageView imageView = (ImageView) contactBinding.leadingView;
        // The binding calls this view leadingView; the check's message uses the holder's own field
        // name.
        Intrinsics.checkNotNullExpressionValue(imageView, "contactAvatar");
        this.contactAvatar = imageView;
        TextView textView = (TextView) contactBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "contactTitle");
        this.contactTitle = textView;
        this.listener = itemEventDispatcher;
        Resources resources = ((View) contactBinding.root).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        this.avatarLoader = new LetterAvatarDrawable(resources);
    }
}
