/*
 * Sends remote server-management requests: each request method posts one HTTP request to a
 * data.json endpoint and returns without waiting for the reply. Each request method follows the
 * same path. A fresh httpjob is named "mcma." plus the request code and handed main.getObject(), a
 * fresh serverconn supplies serverip and port for the URL, and the body is a flat array read in
 * name/value pairs. Except for login, each request carries the session id that main._mcmasessionid
 * holds at the moment of the call. _initialize must run first, because each request passes this
 * instance's ba on to httpjob and serverconn.
 */
package com.evvalix.mcadmin4androidFree;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The only per-instance state is the BA context set in innerInitialize. Each request method builds
 * its own job and server connection as locals, so nothing carries over from one call to the next
 * and calls can be made in any order.
 */
public class mcmyadmin
        extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Static, so the sub table loaded by reflection for the first instance is reused by each later
     * instance. It stays null until the first innerInitialize that finds it null.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * This field and the module references below start as null, and nothing in this class assigns
     * them.
     */
    public Common __c = null;
    public main _main = null;
    public functions _functions = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public permissions _permissions = null;
    public charts _charts = null;

    /**
     * Runs its setup only while this.ba is null. A later call skips construction and raises only
     * the class_globals event, so initializing the same object twice keeps its first BA.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            // The new BA is parented to the caller's ba and receives htSubs as it currently is,
            // which is still null on the very first construction. The block below then fills it
            // and stores it for later instances.
            this.ba = new BA(ba, this, htSubs, "com.evvalix.mcadmin4androidFree.mcmyadmin");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
            // On the shell-mode path the CREATE event is raised with this class's name and the
            // method returns early, so class_globals is not raised on that path.
            if (BA.isShellModeRuntimeCheck(this.ba)) {
                this.ba.raiseEvent2(null, true, "CREATE", true, "com.evvalix.mcadmin4androidFree.mcmyadmin", this.ba);
                return;
            }
        }
        // Reached on a first initialization outside shell mode and on each repeat call.
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Posts an AddGroupValue request. For group "g1", type "t1" and value "v1" the pairs are
     * req=AddGroupValue, Token="", Group=g1, Type=t1, Value=v1, followed by MCMASESSIONID. The
     * steps below are the template that the other request methods repeat.
     */
    public String addGroupValue(String _group, String _type, String _value) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        // The job name is "mcma." joined to the request code, here "mcma.AddGroupValue". The job
        // receives this class's ba and the object returned by main.getObject().
        _job._initialize(ba,"mcma.AddGroupValue",main.getObject());
        // A new serverconn is created and initialized on each call, so this class caches no host
        // or port between requests.
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        // The array alternates names and values. The first pair is always req with the request
        // code, Token is sent empty, and MCMASESSIONID comes last with main's current session id.
        _job.postRequest(_serverurl,new String[]{"req","AddGroupValue","Token","","Group",_group,"Type",_type,"Value",_value,"MCMASESSIONID",main._mcmasessionid});
        // Called after postRequest, so the header is set on the request object that _getrequest()
        // returns at that point, asking for a JSON reply.
        _job._getrequest().SetHeader("Accept","application/json");
        // The "" return carries no result; the server's answer is not awaited or returned here.
        return "";
    }

    /**
     * Sends the new key under the field NewKey exactly as given. An empty or null key is not
     * rejected before posting.
     */
    public String addLicence(String _newkey) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.AddLicence",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","AddLicence","Token","","NewKey",_newkey,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * BA.NumberToString turns each int argument into text. Hours 6, mins 30, trigger 1 and type 2
     * go as Hours=6, Mins=30, TriggerEvent=1 and Type=2, and the parameter string goes as Param.
     * No range check is made, so 25 hours or -1 minutes are sent unchanged.
     */
    public String addScheduleItem(int _hours,int _mins,int _triggerevent,int _type,String _parameter) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.AddScheduleItem",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","AddScheduleItem","Token","","Hours",BA.NumberToString(_hours),"Mins",BA.NumberToString(_mins),"TriggerEvent",BA.NumberToString(_triggerevent),"Type",BA.NumberToString(_type),"Param",_parameter,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Posts OldPassword and NewPassword alongside the session id. The two values are not compared
     * with each other or checked for emptiness here.
     */
    public String changePassword(String _oldpassword,String _newpassword) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.ChangePassword",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","ChangePassword","Token","","OldPassword",_oldpassword,"NewPassword",_newpassword,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Unlike changePassword, this names a target account with Username and sends only NewPassword,
     * with no old password field.
     */
    public String changeUserPassword(String _username,String _newpassword) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.ChangeUserPassword",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","ChangeUserPassword","Token","","Username",_username,"NewPassword",_newpassword,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Declares no class globals and returns "". It is the sub that the class_globals event name in
     * innerInitialize corresponds to.
     */
    public String _class_globals() throws Exception {
        return "";
    }

    // With a one-element params array only the session is sent; otherwise params[0] and params[1] go as a key/value pair.
    public String sendRequest(String _requestcode,String[] _params) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        // The caller's code is used directly in both the job name and the req value. Passing
        // "GetStatus" therefore yields the same job name and body as getStatus().
        _job._initialize(ba,"mcma."+_requestcode,main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        // An element of a one-element array is never sent, even when it is non-empty. A null array
        // throws NullPointerException when its length is read.
        if (_params.length==1) { 
            _job.postRequest(_serverurl,new String[]{"req",_requestcode,"Token","","MCMASESSIONID",main._mcmasessionid});
        }
        else {
            // Only params[0] and params[1] are read, so elements past index 1 are ignored. An
            // empty array also reaches this branch and throws ArrayIndexOutOfBoundsException. For
            // example, {"Key","k1"} adds the pair Key=k1.
            _job.postRequest(_serverurl,new String[]{"req",_requestcode,"Token","",_params[0],_params[1],"MCMASESSIONID",main._mcmasessionid});
        }
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The new group goes under the field Name, the same field deleteGroup uses. The methods that
     * edit an existing group send it as Group instead.
     */
    public String createGroup(String _groupname) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.CreateGroup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","CreateGroup","Token","","Name",_groupname,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends only NewUsername; the request carries no password field.
     */
    public String createUser(String _newusername) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.CreateUser",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","CreateUser","Token","","NewUsername",_newusername,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The backup is identified by a string id sent as BackupID, the same field name restoreBackup
     * uses.
     */
    public String deleteBackup(String _backupid) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DeleteBackup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DeleteBackup","Token","","BackupID",_backupid,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends the group under Name, matching createGroup rather than the Group field used by
     * renameGroup and the value methods.
     */
    public String deleteGroup(String _groupname) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DeleteGroup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DeleteGroup","Token","","Name",_groupname,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Legacy backups are addressed by an int position, not a string id. Index 3 is sent as
     * Index=3, and negative values are not rejected before posting.
     */
    public String deleteLegacyBackup(int _index) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DeleteLegacyBackup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DeleteLegacyBackup","Token","","Index",BA.NumberToString(_index),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Targets the account named in Username. It is not compared with the logged-in user before the
     * request goes out.
     */
    public String deleteUser(String _username) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DeleteUser",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DeleteUser","Token","","Username",_username,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Takes no world argument, so the body holds only req, the empty Token and the session id.
     * Which world is affected is decided entirely by the receiving side.
     */
    public String deleteWorld() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DeleteWorld",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DeleteWorld","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The request code is DelScheduleItem, so the job is named mcma.DelScheduleItem rather than
     * after this method. The int index is sent as text, so 0 becomes Index=0.
     */
    public String removeScheduleItem(int _index) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DelScheduleItem",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DelScheduleItem","Token","","Index",BA.NumberToString(_index),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. Its body is the same one sendRequest builds for a one-element array
     * with DoDiagnostics as the code.
     */
    public String doDiagnostics() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DoDiagnostics",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DoDiagnostics","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The plugin name goes under PluginName, the same field getBukgetPluginInfo sends, so a name
     * returned by one can be passed to the other unchanged.
     */
    public String downloadBukgetPlugin(String _plugin) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.DownloadBukgetPlugin",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","DownloadBukgetPlugin","Token","","PluginName",_plugin,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Has the same Key and Value pair shape as setConfig but uses the request code EMCSetConfig.
     * Neither string is validated here.
     */
    public String emcSetConfig(String _key,String _value) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.EMCSetConfig",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","EMCSetConfig","Token","","Key",_key,"Value",_value,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request for group data with no Group field. getGroupInfo is the variant that
     * names a single group.
     */
    public String getAllGroupInfo() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetAllGroupInfo",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetAllGroupInfo","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. A backup id it yields can be passed as the string argument of
     * deleteBackup or restoreBackup.
     */
    public String getBackups() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetBackups",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetBackups","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request that can be sent repeatedly. Each call builds a new job and
     * connection object, so repeated polling creates one job per call.
     */
    public String getBackupStatus() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetBackupStatus",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetBackupStatus","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. A category name it yields is the string getBukgetPluginsInCategory
     * sends as CategoryName.
     */
    public String getBukgetCategories() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetBukgetCategories",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetBukgetCategories","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends PluginName with the given string; null or empty names are posted as they are.
     */
    public String getBukgetPluginInfo(String _plugin) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetBukgetPluginInfo",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetBukgetPluginInfo","Token","","PluginName",_plugin,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The int start is converted with BA.NumberToString, so category "c1" with start 20 sends
     * CategoryName=c1 and Start=20.
     */
    public String getBukgetPluginsInCategory(String _category,int _start) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetBukgetPluginsInCategory",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetBukgetPluginsInCategory","Token","","CategoryName",_category,"Start",BA.NumberToString(_start),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * since is a long and is written in full decimal digits, so 1234567890123 goes as
     * Since=1234567890123. Zero is sent as Since=0.
     */
    public String getChat(long _since) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetChat",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetChat","Token","","Since",BA.NumberToString(_since),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Requests one configuration entry by the field Key. getFullConfig sends no key at all.
     */
    public String getConfig(String _key) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetConfig",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetConfig","Token","","Key",_key,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with no world or item field, so it cannot name which deletion it
     * refers to.
     */
    public String getDeleteStatus() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetDeleteStatus",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetDeleteStatus","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request; the body is req=GetExtensions, the empty Token and the session id.
     */
    public String getExtensions() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetExtensions",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetExtensions","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Differs from getConfig only by the request code and the missing Key pair.
     */
    public String getFullConfig() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetFullConfig",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetFullConfig","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Names a single group with the field Group, as addGroupValue and renameGroup do.
     */
    public String getGroupInfo(String _group) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetGroupInfo",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetGroupInfo","Token","","Group",_group,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. Its code is GetGroupList, while getAllGroupInfo uses a separate code
     * for the same empty body shape.
     */
    public String getGroupList() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetGroupList",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetGroupList","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. The positions it yields are the int indexes that deleteLegacyBackup
     * and restoreLegacyBackup send.
     */
    public String getLegacyBackupList() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetLegacyBackupList",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetLegacyBackupList","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request that can be repeated after restoreLegacyBackup. Each call posts a new
     * job.
     */
    public String getLegacyRestoreStatus() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetLegacyRestoreStatus",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetLegacyRestoreStatus","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The request code and job name are spelled GetMCMAUsers, in capitals, not derived from this
     * method's name.
     */
    public String getMcmaUsers() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetMCMAUsers",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetMCMAUsers","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. A plugin name from its reply can be passed to setPluginState as
     * Plugin.
     */
    public String getPlugins() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetPlugins",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetPlugins","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code GetProviderInfo and no further fields.
     */
    public String getProviderInfo() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetProviderInfo",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetProviderInfo","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends the upper-case code GetRAS, which matches the prefix of the SendRAS... request codes
     * used by the three sendRas methods.
     */
    public String getRas() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetRAS",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetRAS","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. The schedule positions it yields are the int indexes that
     * removeScheduleItem and runScheduleItem send.
     */
    public String getSchedule() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetSchedule",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetSchedule","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code GetServerInfo.
     */
    public String getServerInfo() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetServerInfo",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetServerInfo","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. Like the others it can be sent before login, in which case main's
     * current session id, possibly empty, goes in MCMASESSIONID.
     */
    public String getStatus() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetStatus",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetStatus","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code GetTip and no arguments.
     */
    public String getTip() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetTip",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetTip","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends a Username pair while the Token field stays empty, as in each other request built
     * here.
     */
    public String getTokenAuth(String _username) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetTokenAuth",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetTokenAuth","Token","","Username",_username,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request that can be polled after updateMc or updateMcma. Each poll creates
     * its own job.
     */
    public String getUpdateStatus() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetUpdateStatus",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetUpdateStatus","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code GetVersions.
     */
    public String getVersions() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetVersions",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetVersions","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. A world id from its reply can be passed to setWorldBackup as
     * WorldID.
     */
    public String getWorlds() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.GetWorlds",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","GetWorlds","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Delegates to innerInitialize and returns "". It must be called before any request method,
     * since those read this.ba.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /**
     * A session-only request with the code KillServer. Unlike stopServer and restartServer, it
     * uses its own distinct code.
     */
    public String killServer() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.KillServer",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","KillServer","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The only request built without main's session id. The job name is "mcma.login" in lower
     * case, and the req value is lower-case "login", while getCommandNames lists "Login".
     */
    public String login() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.login",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        // Credentials are read from the serverconn fields userid and password and placed before
        // req in the array. MCMASESSIONID is sent as an empty string rather than main's value.
        _job.postRequest(_serverurl,new String[]{"username",_server.getServerField("userid"),"password",_server.getServerField("password"),"req","login","Token","","MCMASESSIONID",""});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends the current session id. main._mcmasessionid is left unchanged here, so later calls
     * keep sending it unless it is reset elsewhere in main.
     */
    public String logout() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.Logout",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","Logout","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Builds a new List of 76 request codes on each call, so callers can modify the result without
     * affecting the next call. The order is alphabetical ignoring case, which is why DeleteWorld
     * precedes DelScheduleItem. The list spells "Login" with a capital, unlike the "login" code
     * login() posts.
     */
    public List  getCommandNames() throws Exception{
        List _commandnameslist = null;
        _commandnameslist = new List();
        // A B4A List must be initialized before Add is called on it.
        _commandnameslist.Initialize();
        _commandnameslist.Add((Object)("AddGroupValue"));
        _commandnameslist.Add((Object)("AddLicence"));
        _commandnameslist.Add((Object)("AddScheduleItem"));
        _commandnameslist.Add((Object)("ChangePassword"));
        _commandnameslist.Add((Object)("ChangeUserPassword"));
        _commandnameslist.Add((Object)("CreateGroup"));
        _commandnameslist.Add((Object)("CreateUser"));
        _commandnameslist.Add((Object)("DeleteBackup"));
        _commandnameslist.Add((Object)("DeleteGroup"));
        _commandnameslist.Add((Object)("DeleteLegacyBackup"));
        _commandnameslist.Add((Object)("DeleteUser"));
        _commandnameslist.Add((Object)("DeleteWorld"));
        _commandnameslist.Add((Object)("DelScheduleItem"));
        _commandnameslist.Add((Object)("DoDiagnostics"));
        _commandnameslist.Add((Object)("DownloadBukgetPlugin"));
        _commandnameslist.Add((Object)("EMCSetConfig"));
        _commandnameslist.Add((Object)("GetAllGroupInfo"));
        _commandnameslist.Add((Object)("GetBackups"));
        _commandnameslist.Add((Object)("GetBackupStatus"));
        _commandnameslist.Add((Object)("GetBukgetCategories"));
        _commandnameslist.Add((Object)("GetBukgetPluginInfo"));
        _commandnameslist.Add((Object)("GetBukgetPluginsInCategory"));
        _commandnameslist.Add((Object)("GetChat"));
        _commandnameslist.Add((Object)("GetConfig"));
        _commandnameslist.Add((Object)("GetDeleteStatus"));
        _commandnameslist.Add((Object)("GetExtensions"));
        _commandnameslist.Add((Object)("GetFullConfig"));
        _commandnameslist.Add((Object)("GetGroupInfo"));
        _commandnameslist.Add((Object)("GetGroupList"));
        _commandnameslist.Add((Object)("GetLegacyBackupList"));
        _commandnameslist.Add((Object)("GetLegacyRestoreStatus"));
        _commandnameslist.Add((Object)("GetMCMAUsers"));
        _commandnameslist.Add((Object)("GetPlugins"));
        _commandnameslist.Add((Object)("GetProviderInfo"));
        _commandnameslist.Add((Object)("GetRAS"));
        _commandnameslist.Add((Object)("GetSchedule"));
        _commandnameslist.Add((Object)("GetServerInfo"));
        _commandnameslist.Add((Object)("GetStatus"));
        _commandnameslist.Add((Object)("GetTip"));
        _commandnameslist.Add((Object)("GetTokenAuth"));
        _commandnameslist.Add((Object)("GetUpdateStatus"));
        _commandnameslist.Add((Object)("GetVersions"));
        _commandnameslist.Add((Object)("GetWorlds"));
        _commandnameslist.Add((Object)("KillServer"));
        _commandnameslist.Add((Object)("Login"));
        _commandnameslist.Add((Object)("Logout"));
        _commandnameslist.Add((Object)("Reload"));
        _commandnameslist.Add((Object)("RemoveGroupValue"));
        _commandnameslist.Add((Object)("RenameGroup"));
        _commandnameslist.Add((Object)("RestartServer"));
        _commandnameslist.Add((Object)("RestoreBackup"));
        _commandnameslist.Add((Object)("RestoreLegacyBackup"));
        _commandnameslist.Add((Object)("RunScheduleItem"));
        _commandnameslist.Add((Object)("ScanPlugins"));
        _commandnameslist.Add((Object)("ScanWorlds"));
        _commandnameslist.Add((Object)("SearchBukget"));
        _commandnameslist.Add((Object)("SendChat"));
        _commandnameslist.Add((Object)("SendRASconfigChange"));
        _commandnameslist.Add((Object)("SendRAScursor"));
        _commandnameslist.Add((Object)("SendRASviewChange"));
        _commandnameslist.Add((Object)("SetConfig"));
        _commandnameslist.Add((Object)("SetGroupDefaults"));
        _commandnameslist.Add((Object)("SetMCMAUserAuthMask"));
        _commandnameslist.Add((Object)("SetMCMAUserSettingMask"));
        _commandnameslist.Add((Object)("SetPluginState"));
        _commandnameslist.Add((Object)("SetScheduleDefaults"));
        _commandnameslist.Add((Object)("SetWorldBackup"));
        _commandnameslist.Add((Object)("SleepServer"));
        _commandnameslist.Add((Object)("StartServer"));
        _commandnameslist.Add((Object)("StopServer"));
        _commandnameslist.Add((Object)("TakeBackup"));
        _commandnameslist.Add((Object)("UnsetMCMAUserAuthMask"));
        _commandnameslist.Add((Object)("UnsetMCMAUserSettingMask"));
        _commandnameslist.Add((Object)("UpdateMC"));
        _commandnameslist.Add((Object)("UpdateMCMA"));
        _commandnameslist.Add((Object)("UploadBackup"));
        return _commandnameslist;
    }

    /**
     * A session-only request with the code Reload and no arguments.
     */
    public String reload() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.Reload",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","Reload","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Mirrors addGroupValue with the same Group, Type and Value fields, so a value added with
     * given arguments is named for removal by passing the same three strings.
     */
    public String removeGroupValue(String _group,String _type,String _value) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.RemoveGroupValue",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","RemoveGroupValue","Token","","Group",_group,"Type",_type,"Value",_value,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends the current name as Group and the new one as NewName. Equal or empty names are not
     * rejected before posting.
     */
    public String renameGroup(String _group,String _newname) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.RenameGroup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","RenameGroup","Token","","Group",_group,"NewName",_newname,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code RestartServer, distinct from stopServer followed by
     * startServer, which would post two separate jobs.
     */
    public String restartServer() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.RestartServer",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","RestartServer","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Each boolean is sent as text in parameter order after BackupID: RestoreWorlds,
     * RestorePluginConfig, RestorePlugins, RestoreServer, RestorePermissions. The order differs
     * from takeBackup's parameters, so an argument list copied between the two would attach the
     * flags to different fields.
     */
    public String restoreBackup(String _backupid,boolean _restoreworlds,boolean _restorepluginconfig,boolean _restoreplugins,boolean _restoreserver,boolean _restorepermissions) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.RestoreBackup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        // BA.ObjectToString writes each boxed boolean as "true" or "false", so restoring worlds
        // only sends RestoreWorlds=true and the other four flags as false.
        _job.postRequest(_serverurl,new String[]{"req","RestoreBackup","Token","","BackupID",_backupid,"RestoreWorlds",BA.ObjectToString(_restoreworlds),"RestorePluginConfig",BA.ObjectToString(_restorepluginconfig),"RestorePlugins",BA.ObjectToString(_restoreplugins),"RestoreServer",BA.ObjectToString(_restoreserver),"RestorePermissions",BA.ObjectToString(_restorepermissions),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Addresses the legacy backup by int position; index 2 is sent as Index=2.
     */
    public String restoreLegacyBackup(int _index) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.RestoreLegacyBackup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","RestoreLegacyBackup","Token","","Index",BA.NumberToString(_index),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Runs a schedule entry by int position, the same Index field removeScheduleItem sends; index
     * 0 goes as Index=0.
     */
    public String runScheduleItem(int _index) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.RunScheduleItem",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","RunScheduleItem","Token","","Index",BA.NumberToString(_index),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code ScanPlugins.
     */
    public String scanPlugins() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.ScanPlugins",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","ScanPlugins","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code ScanWorlds.
     */
    public String scanWorlds() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.ScanWorlds",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","ScanWorlds","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The search text is posted under Query exactly as given, with no trimming; an empty query is
     * still sent.
     */
    public String searchBukget(String _query) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SearchBukget",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SearchBukget","Token","","Query",_query,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The message goes under Message unchanged. No length limit or empty check is applied before
     * posting.
     */
    public String sendChat(String _message) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SendChat",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SendChat","Token","","Message",_message,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Uses the lower-case field names key and value, unlike setConfig and emcSetConfig, which send
     * Key and Value.
     */
    public String sendRasConfigChange(String _key,String _value) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SendRASconfigChange",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SendRASconfigChange","Token","","key",_key,"value",_value,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Both coordinates are ints converted to text under lower-case names, so x 120 and y 45 send
     * x=120 and y=45. Negative values are not rejected before posting.
     */
    public String sendRasCursor(int _x,int _y) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SendRAScursor",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SendRAScursor","Token","","x",BA.NumberToString(_x),"y",BA.NumberToString(_y),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends the view string under the lower-case field view.
     */
    public String sendRasViewChange(String _view) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SendRASviewChange",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SendRASviewChange","Token","","view",_view,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends one Key and Value pair. Both strings are passed through, so a null value is handed to
     * postRequest as it is.
     */
    public String setConfig(String _key,String _value) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SetConfig",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SetConfig","Token","","Key",_key,"Value",_value,"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request. No group is named, so the body carries no Group field.
     */
    public String setGroupDefaults() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SetGroupDefaults",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SetGroupDefaults","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The mask is a long and is sent in decimal, so mask 4096 goes as Mask=4096. The setting-mask
     * variant takes an int instead.
     */
    public String setMcmaUserAuthMask(String _user,long _mask) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SetMCMAUserAuthMask",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SetMCMAUserAuthMask","Token","","User",_user,"Mask",BA.NumberToString(_mask),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Same body shape as setMcmaUserAuthMask, but the mask is an int and the code is
     * SetMCMAUserSettingMask.
     */
    public String setMcmaUserSettingMask(String _user,int _mask) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SetMCMAUserSettingMask",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SetMCMAUserSettingMask","Token","","User",_user,"Mask",BA.NumberToString(_mask),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The state boolean becomes "true" or "false" under State, so enabling plugin "p1" sends
     * Plugin=p1 and State=true.
     */
    public String setPluginState(String _plugin,boolean _state) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SetPluginState",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SetPluginState","Token","","Plugin",_plugin,"State",BA.ObjectToString(_state),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code SetScheduleDefaults and no arguments.
     */
    public String setScheduleDefaults() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SetScheduleDefaults",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SetScheduleDefaults","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends WorldID with Included as "true" or "false". Passing false sends Included=false.
     */
    public String setWorldBackup(String _worldid,boolean _included) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SetWorldBackup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SetWorldBackup","Token","","WorldID",_worldid,"Included",BA.ObjectToString(_included),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code SleepServer.
     */
    public String sleepServer() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.SleepServer",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","SleepServer","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code StartServer. Calling it twice posts two separate jobs
     * with the same name.
     */
    public String startServer() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.StartServer",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","StartServer","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code StopServer.
     */
    public String stopServer() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.StopServer",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","StopServer","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Sends Label, then five "true" or "false" flags in parameter order: permissions, plugins,
     * config, server, worlds. The worlds flag comes last here but first in restoreBackup.
     */
    public String takeBackup(String _label,boolean _includepermissions,boolean _includeplugins,boolean _includeconfig,boolean _includeserver,boolean _includeworlds) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.TakeBackup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","TakeBackup","Token","","Label",_label,"IncludePermissions",BA.ObjectToString(_includepermissions),"IncludePlugins",BA.ObjectToString(_includeplugins),"IncludeConfig",BA.ObjectToString(_includeconfig),"IncludeServer",BA.ObjectToString(_includeserver),"IncludeWorlds",BA.ObjectToString(_includeworlds),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Pairs with setMcmaUserAuthMask and uses the same User and long Mask fields, so passing the
     * same mask names the same bits for removal.
     */
    public String unsetMcmaUserAuthMask(String _user,long _mask) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.UnsetMCMAUserAuthMask",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","UnsetMCMAUserAuthMask","Token","","User",_user,"Mask",BA.NumberToString(_mask),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * The int counterpart of unsetMcmaUserAuthMask, posted under the code
     * UnsetMCMAUserSettingMask.
     */
    public String unsetMcmaUserSettingMask(String _user,int _mask) throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.UnsetMCMAUserSettingMask",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","UnsetMCMAUserSettingMask","Token","","User",_user,"Mask",BA.NumberToString(_mask),"MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code UpdateMC. Its progress is read by separate
     * getUpdateStatus calls.
     */
    public String updateMc() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.UpdateMC",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","UpdateMC","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * A session-only request with the code UpdateMCMA, differing from updateMc only in that code.
     */
    public String updateMcma() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.UpdateMCMA",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","UpdateMCMA","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * No file or label is attached; the body holds only req, the empty Token and the session id.
     */
    public String uploadBackup() throws Exception {
        httpjob _job = null;
        serverconn _server = null;
        String _serverurl = "";
        _job = new httpjob();
        _job._initialize(ba,"mcma.UploadBackup",main.getObject());
        _server = new serverconn();
        _server._initialize(ba);
        _serverurl = "http://"+_server.getServerField("serverip")+":"+_server.getServerField("port")+"/data.json";
        _job.postRequest(_serverurl,new String[]{"req","UploadBackup","Token","","MCMASESSIONID",main._mcmasessionid});
        _job._getrequest().SetHeader("Accept","application/json");
        return "";
    }

    /**
     * Stores the sender on the shared process BA and then reports SubNotFound for any sub name, so
     * no sub of this class is invoked through this path.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        ba.sharedProcessBA.sender = sender;
        return BA.SubDelegator.SubNotFound;
    }
}
