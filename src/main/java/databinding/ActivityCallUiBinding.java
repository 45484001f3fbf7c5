/*
 * Inflates the in-call layout and looks up every required view by id, failing with the missing
 * view's resource name if any is absent. The constructor fills two sets of public fields from the
 * same fifteen views, so contactName and txtViewUserName are one TextView, and a change made
 * through either name shows in both. inflate never attaches while inflating; it adds the root to
 * the parent itself when asked, then hands the root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisazo.pynpop.truecaller.R;

/**
 * View binding of layout activity_call_ui, the in-call screen. CallUiActivity and its helpers read
 * the views under one set of names, SmsungUiScreen and its helpers under another; both sets name
 * the same views.
 */
public final class ActivityCallUiBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as ViewBinding requires; bind casts the layout root to
     * ConstraintLayout, so the layout must keep one at its root.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout contentCallContainer;
    public final RecyclerView callOptionList;
    public final RecyclerView dialPadList;
    /**
     * Reject and accept each come with a ripple avatar view, and SmsungUiScreen.showOngoingCall
     * hides all four together.
     */
    public final ImageView callReject;
    public final ImageView callRejectRippleAvatar;
    public final ImageView callAccept;
    public final ImageView callAceptRippleAvatar;
    /**
     * Made visible by showOngoingCall together with the option list once a call is under way.
     */
    public final MaterialCardView ongoingContentCard;
    public final ImageView endCall;
    /**
     * These five views are also reachable as callStatus, contactLabel, contactName, contactNumber
     * and contactAvatar, in that order; the phone-type field is the one behind contactLabel.
     */
    public final TextView txtCallStatus;
    public final TextView txtViewPhoneType;
    public final TextView txtViewUserName;
    public final TextView txtViewUserNumber;
    public final ShapeableImageView imageViewUserPhoto;

    // The same views under the names the in-call fragment uses.
    public final TextView callStatus;
    public final TextView contactName;
    public final TextView contactNumber;
    public final TextView contactLabel;
    public final ShapeableImageView contactAvatar;
    /**
     * The call option list under the fragment's name; dialPadList, endCall and
     * contentCallContainer have only one name.
     */
    public final RecyclerView callCardRv;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private ActivityCallUiBinding(ConstraintLayout rootView, LinearLayout contentCallContainer,
            RecyclerView callOptionList, RecyclerView dialPadList, ImageView callReject,
            ImageView callRejectRippleAvatar, ImageView callAccept, ImageView callAceptRippleAvatar,
            MaterialCardView ongoingContentCard, ImageView endCall, TextView txtCallStatus,
            TextView txtViewPhoneType, TextView txtViewUserName, TextView txtViewUserNumber,
            ShapeableImageView imageViewUserPhoto) {
        this.rootView = rootView;
        this.contentCallContainer = contentCallContainer;
        this.callOptionList = callOptionList;
        this.dialPadList = dialPadList;
        this.callReject = callReject;
        this.callRejectRippleAvatar = callRejectRippleAvatar;
        this.callAccept = callAccept;
        this.callAceptRippleAvatar = callAceptRippleAvatar;
        this.ongoingContentCard = ongoingContentCard;
        this.endCall = endCall;
        this.txtCallStatus = txtCallStatus;
        this.txtViewPhoneType = txtViewPhoneType;
        this.txtViewUserName = txtViewUserName;
        this.txtViewUserNumber = txtViewUserNumber;
        this.imageViewUserPhoto = imageViewUserPhoto;
        // The aliases are assigned from the constructor's own arguments, so each pair always
        // refers to the same view object.
        this.callStatus = txtCallStatus;
        this.contactName = txtViewUserName;
        this.contactNumber = txtViewUserNumber;
        this.contactLabel = txtViewPhoneType;
        this.contactAvatar = imageViewUserPhoto;
        this.callCardRv = callOptionList;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout root
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML produce no layout params until
     * the caller adds it to a parent.
     */
    public static ActivityCallUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCallUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the XML's layout_ attributes produce
        // params for parent's type; attaching happens below, so bind always receives the layout's
        // own root rather than parent.
        View root = inflater.inflate(R.layout.activity_call_ui, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up one by one in a fixed order, and id always holds the id of the lookup in
     * progress. When a lookup returns null, control drops out of the nesting with id still naming
     * that view.
     */
    public static ActivityCallUiBinding bind(View rootView) {
        int id = R.id.content_call_container;
        // findChildViewById searches inside the root's children, so the root itself never matches,
        // and a root that is not a ViewGroup yields null at this first lookup.
        LinearLayout contentCallContainer = ViewBindings.findChildViewById(rootView, id);
        if (contentCallContainer != null) {
            id = R.id.call_option_list;
            RecyclerView callOptionList = ViewBindings.findChildViewById(rootView, id);
            if (callOptionList != null) {
                id = R.id.dial_pad_list;
                RecyclerView dialPadList = ViewBindings.findChildViewById(rootView, id);
                if (dialPadList != null) {
                    id = R.id.call_reject;
                    ImageView callReject = ViewBindings.findChildViewById(rootView, id);
                    if (callReject != null) {
                        id = R.id.call_reject_ripple_avatar;
                        ImageView callRejectRippleAvatar = ViewBindings.findChildViewById(rootView, id);
                        if (callRejectRippleAvatar != null) {
                            // If call_accept is absent, id is still R.id.call_accept when the
                            // nested ifs end, the exception names that view, and the views after
                            // it are never looked up.
                            id = R.id.call_accept;
                            ImageView callAccept = ViewBindings.findChildViewById(rootView, id);
                            if (callAccept != null) {
                                id = R.id.call_acept_ripple_avatar;
                                ImageView callAceptRippleAvatar = ViewBindings.findChildViewById(rootView, id);
                                if (callAceptRippleAvatar != null) {
                                    id = R.id.ongoing_content_card;
                                    MaterialCardView ongoingContentCard = ViewBindings.findChildViewById(rootView, id);
                                    if (ongoingContentCard != null) {
                                        id = R.id.end_call;
                                        ImageView endCall = ViewBindings.findChildViewById(rootView, id);
                                        if (endCall != null) {
                                            id = R.id.txt_call_status;
                                            TextView txtCallStatus = ViewBindings.findChildViewById(rootView, id);
                                            if (txtCallStatus != null) {
                                                id = R.id.txt_view_phone_type;
                                                TextView txtViewPhoneType = ViewBindings.findChildViewById(rootView, id);
                                                if (txtViewPhoneType != null) {
                                                    id = R.id.txt_view_user_name;
                                                    TextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtViewUserName != null) {
                                                        id = R.id.txt_view_user_number;
                                                        TextView txtViewUserNumber = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtViewUserNumber != null) {
                                                            id = R.id.image_view_user_photo;
                                                            ShapeableImageView imageViewUserPhoto = ViewBindings.findChildViewById(rootView, id);
                                                            if (imageViewUserPhoto != null) {
                                                                // Reached only when all fifteen lookups succeeded;
                                                                // the cast throws ClassCastException if the layout's
                                                                // root is not a ConstraintLayout.
                                                                return new ActivityCallUiBinding((ConstraintLayout) rootView,
                                                                        contentCallContainer, callOptionList, dialPadList, callReject,
                                                                        callRejectRippleAvatar, callAccept, callAceptRippleAvatar,
                                                                        ongoingContentCard, endCall, txtCallStatus, txtViewPhoneType,
                                                                        txtViewUserName, txtViewUserNumber, imageViewUserPhoto);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view; it throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of inflate and bind never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
