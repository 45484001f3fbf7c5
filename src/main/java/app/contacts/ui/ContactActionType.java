package app.contacts.ui;

/**
 * Target of valueOf on other action enums' names, so constant names must match exactly.
 */
public enum ContactActionType {
    PRESS,
    LONGPRESS,
    NAV,
    EXPAND_RECENTS,
    EXPAND_GROUPS,
    PHONE_ITEM_PRESS,
    PHONE_ITEM_LONGPRESS,
    PHONE_ITEM_START_ICON_PRESS,
    PHONE_ITEM_END_ICON_1_PRESS,
    PHONE_ITEM_END_ICON_2_PRESS,
    EMAIL_ITEM_PRESS,
    EMAIL_ITEM_LONGPRESS,
    EMAIL_ITEM_START_ICON_PRESS,
    EMAIL_ITEM_END_ICON_1_PRESS,
    EMAIL_ITEM_END_ICON_2_PRESS,
    GROUP_PRESS,
    GROUP_LONGPRESS
    // Recent rows of the Calls section send CALL for their call icon (RecentItemClickListener);
    // without it, valueOf in ItemActionListener throws on that tap.
    , CALL
}
