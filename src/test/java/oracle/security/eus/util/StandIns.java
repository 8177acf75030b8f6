package oracle.security.eus.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import standin.DatabaseServer;
import standin.DirectoryServer;

/**
 * Test fixture: both stand-ins (stubs/standin) in this JVM on free ports, freshly seeded from
 * stubs/realm.ldif and stubs/orcl.sql, and ESMdriver run in-process as a user runs it.
 */
public class StandIns {
    public static final String REALM = "dc=example,dc=com";
    public static final String ADMIN = "cn=orcladmin,cn=Users," + REALM;
    public static final String ADMIN_PASSWORD = "welcome1";
    public static final String ALICE = "cn=alice,cn=Users," + REALM;
    public static final String BOB = "cn=bob,cn=Users," + REALM;
    public static final String CAROL = "cn=carol,cn=Users," + REALM;
    public static final String GROUP = "cn=managers,cn=Groups," + REALM;
    /** Password of the LDAPS keystore (a PKCS12 file made at start). */
    public static final String KEY_PASS = "welcome1";

    /** Ports and keystore of the running stand-ins, set by start(). */
    public static int ldapPort, ldapsPort, dbPort;
    public static String keystore;

    private static boolean started = false;
    /** The thread running ESMdriver.main in eusm(...), if any. */
    private static volatile Thread runner = null;

    /** Raised instead of leaving the JVM when ESMdriver calls System.exit. */
    private static class ExitTrapped extends SecurityException { }

    /**
     * Starts both stand-ins on free ports, freshly seeded; a second call does nothing.
     */
    public static synchronized void start() {
        if (started)
            return;
        try {
            startServers();
        } catch (Exception e) {
            throw new IllegalStateException("stand-ins did not start", e);
        }
        started = true;
    }

    @SuppressWarnings("removal")
    private static void startServers() throws Exception {
        File p12 = new File(Files.createTempDirectory("eusm").toFile(), "ldaps.p12");
        Process kt = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-storetype", "PKCS12", "-keystore", p12.getPath(), "-storepass", KEY_PASS,
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-noprompt").inheritIO().start();
        if (kt.waitFor() != 0)
            throw new IllegalStateException("keytool failed");
        keystore = p12.getPath();
        var dir = DirectoryServer.start("stubs/realm.ldif", 0, 0, keystore, KEY_PASS, "11.1.1.9.0");
        ldapPort = dir.getListenPort("LDAP");
        ldapsPort = dir.getListenPort("LDAPS");
        dbPort = DatabaseServer.start("stubs/orcl.sql", 0).getPort();
        // System.exit in ESMdriver.main (parse errors, help) ends the run of eusm(...), not the JVM
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) { }
            public void checkPermission(Permission perm, Object context) { }
            public void checkExit(int status) {
                if (Thread.currentThread() == runner)
                    throw new ExitTrapped();
            }
        });
    }

    /**
     * Runs ESMdriver.main(args) in this JVM.
     *
     * @return {stdout, stderr} of the run
     */
    public static synchronized String[] eusm(String... args) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
        try (PrintStream po = new PrintStream(o, true); PrintStream pe = new PrintStream(e, true)) {
            System.setOut(po);
            System.setErr(pe);
            runner = Thread.currentThread();
            ESMdriver.main(args);
        } catch (ExitTrapped x) {
            // the run ended through System.exit
        } finally {
            runner = null;
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] { o.toString(), e.toString() };
    }

    /** {op, the directory login as ADMIN over LDAP, realm_dn=REALM, more...} */
    public static String[] ldap(String op, String... more) {
        return args(new String[] { op, "ldap_host=localhost", "ldap_port=" + ldapPort, "ldap_user_dn=" + ADMIN,
                                   "ldap_user_password=" + ADMIN_PASSWORD, "realm_dn=" + REALM }, more);
    }

    /** {op, the directory login as ADMIN over LDAPS with the keystore, realm_dn=REALM, more...} */
    public static String[] ldaps(String op, String... more) {
        return args(new String[] { op, "ldap_host=localhost", "ldap_ssl_port=" + ldapsPort, "keystore=" + keystore,
                                   "key_pass=" + KEY_PASS, "ldap_user_dn=" + ADMIN,
                                   "ldap_user_password=" + ADMIN_PASSWORD, "realm_dn=" + REALM }, more);
    }

    /** {op, the database login as system, dbconnect_string=localhost:port/orcl, more...} */
    public static String[] db(String op, String... more) {
        return args(new String[] { op, "dbuser=system", "dbuser_password=welcome1",
                                   "dbconnect_string=localhost:" + dbPort + "/orcl" }, more);
    }

    /** {op, the directory login as ADMIN over LDAP, realm_dn=REALM, the database login as system, more...} */
    public static String[] ldapDB(String op, String... more) {
        String[] login = db(op);
        return ldap(op, args(Arrays.copyOfRange(login, 1, login.length), more));
    }

    /** Runs a command with the directory login of ldap(op, more...); returns {stdout, stderr}. */
    public static String[] run(String op, String... more) {
        return eusm(ldap(op, more));
    }

    /** Runs a command with the directory login, checks that it printed no error, returns its stdout. */
    public static String ok(String op, String... more) {
        String[] out = run(op, more);
        assertEquals("", out[1].trim(), op + " " + String.join(" ", more));
        return out[0];
    }

    /** Runs a command with the directory login that must fail with exactly the error err(key). */
    public static void fails(String key, String op, String... more) {
        assertEquals(err(key), run(op, more)[1], op + " " + String.join(" ", more));
    }

    /** The text of a message key. */
    public static String msg(String key) {
        return ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg").getString(key);
    }

    /** An error as eusm prints it: the exception, the message text of key and a line separator. */
    public static String err(String key) {
        return "oracle.security.eus.esm.EUSException: " + msg(key) + System.lineSeparator();
    }

    private static String[] args(String[] first, String[] more) {
        List<String> all = new ArrayList<>(Arrays.asList(first));
        all.addAll(Arrays.asList(more));
        return all.toArray(new String[0]);
    }
}
