/*
 * Chosen by kind, this function does one of two jobs. Kind 0 takes a Palette from photo loading
 * and stores the vibrant swatch colour in a shared IntRef, keeping the earlier colour when there
 * is no swatch. It then animates the fragment's status bar and header to that colour. Any other
 * kind takes a ContactGroup and fills in its name, notes, data and visibility from the first group
 * in a captured list whose row id or source id matches. Both state and owner are cast differently
 * for each kind, so the kind must match the objects passed in.
 */
package app.callerid.lookup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.view.View;

import binding.DetailBinding;

import app.dialer.contact.ContactManager;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import app.ui.ThemeUtilsKt;

import com.prisazo.pynpop.truecaller.ui.details.FirstFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.io.Serializable;
import java.util.Iterator;

public final class ContactGroupLambda implements Function1 {
    public final int kind;

    /**
     * An IntRef for kind 0, or an ObjectRef whose element is an Iterable of ContactGroup for the
     * other kind.
     */
    public final Serializable state;

    /**
     * A FirstFragment for kind 0, or a ContactManager for the other kind.
     */
    public final Object owner;

    public ContactGroupLambda(Serializable serializable, Object obj, int i) {
        this.kind = i;
        this.state = serializable;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Uses the palette's swatch colour, if any, for the status bar and header.
                Palette colorPalette = (Palette) obj;
                IntRef intRef = (IntRef) this.state;
                // A null palette leaves the colour unchanged, but the status bar and header are
                // still animated to it.
                if (colorPalette != null) {
                    int i3 = intRef.element;
                    Palette.Swatch colorSwatch = colorPalette.getSwatchForTarget(Target.VIBRANT);
                    // When the photo has no vibrant swatch, the colour already in intRef (the
                    // letter avatar's fill colour, as set by FirstFragmentCallbacks) is kept.
                    intRef.element = colorSwatch != null ? colorSwatch.getRgb() : i3;
                }
                FirstFragment firstFragment = (FirstFragment) this.owner;
                ThemeUtilsKt.animateStatusBarColor(firstFragment.requireActivity(), intRef.element);
                DetailBinding binding = firstFragment.binding;

                // Throws if the fragment's view binding is null, for example after its view is
                // gone.
                Intrinsics.checkNotNull(binding);

                View headerView = (View) binding.detailHeaderView;
                Intrinsics.checkNotNullExpressionValue(headerView, "detailHeaderView");

                ThemeUtilsKt.animateBackgroundColor(headerView, intRef.element);

                return Unit.INSTANCE;
            default:
                TrueCallUtil.ContactGroup contactGroup = (TrueCallUtil.ContactGroup) obj;
                Iterator it = ((Iterable) ((ObjectRef) this.state).element).iterator();
                // First known group that shares the row id or the source id.
                Object match = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    TrueCallUtil.ContactGroup contactGroup2 = (TrueCallUtil.ContactGroup) next;
                    // Either id matching is enough. areEqual treats two nulls as equal, so two
                    // groups that both lack a source id would match: a null source id is skipped.
                    if (Intrinsics.areEqual(contactGroup2.getGroup_row_id(), contactGroup.getGroup_row_id())
                            || contactGroup.getGroup_source_id() != null && Intrinsics.areEqual(contactGroup2.getGroup_source_id(), contactGroup.getGroup_source_id())) {
                        match = next;
                        break;
                    }
                }
                TrueCallUtil.ContactGroup contactGroup3 = (TrueCallUtil.ContactGroup) match;
                // With no match, the name, notes and visibility all become null.
                contactGroup.setGroup_name(contactGroup3 != null ? contactGroup3.getGroup_name() : null);
                contactGroup.setGroup_notes(contactGroup3 != null ? contactGroup3.getGroup_notes() : null);
                String group_data = contactGroup.getGroup_data();
                // With no match, String.valueOf turns the null into the text "null", and that text
                // is stored when the group's own data is null or empty.
                String knownData = String.valueOf(contactGroup3 != null ? contactGroup3.getGroup_data() : null);
                ((ContactManager) this.owner).getClass();
                // The group's own data is kept unless it is null or empty.
                contactGroup.setGroup_data(group_data == null || group_data.length() == 0 ? knownData : group_data);
                contactGroup.setGroup_visible(contactGroup3 != null ? contactGroup3.getGroup_visible() : null);
                return Unit.INSTANCE;
        }
    }
}
