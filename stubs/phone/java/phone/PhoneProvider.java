package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's contacts provider (authority com.android.contacts) and call-log
 * provider (authority call_log), backed by one SQLite database. It is not part of the app: the
 * start and the tests register it (PhoneStandIn). It answers the URIs that the app queries:
 * contacts, raw_contacts, data, data/phones, groups, groups_summary, phone_lookup/NUMBER and
 * call_log/calls (with its "limit" parameter), applying the query's projection, selection,
 * arguments and sort order to the rows it holds. Insert, update and delete change the rows and
 * notify the authority's URIs, as the phone's providers do.
 */
public class PhoneProvider extends ContentProvider {

    private static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    private static final String NAME = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
    private static final String MEMBERSHIP = ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE;

    private static final int CONTACTS = 1, CONTACT = 2, RAW_CONTACTS = 3, RAW_CONTACT = 4, DATA = 5, DATUM = 6,
            PHONES = 7, GROUPS = 8, GROUP = 9, GROUPS_SUMMARY = 10, PHONE_LOOKUP = 11, CALLS = 12, CALL = 13;

    /** Per URI kind: the view that queries read and the table that changes write. */
    private static final String[] VIEWS = {null, "view_contacts", "view_contacts", "view_raw_contacts", "view_raw_contacts",
            "view_data", "view_data", "view_data", "view_groups", "view_groups", "view_groups", "view_phone_lookup", "calls", "calls"};
    private static final String[] TABLES = {null, "contacts", "contacts", "raw_contacts", "raw_contacts",
            "data", "data", "data", "groups", "groups", "groups", null, "calls", "calls"};

    /** The country of the stand-in's phone, for the normalized (E.164) form of new numbers. */
    static final String COUNTRY = "US";

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String c = ContactsContract.AUTHORITY;
        MATCHER.addURI(c, "contacts", CONTACTS);
        MATCHER.addURI(c, "contacts/#", CONTACT);
        MATCHER.addURI(c, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(c, "raw_contacts/#", RAW_CONTACT);
        MATCHER.addURI(c, "data", DATA);
        MATCHER.addURI(c, "data/#", DATUM);
        MATCHER.addURI(c, "data/phones", PHONES);
        MATCHER.addURI(c, "groups", GROUPS);
        MATCHER.addURI(c, "groups/#", GROUP);
        MATCHER.addURI(c, "groups_summary", GROUPS_SUMMARY);
        MATCHER.addURI(c, "phone_lookup/*", PHONE_LOOKUP);
        MATCHER.addURI(CallLog.AUTHORITY, "calls", CALLS);
        MATCHER.addURI(CallLog.AUTHORITY, "calls/#", CALL);
    }

