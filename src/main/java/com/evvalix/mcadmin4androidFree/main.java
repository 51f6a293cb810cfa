/*
 * Runs the app's one screen. On first creation it sets up process-wide state, opens the database
 * and applies the bundled schema. It then builds a scrolling form in code: server profile fields,
 * a command picker with parameter and value boxes, action buttons, a reply label and a list of
 * saved servers. Clicks reach _button_click or _navpanel_click through a reflection listener,
 * keyed by each view's tag. Profiles are stored and read through serverconn, and panel calls go
 * through mcmyadmin and permissions. Every HTTP job they start ends in _jobdone, which writes the
 * reply label and keeps the login session id.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class main extends android.app.Activity implements BA.SubDelegator{
/**
 * Set in onCreate to the newest instance; the tests use it to reach the live screen.
 */
public static main mostCurrent;
private static HashMap<String, Method> htSubs;
public BA activityBA;
public Common __c = null;
/**
 * Static, so the open database outlives the activity; it is created only together with the other
 * process globals.
 */
public static anywheresoftware.b4a.sql.SQL _database = null;
public static anywheresoftware.b4a.sql.SQL _gamedb = null;
/**
 * The profile whose fields serverconn.getServerField reads; _navpanel_click sets it before filling
 * the form.
 */
public static String _selectedserver = "";
/**
 * Taken from the MCMASESSIONID value of a successful mcma.login reply; a reply without that key
 * leaves the previous value in place.
 */
public static String _mcmasessionid = "";
// the theme whose styles are shown; no theme is set here, so the styles of theme 'all' are used
public static String _theme = "";
/**
 * Collects status lines; a failed style lookup appends "Style not found " followed by the style
 * name.
 */
