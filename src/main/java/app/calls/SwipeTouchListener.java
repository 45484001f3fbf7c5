/*
 * A touch listener that enlarges a target view while a finger drags. When the finger lifts, it
 * either restarts a return animation for a short movement or reports the drag offsets to a
 * four-argument listener. The start point and the swiping flag live in Ref holders that the caller
 * passes in, so the creating code shares them and can read them too.
 */
package app.calls;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Ref;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {
   public final View view;

   public final Ref.FloatRef startX;
   public final Ref.FloatRef startY;
   public final Ref.BooleanRef swiping;
   public final View targetView;
   public final ObjectAnimator returnAnimator;
   public final int scaleDistance;
   public final boolean scaleHorizontal;
   public final boolean scaleVertical;
   public final int clickMaxX;
   public final int clickMaxY;

   public final Function4 swipeListener;

   public SwipeTouchListener(View view, Ref.FloatRef startX, Ref.FloatRef startY, Ref.BooleanRef swiping, View targetView, ObjectAnimator returnAnimator, boolean scaleHorizontal, boolean scaleVertical, Function4 listener) {
      this.view = view;
      this.startX = startX;
      this.startY = startY;
      this.swiping = swiping;
      this.targetView = targetView;
      this.returnAnimator = returnAnimator;
      this.swipeListener = listener;
      // Every 150 px of drag adds 1.0 to the scale. A lift counts as a tap only within 300 px
      // horizontally and 200 px vertically of the start.
      this.scaleDistance = 150;
      this.scaleHorizontal = scaleHorizontal;
      this.scaleVertical = scaleVertical;
      this.clickMaxX = 300;
      this.clickMaxY = 200;
   }

   /**
    * Action 0 records the start point, 2 scales the target while dragging, and 1 decides between
    * tap and swipe. Other actions are consumed with nothing done.
    */
   public final boolean onTouch(View touchedView, MotionEvent event) {
      int action = event.getAction();
      // Stays true for a zero horizontal drag, so dx == 0 is handled as a leftward drag.
      boolean swipingLeft = true;
      if (action != 0) {
         if (action != 1) {
            if (action == 2) {
               // Grow the target view in proportion to the drag distance
               float dx = event.getX() - this.startX.element;
               float dy = event.getY() - this.startY.element;
               float scale;
               // When vertical movement dominates, only upward drags scale the view, and a
               // downward drag leaves the scale unchanged. For example, dy = -75 gives 75 / 150 +
               // 1 = 1.5.
               if (Math.abs(dy) > Math.abs(dx)) {
                  if (dy < 0.0F) {
                     scale = Math.abs(dy) / (float)this.scaleDistance + 1.0F;
                     this.targetView.setScaleX(scale);
                     this.targetView.setScaleY(scale);
                  }
               } else {
                  if (dx > 0.0F) {
                     swipingLeft = false;
                  }

                  // A leftward drag scales only when scaleVertical is set, and a rightward drag
                  // only when scaleHorizontal is set.
                  if (swipingLeft) {
                     scale = Math.abs(dx) / (float)this.scaleDistance + 1.0F;
                     if (this.scaleVertical) {
                        this.targetView.setScaleX(scale);
                        this.targetView.setScaleY(scale);
                     }
                  } else {
                     if (this.scaleHorizontal) {
                        scale = Math.abs(dx) / (float)this.scaleDistance + 1.0F;
                        this.targetView.setScaleX(scale);
                        this.targetView.setScaleY(scale);
                     }
                  }
               }
            }
         } else {
            float dx = event.getX() - this.startX.element;
            float dy = event.getY() - this.startY.element;
            // A short movement counts as a tap, a longer one as a swipe
            if ((Math.abs(dx) < (float)this.clickMaxX) && (Math.abs(dy) < (float)this.clickMaxY)) {
               this.returnAnimator.start();
            } else {
               touchedView.performHapticFeedback(8);
               Function4 listener = this.swipeListener;
               if (listener != null) {
                  // The listener gets the signed dx and dy, then their absolute values. With no
                  // listener, a swipe gives only the haptic feedback.
                  listener.invoke(dx, dy, Math.abs(dx), Math.abs(dy));
               }
            }
         }
      } else {
         this.view.performHapticFeedback(1);
         this.startX.element = event.getX();
         this.startY.element = event.getY();
         this.swiping.element = false;
         // A faded target, such as alpha 0.3, comes back to 0.5. Alpha 0.46 is left as it is.
         if (this.targetView.getAlpha() < 0.45F) {
            this.targetView.setAlpha(0.5F);
         }

         // Cancelling here stops a return animation still running from the last gesture from
         // fighting the new drag.
         this.returnAnimator.cancel();
      }

     // Every event of the gesture is consumed, so the moves and the lift that follow a down all
     // reach this listener.
     return true;
   }
}
