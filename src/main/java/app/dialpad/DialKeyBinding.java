/*
 * Binds one dial-key cell from item_dial_key, whose root must be a MaterialCardView, and looks up
 * its three children in order: icon, letters, digit. The constructor stores each view twice, once
 * under its descriptive name and once under its short alias, so both names always refer to the
 * same objects.
 */
package app.dialpad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of one dial-key cell (layout item_dial_key): icon, letters and digit text. DialKeyViewHolder
 * reads the same views as j_2 (root), k (icon), l (letters) and m (digit text).
 */
public final class DialKeyBinding {
    public final MaterialCardView root;
    public final ImageView dialIcon;
    public final TextView dialKeyName;
    public final TextView dialKeyValue;
    public final MaterialCardView j_2;
    public final ImageView k;
    public final TextView l;
    public final TextView m;

    public DialKeyBinding(MaterialCardView root, ImageView dialIcon, TextView dialKeyName, TextView dialKeyValue) {
        this.root = root;
        this.dialIcon = dialIcon;
        this.dialKeyName = dialKeyName;
        this.dialKeyValue = dialKeyValue;
        this.j_2 = root;
        this.k = dialIcon;
        this.l = dialKeyName;
        this.m = dialKeyValue;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static DialKeyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_dial_key, parent, false);
        // id always holds the id currently being looked up, so when a lookup fails the throw below
        // reports that exact view.
        int id = R.id.dial_icon;
        ImageView dialIcon = ViewBindings.findChildViewById(view, id);
        if (dialIcon != null) {
            id = R.id.dial_key_name;
            TextView dialKeyName = ViewBindings.findChildViewById(view, id);
            if (dialKeyName != null) {
                id = R.id.dial_key_value;
                TextView dialKeyValue = ViewBindings.findChildViewById(view, id);
                if (dialKeyValue != null) {
                    // The cast takes the inflated root as the card; a root of another view type
                    // would throw ClassCastException here.
                    return new DialKeyBinding((MaterialCardView) view, dialIcon, dialKeyName, dialKeyValue);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
