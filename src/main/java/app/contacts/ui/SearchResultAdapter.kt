/*
 * Shows search results in a RecyclerView, with one extra row at the end that acts as a footer.
 * Callers pass in a new list and query through updateResults, and AsyncListDiffer diffs the list
 * in the background. getItemCount, getItemViewType and onBindViewHolder all read
 * differ.currentList, so the footer position and every bound row follow the last committed list.
 * Each item's itemType picks a holder kind: badged row, spacer or search row, with type 0 kept for
 * the footer. The mutable loading flag decides whether the footer shows an animation or, for an
 * empty list, a no-result panel.
 */
package app.contacts.ui

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.dialer.contact.ContactManager
import app.profile.query.ProfileDao
import app.ui.applyColorTheme
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.PhoneSearchBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.prisazo.pynpop.truecaller.R
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem
import layout.SpaceBinding
import util.dpToPx

class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Holds the committed list. submitList diffs off the main thread and replaces currentList only
   * when it finishes, which is why every position lookup here goes through currentList.
   */
  @JvmField
  val differ = AsyncListDiffer<SearchItem>(this, ItemDiffCallback(8))

  /**
   * Starts true, so the footer plays its loading animation until a caller sets this false. It is
   * read only at bind time, so a change shows only when the footer row is bound again.
   */
  @JvmField
  var loading: Boolean = true
  /**
   * Badged and search holders receive the value this has when they are created, so holders made
   * before it is set get null. The footer's new-contact button reads it when clicked instead.
   */
  @JvmField
  var listener: SearchItemEventDispatcher? = null
  var query: String = ""

  /**
   * A null search text is stored as the empty string. A null list clears currentList, leaving only
   * the footer, so getItemCount returns 1.
   */
  fun updateResults(list: ArrayList<SearchItem>?, searchTxt : String?){
    query = searchTxt ?: ""
    differ.submitList(list, CallbackRunnable(null, 8))
  }

  companion object {
    /** The static form DialPadSearchCallback calls. */
    @JvmStatic
    fun updateResults(adapter: SearchResultAdapter, list: ArrayList<SearchItem>?, searchTxt: String?) =
      adapter.updateResults(list, searchTxt)
  }

  // One row more than the list: the trailing footer (loading, or the no-result state of an empty
  // list), the position that MainActivity and DialPadFragment notify.
  override fun getItemCount(): Int  = differ.currentList.size + 1

  /**
   * The row right after the last item is the footer, which is position 0 for an empty list. For
   * example, with 3 items, positions 0 to 2 return each item's itemType and position 3 returns 0.
   */
  override fun getItemViewType(position: Int): Int {

    val listAll = differ.currentList

    return if (position == listAll.size) 0 else listAll[position].itemType

  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // View types map to holders as 0 footer, 1 badged row, 2 spacer and 3 search row. Any other
    // value falls back to the badged row, so an unknown itemType is still bound by the
    // BadgedItemHolder branch.
    return when (viewType) {
      0 -> {
        val binding = ContactManager.inflate(
          LayoutInflater.from(parent.context),
          parent
        )
        LoadingStateFooterHolder(binding)
      }
      2 -> {
        val binding = SpaceBinding.inflate(
          LayoutInflater.from(parent.context),
          parent
        )
        SpaceViewHolder(binding)
      }
      1 -> {
        val binding = ProfileDao.inflate(
          LayoutInflater.from(parent.context),
          parent
        )
        BadgedItemHolder(binding,listener)
      }
      3 -> { // search item
        // Inflates the search-row layout by hand and looks up its four required children in order.
        // missingId is moved forward before each lookup, so if one lookup returns null, the
        // exception names exactly that child.
        val view = LayoutInflater.from(parent.context).inflate(2131493007, parent, false)
        // id of the first child view that could not be found
        var missingId = 2131296821
        val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131296821)
        if (firstImage != null) {
          missingId = 2131296825
          val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131296825)
          if (secondImage != null) {
            missingId = 2131296832
            val firstText = ViewBindings.findChildViewById<TextView>(view, 2131296832)
            if (firstText != null) {
              missingId = 2131296833
              val secondText = ViewBindings.findChildViewById<TextView>(view, 2131296833)
              if (secondText != null) {
                val binding = PhoneSearchBinding(
                  view as ConstraintLayout,
                  firstImage,
                  secondImage,
                  firstText,
                  secondText,
                  3
                )
                return SearchItemHolder(binding, listener)
              }
            }
          }
        }
        // Reached only when a required child is absent, so a layout mismatch fails when the holder
        // is created rather than later during binding.
        throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
      }
      else -> {
        val binding = ProfileDao.inflate(
          LayoutInflater.from(parent.context),
          parent
        )
        BadgedItemHolder(binding,listener)
      }
    }

  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {

    if (holder is BadgedItemHolder) {
      holder.run {

        val item = differ.currentList[position]

        title.text = item.name
        // Recycled holders may still show views from an earlier item, so the type icon and both
        // badge views are hidden first. The branches below turn on only the one they need.
        typeIcon.visibility = View.GONE
        badgeIcon.visibility = View.GONE
        badgeText.visibility = View.GONE

        subtitleTwo.apply {
          // The keyword subtitle is shown only for a non-empty search_keyword. When it is empty,
          // the old text stays but is hidden.
          visibility = if (item.search_keyword.isNullOrEmpty()){
            View.GONE
          }else View.VISIBLE
          if (!item.search_keyword.isNullOrEmpty()){
            text = item.search_keyword
          }
        }

        // A photo URL wins. Otherwise a null name, a blank name or a name not starting with a
        // letter gets the default icon, and any other name gets its uppercased first letter:
        // "anna" shows "A", while "9 Lives" shows the icon.
        if (!item.photo.isNullOrEmpty()){
          Glide.with(itemView.context)
            .load(item.photo)
            .circleCrop()
            .into(badgeBg)
        }else {

          if (item.name.isNullOrEmpty()){
            badgeIcon.visibility = View.VISIBLE
            Glide.with(itemView.context)
              .load(R.drawable.ico_profile_default)
              .into(badgeIcon)
          }else {

            if (item.name?.trim()?.isEmpty() == true){
              badgeIcon.visibility = View.VISIBLE
              Glide.with(itemView.context)
                .load(R.drawable.ico_profile_default)
                .into(badgeIcon)
            }else if (!item.name?.trim()?.get(0)!!.isLetter()){
              badgeIcon.visibility = View.VISIBLE
              Glide.with(itemView.context)
                .load(R.drawable.ico_profile_default)
                .into(badgeIcon)
            }else {
              badgeText.visibility = View.VISIBLE
              val nameLetter = item.name.toString().trim().toCharArray()
              // Tests the trimmed first character, so " Ann" shows "A".
              badgeText.text = if (nameLetter[0].isLetter()) {
                nameLetter[0].toString().uppercase()
              } else "#"
            }

          }

          // Runs for every row without a photo, including rows that show the default icon, and
          // colours the badge from the name. A null name is passed as the string "null".
          badgeBg.applyColorTheme(badgeText, item.name.toString())

        }

        // Takes the item's own number, then the number of the first entry in numbers, then the
        // first email address, or else the empty string.
        subtitleOne.text = item.number ?: (item.numbers?.
        firstOrNull()?.
        number ?: (item.emails?.
          firstOrNull()?.address ?: "").toString())

        // Single tap
        holder.itemView.setOnClickListener(ItemClickListener(holder, 8, item))

        // Long tap
        holder.itemView.setOnLongClickListener {
          // Listeners are built on each bind so they carry the item bound now and not a recycled
          // holder's earlier item.
          ItemLongClickListener(holder, item, 10).onLongClick(it)
          true // consume event
        }

      }
    }

    else if (holder is SearchItemHolder) {

      holder.run {

        val item = differ.currentList[position]

        // Load phone icon
        Glide.with(itemView.context)
          .load(R.drawable.ico_phone_black)
          .circleCrop()
          .apply(RequestOptions().circleCrop())
          .into(callButton)

        // show phone icon
        callButton.visibility = if (item.number.isNullOrEmpty()) View.GONE else View.VISIBLE

        // show name or number
        title.text = item.name ?: item.number
        // The label is the item's own label. For a recents entry whose name equals its number, it
        // is the location. Otherwise it is the first email's label, or empty.
        val label = if (!item.label.isNullOrEmpty()) {
          "${item.label}"
        }else if (item.search_type == "recents" && item.number == item.name){
          item.location
        }else "${item.emails?.firstOrNull()?.label ?: ""}"

        // More than one number is checked before more than one email; for example, 3 numbers give
        // "+ (3) more". Other recents rows show the call date relative to now, by day and
        // abbreviated, and a null date is read as 0.
        val amount =
          if((item.numbers?.size ?: 0) > 1) {
            "+ (${item.numbers?.size ?: 0}) more"
          } else if ((item.emails?.size ?: 0) > 1) {
            "+ (${item.emails?.size ?: 0}) more"
          }else  if (item.search_type == "recents"){
            DateUtils.getRelativeTimeSpanString(
              item.date?.toLong() ?: 0L,
              System.currentTimeMillis(),
              DateUtils.DAY_IN_MILLIS,
              DateUtils.FORMAT_ABBREV_ALL
            )
          }else {
            "${item.emails?.firstOrNull()?.label ?: ""}"
          }

        // Uses the number when present. Otherwise it uses the first email address, but blanks it
        // when it equals the name, so the name is not shown twice.
        val phoneOrEmail = if (!item.number.isNullOrEmpty()) {
          item.number
        } else if (!item.emails.isNullOrEmpty()) {
          (item.emails?.firstOrNull()?.address ?: "").takeIf { it != item.name } ?: ""
        } else if (item.search_type == "recents" && item.name != item.number) {
          item.number.orEmpty()
        } else ""

        // Parts are joined by two spaces, then trimmed and uppercased: label "mobile", number
        // "555" and no amount give "MOBILE  555". The subtitle is hidden when all three parts are
        // empty.
        val formatted  = "${label}  $phoneOrEmail  $amount".trim().uppercase()
        subtitle.apply {
          text = formatted
          isVisible = formatted.trim() != ""
        }

        // load avatar
        val request = if (!item.photo.isNullOrEmpty()) {
          Glide.with(itemView.context)
            .load(item.photo)
            .circleCrop()
        } else {
          painter.setLetterAndColor(
            (item.name ?: item.number).toString(), (item.name ?: item.number).toString()
          )
          painter.circleShape = true
          Glide.with(itemView.context)
            .load(painter)
        }
        request
          .apply(RequestOptions().circleCrop())
          .into(holder.avatar)

        // The call button and a row tap both use SearchItemClickListener and differ only by the
        // last argument: 0 for the button, 1 for the row.
        callButton.setOnClickListener{
          SearchItemClickListener(this, item, 0).onClick(it)
        }

        // Single tap
        itemView.setOnClickListener{
          SearchItemClickListener(this, item, 1).onClick(it)
        }

        // Long tap
        itemView.setOnLongClickListener {
          ItemLongClickListener(this, item, 9).onLongClick(it)
          true // consume event
        }
      }
    }

    else if (holder is LoadingStateFooterHolder){

      holder.run {

        // When not loading, the footer hides itself unless it sits at position 0. Because the
        // footer always follows the last item, position 0 means the list is empty, and then the
        // no-result panel is shown.
        val isLoading = loading
        val phoneNoResultFound = infoLayout
        val lottie = stateLottie

        if (isLoading) {
          itemView.visibility = View.VISIBLE
          phoneNoResultFound.visibility = View.GONE
          lottie.visibility = View.VISIBLE
          lottie.playAnimation()
        } else {
          //hide progress
          lottie.visibility = View.GONE
          // Stopping as well as hiding the animation, then hiding the panel and the row, resets a
          // recycled footer before the position check.
          lottie.cancelAnimation()
          phoneNoResultFound.visibility = View.GONE
          itemView.visibility = View.GONE

          // show no-data-found state
          if (absoluteAdapterPosition == 0) {
            itemView.visibility = View.VISIBLE
            phoneNoResultFound.visibility = View.VISIBLE
            phoneNoResultFound.apply {
              infoButton.text = null
              infoText.text = null
              infoBodyText.text = null
              infoButton.setOnClickListener {
                listener?.onNewContact()
              }
            }
          }
        }

      }
    }

    else if (holder is SpaceViewHolder){

      holder.run {

        // Spacer height comes from the item id: "large_space" gives 80dp, "medium_space" gives
        // 56dp, and any other id wraps its content. Assigning layoutParams back makes the view
        // request a new layout with that height.
        val isMediumSpace = (differ.currentList[position].id == "large_space")
        spaceLayout.layoutParams = spaceLayout.layoutParams.apply {
          height = if (isMediumSpace) {
            80.dpToPx()

          } else if (differ.currentList[position].id == "medium_space") {
            56.dpToPx()
          }else {
            ViewGroup.LayoutParams.WRAP_CONTENT
          }
        }
        spaceTitle.text = differ.currentList[position].name

      }

    }

  }

}
