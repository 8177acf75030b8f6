package oracle.security.eus.esm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class EUSDatabaseManager {
    static final String eusBase = "cn=OracleDBSecurity,cn=Products,cn=OracleContext";

    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;
    EUSRealmManager rmanager = null;

    /**
     * Constructor uses default locale.
     */
    public EUSDatabaseManager() {
        // get default locale
        m_locale = Locale.getDefault();
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", Locale.getDefault());
        // instantiate realm manager with the default locale
        rmanager = new EUSRealmManager(m_locale);
    } //constructor

    /**
     * Constructor with specific locale.
     *
     * @param locale the locale to be used for messages
     */
    public EUSDatabaseManager(Locale locale) {
        // set locale
        this.m_locale = locale;
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
        // instantiate realm manager with specified locale
        rmanager = new EUSRealmManager(m_locale);
    } //constructor

    /**
     * Add databases to an enterprise domain in the DIT.
     * 
     * @param context the existing LDAP context
     * @param DBNames the list of databases (common names) to be added to the domain
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm under which the domain is added
     *
     * @exception EUSException database or domain not found or database already in a domain of the realm
     */
    public void addDBsToDomain(DirContext context, String[] DBNames, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        String filter = null;                                    // search filter
        String searchBase = null;                                // search base
        SearchControls constraints = null;                       // search controls

        // construct search controls
        constraints = new SearchControls();
        constraints.setSearchScope
        (SearchControls.SUBTREE_SCOPE);         // search the whole subtree
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        // construct search base
        searchBase = "cn=" + "oraclecontext" + "," + realm;

        // loop through each database name to see if each exists
        for (int i = 0; i < DBNames.length; i++) {
            // search for name attribute and object class
            filter = "(&(cn=" +
                     EUSRealmManager.escSearchFilter(DBNames[i]) + 
                     ")(objectClass=orclDBServer))";
            if (!context.search(searchBase, filter, constraints).hasMore())
                throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
            if (context.search(realm, 
                               "(&(uniquemember=" +
                               EUSRealmManager.escSearchFilter("cn=" + DBNames[i] + "," + searchBase)
                               + ")(objectclass=orclDBEnterpriseDomain))"
                               , constraints).hasMore())
            {
                throw new EUSException(m_msgBundle.getString("DATABASE_ALREADY_IN_DOMAIN"));
            }
        } //for

        // construct DN for the enterprise domain
        String domainDN = "cn=" +
                          domain + "," + eusBase + "," + realm;

        // add each DB to the specified domain's uniquemember attribute
        for (int i = 0; i < DBNames.length; i++) {
            // construct DN for the database
            String DBDN = "cn=" + DBNames[i] + "," + searchBase;

            try {
                // add uniquemember attribute
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
                                               new BasicAttribute("uniqueMember", DBDN));
                context.modifyAttributes(domainDN, mods);
            } catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); }
        } //for

    } //addDBsToDomain()

    /**
     * Remove databases from an enterprise domain in the DIT.
     * 
     * @param context the existing LDAP context
     * @param DBNames the list of databases (common names) to be removed from the domain
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm under which the domain belongs
     *
     * @exception EUSException database or domain not found or not a part of the domain
     */
    public void removeDBsFromDomain(DirContext context, String[] DBNames, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        String filter = null;                                    // search filter
        String searchBase = null;                                // search base
        SearchControls constraints = null;                       // search controls
        NamingEnumeration results = null;                        // search enumeration

        // construct search controls
        constraints = new SearchControls();
        constraints.setSearchScope
        (SearchControls.SUBTREE_SCOPE);         // search the whole subtree

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        // construct search base
        searchBase = "cn=" + "oraclecontext" + "," + realm;

        // loop through all DB names
        for (int i = 0; i < DBNames.length; i++) {
            // check if DB exists
            filter = "(&(cn=" +
                     EUSRealmManager.escSearchFilter(DBNames[i]) + 
                     ")(objectClass=orclDBServer))";
            if (context.search(searchBase, filter, constraints).hasMore()) {
                // construct DB DN
                String DBDN = "cn=" + DBNames[i] + "," + searchBase;
                // construct domain DN 
                String domainDN = "cn=" +
                                  domain + "," + eusBase + "," + realm;
                // check if DB is part of domain
                filter = "(&(uniquemember=" +
                         EUSRealmManager.escSearchFilter(DBDN) + 
                         ")(objectclass=orclDBEnterpriseDomain))";
                try { results = context.search(domainDN, filter, constraints); }
                // domain not found
                catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); }
                // database not in domain
                if (!results.hasMore())
                    throw new EUSException(m_msgBundle.getString("DATABASE_NOT_IN_DOMAIN"));
            } //if
            else
                throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
        } //for

        // construct DN for the enterprise domain
        String domainDN = "cn=" +
                          domain + "," + eusBase + "," + realm;

        // remove each DB from the specified domain's uniquemember attribute
        for (int i = 0; i < DBNames.length; i++) {
            // construct DN for the database
            String DBDN = "cn=" + DBNames[i] + "," + searchBase;

            try {
                // remove uniquemember attribute
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                               new BasicAttribute("uniqueMember", DBDN));
                context.modifyAttributes(domainDN, mods);
            } catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); }
        } //for

    } //removeDBsFromDomain()

    /**
     * Add a list of administrators for a database.
     * 
     * @param context the existing LDAP context
     * @param DB the database (common name) under the directory tree's realm to which the DBAs are added
     * @param realm the DN of the enterprise realm in which the DB resides
     * @param DBAs the list of DNs of the users to be added to the database
     *
     * @exception EUSException user not found or user already a DBA
     */
    public void addDBAdmins(DirContext context, String DB, String realm, String[] DBAs)
            throws EUSException,
                   NamingException
    {
        // search results
        NamingEnumeration results = null;
        String filter = null;                                                             // search filter
        SearchControls constraints = new SearchControls();                                // search controls

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        // construct DN for the database's admin group
        String DBDN = "cn=" + "OracleDBAdmins" + ",cn=" + DB + ",cn=" + "OracleContext" + "," + realm;

        constraints.setSearchScope            // search only the base object
        (SearchControls.OBJECT_SCOPE);

        // loop through DBAs list
        for (int i = 0; i < DBAs.length; i++) {
            // check if user exists
            filter = "(objectClass=orcluser)";
            try { results = context.search(DBAs[i], filter, constraints); }
            catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND")); }
            if (!results.hasMore())
                throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
            // check if user is already a DBA
            try { results =
                      context.search(DBDN, "(uniquemember=" +
                                     EUSRealmManager.escSearchFilter(DBAs[i]) + ")",
                                     constraints);
            } catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST")); }
            if (results.hasMore())
                throw new EUSException(m_msgBundle.getString("USER_ALREADY_DBADMIN"));
        } //for

        // add each user to the specified database's DB admins attribute
        for (int i = 0; i < DBAs.length; i++) {
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
                                           new BasicAttribute("uniqueMember", DBAs[i]));
            context.modifyAttributes(DBDN, mods);
        } //for

    } //addDBAdmins()

    /**
     * Remove a list of administrators for a database.
     * 
     * @param context the existing LDAP context
     * @param DB the database (common name) under the directory tree's realm from which the DBAs are removed
     * @param realm the DN of the enterprise realm in which the DB resides
     * @param DBAs the list of DNs of the users to be removed from the database
     *
     * @exception EUSException user not found or user not a current DBA
     */
    public void removeDBAdmins(DirContext context, String DB, String realm, String[] DBAs)
            throws EUSException,
                   NamingException
    {
        // search results
        NamingEnumeration results = null;
        String filter = null;                                                             // search filter
        SearchControls constraints = new SearchControls();                                // search controls

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        // construct DN for the database's admin group
        String DBDN = "cn=" + "OracleDBAdmins" + ",cn=" + DB + ",cn=" + "OracleContext" + "," + realm;

        constraints.setSearchScope				// search only the base object
        (SearchControls.OBJECT_SCOPE);

        // loop through DBAs list
        for (int i = 0; i < DBAs.length; i++) {
            // check if user exists
            filter = "(objectClass=orcluser)";
            try { results = context.search(DBAs[i], filter, constraints); }
            catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND")); }
            if (!results.hasMore())
                throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
            // check if user is a DBA
            try { results =
                      context.search(DBDN, "(uniquemember=" +
                                     EUSRealmManager.escSearchFilter(DBAs[i]) + ")",
                                     constraints);
            } catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST")); }
            if (!results.hasMore())
                throw new EUSException(m_msgBundle.getString("USER_NOT_DBADMIN"));
        } //for

        // remove each user from the specified database's DB admins attribute
        for (int i = 0; i < DBAs.length; i++) {
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                           new BasicAttribute("uniqueMember", DBAs[i]));
            context.modifyAttributes(DBDN, mods);
        } //for

    } //removeDBAdmins()

    /**
     * Retrieves the list of all administrators for a particular database
     * in a realm in the DIT.
     * 
     * @param context the existing LDAP context
     * @param DB the common name of the database under the directory tree's realm 
     * For which the list of DB admins are required
     * @param realm the DN of the enterprise realm in which the DB resides
     * @return String[] a string containing the list of DNs of the users who are DBAs
     * @exception EUSException database not found
     */
    public String[] getDBAdmins(DirContext context, String DB, String realm)
            throws EUSException,
                   NamingException
    {
        String[] dbaList = null;                                      // return value
        NamingEnumeration results = null;                             // search results
        Vector dbadmins = new Vector();                               // holds values
        SearchControls constraints = new SearchControls();            // search controls

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        // construct DB admins DN
        String DBAdminsDN = "cn=" + "OracleDBAdmins" + ",cn=" + DB + ",cn=" + "OracleContext" + "," + realm;

        // construct search controls
        constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
        constraints.setReturningAttributes(new String[]{"uniquemember"});

        // search context for the DB admins
        try { results = context.search(DBAdminsDN, "(objectClass=*)", constraints);
            // store in list
            if (results.hasMore()) {
                Attributes matchingAttrs = ((SearchResult)results.next()).getAttributes();
                Attribute uniquememberAttr = matchingAttrs.get("uniquemember");
                if (uniquememberAttr != null) {
                    NamingEnumeration e = uniquememberAttr.getAll();
                    while (e.hasMore()) {
                        dbadmins.addElement((String)e.next());
                    } //while
                } //if
                // convert to String array
                dbaList = new String[dbadmins.size()];
                dbaList = (String[])dbadmins.toArray(dbaList);
                // sort alphabetically
                Arrays.sort(dbaList);
            } //if
        }
        // if database not found
        catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST")); }
        // fall through if any other exception
        return dbaList;
    } //getDBAdmins()

    /**
     * Retrieves the attributes of a particular database
     * in a realm in the DIT.
     * 
     * @param context the existing LDAP context
     * @param DB the common name of the database under the directory tree's realm
     * @param realm the DN of the enterprise realm in which the DB resides
     * @return Hashtable the DN and the found attributes of the database, keyed by name
     * @exception EUSException database not found
     */
    public Hashtable getDBInfo(DirContext context, String DB, String realm)
            throws EUSException,
                   NamingException
    {
        Hashtable dbInfo = new Hashtable();                             // return value (storing attr-value pairs)
        NamingEnumeration results = null;                               // search results
        SearchControls constraints = new SearchControls();              // search controls

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);

        // construct DB DN
        String DBDN = "cn=" + DB + ",cn=" + "OracleContext" + "," + realm;

        // construct search controls
        constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
        constraints.setReturningAttributes(new String[]{"orclversion",
                                                        "orclsid",
                                                        "orclsystemname",
                                                        "orcloraclehome",
                                                        "orclservicetype",
                                                        "orcldbglobalname",
                                                        "orclnetdescstring"});

        // search context for the database
        try { results = context.search(DBDN, "(objectClass=orclDBServer)", constraints);

            // store all attributes returned
            if (results.hasMore()) {
                Attributes matchingAttrs = ((SearchResult)results.next()).getAttributes();
                Attribute attr = null;
                // DN
                dbInfo.put("DBDN", DBDN);
                // version
                attr = matchingAttrs.get("orclversion");
                if (attr != null)
                    dbInfo.put("DBVER", (String)attr.get());
                // sid
                attr = matchingAttrs.get("orclsid");
                if (attr != null)
                    dbInfo.put("DBSID", (String)attr.get());
                // host name
                attr = matchingAttrs.get("orclsystemname");
                if (attr != null)
                    dbInfo.put("DBHOST", (String)attr.get());
                // oracle home
                attr = matchingAttrs.get("orcloraclehome");
                if (attr != null)
                    dbInfo.put("DBHOME", (String)attr.get());
                // service type
                attr = matchingAttrs.get("orclservicetype");
                if (attr != null)
                    dbInfo.put("DBSERVICE", (String)attr.get());
                // DB global name
                attr = matchingAttrs.get("orcldbglobalname");
                if (attr != null)
                    dbInfo.put("DBGLOBALNAME", (String)attr.get());
                // net descriptor string
                attr = matchingAttrs.get("orclnetdescstring");
                if (attr != null)
                    dbInfo.put("DBNETDESC", (String)attr.get());
            } //if
        }
        // if database not found
        catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST")); }
        // fall through if any other exception

        return dbInfo;

    } //getDBInfo()

    /**
     * Retrieves the list of all databases in a realm of the DIT.
     * 
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm in which the the databases reside
     * @return String[][] pairs of database common name and database DN, sorted alphabetically by name
     * @exception EUSException realm not found
     */
    public String[][] getDBsInRealm(DirContext context, String realm)
            throws EUSException,
                   NamingException
    {
        // search base is cn=OracleContext,realm
        String searchBase = "cn=OracleContext" + "," + realm;

        NamingEnumeration results = null;                             // search results
        Vector dbNames = new Vector();                                // holds values
        Vector dbDNs = new Vector();                                  // holds values
        SearchControls constraints = new SearchControls();            // search controls

        // construct search controls
        constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn"});

        // search context for the DBs
        try { results = context.search(searchBase, "(objectClass=orclDBServer)", constraints);
            // store in list
            while (results.hasMore()) {
                SearchResult sr = (SearchResult)results.next();
                Attributes matchingAttrs = sr.getAttributes();
                dbNames.addElement(matchingAttrs.get("cn").get());
                dbDNs.addElement(sr.getName() + "," + searchBase);
            } //while
        }
        // if realm not found
        catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST")); }

        int len = dbNames.size();

        // convert to String array
        String[] dbNamesList = new String[len];
        dbNamesList = (String[])dbNames.toArray(dbNamesList);
        String[] dbDNsList = new String[len];
        dbDNsList = (String[])dbDNs.toArray(dbDNsList);

        // create 2D array with name-DN pairs
        String[][] dbNamesDNs = new String[len][2];
        for (int i = 0; i < len; i++) {
            dbNamesDNs[i][0] = dbNamesList[i];
            dbNamesDNs[i][1] = dbDNsList[i];
        } //for

        // sort alphabetically by name, each DN staying with its name
        Arrays.sort(dbNamesDNs, (a, b) -> a[0].compareTo(b[0]));

        return dbNamesDNs;

    } //getDBsInRealm()

    /**
     * Retrieves the list of all shared schemas in a database
     * 
     * @param connection an existing JDBC connection with appropriate privileges
     * to obtain the list of users with password = GLOBAL
     * @return String[] a string containing the list of all shared schemas 
     * in the database
     * @exception EUSException if shared schemas could not be fetched
     */
    public String[] getSharedSchemasInDB(Connection connection)
            throws EUSException
    {
        // query to fetch shared schema names
        String sql = "SELECT username FROM dba_users WHERE password='GLOBAL' and external_name IS NULL " +
                     "ORDER BY username";

        // hold return value
        Vector schemaNames = new Vector();

        // execute query
        try {
            // prepare statement
            PreparedStatement pstmt = connection.prepareStatement(sql);

            // execute lookup
            ResultSet rs = pstmt.executeQuery();

            // store results in vector
            while (rs.next())
                schemaNames.addElement(rs.getString(1));

            // close result set
            rs.close();

            // close statement
            pstmt.close();
        } //try
        catch (Exception e) { throw new EUSException(m_msgBundle.getString("SHARED_SCHEMAS_LISTING_FAILED")); }

        // convert to String array
        String[] schemas = new String[schemaNames.size()];
        schemaNames.copyInto(schemas);

        // return
        return schemas;

    } //getSharedSchemasInDB()

} //class
