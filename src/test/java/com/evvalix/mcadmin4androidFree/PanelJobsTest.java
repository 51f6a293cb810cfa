/*
 * Runs the screen's panel and permission calls end to end against a local HTTP server, launched
 * once for the whole class as a separate Java process. Its first output line gives the port it
 * bound. Every later line, which includes the requests it sees, is collected so a test can check
 * headers. Each test saves a profile through the form, logs in by tapping the saved server, and
 * reads the reply that _jobdone writes into the label. It pumps the main looper because the
 * request is posted there and the result comes back there.
 */
package com.evvalix.mcadmin4androidFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Login, panel commands, logout and permissions: the app's screen against the stand-in server from
// stubs/server, started on a free port.
@RunWith(RobolectricTestRunner.class)
public class PanelJobsTest {
    private static Process server;
    private static String port;
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    private main m;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port; the other arguments are the user, password and
        // salt it accepts, which the saved profiles must match.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/PanelServer.java", "0", "admin", "secret", "pepper")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String first = out.readLine();
        // The port is whatever follows the last colon of the first line the server prints.
        port = first.substring(first.lastIndexOf(':') + 1);
        // A daemon thread keeps reading the output, so the server does not block on a full pipe
        // and the test JVM can still exit.
        Thread drain = new Thread(() -> out.lines().forEach(requests::add));
        drain.setDaemon(true);
        drain.start();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void start() {
        Robolectric.buildActivity(main.class).setup();
        m = main.mostCurrent;
    }

    /**
     * Saves under the fixed name home, so calling it again updates that profile instead of adding
     * one.
     */
    private void saveServer(String serverPort, String password, String salt) {
        m._txtname.setText("home");
        m._txtip.setText("127.0.0.1");
        m._txtport.setText(serverPort);
        m._txtuser.setText("admin");
        m._txtpassword.setText(password);
        m._txtsalt.setText(salt);
        click("Save");
    }

    private void click(String tag) {
        ViewGroup panel = m._pnlmain.getObject();
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (tag.equals(panel.getChildAt(i).getTag())) panel.getChildAt(i).performClick();
        }
    }

    // Runs the action and waits for the reply that JobDone puts in the label.
    private String reply(Runnable action) throws InterruptedException {
        // Clearing the label first means an empty label stands for no reply yet.
        m._lblreply.setText("");
        action.run();
        // Waits up to 500 rounds of 20 ms, about ten seconds. Idling the main looper runs the
        // posted submit and the delivery to _jobdone, and an empty string is returned if nothing
        // arrives.
        for (int i = 0; i < 500 && m._lblreply.getText().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return m._lblreply.getText();
    }

    private String login() throws InterruptedException {
        // The first saved server; tapping it selects the profile and starts the login.
        View nav = m._pnlservers.getObject().getChildAt(0);
        return reply(nav::performClick);
    }

    private String send(String command, String param, String value) throws InterruptedException {
        android.widget.Spinner picker = m._spncommand.getObject();
        for (int i = 0; i < picker.getCount(); i++) {
            // If the name is not in the picker, the current selection stays and that command is
            // sent instead.
            if (command.equals(picker.getItemAtPosition(i))) picker.setSelection(i);
        }
        m._txtparam.setText(param);
        m._txtvalue.setText(value);
        return reply(() -> click("Send"));
    }

    @Test
    public void tappingASavedServerLogsInAndKeepsTheSession() throws Exception {
        saveServer(port, "secret", "pepper");
        String reply = login();
        assertEquals("home", main._selectedserver);
        assertEquals("127.0.0.1", m._txtip.getText());
        assertTrue(reply, reply.startsWith("mcma.login: {\"success\":true"));
        assertTrue(reply, reply.contains(main._mcmasessionid) && main._mcmasessionid.length() > 0);
    }

    @Test
    public void aPickedCommandIsSentWithTheSessionAndItsReplyShown() throws Exception {
        saveServer(port, "secret", "pepper");
        login();
        assertEquals("mcma.GetStatus: {\"status\":200,\"req\":\"GetStatus\",\"Token\":\"\"}", send("GetStatus", "", ""));
        // The last logged request line must carry the JSON Accept header.
        assertTrue(requests.get(requests.size() - 1).contains("Accept: application/json"));
        assertEquals("mcma.SendChat: {\"status\":200,\"req\":\"SendChat\",\"Token\":\"\",\"Message\":\"hi all\"}", send("SendChat", "Message", "hi all"));
    }

    @Test
    public void aTypedCallReachesTheServerWithItsFields() throws Exception {
        saveServer(port, "secret", "pepper");
        login();
        String reply = reply(() -> {
            try {
                m._mcma.takeBackup("nightly", true, false, true, false, true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(reply, reply.startsWith("mcma.TakeBackup: {\"status\":200,\"req\":\"TakeBackup\",\"Token\":\"\",\"Label\":\"nightly\",\"IncludePermissions\":\"true\",\"IncludePlugins\":\"false\""));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        saveServer(port, "secret", "pepper");
        login();
        assertTrue(send("Logout", "", "").startsWith("mcma.Logout: {\"status\":200"));
        // The server still answers with a success status, so the label shows the body, which now
        // reports 401, rather than an error message.
        assertEquals("mcma.GetStatus: {\"status\":401}", send("GetStatus", "", ""));
    }

    @Test
    public void permissionQueriesAreSignedWithTheProfilesKey() throws Exception {
        saveServer(port, "secret", "pepper");
        // Set directly because no server is tapped here, and the permission calls use the selected
        // profile.
        main._selectedserver = "home";
        assertEquals("permissions.getAllGroups: [{\"result\":\"success\",\"source\":\"permissions.getAllGroups\",\"success\":[]}]",
                reply(() -> click("Groups")));
        m._txtvalue.setText("admins");
        assertEquals("permissions.getAllPermissions: [{\"result\":\"success\",\"source\":\"permissions.getAllPermissions\",\"success\":[\"admins\"]}]",
                reply(() -> click("Permissions")));
        // Saving home again with a different salt changes the key, and the server refuses it.
        saveServer(port, "secret", "salt");
        assertTrue(reply(() -> click("Groups")).contains("\"error\":\"invalid key\""));
    }

    @Test
    public void aWrongPasswordKeepsNoSession() throws Exception {
        String before = main._mcmasessionid;
        saveServer(port, "wrong", "pepper");
        // The failed login reply has no MCMASESSIONID, so _jobdone keeps the earlier session id.
        assertEquals("mcma.login: {\"success\":false}", login());
        assertEquals(before, main._mcmasessionid);
    }

    @Test
    public void aServerThatDoesNotAnswerShowsTheError() throws Exception {
        // Binding port 0 and then closing the socket yields a port with nothing listening, so the
        // connection is refused and the exception text becomes the reply.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        String deadPort = String.valueOf(closed.getLocalPort());
        closed.close();
        saveServer(deadPort, "secret", "pepper");
        String reply = login();
        assertTrue(reply, reply.startsWith("mcma.login: java.net.ConnectException"));
    }
}
