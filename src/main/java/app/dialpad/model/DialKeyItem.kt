/*
 * Plain value holder for one dial-pad key with hand-written equality: two keys are equal only when
 * all six constructor values match. hashCode hashes those same six values, so equal keys hash
 * alike. The derived fields copy value and keyName once, at construction.
 */
package app.dialpad.model

/**
 * One key of a dial pad (the dial pad of DialPadFragment and the in-call keypad). `value` is the
 * digit text shown large, `keyName` the letters shown under it (hidden when `icon` is set).
 * PRESS types `keyCode`; LONGPRESS types `longPressKeyCode` when the key has one.
 * Keys compare by value. DialPadFragment builds them under the name `keys.DialPadKey` (a subclass
 * that only adds the call form with the default mask).
 */
open class DialKeyItem(
    @JvmField val digit: Int,
    @JvmField val keyCode: Int,
    @JvmField val longPressKeyCode: Int? = null,
    @JvmField val value: String,
    @JvmField val keyName: String?,
    @JvmField val icon: Int? = null,
) {
    /** The names DtmfActionHandler reads: the tone of a press, and of a long press when the key has letters. */
    @JvmField val primaryValue: String = value
    /**
     * secondaryLabel and secondaryValue both copy keyName, so both are null for a key without
     * letters.
     */
    @JvmField val secondaryLabel: String? = keyName
    @JvmField val secondaryValue: String? = keyName

    override fun equals(other: Any?): Boolean =
        other is DialKeyItem && digit == other.digit && keyCode == other.keyCode &&
            longPressKeyCode == other.longPressKeyCode && value == other.value &&
            keyName == other.keyName && icon == other.icon

    /**
     * Delegating to List.hashCode combines the six values in order, nulls included, so it stays
     * consistent with equals.
     */
    override fun hashCode(): Int = listOf(digit, keyCode, longPressKeyCode, value, keyName, icon).hashCode()

    override fun toString(): String =
        "DialKeyItem(digit=$digit, keyCode=$keyCode, longPressKeyCode=$longPressKeyCode, value=$value, keyName=$keyName, icon=$icon)"
}
