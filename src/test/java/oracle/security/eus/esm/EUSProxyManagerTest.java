/*
 * Checks the proxy permission commands end to end. Each test creates a permission with
 * createProxyPerm, changes it through the grant, revoke and target user commands, and reads it
 * back through listProxyPermissionInfo or listProxyPermissions to match the printed text. Every
 * call returns a pair of strings: index 0 holds the printed output and index 1 the error text.
 * Index 1 is empty on success and otherwise equals err of a message key. seed creates hr once
 * before any test, and all tests write into that one domain.
 */
package oracle.security.eus.esm;

import static oracle.security.eus.util.StandIns.err;
import static oracle.security.eus.util.StandIns.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.security.eus.util.StandIns;

/**
 * The proxy permission commands, run through ESMdriver.main against the stand-ins. Each test works
 * on permissions of its own in the domain hr (or a domain of its own where it reads a whole listing).
 */
class EUSProxyManagerTest {
    /**
     * Expected text is built with the platform line separator, matching how the commands end each
     * printed line.
     */
    static final String NL = System.lineSeparator();
    /**
     * Rule printed under the listing and info headers.
     */
    static final String LINE = "-------------------------------------------------" + NL;
    /**
     * Shorter rule under LIST OF USERS and LIST OF GROUPS. The target user section uses a longer
     * rule, written inline where it is expected.
     */
    static final String DASHES = "-----------------" + NL;

    @BeforeAll
    static void seed() {
        StandIns.start();
        // An empty string at index 1 means the command reported no error.
        assertEquals("", run("createDomain", "domain_name=hr")[1]);
    }

    /* creates a permission in hr */
    static void perm(String perm) {
        // Asserts inside the helper, so a failed creation stops the calling test before its later
        // assertions read a permission that is not there.
        assertEquals("", run("createProxyPerm", "domain_name=hr", "proxy_permission=" + perm)[1]);
    }

    /**
     * Returns the printed info after asserting that no error text was written, so callers match
     * the output only.
     */
    static String info(String perm) {
        String[] out = run("listProxyPermissionInfo", "domain_name=hr", "proxy_permission=" + perm);
        assertEquals("", out[1]);
        return out[0];
    }

    /* adds or removes a target user with the directory and database logins; returns stderr */
    static String target(String op, String perm, String db, String user) {
        // Goes through StandIns.eusm with ldapDB arguments instead of run, so the command gets a
        // database login as well as the directory login; callers compare the result to empty text
        // or to err of a key.
        return StandIns.eusm(StandIns.ldapDB(op, "domain_name=hr", "proxy_permission=" + perm,
                                             "database_name=" + db, "target_user=" + user))[1];
    }

    /* grants or revokes; returns stderr */
    static String grant(String op, String perm, String... members) {
        // Two leading slots hold the domain and the permission, and the members are copied after
        // them; for example, two members give a four-element array with the members at indices 2
        // and 3.
        String[] args = new String[members.length + 2];
        args[0] = "domain_name=hr";
        args[1] = "proxy_permission=" + perm;
        System.arraycopy(members, 0, args, 2, members.length);
        return run(op, args)[1];
    }

    @Test
    void createProxyPerm() {
        perm("p_create");
        // Framing the name with line ends keeps a longer name such as p_create2, or a header line
        // containing the text, from matching.
        assertTrue(run("listProxyPermissions", "domain_name=hr")[0].contains(NL + "p_create" + NL));
    }

    @Test
    void deleteProxyPerm() {
        perm("p_gone");
        assertEquals("", run("deleteProxyPerm", "domain_name=hr", "proxy_permission=p_gone")[1]);
        // The same framing as in createProxyPerm, so only a whole line reading p_gone would fail
        // the check.
        assertFalse(run("listProxyPermissions", "domain_name=hr")[0].contains(NL + "p_gone" + NL));
    }

    @Test
    void addTargetUser() {
        perm("p_add");
        assertEquals("", target("addTargetUser", "p_add", "orcl", "app_user"));
        // The user name is printed back in the case given, after the DBNAME and TARGETUSER labels,
        // as the last line of the info.
        assertTrue(info("p_add").endsWith("DBNAME: orcl TARGETUSER: app_user" + NL));
    }

