/*
 * Builds styled Android views for the app's screens and provides small helpers for settings, tick
 * times and text. Every view builder colors its backgrounds through _getstyledrawable. That method
 * looks styles up in main._database for the theme in main._theme. The builders then place child
 * views at fixed dip offsets. Settings are stored in tblSettings of main._gamedb. All methods are
 * static and take a BA as context. Several of them catch exceptions, record them with
 * setLastException and return a fallback value: transparent, "", 0, "error" or False.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

public class functions { 
/**
 * A single instance held by the class itself; every method below is static and reads shared state
 * through main's static fields.
 */
private static functions mostCurrent = new functions();
/**
 * Always throws a RuntimeException; no object stands for this module.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 
/**
 * Instance fields typed as the program's other modules; the static methods below reach main and
 * dbutils through their static members instead.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
public permissions _permissions = null;
public charts _charts = null;
/**
 * Declares no process globals and returns an empty string.
 */
public static String  _process_globals() throws Exception{
		return "";
	}
/**
 * Text size 13, white text, vertically centered, with a styled background. Note that the parameter
 * order is style, then hint.
 */
public static EditTextWrapper  _newedittext(anywheresoftware.b4a.BA _ba,String _style,String _hint) throws Exception{
EditTextWrapper _mytext = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
		_mytext = new EditTextWrapper();
		_mytext.Initialize(_ba,"");
		_mytext.setTextSize((float) (13));
		_mytext.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_style).getObject()));
		_mytext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		_mytext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		_mytext.setText((Object)(""));
		_mytext.setHint(_hint);
		// Padding is set through reflection on the underlying view
		_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_reflect.Target = (Object)(_mytext.getObject());
		// The four ints are left, top, right and bottom in pixels; DipToCurrent scales 8dip to the
		// device density, e.g. 16px at density 2.
		_reflect.RunMethod4("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
		return _mytext;
	}
/**
 * Same pattern as _newcenteredbutton, but with text size 11. The parameter order is label, then
 * style.
 */
public static ButtonWrapper  _newbutton(anywheresoftware.b4a.BA _ba,String _label,String _style) throws Exception{
ButtonWrapper _mybutton = null;
		_mybutton = new ButtonWrapper();
		_mybutton.Initialize(_ba,"");
		_mybutton.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_style).getObject()));
		_mybutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_mybutton.setTextSize((float) (11));
		_mybutton.setText((Object)(_label));
		return _mybutton;
	}
/**
 * Justify "R" gives right alignment, "L" gives left, and any other value, such as "" or "C", gives
 * centered text. The _corner argument is not read here.
 */
public static LabelWrapper  _newalignedlabel(anywheresoftware.b4a.BA _ba,String _justify,String _label,String _style,String _corner) throws Exception{
LabelWrapper _mylabel = null;
		_mylabel = new LabelWrapper();
		_mylabel.Initialize(_ba,"");
		// switchObjectToInt returns the index of the matching option ("R" is 0, "L" is 1), or -1
		// when nothing matches, which falls to the default case.
		switch (BA.switchObjectToInt(_justify,"R","L")) {
		case 0: {
			_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
			break; }
		case 1: {
			_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
			break; }
		default: {
			_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			break; }
		}
;
		_mylabel.setTextSize((float) (12));
		_mylabel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_style).getObject()));
		// Two leading spaces keep the text off the left edge, because no padding is set.
		_mylabel.setText((Object)("  "+_label));
		return _mylabel;
	}
/**
 * Differs from _newbutton only in leaving the text size at the widget's default.
 */
public static ButtonWrapper  _newcenteredbutton(anywheresoftware.b4a.BA _ba,String _label,String _style) throws Exception{
ButtonWrapper _mybutton = null;
		_mybutton = new ButtonWrapper();
		_mybutton.Initialize(_ba,"");
		_mybutton.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_style).getObject()));
		_mybutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_mybutton.setText((Object)(_label));
		return _mybutton;
	}
