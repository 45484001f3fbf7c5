/*
 * Lists contacts from an AsyncListDiffer of ContactItem entries, adds one trailing loading/empty
 * row after the last entry, and supplies section letters to the fast scroller. Each entry's
 * itemType picks one of two contact row layouts or a spacer, and the trailing position always uses
 * type 0. Contact rows load either the photo or a generated letter avatar through Glide, then
 * attach click and long-click listeners carrying the bound item. setLoading is the only way to
 * change the private loading flag, and it re-binds the trailing row.
 */
package app.contacts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.clicks.FabClickListener
import app.contacts.CallUiUtils
import app.dialer.contact.ContactManager
import app.items.LazyViewModelHolder
import app.binding.ContactBinding
import layout.SpaceBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.l4digital.fastscroll.FastScroller
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem
import com.prisazo.pynpop.truecaller.R
import com.google.android.material.card.MaterialCardView

class ContactListAdapter internal constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FastScroller.SectionIndexer {
    /**
     * Positions below currentList.size are entries; the position equal to size is the extra row
     * counted by getItemCount.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback<ContactItem>(1))
    /**
     * Passed into contact holders when they are created, so it must be set before rows are created
     * for it to reach them.
     */
    @JvmField var clickListener: ItemEventDispatcher? = null
    /**
     * Starts true, so the trailing row shows the loading animation until setLoading(false) is
     * called.
     */
    private var loading: Boolean = true

