// Stand-in for the B4A runtime's EditText (see ViewWrapper): an android.widget.EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public void Initialize(BA ba, String eventName) {
        setObject(new EditText(ba.context));
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
