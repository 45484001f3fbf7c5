/*
 * Builds enum ordinal tables in a static initializer. The Variant table maps ordinal 0 to case 1
 * and leaves every other slot 0, and each write sits in a try that ignores NoSuchFieldError.
 */
package app.contactsearch;

import app.dialpad.DialKeyAction;
import options.Variant;

// Ordinal lookup tables for switches over enums.
public abstract class SwitchMapHolder {
	public static final int[] $SwitchMap$options$Variant;

	static {
		int[] variantMap = new int[Variant.values().length];
		try {
			variantMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$options$Variant = variantMap;
		int[] actionMap = new int[DialKeyAction.values().length];
		try {
			actionMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			actionMap[1] = 2;
		} catch (NoSuchFieldError e) {}
	}
}
