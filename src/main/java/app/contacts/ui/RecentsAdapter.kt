/*
 * Shows RecentItem values from an AsyncListDiffer and always adds one state row after them.
 * getItemViewType takes each row's kind from the item's itemType, or TYPE_STATE at the last
 * position. onCreateViewHolder inflates the matching holder and onBindViewHolder fills it from
 * currentList. setLoading and the error fields affect only the state row, which setLoading
 * rebinds.
 */
package app.contacts.ui

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.dialer.contact.ContactManager
import app.dialer.contact.ItemRecentBinding
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil
import layout.SpaceBinding
import java.util.Date

/**
 * List of the call log (call-log tab, call history of the details screen, recents of a contact):
 * date headers (itemType 2), call rows (every other itemType) and one trailing row that shows the
 * loading animation, or, on an empty list, the error texts set by the caller.
 */
class RecentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The differ diffs a submitted list off the main thread and posts the changes here, so
     * currentList, which every position indexes, changes only once a diff has finished.
     */
    @JvmField
    val items: AsyncListDiffer<TrueCallUtil.RecentItem> = AsyncListDiffer(this, ItemDiffCallback<TrueCallUtil.RecentItem>(7))

    /**
     * Read in onCreateViewHolder, so only call rows created after it is set pass their clicks to
     * it.
     */
    @JvmField
    var clickListener: ItemEventDispatcher? = null

    @JvmField
    var errorAction: String? = null

    @JvmField
    var errorTitle: String? = null

    @JvmField
    var errorMessage: String? = null

    /** What the error row's button (errorAction, "Retry") does: the host's load again. */
    @JvmField
    var errorListener: Runnable? = null

    private var loading = true

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        // The state row's index equals the item count, e.g. 5 for five items, so only that row is
        // rebound.
        notifyItemChanged(items.currentList.size)
    }

    /**
     * One more than the items, so an empty list still has the state row, at position 0.
     */
    override fun getItemCount(): Int = items.currentList.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == items.currentList.size) TYPE_STATE else items.currentList[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_STATE -> LoadingStateHolder(ContactManager.inflate(inflater, parent))
            TYPE_HEADER -> SpaceHolder(SpaceBinding.inflate(inflater, parent))
            else -> CallItemHolder(ItemRecentBinding.inflateCallRow(inflater, parent), clickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingStateHolder -> with(holder) {
                if (loading) {
                    itemView.isVisible = true
                    infoLayout.isVisible = false
                    stateLottie.isVisible = true
                    stateLottie.playAnimation()
                } else {
                    stateLottie.isVisible = false
                    stateLottie.cancelAnimation()
                    // Only an empty list shows the info texts (the error of the last load, if any).
                    val empty = position == 0
                    itemView.isVisible = empty
                    infoLayout.isVisible = empty
                    infoText.text = errorTitle
                    infoBodyText.text = errorMessage
                    infoButton.text = errorAction
                    infoButton.isVisible = errorAction != null
                    // The lambda reads errorListener at tap time, so replacing the listener needs
                    // no rebind; a null listener makes the tap do nothing.
                    infoButton.setOnClickListener { errorListener?.run() }
                }
            }
            is SpaceHolder -> with(holder) {
                val item = items.currentList[position]
                val title = item.name ?: ""
                // A header whose location is the string "uppercase" shows its title upper-cased; a
                // null name gives an empty header.
                spaceTitle.text = if (item.location == "uppercase") title.uppercase() else title
            }
            is CallItemHolder -> with(holder) {
                val item = items.currentList[position]
                // Falls back from name to number to an empty string; the avatar's letter and color
                // come from that text and the number.
                val name = item.name ?: item.number ?: ""
                title.text = name
                painter.setLetterAndColor(name, item.number ?: "")
                avatar.setImageDrawable(painter)
                // Date and duration are strings parsed as longs. A non-numeric value leaves the
                // text null, and a missing duration also hides its dot, while a duration of "75"
                // shows as 01:15.
                time.text = item.date?.toLongOrNull()?.let { timeFormat.format(Date(it)) }
                val seconds = item.duration?.toLongOrNull()
                duration.text = seconds?.let { DateUtils.formatElapsedTime(it) }
                duration.isVisible = seconds != null
                splitDot.isVisible = seconds != null
                // Visibility is set apart from the image, so a recycled row that held an icon
                // hides it when the new item has none.
                item.call_type_icon?.let { icon.setImageResource(it) }
                icon.isVisible = item.call_type_icon != null
                item.sim_icon?.let { sim.setImageResource(it) }
                sim.isVisible = item.sim_icon != null
                button.setColorFilter(tintColor)
                itemView.setOnClickListener(CallClickListener(this, item, 0))
                button.setOnClickListener(CallClickListener(this, item, 1))
                itemView.setOnLongClickListener(ItemLongClickListener(this, item, 8))
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 2
        const val TYPE_STATE = 99
    }
}
