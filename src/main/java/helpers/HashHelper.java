/*
 * Holds the shared steps of generated equals, hashCode and toString bodies. The two hash steps
 * fold one string into a running hash, and the two append steps finish a StringBuilder and return
 * its whole contents.
 */
package helpers;

/**
 * The shared steps of the generated equals/hashCode/toString bodies of ColorTheme, SimAccount and
 * CallOptionsModel (R8 had outlined them into one class).
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + value.hashCode()) * multiplier; value must not be null. */
    public static int mixHash(int hash, int multiplier, String value) {
        // Example: hash 0, multiplier 31, value "a" (hashCode 97) gives (0 + 97) * 31 = 3007. A
        // null value throws a NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Same as mixHash. */
    public static int addHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends value and tail, returns the built string. */
    public static String appendTail(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        // Returns everything in the builder, not just the two appended pieces, and leaves the
        // builder's contents in place.
        return sb.toString();
    }

    /** Appends value and tail, returns the built string. */
    public static String appendAndBuild(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
