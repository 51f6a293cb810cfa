// Stand-in for the B4A runtime's BA, written from its callers in this project: it holds the context and
// the subs of a module, and raises a sub by name.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public final Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public BA processBA;
    public final SharedProcessBA sharedProcessBA;

    public static class SharedProcessBA {
        public Object sender;
        public Exception lastException;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public BA(Context context, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.sharedProcessBA = new SharedProcessBA();
        applicationContext = context.getApplicationContext();
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.sharedProcessBA = parent.sharedProcessBA;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
        }
    }

    /**
     * This is fixed at false here; B4A's version returns true when the app runs under its rapid
     * debugger.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    // Calls the module's sub named event (case-insensitive) with params, and returns what it returns.
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        sharedProcessBA.sender = sender;
        // This stub ignores allowDuringPause and throwErrorIfMissingSub and returns null for a
        // missing sub, whereas B4A's raiseEvent2 holds events back while its Activity is paused
        // unless allowed, and can throw when the sub is missing.
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
        try {
            if (m != null) return m.invoke(eventsTarget, params);
            if (eventsTarget instanceof SubDelegator) return ((SubDelegator) eventsTarget).callSub(event, sender, params);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    // The index of the first of values that equals o, or -1.
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(o)) return i;
        }
        return -1;
    }
}
