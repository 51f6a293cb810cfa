/*
 * Keeps a list of saved server connections in a SQLite table named servers, inside gwtdatapro.db
 * in the app's default external folder. _initialize must run before any other call: it builds the
 * BA wrapper, raises class_globals and then opens the database, and every later method uses that
 * shared _database. Add, update and delete put column values into maps and pass them to dbutils
 * helpers. The two read methods use cursors. Every public method catches its own exceptions,
 * records them with setLastException and returns False, an empty string or a List wrapping null
 * instead of throwing.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class serverconn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so every instance shares it; it is filled from this class's methods only when the first
 * instance initializes.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public SQL _database = null;
public main _main = null;
public functions _functions = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
public permissions _permissions = null;
public charts _charts = null;
private void innerInitialize(BA ba) throws Exception{
// The guard builds the BA only once per instance, but class_globals below is raised on every call,
// including repeat calls.
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.evvalix.mcadmin4androidFree.serverconn");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
// In shell mode only CREATE is raised, and the early return skips class_globals.
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.ba.raiseEvent2(null, true, "CREATE", true, "com.evvalix.mcadmin4androidFree.serverconn", this.ba);
return;
}
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_database = new SQL();
return "";
}
public boolean  _initialize(BA ba) throws Exception{
innerInitialize(ba);
// The True argument lets SQL create the database file if it does not exist yet.
try { _database.Initialize(__c.File.getDirDefaultExternal(),"gwtdatapro.db",__c.True);
 } 
       catch (Exception e4) {
			this.ba.setLastException(e4);
return __c.False;
 };
return __c.True;
}
public boolean  _addserver(String _servername,String _serverip,String _port,String _userid,String _password,String _salt,String _dynmap) throws Exception{
anywheresoftware.b4a.objects.collections.List _q = null;
anywheresoftware.b4a.objects.collections.Map _cv = null;
try { _q = new anywheresoftware.b4a.objects.collections.List();
_q.Initialize();
_cv = new anywheresoftware.b4a.objects.collections.Map();
_cv.Initialize();
_cv.Put((Object)("servername"),(Object)(_servername));
_cv.Put((Object)("serverip"),(Object)(_serverip));
_cv.Put((Object)("port"),(Object)(_port));
_cv.Put((Object)("userid"),(Object)(_userid));
_cv.Put((Object)("password"),(Object)(_password));
_cv.Put((Object)("salt"),(Object)(_salt));
_cv.Put((Object)("dynmap"),(Object)(_dynmap));
// insertmaps takes a list of maps, one row per map, so this list holds a single row.
_q.Add((Object)(_cv.getObject()));
_dbutils._insertmaps(getActivityBA(),_database,"servers",_q);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
return __c.False;
 };
return __c.True;
}
public boolean  _deleteserver(String _servername) throws Exception{
anywheresoftware.b4a.objects.collections.Map _clause = null;
try { _clause = new anywheresoftware.b4a.objects.collections.Map();
_clause.Initialize();
_clause.Put((Object)("servername"),(Object)(_servername));
// Every row whose servername equals the argument is removed; a name with no matching row is not
// treated as an error.
_dbutils._deleterecord(getActivityBA(),_database,"servers",_clause);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
return __c.False;
 };
return __c.True;
}
public String  getServerField(String _fieldname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _sql = "";
String _value = "";
try { _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// the selected server name is bound as a parameter, not concatenated into the query
_sql = "SELECT * FROM servers WHERE servername = ?";
_cur.setObject(_database.ExecQuery2(_sql,new String[]{main._selectedserver}));
// Only the first matching row is read. If no server matches, or the column name is unknown, the
// read fails and the catch returns an empty string.
_cur.setPosition((int) (0));
_value = _cur.GetString(_fieldname);
_cur.Close();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
// _cur is created as the first step of the try, so it is never null here. The check only skips
// closing a cursor that was never given a query result.
if (_cur.IsInitialized()) { 
_cur.Close();
};
return "";
 };
return _value;
}
public anywheresoftware.b4a.objects.collections.List  _getservernames() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _servers = null;
int _i = 0;
try { _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_servers = new anywheresoftware.b4a.objects.collections.List();
_servers.Initialize();
_cur.setObject(_database.ExecQuery("SELECT servername FROM servers"));
_cur.setPosition((int) (0));
{
final int step3 = 1;
// With 3 rows the limit is 2 and i takes 0, 1 and 2. An empty table gives a limit of -1, so the
// loop never runs and an empty list is returned.
final int limit3 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_cur.setPosition(_i);
_servers.Add((Object)(_cur.GetString("servername")));
 }
};
_cur.Close();
return _servers;
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
// On failure this returns a wrapper around null, not an empty list, so it reports as
// uninitialized.
return (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) Common.Null);
 }
}
public boolean  _updateserver(String _servername,String _serverip,String _port,String _userid,String _password,String _salt,String _dynmap) throws Exception{
anywheresoftware.b4a.objects.collections.Map _update = null;
anywheresoftware.b4a.objects.collections.Map _clause = null;
try { _update = new anywheresoftware.b4a.objects.collections.Map();
_update.Initialize();
_clause = new anywheresoftware.b4a.objects.collections.Map();
_clause.Initialize();
// servername is used only to find the row and is never changed; the other six columns are
// overwritten.
_clause.Put((Object)("servername"),(Object)(_servername));
_update.Put((Object)("serverip"),(Object)(_serverip));
_update.Put((Object)("port"),(Object)(_port));
_update.Put((Object)("userid"),(Object)(_userid));
_update.Put((Object)("password"),(Object)(_password));
_update.Put((Object)("salt"),(Object)(_salt));
_update.Put((Object)("dynmap"),(Object)(_dynmap));
_dbutils._updaterecord2(getActivityBA(),_database,"servers",_update,_clause);
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
return __c.False;
 };
return __c.True;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
// No sub is handled here. Every call records the sender and reports SubNotFound.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
