/*
 * Holds a spacer row from a SpaceBinding: its RelativeLayout root, the space layout and a title
 * text.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;
import android.widget.TextView;

import layout.SpaceBinding;

public final class SpaceHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout spaceLayout;
    public final TextView spaceTitle;

    public SpaceHolder(SpaceBinding binding) {
        super((RelativeLayout) binding.root);
        this.spaceLayout = (RelativeLayout) binding.spaceLayout;
        this.spaceTitle = (TextView) binding.spaceTitle;
    }
}
