package oracle.security.eus.esm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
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

public class EUSProxyManager {
    static final String eusBase = EUSRealmManager.eusBase;
    static final String proxyBase = "cn=ProxyPermissions";

    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;
    EUSRealmManager rmanager = null;

    /**
     * Constructor uses default locale.
     */
    public EUSProxyManager() {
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
    public EUSProxyManager(Locale locale) {
        // set locale
        this.m_locale = locale;
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
        // instantiate realm manager with specified locale
        rmanager = new EUSRealmManager(m_locale);
    } //constructor

    /**
     * Create a proxy permission in an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param perm the proxy permission (common name) to be created
     * @param ldapUserDn the DN of the directory user creating the permission, stored as its owner
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain not found or proxy permission already exists
     */
    public void createProxyPermission(DirContext context, String perm, String ldapUserDn,
                                      String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        String domainDN = checkDomain(context, domain, realm);

        // build the entry
        Attributes attrs = new BasicAttributes(true);
        BasicAttribute oc = new BasicAttribute("objectClass");
        oc.add("top");
        oc.add("orclDBProxyPermission");
        attrs.put(oc);
        attrs.put("cn", perm);
        if (ldapUserDn != null)
            attrs.put("owner", ldapUserDn);

        try { context.createSubcontext("cn=" + perm + "," + proxyBase + "," + domainDN, attrs).close(); }
        catch (NameAlreadyBoundException e) { throw new EUSException(m_msgBundle.getString("PROXYPERM_ALREADY_EXISTS")); }
        catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); }

    } //createProxyPermission()

    /**
     * Delete a proxy permission from an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param perm the proxy permission (common name) to be deleted
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain or proxy permission not found
     */
    public void deleteProxyPermission(DirContext context, String perm, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        String permDN = checkPerm(context, perm, domain, realm);

        context.destroySubcontext(permDN);

    } //deleteProxyPermission()

    /**
     * Retrieves the list of all users of a database that enterprise users may proxy to.
     *
     * @param connection an existing JDBC connection with appropriate privileges
     * to read the proxy users of the database
     * @return String[] the target users in the database, sorted
     * @exception EUSException if the target users could not be fetched
     */
    public String[] getTargetUsersInDB(Connection connection)
            throws EUSException
    {
        // query to fetch target user names
        String sql = "SELECT client FROM proxy_users WHERE proxy = 'ENTERPRISE USERS' ORDER BY client";

        // hold return value
        Vector targetUsers = new Vector();

        // execute query
        try {
            PreparedStatement pstmt = connection.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            // store results in vector
            while (rs.next())
                targetUsers.addElement(rs.getString(1));
            rs.close();
            pstmt.close();
        } //try
        catch (Exception e) { throw new EUSException(m_msgBundle.getString("TARGETUSER_DOESNOT_EXIST")); }

        // convert to String array
        String[] targets = new String[targetUsers.size()];
        targetUsers.copyInto(targets);

        return targets;

    } //getTargetUsersInDB()

    /**
     * Add target users of databases to a proxy permission.
     *
     * @param context the existing LDAP context
     * @param perm the proxy permission (common name)
     * @param DBNames the databases (common names), paired by position with targetUsers
     * @param targetUsers the database users to be added
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain, permission or database not found, or target user already present
     */
    public void addTargetUser(DirContext context, String perm, String[] DBNames, String[] targetUsers,
                              String domain, String realm)
            throws EUSException,
                   NamingException
    {
        changeTargetUsers(context, perm, DBNames, targetUsers, domain, realm, DirContext.ADD_ATTRIBUTE);
    } //addTargetUser()

    /**
     * Remove target users of databases from a proxy permission.
     *
     * @param context the existing LDAP context
     * @param perm the proxy permission (common name)
     * @param DBNames the databases (common names), paired by position with targetUsers
     * @param targetUsers the database users to be removed
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain, permission or database not found, or target user not present
     */
    public void removeTargetUser(DirContext context, String perm, String[] DBNames, String[] targetUsers,
                                 String domain, String realm)
            throws EUSException,
                   NamingException
    {
        changeTargetUsers(context, perm, DBNames, targetUsers, domain, realm, DirContext.REMOVE_ATTRIBUTE);
    } //removeTargetUser()

    /**
     * Add or remove target users of a proxy permission, after checking every pair.
     */
    private void changeTargetUsers(DirContext context, String perm, String[] DBNames, String[] targetUsers,
                                   String domain, String realm, int operation)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        String permDN = checkPerm(context, perm, domain, realm);
        Attribute stored = context.getAttributes(permDN, new String[]{"orclDBTargetUser"})
                                  .get("orclDBTargetUser");

        // check each pair before the first change
        ModificationItem[] mods = new ModificationItem[DBNames.length];
        for (int i = 0; i < DBNames.length; i++) {
            String DBDN = "cn=" + DBNames[i] + ",cn=OracleContext," + realm;
            // check if database exists
            if (!EUSRealmManager.isEntry(context, DBDN, "orclDBServer"))
                throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
            // check if target user is in the permission
            String value = "targetuser=" + targetUsers[i] + "," + DBDN;
            String found = EUSRealmManager.findDN(stored, value);
            if (operation == DirContext.ADD_ATTRIBUTE && found != null)
                throw new EUSException(m_msgBundle.getString("TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM"));
            if (operation == DirContext.REMOVE_ATTRIBUTE && found == null)
                throw new EUSException(m_msgBundle.getString("TARGETUSER_DOESNOT_EXIST_INPROXYPERM"));
            mods[i] = new ModificationItem(operation,
                                           new BasicAttribute("orclDBTargetUser", found == null ? value : found));
        } //for

        // add or remove all pairs
        context.modifyAttributes(permDN, mods);

    } //changeTargetUsers()

    /**
     * Grant a proxy permission to users and groups.
     *
     * @param context the existing LDAP context
     * @param perm the proxy permission (common name)
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @param users the DNs of the users to be granted, or null
     * @param groups the DNs of the groups to be granted, or null
     *
     * @exception EUSException permission, user or group not found, or already granted
     */
    public void grantProxyPermission(DirContext context, String perm, String domain, String realm,
                                     String[] users, String[] groups)
            throws EUSException,
                   NamingException
    {
        changeMembers(context, perm, domain, realm, users, groups, DirContext.ADD_ATTRIBUTE);
    } //grantProxyPermission()

    /**
     * Revoke a proxy permission from users and groups.
     *
     * @param context the existing LDAP context
     * @param perm the proxy permission (common name)
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @param users the DNs of the users to be revoked, or null
     * @param groups the DNs of the groups to be revoked, or null
     *
     * @exception EUSException permission, user or group not found, or not granted
     */
    public void revokeProxyPermission(DirContext context, String perm, String domain, String realm,
                                      String[] users, String[] groups)
            throws EUSException,
                   NamingException
    {
        changeMembers(context, perm, domain, realm, users, groups, DirContext.REMOVE_ATTRIBUTE);
    } //revokeProxyPermission()

    /**
     * Add or remove users and groups as members of a proxy permission, after checking every member.
     */
    private void changeMembers(DirContext context, String perm, String domain, String realm,
                               String[] users, String[] groups, int operation)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        if (users == null && groups == null)
            throw new EUSException(m_msgBundle.getString("SPECIFY_MEMBER_TOGRANT"));
        String permDN = checkPerm(context, perm, domain, realm);
        Attribute stored = context.getAttributes(permDN, new String[]{"uniqueMember"}).get("uniqueMember");

        // users first, then groups, all checked before the first change
        Vector members = new Vector();
        if (users != null)
            members.addAll(Arrays.asList(users));
        int userCount = members.size();
        if (groups != null)
            members.addAll(Arrays.asList(groups));

        ModificationItem[] mods = new ModificationItem[members.size()];
        for (int i = 0; i < mods.length; i++) {
            String member = (String)members.get(i);
            boolean isUser = i < userCount;
            // check if user or group exists
            rmanager.checkEntry(context, member, isUser ? "orcluser" : "groupOfUniqueNames",
                                isUser ? "USER_NOT_FOUND" : "GROUP_NOT_FOUND");
            // check if member is granted
            String found = EUSRealmManager.findDN(stored, member);
            if (operation == DirContext.ADD_ATTRIBUTE && found != null)
                throw new EUSException(m_msgBundle.getString("ALREADY_GRANTED_PROXYPERM"));
            if (operation == DirContext.REMOVE_ATTRIBUTE && found == null)
                throw new EUSException(m_msgBundle.getString("NOT_GRANTED_PROXYPERM"));
            mods[i] = new ModificationItem(operation,
                                           new BasicAttribute("uniqueMember", found == null ? member : found));
        } //for

        // add or remove all members
        context.modifyAttributes(permDN, mods);

    } //changeMembers()

    /**
     * Retrieves the proxy permissions of an enterprise domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @return String[] the proxy permission names, sorted alphabetically
     * @exception EUSException domain not found
     */
    public String[] getProxyPermissionsInDomain(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        Vector perms = new Vector();                                  // holds values
        SearchControls constraints = new SearchControls();            // search controls
        constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn"});

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        String domainDN = checkDomain(context, domain, realm);

        // search the permissions container of the domain
        try {
            NamingEnumeration results = context.search(proxyBase + "," + domainDN,
                                                       "(objectClass=orclDBProxyPermission)", constraints);
            while (results.hasMore())
                perms.addElement(((SearchResult)results.next()).getAttributes().get("cn").get());
        } catch (NameNotFoundException e) { /* no permissions container: no permissions */ }

        // convert to String array and sort alphabetically
        return EUSRealmManager.sortValues(perms);

    } //getProxyPermissionsInDomain()

    /**
     * Retrieves the members and target users of a proxy permission.
     *
     * @param context the existing LDAP context
     * @param perm the proxy permission (common name)
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @return Hashtable USERS and GROUPS (String[] of DNs) and TARGETUSERS
     * (String[][] of database name and target user), each sorted
     * @exception EUSException domain or proxy permission not found
     */
    public Hashtable getProxyPermissionInfo(DirContext context, String perm, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        Hashtable permInfo = new Hashtable();                         // return value
        Vector users = new Vector();                                  // user DNs
        Vector groups = new Vector();                                 // group DNs
        Vector targets = new Vector();                                // [database, target user] rows

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        String permDN = checkPerm(context, perm, domain, realm);
        Attributes attrs = context.getAttributes(permDN, new String[]{"uniqueMember", "orclDBTargetUser"});

        // members: a group is a groupOfUniqueNames entry, anything else counts as a user
        Attribute attr = attrs.get("uniqueMember");
        if (attr != null)
            for (NamingEnumeration e = attr.getAll(); e.hasMore(); ) {
                String member = (String)e.next();
                boolean group = EUSRealmManager.hasObjectClass(context, member, "groupOfUniqueNames");
                (group ? groups : users).addElement(member);
            } //for

        // target users: targetuser=<target user>,cn=<database>,...
        attr = attrs.get("orclDBTargetUser");
        if (attr != null)
            for (NamingEnumeration e = attr.getAll(); e.hasMore(); ) {
                LdapName name = new LdapName((String)e.next());
                targets.addElement(new String[]{(String)name.getRdn(name.size() - 2).getValue(),
                                                (String)name.getRdn(name.size() - 1).getValue()});
            } //for

        // convert to arrays and sort
        permInfo.put("USERS", EUSRealmManager.sortValues(users));
        permInfo.put("GROUPS", EUSRealmManager.sortValues(groups));
        permInfo.put("TARGETUSERS", EUSRealmManager.sortRows(targets,
                                        (a, b) -> (a[0] + "," + a[1]).compareTo(b[0] + "," + b[1])));

        return permInfo;

    } //getProxyPermissionInfo()

    /**
     * Retrieves the proxy permissions held by a user in every domain of the realm,
     * directly or through a group that holds the user.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @param user the DN of the user
     * @return String[][] rows of domain name, permission name and DIRECT or GROUP, sorted
     * @exception EUSException realm or user not found
     */
    public String[][] getProxyPermissionsforUser(DirContext context, String realm, String user)
            throws EUSException,
                   NamingException
    {
        Vector rows = new Vector();                                   // holds the rows
        Hashtable groupOfUser = new Hashtable();                      // member DN -> group holds the user
        SearchControls constraints = new SearchControls();            // search controls
        constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn", "uniqueMember"});

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        // check if user exists
        rmanager.checkEntry(context, user, "orcluser", "USER_NOT_FOUND");

        // every proxy permission of every domain of the realm
        NamingEnumeration results = null;
        try { results = context.search(eusBase + "," + realm, "(objectClass=orclDBProxyPermission)", constraints); }
        catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST")); }
        while (results.hasMore()) {
            SearchResult sr = (SearchResult)results.next();
            LdapName permName = new LdapName(sr.getNameInNamespace());
            // cn=<perm>,cn=ProxyPermissions,cn=<domain>,...
            String domainName = (String)permName.getRdn(permName.size() - 3).getValue();
            String permission = (String)sr.getAttributes().get("cn").get();
            Attribute members = sr.getAttributes().get("uniqueMember");
            boolean direct = false, group = false;
            if (members != null)
                for (NamingEnumeration e = members.getAll(); e.hasMore(); ) {
                    String member = (String)e.next();
                    if (EUSRealmManager.sameDN(member, user))
                        direct = true;
                    else
                        group |= holdsUser(context, member, user, groupOfUser);
                } //for
            if (direct)
                rows.addElement(new String[]{domainName, permission, "DIRECT"});
            if (group)
                rows.addElement(new String[]{domainName, permission, "GROUP"});
        } //while

        // convert to String array and sort by domain, permission and mechanism
        return EUSRealmManager.sortRows(rows, (a, b) -> (a[0] + "\0" + a[1] + "\0" + a[2])
                                                        .compareTo(b[0] + "\0" + b[1] + "\0" + b[2]));

    } //getProxyPermissionsforUser()

    /**
     * Checks that the domain exists and returns its DN.
     */
    private String checkDomain(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        String domainDN = EUSRealmManager.domainDN(domain, realm);
        rmanager.checkEntry(context, domainDN, "orclDBEnterpriseDomain", "DOMAIN_DOESNOT_EXIST");
        return domainDN;
    } //checkDomain()

    /**
     * Checks that the domain and the proxy permission exist and returns the permission's DN.
     */
    private String checkPerm(DirContext context, String perm, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        String permDN = "cn=" + perm + "," + proxyBase + "," + checkDomain(context, domain, realm);
        rmanager.checkEntry(context, permDN, "orclDBProxyPermission", "PROXYPERM_DOESNOT_EXIST");
        return permDN;
    } //checkPerm()

    /**
     * Tells whether the entry is a groupOfUniqueNames holding the user, remembering the answer.
     */
    private boolean holdsUser(DirContext context, String dn, String user, Hashtable known)
            throws NamingException
    {
        String key = dn.toLowerCase();
        if (!known.containsKey(key)) {
            boolean holds = false;
            if (EUSRealmManager.hasObjectClass(context, dn, "groupOfUniqueNames"))
                holds = EUSRealmManager.findDN(context.getAttributes(dn, new String[]{"uniqueMember"})
                                                      .get("uniqueMember"), user) != null;
            known.put(key, Boolean.valueOf(holds));
        } //if
        return ((Boolean)known.get(key)).booleanValue();
    } //holdsUser()

} //class
