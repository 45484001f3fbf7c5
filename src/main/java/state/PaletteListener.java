/*
 * Glide request listener for the details header photo. It turns a ready bitmap into a Palette and
 * passes it to callback, and it always returns false so Glide goes on with its normal handling of
 * both success and failure.
 */
package state;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Glide listener for the contact photo of the details header: once the bitmap is ready, its
 * palette is generated in the background and handed to callback (a null palette on failure
 * of the generation). It never consumes the event, so Glide still sets the image.
 */
public final class PaletteListener implements RequestListener<Bitmap> {
    public final Context context;
    public final Function1 callback;

    public PaletteListener(Context context, Function1 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // A failed load neither consumes the event nor reaches callback, so on failure callback is
        // never invoked.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // generate with a listener works asynchronously, so callback runs some time after this
        // method has returned, not during it.
        Palette.from(resource).generate(palette -> callback.invoke(palette));
        // Returning false lets Glide put the bitmap into the target as usual; the palette work
        // runs alongside that.
        return false;
    }
}
