package app.contacts.ui;

/**
 * The two press kinds: a plain press and a long press.
 */
public enum PressType2 {
    PRESS,
    LONGPRESS;
    PressType2() {
    }

}
