/*
 * Immutable record of one SIM calling account: a numeric id, its telecom PhoneAccountHandle, a
 * label, a phone number and SubscriptionInfo, which may be null. Equality compares all five
 * fields, hashing folds them in the same order, and toString prints each one.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashHelper;

import android.telecom.PhoneAccountHandle;
import android.telephony.SubscriptionInfo;

public final class SimAccount {
  public final PhoneAccountHandle handle;
  
  public final String label;
  
  public final String phoneNumber;
  
  public final int simId;
  
  public final SubscriptionInfo subscriptionInfo;
  
  /**
   * Arguments map in order to simId, handle, label, phoneNumber and subscriptionInfo, and none is
   * checked for null here.
   */
  public SimAccount(int paramInt, PhoneAccountHandle paramPhoneAccountHandle, String paramString1, String paramString2, SubscriptionInfo paramSubscriptionInfo) {
    this.simId = paramInt;
    this.handle = paramPhoneAccountHandle;
    this.label = paramString1;
    this.phoneNumber = paramString2;
    this.subscriptionInfo = paramSubscriptionInfo;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof SimAccount))
      return false; 
    // The int id is compared first, then each object field through a null-safe comparison.
    if (this.simId != ((SimAccount)paramObject).simId)
      return false; 
    if (!Intrinsics.areEqual(this.handle, ((SimAccount)paramObject).handle))
      return false; 
    if (!Intrinsics.areEqual(this.label, ((SimAccount)paramObject).label))
      return false; 
    if (!Intrinsics.areEqual(this.phoneNumber, ((SimAccount)paramObject).phoneNumber))
      return false; 
    if (!Intrinsics.areEqual(this.subscriptionInfo, ((SimAccount)paramObject).subscriptionInfo))
      return false; 
    return true;
  }
  
  @Override
  public final int hashCode() {
    int i = Integer.hashCode(this.simId);
    // The handle is dereferenced directly, so hashing an instance whose handle is null throws
    // NullPointerException, while equals would accept it.
    int j = this.handle.hashCode();
    // The running value (id*31 + handle)*31 goes to the helper with the label, and its result goes
    // back with the phone number.
    int k = HashHelper.mixHash((i * 31 + j) * 31, 31, this.label);
    i = HashHelper.mixHash(k, 31, this.phoneNumber);
    SubscriptionInfo subscriptionInfo = this.subscriptionInfo;
    // Null subscription info contributes 0, so accounts without it can still be hashed.
    if (subscriptionInfo == null) {
      k = 0;
    } else {
      k = subscriptionInfo.hashCode();
    } 
    // The last field is added without a further multiply by 31.
    return i + k;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("SIMAccount(id=");
    stringBuilder.append(this.simId);
    stringBuilder.append(", handle=");
    stringBuilder.append(this.handle);
    stringBuilder.append(", label=");
    stringBuilder.append(this.label);
    stringBuilder.append(", phoneNumber=");
    stringBuilder.append(this.phoneNumber);
    stringBuilder.append(", subscriptionInfo=");
    stringBuilder.append(this.subscriptionInfo);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