    @Test
    void removeTargetUser() {
        perm("p_remove");
        assertEquals("", target("addTargetUser", "p_remove", "orcl", "APP_USER"));
        assertEquals("", target("removeTargetUser", "p_remove", "orcl", "APP_USER"));
        // With its only target removed, the info still prints the target section's header and rule
        // and ends there.
        assertTrue(info("p_remove").endsWith("LIST OF TARGET USERS" + NL + "--------------------" + NL));
    }

    @Test
    void grantProxyPerm() {
        perm("p_grant");
        assertEquals("", grant("grantProxyPerm", "p_grant", "user_dn=" + StandIns.ALICE,
                               "group_dn=" + StandIns.GROUP));
        // One grant call carrying both a user_dn and a group_dn records each member under its own
        // header.
        assertTrue(info("p_grant").contains(DASHES + StandIns.ALICE + NL + "LIST OF GROUPS" + NL + DASHES
                                            + StandIns.GROUP + NL));
    }

    @Test
    void revokeProxyPerm() {
        perm("p_revoke");
        assertEquals("", grant("grantProxyPerm", "p_revoke", "user_dn=" + StandIns.ALICE));
        assertEquals("", grant("revokeProxyPerm", "p_revoke", "user_dn=" + StandIns.ALICE));
        // The users header carries a trailing space that the expected text must match; the groups
        // header follows the rule at once, so no user remains.
        assertTrue(info("p_revoke").contains("LIST OF USERS " + NL + DASHES + "LIST OF GROUPS" + NL));
    }

    @Test
    void listProxyPermissions() {
        // A domain of its own gives a listing holding only this test's permissions, so the whole
        // output can be compared exactly.
        assertEquals("", run("createDomain", "domain_name=proxylist")[1]);
        // zeta is created before alpha, yet the expected output lists alpha first, which shows the
        // listing is sorted by name and not by creation order.
        for (String p : new String[] { "zeta", "alpha" })
            assertEquals("", run("createProxyPerm", "domain_name=proxylist", "proxy_permission=" + p)[1]);
        assertEquals("LIST OF PROXY PERMISSIONS IN DOMAIN: proxylist" + NL + LINE + "alpha" + NL + "zeta" + NL,
                     run("listProxyPermissions", "domain_name=proxylist")[0]);
    }

    @Test
    void listProxyPermissionInfo() {
        perm("p_info");
        assertEquals("", grant("grantProxyPerm", "p_info", "user_dn=" + StandIns.CAROL,
                               "group_dn=" + StandIns.GROUP));
        // sales is added before orcl, yet orcl prints first, so target users come out ordered by
        // database name.
        assertEquals("", target("addTargetUser", "p_info", "sales", "APP_USER"));
        assertEquals("", target("addTargetUser", "p_info", "orcl", "REPORT_USER"));
        assertEquals("INFOMATION FOR PROXY PERMISSION: p_info" + NL + LINE
                     + "LIST OF USERS " + NL + DASHES + StandIns.CAROL + NL
                     + "LIST OF GROUPS" + NL + DASHES + StandIns.GROUP + NL
                     + "LIST OF TARGET USERS" + NL + "--------------------" + NL
                     + "DBNAME: orcl TARGETUSER: REPORT_USER" + NL + "DBNAME: sales TARGETUSER: APP_USER" + NL,
                     info("p_info"));
    }

    @Test
    void listProxyPermissionsOfUser() {
        perm("p_user");
        assertEquals("", grant("grantProxyPerm", "p_user", "user_dn=" + StandIns.ALICE,
                               "group_dn=" + StandIns.GROUP));
        // The command takes no domain argument; the user's DN is printed on its own line under the
        // header, before the rule.
        String[] out = run("listProxyPermissionsOfUser", "user_dn=" + StandIns.ALICE);
        assertEquals("", out[1]);
        assertTrue(out[0].startsWith("LIST OF PROXY PERMISSIONS FOR USER:" + NL + StandIns.ALICE + NL + LINE));
        // Alice holds p_user both directly and through the group, and each route prints as its own
        // line, the DIRECT line before the GROUP line.
        assertTrue(out[0].contains("DOMAIN:hr PROXY PERMISSION:p_user GRANT MECHANISM: DIRECT" + NL
                                   + "DOMAIN:hr PROXY PERMISSION:p_user GRANT MECHANISM: GROUP" + NL));
    }

