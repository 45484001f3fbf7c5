package app.contacts.ui;

import B0.t0_2;

import android.widget.RelativeLayout;
import android.widget.TextView;

import space.SpaceBinding;

/**
 * Spacer row with a title. It has no listener, so it reports no clicks.
 */
public final class SpaceHolder extends t0_2 {
    public final RelativeLayout spaceLayout;
    public final TextView spaceTitle;

    public SpaceHolder(SpaceBinding binding) {
        super((RelativeLayout) binding.root);
        this.spaceLayout = (RelativeLayout) binding.spaceLayout;
        this.spaceTitle = (TextView) binding.spaceTitle;
    }
}
