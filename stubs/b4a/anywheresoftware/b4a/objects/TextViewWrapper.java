// Stand-in for the B4A runtime's text view wrapper (see ViewWrapper): an android.widget.TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

/**
 * Before Initialize, these methods throw NullPointerException, whereas B4A throws a
 * not-initialized error.
 */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(Object text) {
        getObject().setText(String.valueOf(text));
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
