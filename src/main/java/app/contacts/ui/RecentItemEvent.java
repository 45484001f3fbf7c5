package app.contacts.ui;

/**
 * Names the four actions a recent-call row can report to its dispatcher.
 */
public enum RecentItemEvent {
    PRESS,
    LONGPRESS,
    NAV,
    CALL
}
