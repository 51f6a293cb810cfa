// Stand-in for the B4A runtime's canvas types, written from its callers: only the bitmap, over BitmapFactory.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize2(java.io.InputStream in) {
            setObject(BitmapFactory.decodeStream(in));
        }
    }
}
