/*
 * Tests the application-context commands: namespaces in a domain, attributes in a namespace,
 * values of an attribute, and users granted a value, each run by command name through ok or fails.
 * setUp creates the domains once for the whole class; lists and broken are kept apart from hr
 * because one test needs an exact listing and another damages the directory. The ns helper builds
 * the argument array, build seeds a namespace, attribute and optional value in order, and listed
 * cuts a listing down to its entries. Failures are checked by message key, and missingContainer
 * edits the directory through JNDI to reach the not-set-up case.
 */
package oracle.security.eus.esm;

import static oracle.security.eus.util.StandIns.fails;
import static oracle.security.eus.util.StandIns.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.security.eus.util.StandIns;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The application context commands through the command line, against the stand-ins. Each test
 * works in a namespace of its own in the domain hr.
 */
class EUSAppCtxManagerTest {
    /**
     * Domain argument that ns places first in every argument array it builds.
     */
    static final String HR = "domain_name=hr";

    @BeforeAll
    static void setUp() {
        // Must run before the first command.
        StandIns.start();
        ok("createDomain", HR);
        // Only listAppCtxNamespaces uses this domain, so its listing holds exactly the two
        // namespaces that test creates.
        ok("createDomain", "domain_name=lists");
        // Only missingContainer uses this domain, because it deletes the domain's application
        // context container.
        ok("createDomain", "domain_name=broken");
    }

    /** The lines of a listing below its dashed line. */
    static List<String> listed(String out) {
        // The regex \R matches any line break, so output with either \n or \r\n splits the same
        // way. trim drops the final break, so no empty last element is produced.
        List<String> lines = Arrays.asList(out.trim().split("\\R"));
        // The rule is 49 hyphens. If it is absent, indexOf gives -1 and the whole output is
        // returned. For an empty listing the rule is the last line, so the sublist is empty. For
        // example, "HEADER\n<rule>\nalpha\nzeta\n" yields [alpha, zeta].
        return lines.subList(lines.indexOf("-------------------------------------------------") + 1, lines.size());
    }

    /**
     * Example: ns("a", "attribute_name=b") gives {"domain_name=hr", "namespace=a",
     * "attribute_name=b"}.
     */
    static String[] ns(String ns, String... more) {
        // The two extra slots hold the domain and namespace arguments that precede the caller's
        // own.
        String[] args = new String[more.length + 2];
        args[0] = HR;
        args[1] = "namespace=" + ns;
        System.arraycopy(more, 0, args, 2, more.length);
        return args;
    }

    /** Makes namespace ns with attribute attr and, when given, a value. */
    static void build(String ns, String attr, String value) {
        ok("createAppCtxNamespace", ns(ns));
        ok("createAppCtxAttribute", ns(ns, "attribute_name=" + attr));
        // A null value leaves the attribute without values, for tests that add values themselves,
        // some with a user_dn.
        if (value != null)
            ok("createAppCtxAttributeValue", ns(ns, "attribute_name=" + attr, "attribute_value=" + value));
    }

    static List<String> values(String ns, String attr) {
        return listed(ok("listAppCtxAttributeValues", ns(ns, "attribute_name=" + attr)));
    }

    static List<String> users(String ns, String attr, String value) {
        return listed(ok("listAppCtxUsers", ns(ns, "attribute_name=" + attr, "attribute_value=" + value)));
    }

    @Test
    void createAppCtxNamespace() {
        // A successful create prints nothing.
        assertEquals("", ok("createAppCtxNamespace", ns("created")));
        assertEquals(true, listed(ok("listAppCtxNamespaces", HR)).contains("created"));
    }

    @Test
    void listAppCtxNamespaces() {
        // zeta is created first but expected second, so the listing order does not follow creation
        // order.
        ok("createAppCtxNamespace", "domain_name=lists", "namespace=zeta");
        ok("createAppCtxNamespace", "domain_name=lists", "namespace=alpha");
        String out = ok("listAppCtxNamespaces", "domain_name=lists");
        assertEquals("LIST OF NAMESPACES:", out.split("\\R")[0]);
        assertEquals(List.of("alpha", "zeta"), listed(out));
    }

    @Test
    void deleteAppCtxNamespace() {
        build("gone", "a", "v");
        assertEquals("", ok("deleteAppCtxNamespace", ns("gone")));
        assertEquals(false, listed(ok("listAppCtxNamespaces", HR)).contains("gone"));
        // what lay below went with it
        ok("createAppCtxNamespace", ns("gone"));
        // The recreated namespace is empty, so attribute a was removed with the old namespace
        // rather than left behind.
        assertEquals(List.of(), listed(ok("listAppCtxAttributes", ns("gone"))));
    }

