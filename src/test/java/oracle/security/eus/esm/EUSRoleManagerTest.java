/*
 * Checks the enterprise role commands end to end. Tests create roles, attach global roles per
 * database, grant users and groups, and then compare listEnterpriseRoleInfo or a listing against
 * expected text. run and StandIns.eusm return a pair of strings: index 0 is the printed output and
 * index 1 the error text, empty on success and otherwise equal to err of a message key. seed
 * creates hr once before any test. The helpers assert success themselves, so a failed setup stops
 * the test at that step.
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
 * The enterprise role commands, run through ESMdriver.main against the stand-ins. Each test works
 * on roles of its own in the domain hr (or a domain of its own where it reads a whole listing).
 */
class EUSRoleManagerTest {
    static final String NL = System.lineSeparator();

    @BeforeAll
    static void seed() {
        StandIns.start();
        assertEquals("", run("createDomain", "domain_name=hr")[1]);
    }

    /* creates a role in hr */
    static void role(String role) {
        // Fails the calling test at once if creation reports an error.
        assertEquals("", run("createRole", "domain_name=hr", "enterprise_role=" + role)[1]);
    }

    /**
     * Returns the printed info after asserting that no error text was written.
     */
    static String info(String role) {
        String[] out = run("listEnterpriseRoleInfo", "domain_name=hr", "enterprise_role=" + role);
        assertEquals("", out[1]);
        return out[0];
    }

    /**
     * Uses ldapDB, so a database login goes with the directory login; returns only the error text.
     */
    static String global(String op, String role, String db, String global) {
        return StandIns.eusm(StandIns.ldapDB(op, "domain_name=hr", "enterprise_role=" + role,
                                             "database_name=" + db, "global_role=" + global))[1];
    }

    /**
     * Takes a single member argument, user_dn= or group_dn=; calls with several members go through
     * run directly.
     */
    static String grant(String op, String role, String member) {
        return run(op, "domain_name=hr", "enterprise_role=" + role, member)[1];
    }

    @Test
    void createRole() {
        role("clerks");
        // Line ends on both sides keep a longer role name from matching.
        assertTrue(run("listEnterpriseRoles", "domain_name=hr")[0].contains(NL + "clerks" + NL));
    }

    @Test
    void deleteRole() {
        role("gone");
        assertEquals("", run("deleteRole", "domain_name=hr", "enterprise_role=gone")[1]);
        assertFalse(run("listEnterpriseRoles", "domain_name=hr")[0].contains(NL + "gone" + NL));
    }

    @Test
    void addGlobalRole() {
        role("adder");
        assertEquals("", global("addGlobalRole", "adder", "orcl", "hr_clerk"));
        assertEquals("", global("addGlobalRole", "adder", "sales", "sysdba"));
        // Each database and global role pair prints on its own line after the DBNAME and
        // GLOBALROLE labels.
        assertTrue(info("adder").endsWith("DBNAME: orcl GLOBALROLE :hr_clerk" + NL
                                          + "DBNAME: sales GLOBALROLE :sysdba" + NL));
    }

    @Test
    void removeGlobalRole() {
        role("remover");
        assertEquals("", global("addGlobalRole", "remover", "orcl", "HR_CLERK"));
        // Added as HR_CLERK and removed as hr_clerk, so global role names are matched without
        // regard to case.
        assertEquals("", global("removeGlobalRole", "remover", "orcl", "hr_clerk"));
        // With no pair left, the info ends at the global roles rule.
        assertTrue(info("remover").endsWith("--------------------" + NL));
    }

    @Test
    void grantRole() {
        role("granted");
        assertEquals("", grant("grantRole", "granted", "user_dn=" + StandIns.BOB));
        // Bob sits directly under the users rule and before the groups header.
        assertTrue(info("granted").contains("LIST OF USERS " + NL + "-----------------" + NL
                                            + StandIns.BOB + NL + "LIST OF GROUPS"));
    }

    @Test
    void revokeRole() {
        role("revoked");
        assertEquals("", grant("grantRole", "revoked", "group_dn=" + StandIns.GROUP));
        assertEquals("", grant("revokeRole", "revoked", "group_dn=" + StandIns.GROUP));
        // After the revoke, the group's DN no longer appears anywhere in the info.
        assertFalse(info("revoked").contains(StandIns.GROUP));
    }

    @Test
    void listEnterpriseRoles() {
        assertEquals("", run("createDomain", "domain_name=listing")[1]);
        // beta is created first, yet alpha lists first, so the listing is sorted by name.
        for (String r : new String[]{"beta", "alpha"})
            assertEquals("", run("createRole", "domain_name=listing", "enterprise_role=" + r)[1]);
        assertEquals("LIST OF ENTERPRISE ROLES IN DOMAIN: listing" + NL
                     + "-------------------------------------------------" + NL + "alpha" + NL + "beta" + NL,
                     run("listEnterpriseRoles", "domain_name=listing")[0]);
    }

    @Test
    void listEnterpriseRolesOfUser() {
        // alice holds direct by herself and viagroup through the managers group
        assertEquals("", run("createDomain", "domain_name=userdom")[1]);
        // Each row pairs a role with the member it is granted to, so one loop creates and grants
        // both roles.
        for (String[] g : new String[][]{{"direct", "user_dn=" + StandIns.ALICE},
                                         {"viagroup", "group_dn=" + StandIns.GROUP}}) {
            assertEquals("", run("createRole", "domain_name=userdom", "enterprise_role=" + g[0])[1]);
            assertEquals("", run("grantRole", "domain_name=userdom", "enterprise_role=" + g[0], g[1])[1]);
        }
        // The listing takes only the user DN and shows roles held directly and through a group
        // alike.
        String out = run("listEnterpriseRolesOfUser", "user_dn=" + StandIns.ALICE)[0];
        assertTrue(out.startsWith("LIST OF ENTERPRISE ROLES FOR USER:" + NL + StandIns.ALICE + NL));
        assertTrue(out.contains("DOMAIN:userdom ENTERPRISEROLE:direct" + NL
                                + "DOMAIN:userdom ENTERPRISEROLE:viagroup" + NL));
        // Carol holds no role directly or through the group, so her listing has the header and no
        // DOMAIN: lines.
        assertFalse(run("listEnterpriseRolesOfUser", "user_dn=" + StandIns.CAROL)[0].contains("DOMAIN:"));
    }

