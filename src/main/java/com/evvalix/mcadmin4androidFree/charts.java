package com.evvalix.mcadmin4androidFree;

// The charts code module: the other modules hold a field of its type, and nothing calls into it
public class charts {
private static charts mostCurrent = new charts();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
