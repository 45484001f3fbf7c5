/*
 * Enum telling an ordinary press apart from a long press.
 */
package app.contacts.ui;

/**
 * The two press kinds: a plain press and a long press.
 */
public enum EventPressType {
    PRESS,
    LONGPRESS;
    EventPressType() {
    }

}
