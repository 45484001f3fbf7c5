/*
 * Decides whether one contact or recent-call entry matches a search query, serving as a Kotlin
 * one-argument predicate whose invoke returns a boxed Boolean. The mode chosen at construction
 * fixes both the item type expected and the fields tried. Modes 0, 1 and 3 cast the item to
 * ContactItem, while mode 2 and every other value cast it to RecentItem, so passing the other type
 * throws ClassCastException. Each mode tries its fields in a fixed order and returns true at the
 * first hit. Modes 1, 2, 3 and the default also try a regular expression built from
 * CallUiUtils.charPatterns against the lowered name.
 */
package app.contactsearch;

import app.contacts.CallUiUtils;
import app.contacts.ContactConnectedApp;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactEvent;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactGroup;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactNote;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.Email;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.PhoneNumber;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import util.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Search predicate over contacts and recent calls; the mode selects which
 * fields of the item are matched against the query.
 */
public final class ContactFilter implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases, and any other value falls to the
     * default case, which treats the item as a RecentItem.
     */
    public final int mode;
    /**
     * Used as given, never lowered here: contains is called with ignoreCase false against
     * root-locale lowered field text, so a query holding a letter such as 'A' cannot pass those
     * substring checks.
     */
    public final String query;

    /**
     * Stores both values unchecked; any int is accepted for mode.
     */
    public ContactFilter(String query, int mode) {
        this.mode = mode;
        this.query = query;
    }

    /**
     * The method returns Object, so each true or false below is autoboxed to Boolean.
     */
    @Override public final Object invoke(Object obj) {
        switch(this.mode) {
            // Mode 0 matches on name only: a null name gives false, otherwise the lowered name
            // must contain the query, for example "anna smith" contains "smi".
            case 0 :{
                ContactItem contact = (ContactItem) obj;
                String name = contact.getName();
                if (name == null) return false;
                String lowerName = name.toLowerCase(Locale.ROOT);
                return StringsKt.contains(lowerName, this.query, false);
            }
            // Mode 1 is the broadest search: name, number, normalized number, label, the name
            // pattern, photo, then each phone number, email, group, event, note and connected app.
            // It returns true at the first field passing either the substring test or
            // StringUtils.matchesLowerCase, and skips null fields and null lists.
            case 1 :{
                ContactItem contact = (ContactItem) obj;
                String query = this.query;
                String name = contact.getName();
                if (name != null && StringsKt.contains(name.toLowerCase(Locale.ROOT), query, false))
                    return true;
                if (name != null && StringUtils.matchesLowerCase(name, Locale.ROOT, "toLowerCase(...)", query))
                    return true;
                String number = contact.getNumber();
                if (number != null && StringsKt.contains(number.toLowerCase(Locale.ROOT), query, false))
                    return true;
                if (number != null && StringUtils.matchesLowerCase(number, Locale.ROOT, "toLowerCase(...)", query))
                    return true;
                String normalizedNumber = contact.getNormalized_number();
                if (normalizedNumber != null && StringsKt.contains(normalizedNumber.toLowerCase(Locale.ROOT), query, false))
                    return true;
                if (normalizedNumber != null && StringUtils.matchesLowerCase(normalizedNumber, Locale.ROOT, "toLowerCase(...)", query))
                    return true;
                String label = contact.getLabel();
                if (label != null && StringUtils.matchesLowerCase(label, Locale.ROOT, "toLowerCase(...)", query))
                    return true;
                // Reached only after every plain string check above has missed; the name is
                // lowered twice with the same root locale before the pattern match.
                if (name != null) {
                    String lowered = name.toLowerCase(Locale.ROOT);
                    String loweredAgain = lowered.toLowerCase(Locale.ROOT);
                    // Build a pattern from the fragment mapped to each query character
                    ArrayList<String> result = new ArrayList<String>(query.length());
                    for (int i = 0; i < query.length(); ++i)
                        result.add((String) CallUiUtils.charPatterns.get(String.valueOf(query.charAt(i))));
                    // Fragments are joined with no separator and no limit, then wrapped in .* and
                    // .*$. Because matches() must cover the whole name, the outer .* let the
                    // fragments sit anywhere in it. For query "ab" the pattern is .* + fragment
                    // for "a" + fragment for "b" + .*$, and an empty query gives .*.*$, which
                    // matches any name. The pattern is compiled anew on each call.
                    if (Pattern.compile(
                            ".*" + CollectionsKt.joinToString(result, "", "",
                                    "", -1, "...", null) + ".*$").matcher(
                            loweredAgain).matches())
                        return true;
                }
                String photo = contact.getPhoto();
                if (photo != null && StringUtils.matchesLowerCase(photo, Locale.ROOT, "toLowerCase(...)", query))
                    return true;

                // Each list check streams the list again and stops at the first passing element,
                // so the numbers list can be walked up to four times.
                List<PhoneNumber> numbers = contact.getNumbers();
                if (numbers != null && numbers.stream().anyMatch(contactNumber ->
                        contactNumber.getNumber() != null &&
                                StringUtils.matchesLowerCase(contactNumber.getNumber(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                if (numbers != null && numbers.stream().anyMatch(contactNumber ->
                        contactNumber.getLabel() != null &&
                                StringsKt.contains(contactNumber.getLabel().toLowerCase(Locale.ROOT), query, false))
                )
                    return true;

                if (numbers != null && numbers.stream().anyMatch(contactNumber ->
                        contactNumber.getLabel() != null &&
                                StringUtils.matchesLowerCase(contactNumber.getLabel(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                // The normalized value is trimmed of surrounding whitespace before the check, so "
                // 555 " is tested as "555".
                if (numbers != null && numbers.stream().anyMatch(contactNumber ->
                        contactNumber.getNormalized() != null &&
                                StringUtils.matchesLowerCase(StringsKt.trim(contactNumber.getNormalized()).toString(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                // Email addresses get both the substring test and matchesLowerCase; email labels
                // get only matchesLowerCase.
                List<Email> emails = contact.getEmails();
                if (emails != null && emails.stream().anyMatch(contactEmail ->
                        contactEmail.getAddress() != null &&
                                StringsKt.contains(contactEmail.getAddress().toLowerCase(Locale.ROOT), query, false))
                )
                    return true;

                if (emails != null && emails.stream().anyMatch(contactEmail ->
                        contactEmail.getAddress() != null &&
                                StringUtils.matchesLowerCase(contactEmail.getAddress(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                if (emails != null && emails.stream().anyMatch(contactEmail ->
                        contactEmail.getLabel() != null &&
                                StringUtils.matchesLowerCase(contactEmail.getLabel(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                // Group names and group notes are each checked through matchesLowerCase.
                List<ContactGroup> groups = contact.getGroups();
                if (groups != null && groups.stream().anyMatch(contactGroup ->
                        contactGroup.getGroup_name() != null &&
                                StringUtils.matchesLowerCase(contactGroup.getGroup_name(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                if (groups != null && groups.stream().anyMatch(contactGroup ->
                        contactGroup.getGroup_notes() != null &&
                                StringUtils.matchesLowerCase(contactGroup.getGroup_notes(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                // Event labels and the start date text are checked as plain strings through
                // matchesLowerCase.
                List<ContactEvent> event = contact.getEvent();
                if (event != null && event.stream().anyMatch(contactEvent ->
                        contactEvent.getLabel() != null &&
                                StringUtils.matchesLowerCase(contactEvent.getLabel(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                if (event != null && event.stream().anyMatch(contactEvent ->
                        contactEvent.getStart_date() != null &&
                                StringUtils.matchesLowerCase(contactEvent.getStart_date(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                List<ContactNote> note = contact.getNote();
                if (note != null && note.stream().anyMatch(contactNote ->
                        contactNote.getNote() != null &&
                                StringUtils.matchesLowerCase(contactNote.getNote(), Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                // Connected apps are matched by their appName.
                List<ContactConnectedApp> connectApps = contact.getConnected_apps();
                if (connectApps != null && connectApps.stream().anyMatch(contactConnectedApp ->
                        contactConnectedApp.appName != null &&
                                StringUtils.matchesLowerCase(contactConnectedApp.appName, Locale.ROOT, "toLowerCase(...)", query))
                )
                    return true;

                // Final step of mode 1: this check decides the result, so a contact with no
                // passing field returns false.
                return (connectApps != null && connectApps.stream().anyMatch(contactConnectedApp ->
                        contactConnectedApp.appName != null &&
                                StringUtils.matchesLowerCase(contactConnectedApp.appName, Locale.ROOT, "toLowerCase(...)", query))
                );
            }
            // Mode 2 handles a recent call: the number first by substring on its lowered text,
            // then through matchesLowerCase on the raw text; either one gives true.
            case 2 : {
                RecentItem recent = (RecentItem) obj;
                String number = recent.getNumber();
                if (number != null) {
                    String lowerNumber = number.toLowerCase(Locale.ROOT);
                    if ((StringsKt.contains(lowerNumber, this.query, false))) return true;
                }
                // The name is tried only through the pattern, never by plain substring, and a null
                // name gives false; when this matchesLowerCase check passes, control skips to
                // return true.
                if (number == null || !StringUtils.matchesLowerCase(number, Locale.ROOT, "toLowerCase(...)", this.query)) {
                    String name = recent.getName();
                    if (name != null) {
                        String query = this.query;
                        String lowered = name.toLowerCase(Locale.ROOT);
                        String loweredAgain = lowered.toLowerCase(Locale.ROOT);
                        ArrayList<String> result = new ArrayList<String>(query.length());
                        for (int i = 0; i < query.length(); ++i)
                            result.add((String) CallUiUtils.charPatterns.get(String.valueOf(query.charAt(i))));
                        // Same pattern construction as in mode 1: fragments per query character,
                        // joined and wrapped in .* and .*$.
                        return Pattern.compile(".*" + CollectionsKt.joinToString(result, "", "", "", -1, "...", null) + ".*$").matcher(
                                loweredAgain).matches();
                    }
                    return false;
                }
                return true;
            }
            // Mode 3 is a narrower contact search: name and number by substring, number and
            // normalized number also through matchesLowerCase, then each phone entry's number and
            // trimmed normalized value, and last the name pattern. Emails, groups, events, notes
            // and apps are not consulted.
            case 3 : {
                ContactItem contact = (ContactItem) obj;
                String query = this.query;
                String name = contact.getName();
                if (name != null && StringsKt.contains(name.toLowerCase(Locale.ROOT), query, false))
                    return true;
                String number = contact.getNumber();
                if (number != null && StringsKt.contains(number.toLowerCase(Locale.ROOT), query, false))
                    return true;
                // Each nested block runs only when the check guarding it missed; a passing guard
                // drops out of the nesting to the final return true.
                if (number == null || !StringUtils.matchesLowerCase(number, Locale.ROOT, "toLowerCase(...)", query)) {
                    String normalizedNumber = contact.getNormalized_number();
                    if (normalizedNumber != null && StringsKt.contains(normalizedNumber.toLowerCase(Locale.ROOT), query, false))
                        return true;
                    if (normalizedNumber == null || !StringUtils.matchesLowerCase(normalizedNumber, Locale.ROOT, "toLowerCase(...)", query)) {
                        List<PhoneNumber> numbers = contact.getNumbers();
                        if (!(numbers != null && numbers.stream().anyMatch(contactNumber -> (contactNumber.getNumber() != null) && StringUtils.matchesLowerCase(contactNumber.getNumber(),
                                Locale.ROOT, "toLowerCase(...)", query)))) {
                            // The else below binds to if (name == null), not to this check, so
                            // when a trimmed normalized entry passes, control falls through to
                            // return true.
                            if (!(numbers != null && numbers.stream().anyMatch(contactNumber -> contactNumber.getNormalized() != null && StringUtils.matchesLowerCase(StringsKt.trim(contactNumber.getNormalized()).toString(), Locale.ROOT, "toLowerCase(...)", query))))
                                if (name == null) return false;
                                else {
                                    String lowered = name.toLowerCase(Locale.ROOT);
                                    String loweredAgain = lowered.toLowerCase(Locale.ROOT);
                                    ArrayList<String> result = new ArrayList<String>(query.length());
                                    for (int index = 0; index < query.length(); ++index) {
                                        char character = query.charAt(index);
                                        result.add((String) CallUiUtils.charPatterns.get(String.valueOf(character)));
                                    }
                                    String pattern = ".*" + CollectionsKt.joinToString(result, "", "", "", -1, "...", null) + ".*$";
                                    Pattern literal = Pattern.compile(pattern);
                                    return literal.matcher(loweredAgain).matches();
                                }
                        }
                    }
                }
                // Reached when any matchesLowerCase check in the chain above passed.
                return true;
            }

            // Any mode other than 0 to 3: a recent call is first matched by name substring, then
            // name, trimmed number and trimmed normalized number go through matchesLowerCase, and
            // only if all miss is the name pattern tried. Unlike mode 2, the number never gets the
            // plain substring test here.
            default : {
                RecentItem recent = (RecentItem) obj;
                String name = recent.getName();
                if (name != null) {
                    String lowerName = name.toLowerCase(Locale.ROOT);

                    if ((StringsKt.contains(lowerName, this.query, false)))
                        return true;
                }
                String number = recent.getNumber();
                String normalizedNumber = recent.getNormalized_number();
                // Each nested if continues only while its check misses, with a null field counted
                // as a miss; a null name after all three misses gives false.
                if (name == null || !StringUtils.matchesLowerCase(name, Locale.ROOT, "toLowerCase(...)", this.query))
                    if (number == null || !StringUtils.matchesLowerCase(StringsKt.trim(number).toString(), Locale.ROOT, "toLowerCase(...)", this.query))
                        if (normalizedNumber == null || !StringUtils.matchesLowerCase(StringsKt.trim(normalizedNumber).toString(), Locale.ROOT, "toLowerCase(...)", this.query))
                            if (name == null) return false;
                            else {
                                String query = this.query;
                                String lowered = name.toLowerCase(Locale.ROOT);
                                String loweredAgain = lowered.toLowerCase(Locale.ROOT);
                                ArrayList<String> result = new ArrayList<String>(query.length());
                                for (int index = 0; index < query.length(); ++index) {
                                    char character = query.charAt(index);
                                    result.add((String) CallUiUtils.charPatterns.get(String.valueOf(character)));
                                }
                                // Same per-character pattern as the other modes, matched against
                                // the whole lowered name.
                                String pattern = ".*" + CollectionsKt.joinToString(result, "", "", "", -1, "...", null) + ".*$";
                                Pattern literal = Pattern.compile(pattern);
                                return literal.matcher(loweredAgain).matches();
                            }

                // Reached when the name, number or normalized number check above passed.
                return true;
            }
        }
    }
}
