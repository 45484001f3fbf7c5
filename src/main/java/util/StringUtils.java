/*
 * Lowercases text with the given locale and tests whether it contains query. message is the text
 * used if the null check fails.
 */
package util;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's string helper that R8 outlined from ContactFilter's checks: lowercases the text with the
 * locale and tells whether it contains the query.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean matchesLowerCase(String text, Locale locale, String message, String query) {
        String lowered = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowered, message);
        // query is not lowercased here, so the caller must pass it already in lower case. Example:
        // text "Anna" with query "ann" gives true, but with query "Ann" it gives false.
        return lowered.contains(query);
    }
}
