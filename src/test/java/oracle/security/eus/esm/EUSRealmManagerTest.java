/*
 * Checks the realm-level commands: the database-to-directory authentication default, the list of
 * password-accessible domains and the realm's common attributes, together with checks every
 * command makes on the realm itself. Each call runs eusm with ldap arguments. Index 0 of the
 * result is the printed output and index 1 the error text. realmChecks changes orclVersion on the
 * shared directory entry and puts it back in a finally block, so a failed assertion does not leave
 * later commands facing the old version.
 */
package oracle.security.eus.esm;

import static oracle.security.eus.util.StandIns.err;
import static oracle.security.eus.util.StandIns.eusm;
import static oracle.security.eus.util.StandIns.ldap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.security.eus.util.StandIns;

/**
 * The realm commands and the realm checks that every manager rests on, run through
 * ESMdriver.main against the stand-ins.
 */
class EUSRealmManagerTest {
    static final String NL = System.lineSeparator();

    @BeforeAll
    static void seed() {
        StandIns.start();
        assertEquals("", eusm(ldap("createDomain", "domain_name=hr"))[1]);
    }

    @Test
    void setAndListDBOIDAuth() {
        // The value is given in lower case and listed back as SSL, so it is accepted regardless of
        // case and printed upper-case.
        assertEquals("", eusm(ldap("setDBOIDAuth", "dboid_auth=ssl"))[1]);
        assertEquals("DATABASE TO OID AUTHENTICATION DEFAULT VALUE: SSL" + NL, eusm(ldap("listDBOIDAuth"))[0]);
        assertEquals("", eusm(ldap("setDBOIDAuth", "dboid_auth=PASSWORD"))[1]);
        // An unsupported value is rejected, and the next listing shows the earlier PASSWORD
        // setting still in force.
        assertEquals(err("INVALID_DBOIDAUTH"), eusm(ldap("setDBOIDAuth", "dboid_auth=KERBEROS"))[1]);
        assertEquals("DATABASE TO OID AUTHENTICATION DEFAULT VALUE: PASSWORD" + NL, eusm(ldap("listDBOIDAuth"))[0]);
    }

    @Test
    void pwdAccessibleDomains() {
        assertEquals("", eusm(ldap("addToPwdAccessibleDomains", "domain_name=hr"))[1]);
        // Only the tail is checked: hr must be the last entry, right after the rule.
        assertTrue(eusm(ldap("listPwdAccessibleDomains"))[0].endsWith("---" + NL + "hr" + NL));
        assertEquals(err("DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS"),
                     eusm(ldap("addToPwdAccessibleDomains", "domain_name=hr"))[1]);
        assertEquals("", eusm(ldap("removeFromPwdAccessibleDomains", "domain_name=hr"))[1]);
        // After removal the listing ends at the rule, with no entry under it.
        assertTrue(eusm(ldap("listPwdAccessibleDomains"))[0].endsWith("---" + NL));
        assertEquals(err("DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN"),
                     eusm(ldap("removeFromPwdAccessibleDomains", "domain_name=hr"))[1]);
        assertEquals(err("DOMAIN_DOESNOT_EXIST"), eusm(ldap("addToPwdAccessibleDomains", "domain_name=nosuch"))[1]);
    }

    @Test
    void listRealmCommonAttr() {
        String out = eusm(ldap("listRealmCommonAttr"))[0];
        // Search bases are numbered from 1 in printed order; the output doubles as the assertion
        // message, so a failure shows the whole listing.
        assertTrue(out.contains("COMMON USER SEARCH BASES::" + NL + "---------------------------" + NL
                                + "1. cn=Users,dc=example,dc=com" + NL + "2. dc=example,dc=com" + NL), out);
        assertTrue(out.contains("1. cn=Groups,dc=example,dc=com"), out);
        assertTrue(out.endsWith("NICKNAME: uid" + NL), out);
    }

    @Test
    void realmChecks() throws Exception {
        // a realm the directory lacks
        String[] args = ldap("listDBOIDAuth");
        // The realm argument is the last element of ldap's array, so overwriting it changes the
        // realm and leaves the login as it was.
        args[args.length - 1] = "realm_dn=dc=nosuch,dc=com";
        assertEquals(err("REALM_DOESNOT_EXIST"), eusm(args)[1]);
        // an OracleContext older than version 90000
        javax.naming.directory.DirContext ctx = new EUSLogin().initOIDContext("localhost", "" + StandIns.ldapPort,
                                                                             StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
        // Lowering orclVersion on the realm's OracleContext entry through a direct directory
        // context makes eusm refuse the command.
        String oc = "cn=OracleContext," + StandIns.REALM;
        ctx.modifyAttributes(oc, javax.naming.directory.DirContext.REPLACE_ATTRIBUTE,
                             new javax.naming.directory.BasicAttributes("orclVersion", "81600"));
        try {
            assertEquals(err("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"), eusm(ldap("listRealmCommonAttr"))[1]);
        } finally {
            // Restores 90000 even when the assertion above fails, since every later command reads
            // this same entry.
            ctx.modifyAttributes(oc, javax.naming.directory.DirContext.REPLACE_ATTRIBUTE,
                                 new javax.naming.directory.BasicAttributes("orclVersion", "90000"));
        }
        // a filter value is escaped: "*" names no database instead of every database
        assertEquals(err("DATABASE_DOESNOT_EXIST"), eusm(ldap("addDatabase", "domain_name=hr", "database_name=*"))[1]);
    }
}
