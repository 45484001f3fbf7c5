/*
 * Fills one PhoneProvider, registered for both authorities, from the SQL lines in a single
 * transaction, then reads its sims and raw_contacts tables back into Robolectric's shadows, so
 * those tables must exist once the lines have run; a failing line rolls back every line and
 * throws.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the stand-in of the phone's data in place on Robolectric, the app's host here: registers
 * PhoneProvider for the contacts and call-log authorities, loads a data file (SQL statements, one
 * per line, into its tables), gives the phone the accounts of its raw contacts (AccountManager) and
 * the SIMs of its sims table, as call-capable phone
 * accounts (TelecomManager) and active subscriptions (SubscriptionManager) through Robolectric's
 * shadows, and sets the phone's clock to the time of loading. The start and the tests call it; the app's own code never names it.
 */
public final class PhoneStandIn {

    /** The sample data file, or the one that -Dphone.data names. */
    public static final String DATA_FILE = System.getProperty("phone.data", "../../stubs/phone/sample.sql");

    private PhoneStandIn() {
    }

    /** Installs the phone with the rows of the data file [file]. */
    public static PhoneProvider installFile(Context context, String file) throws IOException {
        return install(context, Files.readString(Path.of(file), StandardCharsets.UTF_8));
    }

    /** Installs the phone with the rows that the SQL statements [sql] insert (one per line). */
    public static PhoneProvider install(Context context, String sql) {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY + ";" + CallLog.AUTHORITY;
        PhoneProvider provider = Robolectric.buildContentProvider(PhoneProvider.class).create(info).get();
        SQLiteDatabase db = provider.database();
        db.beginTransaction();
        try {
            for (String line : sql.split("\n")) {
                String statement = line.trim();
                if (!statement.isEmpty() && !statement.startsWith("--")) {
                    db.execSQL(statement);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        installSims(context, db);
        installAccounts(context, db);
        // Robolectric's clock starts near 1970; the phone's shows the time the data was loaded at.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        return provider;
    }

    /** The phone's accounts (AccountManager) are those that its raw contacts belong to. */
    private static void installAccounts(Context context, SQLiteDatabase db) {
        try (Cursor accounts = db.rawQuery("SELECT DISTINCT account_name, account_type FROM raw_contacts"
                + " WHERE account_name IS NOT NULL AND account_type IS NOT NULL", null)) {
            while (accounts.moveToNext()) {
                shadowOf(AccountManager.get(context)).addAccount(new Account(accounts.getString(0), accounts.getString(1)));
            }
        }
    }

    private static void installSims(Context context, SQLiteDatabase db) {
        TelecomManager telecom = context.getSystemService(TelecomManager.class);
        ComponentName service = new ComponentName("com.android.phone",
                "com.android.services.telephony.TelephonyConnectionService");
        List<SubscriptionInfo> subscriptions = new ArrayList<>();
        try (Cursor sims = db.rawQuery("SELECT slot, account_id, label, number FROM sims ORDER BY slot", null)) {
            while (sims.moveToNext()) {
                PhoneAccountHandle handle = new PhoneAccountHandle(service, sims.getString(1));
                telecom.registerPhoneAccount(PhoneAccount.builder(handle, sims.getString(2))
                        .setAddress(Uri.fromParts(PhoneAccount.SCHEME_TEL, sims.getString(3), null))
                        .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER | PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)
                        .addSupportedUriScheme(PhoneAccount.SCHEME_TEL)
                        .setIsEnabled(true)
                        .build());
                // Subscription ids here are always the slot plus one, so slot 0 gets id 1, where a
                // phone assigns its own ids.
                subscriptions.add(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                        .setId(sims.getInt(0) + 1)
                        .setSimSlotIndex(sims.getInt(0))
                        .setDisplayName(sims.getString(2))
                        .setNumber(sims.getString(3))
                        .buildSubscriptionInfo());
            }
        }
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(subscriptions);
    }
}
