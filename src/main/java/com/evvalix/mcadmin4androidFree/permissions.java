/*
 * Static helpers that ask a remote server for permission and group data. Each wrapper JSON-encodes
 * its arguments into an array string and hands a server method name to _callservermethod. That
 * method reads the address and credentials through serverconn, derives a key with jsonapi and
 * sends the request through an httpjob whose target is the main module. The wrappers always return
 * "", and results come back through that job. mostCurrent._main must be set before any call.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.BA;

public class permissions {
private static permissions mostCurrent = new permissions();
public anywheresoftware.b4a.keywords.Common __c = null;
public com.evvalix.mcadmin4androidFree.main _main = null;
public com.evvalix.mcadmin4androidFree.functions _functions = null;
public com.evvalix.mcadmin4androidFree.dbutils _dbutils = null;
public com.evvalix.mcadmin4androidFree.httputils2service _httputils2service = null;
public com.evvalix.mcadmin4androidFree.charts _charts = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _getpermissionswithflag(anywheresoftware.b4a.BA _ba,String _first,String _second,boolean _flag) throws Exception{
// The flag goes out as a quoted string, so "alice", "admins", true gives
// ["alice","admins","true"].
_callservermethod(_ba,"permissions.getAllPermissions","["+org.json.JSONObject.quote(_first)+","+org.json.JSONObject.quote(_second)+",\""+BA.ObjectToString(_flag)+"\"]");
return "";
}
public static String  _getpermissionsforpair(anywheresoftware.b4a.BA _ba,String _first,String _second) throws Exception{
// JSONObject.quote wraps and escapes each value, so a"b becomes "a\"b"; the server tells these
// calls apart only by argument count and order.
_callservermethod(_ba,"permissions.getAllPermissions","["+org.json.JSONObject.quote(_first)+","+org.json.JSONObject.quote(_second)+"]");
return "";
}
public static String  _getallgroups(anywheresoftware.b4a.BA _ba) throws Exception{
_callservermethod(_ba,"permissions.getAllGroups","[]");
return "";
}
public static String  _getallpermissions(anywheresoftware.b4a.BA _ba) throws Exception{
_callservermethod(_ba,"permissions.getAllPermissions","[]");
return "";
}
public static String  _getpermissionsforgroup(anywheresoftware.b4a.BA _ba,String _mygroupname) throws Exception{
_callservermethod(_ba,"permissions.getAllPermissions","["+org.json.JSONObject.quote(_mygroupname)+"]");
return "";
}
public static String  _getpermissionsforuser(anywheresoftware.b4a.BA _ba,String _myuserid) throws Exception{
_callservermethod(_ba,"permissions.getAllPermissions","["+org.json.JSONObject.quote(_myuserid)+"]");
return "";
}
// Sends the given method and JSON arguments, signed with a key, to the configured server
public static String  _callservermethod(anywheresoftware.b4a.BA _ba,String _method,String _args) throws Exception{
httpjob _job = new httpjob();
// The process BA is used when one exists, and otherwise the given BA.
_job._initialize(_ba.processBA == null ? _ba : _ba.processBA,_method,mostCurrent._main.getObject());
jsonapi _api = new jsonapi();
serverconn _conn = new serverconn();
_conn._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_api._initialize(_ba.processBA == null ? _ba : _ba.processBA,_conn.getServerField("serverip"),
        _conn.getServerField("port"),_conn.getServerField("userid"),
        _conn.getServerField("password"),_conn.getServerField("salt"));
// The key is derived from the method name alone and lowercased before sending.
String _key = _api._createkey(_method).toLowerCase();
// Download2 issues a GET to the "call" URL with method, args and key as URL-encoded parameters.
_job._download2(_api._geturl("call"),new String[]{"method",_method,"args",_args,"key",_key});
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _getpermissionsforuseringroup(anywheresoftware.b4a.BA _ba,String _myuserid,String _mygroupname) throws Exception{
// This sends the same payload shape as _getpermissionsforpair, a user ID followed by a group name.
_callservermethod(_ba,"permissions.getAllPermissions","["+org.json.JSONObject.quote(_myuserid)+","+org.json.JSONObject.quote(_mygroupname)+"]");
return "";
}
public static String  _getpermissionsforothercombination(anywheresoftware.b4a.BA _ba,String _first,String _second) throws Exception{
_callservermethod(_ba,"permissions.getAllPermissions","["+org.json.JSONObject.quote(_first)+","+org.json.JSONObject.quote(_second)+"]");
return "";
}
}
