package app.contacts.ui;

import B0.t0_2;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ContactBinding;

/**
 * Spacer row with no listener. It reuses ContactBinding, whose leading view must be a
 * RelativeLayout here rather than an ImageView.
 */
public final class SpaceViewHolder2 extends t0_2 {
    public final RelativeLayout spaceLayout;
    public final TextView spaceTitle;

    public SpaceViewHolder2(ContactBinding contactBinding) {
        super((RelativeLayout) contactBinding.root);
        RelativeLayout relativeLayout = (RelativeLayout) contactBinding.leadingView;
        a4.i_2.e(relativeLayout, "spaceLayout");
        this.spaceLayout = relativeLayout;
        TextView textView = (TextView) contactBinding.title;
        a4.i_2.e(textView, "spaceTitle");
        this.spaceTitle = textView;
    }
}
