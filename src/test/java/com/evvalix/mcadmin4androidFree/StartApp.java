/*
 * Starts the main activity under Robolectric, whose setup() carries it through create, start and
 * resume, and prints the views under its content frame as an indented tree with one line per view.
 */
package com.evvalix.mcadmin4androidFree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: launches main under Robolectric and prints what its screen shows.
//   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View v, String indent) {
        String line = indent + v.getClass().getSimpleName();
        // Buttons and EditTexts are TextViews too, so they also show their text here; a null hint
        // adds nothing to the line.
        if (v instanceof TextView) line += " \"" + ((TextView) v).getText() + "\"" + (((TextView) v).getHint() == null ? "" : " hint \"" + ((TextView) v).getHint() + "\"");
        // An empty spinner has no selected item, and string concatenation prints that null as
        // "null".
        if (v instanceof Spinner) line += " " + ((Spinner) v).getCount() + " commands, picked " + ((Spinner) v).getSelectedItem();
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
