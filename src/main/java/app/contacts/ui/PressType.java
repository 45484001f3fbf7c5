package app.contacts.ui;

/**
 * Tells a short press apart from a long press.
 */
public enum PressType {
    PRESS, LONGPRESS
}