/**
 * Unlike _newedittext, no background is set, the text size is 16, and only the left edge gets
 * padding (4dip).
 */
public static EditTextWrapper  _newedittextpadded(anywheresoftware.b4a.BA _ba,String _hint) throws Exception{
EditTextWrapper _mytext = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
		_mytext = new EditTextWrapper();
		_mytext.Initialize(_ba,"");
		_mytext.setTextSize((float) (16));
		_mytext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		_mytext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		_mytext.setText((Object)(""));
		_mytext.setHint(_hint);
		// Left padding only, set through reflection on the underlying view
		_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_reflect.Target = (Object)(_mytext.getObject());
		_reflect.RunMethod4("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
		return _mytext;
	}
/**
 * _x and _y are used as width and height in pixels, without dip scaling. The returned container
 * itself is not sized here; the caller sizes it when adding it to a parent.
 */
public static PanelWrapper  _newlayeredpanel(anywheresoftware.b4a.BA _ba,String _style,String _innerstyle,int _x,int _y,String _name) throws Exception{
PanelWrapper _mypanel = null;
PanelWrapper _innerpanel = null;
PanelWrapper _outerpanel = null;
		_mypanel = new PanelWrapper();
		_mypanel.Initialize(_ba,"");
		_innerpanel = new PanelWrapper();
		_innerpanel.Initialize(_ba,"");
		_outerpanel = new PanelWrapper();
		_outerpanel.Initialize(_ba,"");
		// The container is painted with the "hidden" style, so only its two children are seen.
		_mypanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,"hidden").getObject()));
		_innerpanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_innerstyle).getObject()));
		_outerpanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_style).getObject()));
		// The second panel is inset by 1dip so the first shows as a border
		_mypanel.AddView((android.view.View)(_innerpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_x,_y);
		// With _x = 200 and _y = 100 at density 2, the panel drawn with _style sits at (2,2) with
		// size 196x96. That leaves a 2px ring of _innerstyle around it.
		_mypanel.AddView((android.view.View)(_outerpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_x-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
		return _mypanel;
	}
/**
 * The _height, _width and _targetform arguments are not read. The layout is fixed at a 48dip icon
 * plus a 150dip label.
 */
public static PanelWrapper  _newnavpanel(anywheresoftware.b4a.BA _ba,String _label,String _icon,int _height,int _width,String _targetform,String _text_style,String _panel_style) throws Exception{
PanelWrapper _mypanel = null;
LabelWrapper _mylabel = null;
ImageViewWrapper _myimage = null;
		_mypanel = new PanelWrapper();
		_mypanel.Initialize(_ba,"");
		_mypanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_panel_style).getObject()));
		_mylabel = new LabelWrapper();
		_mylabel.Initialize(_ba,"");
		_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		_mylabel.setTextSize((float) (16));
		_mylabel.setText((Object)("  "+_label));
		// The tag "navtext_" + label lets other code find this label by its tag. Two nav panels
		// with the same label get the same tag.
		_mylabel.setTag((Object)("navtext_"+_label));
		_mylabel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_text_style).getObject()));
		_myimage = new ImageViewWrapper();
		_myimage.Initialize(_ba,"");
		_myimage.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,"hidden").getObject()));
		// LoadBitmap reads the icon from the assets folder. Nothing here catches a load failure,
		// so it propagates to the caller.
		_myimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
		// Icon on the left, label to its right
		_mypanel.AddView((android.view.View)(_myimage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
		// The label starts 1dip right of the 48dip icon and is 46dip tall at 1dip from the top.
		// This leaves 1dip above and below within the icon's 48dip height.
		_mypanel.AddView((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
		return _mypanel;
	}
/**
 * Same as _newnavpanel, except that the icon is optional and is placed on the right of the label.
 */
public static PanelWrapper  _newnavpaneloptionalicon(anywheresoftware.b4a.BA _ba,String _label,String _icon,int _height,int _width,String _targetform,String _text_style,String _panel_style) throws Exception{
PanelWrapper _mypanel = null;
LabelWrapper _mylabel = null;
ImageViewWrapper _myimage = null;
		_mypanel = new PanelWrapper();
		_mypanel.Initialize(_ba,"");
		_mypanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_panel_style).getObject()));
		_mylabel = new LabelWrapper();
		_mylabel.Initialize(_ba,"");
		_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		_mylabel.setTextSize((float) (16));
		_mylabel.setText((Object)("  "+_label));
		_mylabel.setTag((Object)("navtext_"+_label));
		_mylabel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_text_style).getObject()));
		_myimage = new ImageViewWrapper();
		_myimage.Initialize(_ba,"");
		_myimage.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,"hidden").getObject()));
		// With an empty icon name the image view is created but never added to the panel.
		if ((_icon).equals("")) { 
			// Without an icon the label takes the full width
			_mypanel.AddView((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (198)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
		}else {
			// The bitmap is loaded only in this branch, so an empty name never touches the assets.
			_myimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
			// Icon on the right, label to its left
			_mypanel.AddView((android.view.View)(_myimage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (151)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
			// The label spans 1dip to 151dip, and the 48dip icon starts at 151dip. Together they
			// cover about 199dip, matching the 198dip label used when there is no icon.
			_mypanel.AddView((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
		};
		return _mypanel;
	}
/**
 * Font size, width and height arrive as numeric strings and are parsed with Double.parseDouble. A
 * non-numeric value throws NumberFormatException to the caller. Width and height are pixels, and
 * only the 2dip insets are scaled.
 */
public static PanelWrapper  _newtwopanellabel(anywheresoftware.b4a.BA _ba,String _fontsize,String _justify,String _label,String _width,String _height,String _innerstyle,String _outerstyle) throws Exception{
PanelWrapper _toppanel = null;
PanelWrapper _bottompanel = null;
LabelWrapper _mylabel = null;
		_toppanel = new PanelWrapper();
		_toppanel.Initialize(_ba,"");
		_toppanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_outerstyle).getObject()));
		_bottompanel = new PanelWrapper();
		_bottompanel.Initialize(_ba,"");
		_bottompanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_innerstyle).getObject()));
		_mylabel = new LabelWrapper();
		_mylabel.Initialize(_ba,"");
		// Same justify rule as _newalignedlabel: "R" is right, "L" is left, and anything else is
		// centered.
		switch (BA.switchObjectToInt(_justify,"R","L")) {
		case 0: {
			_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
			break; }
		case 1: {
			_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
			break; }
		default: {
			_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			break; }
		}