    private static final String[] SCHEMA = {
        "CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, photo_uri TEXT,"
            + " starred INTEGER NOT NULL DEFAULT 0, custom_ringtone TEXT, send_to_voicemail INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_name TEXT,"
            + " account_type TEXT, data_set TEXT, deleted INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL,"
            + " is_primary INTEGER NOT NULL DEFAULT 0, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT,"
            + " data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data15 TEXT)",
        "CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, sourceid TEXT, title TEXT, notes TEXT,"
            + " group_visible INTEGER NOT NULL DEFAULT 1, deleted INTEGER NOT NULL DEFAULT 0, account_name TEXT, account_type TEXT)",
        "CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, date INTEGER, duration INTEGER,"
            + " type INTEGER, name TEXT, numbertype INTEGER, numberlabel TEXT, countryiso TEXT, geocoded_location TEXT,"
            + " is_read INTEGER NOT NULL DEFAULT 0, new INTEGER NOT NULL DEFAULT 1, photo_uri TEXT, subscription_id TEXT)",
        // The SIMs: the slot, the phone account id (calls.subscription_id), the label and the number.
        "CREATE TABLE sims (slot INTEGER PRIMARY KEY, account_id TEXT NOT NULL, label TEXT, number TEXT)",
        "CREATE VIEW view_raw_contacts AS SELECT r._id AS _id, r.contact_id AS contact_id, r.account_name AS account_name,"
            + " r.account_type AS account_type, r.data_set AS data_set, CASE WHEN r.data_set IS NULL THEN r.account_type"
            + " ELSE r.account_type || '/' || r.data_set END AS account_type_and_data_set, r.deleted AS deleted,"
            + " c.display_name AS display_name, c.starred AS starred FROM raw_contacts r LEFT JOIN contacts c ON c._id = r.contact_id",
        "CREATE VIEW view_contacts AS SELECT c.*, EXISTS (SELECT 1 FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id"
            + " WHERE r.contact_id = c._id AND d.mimetype = '" + PHONE + "') AS has_phone_number FROM contacts c"
            + " WHERE EXISTS (SELECT 1 FROM raw_contacts r WHERE r.contact_id = c._id AND r.deleted = 0)",
        "CREATE VIEW view_data AS SELECT d.*, r.contact_id AS contact_id, r.account_name AS account_name,"
            + " r.account_type AS account_type, c.display_name AS display_name, c.photo_uri AS photo_uri, c.starred AS starred,"
            + " c.custom_ringtone AS custom_ringtone, c.send_to_voicemail AS send_to_voicemail,"
            + " (SELECT g.sourceid FROM groups g WHERE d.mimetype = '" + MEMBERSHIP + "' AND g._id = d.data1) AS group_sourceid"
            + " FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id JOIN contacts c ON c._id = r.contact_id WHERE r.deleted = 0",
        "CREATE VIEW view_groups AS SELECT g.*, (SELECT COUNT(DISTINCT contact_id) FROM view_data m WHERE m.mimetype = '"
            + MEMBERSHIP + "' AND m.data1 = g._id) AS summ_count, (SELECT COUNT(DISTINCT m.contact_id) FROM view_data m"
            + " WHERE m.mimetype = '" + MEMBERSHIP + "' AND m.data1 = g._id AND EXISTS (SELECT 1 FROM view_data p"
            + " WHERE p.contact_id = m.contact_id AND p.mimetype = '" + PHONE + "')) AS summ_phones FROM groups g",
        "CREATE VIEW view_phone_lookup AS SELECT contact_id AS _id, contact_id, data1 AS number, data2 AS type, data3 AS label,"
            + " data4 AS normalized_number, display_name, starred, photo_uri, custom_ringtone, send_to_voicemail"
            + " FROM view_data WHERE mimetype = '" + PHONE + "'",
    };

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : SCHEMA) {
                    db.execSQL(statement);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The database, for the stand-in's own loading of a data file (PhoneStandIn). */
    SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        if (match == PHONE_LOOKUP) {
            return lookup(uri.getLastPathSegment(), projection, selection, selectionArgs, sortOrder);
        }
        Selection where = new Selection(selection, selectionArgs).withId(uri, match);
        if (match == PHONES) {
            where = where.and("mimetype = ?", PHONE);
        }
        Cursor cursor = helper.getReadableDatabase().query(VIEWS[match], projection, where.text, where.args,
                null, null, sortOrder, uri.getQueryParameter("limit"));
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** PhoneLookup: the phone rows whose number is the same phone number as the given one. */
    private Cursor lookup(String number, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // These default columns belong to this stub only; PhoneLookup on the phone returns all its
        // columns for a null projection.
        String[] columns = projection != null ? projection : new String[] {"_id", "number", "display_name"};
        String[] queried = Arrays.copyOf(columns, columns.length + 1);
        queried[columns.length] = "number";
        MatrixCursor result = new MatrixCursor(columns);
        try (Cursor cursor = helper.getReadableDatabase().query("view_phone_lookup", queried, selection, selectionArgs,
                null, null, sortOrder)) {
            while (cursor.moveToNext()) {
                if (PhoneNumberUtils.compare(number, cursor.getString(columns.length))) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        row[i] = cursor.getString(i);
                    }
                    result.addRow(row);
                }
            }
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, unlike the phone's providers, which return the MIME type of the URI's
        // rows or directory.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        if (match != RAW_CONTACTS && match != DATA && match != GROUPS && match != CALLS) {
            throw new UnsupportedOperationException("insert " + uri);
        }
        if (match == RAW_CONTACTS && !row.containsKey("contact_id")) {
            // A new raw contact is a new contact until it is joined with another.
            row.put("contact_id", db.insertOrThrow("contacts", "display_name", new ContentValues()));
        }
        if (match == DATA && PHONE.equals(row.getAsString("mimetype")) && row.get("data4") == null) {
            // This uses the fixed country US, whereas the phone's provider normalizes with the
            // device's current country.
            row.put("data4", PhoneNumberUtils.formatNumberToE164(row.getAsString("data1"), COUNTRY));
        }
        long id = db.insertOrThrow(TABLES[match], null, row);
        if (match == DATA && NAME.equals(row.getAsString("mimetype"))) {
            updateDisplayNames(db);
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        List<String> ids = ids(db, uri, match, selection, selectionArgs);
        int count = 0;
        for (String id : ids) {
            count += db.update(TABLES[match], values, "_id = ?", new String[] {id});
        }
        if (match == DATA || match == DATUM) {
            updateDisplayNames(db);
        }
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        List<String> ids = ids(db, uri, match, selection, selectionArgs);
        for (String id : ids) {
            if (match == CONTACTS || match == CONTACT) {
                db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE contact_id = ?)", new String[] {id});
                db.delete("raw_contacts", "contact_id = ?", new String[] {id});
            } else if (match == RAW_CONTACTS || match == RAW_CONTACT) {
                db.delete("data", "raw_contact_id = ?", new String[] {id});
            } else if (match == GROUPS || match == GROUP) {
                db.delete("data", "mimetype = ? AND data1 = ?", new String[] {MEMBERSHIP, id});
            }
            // Rows go at once here, with their data deleted alongside, and the deleted column is
            // never set. When the caller is not a sync adapter, the phone's provider instead only
            // marks raw contacts and groups deleted and leaves the final removal to the sync
            // adapter.
            db.delete(TABLES[match], "_id = ?", new String[] {id});
        }
        // A contact whose last raw contact is gone is gone too.
        db.delete("contacts", "_id NOT IN (SELECT contact_id FROM raw_contacts)", null);
        updateDisplayNames(db);
        if (!ids.isEmpty()) {
            notifyChange(uri);
        }
        return ids.size();
    }

    private int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH || (TABLES[match] == null && match != PHONE_LOOKUP)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    /** The row ids that a change of [uri] with the selection touches, selected on the URI's view. */
    private List<String> ids(SQLiteDatabase db, Uri uri, int match, String selection, String[] selectionArgs) {
        Selection where = new Selection(selection, selectionArgs).withId(uri, match);
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.query(VIEWS[match], new String[] {"_id"}, where.text, where.args, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /** A contact's display name is the display name of its structured-name row, else its first phone number. */
    private static void updateDisplayNames(SQLiteDatabase db) {
        // Only structured names and phone numbers are used here. The phone's provider also takes a
        // nickname or organization before a phone number, and an email after it.
        db.execSQL("UPDATE contacts SET display_name = COALESCE("
                + "(SELECT d.data1 FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id WHERE r.contact_id = contacts._id"
                + " AND d.mimetype = ? ORDER BY d._id LIMIT 1),"
                + "(SELECT d.data1 FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id WHERE r.contact_id = contacts._id"
                + " AND d.mimetype = ? ORDER BY d._id LIMIT 1))", new Object[] {NAME, PHONE});
    }

    /**
     * The phone's providers notify their authority's root, which reaches every observer below it;
     * Robolectric's resolver notifies only observers of the URI itself or of its ancestors, so the
     * content URIs below the root are notified one by one.
     */
    private void notifyChange(Uri uri) {
        List<Uri> uris = CallLog.AUTHORITY.equals(uri.getAuthority())
                ? Arrays.asList(CallLog.CONTENT_URI, CallLog.Calls.CONTENT_URI)
                : Arrays.asList(ContactsContract.AUTHORITY_URI, ContactsContract.Contacts.CONTENT_URI,
                        ContactsContract.RawContacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI, ContactsContract.Groups.CONTENT_URI);
        Context context = getContext();
        for (Uri changed : uris) {
            context.getContentResolver().notifyChange(changed, null);
        }
    }

    /** A selection with its arguments, to which the row id of a URI such as contacts/7 is added. */
    private static final class Selection {
        final String text;
        final String[] args;

        Selection(String text, String[] args) {
            this.text = text == null || text.isEmpty() ? null : text;
            this.args = args == null ? new String[0] : args;
        }

        Selection withId(Uri uri, int match) {
            boolean single = match == CONTACT || match == RAW_CONTACT || match == DATUM || match == GROUP || match == CALL;
            return single ? and("_id = ?", uri.getLastPathSegment()) : this;
        }

        Selection and(String clause, String arg) {
            String[] joined = Arrays.copyOf(args, args.length + 1);
            joined[args.length] = arg;
            return new Selection(text == null ? clause : "(" + text + ") AND " + clause, joined);
        }
    }
}