    @Test
    void listEnterpriseRoleInfo() {
        role("full");
        // A single grantRole call may carry both a user_dn and a group_dn.
        assertEquals("", run("grantRole", "domain_name=hr", "enterprise_role=full",
                             "user_dn=" + StandIns.ALICE, "group_dn=" + StandIns.GROUP)[1]);
        assertEquals("", global("addGlobalRole", "full", "orcl", "HR_MANAGER"));
        // The whole info is compared: users, then groups, then global roles, each under its own
        // header and rule.
        assertEquals("INFOMATION FOR ENTERPRISE ROLE: full" + NL
                     + "-------------------------------------------------" + NL
                     + "LIST OF USERS " + NL + "-----------------" + NL + StandIns.ALICE + NL
                     + "LIST OF GROUPS" + NL + "-----------------" + NL + StandIns.GROUP + NL
                     + "LIST OF GLOBAL ROLES" + NL + "--------------------" + NL
                     + "DBNAME: orcl GLOBALROLE :HR_MANAGER" + NL, info("full"));
    }

    @Test
    void listGlobalRolesInDB() {
        // Uses only the database login; HR_CLERK and HR_MANAGER are the names addGlobalRole
        // accepts, while DBA, rejected in the pairs test, is absent.
        String[] out = StandIns.eusm(StandIns.db("listGlobalRolesInDB"));
        assertEquals("List of global roles:: " + NL + "HR_CLERK" + NL + "HR_MANAGER" + NL, out[0]);
    }

    @Test
    void roleMustExistOnceInAnExistingDomain() {
        role("twice");
        // A second role of the same name in the same domain is refused.
        assertEquals(err("ENTERPRISEROLE_ALREADY_EXISTS"),
                     run("createRole", "domain_name=hr", "enterprise_role=twice")[1]);
        assertEquals(err("ENTERPRISEROLE_DOESNOT_EXIST"),
                     run("deleteRole", "domain_name=hr", "enterprise_role=nosuch")[1]);
        // The role check fails before Alice, an existing user, is looked at.
        assertEquals(err("ENTERPRISEROLE_DOESNOT_EXIST"), grant("grantRole", "nosuch", "user_dn=" + StandIns.ALICE));
        // twice exists in hr, but the missing domain is what gets reported.
        assertEquals(err("DOMAIN_DOESNOT_EXIST"),
                     run("createRole", "domain_name=nodomain", "enterprise_role=twice")[1]);
    }

    @Test
    void globalRolePairsAreCheckedAgainstRoleDatabaseAndDirectory() {
        role("pairs");
        assertEquals("", global("addGlobalRole", "pairs", "orcl", "HR_CLERK"));
        // Differs only in case from the pair already added, so it counts as a duplicate.
        assertEquals(err("GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE"), global("addGlobalRole", "pairs", "orcl", "hr_clerk"));
        // The role matches, but the pair must match on the database too, and HR_CLERK was added
        // under orcl only.
        assertEquals(err("GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE"), global("removeGlobalRole", "pairs", "sales", "HR_CLERK"));
        // DBA is not a global role in orcl, so the pair is refused.
        assertEquals(err("GLOBALROLE_DOESNOT_EXIST"), global("addGlobalRole", "pairs", "orcl", "DBA"));
        assertEquals(err("DATABASE_DOESNOT_EXIST"), global("addGlobalRole", "pairs", "nodb", "HR_MANAGER"));
        // After the failed calls, only the one accepted pair remains.
        assertTrue(info("pairs").endsWith("--------------------" + NL + "DBNAME: orcl GLOBALROLE :HR_CLERK" + NL));
    }

    @Test
    void membersMustExistAndBeGrantedOnceBeforeAnyChange() {
        role("members");
        assertEquals("", grant("grantRole", "members", "user_dn=" + StandIns.ALICE));
        assertEquals(err("ALREADY_GRANTED_ENTERPRISEROLE"), grant("grantRole", "members", "user_dn=" + StandIns.ALICE));
        // The group was never granted this role, so revoking it fails.
        assertEquals(err("NOT_GRANTED_ENTERPRISEROLE"), grant("revokeRole", "members", "group_dn=" + StandIns.GROUP));
        // A group DN passed as user_dn is rejected, so the lookup requires a user entry, not just
        // an existing entry.
        assertEquals(err("USER_NOT_FOUND"), grant("grantRole", "members", "user_dn=" + StandIns.GROUP));
        assertEquals(err("USER_NOT_FOUND"),
                     grant("grantRole", "members", "user_dn=cn=nobody,cn=Users," + StandIns.REALM));
        // the user passes, the group (a user's DN) does not: nothing is granted
        assertEquals(err("GROUP_NOT_FOUND"), run("grantRole", "domain_name=hr", "enterprise_role=members",
                                                 "user_dn=" + StandIns.CAROL, "group_dn=" + StandIns.BOB)[1]);
        // Carol's DN is absent, so the rejected call granted nothing.
        assertFalse(info("members").contains(StandIns.CAROL));
    }
}
