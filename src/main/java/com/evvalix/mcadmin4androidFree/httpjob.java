/*
 * Describes one HTTP call and carries its outcome back to a target module. After _initialize, a
 * caller fills _req through postRequest or _download2, and both hand the job to
 * httputils2service._submitjob. The service then sets _success and either _response or
 * _errormessage, and delivers the job to the target's JobDone sub. _jobname is how the receiver
 * tells jobs apart.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.http.HttpRequest;

import java.lang.reflect.Method;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public String _response = "";
public Object _target = null;
public HttpRequest _req = null;
/**
 * The first job created loads the sub table by reflection and caches it in the static htSubs;
 * later jobs reuse it.
 */
private void innerInitialize(BA ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.evvalix.mcadmin4androidFree.httpjob");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_req = new HttpRequest();
return "";
}
// The finished job goes to the JobDone sub of the target module
public String  _initialize(BA ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
// POSTs the name/value pairs as an url-encoded form
public String  postRequest(String _link,String[] _namevalues) throws Exception{
_req.InitializePost2(_link,_encodepairs(_namevalues).getBytes("UTF8"));
_req.SetHeader("Content-Type","application/x-www-form-urlencoded");
httputils2service._submitjob(ba,this);
return "";
}
// GETs the link with the name/value pairs as its query
public String  _download2(String _link,String[] _namevalues) throws Exception{
_req.InitializeGet(_link+"?"+_encodepairs(_namevalues));
httputils2service._submitjob(ba,this);
return "";
}
private String  _encodepairs(String[] _namevalues) throws Exception{
String _pairs = "";
// Reads the array as name, value, name, value; an odd length makes _i+1 run past the end and
// throws. Example: {"a","b c"} gives "a=b+c".
for (int _i = 0; _i <= _namevalues.length-1; _i = _i+2) {
_pairs = _pairs+(_i == 0 ? "" : "&")+java.net.URLEncoder.encode(_namevalues[_i],"UTF8")+"="+java.net.URLEncoder.encode(_namevalues[_i+1],"UTF8");
}
return _pairs;
}
public HttpRequest  _getrequest() throws Exception{
return _req;
}
/**
 * Holds the body only after a successful call; on failure it keeps its earlier value and the text
 * is in _errormessage instead.
 */
public String  _getstring() throws Exception{
return _response;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
