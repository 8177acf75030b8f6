/*
 * Tests the database commands by passing the argument arrays built by ldap or db to eusm. Index 0
 * of eusm's result is the printed output. Index 1 is compared with "" on success and with err(key)
 * on failure. seed creates domain hr once before the tests, and the checks match the tails of
 * listings built with the platform line separator. dbAdmins expects BOB as orcl's only admin at
 * its start and restores that state before it ends.
 */
package oracle.security.eus.esm;

import static oracle.security.eus.util.StandIns.err;
import static oracle.security.eus.util.StandIns.BOB;
import static oracle.security.eus.util.StandIns.CAROL;
import static oracle.security.eus.util.StandIns.db;
import static oracle.security.eus.util.StandIns.eusm;
import static oracle.security.eus.util.StandIns.ldap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.security.eus.util.StandIns;

/**
 * The database commands, run through ESMdriver.main against the stand-ins.
 */
class EUSDatabaseManagerTest {
    /**
     * Listings are expected to end lines with the platform separator, so expected tails are built
     * with it.
     */
    static final String NL = System.lineSeparator();

    @BeforeAll
    static void seed() {
        StandIns.start();
        // Index 1 must be empty, meaning the domain was created without an error message.
        assertEquals("", eusm(ldap("createDomain", "domain_name=hr"))[1]);
    }

    static String domainInfo() {
        return eusm(ldap("listDomainInfo", "domain_name=hr"))[0];
    }

    @Test
    void addAndRemoveDatabase() {
        assertEquals("", eusm(ldap("addDatabase", "domain_name=hr", "database_name=sales"))[1]);
        // sales is the only database in hr, so it is the sole line after the dashed rule.
        assertTrue(domainInfo().endsWith("-----" + NL + "sales" + NL));
        assertEquals(err("DATABASE_ALREADY_IN_DOMAIN"),
                     eusm(ldap("addDatabase", "domain_name=hr", "database_name=sales"))[1]);
        assertEquals("", eusm(ldap("removeDatabase", "domain_name=hr", "database_name=sales"))[1]);
        // After removal the listing ends at the rule.
        assertTrue(domainInfo().endsWith("-----" + NL));
        assertEquals(err("DATABASE_NOT_IN_DOMAIN"),
                     eusm(ldap("removeDatabase", "domain_name=hr", "database_name=sales"))[1]);
    }

    @Test
    void dbAdmins() {
        // BOB is orcl's only admin at the start of this test.
        assertTrue(eusm(ldap("listDBAdmins", "database_name=orcl"))[0].endsWith("---" + NL + BOB + NL));
        assertEquals("", eusm(ldap("addDBAdmin", "database_name=orcl", "user_dn=" + CAROL))[1]);
        // CAROL follows BOB in the listing.
        assertTrue(eusm(ldap("listDBAdmins", "database_name=orcl"))[0].endsWith(BOB + NL + CAROL + NL));
        assertEquals(err("USER_ALREADY_DBADMIN"), eusm(ldap("addDBAdmin", "database_name=orcl", "user_dn=" + CAROL))[1]);
        assertEquals("", eusm(ldap("removeDBAdmin", "database_name=orcl", "user_dn=" + CAROL))[1]);
        // Removing CAROL restores the starting state, so other runs see BOB alone again.
        assertTrue(eusm(ldap("listDBAdmins", "database_name=orcl"))[0].endsWith("---" + NL + BOB + NL));
        assertEquals(err("USER_NOT_DBADMIN"), eusm(ldap("removeDBAdmin", "database_name=orcl", "user_dn=" + CAROL))[1]);
        assertEquals(err("USER_NOT_FOUND"),
                     eusm(ldap("addDBAdmin", "database_name=orcl", "user_dn=cn=nobody,cn=Users,dc=example,dc=com"))[1]);
    }

    @Test
    void listDBInfo() {
        String out = eusm(ldap("listDBInfo", "database_name=orcl"))[0];
        assertTrue(out.contains("Database Distinguished name: cn=orcl,cn=OracleContext,dc=example,dc=com" + NL), out);
        assertTrue(out.contains("ORACLE_SID:             orcl" + NL), out);
        assertEquals(err("DATABASE_DOESNOT_EXIST"), eusm(ldap("listDBInfo", "database_name=nosuch"))[1]);
    }

    @Test
    void listRegisteredDatabases() {
        // The realm line is followed by exactly orcl and then sales.
        assertTrue(eusm(ldap("listRegisteredDatabases"))[0].endsWith(StandIns.REALM + NL + "orcl" + NL + "sales" + NL));
    }

    @Test
    void listSharedSchemasInDB() {
        // The whole output is compared, including the space after the double colon.
        assertEquals("List of Shared Schemas:: " + NL + "GLOBAL_APP" + NL + "GLOBAL_HR" + NL,
                     eusm(db("listSharedSchemasInDB"))[0]);
    }
}
