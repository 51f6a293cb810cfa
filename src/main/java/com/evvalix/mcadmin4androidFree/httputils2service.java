package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.HttpURLConnection;

public class httputils2service {
private static httputils2service mostCurrent = new httputils2service();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
// The request goes out once the calling sub has returned, so headers set after postRequest or
// _download2 still apply; it runs off the main thread
public static String  _submitjob(BA _ba,httpjob _job) throws Exception{
new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> new Thread(() -> _execute(_ba,_job)).start());
return "";
}
private static void  _execute(BA _ba,httpjob _job){
try {
HttpURLConnection _con = (HttpURLConnection) new java.net.URL(_job._req.url).openConnection();
_con.setRequestMethod(_job._req.method);
for (java.util.Map.Entry<String, String> _h : _job._req.headers.entrySet()) {
_con.setRequestProperty(_h.getKey(),_h.getValue());
}
if (_job._req.body != null) {
_con.setDoOutput(true);
_con.getOutputStream().write(_job._req.body);
}
int _code = _con.getResponseCode();
InputStream _in = _code < 400 ? _con.getInputStream() : _con.getErrorStream();
String _text = _in == null ? "" : new String(_in.readAllBytes(),"UTF8");
_job._success = _code < 300;
if (_job._success) {
_job._response = _text;
}else {
_job._errormessage = _code+" "+_con.getResponseMessage()+" "+_text;
};
} 
       catch (Exception e) {
_job._success = false;
_job._errormessage = e.toString();
};
// The finished job goes to its target's JobDone sub on the main thread
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_ba,_job._target,"JobDone",_job);
}
}
