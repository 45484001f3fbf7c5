/*
 * Shows a contact detail screen drawn edge to edge, with a header and status bar that animate to a
 * tint taken from the app's colour themes. onCreate clears the status bar colour, lets content
 * draw behind the system bars, inflates the layout and checks its three required child views. It
 * then keeps the header in a holder and animates the header and status bar colours.
 */
package com.prisazo.pynpop.truecaller.ui;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.pynpop.truecaller.R;

import app.bridge.DelegateHolder;

import java.util.ArrayList;

import app.ui.ThemeUtilsKt;

public final class ContactDetailActivity extends AppCompatActivity {
   public DelegateHolder binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ArrayList themes = ThemeUtilsKt.colorThemes;
      this.getWindow().setStatusBarColor(0);
      // setDecorFitsSystemWindows exists only from API 30, so older releases set a window flag
      // instead.
      if (Build.VERSION.SDK_INT >= 30) {
         this.getWindow().setDecorFitsSystemWindows(false);
      } else {
         this.getWindow().setFlags(512, 512);
      }
      View view = this.getLayoutInflater().inflate(2131492892, null, false);
      int missingId = 2131296494;
      // Only the header is kept; the list and toolbar are just checked for presence.
      View header = ViewBindings.findChildViewById(view, R.id.detailHeader);
      if (header != null) {
         missingId = 2131296484;
         if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.detail_list) != null) {
            missingId = 2131296501;
            if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.detail_toolbar) != null) {
               ConstraintLayout root;
               this.binding = new DelegateHolder(26, header, root = (ConstraintLayout) view);
               this.setContentView(root);
               // The theme key is the current time in milliseconds as text, so the tint can differ
               // between launches; parseColor throws IllegalArgumentException if the theme's tint
               // string is not a valid colour.
               int parseColor = Color.parseColor(ThemeUtilsKt.themeFor(String.valueOf(System.currentTimeMillis())).tint);
               DelegateHolder currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               View detailHeader = (View) currentBinding.delegate;
               Intrinsics.checkNotNullExpressionValue(detailHeader, "detailHeader");
               // Header and status bar are given the same colour so that they match.
               ThemeUtilsKt.animateBackgroundColor(detailHeader, parseColor);
               ThemeUtilsKt.animateStatusBarColor(this, parseColor);
               return;
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
