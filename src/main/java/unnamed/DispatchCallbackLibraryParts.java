// Library internals moved unchanged out of DispatchCallback; left out of the build. Kinds 7-9 and
// the default kind are kotlinx-serialization descriptor lambdas; the kind-0 block is the inlined
// Fragment.shouldShowRequestPermissionRationale (ActivityCompat per API level), which kind 0 now calls.
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import builders.DescriptorFactory;
import builtins.GeneratedDescriptor;
import builtins.StringSerialization;
import classes.JavaClassRef;
import descriptor.BuiltDescriptor;
import descriptor.DescriptorBuilder;
import descriptor.DescriptorInfo;
import descriptor.DescriptorKind;
import fragment.FragmentHolder;
import fragment.HostCallback;
import lambdas.DispatchAction;
import permission.PermissionRationaleApi31;
import permission.PermissionRationaleApi32;
import permission.PermissionRationaleCompat;
import reflect.TypeRef;
import serializers.ClassBoundSerializer;
import support.HostActivity;

final class DispatchCallbackLibraryParts {
    /**
     * Dispatches on kind. Cases 7 to 9 and the default serve serialization descriptors.
     */
    static Object invokeSerialization(int kind, Object target, Object o) {
            switch (kind) {
                default: {
                    // o must be an Integer element index; an index outside the arrays throws an
                    // exception. Example: an element named "id" whose descriptor's serial name is
                    // "kotlin.Int" gives "id: kotlin.Int".
                    int index = (Integer) o;
                    GeneratedDescriptor generated = (GeneratedDescriptor) target;
                    return generated.elementNames[index] + ": " + generated.elementAt(index).serialName();
                }
                case 9: return q.a;
                case 8: {
                    int index = (Integer) o;
                    BuiltDescriptor built = (BuiltDescriptor) target;
                    // Reads names and descriptors from the two arrays at the same index, so the
                    // arrays must be parallel and of equal length.
                    return built.elementNames[index] + ": " + built.elementDescriptors[index].serialName();
                }
                case 7: {
                    DescriptorBuilder builder = (DescriptorBuilder) o;
                    // The contextual descriptor holds two elements, a string "type" and a "value"
                    // named after the base class's simple name.
                    DescriptorBuilder.element(builder, "type", StringSerialization.descriptor);
                    // The value element's descriptor is named after the base class, for example
                    // "kotlinx.serialization.Polymorphic<Shape>" for a base class named Shape, and
                    // is built with no type-parameter descriptors.
                    DescriptorBuilder.element(builder, "value",
                            DescriptorFactory.build("kotlinx.serialization.Polymorphic<"
                            + ((JavaClassRef) (TypeRef) ((ClassBoundSerializer) target).baseClass).simpleName() + ">",
                            DescriptorKind.CONTEXTUAL, new DescriptorInfo[0], new DispatchAction(9)));
                    return q.a;
                }
            }
    }

    /**
     * target must be a FragmentHolder, or the cast fails.
     */
    static boolean shouldShowRationale(Object target, String permission) {
                    final HostCallback host = ((FragmentHolder) target).host;
                    boolean shouldShow = false;
                    if (host != null) {
                        int sdk = Build.VERSION.SDK_INT;
                        // Before API 33 the POST_NOTIFICATIONS permission always gives false
                        // without asking the activity; a missing host also gives false.
                        if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                            HostActivity activity = host.activity;
                            // The check goes to a different helper depending on the API level: 32
                            // and up, exactly 31, or anything older.
                            if (sdk >= 32) {
                                shouldShow = PermissionRationaleApi32.shouldShowRationale(activity, permission);
                            } else if (sdk == 31) {
                                shouldShow = PermissionRationaleApi31.shouldShowRationale(activity, permission);
                            } else {
                                shouldShow = PermissionRationaleCompat.shouldShowRationale(activity, permission);
                            }
                        }
                    }
    }
}