    @Test
    void createAppCtxAttribute() {
        ok("createAppCtxNamespace", ns("cattr"));
        assertEquals("", ok("createAppCtxAttribute", ns("cattr", "attribute_name=region")));
        assertEquals(List.of("region"), listed(ok("listAppCtxAttributes", ns("cattr"))));
    }

    @Test
    void listAppCtxAttributes() {
        build("lattr", "zone", null);
        ok("createAppCtxAttribute", ns("lattr", "attribute_name=area"));
        String out = ok("listAppCtxAttributes", ns("lattr"));
        assertEquals("LIST OF ATTRIBUTES FOR NAMESPACE lattr :", out.split("\\R")[0]);
        assertEquals(List.of("area", "zone"), listed(out));
    }

    @Test
    void deleteAppCtxAttribute() {
        build("dattr", "a", "v");
        ok("createAppCtxAttribute", ns("dattr", "attribute_name=b"));
        assertEquals("", ok("deleteAppCtxAttribute", ns("dattr", "attribute_name=a")));
        assertEquals(List.of("b"), listed(ok("listAppCtxAttributes", ns("dattr"))));
    }

    @Test
    void createAppCtxAttributeValue() {
        build("cval", "a", null);
        assertEquals("", ok("createAppCtxAttributeValue", ns("cval", "attribute_name=a", "attribute_value=plain")));
        // Passing user_dn with a new value grants that user the value in the same call.
        assertEquals("", ok("createAppCtxAttributeValue", ns("cval", "attribute_name=a", "attribute_value=granted",
                                                             "user_dn=" + StandIns.BOB)));
        assertEquals(List.of("granted", "plain"), values("cval", "a"));
        // A value created without user_dn has no users.
        assertEquals(List.of(), users("cval", "a", "plain"));
        assertEquals(List.of(StandIns.BOB), users("cval", "a", "granted"));
    }

    @Test
    void listAppCtxAttributeValues() {
        build("lval", "a", "west");
        ok("createAppCtxAttributeValue", ns("lval", "attribute_name=a", "attribute_value=east"));
        String out = ok("listAppCtxAttributeValues", ns("lval", "attribute_name=a"));
        assertEquals("LIST OF ATTRIBUTE VALUES FOR ATTRIBUTE a :", out.split("\\R")[0]);
        assertEquals(List.of("east", "west"), listed(out));
    }

    @Test
    void deleteAppCtxAttributeValue() {
        build("dval", "a", "west");
        ok("createAppCtxAttributeValue", ns("dval", "attribute_name=a", "attribute_value=east", "user_dn=" + StandIns.ALICE));
        // The value is deleted even though a user is granted it; the grant does not block
        // deletion.
        assertEquals("", ok("deleteAppCtxAttributeValue", ns("dval", "attribute_name=a", "attribute_value=east")));
        assertEquals(List.of("west"), values("dval", "a"));
    }

    @Test
    void createAppCtxUsers() {
        build("cusr", "a", "v");
        assertEquals("", ok("createAppCtxUsers", ns("cusr", "attribute_name=a", "attribute_value=v",
                                                    "user_dn=" + StandIns.ALICE)));
        assertEquals(List.of(StandIns.ALICE), users("cusr", "a", "v"));
    }

    @Test
    void listAppCtxUsers() {
        build("lusr", "a", "v");
        ok("createAppCtxUsers", ns("lusr", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.CAROL));
        ok("createAppCtxUsers", ns("lusr", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.ALICE));
        String out = ok("listAppCtxUsers", ns("lusr", "attribute_name=a", "attribute_value=v"));
        assertEquals("LIST OF USERS FOR ATTRIBUTE VALUES v :", out.split("\\R")[0]);
        // CAROL is granted first but expected second, so the test pins the listing's order rather
        // than the order of granting.
        assertEquals(List.of(StandIns.ALICE, StandIns.CAROL), listed(out));
    }

    @Test
    void deleteAppCtxUsers() {
        build("dusr", "a", null);
        ok("createAppCtxAttributeValue", ns("dusr", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.ALICE));
        // The value now has two users, one granted when the value was created and one added
        // afterwards, so the delete below must affect only the named user.
        ok("createAppCtxUsers", ns("dusr", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.BOB));
        assertEquals("", ok("deleteAppCtxUsers", ns("dusr", "attribute_name=a", "attribute_value=v",
                                                    "user_dn=" + StandIns.ALICE)));
        // Removing the user granted through value creation leaves the one added later.
        assertEquals(List.of(StandIns.BOB), users("dusr", "a", "v"));
    }

