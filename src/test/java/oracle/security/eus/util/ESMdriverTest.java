/*
 * Drives eusm through its login and argument-parsing paths rather than through any one manager.
 * Most tests start from a working argument array built by ldap, ldaps or db and edit it with swap,
 * so each case changes one thing in an otherwise working login. seed writes a properties file of
 * numbered alias and password entries into a temporary directory, and the wallet tests pass that
 * directory as wallet_location. Success means the registered-database listing ends with DATABASES;
 * failures are matched on the error text at index 1.
 */
package oracle.security.eus.util;

import static oracle.security.eus.util.StandIns.err;
import static oracle.security.eus.util.StandIns.db;
import static oracle.security.eus.util.StandIns.eusm;
import static oracle.security.eus.util.StandIns.ldap;
import static oracle.security.eus.util.StandIns.ldaps;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.naming.directory.DirContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.security.eus.esm.EUSLogin;
import standin.DirectoryServer;

/**
 * The ways into eusm: logins, password sources, help and the parse rules, run through
 * ESMdriver.main against the stand-ins. Surefire gives this class a JVM of its own, in which the
 * LDAPS login makes the first SSL context.
 */
class ESMdriverTest {
    static final String NL = System.lineSeparator();
    /**
     * Tail of the listRegisteredDatabases output: the realm DN on one line, then the databases
     * orcl and sales.
     */
    static final String DATABASES = StandIns.REALM + NL + "orcl" + NL + "sales" + NL;
    static String wallet;

    @BeforeAll
    static void seed() throws Exception {
        StandIns.start();
        // A fresh temporary directory gives every run its own wallet file.
        File dir = Files.createTempDirectory("wallet").toFile();
        // Three numbered entries bind the aliases oid, ks and db; the wallet tests pick them
        // through ldap_alias, keystore_alias and db_alias.
        Files.writeString(new File(dir, "secrets.properties").toPath(),
                          "oracle.security.client.connect_string1=oid\noracle.security.client.password1=welcome1\n"
                          + "oracle.security.client.connect_string2=ks\noracle.security.client.password2=welcome1\n"
                          + "oracle.security.client.connect_string3=db\noracle.security.client.password3=welcome1\n");
        wallet = dir.getPath();
    }

    /** args with the argument name=... replaced by values */
    static String[] swap(String[] args, String name, String... values) {
        // Keeps the order and puts the values where the matched argument stood, so passing no
        // values drops it. The prefix includes "=", so "ldap_port=" never matches
        // "ldap_ssl_port=1".
        java.util.List<String> all = new java.util.ArrayList<>();
        for (String arg : args)
            if (arg.startsWith(name + "="))
                all.addAll(java.util.Arrays.asList(values));
            else
                all.add(arg);
        return all.toArray(new String[0]);
    }

    /** listRegisteredDatabases with the argument name=... of the plain login replaced by values */
    static String[] login(String name, String... values) {
        // Starts from a working plain login, so each caller changes only the one argument it
        // names.
        return swap(ldap("listRegisteredDatabases"), name, values);
    }

    @Test
    void plainLogin() throws Exception {
        assertTrue(eusm(ldap("listRegisteredDatabases"))[0].endsWith(DATABASES));
        DirContext ctx = new EUSLogin().initOIDContext("localhost", "" + StandIns.ldapPort, StandIns.ADMIN, "welcome1");
        // A current server binds with DIGEST-MD5, as the context's authentication property shows.
        assertEquals("DIGEST-MD5", ctx.getEnvironment().get("java.naming.security.authentication"));
        // a server below 11.1.1.9.0 refuses DIGEST-MD5, and EUSLogin falls back to the simple bind
        var old = DirectoryServer.start("stubs/realm.ldif", 0, 0, null, null, "10.1.4.0.1");
        ctx = new EUSLogin().initOIDContext("localhost", "" + old.getListenPort("LDAP"), StandIns.ADMIN, "welcome1");
        // After the fallback, the environment holds no authentication property at all.
        assertNull(ctx.getEnvironment().get("java.naming.security.authentication"));
        // eusm itself also succeeds against the older server, with login swapping in that server's
        // port.
        assertTrue(eusm(login("ldap_port", "ldap_port=" + old.getListenPort("LDAP")))[0].endsWith(DATABASES));
        old.shutDown(true);
    }

    @Test
    void loginFailures() {
        // A wrong password reaches the directory, and its exception text is printed as it is, not
        // mapped to a message key.
        assertEquals("javax.naming.AuthenticationException: [LDAP: error code 49 - Invalid Credentials]" + NL,
                     eusm(login("ldap_user_password", "ldap_user_password=wrong"))[1]);
        assertEquals(err("INVALID_LDAP_DN"), eusm(login("ldap_user_dn", "ldap_user_dn=not a dn"))[1]);
    }

