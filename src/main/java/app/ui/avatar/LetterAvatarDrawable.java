/*
 * Draws an avatar: a filled circle or rectangle in a palette colour, topped by a centred initial
 * letter or, when there is no letter, a centred bitmap chosen by shapeType. The first constructor
 * call loads the palette, the colours, the text ratio and four bitmaps into static fields and sets
 * up the static text paint that every instance shares. setLetterAndColor supplies the letter and
 * fill colour that draw later uses.
 */
package app.ui.avatar;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public final class LetterAvatarDrawable extends Drawable {
   /**
    * colorArray doubles as the loaded flag: while it is null, the next constructor call fills
    * every static field.
    */
   public static TypedArray colorArray;
   public static int defaultColor;
   public static Bitmap bitmapDefault;
   public static Bitmap bitmapType2;
   public static Bitmap bitmapType3;
   public static Bitmap bitmapType4;
   public static int textColor;
   public static float textSizeRatio;
   /**
    * textPaint, textBounds and charBuffer are shared by all instances and overwritten on each
    * draw, so draw resets colour, alpha and text size every time rather than relying on earlier
    * values.
    */
   public static final Paint textPaint = new Paint();
   public static final Rect textBounds = new Rect();
   public static final char[] charBuffer = new char[1];
   public final float scale = 1.0F;
   public final Paint bitmapPaint = new Paint();
   public Character letter;
   public int fillColor;
   public boolean circleShape;
   /**
    * Picks the fallback bitmap in draw: 2, 3 and 4 choose their own bitmaps and any other value
    * the default one; 3 also forces defaultColor in setLetterAndColor.
    */
   public int shapeType = 1;

   public LetterAvatarDrawable(Resources resources) {
      if (colorArray == null) {
         colorArray = resources.obtainTypedArray(2130903041);
         defaultColor = resources.getColor(2131099763);
         textColor = resources.getColor(2131099764);
         textSizeRatio = 0.45F;
         Drawable drawable = resources.getDrawable(2131230935);
         Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
         bitmapDefault = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
         drawable = resources.getDrawable(2131230853);
         Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
         bitmapType2 = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
         drawable = resources.getDrawable(2131230948);
         Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
         bitmapType3 = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
         drawable = resources.getDrawable(2131230892);
         Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
         bitmapType4 = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
         Paint paint = textPaint;
         paint.setTypeface(Typeface.create("sans", 0));
         paint.setTextAlign(Paint.Align.CENTER);
         paint.setAntiAlias(true);
      }

      this.bitmapPaint.setFilterBitmap(true);
      this.bitmapPaint.setDither(true);
      // Until setLetterAndColor runs, letter is null, so draw shows the bitmap for the current
      // shapeType over defaultColor.
      this.fillColor = defaultColor;
   }

   public final void setLetterAndColor(String name, String identifier) {
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      Character initial;
      if (name != null && name.length() != 0) {
         char first = name.charAt(0);
         // Only ASCII letters are shown as the initial.
         if (('A' > first || first >= '[') && ('a' > first || first >= '{')) {
            initial = null;
         } else {
            // '[' and '{' are the characters right after 'Z' and 'z', so only A–Z and a–z reach
            // this line; "bob" gives 'B', while "9lives" gives null.
            initial = Character.toUpperCase(name.charAt(0));
         }
      } else {
         initial = null;
      }

      this.letter = initial;
      int color;
      if (!TextUtils.isEmpty(identifier) && this.shapeType != 3) {
         // A stable palette colour chosen by the identifier's hash.
         TypedArray colors = colorArray;
         Intrinsics.checkNotNull(colors);
         // Math.abs works on a double, so Integer.MIN_VALUE turns positive instead of staying
         // negative. For example, hash -7 with 5 colours gives index 2, and the same identifier
         // always maps to the same colour.
         int index = (int)(Math.abs((double)identifier.hashCode()) % (double)colors.length());
         TypedArray palette = colorArray;
         Intrinsics.checkNotNull(palette);
         color = palette.getColor(index, defaultColor);
      } else {
         color = defaultColor;
      }

      this.fillColor = color;
   }

   @Override
   public final void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Rect bounds = this.getBounds();
      Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
      if (this.isVisible() && !bounds.isEmpty()) {
         Paint paint = textPaint;
         paint.setColor(this.fillColor);
         // Alpha is set after setColor because setColor also replaces the alpha with the colour's
         // own; this order carries the setAlpha value onto the fill.
         paint.setAlpha(this.bitmapPaint.getAlpha());
         bounds = this.getBounds();
         Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
         // The shape uses the shorter side: 81x120 bounds give size 81, and integer halving makes
         // the circle's radius 40. The rectangle branch fills the full bounds instead.
         int size = (int)Math.min((double)bounds.width(), (double)bounds.height());
         if (this.circleShape) {
            canvas.drawCircle((float)bounds.centerX(), (float)bounds.centerY(), (float)(size / 2), paint);
         } else {
            canvas.drawRect(bounds, paint);
         }

         Character character = this.letter;
         Rect sourceRect = textBounds;
         float scaleFactor = this.scale;
         if (character != null) {
            char value = character;
            char[] chars = charBuffer;
            chars[0] = value;
            // The text size scales with the shorter side: size 100 gives a 45-pixel text size at
            // scale 1.
            paint.setTextSize(scaleFactor * textSizeRatio * (float)size);
            paint.getTextBounds(chars, 0, 1, sourceRect);
            // Switching to textColor after the shape is drawn also resets the alpha to textColor's
            // own, so setAlpha does not reach the letter.
            paint.setColor(textColor);
            float centerX = (float)bounds.centerX();
            float centerY = (float)bounds.centerY();
            // Subtracting the glyph's exactCenterY from the bounds' centre puts the glyph's ink in
            // the vertical middle; the 0.0F term adds no offset.
            canvas.drawText(chars, 0, 1, centerX, 0.0F * (float)bounds.height() + centerY - sourceRect.exactCenterY(), paint);
         } else {
            Bitmap bitmap;
            label38: {
               int shape = this.shapeType;
               if (shape != 1) {
                  if (shape == 2) {
                     bitmap = bitmapType2;
                     break label38;
                  }

                  if (shape == 3) {
                     bitmap = bitmapType3;
                     break label38;
                  }

                  if (shape == 4) {
                     bitmap = bitmapType4;
                     break label38;
                  }
               }

               bitmap = bitmapDefault;
            }

            if (bitmap != null) {
               int width = bitmap.getWidth();
               int height = bitmap.getHeight();
               // copyBounds returns a new Rect, so resizing it below leaves the drawable's own
               // bounds untouched.
               Rect destRect = this.copyBounds();
               Intrinsics.checkNotNullExpressionValue(destRect, "copyBounds(...)");
               // The bitmap fills a centred square whose half side is a third of the shorter side:
               // 90x120 bounds give half 30, so a 60-pixel square.
               int half = (int)(Math.min((double)destRect.width(), (double)destRect.height()) * (double)scaleFactor / 3.0D);
               int left = destRect.centerX() - half;
               float top = (float)(destRect.centerY() - half);
               int topEdge = (int)((float)destRect.height() * 0.0F + top);
               int right = destRect.centerX() + half;
               float bottom = (float)(destRect.centerY() + half);
               destRect.set(left, topEdge, right, (int)(0.0F * (float)destRect.height() + bottom));
               sourceRect.set(0, 0, width, height);
               canvas.drawBitmap(bitmap, sourceRect, destRect, this.bitmapPaint);
            } else {
               System.out.println((Object)("bitmap errror----------->" + bitmap));
            }
         }
      }
   }

   @Override
   public final int getOpacity() {
      return -1;
   }

   @Override
   public final void setAlpha(int alpha) {
      this.bitmapPaint.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      // Only bitmapPaint receives the filter, so it affects the fallback bitmap but not the shape
      // or letter drawn with textPaint.
      this.bitmapPaint.setColorFilter(filter);
   }
}