    @Test
    void existingAndMissingEntries() {
        build("dup", "a", "v");
        // Each fails call gives the expected message key, then the command and its arguments.
        fails("NAMESPACE_ALREADY_EXIST", "createAppCtxNamespace", ns("dup"));
        fails("ATTRIBUTE_ALREADY_EXIST", "createAppCtxAttribute", ns("dup", "attribute_name=a"));
        fails("ATTRIBUTEVALUE_ALREADY_EXIST", "createAppCtxAttributeValue",
              ns("dup", "attribute_name=a", "attribute_value=v"));
        // An unknown domain is reported before any namespace argument is considered.
        fails("DOMAIN_DOESNOT_EXIST", "listAppCtxNamespaces", "domain_name=nosuch");
        fails("NAMESPACE_DOESNOT_EXIST", "deleteAppCtxNamespace", ns("nosuch"));
        // A missing namespace is reported before the attribute is checked.
        fails("NAMESPACE_DOESNOT_EXIST", "createAppCtxAttribute", ns("nosuch", "attribute_name=a"));
        // Attribute b never exists in dup, so both the delete and the value listing report it
        // missing.
        fails("ATTRIBUTE_DOESNOT_EXIST", "deleteAppCtxAttribute", ns("dup", "attribute_name=b"));
        fails("ATTRIBUTE_DOESNOT_EXIST", "listAppCtxAttributeValues", ns("dup", "attribute_name=b"));
        fails("ATTRIBUTEVALUE_DOESNOT_EXIST", "deleteAppCtxAttributeValue",
              ns("dup", "attribute_name=a", "attribute_value=w"));
        fails("ATTRIBUTEVALUE_DOESNOT_EXIST", "listAppCtxUsers", ns("dup", "attribute_name=a", "attribute_value=w"));
    }

    @Test
    void grantingUsers() {
        build("grant", "a", null);
        ok("createAppCtxAttributeValue", ns("grant", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.ALICE));
        fails("USER_ALREADYGRANTED_ATTRIBUTEVALUE", "createAppCtxUsers",
              ns("grant", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.ALICE));
        fails("USER_NOTGRANTED_ATTRIBUTEVALUE", "deleteAppCtxUsers",
              ns("grant", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.BOB));
        // unknown users and groups are refused before any change
        String nobody = "cn=nobody,cn=Users," + StandIns.REALM;
        fails("USER_NOT_FOUND", "createAppCtxUsers", ns("grant", "attribute_name=a", "attribute_value=v", "user_dn=" + nobody));
        // A group DN is refused with the same key as an absent entry.
        fails("USER_NOT_FOUND", "createAppCtxUsers",
              ns("grant", "attribute_name=a", "attribute_value=v", "user_dn=" + StandIns.GROUP));
        fails("USER_NOT_FOUND", "createAppCtxAttributeValue",
              ns("grant", "attribute_name=a", "attribute_value=w", "user_dn=" + nobody));
        // Value w is absent, so the refused createAppCtxAttributeValue wrote nothing before
        // checking the user.
        assertEquals(List.of("v"), values("grant", "a"));
        assertEquals(List.of(StandIns.ALICE), users("grant", "a", "v"));
    }

    @Test
    void missingContainer() throws Exception {
        // remove cn=OracleDBAppContext of the domain broken directly in the directory
        String port = null;
        // Only the ldap_port argument of the built command line is read; the command name x is not
        // used.
        for (String arg : StandIns.ldap("x"))
            if (arg.startsWith("ldap_port="))
                port = arg.substring("ldap_port=".length());
        Hashtable<String, String> env = new Hashtable<>();
        // The JDK's JNDI LDAP provider.
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, "ldap://localhost:" + port);
        env.put(Context.SECURITY_PRINCIPAL, StandIns.ADMIN);
        env.put(Context.SECURITY_CREDENTIALS, StandIns.ADMIN_PASSWORD);
        DirContext ctx = new InitialDirContext(env);
        // LDAP deletes only leaf entries. No namespace is created in broken, so the container has
        // no children and can be removed.
        ctx.destroySubcontext("cn=OracleDBAppContext,cn=broken," + EUSDatabaseManager.eusBase + "," + StandIns.REALM);
        ctx.close();
        // Both a write and a read report the missing container with the same key.
        fails("APPCTX_NOT_SETUP_PROPERLY", "createAppCtxNamespace", "domain_name=broken", "namespace=n");
        fails("APPCTX_NOT_SETUP_PROPERLY", "listAppCtxNamespaces", "domain_name=broken");
    }
}
