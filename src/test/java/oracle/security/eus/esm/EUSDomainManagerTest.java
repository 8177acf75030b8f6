/*
 * Tests the domain commands: domains, their admins, link status, allowed authentication methods
 * and schema mappings at domain or database level. Most tests create their own domain through
 * domain, so they do not depend on one another. Outputs are matched with "\n" literals.
 * checksRunBeforeTheFirstChange calls EUSDomainManager directly over a JNDI DirContext to show
 * that batch calls check every entry before writing any.
 */
package oracle.security.eus.esm;

import static oracle.security.eus.util.StandIns.fails;
import static oracle.security.eus.util.StandIns.msg;
import static oracle.security.eus.util.StandIns.ok;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.security.eus.util.StandIns;

class EUSDomainManagerTest {
    static final String R = StandIns.REALM;
    static final String D = ",cn=OracleDBSecurity,cn=Products,cn=OracleContext," + R;

    @BeforeAll
    static void start() { StandIns.start(); }

    /**
     * Creates the domain and returns its argument, ready to pass to later commands.
     */
    static String domain(String name) {
        ok("createDomain", "domain_name=" + name);
        return "domain_name=" + name;
    }

    static String info(String dom) { return ok("listDomainInfo", dom); }

    static String mappings(String... where) { return ok("listMappings", where); }

    @Test
    void createDomain() {
        ok("createDomain", "domain_name=hr");
        // Bounding the name with line breaks on both sides avoids matching a longer domain name
        // that merely contains hr.
        assertTrue(ok("listDomains").contains("\nhr\n"));
        String info = info("domain_name=hr");
        // A new domain starts with DB links disabled and all authentication methods allowed.
        assertTrue(info.contains("Current user DB links status: DISABLED"), info);
        assertTrue(info.contains("Allowed user authentication methods: ALL"), info);
    }

    @Test
    void deleteDomain() {
        String dom = domain("gone");
        ok("addToPwdAccessibleDomains", dom);
        ok("addDomainAdmin", dom, "user_dn=" + StandIns.ALICE);
        ok("createMapping", dom, "map_type=ENTRY", "map_dn=" + StandIns.BOB, "schema=GLOBAL_HR");
        ok("deleteDomain", dom);
        assertFalse(ok("listDomains").contains("\ngone\n"));
        // Deleting the domain also removed it from the password-accessible list it was added to.
        assertFalse(ok("listPwdAccessibleDomains").contains("\ngone\n"));
        fails("DOMAIN_DOESNOT_EXIST", "listDomainInfo", dom);
    }

    @Test
    void listDomains() {
        domain("zeta");
        domain("alpha");
        String out = ok("listDomains");
        assertTrue(out.startsWith("LIST OF DOMAINS IN REALM: " + R + "\n"), out);
        // alpha is created after zeta but listed before it.
        assertTrue(out.indexOf("\nalpha\n") < out.indexOf("\nzeta\n"), out);
    }

    @Test
    void addDomainAdmin() {
        String dom = domain("adm1");
        ok("addDomainAdmin", dom, "user_dn=" + StandIns.ALICE);
        assertTrue(ok("listDomainAdmins", dom).endsWith("\n" + StandIns.ALICE + "\n"));
    }

    @Test
    void removeDomainAdmin() {
        String dom = domain("adm2");
        ok("addDomainAdmin", dom, "user_dn=" + StandIns.ALICE);
        ok("addDomainAdmin", dom, "user_dn=" + StandIns.BOB);
        ok("removeDomainAdmin", dom, "user_dn=" + StandIns.ALICE);
        String out = ok("listDomainAdmins", dom);
        // The "-" before BOB shows that BOB is the only line below the dashed rule.
        assertTrue(out.endsWith("-\n" + StandIns.BOB + "\n"), out);
    }

    @Test
    void listDomainAdmins() {
        String dom = domain("adm3");
        ok("addDomainAdmin", dom, "user_dn=" + StandIns.CAROL);
        ok("addDomainAdmin", dom, "user_dn=" + StandIns.BOB);
        // BOB, added second, is listed before CAROL, and the rule is 49 hyphens.
        assertEquals("LIST OF DOMAIN ADMINS FOR DOMAIN: adm3\n" + "-".repeat(49) + "\n"
                     + StandIns.BOB + "\n" + StandIns.CAROL + "\n", ok("listDomainAdmins", dom));
    }

    @Test
    void listDomainInfo() {
        String dom = domain("info");
        ok("addDatabase", dom, "database_name=orcl");
        String out = info(dom);
        assertTrue(out.startsWith("DOMAIN INFOMATION FOR DOMAIN: info\n"), out);
        // The database list ends the domain info.
        assertTrue(out.endsWith("LIST OF DATABASES\n-----------------\norcl\n"), out);
    }

