package app.contacts.ui;

import B0.t0_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;

import app.dialer.contact.ItemRecentBinding;

import app.ui.ThemeUtilsKt;

import app.ui.avatar.LetterAvatarDrawable;

/**
 * Recent card holder. Its constructor also builds a four-point star shape and draws it into a new
 * bitmap.
 */
public final class RecentItemHolder extends t0_2 {
    public final ShapeableImageView background;
    public final ImageView icon;
    public final ImageView navIcon;
    public final ImageView navArrow;
    public final TextView name;
    public final TextView type;
    public final TextView date;
    public final LetterAvatarDrawable painter;
    public final ItemEventDispatcher listener;

    public RecentItemHolder(ItemRecentBinding binding, ItemEventDispatcher listener) {
        super((MaterialCardView) binding.root);
        this.listener = listener;
        this.background = (ShapeableImageView) binding.backgroundOrDot;
        this.icon = (ImageView) binding.iconOrAvatar;
        this.navIcon = (ImageView) binding.navOrCallButton;
        this.navArrow = (ImageView) binding.arrowOrCallIcon;
        this.name = (TextView) binding.nameOrTime;
        this.type = (TextView) binding.typeOrTitle;
        this.date = (TextView) binding.dateOrDuration;
        Object companion = LetterAvatarDrawable.Companion;
        Resources resources = ((MaterialCardView) binding.root).getResources();
        this.painter = new LetterAvatarDrawable(resources);

        ArrayList lavenderColors = ThemeUtilsKt.colorThemes;

        i0.a_2 rounding = new i0.a_2(2, 0.32F);
        i0.a_2 unrounded = new i0.a_2(3, 0.0F);

        // One rounded and one sharp corner for each of the four points
        e4.a_2 range = F3.a_2.I(0, 4);
        // Two entries per pass, rounded then sharp, matching the outer-then-inner vertex order in
        // pos.
        ArrayList perVertexRounding = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((e4.b_2) iterator).l) {
            ((P3.y_2) iterator).a();
            P3.q.J(perVertexRounding, (Iterable) P3.l_2.E(new i0.a_2[]{rounding, unrounded}));
        }

        // Four points, two vertices each, x and y per vertex, gives 16 floats. Point i fills slots
        // i*4 to i*4+3; for example, i = 1 fills 4 to 7.
        float[] pos = new float[16];

        // Star outline: outer vertices at radius 1, inner vertices at radius 0.352
        int n = (int) 4;
        for (int i = 0; i < n; i++) {
            float step = i0.h_2.b / n;
            double angle1 = 2 * step * i;
            long point1 = u.g_2.a((float) Math.cos(angle1), (float) Math.sin(angle1));
            long point2 = F3.a_2.H(point1, 1.0f);
            long uniform1 = i0.h_2.a;
            long resultant1 = F3.a_2.F(point2, uniform1);
            pos[i * 4 + 0] = F3.a_2.v(resultant1) + 0.0f;
            pos[i * 4 + 1] = F3.a_2.w(resultant1) + 0.0f;

            // The inner angle (2i+1)*step lies midway between the outer angles 2i*step and
            // 2(i+1)*step.
            double angle2 = step * (i * 2 + 1);
            long point3 = F3.a_2.H(u.g_2.a((float) Math.cos(angle2), (float) Math.sin(angle2)), 0.352F);
            long point4 = F3.a_2.F(point3, uniform1);
            pos[i * 4 + 2] = F3.a_2.v(point4) + 0.0f;
            pos[i * 4 + 3] = F3.a_2.w(point4) + 0.0f;
        }

        i0.g_2 shape = a.a_2.a(pos, rounding, perVertexRounding, 0.0f, 0.0f);

        // ARGB_8888 takes 4 bytes per pixel, so 1024x1024 allocates 4 MiB each time a holder is
        // built.
        Bitmap bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.setColor(-65536);

        Path path = new Path();
        path.rewind();

        Q3.c_2 contours = shape.d;
        int size = contours.c();

        boolean first = true;
        // Only the first segment's start point is used; each later cubic starts where the previous
        // one ended. With no segments, nothing is drawn.
        for (int i = 0; i < size; i++) {
            i0.b_2 segment = (i0.b_2) contours.get(i);
            if (first) {
                float[] floats = segment.a;
                path.moveTo(floats[0], floats[1]);
                first = false;
            }

            float[] segmentFloats = segment.a;
            // Indices 2 to 5 become the two control points. The values from segment.a() and
            // segment.b() become the curve's end point.
            path.cubicTo(segmentFloats[2], segmentFloats[3], segmentFloats[4], segmentFloats[5], segment.a(), segment.b());
        }

        // Closing joins the last end point back to the first moveTo point.
        path.close();

        canvas.drawPath(path, paint);

        i0.a_2 color = i0.a_2.c;
        a.a_2.a(new float[]{0 + 1.0f / 2.0f, 0 + 0.5f / 2.0f, 0 - 1.0f / 2.0f, 0 + 0.5f / 2.0f, 0 - 1.0f / 2.0f, 0 - 0.5f / 2.0f, 0 + 1.0f / 2.0f, 0 - 0.5f / 2.0f}, color, null, 0.0f, 0.0f);
    }
}
