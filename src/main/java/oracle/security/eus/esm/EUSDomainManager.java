package oracle.security.eus.esm;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

public class EUSDomainManager {
    static final String eusBase = EUSRealmManager.eusBase;
    static final String pwdAccessibleDomains = EUSRealmManager.pwdAccessibleDomains;
    static final String entryMapping = "orclDBEntryLevelMapping";
    static final String subtreeMapping = "orclDBSubtreeLevelMapping";
    static final String[] authTypes = {"PASSWORD", "KERBEROS", "SSL", "ALL", "NONE"};

    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;
    EUSRealmManager rmanager = null;

    /**
     * Constructor uses default locale.
     */
    public EUSDomainManager() {
        this(Locale.getDefault());
    } //constructor

    /**
     * Constructor with specific locale.
     *
     * @param locale the locale to be used for messages
     */
    public EUSDomainManager(Locale locale) {
        // set locale
        this.m_locale = locale;
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
        // instantiate realm manager with specified locale
        rmanager = new EUSRealmManager(m_locale);
    } //constructor

    /**
     * Create an enterprise domain with its DomainAdmins, ProxyPermissions and
     * OracleDBAppContext entries.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) to be created directly under eusBase
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException realm not found or domain already exists
     */
    public void createDomain(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String domainDN = EUSRealmManager.domainDN(domain, realm);
        Attributes attrs = new BasicAttributes(true);
        attrs.put(objectClasses("orclDBEnterpriseDomain"));
        attrs.put("cn", domain);
        attrs.put("orclDBAuthTypes", "ALL");
        attrs.put("orclDBEnableCurrentUserLink", "FALSE");
        try { context.createSubcontext(domainDN, attrs).close(); }
        catch (NameAlreadyBoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_ALREADY_EXISTS")); }

        // the domain's own containers
        String[][] children = {{"DomainAdmins", "groupOfUniqueNames"},
                               {"ProxyPermissions", "orclContainer"},
                               {"OracleDBAppContext", "orclContainer"}};
        for (int i = 0; i < children.length; i++) {
            attrs = new BasicAttributes(true);
            attrs.put(objectClasses(children[i][1]));
            attrs.put("cn", children[i][0]);
            context.createSubcontext("cn=" + children[i][0] + "," + domainDN, attrs).close();
        } //for
    } //createDomain()

    /**
     * Delete an enterprise domain with everything below it and drop it from the
     * password accessible domains group.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException realm or domain not found
     */
    public void deleteDomain(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String domainDN = EUSRealmManager.domainDN(domain, realm);
        rmanager.checkEntry(context, domainDN, "orclDBEnterpriseDomain", "DOMAIN_DOESNOT_EXIST");
        EUSRealmManager.deleteTree(context, domainDN);

        // drop the domain from the password accessible domains group
        String groupDN = pwdAccessibleDomains + "," + realm;
        try {
            if (EUSRealmManager.hasMember(context, groupDN, domainDN)) {
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                               new BasicAttribute("uniqueMember", domainDN));
                context.modifyAttributes(groupDN, mods);
            } //if
        } catch (NameNotFoundException e) { } // no such group: nothing to drop
    } //deleteDomain()

    /**
     * Retrieves the list of all enterprise domains of a realm.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @return String[][] pairs of domain common name and domain DN, sorted by name
     * @exception EUSException realm not found
     */
    public String[][] getAllDomains(DirContext context, String realm)
            throws EUSException,
                   NamingException
    {
        Vector domains = new Vector();                              // holds [name, DN] rows
        SearchControls constraints = new SearchControls();          // search controls
        constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn"});

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String searchBase = eusBase + "," + realm;
        try {
            NamingEnumeration results = context.search(searchBase, "(objectClass=orclDBEnterpriseDomain)", constraints);
            while (results.hasMore()) {
                SearchResult sr = (SearchResult)results.next();
                domains.addElement(new String[]{(String)sr.getAttributes().get("cn").get(), sr.getNameInNamespace()});
            } //while
        } catch (NameNotFoundException e) { } // no domain container: no domains

        return EUSRealmManager.sortRows(domains, BY_NAME);
    } //getAllDomains()

