/*
 * Final subclass of BundleUtil that declares no members of its own.
 */
package app.ads;

import base.BundleUtil;

public final class MonoFont extends BundleUtil {
}