    @Test
    void listTargetUsersInDB() {
        // Takes the database login only; APP_USER and REPORT_USER are the names addTargetUser
        // accepts in other tests, while HR, which targetUserRules rejects, is absent.
        assertEquals("List of target users:: " + NL + "APP_USER" + NL + "REPORT_USER" + NL,
                     StandIns.eusm(StandIns.db("listTargetUsersInDB"))[0]);
    }

    @Test
    void permissionExistsOrMissing() {
        perm("p_twice");
        // Error cases compare the whole error text with err of the key, so nothing else may be
        // written beside the message.
        assertEquals(err("PROXYPERM_ALREADY_EXISTS"),
                     run("createProxyPerm", "domain_name=hr", "proxy_permission=p_twice")[1]);
        assertEquals(err("PROXYPERM_DOESNOT_EXIST"),
                     run("deleteProxyPerm", "domain_name=hr", "proxy_permission=p_none")[1]);
        // Bob is a directory user elsewhere in these tests, so the failure here comes from the
        // missing permission.
        assertEquals(err("PROXYPERM_DOESNOT_EXIST"), grant("grantProxyPerm", "p_none", "user_dn=" + StandIns.BOB));
        // p_twice already exists in hr, but naming a missing domain yields the domain error, not
        // the already-exists error.
        assertEquals(err("DOMAIN_DOESNOT_EXIST"),
                     run("createProxyPerm", "domain_name=nodomain", "proxy_permission=p_twice")[1]);
        assertEquals(err("DOMAIN_DOESNOT_EXIST"), run("listProxyPermissions", "domain_name=nodomain")[1]);
    }

    @Test
    void targetUserRules() {
        perm("p_targets");
        assertEquals("", target("addTargetUser", "p_targets", "orcl", "APP_USER"));
        // the same pair in another case is already there
        assertEquals(err("TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM"),
                     target("addTargetUser", "p_targets", "orcl", "app_user"));
        // Removal matches the exact database and user pair: REPORT_USER was never added, and
        // APP_USER exists only under orcl, not under sales.
        assertEquals(err("TARGETUSER_DOESNOT_EXIST_INPROXYPERM"),
                     target("removeTargetUser", "p_targets", "orcl", "REPORT_USER"));
        assertEquals(err("TARGETUSER_DOESNOT_EXIST_INPROXYPERM"),
                     target("removeTargetUser", "p_targets", "sales", "APP_USER"));
        // HR is a proxy client of SCOTT, not of enterprise users
        assertEquals(err("TARGETUSER_DOESNOT_EXIST"), target("addTargetUser", "p_targets", "orcl", "HR"));
        // REPORT_USER is accepted on orcl in listProxyPermissionInfo, so only the unknown database
        // causes this error.
        assertEquals(err("DATABASE_DOESNOT_EXIST"), target("addTargetUser", "p_targets", "nodb", "REPORT_USER"));
    }

    @Test
    void grantRules() {
        perm("p_rules");
        assertEquals("", grant("grantProxyPerm", "p_rules", "user_dn=" + StandIns.ALICE));
        // the same DN in another case is already granted
        assertEquals(err("ALREADY_GRANTED_PROXYPERM"),
                     grant("grantProxyPerm", "p_rules", "user_dn=CN=Alice,cn=users,dc=example,dc=com"));
        // Bob was never granted p_rules, so revoking him reports an error instead of doing
        // nothing.
        assertEquals(err("NOT_GRANTED_PROXYPERM"), grant("revokeProxyPerm", "p_rules", "user_dn=" + StandIns.BOB));
        // A well-formed DN that names no directory entry is rejected.
        assertEquals(err("USER_NOT_FOUND"),
                     grant("grantProxyPerm", "p_rules", "user_dn=cn=nobody,cn=Users,dc=example,dc=com"));
        // a user is no group; the check fails before the user of the same run is granted
        assertEquals(err("GROUP_NOT_FOUND"), grant("grantProxyPerm", "p_rules", "user_dn=" + StandIns.CAROL,
                                                   "group_dn=" + StandIns.BOB));
        // Reading the permission back shows the rejected call wrote nothing.
        assertFalse(info("p_rules").contains(StandIns.CAROL));
        // The per-user listing checks the DN the same way a grant does and gives the same message.
        assertEquals(err("USER_NOT_FOUND"),
                     run("listProxyPermissionsOfUser", "user_dn=cn=nobody,cn=Users,dc=example,dc=com")[1]);
    }
}
