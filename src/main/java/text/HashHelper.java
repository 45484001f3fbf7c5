/*
 * Appends two strings to a builder and returns its whole contents.
 */
package text;

/**
 * The shared toString step of Resource (R8 had outlined it into this class).
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Appends value and tail, returns the built string. */
    public static String append(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
