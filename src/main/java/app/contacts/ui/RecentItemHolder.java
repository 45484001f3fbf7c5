/*
 * Holds the views of one recent-call card from an ItemRecentBinding. While it is constructed, it
 * also builds a rounded four-point star with the androidx graphics-shapes library and fills it
 * into a 1024 by 1024 bitmap. The star's vertex array alternates outer and inner points, paired
 * index by index with a rounding list that rounds outer points and leaves inner ones sharp. The
 * polygon's cubic segments are turned into an Android Path and drawn with a Canvas over that
 * bitmap. Construction ends by building a sharp-cornered rectangle polygon.
 */
package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import androidx.graphics.shapes.CornerRounding;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.RoundedPolygon;
import androidx.graphics.shapes.RoundedPolygonKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.dialer.contact.ItemRecentBinding;

import app.ui.ThemeUtilsKt;

import app.ui.avatar.LetterAvatarDrawable;

public final class RecentItemHolder extends RecyclerView.ViewHolder {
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
        // The card root must be a MaterialCardView; CallItemHolder wraps the same binding class
        // with a ConstraintLayout root.
        super((MaterialCardView) binding.root);
        this.listener = listener;
        this.background = (ShapeableImageView) binding.backgroundOrDot;
        this.icon = (ImageView) binding.iconOrAvatar;
        this.navIcon = (ImageView) binding.navOrCallButton;
        this.navArrow = (ImageView) binding.arrowOrCallIcon;
        this.name = (TextView) binding.nameOrTime;
        this.type = (TextView) binding.typeOrTitle;
        this.date = (TextView) binding.dateOrDuration;
        Resources resources = ((MaterialCardView) binding.root).getResources();
        // Built from the card's resources once per holder so bind code can reuse it.
        this.painter = new LetterAvatarDrawable(resources);

        ArrayList lavenderColors = ThemeUtilsKt.colorThemes;

        // Radius 0.32 in the polygon's own units, where outer vertices sit at radius 1, with no
        // smoothing.
        CornerRounding rounding = new CornerRounding(0.32F, 0.0F);
        // Default rounding, taken by the inner vertices.
        CornerRounding unrounded = new CornerRounding();

        // One rounded and one sharp corner for each of the four points
        IntRange range = RangesKt.until(0, 4);
        // Ends with eight entries, rounding then unrounded four times over, matching the eight
        // vertices in pos one to one.
        ArrayList perVertexRounding = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            CollectionsKt.addAll(perVertexRounding, (Iterable) CollectionsKt.listOf(new CornerRounding[]{rounding, unrounded}));
        }

        // Eight vertices stored as x,y pairs, in the order outer, inner, outer, inner by
        // increasing angle.
        float[] pos = new float[16];

        // Star outline: outer vertices at radius 1, inner vertices at radius 0.352
        int n = (int) 4;
        // With n = 4, step is π/4: i = 0 gives outer (1, 0) at angle 0 and inner about (0.249,
        // 0.249) at π/4; i = 1 gives (0, 1) and about (-0.249, 0.249); i = 2 and 3 continue
        // through π to 7π/4.
        for (int i = 0; i < n; i++) {
            float step = (float) Math.PI / n;
            double angle1 = 2 * step * i;
            float[] point1 = {(float) Math.cos(angle1), (float) Math.sin(angle1)};
            pos[i * 4 + 0] = point1[0];
            pos[i * 4 + 1] = point1[1];

            double angle2 = step * (i * 2 + 1);
            float[] point3 = {(float) Math.cos(angle2) * 0.352F, (float) Math.sin(angle2) * 0.352F};
            pos[i * 4 + 2] = point3[0];
            pos[i * 4 + 3] = point3[1];
        }

        // Centred on (0, 0); the per-vertex list overrides the default rounding for each vertex,
        // so outer points get radius 0.32 and inner points none.
        RoundedPolygon shape = RoundedPolygonKt.RoundedPolygon(pos, rounding, perVertexRounding, 0.0f, 0.0f);

        // ARGB_8888 uses 4 bytes per pixel, so 1024 × 1024 × 4 is 4 MiB per holder.
        Bitmap bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // A packed ARGB int; the default Paint style fills the path.
        paint.setColor(-65536);

        Path path = new Path();
        path.rewind();

        // Each Cubic holds two anchors and two control points, and each segment starts where the
        // previous one ended, so only the first needs a moveTo.
        List contours = shape.getCubics();
        int size = contours.size();

        boolean first = true;
        for (int i = 0; i < size; i++) {
            Cubic segment = (Cubic) contours.get(i);
            // Starts the contour at the first segment's start anchor; with no moveTo the path
            // would begin at (0, 0).
            if (first) {
                float[] floats = {segment.getAnchor0X(), segment.getAnchor0Y()};
                path.moveTo(floats[0], floats[1]);
                first = false;
            }

            float[] segmentFloats = {segment.getAnchor0X(), segment.getAnchor0Y(), segment.getControl0X(), segment.getControl0Y(), segment.getControl1X(), segment.getControl1Y()};
            // Extends the contour from the previous end point through both control points to
            // anchor1; coordinates are passed unscaled, in the polygon's unit space.
            path.cubicTo(segmentFloats[2], segmentFloats[3], segmentFloats[4], segmentFloats[5], segment.getAnchor1X(), segment.getAnchor1Y());
        }

        // Joins the last anchor back to the first so the filled outline is closed.
        path.close();

        canvas.drawPath(path, paint);

        CornerRounding sharp = CornerRounding.Unrounded;
        // Vertices (0.5, 0.25), (-0.5, 0.25), (-0.5, -0.25) and (0.5, -0.25) form a 1 by 0.5
        // rectangle centred on the origin; a null per-vertex list leaves every corner at the sharp
        // default.
        RoundedPolygonKt.RoundedPolygon(new float[]{0 + 1.0f / 2.0f, 0 + 0.5f / 2.0f, 0 - 1.0f / 2.0f, 0 + 0.5f / 2.0f, 0 - 1.0f / 2.0f, 0 - 0.5f / 2.0f, 0 + 1.0f / 2.0f, 0 - 0.5f / 2.0f}, sharp, null, 0.0f, 0.0f);
    }
}
