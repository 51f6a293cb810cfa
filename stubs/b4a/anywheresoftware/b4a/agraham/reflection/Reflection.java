// Stand-in for the Reflection library, written from its callers: it runs a Target's methods by name, with
// parameter types named as in "java.lang.int", and sets a click listener that raises a sub.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{type.equals("java.lang.int") ? (Object) Integer.parseInt(arg) : arg}, new String[]{type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
        }
        Method m = Target.getClass().getMethod(method, classes);
        m.setAccessible(true);
        return m.invoke(Target, args);
    }

    // A click on the Target view raises sub on the BA's module, with the view's tag as its argument.
    public void SetOnClickListener(BA ba, String sub) {
        ((View) Target).setOnClickListener(v -> ba.raiseEvent2(v, false, sub, false, v.getTag()));
    }
}
