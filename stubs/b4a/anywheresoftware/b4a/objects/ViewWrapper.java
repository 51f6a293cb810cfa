// Stand-in for the B4A runtime's view wrappers, written from their callers: each wraps a real android.widget
// view made on the BA's context. The event name that Initialize takes is not used here: clicks are set
// with Reflection.SetOnClickListener.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