public static List _statuslog = null;
public serverconn _conn = null;
public mcmyadmin _mcma = null;
public ScrollViewWrapper _scvmain = null;
public PanelWrapper _pnlmain = null;
public PanelWrapper _pnlservers = null;
public EditTextWrapper _txtname = null;
public EditTextWrapper _txtip = null;
public EditTextWrapper _txtport = null;
public EditTextWrapper _txtuser = null;
public EditTextWrapper _txtpassword = null;
public EditTextWrapper _txtsalt = null;
public EditTextWrapper _txtdynmap = null;
public SpinnerWrapper _spncommand = null;
public EditTextWrapper _txtparam = null;
public EditTextWrapper _txtvalue = null;
public LabelWrapper _lblreply = null;
@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
activityBA = new BA(this, this, htSubs, "com.evvalix.mcadmin4androidFree.main");
// A null htSubs means this is the first activity of the process. Only then is the sub table loaded
// and are the static globals reset, so a recreated activity keeps the database, the selection and
// the session.
boolean _firsttime = htSubs == null;
if (_firsttime) {
activityBA.loadHtSubs(getClass());
htSubs = activityBA.htSubs;
}
try {
if (_firsttime) {
_process_globals();
}
_activity_create(_firsttime);
} catch (Exception e) {
// Any failure during setup is rethrown unchecked, so the activity fails to be created instead of
// showing a half-built form.
throw new RuntimeException(e);
}
}
public static Object getObject() {
return main.class;
}
public static String  _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_gamedb = new anywheresoftware.b4a.sql.SQL();
_selectedserver = "";
_mcmasessionid = "";
_theme = "";
_statuslog = new List();
_statuslog.Initialize();
return "";
}
public String  _activity_create(boolean _firsttime) throws Exception{
String[] _statements = null;
_database.Initialize(__c.File.getDirDefaultExternal(),"gwtdatapro.db",__c.True);
_gamedb.Initialize(__c.File.getDirDefaultExternal(),"gwtdatapro.db",__c.True);
// the tables that are missing are made from the schema shipped in assets
_statements = __c.Regex.Split(";",__c.File.ReadString(__c.File.getDirAssets(),"schema.sql"));
for (int _i = 0; _i <= _statements.length-1; _i++) {
// Splitting on every ";" leaves an empty or blank piece after the last statement, and such pieces
// are skipped.
if (_statements[_i].trim().length() > 0) {
_database.ExecNonQuery(_statements[_i]);
}
}
// serverconn and mcmyadmin are set up before the form, because the command picker and the server
// list are filled from them.
_conn = new serverconn();
_conn._initialize(activityBA);
_mcma = new mcmyadmin();
_mcma._initialize(activityBA);
_scvmain = new ScrollViewWrapper();
// The inner panel is 1300 dip tall, enough for the server list, which ends at 780 + 500 = 1280
// dip.
_scvmain.Initialize(activityBA,Common.DipToCurrent(1300));
setContentView(_scvmain.getObject());
_pnlmain = _scvmain.getPanel();
_pnlmain.setBackground(functions._getstyledrawable(activityBA,"background").getObject());
_txtname = _addtextbox("Server name",0);
_txtip = _addtextbox("Address",1);
_txtport = _addtextbox("Port",2);
_txtuser = _addtextbox("User",3);
_txtpassword = _addtextbox("Password",4);
_txtsalt = _addtextbox("Salt",5);
_txtdynmap = _addtextbox("Dynmap",6);
_addbutton("Save",8,364,146);
_addbutton("Delete",162,364,146);
_spncommand = new SpinnerWrapper();
_spncommand.Initialize(activityBA,"spncommand");
_spncommand.AddAll(_mcma.getCommandNames());
_pnlmain.AddView(_spncommand.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(416),Common.DipToCurrent(300),Common.DipToCurrent(48));
_txtparam = _addtextbox("Parameter name",9);
_txtvalue = _addtextbox("Value",10);
_addbutton("Send",8,572,300);
_addbutton("Groups",8,624,146);
_addbutton("Permissions",162,624,146);
_lblreply = functions._newalignedlabel(activityBA,"L","","label","");
_pnlmain.AddView(_lblreply.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(676),Common.DipToCurrent(300),Common.DipToCurrent(96));
_pnlservers = new PanelWrapper();
_pnlservers.Initialize(activityBA,"");
_pnlmain.AddView(_pnlservers.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(780),Common.DipToCurrent(300),Common.DipToCurrent(500));
_showservers();
return "";
}
private EditTextWrapper  _addtextbox(String _hint,int _row) throws Exception{
EditTextWrapper _box = functions._newedittext(activityBA,"textbox",_hint);
// Rows are 52 dip apart, each box is 48 dip high and the first starts 8 dip down; row 3, for
// example, sits at 8 + 3*52 = 164 dip.
_pnlmain.AddView(_box.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(8+_row*52),Common.DipToCurrent(300),Common.DipToCurrent(48));
return _box;
}
// a click on the button raises button_click with the label as its tag
private void  _addbutton(String _label,int _left,int _top,int _width) throws Exception{
ButtonWrapper _button = functions._newbutton(activityBA,_label,"button");
// _button_click switches on the tag, not the text, so each label must match one of its cases.
_button.setTag(_label);
_onclick(_button.getObject(),"button_click");
_pnlmain.AddView(_button.getObject(),Common.DipToCurrent(_left),Common.DipToCurrent(_top),Common.DipToCurrent(_width),Common.DipToCurrent(48));
}
private void  _onclick(android.view.View _view,String _sub) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _view;
// The named sub is called with the clicked view's tag, which is how both _button_click and
// _navpanel_click learn what was tapped.
_r.SetOnClickListener(activityBA,_sub);
}
// one nav panel for each saved server
public String  _showservers() throws Exception{
List _names = _conn._getservernames();
PanelWrapper _nav = null;
// Old entries are removed first so that repeated calls after Save or Delete do not stack
// duplicates; entries are placed 50 dip apart.
_pnlservers.RemoveAllViews();
for (int _i = 0; _i <= _names.getSize()-1; _i++) {
_nav = functions._newnavpaneloptionalicon(activityBA,BA.ObjectToString(_names.Get(_i)),"",48,200,"","navtext","navpanel");
_nav.setTag(_names.Get(_i));
_onclick(_nav.getObject(),"navpanel_click");
_pnlservers.AddView(_nav.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(_i*50),Common.DipToCurrent(200),Common.DipToCurrent(48));
}
return "";
}
public String  _button_click(Object _tag) throws Exception{
String _command = "";
// A tag that matches none of the five labels gives -1, and nothing happens.
switch (BA.switchObjectToInt(_tag,"Save","Delete","Send","Groups","Permissions")) {
case 0: {
// The name box is the key: an existing name updates that profile, while a new or changed name adds
// another one.
if (_conn._getservernames().IndexOf(_txtname.getText()) > -1) {
_conn._updateserver(_txtname.getText(),_txtip.getText(),_txtport.getText(),_txtuser.getText(),_txtpassword.getText(),_txtsalt.getText(),_txtdynmap.getText());
}else {
_conn._addserver(_txtname.getText(),_txtip.getText(),_txtport.getText(),_txtuser.getText(),_txtpassword.getText(),_txtsalt.getText(),_txtdynmap.getText());
};
_showservers();
break; }
case 1: {
_conn._deleteserver(_txtname.getText());
_showservers();
break; }
case 2: {
_command = _spncommand.getSelectedItem();
switch (BA.switchObjectToInt(_command,"Login","Logout")) {
case 0: {
_mcma.login();
break; }
case 1: {
_mcma.logout();
break; }
default: {
// With no parameter name, the command name alone is passed as the only array element; otherwise
// the parameter name and value form a two-element array.
if ((_txtparam.getText()).equals("")) {
_mcma.sendRequest(_command,new String[]{_command});
}else {
_mcma.sendRequest(_command,new String[]{_txtparam.getText(),_txtvalue.getText()});
};
break; }
}
break; }
case 3: {
permissions._getallgroups(activityBA);
break; }
case 4: {
// An empty value box asks for every permission; any text there is taken as a group name.
if ((_txtvalue.getText()).equals("")) {
permissions._getallpermissions(activityBA);
}else {
permissions._getpermissionsforgroup(activityBA,_txtvalue.getText());
};
break; }
}
return "";
}
// tapping a server selects it, shows its fields and logs in to its panel
public String  _navpanel_click(Object _tag) throws Exception{
// The selection is set first because the getServerField calls below read the profile it names.
_selectedserver = BA.ObjectToString(_tag);
_txtname.setText(_selectedserver);
_txtip.setText(_conn.getServerField("serverip"));
_txtport.setText(_conn.getServerField("port"));
_txtuser.setText(_conn.getServerField("userid"));
_txtpassword.setText(_conn.getServerField("password"));
_txtsalt.setText(_conn.getServerField("salt"));
_txtdynmap.setText(_conn.getServerField("dynmap"));
// Tapping a server also logs in at once; the result arrives later in _jobdone.
_mcma.login();
return "";
}
// every finished HTTP job comes here
public String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _reply = null;
if (_job._success) {
_lblreply.setText(_job._jobname+": "+_job._getstring());
// Only the login reply is parsed as JSON; other replies are shown as raw text.
if ((_job._jobname).equals("mcma.login")) {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_reply = _parser.NextObject();
if (_reply.ContainsKey("MCMASESSIONID")) {
_mcmasessionid = BA.ObjectToString(_reply.Get("MCMASESSIONID"));
};
};
}else {
// On failure the label shows the status code, message and body, or the exception text, as
// httputils2service filled them in.
_lblreply.setText(_job._jobname+": "+_job._errormessage);
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
// Only records the sender and returns SubNotFound, whatever the name.
activityBA.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
