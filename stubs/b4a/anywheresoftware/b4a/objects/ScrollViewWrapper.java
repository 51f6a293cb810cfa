// Stand-in for the B4A runtime's ScrollView (see ViewWrapper): an android.widget.ScrollView holding one
// panel of the given height.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();

    public void Initialize(BA ba, int height) {
        setObject(new ScrollView(ba.context));
        panel.Initialize(ba, "");
        getObject().addView(panel.getObject(), new ScrollView.LayoutParams(-1, height));
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
