/*
 * One RecyclerView adapter serves eight list kinds, chosen once by the constructor index: emails,
 * events, groups, notes, phone numbers, dial keys, call options and SIM accounts. Every kind
 * except 6 keeps its rows in an AsyncListDiffer and reads them from the differ's current list;
 * kind 6 keeps a plain ArrayList that only replaceItems and refreshItem change. onCreateViewHolder
 * picks the holder class by kind and hands it the shared listener, cast to the dispatcher type
 * that holder expects. onBindViewHolder then fills that holder from the row at the position and
 * attaches click and long-click listeners that carry the row and a per-kind integer.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.dialpad.model.DialKeyItem;

import bindings.CallOptionBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.bridge.DelegateHolder;
import app.calls.CallOptionsModel;
import app.dialpad.DialKeyViewHolder;
import app.ui.SimAccount;

import callscreen.CallOptionClickListener;
import callscreen.CallOptionLongClickListener;
import callscreen.CallOptionViewHolder;
import callscreen.SimAccountViewHolder;

import holders.LazyViewModelHolder;

import com.bumptech.glide.request.RequestOptions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import app.dialpad.DialKeyBinding;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import databinding.ActivityMainBinding;

public final class ContactAdapter extends Adapter {

    /**
     * Untyped dispatcher copied into each new holder. onCreateViewHolder casts it to
     * SearchItemEventDispatcher, ItemEventDispatcher or DelegateHolder depending on the kind, so
     * an object of another type throws ClassCastException when a holder is created. Holders built
     * while it is null keep a null dispatcher.
     */
    public Object listener;
    /**
     * Row store: an ArrayList for kind 6 and an AsyncListDiffer for every other kind. Every read
     * casts it according to viewType, so the two must always match.
     */
    public final Object items;
    // Selects which kind of list this adapter shows (emails, events, groups, ...).
    public final int viewType;

    /**
     * Example: new ContactAdapter(4) stores viewType 4 and a differ built with
     * ItemDiffCallback(6). Any index outside 0 to 7 falls into the kind-0 branch and gets the
     * ItemDiffCallback(2) differ.
     */
    public ContactAdapter(int index) {
        super();
        viewType = index;
        switch (index) {
            case 0:
            default:
                items = new AsyncListDiffer(this, new ItemDiffCallback(2));
                break;
            case 1:
                items = new AsyncListDiffer(this, new ItemDiffCallback(3));
                break;
            case 2:
                items = new AsyncListDiffer(this, new ItemDiffCallback(4));
                break;
            case 3:
                items = new AsyncListDiffer(this, new ItemDiffCallback(5));
                break;
            case 4:
                items = new AsyncListDiffer(this, new ItemDiffCallback(6));
                break;
            case 5:
                items = new AsyncListDiffer(this, new ItemDiffCallback(9));
                break;
            case 6:
                // Call options are edited in place rather than diffed, so whatever changes this
                // list must notify the adapter itself.
                items = new ArrayList<Object>();
                break;
            case 7:
                items = new AsyncListDiffer(this, new ItemDiffCallback(10));
                break;
        }
    }

    // Kotlin callers (ContactDetailAdapter) read the rows' differ and set the listener under these
    // names; kind 6 has no differ.
    public AsyncListDiffer getDiffer() {
        // The cast is unchecked, so calling this on a kind-6 adapter throws ClassCastException.
        return (AsyncListDiffer) items;
    }

    public Object getClickListener() {
        return listener;
    }

    /**
     * Only holders created after this call see the new value, because each holder copies the
     * listener when it is built.
     */
    public void setClickListener(Object clickListener) {
        listener = clickListener;
    }

    /**
     * Finds the first call option whose id equals itemId once both are trimmed, so " mute" matches
     * "mute", then asks RecyclerView to rebind that one position. The cast of items runs before
     * the try, so calling this on any kind other than 6 throws ClassCastException.
     */
    public static void refreshItem(ContactAdapter adapter, String itemId) {
        adapter.getClass();
        Intrinsics.checkNotNullParameter(itemId, "id");
        ArrayList list = (ArrayList) adapter.items;
        // Any failure inside, including no matching id, is caught and dropped before the list is
        // touched. A missing id therefore leaves both the rows and the view unchanged.
        try {
            Iterator it = list.iterator();
            CallOptionsModel model;
            // Linear scan where the first match wins; NoSuchElementException is thrown once the
            // iterator is exhausted without a match.
            do {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                model = (CallOptionsModel) it.next();
            } while (!Intrinsics.areEqual(StringsKt.trim(model.id).toString(), StringsKt.trim(itemId).toString()));
            // Removing the model and putting it back at the same index keeps the order.
            // notifyItemChanged(idx) then rebinds only that row from the model's current fields.
            int idx = list.indexOf(model);
            list.remove(idx);
            list.add(idx, model);
            adapter.notifyItemChanged(idx);
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object element : list) {
                ids.add(((CallOptionsModel) element).id);
            }
            ids.toString();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Replaces every call option with the contents of itemList and redraws the whole list; an
     * empty itemList clears all rows. The elements are copied into the adapter's own list, so
     * adding to or removing from itemList later does not reach the adapter. Like refreshItem, it
     * works only for kind 6.
     */
    public static void replaceItems(ContactAdapter adapter, List itemList) {
        adapter.getClass();
        Intrinsics.checkNotNullParameter(itemList, "mlist");
        itemList.size();
        ArrayList items = (ArrayList) adapter.items;
        items.clear();
        items.addAll(itemList);
        // A full refresh is needed here because the plain list has no differ to work out
        // item-level changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return ((AsyncListDiffer) items).getCurrentList().size();
            case 1:
                return ((AsyncListDiffer) items).getCurrentList().size();
            case 2:
                return ((AsyncListDiffer) items).getCurrentList().size();
            case 3:
                return ((AsyncListDiffer) items).getCurrentList().size();
            case 4:
                return ((AsyncListDiffer) items).getCurrentList().size();
            case 5:
                return ((AsyncListDiffer) items).getCurrentList().size();
            case 6:
                return ((ArrayList) items).size();
            case 7:
            default:
                return ((AsyncListDiffer) items).getCurrentList().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (viewType == 5) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                AsyncListDiffer list = (AsyncListDiffer) items;
                list.getCurrentList().size();
                list.getCurrentList().size();
                // A holder of any other class is skipped and keeps whatever it last showed.
                if (holder instanceof CommonItemViewHolder) {
                    CommonItemViewHolder holder1 = (CommonItemViewHolder) holder;
                    Object obj = list.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    TrueCallUtil.Email email = (TrueCallUtil.Email) obj;
                    // A null or empty label hides the first subtitle, so a row holding only an
                    // address shows a single line.
                    holder1.commonTitle.setText(email.getAddress());
                    holder1.commonSubtitle1.setText(email.getLabel());
                    TextView subtitle1 = holder1.commonSubtitle2;
                    subtitle1.setText(email.getDefaults_label());

                    String label = email.getLabel();
                    boolean isBlank = label == null || label.length() == 0;
                    holder1.commonSubtitle1.setVisibility(isBlank ? View.GONE : View.VISIBLE);

                    // The same rule applies to the default label, which goes in the second
                    // subtitle view held in subtitle1.
                    String defaultLabel = email.getDefaults_label();
                    boolean isDefaultBlank = defaultLabel == null || defaultLabel.length() == 0;
                    subtitle1.setVisibility(isDefaultBlank ? View.GONE : View.VISIBLE);

                    // The start icon is a fixed resource id loaded through Glide, and both end
                    // icons are hidden for this kind.
                    Glide
                            .with(holder1.itemView.getContext())
                            .load(2131230924)
                            .into(holder1.commonStartIcon);
                    holder1.commonEndIcon1.setVisibility(View.GONE);
                    holder1.commonEndIcon2.setVisibility(View.GONE);

                    holder1
                            .itemView
                            .setOnClickListener(
                                    new ItemClickListener(holder1, 3, email));
                    holder1
                            .itemView
                            .setOnLongClickListener(
                                    new ItemLongClickListener(holder1, email, 2));
                }
                break;
            case 1:
                AsyncListDiffer events = (AsyncListDiffer) items;
                events.getCurrentList().size();
                events.getCurrentList().size();
                if (holder instanceof EventViewHolder) {
                    EventViewHolder holder2 = (EventViewHolder) holder;
                    Object obj = events.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    TrueCallUtil.ContactEvent event = (TrueCallUtil.ContactEvent) obj;
                    holder2.titleView.setText(event.getLabel());

                    // Events always show the start date in the first subtitle, even when it is
                    // empty, and always hide the second.
                    TextView subtitle = holder2.subtitleView1;
                    subtitle.setVisibility(View.VISIBLE);
                    holder2.subtitleView2.setVisibility(View.GONE);
                    subtitle.setText(event.getStart_date());

                    Glide
                            .with(holder2.itemView.getContext())
                            .load(2131230915)
                            .into(holder2.startIconView);
                    holder2.endIcon1View.setVisibility(View.GONE);
                    holder2.endIcon2View.setVisibility(View.GONE);

                    holder2
                            .itemView
                            .setOnClickListener(
                                    new ItemClickListener(holder2, 4, event));
                    holder2
                            .itemView
                            .setOnLongClickListener(
                                    new ItemLongClickListener(holder2, event, 3));
                }
                break;
            case 2:
                AsyncListDiffer groups = (AsyncListDiffer) items;
                groups.getCurrentList().size();
                groups.getCurrentList().size();
                if (holder instanceof GroupViewHolder) {
                    GroupViewHolder holder3 = (GroupViewHolder) holder;
                    Object obj = groups.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    TrueCallUtil.ContactGroup group = (TrueCallUtil.ContactGroup) obj;
                    holder3.titleView.setText(group.getGroup_name());

                    // Group notes fill the first subtitle only when they are non-null and
                    // non-empty; the second subtitle is always hidden.
                    String notes = group.getGroup_notes();
                    boolean isBlank = notes == null || notes.length() == 0;
                    TextView subtitle1 = holder3.subtitleView1;
                    subtitle1.setVisibility(isBlank ? View.GONE : View.VISIBLE);
                    holder3.subtitleView2.setVisibility(View.GONE);
                    subtitle1.setText(group.getGroup_notes());

                    Glide
                            .with(holder3.itemView.getContext())
                            .load(2131230914)
                            .into(holder3.startIconView);
                    holder3.endIcon1View.setVisibility(View.GONE);
                    holder3.endIcon2View.setVisibility(View.GONE);

                    // Selection shows through the view's hovered state. Groups get a click
                    // listener but no long-click listener.
                    holder3.itemView.setHovered(group.is_selected());
                    holder3
                            .itemView
                            .setOnClickListener(
                                    new ItemClickListener(holder3, 5, group));
                }
                break;
            case 3:
                AsyncListDiffer list4 = (AsyncListDiffer) items;
                list4.getCurrentList().size();
                list4.getCurrentList().size();
                if (holder instanceof CommonItemHolder) {
                    CommonItemHolder holder5 = (CommonItemHolder) holder;
                    Object obj = list4.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    TrueCallUtil.ContactNote contactNote = (TrueCallUtil.ContactNote) obj;
                    holder5.title.setText(contactNote.getNote());

                    // Notes show only the note text; both subtitles and both end icons are hidden.
                    holder5.subtitle1.setVisibility(View.GONE);
                    holder5.subtitle2.setVisibility(View.GONE);

                    Glide
                            .with(holder5.itemView.getContext())
                            .load(2131230933)
                            .into(holder5.startIcon);
                    holder5.endIcon1.setVisibility(View.GONE);
                    holder5.endIcon2.setVisibility(View.GONE);

                    holder5
                            .itemView
                            .setOnClickListener(
                                    new ItemClickListener(holder5, 6, contactNote));
                    holder5
                            .itemView
                            .setOnLongClickListener(
                                    new ItemLongClickListener(holder5, contactNote, 4));
                }
                break;
            case 4:
                AsyncListDiffer phones = (AsyncListDiffer) items;
                phones.getCurrentList().size();
                phones.getCurrentList().size();
                if (holder instanceof PhoneItemHolder) {
                    PhoneItemHolder holder4 = (PhoneItemHolder) holder;
                    Object obj = phones.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    TrueCallUtil.PhoneNumber phoneNumber = (TrueCallUtil.PhoneNumber) obj;
                    holder4.title.setText(phoneNumber.getNumber());
                    holder4.subtitle1.setText(phoneNumber.getLabel());
                    TextView subtitle2 = holder4.subtitle2;
                    subtitle2.setText(phoneNumber.getDefaults_label());

                    String label = phoneNumber.getLabel();
                    boolean isBlank = label == null || label.length() == 0;
                    holder4.subtitle1.setVisibility(isBlank ? View.GONE : View.VISIBLE);

                    String defaultLabel = phoneNumber.getDefaults_label();
                    boolean isDefaultBlank = defaultLabel == null || defaultLabel.length() == 0;
                    subtitle2.setVisibility(isDefaultBlank ? View.GONE : View.VISIBLE);

                    Glide
                            .with(holder4.itemView.getContext())
                            .load(2131230895)
                            .into(holder4.startIcon);
                    holder4.endIcon1.setVisibility(View.GONE);
                    holder4.endIcon2.setVisibility(View.GONE);

                    // Phone rows wire four tap targets, and the last argument tells them apart: 0
                    // is the start icon, 1 and 2 the end icons, and 3 the whole row. Long press on
                    // the row goes through ItemLongClickListener with 5.
                    holder4
                            .startIcon
                            .setOnClickListener(
                                    new PhoneItemClickListener(holder4, phoneNumber, 0));
                    holder4
                            .endIcon1
                            .setOnClickListener(
                                    new PhoneItemClickListener(holder4, phoneNumber, 1));
                    holder4
                            .endIcon2
                            .setOnClickListener(
                                    new PhoneItemClickListener(holder4, phoneNumber, 2));
                    holder4
                            .itemView
                            .setOnClickListener(
                                    new PhoneItemClickListener(holder4, phoneNumber, 3));
                    holder4
                            .itemView
                            .setOnLongClickListener(
                                    new ItemLongClickListener(holder4, phoneNumber, 5));
                }
                break;
            case 5:
                AsyncListDiffer dialKeys = (AsyncListDiffer) items;
                dialKeys.getCurrentList().size();
                dialKeys.getCurrentList().size();
                if (holder instanceof DialKeyViewHolder) {
                    DialKeyViewHolder holder6 = (DialKeyViewHolder) holder;
                    Object dialKeyObj = dialKeys.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(dialKeyObj, "get(...)");
                    DialKeyItem dialKey = (DialKeyItem) dialKeyObj;
                    // A null name or value is shown as empty text, and a null or empty name also
                    // hides the name view.
                    String keyName = dialKey.keyName;
                    holder6.dialKeyName.setText(keyName == null ? "" : keyName);

                    String keyValue = dialKey.value;
                    holder6.dialKeyValue.setText(keyValue != null ? keyValue : "");

                    holder6.dialKeyName.setVisibility(
                            (keyName == null || keyName.length() == 0)
                                    ? View.GONE
                                    : View.VISIBLE);

                    // An icon takes the place of the name. A key named "ABC" with an icon shows
                    // only the icon, while the same key without an icon shows the name and hides
                    // the icon view.
                    Number icon = dialKey.icon;
                    holder6.dialIcon.setVisibility(icon != null ? View.VISIBLE : View.GONE);

                    if (icon != null) {
                        holder6.dialKeyName.setVisibility(View.GONE);
                        holder6.dialIcon.setImageResource(icon.intValue());
                    }

                    holder6
                            .itemView
                            .setOnClickListener(
                                    new ItemClickListener(holder6, 9, dialKey));
                    holder6
                            .itemView
                            .setOnLongClickListener(
                                    new ItemLongClickListener(holder6, dialKey, 11));
                }
                break;
            case 6:
                ArrayList callIntent = (ArrayList) items;
                callIntent.size();
                callIntent.size();
                if (holder instanceof CallOptionViewHolder) {
                    CallOptionViewHolder holder7 = (CallOptionViewHolder) holder;
                    // Call options are read straight from the plain list rather than a differ.
                    CallOptionsModel option = (CallOptionsModel) callIntent.get(position);
                    Intrinsics.checkNotNullParameter(option, "item");
                    // The title shows selectedName only while toggle is on and selectedName is
                    // non-null; otherwise it shows name. For example, toggle off with selectedName
                    // set still shows name.
                    String selectedName = option.toggle ? option.selectedName : null;
                    holder7.title.setText(selectedName != null ? selectedName : option.name);

                    // The icon resource and its tint both follow toggle, and the icon is loaded
                    // with a circular crop. The enabled flag sets only the icon view's enabled
                    // state; the listeners below are attached either way.
                    RequestBuilder request = Glide
                            .with(holder7.itemView.getContext())
                            .load(option.toggle ? option.iconEnabled : option.iconDisabled);
                    RequestOptions options = new RequestOptions();
                    options.circleCrop();
                    ImageView iconView = holder7.icon;
                    request.apply(options).into(iconView);

                    int tintColor = option.toggle ? holder7.enabledColor : holder7.disabledColor;
                    iconView.setColorFilter(tintColor);
                    iconView.setEnabled(option.enabled);

                    // The row and the icon each get a click and a long-click listener, told apart
                    // by 0 for the row and 1 for the icon.
                    holder7
                            .itemView
                            .setOnClickListener(
                                    new CallOptionClickListener(holder7, option, 0));
                    holder7
                            .icon
                            .setOnClickListener(
                                    new CallOptionClickListener(holder7, option, 1));
                    holder7
                            .itemView
                            .setOnLongClickListener(
                                    new CallOptionLongClickListener(holder7, option, 0));
                    holder7
                            .icon
                            .setOnLongClickListener(
                                    new CallOptionLongClickListener(holder7, option, 1));
                }
                break;
            default:
                // SIM account rows: the numeric simId is turned into text with String.valueOf
                // before being shown next to the label.
                AsyncListDiffer simAccounts = (AsyncListDiffer) items;
                simAccounts.getCurrentList().size();
                simAccounts.getCurrentList().size();
                if (holder instanceof SimAccountViewHolder) {
                    SimAccountViewHolder holder8 = (SimAccountViewHolder) holder;
                    Object obj = simAccounts.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    SimAccount simAccount = (SimAccount) obj;
                    TextView idView = holder8.simIdView;
                    String idStr = String.valueOf(simAccount.simId);
                    idView.setText(idStr);

                    holder8.label.setText(simAccount.label);
                    holder8
                            .itemView
                            .setOnClickListener(
                                    new ItemClickListener(holder8, 11, simAccount));
                    holder8
                            .itemView
                            .setOnLongClickListener(
                                    new ItemLongClickListener(holder8, simAccount, 12));
                }
                break;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int view) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new CommonItemViewHolder(
                        ActivityMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                        (SearchItemEventDispatcher) listener);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new EventViewHolder(
                        ActivityMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                        (ItemEventDispatcher) listener);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new GroupViewHolder(
                        ActivityMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                        (SearchItemEventDispatcher) listener);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new CommonItemHolder(
                        ActivityMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                        (ItemEventDispatcher) listener);
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new PhoneItemHolder(
                        ActivityMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                        (DelegateHolder) listener);
            case 5:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Both branches build the same dial-key holder, so the type from getItemViewType
                // does not change the result.
                if (view == 1) {
                    return new DialKeyViewHolder(
                            DialKeyBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                            (ItemEventDispatcher) listener);
                } else {
                    return new DialKeyViewHolder(
                            DialKeyBinding.inflate(LayoutInflater.from(parent.getContext()), parent),
                            (ItemEventDispatcher) listener);
                }
            case 6:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                View root7 = LayoutInflater.from(parent.getContext())
                        .inflate(2131492905, parent, false);

                // Required children are looked up in order, icon then title. The id of the first
                // missing one is recorded, and the method throws NullPointerException naming that
                // resource, so a faulty layout fails when the holder is created rather than when
                // it is bound.
                int idx = 0;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(root7, 2131296758);
                if (iconView != null) {
                    TextView titleView = (TextView) ViewBindings.findChildViewById(root7, 2131296759);
                    if (titleView != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one.
                        ConstraintLayout inner = (ConstraintLayout) root7;
                        ViewHolder viewHolder = new CallOptionViewHolder(
                                new CallOptionBinding(inner, iconView, titleView, 12),
                                (ItemEventDispatcher) listener);
                        return viewHolder;
                    }
                    idx = 2131296759;
                } else {
                    idx = 2131296758;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root7.getResources().getResourceName(idx)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // SIM rows need four children in order (container, superscript image, label and
                // sim id), and the root must be a MaterialCardView. The first missing child is
                // reported the same way as for kind 6.
                View root8 = LayoutInflater.from(parent.getContext())
                        .inflate(2131493011, parent, false);
                int idx2 = 0;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root8, 2131296856);
                if (container != null) {
                    ImageView superscriptView = (ImageView) ViewBindings.findChildViewById(root8, 2131296857);
                    if (superscriptView != null) {
                        TextView labelView = (TextView) ViewBindings.findChildViewById(root8, 2131296858);
                        if (labelView != null) {
                            TextView simIdView = (TextView) ViewBindings.findChildViewById(root8, 2131296859);
                            if (simIdView != null) {
                                MaterialCardView card = (MaterialCardView) root8;
                                ViewHolder viewHolder2 = new SimAccountViewHolder(
                                        new LazyViewModelHolder(card, container, superscriptView, labelView, simIdView, 4),
                                        (SearchItemEventDispatcher) listener);
                                return viewHolder2;
                            }
                            idx2 = 2131296859;
                        } else {
                            idx2 = 2131296858;
                        }
                    } else {
                        idx2 = 2131296857;
                    }
                } else {
                    idx2 = 2131296856;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root8.getResources().getResourceName(idx2)));
        }
    }
}