    @Test
    void setCulinkStatus() {
        String dom = domain("link");
        // The status value is accepted in any case and printed in upper case. The expected text
        // has no space before ENABLED but has one before DISABLED, and the test matches the output
        // exactly.
        ok("setCulinkStatus", dom, "status=Enabled");
        assertTrue(info(dom).contains("Current user DB links status:ENABLED"));
        ok("setCulinkStatus", dom, "status=disabled");
        assertTrue(info(dom).contains("Current user DB links status: DISABLED"));
    }

    @Test
    void setAuthTypes() {
        String dom = domain("auth");
        // Types are stored upper-cased and kept in the order given.
        ok("setAuthTypes", dom, "auth_types=password,SSL");
        assertTrue(info(dom).contains("Allowed user authentication methods: PASSWORD,SSL"));
    }

    @Test
    void createMapping() {
        String dom = domain("map1");
        ok("createMapping", dom, "map_type=ENTRY", "map_dn=" + StandIns.ALICE, "schema=GLOBAL_APP");
        // The first mapping in a domain is named MAPPING0.
        assertTrue(mappings(dom).endsWith("Mapping Name:  MAPPING0\nMapping Type:  ENTRY\nMapping DN:    "
                   + StandIns.ALICE + "\nMapping schema:GLOBAL_APP\nMapping Level :DOMAIN\n  \n"));
    }

    @Test
    void deleteMapping() {
        ok("createMapping", "database_name=sales", "map_type=SUBTREE", "map_dn=cn=Users," + R, "schema=GLOBAL_APP");
        // MAPPING0 is the first mapping on database sales, since no other test creates one there
        // successfully.
        ok("deleteMapping", "database_name=sales", "mapping_name=MAPPING0");
        // A listing with no mappings ends at its dashed rule.
        assertTrue(mappings("database_name=sales").endsWith("---\n"));
    }

    @Test
    void listMappings() {
        String dom = domain("map2");
        ok("createMapping", "database_name=orcl", "map_type=SUBTREE", "map_dn=cn=Users," + R, "schema=GLOBAL_APP");
        ok("createMapping", dom, "map_type=ENTRY", "map_dn=" + StandIns.BOB, "schema=GLOBAL_HR");
        // listMappings accepts a domain and a database together, unlike createMapping and
        // deleteMapping.
        String out = mappings(dom, "database_name=orcl");
        assertTrue(out.startsWith("LIST OF DATABASE SCHEMA MAPPINGS:: \n"), out);
        // Domain-level mappings come before database-level ones.
        assertTrue(out.indexOf("Level :DOMAIN") < out.indexOf("Level :DATABASE"), out);
        assertTrue(out.contains("Mapping Type:  SUBTREE\nMapping DN:    cn=Users," + R), out);
    }

    @Test
    void authTypeParsing() {
        String dom = domain("parse");
        // A space after the comma is accepted, and the value is stored upper-cased as
        // KERBEROS,NONE.
        ok("setAuthTypes", dom, "auth_types=Kerberos, none");
        // An empty element between commas is refused.
        fails("INVALID_AUTHTYPE", "setAuthTypes", dom, "auth_types=PASSWORD,,SSL");
        fails("INVALID_AUTHTYPE", "setAuthTypes", dom, "auth_types=PASSWORD,TOKEN");
        // Repeats are detected ignoring case.
        fails("REPEATED_AUTHTYPE", "setAuthTypes", dom, "auth_types=ssl,SSL");
        // The refused calls left the earlier value unchanged.
        assertTrue(info(dom).contains("Allowed user authentication methods: KERBEROS,NONE"));
    }

    @Test
    void mappingTypeAndLocation() {
        String dom = domain("where");
        String[] m = {"map_type=ENTRY", "map_dn=" + StandIns.ALICE, "schema=GLOBAL_APP"};
        // Giving both a domain and a database is refused when creating or deleting a mapping.
        fails("SPECIFY_MAPPING_LOCATION", "createMapping", dom, "database_name=sales", m[0], m[1], m[2]);
        fails("SPECIFY_MAPPING_LOCATION", "deleteMapping", dom, "database_name=sales", "mapping_name=MAPPING0");
        // NODE is refused, while ENTRY and subtree are accepted elsewhere in these tests.
        fails("INVALID_MAPPING_TYPE", "createMapping", dom, "map_type=NODE", m[1], m[2]);
        fails("DOMAIN_DOESNOT_EXIST", "createMapping", "domain_name=nowhere", m[0], m[1], m[2]);
        fails("DATABASE_DOESNOT_EXIST", "createMapping", "database_name=nodb", m[0], m[1], m[2]);
        fails("DATABASE_DOESNOT_EXIST", "listMappings", dom, "database_name=nodb");
        // A lower-case type is accepted and listed as SUBTREE.
        ok("createMapping", dom, "map_type=subtree", m[1], m[2]);
        assertTrue(mappings(dom).contains("Mapping Type:  SUBTREE\n"));
    }

