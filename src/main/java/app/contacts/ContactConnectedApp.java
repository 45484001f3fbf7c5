/*
 * Mutable value holder describing an app linked to a contact: an id, a mime type, the contact name
 * and number, five generic data columns, account data, the app name and an action icon. All fields
 * are public and there is no explicit constructor, so every field starts null and is filled by
 * direct assignment. equals, hashCode and toString all cover the same twelve fields, which keeps
 * equal objects hashing alike.
 */
package app.contacts;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactConnectedApp {
    /**
     * Compares field by field with the null-safe Intrinsics.areEqual and returns false at the
     * first difference. The Drawable is compared with its own equals method, so two holders that
     * differ only in icon instance can be unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactConnectedApp)) {
            return false;
        }
        ContactConnectedApp contactConnectedApp = (ContactConnectedApp) obj;
        if (!Intrinsics.areEqual(this.id, contactConnectedApp.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, contactConnectedApp.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contactConnectedApp.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, contactConnectedApp.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data1, contactConnectedApp.data1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data2, contactConnectedApp.data2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data3, contactConnectedApp.data3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data4, contactConnectedApp.data4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data5, contactConnectedApp.data5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountData, contactConnectedApp.accountData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, contactConnectedApp.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionIcon, contactConnectedApp.actionIcon)) {
            return false;
        }
        return true;
    }

    /**
     * Standard fold with multiplier 31 over the fields, in the same order as equals; null fields
     * contribute 0, but id is dereferenced directly, so it must be set before hashing. The fields
     * are mutable, so changing one after the object is used as a HashMap key or HashSet element
     * leaves it under its old hash.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        String str = this.mimeType;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.number;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.data1;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.data2;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.data3;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.data4;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.data5;
        int iHashCode9 = (iHashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.accountData;
        int iHashCode10 = (iHashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.appName;
        int iHashCode11 = (iHashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Drawable drawable = this.actionIcon;
        return iHashCode11 + (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces ContactConnectedApp(id=..., mimetype=..., ...), with lower-case or snake_case
        // labels for mimetype and the last three fields; null fields print as null.
        StringBuilder sb = new StringBuilder("ContactConnectedApp(id=");
        sb.append(this.id);
        sb.append(", mimetype=");
        sb.append(this.mimeType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", data1=");
        sb.append(this.data1);
        sb.append(", data2=");
        sb.append(this.data2);
        sb.append(", data3=");
        sb.append(this.data3);
        sb.append(", data4=");
        sb.append(this.data4);
        sb.append(", data5=");
        sb.append(this.data5);
        sb.append(", account_data=");
        sb.append(this.accountData);
        sb.append(", app_name=");
        sb.append(this.appName);
        sb.append(", action_icon=");
        sb.append(this.actionIcon);
        sb.append(")");
        return sb.toString();
    }

    public String accountData;
    public String appName;
    /**
     * Part of equals and hashCode like every other field, so the icon instance affects equality.
     */
    public Drawable actionIcon;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public String id;
    public String mimeType;
    public String name;
    public String number;
}
