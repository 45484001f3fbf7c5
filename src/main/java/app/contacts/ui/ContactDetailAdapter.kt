/*
 * Shows a contact's detail sections from a list of DetailExtra entries held in an AsyncListDiffer,
 * plus one trailing row after the end of that list that shows a loading or empty state. Positions
 * inside the list take their view type from each entry, and the trailing position always returns
 * type 0, which onCreateViewHolder turns into the loading holder. Subheader rows build a child
 * adapter for whichever detail lists an entry carries. setLoading changes the shared loading flag
 * and re-binds only the trailing row.
 */
package app.contacts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.bridge.DelegateHolder
import app.clicks.FabClickListener
import app.contacts.CallUiUtils
import app.dialer.contact.ContactManager
import subheader.SubheaderBinding
import app.rows.ItemBinding
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.DetailExtra

class ContactDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the current entries, and every type and bind lookup reads currentList, so submitting a
     * new list is how rows change; positions below its size are entries, and the position equal to
     * its size is the trailing row.
     */
    @JvmField val differ = AsyncListDiffer(this, ItemDiffCallback<DetailExtra>(0))
    /**
     * Handed to each subheader holder when the holder is created, so a holder keeps the value set
     * at that moment; set it before rows are created for it to reach them.
     */
    var clickListener: DelegateHolder? = null
    // The property's setter gets another JVM name: setLoading(Boolean) below is the one that
    // also refreshes the trailing row.
    @set:JvmName("setLoadingValue")
    var loading: Boolean = true

    /**
     * With three entries, positions 0 to 2 return their own viewType and position 3, the trailing
     * row, returns 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (differ.currentList.size == position) 0 else {
            differ.currentList[position].viewType
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Type 0 is the trailing loading/empty row; it reads the loading flag at bind time, not at
        // creation.
        0 -> {
            val h =
                ContactManager.inflate(LayoutInflater.from(parent.context), parent)
            LoadingStateViewHolder(h)
        }
        // Type 2 is a spacer row whose height is decided in onBindViewHolder from the entry id.
        2 -> {
            val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            SpaceRowViewHolder(binding)
        }
        // Type 1 and any unknown type both get a subheader holder, so an entry with an unexpected
        // viewType still binds as a section.
        1 -> {
            val binding = SubheaderBinding.inflate(LayoutInflater.from(parent.context), parent)
            SubheaderViewHolder(binding, clickListener)
        }
        else -> {
            val b =
                SubheaderBinding.inflate(LayoutInflater.from(parent.context), parent)
            SubheaderViewHolder(b, clickListener)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemCount: Int = differ.currentList.size
        val lastIndex: Int = differ.currentList.size
        // The expand button shows only when expandButton has text; null and empty both hide it.
        if (holder is SubheaderViewHolder) with(holder) {
            val extra = differ.currentList[position]
            subheaderTitle.text = extra.title
            subheaderButton.text = extra.expandButton
            subheaderButton.isVisible =
                extra.expandButton.isNullOrEmpty().not()

            // Each non-null list below gets a fresh child adapter that replaces
            // subheaderRecycler's adapter. When one entry carries several lists, the last one in
            // this order (numbers, emails, note, event, group, recents) is the one left attached,
            // and every bind rebuilds these adapters instead of reusing them.
            if (extra.numbers != null) {
                // Phone numbers
                phoneNumberAdapter = ContactAdapter(4)
                subheaderRecycler.adapter = phoneNumberAdapter
                val listToSubmit = extra.numbers!!
                phoneNumberAdapter.differ.submitList(listToSubmit)
                // Phone taps go through a PhoneItemActionListener wrapped in a DelegateHolder,
                // while the other sections use ItemActionListener with a per-section index from 0
                // to 4.
                val dispatcher = PhoneItemActionListener(this, extra)
                phoneNumberAdapter.clickListener = DelegateHolder(dispatcher, 24)
            }

            if (extra.emails != null) {
                // Emails
                emailAdapter = ContactAdapter(0)
                subheaderRecycler.adapter = emailAdapter
                val listToSubmit = extra.emails!!
                emailAdapter.differ.submitList(listToSubmit)
                val dispatcher = ItemActionListener(this, extra, 0)
                emailAdapter.clickListener = ItemEventRelay(dispatcher)
            }

            if (extra.note != null) {
                // Note
                noteAdapter = ContactAdapter(3)
                subheaderRecycler.adapter = noteAdapter
                val listToSubmit = extra.note!!
                noteAdapter.differ.submitList(listToSubmit)
                val dispatcher = ItemActionListener(this, extra, 1)
                noteAdapter.clickListener = ItemEventDispatcher(dispatcher)
            }

            if (extra.event != null) {
                // Event
                eventAdapter = ContactAdapter(1)
                subheaderRecycler.adapter = eventAdapter
                val listToSubmit = extra.event!!
                eventAdapter.differ.submitList(listToSubmit)
                val dispatcher =
                    ItemActionListener(this, extra, 2)
                eventAdapter.clickListener = ItemEventDispatcher(dispatcher)
            }

            if (extra.group != null) {
                // Group
                groupAdapter = ContactAdapter(2)
                subheaderRecycler.adapter = groupAdapter
                val listToSubmit = extra.group!!
                groupAdapter.differ.submitList(listToSubmit)
                val dispatcher = ItemActionListener(this, extra, 3)
                groupAdapter.clickListener = ItemEventRelay(dispatcher)
            }

            if (extra.recents != null) {
                // Recents
                recentsAdapter = RecentsAdapter()
                // The recents child adapter is switched out of its loading state before it is
                // attached and given its list.
                recentsAdapter.setLoading(isLoading = false)
                subheaderRecycler.adapter = recentsAdapter
                val listToSubmit = extra.recents!!
                recentsAdapter.items
                    .submitList(listToSubmit)
                val dispatcher = ItemActionListener(this, extra, 4)
                recentsAdapter.clickListener = ItemEventDispatcher(dispatcher)
            }

            // The expand button is rebound on every bind with the entry now at this position, so a
            // recycled holder does not keep an earlier entry.
            subheaderButton.setOnClickListener(
                ItemClickListener(this, 0, extra)
            )
        }
        else if (holder is LoadingStateViewHolder) with(holder) {
            val loadingState = loading
            val loadingText = loadingInfo
            val loadingIndicator = loadingStateLottie
            // While loading, the row is shown with the animation playing and the info text hidden.
            if (loadingState) {
                itemView.isVisible = true
                loadingText.isVisible = false
                loadingIndicator.isVisible = true
                loadingIndicator.playAnimation()
            } else if (loadingState.not()) {
                loadingIndicator.isVisible = false
                loadingIndicator.cancelAnimation()
                loadingText.isVisible = false
                itemView.isVisible = false
                if (absoluteAdapterPosition == 0) {
                    itemView.isVisible = true
                    val tv = loadingInfoButton
                    tv.text = null
                    loadingInfoTv.text = null
                    loadingInfoBodyTv.text = null
                    tv.setOnClickListener(FabClickListener(this, 4))
                }
            }
        }
        else if (holder is SpaceRowViewHolder) with(holder) {
            val extra = differ.currentList[position]
            // Height comes from the entry id: "large_space" gives 80 dp, "medium_space" gives 56
            // dp, and anything else wraps its content. The params are written back so the new
            // height takes effect.
            val isLargeSpace = extra.id == "large_space"
            val params = spaceLayout.layoutParams
            params.height = when {
                isLargeSpace -> CallUiUtils.dpToPx(80)
                extra.id == "medium_space" -> CallUiUtils.dpToPx(56)
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            spaceLayout.layoutParams = params
            spaceTitle.text = extra.title
        }
    }

    override fun getItemCount(): Int {
        // one extra row for “loading/empty”
        return differ.currentList.size + 1
    }

    /**
     * Call this instead of assigning loading directly, because only this method notifies the
     * trailing row at index size. Any exception from the notification is swallowed, so the flag
     * still changes even if the row is not refreshed right away.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        // notify the synthetic last position
        try {
            notifyItemChanged(differ.currentList.size)
        } catch (_: Exception) { }
    }
}
