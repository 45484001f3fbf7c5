/*
 * Holds one section-title spacer row: the binding root goes to RecyclerView.ViewHolder, and the
 * layout and title view are kept in final fields so binding only has to set the title text.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;
import android.widget.TextView;

import layout.SpaceBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spacer row with no listener. It reuses the spacer row's SpaceBinding, whose spaceLayout is a
 * RelativeLayout.
 */
public final class ContactListSpaceHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout spaceLayout;
    public final TextView spaceTitle;

    public ContactListSpaceHolder(SpaceBinding contactBinding) {
        super((RelativeLayout) contactBinding.root);
        RelativeLayout relativeLayout = (RelativeLayout) contactBinding.spaceLayout;
        // Throws, naming the field, when the binding has no spaceLayout, so a wrong layout fails
        // at construction.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "spaceLayout");
        this.spaceLayout = relativeLayout;
        TextView textView = (TextView) contactBinding.spaceTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "spaceTitle");
        this.spaceTitle = textView;
    }
}