    @Test
    void mappingNaming() {
        String dom = domain("names");
        // Creates MAPPING0, MAPPING1 and MAPPING2.
        for (String s : new String[]{"A", "B", "C"})
            ok("createMapping", dom, "map_type=ENTRY", "map_dn=" + StandIns.ALICE, "schema=" + s);
        ok("deleteMapping", dom, "mapping_name=MAPPING1");
        // The new mapping reuses the freed name MAPPING1, so MAPPING3 never appears.
        ok("createMapping", dom, "map_type=ENTRY", "map_dn=" + StandIns.BOB, "schema=B");
        String out = mappings(dom);
        assertTrue(out.contains("MAPPING1\nMapping Type:  ENTRY\nMapping DN:    " + StandIns.BOB), out);
        assertFalse(out.contains("MAPPING3"), out);
        // Matches the existing ALICE to A mapping, differing only in the case of type, DN and
        // schema, so duplicates are found ignoring case.
        fails("MAPPING_ALREADY_EXISTS", "createMapping", dom, "map_type=entry",
              "map_dn=" + StandIns.ALICE.toUpperCase(), "schema=a");
        fails("MAPPING_DOESNOT_EXIST", "deleteMapping", dom, "mapping_name=MAPPING9");
    }

    @Test
    void checksRunBeforeTheFirstChange() throws Exception {
        domain("arrays");
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        // Connects with the same admin credentials as the command line.
        env.put(Context.PROVIDER_URL, "ldap://localhost:" + StandIns.ldapPort);
        env.put(Context.SECURITY_PRINCIPAL, StandIns.ADMIN);
        env.put(Context.SECURITY_CREDENTIALS, StandIns.ADMIN_PASSWORD);
        DirContext ctx = new InitialDirContext(env);
        EUSDomainManager m = new EUSDomainManager();
        // A valid mapping placed first in each batch below. This local hides the statically
        // imported ok inside this method.
        EUSMapping ok = new EUSMapping("ENTRY", StandIns.ALICE, "S");
        // Each row is the expected key, then type, DN and schema. The first row differs from ok
        // only by case, so it duplicates ok within the same batch.
        String[][] bad = {{"CANNOT_SPECIFY_IDENTICAL_MAPPINGS", "entry", StandIns.ALICE, "s"},
                          {"INVALID_MAPPING_TYPE", "NODE", StandIns.ALICE, "T"}};
        for (String[] b : bad) {
            // A null database name makes these domain-level mappings.
            EUSException e = assertThrows(EUSException.class, () -> m.createMappings(ctx, "arrays", null, R,
                    new EUSMapping[]{ok, new EUSMapping(b[1], b[2], b[3])}));
            assertEquals(msg(b[0]), e.getMessage());
        }
        // No mapping exists, so the valid first entry was not written before the bad one was
        // found.
        assertEquals(0, m.getDBSchemaMappings(ctx, "arrays", null, R).length);
        m.addDomainAdmins(ctx, "arrays", R, new String[]{StandIns.BOB});
        // Each batch is ALICE, who is not yet an admin, followed by a bad entry. The last row
        // repeats ALICE within the batch and gets the same key as an existing admin.
        for (String[] b : new String[][]{{"USER_NOT_FOUND", StandIns.GROUP}, {"USER_ALREADY_DOMAIN_ADMINISTRATOR", StandIns.BOB},
                                         {"USER_ALREADY_DOMAIN_ADMINISTRATOR", StandIns.ALICE}}) {
            EUSException e = assertThrows(EUSException.class,
                    () -> m.addDomainAdmins(ctx, "arrays", R, new String[]{StandIns.ALICE, b[1]}));
            assertEquals(msg(b[0]), e.getMessage());
        }
        // Only BOB remains, so ALICE was never added by any failed batch.
        assertArrayEquals(new String[]{StandIns.BOB}, m.getDomainAdmins(ctx, "arrays", R));
        ctx.close();
    }

    @Test
    void domainErrorKeys() {
        String dom = domain("errs");
        fails("DOMAIN_ALREADY_EXISTS", "createDomain", dom);
        fails("DOMAIN_DOESNOT_EXIST", "deleteDomain", "domain_name=nodom");
        fails("DOMAIN_DOESNOT_EXIST", "addDomainAdmin", "domain_name=nodom", "user_dn=" + StandIns.ALICE);
        fails("DOMAIN_DOESNOT_EXIST", "setAuthTypes", "domain_name=nodom", "auth_types=ALL");
        fails("USER_NOT_FOUND", "addDomainAdmin", dom, "user_dn=cn=nobody,cn=Users," + R);
        // Removing a user who is not an admin of the domain is refused.
        fails("USER_NOT_DOMAINADMIN", "removeDomainAdmin", dom, "user_dn=" + StandIns.ALICE);
    }
}
