/*
 * Writes rows to an SQLite database through the SQL wrapper by turning maps into parameterised
 * statements. In each map, the keys become column names and the values are bound as ? arguments in
 * map order. _whereclause builds the WHERE part for delete, update and upsert. It appends its
 * values to the same argument list after any SET values, so the order of the placeholders and the
 * order of the arguments line up. _upsertrecord counts the matching rows first, then either calls
 * _updaterecord2 or builds one combined map for _insertmap.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
private static dbutils mostCurrent = new dbutils();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
// Each map of the list becomes one row: its keys are the columns and its values are bound
public static String  _insertmaps(BA _ba,SQL _sql,String _tablename,List _listofmaps) throws Exception{
Map _m = null;
for (int _i = 0; _i <= _listofmaps.getSize()-1; _i++) {
_m = new Map();
// Each list item must be a java.util.Map; any other type fails this cast.
_m.setObject((java.util.Map<Object, Object>)(_listofmaps.Get(_i)));
_insertmap(_sql,_tablename,_m);
}
return "";
}
private static void  _insertmap(SQL _sql,String _tablename,Map _fields) throws Exception{
String _columns = "";
String _values = "";
List _args = new List();
_args.Initialize();
for (int _i = 0; _i <= _fields.getSize()-1; _i++) {
// Example: fields {name: home, port: 8080} give the columns "name, port", the values "?, ?" and
// the args [home, 8080].
_columns = _columns+(_i == 0 ? "" : ", ")+BA.ObjectToString(_fields.GetKeyAt(_i));
_values = _values+(_i == 0 ? "?" : ", ?");
_args.Add(_fields.GetValueAt(_i));
}
_sql.ExecNonQuery2("INSERT INTO "+_tablename+" ("+_columns+") VALUES ("+_values+")",_args);
}
// " WHERE a = ? AND b = ?" for the keys of the map; its values are added to args
private static String  _whereclause(Map _where,List _args) throws Exception{
String _clause = "";
// An empty map adds no WHERE at all, so _deleterecord and _updaterecord2 then apply to every row
// of the table.
for (int _i = 0; _i <= _where.getSize()-1; _i++) {
_clause = _clause+(_i == 0 ? " WHERE " : " AND ")+BA.ObjectToString(_where.GetKeyAt(_i))+" = ?";
_args.Add(_where.GetValueAt(_i));
}
return _clause;
}
public static String  _deleterecord(BA _ba,SQL _sql,String _tablename,Map _where) throws Exception{
List _args = new List();
_args.Initialize();
_sql.ExecNonQuery2("DELETE FROM "+_tablename+_whereclause(_where,_args),_args);
return "";
}
public static String  _updaterecord2(BA _ba,SQL _sql,String _tablename,Map _fields,Map _where) throws Exception{
String _set = "";
List _args = new List();
_args.Initialize();
for (int _i = 0; _i <= _fields.getSize()-1; _i++) {
_set = _set+(_i == 0 ? "" : ", ")+BA.ObjectToString(_fields.GetKeyAt(_i))+" = ?";
_args.Add(_fields.GetValueAt(_i));
}
// The SET values were added to args first, and _whereclause appends the match values after them,
// which matches the order of the ? marks in the statement.
_sql.ExecNonQuery2("UPDATE "+_tablename+" SET "+_set+_whereclause(_where,_args),_args);
return "";
}
// Updates the rows that match; when none does, inserts one row with the fields and the match together
public static String  _upsertrecord(BA _ba,SQL _sql,String _tablename,Map _fields,Map _match) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
List _args = new List();
_args.Initialize();
String _clause = _whereclause(_match,_args);
// ExecQuery2 takes String arguments, so the match values are converted with ObjectToString, only
// for this counting query.
String[] _values = new String[_args.getSize()];
for (int _i = 0; _i <= _args.getSize()-1; _i++) {
_values[_i] = BA.ObjectToString(_args.Get(_i));
}
_cur.setObject(_sql.ExecQuery2("SELECT * FROM "+_tablename+_clause,_values));
int _count = _cur.getRowCount();
// The cursor is needed only for its row count, and it is closed before the write that follows.
_cur.Close();
if (_count > 0) {
_updaterecord2(_ba,_sql,_tablename,_fields,_match);
}else {
Map _row = new Map();
_row.Initialize();
for (int _i = 0; _i <= _match.getSize()-1; _i++) {
_row.Put(_match.GetKeyAt(_i),_match.GetValueAt(_i));
}
// Fields are put after the match values, so a key present in both maps is inserted with the
// field's value.
for (int _i = 0; _i <= _fields.getSize()-1; _i++) {
_row.Put(_fields.GetKeyAt(_i),_fields.GetValueAt(_i));
}
_insertmap(_sql,_tablename,_row);
};
return "";
}
}
