/*
 * Exposes the space layout and title of a SpaceBinding as fields, with the binding's root
 * RelativeLayout as the itemView.
 */
package app.contacts.ui;

import layout.SpaceBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout spaceLayout;
    public final TextView spaceTitle;

    /**
     * A null view throws NullPointerException naming the missing field, and a view of another type
     * throws ClassCastException, both during construction.
     */
    public SpaceViewHolder(SpaceBinding binding) {
        super((RelativeLayout) binding.root);
        RelativeLayout rlSpaceLayout = (RelativeLayout) binding.spaceLayout;
        Intrinsics.checkNotNullExpressionValue(rlSpaceLayout, "spaceLayout");
        this.spaceLayout = rlSpaceLayout;
        TextView tvSpaceTitle = (TextView) binding.spaceTitle;
        Intrinsics.checkNotNullExpressionValue(tvSpaceTitle, "spaceTitle");
        this.spaceTitle = tvSpaceTitle;
    }

}
