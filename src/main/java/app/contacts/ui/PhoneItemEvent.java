/*
 * Names the five actions a phone-number row reports to its dispatcher.
 */
package app.contacts.ui;

public enum PhoneItemEvent {
    PHONE_ITEM_PRESS,
    PHONE_ITEM_LONGPRESS,
    PHONE_ITEM_START_ICON_PRESS,
    PHONE_ITEM_END_ICON_1_PRESS,
    PHONE_ITEM_END_ICON_2_PRESS
}
