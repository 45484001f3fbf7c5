/*
 * Handles several events of the contact details fragment, chosen by kind. Kind 2 receives the
 * contact-permission result and copies the source and lookup keys from the activity intent into
 * the view model. It then launches a contact lookup on the IO dispatcher and observes its Resource
 * through a kind 4 instance. That handler sets the adapter's loading flag and, for status ordinal
 * 0, launches ContactSelectCoroutine and BuildDetailsCoroutine with the loaded contact. Kind 1
 * fills the header from a contact (name, source, label chip, avatar and colour) and wires the
 * buttons; kind 0 submits rows to the adapter, and kind 3 shows a list as a toast.
 */
package app.callerid.lookup;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import state.PaletteListener;
import app.contacts.Resource;
import app.contacts.ResourceStatus;
import app.contacts.ui.CallbackRunnable;
import app.contacts.ui.ContactDetailAdapter;
import app.contactsearch.CallbackBridge;
import app.contactsearch.ClickActionListener;
import app.ui.ThemeUtilsKt;
import app.ui.avatar.LetterAvatarDrawable;
import binding.DetailBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prisazo.pynpop.truecaller.ui.details.FirstFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FirstFragmentCallbacks implements Function1 {
    /**
     * The argument type follows the kind: 0 a List of rows, 1 a ContactItem, 2 a Boolean, 3 a
     * List, and any other kind a Resource.
     */
    public final int kind;

    public final FirstFragment fragment;

    public FirstFragmentCallbacks(FirstFragment firstFragment, int kind) {
        this.kind = kind;
        this.fragment = firstFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.kind;
        FirstFragment firstFragment = this.fragment;
        switch (i3) {
            case 0:
                List items = (List) obj;
                ContactDetailAdapter contactDetailAdapter = firstFragment.contactDetailAdapter;
                if (contactDetailAdapter != null) {
                    Intrinsics.checkNotNull(items);
                    // Hands the rows to the adapter's differ, which works out the changes against
                    // the current list.
                    contactDetailAdapter.differ.submitList(items, new CallbackRunnable(null, 0));
                    return Unit.INSTANCE;
                }
                // Reached when the adapter has not been set up yet, so the fragment must create it
                // before rows arrive.
                Intrinsics.throwUninitializedPropertyAccessException("contactDetailAdapter");
                throw null;
            case 1:
                TrueCallUtil.ContactItem contactItem = (TrueCallUtil.ContactItem) obj;
                if (contactItem != null) {
                    String str = contactItem.getName();
                    String displayName;
                    // A null or empty name falls back to the number; name "" with number "+123"
                    // shows "+123", and a null number shows the text "null".
                    if (str == null || str.length() == 0) {
                        displayName = String.valueOf(contactItem.getNumber());
                    } else {
                        displayName = contactItem.getName();
                    }
                    Resources resources = firstFragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    LetterAvatarDrawable letterAvatarDrawable = new LetterAvatarDrawable(resources);
                    // The same text is used for the letter and the colour, so the same name always
                    // gets the same avatar colour.
                    letterAvatarDrawable.setLetterAndColor(displayName, displayName);
                    letterAvatarDrawable.circleShape = true;
                    contactItem.getPhoto();
                    DetailBinding binding = firstFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Capitalise the first letter of the source name.
                    String stringSubstring = firstFragment.getViewModel().source;
                    // The guard skips empty text: "recent" becomes "Recent", giving "From your
                    // Recent", while an empty source gives "From your ".
                    if (stringSubstring.length() > 0) {
                        String stringSubstring2 = stringSubstring.substring(0, 1);
                        // Locale.ROOT keeps the capitalisation the same whatever the device
                        // language is.
                        Locale locale = Locale.ROOT;
                        String strValueOf = String.valueOf(stringSubstring2.toUpperCase(locale));
                        String upperCase = strValueOf;
                        stringSubstring = upperCase + stringSubstring.substring(1);
                    }
                    ((TextView) binding.sourceText).setText("From your " + stringSubstring);
                    DetailBinding binding2 = firstFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((TextView) binding2.nameText).setText(displayName);
                    DetailBinding binding3 = firstFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    String str2 = contactItem.getLabel();
                    ((Chip) binding3.detailChip).setText(str2 == null ? "" : str2);
                    DetailBinding binding4 = firstFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    View chip = (Chip) binding4.detailChip;
                    Intrinsics.checkNotNullExpressionValue(chip, "detailChip");
                    String str3 = contactItem.getLabel();
                    // 8 is View.GONE and 0 is View.VISIBLE, so the chip is hidden when the label
                    // is null or empty.
                    chip.setVisibility((str3 == null || str3.length() == 0) ? 8 : 0);
                    // This IntRef is shared with the palette callback, so a photo's colour can
                    // replace the letter avatar's fill colour.
                    IntRef intRef = new IntRef();
                    intRef.element = letterAvatarDrawable.fillColor;
                    if (contactItem.getPhoto() != null) {
                        DetailBinding binding5 = firstFragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        ImageView imageView = (ImageView) binding5.detailAvatar;
                        Intrinsics.checkNotNullExpressionValue(imageView, "detailAvatar");
                        Context contextO = firstFragment.requireContext();
                        String photo = contactItem.getPhoto();

                        // Loads the photo as a bitmap; the palette callback tints the header.
                        ContactGroupLambda callback = new ContactGroupLambda(intRef, firstFragment, 0);
                        RequestManager requestManagerD = com.bumptech.glide.Glide.with(contextO);
                        requestManagerD.getClass();
                        // The photo is loaded as a circle-cropped bitmap, and the listener passes
                        // its palette to the callback.
                        RequestBuilder<Bitmap> photoRequest = requestManagerD.asBitmap().load(photo).circleCrop()
                                .listener(new PaletteListener(contextO, callback));
                        // Fades the bitmap in over 300 milliseconds.
                        BitmapTransitionOptions crossFade = BitmapTransitionOptions.withCrossFade(300);
                        RequestBuilder<Bitmap> animationFactory = photoRequest.transition(crossFade);
                        Intrinsics.checkNotNullExpressionValue(animationFactory, "transition(...)");
                        animationFactory.into(imageView);
                    } else {
                        // With no photo, the header takes the letter avatar's colour at once, and
                        // the letter drawable itself is shown as the avatar.
                        ThemeUtilsKt.animateStatusBarColor(firstFragment.requireActivity(), intRef.element);
                        DetailBinding binding6 = firstFragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        View headerView = (View) binding6.detailHeaderView;
                        Intrinsics.checkNotNullExpressionValue(headerView, "detailHeaderView");
                        ThemeUtilsKt.animateBackgroundColor(headerView, intRef.element);
                        RequestBuilder letterRequest = com.bumptech.glide.Glide.with(firstFragment.requireContext()).load(letterAvatarDrawable);
                        DetailBinding binding7 = firstFragment.binding;
                        Intrinsics.checkNotNull(binding7);
                        letterRequest.into(binding7.detailAvatar);
                    }
                    DetailBinding binding8 = firstFragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    // Kind 3 places a call, kind 0 handles SMS and kind 1 handles editing, as
                    // FirstFragmentClickListener maps them.
                    FirstFragmentClickListener clickListener = new FirstFragmentClickListener(firstFragment, 3);
                    ((ShapeableImageView) binding8.callButton).setOnClickListener(clickListener);
                    DetailBinding binding9 = firstFragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    FirstFragmentClickListener clickListener2 = new FirstFragmentClickListener(firstFragment, 0);
                    ((ShapeableImageView) binding9.smsButton).setOnClickListener(clickListener2);
                    DetailBinding binding10 = firstFragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    FirstFragmentClickListener clickListener3 = new FirstFragmentClickListener(firstFragment, 1);
                    ((ShapeableImageView) binding10.editButton).setOnClickListener(clickListener3);
                    DetailBinding binding11 = firstFragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    ClickActionListener clickActionListener = new ClickActionListener(2);
                    ((ShapeableImageView) binding11.actionButton).setOnClickListener(clickActionListener);
                }
                return Unit.INSTANCE;
            case 2:
                // Unboxing means a null Boolean would throw NullPointerException here.
                boolean zBooleanValue = (Boolean) obj;
                if (zBooleanValue) {
                    BaseBundle extras = firstFragment.requireActivity().getIntent().getExtras();
                    DetailsViewModel detailsViewModelT = firstFragment.getViewModel();
                    // "recent" is used when there are no extras or when the source value is null.
                    String source = "recent";
                    if (extras != null) {
                        String sourceValue = extras.getString("source", "recent");
                        if (sourceValue != null) {
                            source = sourceValue;
                        }
                    }
                    detailsViewModelT.source = source;
                    if (extras != null) {
                        String idValue = extras.getString("id");
                        if (idValue != null) {
                            // Each key is copied only when present, so savedState keeps earlier
                            // values for keys that are absent.
                            firstFragment.getViewModel().savedState.putString("id", idValue);
                            firstFragment.getViewModel();
                        }
                    }
                    if (extras != null) {
                        String numberValue = extras.getString("number");
                        if (numberValue != null) {
                            firstFragment.getViewModel().savedState.putString("number", numberValue);
                        }
                    }
                    if (extras != null) {
                        String normalizedValue = extras.getString("normalized");
                        if (normalizedValue != null) {
                            firstFragment.getViewModel().savedState.putString("normalized", normalizedValue);
                        }
                    }
                    if (firstFragment.requireActivity().getIntent() != null && firstFragment.requireActivity().getIntent().getData() != null) {
                        firstFragment.requireActivity().getIntent().getData();
                    }
                    DetailsViewModel detailsViewModelT2 = firstFragment.getViewModel();
                    // A fresh LiveData is made for each grant, and it starts as LOADING before the
                    // lookup posts its result.
                    MutableLiveData liveData = new MutableLiveData();
                    liveData.postValue(new Resource(ResourceStatus.LOADING, null, null));
                    try {
                        // Launched in the view model scope, so the lookup is cancelled when the
                        // view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModelT2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ContactLookupCoroutineKt.ContactLookupCoroutine(detailsViewModelT2, liveData, (Continuation) cont));
                    } catch (Exception exception) {
                        // A failed launch is ignored; the loading state stays as it is.
                    }
                    // Uses the view's lifecycle, so updates stop once the fragment's view is
                    // destroyed.
                    LifecycleOwner viewOwner = firstFragment.getViewLifecycleOwner();
                    FirstFragmentCallbacks resultCallback = new FirstFragmentCallbacks(firstFragment, 4);
                    liveData.observe(viewOwner, new CallbackBridge(5, resultCallback));
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(firstFragment.requireContext(), "Contact Permission missing", 0).show();
                }
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Toast.makeText(firstFragment.requireContext(), String.valueOf(list), 0).show();
                return Unit.INSTANCE;
            default:
                Resource resource = (Resource) obj;
                // Branches follow the enum order of ResourceStatus, so reordering its constants
                // changes what each branch handles.
                switch (resource.status.ordinal()) {
                    case 0:
                        ContactDetailAdapter contactDetailAdapter3 = firstFragment.contactDetailAdapter;
                        if (contactDetailAdapter3 != null) {
                            contactDetailAdapter3.setLoading(false);
                            DetailsViewModel detailsViewModelT3 = firstFragment.getViewModel();
                            // The data may be null, in which case the selected contact becomes
                            // null and the rows are emptied.
                            TrueCallUtil.ContactItem contactItem4 = (TrueCallUtil.ContactItem) resource.data;
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(detailsViewModelT3);
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            // The two coroutines are launched independently on IO, and nothing
                            // orders one before the other.
                            BuildersKt.launch(viewModelScope, dispatcher, CoroutineStart.DEFAULT, new ContactSelectCoroutine(null, detailsViewModelT3, contactItem4));
                            DetailsViewModel detailsViewModelT4 = firstFragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModelT4), dispatcher, CoroutineStart.DEFAULT, new BuildDetailsCoroutine(null, detailsViewModelT4, contactItem4));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contactDetailAdapter");
                            throw null;
                        }
                        break;
                    case 1:
                        ContactDetailAdapter contactDetailAdapter4 = firstFragment.contactDetailAdapter;
                        if (contactDetailAdapter4 != null) {
                            // Ordinal 1 turns loading off without loading new data.
                            contactDetailAdapter4.setLoading(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contactDetailAdapter");
                            throw null;
                        }
                        break;
                    case 2:
                        ContactDetailAdapter contactDetailAdapter5 = firstFragment.contactDetailAdapter;
                        if (contactDetailAdapter5 != null) {
                            // Ordinal 2 turns the adapter's loading state on.
                            contactDetailAdapter5.setLoading(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contactDetailAdapter");
                            throw null;
                        }
                        break;
                    default:
                        // Any status beyond the three handled ordinals throws.
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
