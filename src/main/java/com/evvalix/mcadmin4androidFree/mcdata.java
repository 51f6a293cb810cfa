/*
 * Reads rows from a SQLite database file in the app's default external directory. Call _initialize
 * first: innerInitialize raises class_globals, which creates the SQL object, and only then is the
 * database opened. _getmcdatafield looks up one row by numeric ID or by item name and returns a
 * single field. _querycolumns builds a SELECT from caller-supplied columns, table, filter and
 * order, and returns every row as one comma-joined string.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mcdata extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only on first use and caches the sub table in the static htSubs for all
     * instances; in shell mode it raises CREATE and returns before class_globals runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evvalix.mcadmin4androidFree.mcdata");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.evvalix.mcadmin4androidFree.mcdata", ba);
                return;
            }
        }
        // class_globals replaces _sql with a fresh SQL object, so this must run before the
        // Initialize call in _initialize.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
public com.evvalix.mcadmin4androidFree.main _main = null;
public com.evvalix.mcadmin4androidFree.functions _functions = null;
public com.evvalix.mcadmin4androidFree.dbutils _dbutils = null;
public com.evvalix.mcadmin4androidFree.httputils2service _httputils2service = null;
public com.evvalix.mcadmin4androidFree.permissions _permissions = null;
public com.evvalix.mcadmin4androidFree.charts _charts = null;
public String  _class_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
public String  _getmcdatafield(String _mcid,String _fieldname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _cmd = "";
String _returnval = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A numeric key such as "42" is matched against mcID, and any other key such as "Pump" against
// itemName, with the key bound as a parameter.
if (__c.IsNumber(_mcid)) { 
_cmd = "SELECT * FROM mcData WHERE mcID = ?";
 }else {
_cmd = "SELECT * FROM mcData WHERE itemName = ?";
 };
_rs.setObject((android.database.Cursor)(_sql.ExecQuery2(_cmd, new String[]{_mcid})));
_rs.setPosition((int) (0));
// With no match the literal "error" is returned; otherwise only the first row's field is read.
if (_rs.getRowCount()==0) { 
_returnval = "error";
 }else {
_returnval = _rs.GetString(_fieldname);
 };
_rs.Close();
return _returnval;
}
public anywheresoftware.b4a.objects.collections.List  _querycolumns(String _columnlist,String _tablename,String _orderby,String _filter) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _return = null;
String _cmd = "";
String[] _columns = null;
int _i = 0;
String _tempitem = "";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_return = new anywheresoftware.b4a.objects.collections.List();
// Each comma-separated entry is used as-is as a cursor column name when reading values below.
_columns = __c.Regex.Split(",",_columnlist);
_return.Initialize();
// An empty filter or order omits its clause, so "name,qty", "items", "", "qty>0" yields "SELECT
// name,qty FROM items WHERE qty>0".
_cmd = "SELECT "+_columnlist+" FROM "+_tablename;
if ((_filter).equals("") == false) { 
_cmd = _cmd+" WHERE "+_filter;};
if ((_orderby).equals("") == false) { 
_cmd = _cmd+" ORDER BY "+_orderby;};
_rs.setObject((android.database.Cursor)(_sql.ExecQuery(_cmd)));
_rs.setPosition((int) (0));
{
final int step12 = 1;
// An empty result gives a limit of -1, so the loop never runs and an empty list is returned.
final int limit12 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_rs.setPosition(_i);
_tempitem = _rs.GetString(_columns[(int) (0)]);
if (_columns.length>1) { 
{
final int step18 = 1;
final int limit18 = (int) (_columns.length-1);
for (int _j = (int) (1); (step18 > 0 && _j <= limit18) || (step18 < 0 && _j >= limit18); _j = ((int)(0 + _j + step18)) ) {
// A row with name "bolt" and qty 5 becomes "bolt,5".
_tempitem = _tempitem+","+_rs.GetString(_columns[_j]);
 }
};
 };
_return.Add((Object)(_tempitem));
 }
};
_rs.Close();
return _return;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _db) throws Exception{
innerInitialize(_ba);
// Opens the file named _db in the default external directory; False means it is not created if
// missing.
_sql.Initialize(__c.File.getDirDefaultExternal(),_db,__c.False);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub as not found.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