    /**
     * Add a list of administrators to an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase
     * @param realm the DN of the enterprise realm
     * @param users the list of DNs of the users to be added
     *
     * @exception EUSException domain or user not found or user already an administrator
     */
    public void addDomainAdmins(DirContext context, String domain, String realm, String[] users)
            throws EUSException,
                   NamingException
    {
        changeDomainAdmins(context, domain, realm, users, DirContext.ADD_ATTRIBUTE);
    } //addDomainAdmins()

    /**
     * Remove a list of administrators from an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase
     * @param realm the DN of the enterprise realm
     * @param users the list of DNs of the users to be removed
     *
     * @exception EUSException domain or user not found or user not an administrator
     */
    public void removeDomainAdmins(DirContext context, String domain, String realm, String[] users)
            throws EUSException,
                   NamingException
    {
        changeDomainAdmins(context, domain, realm, users, DirContext.REMOVE_ATTRIBUTE);
    } //removeDomainAdmins()

    /**
     * Retrieves the DNs of the administrators of an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase
     * @param realm the DN of the enterprise realm
     * @return String[] the DNs of the administrators, sorted
     * @exception EUSException domain not found
     */
    public String[] getDomainAdmins(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String[] admins = readValues(context, "cn=DomainAdmins," + EUSRealmManager.domainDN(domain, realm),
                                     "uniqueMember");
        Arrays.sort(admins);
        return admins;
    } //getDomainAdmins()

    /**
     * Retrieves the current user link status, the authentication types and the
     * member databases of an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase
     * @param realm the DN of the enterprise realm
     * @return Hashtable CULINK (TRUE/FALSE), DBAUTH (types joined with ,) and
     * DBLIST (pairs of database common name and DN, sorted by name)
     * @exception EUSException domain not found
     */
    public Hashtable getDomainInfo(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        Hashtable domainInfo = new Hashtable();                     // return value

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String domainDN = EUSRealmManager.domainDN(domain, realm);
        rmanager.checkEntry(context, domainDN, "orclDBEnterpriseDomain", "DOMAIN_DOESNOT_EXIST");
        String[] culink = readValues(context, domainDN, "orclDBEnableCurrentUserLink");
        domainInfo.put("CULINK", culink.length > 0 ? culink[0].toUpperCase(Locale.ENGLISH) : "FALSE");
        domainInfo.put("DBAUTH", String.join(",", readValues(context, domainDN, "orclDBAuthTypes")));

        // member databases as [name, DN]
        String[] dbDNs = readValues(context, domainDN, "uniqueMember");
        Vector dbs = new Vector();
        for (int i = 0; i < dbDNs.length; i++) {
            LdapName name = new LdapName(dbDNs[i]);
            dbs.addElement(new String[]{name.getRdn(name.size() - 1).getValue().toString(), dbDNs[i]});
        } //for
        domainInfo.put("DBLIST", EUSRealmManager.sortRows(dbs, BY_NAME));

        return domainInfo;
    } //getDomainInfo()

    /**
     * Create database schema mappings under an enterprise domain or under a database.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name), or null for a database mapping
     * @param DB the database (common name), or null for a domain mapping
     * @param realm the DN of the enterprise realm
     * @param mappings the mappings (type ENTRY or SUBTREE, map DN, schema) to be created
     *
     * @exception EUSException location not found or not unique, invalid type,
     * identical or already existing mapping
     */
    public void createMappings(DirContext context, String domain, String DB, String realm, EUSMapping[] mappings)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String parentDN = mappingLocation(context, domain, DB, realm);
        Vector names = new Vector();                                // upper-case names of all entries below
        Vector existing = readMappings(context, parentDN, null, names);
        String[] newNames = new String[mappings.length];

