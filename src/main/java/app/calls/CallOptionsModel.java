/*
 * Describes one call option: an id and a name, an optional selected name, two optional icon ints,
 * an optional category, an enabled flag, a mutable selection flag and an item type. Instances
 * travel between Android components as a Parcelable. equals, hashCode and toString all cover every
 * one of the nine fields, so changing the selection also changes equality and hash. writeToParcel
 * sets the byte order that CallOptionsCreator has to read back, step for step.
 */
package app.calls;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CallOptionsCreator;

import helpers.HashHelper;

public final class CallOptionsModel implements Parcelable {
   /**
    * Android finds this static field by its name, CREATOR, when it rebuilds instances from a
    * Parcel.
    */
   public static final Parcelable.Creator<CallOptionsModel> CREATOR = new CallOptionsCreator(27);
   public final String category;
   public final boolean enabled;
   public final Integer iconDisabled;
   public final Integer iconEnabled;
   public final String id;
   public final int itemType;
   public final String name;
   public final String selectedName;
   /**
    * Only this field is mutable. Because equals and hashCode read it, flip it only while the model
    * is not stored as a key in a hashed collection.
    */
   public boolean toggle;

   public CallOptionsModel(String id, String name, String selectedName, Integer iconEnabled, Integer iconDisabled, String category, boolean enabled, boolean toggle, int itemType) {
      // id and name must be non-null, and a null here raises an exception at once. The other
      // reference fields may be null; equals, hashCode, toString and writeToParcel each handle
      // that case.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.selectedName = selectedName;
      this.iconEnabled = iconEnabled;
      this.iconDisabled = iconDisabled;
      this.category = category;
      this.enabled = enabled;
      this.toggle = toggle;
      this.itemType = itemType;
   }

   /**
    * Kotlin reads and writes toggle as the property `selected` (the name toString prints).
    */
   public boolean getSelected() {
      return this.toggle;
   }

   public void setSelected(boolean selected) {
      this.toggle = selected;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Fields are compared in declaration order. Intrinsics.areEqual counts two nulls as equal, so
    * two models that both lack a category still match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallOptionsModel)) {
         return false;
      } else {
         CallOptionsModel model = (CallOptionsModel)other;
         if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedName, model.selectedName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconEnabled, model.iconEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconDisabled, model.iconDisabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, model.category)) {
            return false;
         } else if (this.enabled != model.enabled) {
            return false;
         } else if (this.toggle != model.toggle) {
            return false;
         } else {
            return this.itemType == model.itemType;
         }
      }
   }

   public int hashCode() {
      // This is the usual 31-multiplier scheme: each field's hash is added, then the running total
      // is multiplied by 31, and a null field adds 0. For example, with a running total r before
      // the flags, enabled false, toggle true and itemType 3, the code gives ((r + 1237) * 31 +
      // 1231) * 31 + 3.
      int result = HashHelper.addHash(this.id.hashCode() * 31, 31, this.name);
      String selectedName = this.selectedName;
      int hash;
      if (selectedName == null) {
         hash = 0;
      } else {
         hash = selectedName.hashCode();
      }

      result = (result + hash) * 31;
      Integer icon = this.iconEnabled;
      if (icon == null) {
         hash = 0;
      } else {
         hash = icon.hashCode();
      }

      result = (result + hash) * 31;
      icon = this.iconDisabled;
      if (icon == null) {
         hash = 0;
      } else {
         hash = icon.hashCode();
      }

      result = (result + hash) * 31;
      String category = this.category;
      if (category == null) {
         hash = 0;
      } else {
         hash = category.hashCode();
      }

      result = (result + hash) * 31;
      result = (Boolean.hashCode(this.enabled) + result) * 31;
      result = (Boolean.hashCode(this.toggle) + result) * 31;
      return Integer.hashCode(this.itemType) + result;
   }

   public String toString() {
      String id = this.id;
      String name = this.name;
      String selectedName = this.selectedName;
      Integer iconEnabled = this.iconEnabled;
      Integer iconDisabled = this.iconDisabled;
      String category = this.category;
      boolean enabled = this.enabled;
      boolean toggle = this.toggle;
      int itemType = this.itemType;
      StringBuilder builder = new StringBuilder("CallOptionsModel(id=");
      builder.append(id);
      builder.append(", name=");
      builder.append(name);
      builder.append(", selected_name=");
      builder.append(selectedName);
      builder.append(", icon_enabled=");
      builder.append(iconEnabled);
      builder.append(", icon_disabled=");
      builder.append(iconDisabled);
      builder.append(", category=");
      builder.append(category);
      builder.append(", enabled=");
      builder.append(enabled);
      builder.append(", selected=");
      builder.append(toggle);
      builder.append(", itemType=");
      return HashHelper.appendAndBuild(builder, itemType, ")");
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Write order is id, name, selectedName, then each icon, then category, enabled, toggle and
      // itemType. A reader that skips or reorders a step misreads every field after it.
      dest.writeString(this.id);
      dest.writeString(this.name);
      dest.writeString(this.selectedName);
      // Nullable integers are written as a presence flag followed by the value
      if (this.iconEnabled == null) {
         // A null icon takes one int (0). An icon of 5 takes two ints (1, then 5), so records can
         // differ in length.
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(this.iconEnabled);
      }

      if (this.iconDisabled == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(this.iconDisabled);
      }

      dest.writeString(this.category);
      // Booleans go out as full ints, 1 or 0, not through writeByte, so the reader must use
      // readInt for them.
      dest.writeInt((int) (this.enabled ? (byte) 1 : (byte) 0));
      dest.writeInt((int) (this.toggle ? (byte) 1 : (byte) 0));
      dest.writeInt(this.itemType);
   }
}
