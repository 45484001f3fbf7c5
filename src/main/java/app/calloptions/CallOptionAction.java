/*
 * Two constants that tell a row's click apart from its long click.
 */
package app.calloptions;

/**
 * Actions of an in-call option row (ContactAdapter kind 6): a click and a long click.
 */
public enum CallOptionAction {
    CLICK,
    LONG_CLICK
}
