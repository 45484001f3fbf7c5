/*
 * Keeps two shared static lists of telecom calls and works out a call's state, the primary call
 * and that call's number from them. getCallState hides the API-level split in how state is read.
 * isTopLevelActive and getPrimaryCall use the same rule: a call counts if it is active or has no
 * parent. getPrimaryCallNumber builds on getPrimaryCall.
 */
package app.calls;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Build;
import android.telecom.Call;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CallStates {

  /**
   * The lists are raw and unsynchronized, and they are filled by other code. getPrimaryCall casts
   * each element of activeCalls to Call, so only Call objects may be stored there.
   */
  public static final ArrayList allCalls = new ArrayList();
  public static final ArrayList activeCalls = new ArrayList();

  public static int getCallState(android.telecom.Call call) {
    Intrinsics.checkNotNullParameter(call, "call");
    // Details.getState exists only from API 31 on. Earlier versions read Call.getState instead.
    if (Build.VERSION.SDK_INT >= 31) {
      return call.getDetails().getState();
    } else {
      // Older platforms: pass known states through, anything else becomes -1
      switch (call.getState()) {
        case 0:
          return 0;
        case 1:
          return 1;
        case 2:
          return 2;
        case 3:
          return 3;
        case 4:
          return 4;
        case 5:
        case 6:
        default:
          return -1;
        case 7:
          return 7;
        case 8:
          return 8;
        case 9:
          return 9;
        case 10:
          return 10;
        case 11:
          return 11;
      }
    }
  }

  public static boolean isTopLevelActive(android.telecom.Call call) {
    Intrinsics.checkNotNullParameter(call, "call");
    // 4 is Call.STATE_ACTIVE. A conference child still counts while it is active, and a top-level
    // call counts in any state.
    return call.getParent() == null || getCallState(call) == 4;
  }
  
  public static Call getPrimaryCall() {
    Call call = null;
      // The first match in list order wins. If no element matches, the result stays null. An empty
      // list also gives null, since firstOrNull finds nothing.
      if (!activeCalls.isEmpty()) {
          Iterator iterator = activeCalls.iterator();

          while(iterator.hasNext()) {
              Object next = iterator.next();
              Call candidate = (Call)next;
              if (CallStates.getCallState(candidate) == 4 || candidate.getParent() == null) {
                  call = (Call)next;
                  break;
              }
          }
      } else {
          call = (Call) CollectionsKt.firstOrNull(CallStates.activeCalls);
      }

      return call ;
  }

    public static String getPrimaryCallNumber() {
        String number = null;
        android.telecom.Call call = getPrimaryCall();
        if (call != null) {
            android.telecom.Call.Details details = call.getDetails();
            if (details != null) {
                Uri handle = details.getHandle();
                if (handle != null) {
                    // For a handle such as tel:5551234 this returns 5551234. The result is null
                    // whenever there is no primary call, no details or no handle.
                    number = handle.getSchemeSpecificPart();
                }
            }
        }

        return number;
    }

}
