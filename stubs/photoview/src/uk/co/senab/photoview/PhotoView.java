/*
 * Stand-in for uk.co.senab.photoview.PhotoView (Chris Banes' PhotoView library), which is built
 * on the old support library and no registry serves for AndroidX: a plain image view, without the
 * library's pinch zoom.
 */
package uk.co.senab.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
