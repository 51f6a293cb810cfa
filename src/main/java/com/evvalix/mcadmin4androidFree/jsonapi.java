/*
 * Keeps one server's address and credentials, and derives from them the URL and the signing key of
 * an API call; it sends nothing itself. _initialize must run first, since both _createkey and
 * _geturl read the fields it sets.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class jsonapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _ip = "";
public String _port = "";
public String _userid = "";
public String _password = "";
public String _salt = "";
private void innerInitialize(BA ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.evvalix.mcadmin4androidFree.jsonapi");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA ba,String _serverip,String _serverport,String _user,String _pass,String _keysalt) throws Exception{
innerInitialize(ba);
_ip = _serverip;
_port = _serverport;
_userid = _user;
_password = _pass;
_salt = _keysalt;
return "";
}
// The key that signs a call: hex SHA-256 of userid + method + password + salt
public String  _createkey(String _method) throws Exception{
// The parts are joined with no separator, so any change to the user, method, password or salt
// changes the key. The result is 64 upper-case hex digits, two per byte from %02X.
byte[] _hash = java.security.MessageDigest.getInstance("SHA-256").digest((_userid+_method+_password+_salt).getBytes("UTF8"));
String _key = "";
for (byte _b : _hash) {
_key = _key+String.format("%02X",_b);
}
return _key;
}
public String  _geturl(String _call) throws Exception{
return "http://"+_ip+":"+_port+"/api/"+_call;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
