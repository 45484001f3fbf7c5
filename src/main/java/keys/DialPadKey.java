/*
 * Builds a dial key by resolving Kotlin-style default-argument bits before calling the DialKeyItem
 * constructor.
 */
package keys;

import app.dialpad.model.DialKeyItem;

/**
 * The dial key as DialPadFragment builds it: the one dial-key class (DialKeyItem), called with the
 * default mask of Kotlin's default arguments. Bit 2 set takes the default (null) of
 * longPressKeyCode, bit 5 set the default (null) of icon.
 */
public final class DialPadKey extends DialKeyItem {
    public DialPadKey(int digit, int keyCode, Integer longPressKeyCode, String value, String keyName, Integer icon, int mask) {
        // Example: mask 36 (4 | 32) passes null for both longPressKeyCode and icon, whatever
        // values were given. Bits other than 4 and 32 are ignored.
        super(digit, keyCode, (mask & 4) != 0 ? null : longPressKeyCode, value, keyName, (mask & 32) != 0 ? null : icon);
    }
}
