/*
 * Abstract callback that receives either a text message or a chosen Selection.
 */
package app.callback;

import model.Selection;

public abstract class ResultCallback {
  public abstract void onMessage(String message);

  public abstract void onSelect(Selection number);
}
