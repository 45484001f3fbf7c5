/*
 * Mutable holder: only tag is set at construction, and the four view fields stay null until
 * assigned, so reads before SettingsFragment fills them see null.
 */
package bindings;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.search.SearchBar;

/**
 * View binding of layout fragment_settings: the views SettingsFragment keeps. SettingsFragment
 * fills the fields after it found every required view; the int argument only tags the binding.
 */
public final class SettingsBinding {
    public final int tag;
    public MaterialCardView overlay;
    public TextView subtitle;
    public TextView title;
    public SearchBar searchBar;

    public SettingsBinding(int tag) {
        this.tag = tag;
    }
}
