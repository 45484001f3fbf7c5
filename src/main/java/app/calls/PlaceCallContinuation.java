/*
 * Holds an optional SimAccount and a callback. When m runs, it hands the account's handle to
 * callback.i. a builds a fresh instance with the same callback and account around the given
 * completion. g builds that instance, runs its m at once with q.a, and returns q.a.
 */
package app.calls;

import O3.q;

import R3.d_2;

import T3.f_2;

import Z3.l_2;
import Z3.p_2;

import android.telecom.PhoneAccountHandle;

import k4.t_2;

import app.ui.SimAccount;

public final class PlaceCallContinuation extends f_2 implements p_2 {

    public final SimAccount selectedAccount;

    public final l_2 callback;

    public PlaceCallContinuation(DialIntentCallback callback, SimAccount simAccount, d_2 continuation) {
      super(2, continuation);
      this.callback = callback;
      this.selectedAccount = simAccount;
    }

   public final d_2 a(d_2 completion, Object value) {
      PlaceCallContinuation continuation = new PlaceCallContinuation((DialIntentCallback) this.callback, this.selectedAccount, completion);
      return continuation;
   }

   public final Object g(Object scope, Object completion) {
      t_2 coroutineScope = (t_2) scope;
      PlaceCallContinuation continuation = (PlaceCallContinuation) a((d_2) completion, coroutineScope);
      q unit = q.a;
      continuation.m(unit);
      return unit;
   }

   public final Object m(Object value) {
      com.bumptech.glide.c_2.p(value);
      SimAccount account = selectedAccount;
      PhoneAccountHandle handle;
      // A missing account passes a null handle, and DialIntentCallback then finishes without
      // dialing.
      if (account != null) {
         handle = account.handle;
      } else {
         handle = null;
      }

      callback.i(handle);
      return q.a;
   }
}