;
		_mylabel.setTextSize((float) (Double.parseDouble(_fontsize)));
		_mylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		_mylabel.setText((Object)(_label));
		// With width "100", height "40" at density 1, the inner panel sits at (1,1) with size
		// 98x38 inside the outer one. The label gets the same offset and size inside the inner
		// panel.
		_bottompanel.AddView((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (Double.parseDouble(_width)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (Double.parseDouble(_height)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
		_toppanel.AddView((android.view.View)(_bottompanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (Double.parseDouble(_width)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (Double.parseDouble(_height)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
		// The outer panel is returned unsized, so the caller must give it at least the width and
		// height passed in.
		return _toppanel;
	}
/**
 * Same two-layer layout as _newtwopanellabel, but the label is always centered and the font size
 * is a float rather than a string.
 */
public static PanelWrapper  _newsizedpanel(anywheresoftware.b4a.BA _ba,String _label,float _fontsize,String _width,String _height,String _innerstyle,String _outerstyle) throws Exception{
PanelWrapper _toppanel = null;
PanelWrapper _bottompanel = null;
LabelWrapper _mylabel = null;
		_toppanel = new PanelWrapper();
		_toppanel.Initialize(_ba,"");
		_toppanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_outerstyle).getObject()));
		_bottompanel = new PanelWrapper();
		_bottompanel.Initialize(_ba,"");
		_bottompanel.setBackground((android.graphics.drawable.Drawable)(_getstyledrawable(_ba,_innerstyle).getObject()));
		_mylabel = new LabelWrapper();
		_mylabel.Initialize(_ba,"");
		_mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
		_mylabel.setTextSize(_fontsize);
		_mylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		_mylabel.setText((Object)(_label));
		_bottompanel.AddView((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (Double.parseDouble(_width)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (Double.parseDouble(_height)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
		_toppanel.AddView((android.view.View)(_bottompanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (Double.parseDouble(_width)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (Double.parseDouble(_height)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
		return _toppanel;
	}
/**
 * Returns a color drawable for a style name. An empty name returns transparent without any query,
 * and a missing style or any error returns transparent with radius 0.
 */
public static ColorDrawable  _getstyledrawable(anywheresoftware.b4a.BA _ba,String _style) throws Exception{
ColorDrawable _mycolour = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _stylecursor = null;
		_mycolour = new ColorDrawable();
		_stylecursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		if ((_style).equals("")) { 
			_mycolour.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
		}else {
			try {
				// A style matches the current theme or applies to all themes
				_stylecursor.setObject(main._database.ExecQuery2("SELECT * FROM style WHERE (name = ? AND theme = ?) OR (name = ? AND theme = 'all')",new String[]{_style,main._theme,_style}));
				// Only the row at position 0 is read, even when both a theme-specific row and an
				// 'all' row match.
				_stylecursor.setPosition((int) (0));
				// A missing style is transparent, as in the empty-style case. This path is
				// reported to both the status log and the system log.
				if (_stylecursor.getRowCount()==0) { 
					_mycolour.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
					main._statuslog.Add((Object)("Style not found "+_style));
					anywheresoftware.b4a.keywords.Common.Log("Style not found "+_style);
				}else {
					// The style row stores alpha, R, G, B and corner as numeric strings. Each is
					// parsed as a double and truncated to int, so "255.9" becomes 255. Corner is
					// passed as the drawable's corner radius.
					_mycolour.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (Double.parseDouble(_stylecursor.GetString("alpha"))),(int) (Double.parseDouble(_stylecursor.GetString("R"))),(int) (Double.parseDouble(_stylecursor.GetString("G"))),(int) (Double.parseDouble(_stylecursor.GetString("B")))),(int) (Double.parseDouble(_stylecursor.GetString("corner"))));
				};
				_stylecursor.Close();
			} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			main._statuslog.Add((Object)("Error getting style "+_style));
			if (_stylecursor.IsInitialized()) { 
				_stylecursor.Close();
			};
			_mycolour.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
		}
;
		};
		return _mycolour;
	}
/**
 * Each 1000 ticks counts as one whole unit before the colon, and the remainder is scaled to 0–59
 * after it. With 1500 ticks, _minutes is 90 and _hours is 1, giving "1:30 (1500 ticks)".
 */
public static String  _formatticks(anywheresoftware.b4a.BA _ba,int _ticks) throws Exception{
int _minutes = 0;
int _hours = 0;
String _mytimestring = "";
		_minutes = 0;
		_hours = 0;
		// The result passes through a string and _parseint, which truncates toward zero. A
		// fractional value such as 90.06 therefore becomes 90.
		_minutes = _parseint(_ba,BA.NumberToString((_ticks*60/(double)1000)));
		// With 1500 ticks this parses "1.5" and truncates it to 1.
		_hours = _parseint(_ba,BA.NumberToString((_ticks/(double)1000)));
		_mytimestring = "";
		// The minute part is padded to two digits, so 5 minutes shows as ":05".
		_mytimestring = BA.NumberToString(_hours)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat((_minutes-(_hours*60)),(int) (2),(int) (0))+" ("+BA.NumberToString(_ticks)+" ticks)";
		return _mytimestring;
	}
public static String  _toticks(anywheresoftware.b4a.BA _ba,int _seconds,int _ticks) throws Exception{
		// Each tick counts as 1000/60 units, each second as 1000
		return BA.NumberToString((int) (_ticks*16.66666666667)+(_seconds*1000));
	}
/**
 * The setting is matched on the name column and the value column is written, through
 * dbutils._upsertrecord on main._gamedb.
 */
public static boolean  _savesetting(anywheresoftware.b4a.BA _ba,String _name,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _pairs = null;
anywheresoftware.b4a.objects.collections.Map _matches = null;
		try {
			_pairs = new anywheresoftware.b4a.objects.collections.Map();
			_pairs.Initialize();
			_matches = new anywheresoftware.b4a.objects.collections.Map();
			_matches.Initialize();
			_matches.Put((Object)("name"),(Object)(_name));
			_pairs.Put((Object)("value"),(Object)(_value));
			dbutils._upsertrecord(_ba,main._gamedb,"tblSettings",_pairs,_matches);
			// True is returned only after _upsertrecord returns without throwing.
			return anywheresoftware.b4a.keywords.Common.True;
		} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			// Any exception is recorded with setLastException and reported to the caller only as
			// False.
			return anywheresoftware.b4a.keywords.Common.False;
		}
	}
/**
 * Returns "" both when no row matches and on any error. A stored empty value therefore cannot be
 * told apart from a missing setting.
 */
public static String  _getsetting(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mycur = null;
String _value = "";
		_mycur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_value = "";
		try {
			_mycur.setObject(main._gamedb.ExecQuery2("SELECT * FROM tblSettings WHERE name = ?",new String[]{_name}));
			_mycur.setPosition((int) (0));
			// An empty result closes the cursor and returns before GetString would read a row that
			// does not exist.
			if (_mycur.getRowCount()==0) { 
				_mycur.Close();
				return _value;
			};
			// Only the first matching row is read if several rows share the name.
			_value = _mycur.GetString("value");
			_mycur.Close();
		} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			// The exception is recorded with setLastException and the current _value is returned.
			// That is "" unless GetString had already succeeded.
			return _value;
		}
;
		return _value;
	}
/**
 * Resolves a drawable by name from the Android system resources, not from the app's own resources,
 * and returns it as a plain Object.
 */
public static Object  _getdrawablebyname(anywheresoftware.b4a.BA _ba,String _resourcename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
int _resourceid = 0;
Object _res = null;
		_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_resourceid = 0;
		// Look the id up among the system (android) drawables
		_r1.Target = _r1.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
		_r1.Target = _r1.RunMethod("getResources");
		_r1.Target = _r1.RunMethod("getSystem");
		// getIdentifier searches the "android" package for a drawable with this name. It returns 0
		// when there is no such name.
		_resourceid = (int) (BA.ObjectToNumber(_r1.RunMethod4("getIdentifier",new Object[]{(Object)(_resourcename),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
		_r1.Target = _r1.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
		_r1.Target = _r1.RunMethod("getResources");
		// The system id is then loaded through the app context's Resources. An id of 0 makes
		// getDrawable throw Resources.NotFoundException, and that exception is not caught here.
		_res = _r1.RunMethod2("getDrawable",BA.NumberToString(_resourceid),"java.lang.int");
		return _res;
	}
/**
 * Only these five named entities are decoded; numeric forms are left as they are. Because "&amp;"
 * is replaced last, "&amp;lt;" ends as "&lt;".
 */
public static String  _decodeentities(anywheresoftware.b4a.BA _ba,String _source) throws Exception{
		// A null source throws NullPointerException at the first replace. An empty source comes
		// back unchanged.
		_source = _source.replace("&lt;","<");
		_source = _source.replace("&gt;",">");
		_source = _source.replace("&quot;","\"");
		_source = _source.replace("&apos;","'");
		_source = _source.replace("&amp;","&");
		return _source;
	}
/**
 * Builds text with one "key: value" line for each entry, in the map's index order. For {a=1, b=x}
 * the result is "a: 1\nb: x\n", and an empty map gives "".
 */
public static String  _describemap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _themap) throws Exception{
String _result = "";
		// One line for each key with its value
		for (int _i = 0; _i <= _themap.getSize()-1; _i++) {
			_result = _result+BA.ObjectToString(_themap.GetKeyAt(_i))+": "+BA.ObjectToString(_themap.GetValueAt(_i))+"\n";
		}
		return _result;
	}
/**
 * Returns the first row's blob decoded as a bitmap, or the bundled error icon when no row matches
 * the item name.
 */
public static CanvasWrapper.BitmapWrapper  _loadiconbitmap(anywheresoftware.b4a.BA _ba,String _icon,String _targetitem,String _targetcolumn) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mycursor = null;
byte[] _thebytes = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _instream = null;
CanvasWrapper.BitmapWrapper _mybitmap = null;
		_mycursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_thebytes = new byte[(int) (0)];
		_instream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
		_mybitmap = new CanvasWrapper.BitmapWrapper();
		// _targetitem is the table, _targetcolumn the blob column, _icon the item name
		_mycursor.setObject(main._database.ExecQuery2("SELECT "+_targetcolumn+" FROM "+_targetitem+" WHERE ItemName = ?",new String[]{_icon}));
		_mycursor.setPosition((int) (0));
		if (_mycursor.getRowCount()==0) { 
			_mybitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mc/icons/error.png");
		}else {
			// The same column name selects the blob out of the result row.
			_thebytes = _mycursor.GetBlob(_targetcolumn);
			_instream.InitializeFromBytesArray(_thebytes,(int) (0),_thebytes.length);
			// The bytes are decoded from an in-memory stream. The stream is closed only after
			// Initialize2 has read it.
			_mybitmap.Initialize2((java.io.InputStream)(_instream.getObject()));
			_instream.Close();
		};
		// Both branches close the cursor. A query or decode error is not caught here and
		// propagates to the caller.
		_mycursor.Close();
		return _mybitmap;
	}
/**
 * Parses through a double and truncates toward zero: "3.9" gives 3, "-2.7" gives -2. Any parse
 * failure gives 0 with the exception recorded.
 */
public static int  _parseint(anywheresoftware.b4a.BA _ba,String _stringtoparse) throws Exception{
int _returnvalue = 0;
		_returnvalue = 0;
		try {
			// Java's double-to-int cast saturates, so "1e10" gives 2147483647 rather than failing.
			_returnvalue = (int) (Double.parseDouble(_stringtoparse));
		} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			_returnvalue = (int) (0);
		}
;
		return _returnvalue;
	}
/**
 * Joins elements _start to _stop inclusive, each followed by one space, so the result keeps a
 * trailing space. ["a","b","c"] with start 1 and stop 0 gives "b c ".
 */
public static String  _joinstrings(anywheresoftware.b4a.BA _ba,String[] _thearray,int _start,int _stop) throws Exception{
int _counter = 0;
String _result = "";
		_counter = 0;
		_result = "";
		// A stop of 0 means up to the last element
		if (_stop==0) { 
			// A stop of 0 cannot ask for element 0 alone. An empty array makes _stop -1, so the
			// loop does not run and the result is "".
			_stop = (int) (_thearray.length-1);
		};
		try {
			// An index outside the array throws ArrayIndexOutOfBoundsException inside the try.
			for (_counter = _start; _counter <= _stop; _counter++) {
				_result = _result+_thearray[_counter]+" ";
			}
		} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			// On any error the partly built text is dropped and the literal "error" is returned
			// instead.
			_result = "error";
		}
;
		return _result;
	}
}
