/*
 * Callback interface with one method that receives a single Ub value.
 */
package app.ads;

import com.google.android.gms.internal.ads.Ub;

public interface AdResultListener  {
   void onAdResult(Ub result);
}
