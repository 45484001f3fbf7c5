/*
 * Holds the layout and title view of a space row from a SpaceBinding, whose root RelativeLayout
 * becomes the itemView.
 */
package app.contacts.ui;

import layout.SpaceBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceRowViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout spaceLayout;

    public final TextView spaceTitle;

    /**
     * Each view is cast and null-checked here, so a binding without one fails at construction
     * rather than when the row is bound.
     */
    public SpaceRowViewHolder(SpaceBinding binding) {
        super((RelativeLayout) binding.root);
        RelativeLayout rlSpaceLayout = (RelativeLayout) binding.spaceLayout;
        Intrinsics.checkNotNullExpressionValue(rlSpaceLayout, "spaceLayout");
        spaceLayout = rlSpaceLayout;
        TextView tvSpaceTitle = (TextView) binding.spaceTitle;
        Intrinsics.checkNotNullExpressionValue(tvSpaceTitle, "spaceTitle");
        spaceTitle = tvSpaceTitle;
    }

}
