/*
 * Closes the dialog on a button click. Every kind, 0, 1 or any other, only calls dismiss, so the
 * kind value does not change behaviour.
 */
package app.contacts.group;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final int kind;

   public DismissClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         dialog.dismiss();
         break;
      case 1:
         dialog.dismiss();
         break;
      default:
         dialog.dismiss();
      }

   }
}
