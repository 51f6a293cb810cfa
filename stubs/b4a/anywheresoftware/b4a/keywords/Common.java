// Stand-in for the B4A runtime's keywords, written from its callers: each member hands on to Android or Java.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final Regex Regex = new Regex();

    public static class Colors {
        public static final int White = 0xFFFFFFFF;
        public static final int Transparent = 0;

        public static int ARGB(int alpha, int r, int g, int b) {
            return android.graphics.Color.argb(alpha, r, g, b);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int RIGHT = android.view.Gravity.RIGHT;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return java.util.regex.Pattern.compile(pattern).split(text);
        }
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (java.io.InputStream in = File.OpenInput(dir, fileName).getObject()) {
            b.Initialize2(in);
        }
        return b;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance();
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        return f.format(number);
    }

    // Calls sub of component on the main thread once the current sub has returned. A class as component
    // stands for the Activity that it has running now (its static mostCurrent).
    public static void CallSubDelayed2(BA mine, Object component, String sub, Object argument) {
        // This only posts to the main looper, and a class whose mostCurrent is null ends in a
        // RuntimeException on that thread, whereas B4A's CallSubDelayed2 waits for a paused
        // Activity to resume and starts a Service that is not running.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Object target = component instanceof Class ? ((Class<?>) component).getField("mostCurrent").get(null) : component;
                for (Method m : target.getClass().getMethods()) {
                    if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterCount() == 1) m.invoke(target, argument);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