    /**
     * For an empty list the only position, 0, is the trailing row and returns 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (differ.currentList.size == position) 0
        else differ.currentList[position].itemType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val h =
                ContactManager.inflate(LayoutInflater.from(parent.context), parent)
            ContactListLoadingHolder(h)
        }
        // Type 1 and any unknown type both use the same contact item holder.
        1 -> {
            val b =
                LazyViewModelHolder.inflate(LayoutInflater.from(parent.context), parent)
            ContactItemViewHolder(b, clickListener)
        }
        2 -> {
            val binding = SpaceBinding.inflate(LayoutInflater.from(parent.context), parent)
            ContactListSpaceHolder(binding)
        }
        // Type 3 binds its row by hand: both child views are required, and the root of
        // row_recents_contact_list must be a MaterialCardView or the cast fails.
        3 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_recents_contact_list, parent, false)
            // id of the first required child that could not be found
            var missingId = R.id.iv_avatar
            val avatar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_avatar)
            // The title lookup runs only if the avatar was found, and missingId moves to the title
            // id just before that lookup. The error therefore names the first missing view: a
            // missing avatar reports iv_avatar, and a found avatar with no title reports
            // tv_call_detail.
            val title = avatar?.let {
                missingId = R.id.tv_call_detail
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_call_detail)
            }
            if (avatar == null || title == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            val binding = ContactBinding(view as MaterialCardView, avatar, title)
            ContactViewHolder(binding, clickListener)
        }
        else -> {
            val h =
                LazyViewModelHolder.inflate(LayoutInflater.from(parent.context), parent)
            ContactItemViewHolder(h, clickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemCount: Int = differ.currentList.size
        val lastPosition: Int = differ.currentList.size
        if (holder is ContactItemViewHolder) with(holder) {
            val item = differ.currentList[position]
            itemTitle.setText(item.name)
            // 8 is View.GONE, so the type icon is always hidden in this row.
            itemTypeIcon.setVisibility(8)
            // A non-empty photo path is loaded circle-cropped into itemBadgeBg; a null or empty
            // path falls back to a letter avatar.
            if (item.photo.isNullOrEmpty().not()) {
                val imageContext = itemView.context
                val rm = Glide.with(imageContext) // request manager
                val image = rm.load(item.photo)
                val imageRequestBuilder = image.circleCrop()
                imageRequestBuilder.into(this@with.itemBadgeBg)
            } else {
                // If avatarLoader is null, Glide is given null as the model. Otherwise the loader
                // is set to shape type 1, with letter and colour both taken from the name, or "#"
                // when the name is null.
                var letterAvatar = this@with.avatarLoader
                letterAvatar?.let {
                    it.shapeType = 1
                    val initial = item.name ?: "#"
                    it.setLetterAndColor(initial, item.name ?: "#")
                    it.circleShape = true
                    letterAvatar = it
                }
                Glide.with(itemView.context).load(letterAvatar).into(itemBadgeBg)
            }
            // The subtitle falls back step by step: the first number's value, else the first
            // email's address, else empty. An empty numbers list and a null first number both move
            // on to emails, so a contact with no numbers shows its first email.
            val subtitle =
                item.numbers
                    ?.firstOrNull()
                    ?.number
                    ?: item.emails
                        ?.firstOrNull()
                        ?.address
                        ?: ""
            // The subtitle view is hidden when the result is empty, so a row without any number or
            // email shows the title alone.
            val subtitleVisibility = subtitle.isNullOrEmpty().let {
                if (it) View.GONE else View.VISIBLE
            }
            itemSubtitleOne.setVisibility(subtitleVisibility)
            itemSubtitleOne.setText(subtitle)
            // Listeners are set on every bind with the current item, replacing those from an
            // earlier binding of this recycled holder; this row type passes 2 to the click
            // listener and 1 to the long-click listener.
            itemView.setOnClickListener(
                ItemClickListener(this, 2, item)
            )
            itemView.setOnLongClickListener(
                ItemLongClickListener(this, item, 1)
            )
        }
        else if (holder is ContactViewHolder) with(holder) {
            val item = differ.currentList[position]
            contactTitle.setText(item.name)
            val avatarPath = item.photo
            // Both branches produce a request plus fresh transition options, so the cross-fade
            // below applies to photo and letter avatars alike.
            val params =
                if (avatarPath.isNullOrEmpty().not()) {
                    val request = Glide.with(itemView.context).load(item.photo)
                    request.circleCrop() to DrawableTransitionOptions()
                } else {
                    // Uses the same letter-avatar settings as the item row; a null avatarLoader
                    // leaves a null model.
                    val letterAvatar = this@with.avatarLoader?.apply {
                        shapeType = 1
                        val initial = item.name ?: "#"
                        setLetterAndColor(initial, item.name ?: "#")
                        circleShape = true
                    }
                    Glide.with(itemView.context).load(letterAvatar) to DrawableTransitionOptions()
                }
            val (imageRequestBuilder, options) = params
            options.crossFade()
            imageRequestBuilder.transition(options).into(contactAvatar)
            // This holder passes 1 and 0 to its listeners, where the item row passes 2 and 1.
            itemView.setOnClickListener(
                ItemClickListener(this, 1, item)
            )
            itemView.setOnLongClickListener(
                ItemLongClickListener(this, item, 0)
            )
        }
        else if (holder is ContactListLoadingHolder) with(holder) {
            val loadingState = loading
            val loadingText = loadingInfo
            val loadingIndicator = loadingStateLottie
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
                // Unlike the detail adapter, this empty state also shows loadingInfo, and its
                // button uses FabClickListener with 5.
                if (absoluteAdapterPosition == 0) {
                    itemView.isVisible = true
                    loadingText.isVisible = true
                    val tv = loadingInfoButton
                    tv.text = null
                    loadingInfoTv.text = null
                    loadingInfoBodyTv.text = null

                    tv.setOnClickListener(FabClickListener(this, 5))
                }
            }
        }
        else if (holder is ContactListSpaceHolder) with(holder) {
            val item = differ.currentList[position]
            val isLargeSpace = item.id == "large_space"
            val params = spaceLayout.layoutParams
            // Uses the same height rule as the detail spacer: 80 dp for "large_space", 56 dp for
            // "medium_space", and wrap content otherwise.
            params.height = when {
                isLargeSpace -> CallUiUtils.dpToPx(80)
                item.id == "medium_space" -> CallUiUtils.dpToPx(56)
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            spaceLayout.layoutParams = params
            // The number field acts as a case switch for the title: "uppercase" turns a name Ab
            // into AB, and "lowercase" turns it into ab. These two cases require a non-null name;
            // any other value shows the name unchanged.
            spaceTitle.text =
                when (item.number) {
                    "uppercase" -> item.name!!.uppercase()
                    "lowercase" -> item.name!!.lowercase()
                    else -> item.name
                }
        }
    }

    override fun getItemCount(): Int {
        // one extra row for “loading/empty”
        return differ.currentList.size + 1
    }

    /**
     * Called by the fast scroller for a position. The trailing row and any position past the list
     * get "#", a real row gets the first character of its name or "#" if the name is empty, and a
     * null name fails the !! assertion.
     */
    override fun getSectionText(itemPosition: Int): String {
        return if (differ.currentList.size > itemPosition) {
            val item = differ.currentList[itemPosition]
            val title = item.name!!
            val firstLetter: String =
                if (title.isNotEmpty()) {
                    title.substring(0, 1)
                } else {
                    "#"
                }
            firstLetter
        }
        else {
            "#"
        }
    }

    /**
     * The only writer of loading. It then refreshes the trailing row at index size; an exception
     * from that notification is ignored, and the new flag is kept.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        // notify the synthetic last position
        try {
            notifyItemChanged(differ.currentList.size)
        } catch (_: Exception) { }
    }
}
