package app.dialpad.model

/**
 * One key of a dial pad (the dial pad of DialPadFragment and the in-call keypad). `value` is the
 * digit text shown large, `keyName` the letters shown under it (hidden when `icon` is set).
 * PRESS types `keyCode`; LONGPRESS types `longPressKeyCode` when the key has one.
 */
data class DialKeyItem(
    @JvmField val digit: Int,
    @JvmField val keyCode: Int,
    @JvmField val longPressKeyCode: Int? = null,
    @JvmField val value: String,
    @JvmField val keyName: String?,
    @JvmField val icon: Int? = null,
) {
    /** The names DtmfActionHandler reads: the tone of a press, and of a long press when the key has letters. */
    @JvmField val primaryValue: String = value
    @JvmField val secondaryLabel: String? = keyName
    @JvmField val secondaryValue: String? = keyName
}
