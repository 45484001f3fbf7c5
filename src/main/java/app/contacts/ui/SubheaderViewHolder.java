/*
 * Holds a section card made of a title, a button and a nested RecyclerView, plus the
 * DelegateHolder that ItemActionListener, PhoneItemActionListener and ItemClickListener read when
 * forwarding actions from this section.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;
import subheader.SubheaderBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.bridge.DelegateHolder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class SubheaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter fields start null because the constructor leaves them unset, so code that reads
     * them must allow for null.
     */
    public ContactAdapter firstItemHolder;
    /**
     * Stored without a null check; the forwarding classes test it and dispatch nothing when it is
     * null.
     */
    public final DelegateHolder listener;

    public ContactAdapter fourthItemHolder;
    public ContactAdapter headerHolder;

    public final RecyclerView subheaderRecycler;

    public RecentsAdapter subheaderState;

    public final MaterialButton subheaderButton;

    public final TextView subheaderTitle;

    public ContactAdapter secondItemHolder;

    public ContactAdapter thirdItemHolder;

    public SubheaderViewHolder(SubheaderBinding binding, DelegateHolder delegateHolder) {
        super((MaterialCardView) binding.root);
        this.listener = delegateHolder;
        TextView textView = (TextView) binding.subheaderTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "subheaderTitle");
        this.subheaderTitle = textView;
        MaterialButton materialButton = (MaterialButton) binding.subheaderButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "subheaderButton");
        this.subheaderButton = materialButton;
        // The binding names this view subheaderRv; the holder exposes it as subheaderRecycler.
        RecyclerView recyclerView = (RecyclerView) binding.subheaderRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "subheaderRv");
        this.subheaderRecycler = recyclerView;
    }

}
