/*
 * Dial-key interaction kinds; handlers switch on ordinal, so constant order matters.
 */
package app.dialpad;

public enum DialKeyAction {
    PRESS,
    LONGPRESS,
    NAV;

    private DialKeyAction() {
    }
}
