/*
 * Checks the data and view helpers the way the started screen uses them: server profiles saved
 * through the form, view builders coloured from the style table, settings, tick formatting, icon
 * loading, text helpers and item lookups. Each test builds main with Robolectric, which runs
 * onCreate and so opens the database and applies the schema. The test then keeps the new instance
 * and its activityBA for direct calls into functions, serverconn and mcdata. Expected colours,
 * widths and rows are the values the database holds after that setup.
 */
package com.evvalix.mcadmin4androidFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

// Server profiles, styled views, settings, time, icons, text helpers and item data, through main as it
// starts, with its own databases.
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    private main m;
    private BA ba;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume; mostCurrent then points at
        // this test's instance.
        Robolectric.buildActivity(main.class).setup();
        m = main.mostCurrent;
        ba = m.activityBA;
    }

    /**
     * Throws ClassCastException if the background is not a GradientDrawable, so every builder
     * checked with it must set one.
     */
    private static int colour(View v) {
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Fills the name, the address and a fixed port, then clicks each form child whose tag equals
     * the given label, since _addbutton tags buttons by their label.
     */
    private void fillAndClick(String name, String ip, String button) {
        m._txtname.setText(name);
        m._txtip.setText(ip);
        m._txtport.setText("8080");
        ViewGroup panel = m._pnlmain.getObject();
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (button.equals(panel.getChildAt(i).getTag())) panel.getChildAt(i).performClick();
        }
    }

    @Test
    public void serverProfilesAreSavedChangedListedAndDeleted() throws Exception {
        fillAndClick("home", "10.0.0.1", "Save");
        // Saving the same name again updates that profile instead of adding a second one, so only
        // two names remain.
        fillAndClick("home", "10.0.0.2", "Save");
        fillAndClick("lan", "10.0.0.3", "Save");
        assertEquals(Arrays.asList("home", "lan"), m._conn._getservernames().getObject());
        assertEquals(2, m._pnlservers.getObject().getChildCount());
        main._selectedserver = "home";
        assertEquals("10.0.0.2", m._conn.getServerField("serverip"));
        // Deleting the selected profile leaves getServerField nothing to read, so it returns an
        // empty string.
        fillAndClick("home", "", "Delete");
        assertEquals(Arrays.asList("lan"), m._conn._getservernames().getObject());
        assertEquals(1, m._pnlservers.getObject().getChildCount());
        assertEquals("", m._conn.getServerField("serverip"));
    }

    @Test
    public void everyBuilderIsColouredFromTheStyleTable() throws Exception {
        // Expected colours for the button, textbox and label styles, used exactly as the style
        // table gives them.
        int button = 0xFF2E7D32, box = 0xFF3C3C3C, label = 0xFF282828;
        EditText text = functions._newedittext(ba, "textbox", "Address").getObject();
        assertEquals("Address", text.getHint().toString());
        assertEquals(box, colour(text));
        assertEquals(6f, ((GradientDrawable) text.getBackground()).getCornerRadius(), 0);
        assertEquals("Port", functions._newedittextpadded(ba, "Port").getObject().getHint().toString());
        assertEquals(button, colour(functions._newbutton(ba, "Go", "button").getObject()));
        assertEquals(button, colour(functions._newcenteredbutton(ba, "Go", "button").getObject()));
        // An upper-case R aligns right and centres vertically, and prefixes two spaces; the
        // lower-case r in the next check gives plain centring.
        TextView right = functions._newalignedlabel(ba, "R", "x", "label", "").getObject();
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, right.getGravity());
        assertEquals("  x", right.getText().toString());
        assertEquals(Gravity.CENTER, functions._newalignedlabel(ba, "r", "x", "label", "").getObject().getGravity());
        ViewGroup layered = functions._newlayeredpanel(ba, "button", "label", 100, 40, "p").getObject();
        assertEquals(label, colour(layered.getChildAt(0)));
        assertEquals(button, colour(layered.getChildAt(1)));
        // A nav panel with an icon path has two children; with an empty path, the optional-icon
        // builder leaves the icon out.
        assertEquals(2, functions._newnavpanel(ba, "a", "mc/icons/error.png", 48, 200, "", "navtext", "navpanel").getObject().getChildCount());
        assertEquals(1, functions._newnavpaneloptionalicon(ba, "a", "", 48, 200, "", "navtext", "navpanel").getObject().getChildCount());
        ViewGroup two = functions._newtwopanellabel(ba, "14", "L", "t", "200", "60", "label", "button").getObject();
        assertEquals(button, colour(two));
        assertEquals("t", ((TextView) ((ViewGroup) two.getChildAt(0)).getChildAt(0)).getText().toString());
        ViewGroup sized = functions._newsizedpanel(ba, "s", 12f, "200", "60", "label", "button").getObject();
        assertEquals(label, colour(sized.getChildAt(0)));
    }

    @Test
    public void aMissingStyleIsLoggedAndTransparent() throws Exception {
        // An unknown or empty style name gives a transparent drawable, colour 0, and the unknown
        // name is logged.
        assertEquals(0, functions._getstyledrawable(ba, "nosuch").getObject().getColor().getDefaultColor());
        assertEquals("Style not found nosuch", main._statuslog.Get(main._statuslog.getSize() - 1));
        assertEquals(0, functions._getstyledrawable(ba, "").getObject().getColor().getDefaultColor());
    }

    @Test
    public void theStyleLookUpClosesItsCursor() throws Exception {
        java.util.List<Cursor> opened = new java.util.ArrayList<>();
        // Wraps the database so that every cursor opened by ExecQuery2 is recorded; both the found
        // path and the missing-style path must close theirs.
        main._database = new anywheresoftware.b4a.sql.SQL() {
            @Override
            public Cursor ExecQuery2(String query, String[] args) {
                opened.add(super.ExecQuery2(query, args));
                return opened.get(opened.size() - 1);
            }
        };
        main._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(), "gwtdatapro.db", false);
        functions._getstyledrawable(ba, "button");
        functions._getstyledrawable(ba, "nosuch");
        assertEquals(2, opened.size());
        assertTrue(opened.get(0).isClosed() && opened.get(1).isClosed());
    }

    @Test
    public void settingsAreSavedAndReadBack() throws Exception {
        // An unknown setting reads as an empty string; saving twice overwrites the value instead
        // of failing or adding a duplicate.
        assertEquals("", functions._getsetting(ba, "volume"));
        assertTrue(functions._savesetting(ba, "volume", "7"));
        assertTrue(functions._savesetting(ba, "volume", "8"));
        assertEquals("8", functions._getsetting(ba, "volume"));
    }

    @Test
    public void ticksConvertToTimeAndBack() throws Exception {
        // Expected format: minutes and zero-padded seconds, followed by the raw tick count in
        // brackets; _toticks returns a string, hence the parse.
        assertEquals("1:00 (1000 ticks)", functions._formatticks(ba, 1000));
        assertEquals("0:05 (84 ticks)", functions._formatticks(ba, 84));
        assertEquals("1:30 (1500 ticks)", functions._formatticks(ba, Integer.parseInt(functions._toticks(ba, 1, 30))));
    }

    @Test
    public void iconsComeFromTheBlobColumnOrTheBundledErrorIcon() throws Exception {
        // Stone has an image in the icon column two pixels wide, and Dirt falls back to the
        // bundled error icon, sixteen wide.
        assertEquals(2, functions._loadiconbitmap(ba, "Stone", "mcData", "icon").getObject().getWidth());
        assertEquals(16, functions._loadiconbitmap(ba, "Dirt", "mcData", "icon").getObject().getWidth());
        assertNotNull(functions._getdrawablebyname(ba, "ic_menu_add"));
    }

    @Test
    public void textHelpers() throws Exception {
        // Entities are decoded in a single pass, so &amp;lt; becomes &lt; and is not decoded
        // again.
        assertEquals("&lt; <b> \"q\" 'a'", functions._decodeentities(ba, "&amp;lt; &lt;b&gt; &quot;q&quot; &apos;a&apos;"));
        // Parsing truncates toward zero and gives 0 for text that is not a number.
        assertEquals(-3, functions._parseint(ba, "-3.9"));
        assertEquals(0, functions._parseint(ba, "abc"));
        // Joins the words from the first index to the second, each followed by a space; 0, 0 joins
        // all of them, and an end past the array gives "error".
        assertEquals("b c ", functions._joinstrings(ba, new String[]{"a", "b", "c"}, 1, 2));
        assertEquals("a b c ", functions._joinstrings(ba, new String[]{"a", "b", "c"}, 0, 0));
        assertEquals("error", functions._joinstrings(ba, new String[]{"a", "b", "c"}, 1, 5));
        Map map = new Map();
        map.Initialize();
        map.Put("name", "home");
        map.Put("port", 8080);
        // Each entry becomes "key: value" on its own line, in insertion order.
        assertEquals("name: home\nport: 8080\n", functions._describemap(ba, map));
    }

    @Test
    public void itemDataByIdOrNameAndChosenColumns() throws Exception {
        mcdata items = new mcdata();
        items._initialize(ba, "gwtdatapro.db");
        // A field can be looked up by mcID or by item name; an unknown key gives "error".
        assertEquals("Stone", items._getmcdatafield("1", "itemName"));
        assertEquals("4", items._getmcdatafield("Cobblestone", "mcID"));
        assertEquals("error", items._getmcdatafield("999", "itemName"));
        // The arguments are columns, table, order and filter, and each row comes back as its
        // values joined by commas.
        List rows = items._querycolumns("mcID,itemName", "mcData", "mcID DESC", "mcID > 0");
        assertEquals(Arrays.asList("4,Cobblestone", "1,Stone"), rows.getObject());
    }
}
