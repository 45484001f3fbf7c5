/*
 * Four-valued enum of product tiers, declared from LITE to ADVANCED.
 */
package app.contacts;

public enum ProductTier {
    LITE,
    LITE_GROUP,
    STANDARD,
    ADVANCED;
}