    @Test
    void sslLogin() {
        assertTrue(eusm(ldaps("listRegisteredDatabases"))[0].endsWith(DATABASES));
        // the keystore keys may come before LDAP_SSL_PORT
        String[] args = swap(ldaps("listRegisteredDatabases"), "ldap_ssl_port");
        args = swap(args, "key_pass", "key_pass=" + StandIns.KEY_PASS, "ldap_ssl_port=" + StandIns.ldapsPort);
        assertTrue(eusm(args)[0].endsWith(DATABASES));
    }

    @Test
    void walletPasswords() {
        // The keystore password comes from the wallet's ks alias in place of key_pass; the next
        // line takes the directory password from oid as well.
        String[] args = swap(ldaps("listRegisteredDatabases", "wallet_location=" + wallet), "key_pass", "keystore_alias=ks");
        assertTrue(eusm(swap(args, "ldap_user_password", "ldap_alias=oid"))[0].endsWith(DATABASES));
        // Wallet passwords work for the plain login too, with the alias and the location given
        // together.
        assertTrue(eusm(login("ldap_user_password", "ldap_alias=oid", "wallet_location=" + wallet))[0].endsWith(DATABASES));
        // The database password comes from the db alias in place of dbuser_password.
        assertEquals("List of global roles:: " + NL + "HR_CLERK" + NL + "HR_MANAGER" + NL,
                     eusm(swap(db("listGlobalRolesInDB"), "dbuser_password", "db_alias=db", "wallet_location=" + wallet))[0]);
        // an alias the wallet does not hold
        assertEquals(err("WALLET_PASSWORD"), eusm(login("ldap_user_password", "ldap_alias=nosuch", "wallet_location=" + wallet))[1]);
    }

    @Test
    void promptsNeedATerminal() {
        // -B, -K and -b each ask for a password at a prompt; here every one reports NULL_INPUT,
        // and only the start of the error text is checked.
        assertTrue(eusm(login("ldap_user_password", "-B"))[1].startsWith(err("NULL_INPUT")));
        assertTrue(eusm(swap(ldaps("listRegisteredDatabases"), "key_pass", "-K"))[1].startsWith(err("NULL_INPUT")));
        // -b takes the place of dbuser_password for the database login.
        assertTrue(eusm("listGlobalRolesInDB", "dbuser=system", "dbconnect_string=localhost:1/orcl", "-b")[1]
                   .startsWith(err("NULL_INPUT")));
    }

    @Test
    void help() {
        // With no arguments, the command list is printed on the error output.
        String list = eusm()[1];
        assertTrue(list.startsWith("eusm: eusm createDomain |" + NL) && list.contains("listRegisteredDatabases |"));
        assertEquals(list, eusm("help")[1]);
        // An unknown command prints the same list as help.
        assertEquals(list, eusm("nosuchCommand")[1]);
        assertTrue(eusm("help", "listDomains")[1].startsWith("eusm: eusm listDomains" + NL));
        // A name with no value prints the missing-value message, followed by that command's own
        // help text.
        assertEquals(err("PARAMETER_VALUE_NOT_SPECIFIED") + eusm("help", "listDomains")[1],
                     eusm("listDomains", "realm_dn")[1]);
    }

    @Test
    void parseRules() {
        // one password source each
        assertTrue(eusm(ldap("listRegisteredDatabases", "-B"))[1].startsWith(err("EXTRA_INPUT")));
        // an alias and the wallet location go together
        assertTrue(eusm(login("ldap_user_password", "ldap_alias=oid"))[1].startsWith(err("WALLET_PASSWORD")));
        // A wallet location without an alias is refused just as an alias without a location is.
        assertTrue(eusm(ldap("listRegisteredDatabases", "wallet_location=" + wallet))[1].startsWith(err("WALLET_PASSWORD")));
        // LDAP_SSL_PORT comes before the keystore keys
        assertTrue(eusm(login("ldap_port", "keystore=" + StandIns.keystore))[1]
                   .startsWith(err("MANDATORY_PARAMETER_MISSING")));
        // one port only, and a number
        assertTrue(eusm(ldap("listRegisteredDatabases", "ldap_ssl_port=1"))[1].startsWith(err("EXTRA_INPUT")));
        // The port message is fixed text, not produced through err.
        assertEquals("LDAP_PORT cannot be a non-numeric value / out of range" + NL,
                     eusm(login("ldap_port", "ldap_port=x"))[1]);
        // a name the command does not take
        assertTrue(eusm(ldap("listRegisteredDatabases", "dbuser=system"))[1].startsWith(err("INVALID_PARAMETER_NAME")));
    }
}