        // check every mapping and choose its name before the first change
        for (int i = 0; i < mappings.length; i++) {
            String type = mappings[i].getType().toUpperCase(Locale.ENGLISH);
            if (!type.equals("ENTRY") && !type.equals("SUBTREE"))
                throw new EUSException(m_msgBundle.getString("INVALID_MAPPING_TYPE"));
            for (int j = 0; j < i; j++)
                if (sameMapping(mappings[i], mappings[j]))
                    throw new EUSException(m_msgBundle.getString("CANNOT_SPECIFY_IDENTICAL_MAPPINGS"));
            for (int j = 0; j < existing.size(); j++)
                if (sameMapping(mappings[i], (EUSMapping)existing.elementAt(j)))
                    throw new EUSException(m_msgBundle.getString("MAPPING_ALREADY_EXISTS"));
            int n = 0;
            while (names.contains("MAPPING" + n))
                n++;
            newNames[i] = "MAPPING" + n;
            names.addElement(newNames[i]);
        } //for

        // create each mapping entry
        for (int i = 0; i < mappings.length; i++) {
            boolean entry = mappings[i].getType().equalsIgnoreCase("ENTRY");
            Attributes attrs = new BasicAttributes(true);
            attrs.put(objectClasses(entry ? entryMapping : subtreeMapping));
            attrs.put("cn", newNames[i]);
            attrs.put("orclDBDistinguishedName", mappings[i].getMapDn());
            attrs.put("orclDBNativeUser", mappings[i].getSchema());
            context.createSubcontext("cn=" + newNames[i] + "," + parentDN, attrs).close();
        } //for
    } //createMappings()

    /**
     * Delete database schema mappings, by name, under an enterprise domain or under a database.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name), or null for database mappings
     * @param DB the database (common name), or null for domain mappings
     * @param realm the DN of the enterprise realm
     * @param mapNames the names (MAPPING<n>) of the mappings to be deleted
     *
     * @exception EUSException location not found or not unique, mapping not found
     */
    public void deleteMappings(DirContext context, String domain, String DB, String realm, String[] mapNames)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String parentDN = mappingLocation(context, domain, DB, realm);
        Vector existing = readMappings(context, parentDN, null, null);
        String[] found = new String[mapNames.length];

        // check every name before the first change
        for (int i = 0; i < mapNames.length; i++) {
            for (int j = 0; j < existing.size() && found[i] == null; j++) {
                String name = ((EUSMapping)existing.elementAt(j)).getMapName();
                if (name.equalsIgnoreCase(mapNames[i]))
                    found[i] = name;
            } //for
            if (found[i] == null)
                throw new EUSException(m_msgBundle.getString("MAPPING_DOESNOT_EXIST"));
        } //for

        // delete each mapping entry
        for (int i = 0; i < found.length; i++) {
            try { context.destroySubcontext("cn=" + found[i] + "," + parentDN); }
            catch (NameNotFoundException e) { } // a name given twice is gone already
        } //for
    } //deleteMappings()

    /**
     * Retrieves the database schema mappings of an enterprise domain, of a database
     * or of both, the domain's first.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name), or null
     * @param DB the database (common name), or null
     * @param realm the DN of the enterprise realm
     * @return EUSMapping[] the mappings with name, type, map DN, schema and level
     * (DOMAIN or DATABASE), sorted by name within each level
     * @exception EUSException domain or database not found
     */
    public EUSMapping[] getDBSchemaMappings(DirContext context, String domain, String DB, String realm)
            throws EUSException,
                   NamingException
    {
        Vector mappings = new Vector();                             // return value

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        if (domain != null)
            mappings.addAll(readMappings(context, mappingLocation(context, domain, null, realm), "DOMAIN", null));
        if (DB != null)
            mappings.addAll(readMappings(context, mappingLocation(context, null, DB, realm), "DATABASE", null));

        return (EUSMapping[])mappings.toArray(new EUSMapping[mappings.size()]);
    } //getDBSchemaMappings()

    /**
     * Set the current user database link status of an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase
     * @param realm the DN of the enterprise realm
     * @param status TRUE or FALSE
     *
     * @exception EUSException domain not found
     */
    public void setCulinkStatus(DirContext context, String domain, String realm, String status)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String domainDN = EUSRealmManager.domainDN(domain, realm);
        rmanager.checkEntry(context, domainDN, "orclDBEnterpriseDomain", "DOMAIN_DOESNOT_EXIST");
        ModificationItem[] mods = new ModificationItem[1];
        mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                       new BasicAttribute("orclDBEnableCurrentUserLink", status));
        context.modifyAttributes(domainDN, mods);
    } //setCulinkStatus()

    /**
     * Set the user authentication types allowed in an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase
     * @param realm the DN of the enterprise realm
     * @param types comma-separated list of PASSWORD, KERBEROS, SSL, ALL, NONE in any case
     *
     * @exception EUSException domain not found, invalid or repeated type
     */
    public void setAuthTypes(DirContext context, String domain, String realm, String types)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        // parse the list
        String[] items = types.split(",", -1);
        BasicAttribute attr = new BasicAttribute("orclDBAuthTypes");
        for (int i = 0; i < items.length; i++) {
            String type = items[i].trim().toUpperCase(Locale.ENGLISH);
            if (!Arrays.asList(authTypes).contains(type))
                throw new EUSException(m_msgBundle.getString("INVALID_AUTHTYPE"));
            if (attr.contains(type))
                throw new EUSException(m_msgBundle.getString("REPEATED_AUTHTYPE"));
            attr.add(type);
        } //for

        String domainDN = EUSRealmManager.domainDN(domain, realm);
        rmanager.checkEntry(context, domainDN, "orclDBEnterpriseDomain", "DOMAIN_DOESNOT_EXIST");
        ModificationItem[] mods = new ModificationItem[1];
        mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr);
        context.modifyAttributes(domainDN, mods);
    } //setAuthTypes()

    /**
     * Add or remove domain administrators, after checking the domain and every user.
     */
    private void changeDomainAdmins(DirContext context, String domain, String realm, String[] users, int operation)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        String domainDN = EUSRealmManager.domainDN(domain, realm);
        String adminsDN = "cn=DomainAdmins," + domainDN;
        rmanager.checkEntry(context, domainDN, "orclDBEnterpriseDomain", "DOMAIN_DOESNOT_EXIST");

        // check each user before the first change
        for (int i = 0; i < users.length; i++) {
            rmanager.checkEntry(context, users[i], "orcluser", "USER_NOT_FOUND");
            boolean admin;
            try { admin = EUSRealmManager.hasMember(context, adminsDN, users[i]); }
            catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); }
            // a user given twice is seen as already added or removed
            for (int j = 0; j < i; j++)
                if (users[j].equalsIgnoreCase(users[i]))
                    admin = (operation == DirContext.ADD_ATTRIBUTE);
            if (operation == DirContext.ADD_ATTRIBUTE && admin)
                throw new EUSException(m_msgBundle.getString("USER_ALREADY_DOMAIN_ADMINISTRATOR"));
            if (operation == DirContext.REMOVE_ATTRIBUTE && !admin)
                throw new EUSException(m_msgBundle.getString("USER_NOT_DOMAINADMIN"));
        } //for

        // add or remove each user
        for (int i = 0; i < users.length; i++) {
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] = new ModificationItem(operation, new BasicAttribute("uniqueMember", users[i]));
            context.modifyAttributes(adminsDN, mods);
        } //for
    } //changeDomainAdmins()

    /**
     * The DN of the single place of a mapping: the domain or the database, which must exist.
     */
    private String mappingLocation(DirContext context, String domain, String DB, String realm)
            throws EUSException,
                   NamingException
    {
        if ((domain == null) == (DB == null))
            throw new EUSException(m_msgBundle.getString("SPECIFY_MAPPING_LOCATION"));
        if (domain != null) {
            String domainDN = EUSRealmManager.domainDN(domain, realm);
            rmanager.checkEntry(context, domainDN, "orclDBEnterpriseDomain", "DOMAIN_DOESNOT_EXIST");
            return domainDN;
        } //if
        String DBDN = "cn=" + DB + ",cn=OracleContext," + realm;
        rmanager.checkEntry(context, DBDN, "orclDBServer", "DATABASE_DOESNOT_EXIST");
        return DBDN;
    } //mappingLocation()

    /**
     * Read the mappings directly below an entry, sorted by name, and collect the
     * upper-case names of all entries there.
     */
    private Vector readMappings(DirContext context, String parentDN, String level, Vector names)
            throws NamingException
    {
        Vector mappings = new Vector();
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn", "objectClass", "orclDBDistinguishedName", "orclDBNativeUser"});

        NamingEnumeration results = context.search(parentDN, "(objectClass=*)", constraints);
        while (results.hasMore()) {
            Attributes attrs = ((SearchResult)results.next()).getAttributes();
            String name = (String)attrs.get("cn").get();
            if (names != null)
                names.addElement(name.toUpperCase(Locale.ENGLISH));
            String type = null;
            NamingEnumeration classes = attrs.get("objectClass").getAll();
            while (classes.hasMore()) {
                String oc = (String)classes.next();
                if (oc.equalsIgnoreCase(entryMapping)) type = "ENTRY";
                if (oc.equalsIgnoreCase(subtreeMapping)) type = "SUBTREE";
            } //while
            if (type != null) {
                Attribute dn = attrs.get("orclDBDistinguishedName");
                Attribute schema = attrs.get("orclDBNativeUser");
                mappings.addElement(new EUSMapping(type, dn == null ? null : (String)dn.get(),
                                                   schema == null ? null : (String)schema.get(), name, level));
            } //if
        } //while

        // sort by name, MAPPING2 before MAPPING10
        mappings.sort(Comparator.comparing((EUSMapping m) -> m.getMapName().length())
                                .thenComparing(m -> m.getMapName().toUpperCase(Locale.ENGLISH)));
        return mappings;
    } //readMappings()

    /**
     * Two mappings are equal when type and schema match in any case and the map DNs name the same entry.
     */
    private static boolean sameMapping(EUSMapping a, EUSMapping b)
    {
        if (!a.getType().equalsIgnoreCase(b.getType()) || b.getSchema() == null || b.getMapDn() == null
            || !a.getSchema().equalsIgnoreCase(b.getSchema()))
            return false;
        return EUSRealmManager.sameDN(a.getMapDn(), b.getMapDn());
    } //sameMapping()

    /**
     * The values of one attribute of a domain's entry (empty when absent); no entry -> DOMAIN_DOESNOT_EXIST.
     */
    private String[] readValues(DirContext context, String dn, String attrName)
            throws EUSException,
                   NamingException
    {
        Attribute attr = null;
        try { attr = context.getAttributes(dn, new String[]{attrName}).get(attrName); }
        catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); }
        return EUSRealmManager.getValues(attr);
    } //readValues()


    /**
     * An objectClass attribute of top and the given class.
     */
    private static Attribute objectClasses(String objectClass)
    {
        BasicAttribute oc = new BasicAttribute("objectClass", "top");
        oc.add(objectClass);
        return oc;
    } //objectClasses()

    /* orders [name, DN] rows by name, in any case */
    private static final Comparator<String[]> BY_NAME =
        Comparator.comparing((String[] row) -> row[0], String.CASE_INSENSITIVE_ORDER);

} //class
