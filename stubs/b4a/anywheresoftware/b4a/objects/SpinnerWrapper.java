// Stand-in for the B4A runtime's Spinner (see ViewWrapper): an android.widget.Spinner.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    public void Initialize(BA ba, String eventName) {
        setObject(new Spinner(ba.context));
    }

    public void AddAll(anywheresoftware.b4a.objects.collections.List items) {
        // This replaces any earlier items, whereas B4A's AddAll appends to them.
        getObject().setAdapter(new ArrayAdapter<>(getObject().getContext(), android.R.layout.simple_spinner_item, items.getObject()));
    }

    public String getSelectedItem() {
        return String.valueOf(getObject().getSelectedItem());
    }
}
