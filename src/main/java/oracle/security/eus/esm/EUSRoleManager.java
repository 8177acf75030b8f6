package oracle.security.eus.esm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Comparator;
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
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

public class EUSRoleManager {
    static final String eusBase = EUSDatabaseManager.eusBase;

    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;
    EUSRealmManager rmanager = null;

    /**
     * Constructor uses default locale.
     */
    public EUSRoleManager() {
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
    public EUSRoleManager(Locale locale) {
        // set locale
        this.m_locale = locale;
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
        // instantiate realm manager with specified locale
        rmanager = new EUSRealmManager(m_locale);
    } //constructor

    /**
     * Create an enterprise role in a domain.
     *
     * @param context the existing LDAP context
     * @param role the common name of the new enterprise role
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain not found or role already exists
     */
    public void createRole(DirContext context, String role, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        // the domain must exist and the role must not
        if (roleExists(context, role, domain, realm))
            throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_ALREADY_EXISTS"));

        // build the role entry
        Attributes attrs = new BasicAttributes(true);
        BasicAttribute oc = new BasicAttribute("objectClass");
        oc.add("top");
        oc.add("orclDBEnterpriseRole");
        attrs.put(oc);
        attrs.put("cn", role);
        context.createSubcontext(roleDN(role, domain, realm), attrs);
    } //createRole()

    /**
     * Delete an enterprise role from a domain.
     *
     * @param context the existing LDAP context
     * @param role the common name of the enterprise role
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain or role not found
     */
    public void deleteRole(DirContext context, String role, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        // the domain and the role must exist
        if (!roleExists(context, role, domain, realm))
            throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
        context.destroySubcontext(roleDN(role, domain, realm));
    } //deleteRole()

    /**
     * Retrieves the list of all global roles in a database.
     *
     * @param connection an existing JDBC connection with appropriate privileges
     * to read the roles identified globally
     * @return String[] the names of the global roles, sorted alphabetically
     * @exception EUSException if the global roles could not be fetched
     */
    public String[] getGlobalRolesInDB(Connection connection)
            throws EUSException
    {
        // query to fetch global role names
        String sql = "SELECT role FROM dba_roles WHERE password_required = 'GLOBAL' ORDER BY role";

        // hold return value
        Vector roleNames = new Vector();

        // execute query
        try {
            PreparedStatement pstmt = connection.prepareStatement(sql);
            ResultSet rs = pstmt.executeQuery();
            while (rs.next())
                roleNames.addElement(rs.getString(1));
            rs.close();
            pstmt.close();
        } //try
        catch (Exception e) { throw new EUSException(m_msgBundle.getString("GLOBALROLE_DOESNOT_EXIST")); }

        // convert to String array
        String[] roles = new String[roleNames.size()];
        roleNames.copyInto(roles);
        return roles;
    } //getGlobalRolesInDB()

    /**
     * Link database global roles to an enterprise role. The database and the global role
     * at the same position of the two arrays form one pair.
     *
     * @param context the existing LDAP context
     * @param role the common name of the enterprise role
     * @param DBNames the databases (common names) of the global roles
     * @param globalRoles the global role names
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain, role or database not found or pair already linked
     */
    public void addGlobalRole(DirContext context, String role, String[] DBNames, String[] globalRoles,
                              String domain, String realm)
            throws EUSException,
                   NamingException
    {
        changeGlobalRoles(context, role, DBNames, globalRoles, domain, realm, true);
    } //addGlobalRole()

    /**
     * Unlink database global roles from an enterprise role. The database and the global role
     * at the same position of the two arrays form one pair.
     *
     * @param context the existing LDAP context
     * @param role the common name of the enterprise role
     * @param DBNames the databases (common names) of the global roles
     * @param globalRoles the global role names
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException domain, role or database not found or pair not linked
     */
    public void removeGlobalRole(DirContext context, String role, String[] DBNames, String[] globalRoles,
                                 String domain, String realm)
            throws EUSException,
                   NamingException
    {
        changeGlobalRoles(context, role, DBNames, globalRoles, domain, realm, false);
    } //removeGlobalRole()

    /**
     * Grant an enterprise role to users and groups.
     *
     * @param context the existing LDAP context
     * @param role the common name of the enterprise role
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @param users the DNs of the users, or null
     * @param groups the DNs of the groups, or null
     *
     * @exception EUSException no member given, domain, role, user or group not found, or already granted
     */
    public void grantRole(DirContext context, String role, String domain, String realm,
                          String[] users, String[] groups)
            throws EUSException,
                   NamingException
    {
        changeMembers(context, role, domain, realm, users, groups, true);
    } //grantRole()

    /**
     * Revoke an enterprise role from users and groups.
     *
     * @param context the existing LDAP context
     * @param role the common name of the enterprise role
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @param users the DNs of the users, or null
     * @param groups the DNs of the groups, or null
     *
     * @exception EUSException no member given, domain, role, user or group not found, or not granted
     */
    public void revokeRole(DirContext context, String role, String domain, String realm,
                           String[] users, String[] groups)
            throws EUSException,
                   NamingException
    {
        changeMembers(context, role, domain, realm, users, groups, false);
    } //revokeRole()

    /**
     * Retrieves the enterprise roles of a domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @return String[] the role names, sorted alphabetically
     * @exception EUSException domain not found
     */
    public String[] getRolesInDomain(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        Vector roles = new Vector();                                  // holds values
        SearchControls constraints = new SearchControls();            // search controls

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        rmanager.checkDomain(context, domain, realm);

        // search the domain's children for roles
        constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn"});
        NamingEnumeration results = context.search(EUSRealmManager.domainDN(domain, realm),
                                                   "(objectClass=orclDBEnterpriseRole)", constraints);
        while (results.hasMore())
            roles.addElement(((SearchResult)results.next()).getAttributes().get("cn").get());

        // convert to String array and sort alphabetically
        return EUSRealmManager.sortValues(roles);
    } //getRolesInDomain()

    /**
     * Retrieves the enterprise roles held by a user, directly or through a group, in every
     * domain of a realm.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @param user the DN of the user
     * @return String[][] rows of domain name and role name, sorted
     * @exception EUSException user not found
     */
    public String[][] getRolesforUser(DirContext context, String realm, String user)
            throws EUSException,
                   NamingException
    {
        Vector rows = new Vector();                                   // holds values
        SearchControls constraints = new SearchControls();            // search controls

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        rmanager.checkEntry(context, user, "orcluser", "USER_NOT_FOUND");

        // the user and every group holding the user
        constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn"});
        String esc = EUSRealmManager.escSearchFilter(user);
        String members = "(uniquemember=" + esc + ")";
        NamingEnumeration results = context.search(realm,
                "(&(objectClass=groupOfUniqueNames)(uniquemember=" + esc + "))", constraints);
        while (results.hasMore())
            members += "(uniquemember=" +
                       EUSRealmManager.escSearchFilter(((SearchResult)results.next()).getNameInNamespace()) + ")";

        // roles in the domains of the realm holding any of them
        try {
            results = context.search(eusBase + "," + realm,
                    "(&(objectClass=orclDBEnterpriseRole)(|" + members + "))", constraints);
            while (results.hasMore()) {
                LdapName dn = new LdapName(((SearchResult)results.next()).getNameInNamespace());
                int n = dn.size();
                rows.addElement(new String[]{dn.getRdn(n - 2).getValue().toString(),
                                             dn.getRdn(n - 1).getValue().toString()});
            } //while
        }
        // no domains in the realm
        catch (NameNotFoundException e) { }

        return EUSRealmManager.sortRows(rows, ROWS);
    } //getRolesforUser()

    /**
     * Retrieves the users, groups and global roles of an enterprise role.
     *
     * @param context the existing LDAP context
     * @param role the common name of the enterprise role
     * @param domain the domain (common name) directly under eusBase in the DIT
     * @param realm the DN of the enterprise realm
     * @return Hashtable USERS and GROUPS (String[] of DNs), GLOBALROLES (rows of database
     * name and global role), each sorted
     * @exception EUSException domain or role not found
     */
    public Hashtable getEnterpriseRoleInfo(DirContext context, String role, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        Hashtable info = new Hashtable();                             // return value
        Vector users = new Vector();                                  // holds values
        Vector groups = new Vector();                                 // holds values
        Vector globalRoles = new Vector();                            // holds values

        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        Attributes attrs = getRole(context, role, domain, realm);

        // tell users from groups by the object class of each member
        Attribute attr = attrs.get("uniquemember");
        for (int i = 0; attr != null && i < attr.size(); i++) {
            String member = (String)attr.get(i);
            boolean group = EUSRealmManager.hasObjectClass(context, member, "groupOfUniqueNames");
            (group ? groups : users).addElement(member);
        } //for

        // split each global role value into database name and global role
        attr = attrs.get("orcldbserverrole");
        for (int i = 0; attr != null && i < attr.size(); i++) {
            LdapName dn = new LdapName((String)attr.get(i));
            int n = dn.size();
            globalRoles.addElement(new String[]{dn.getRdn(n - 2).getValue().toString(),
                                                dn.getRdn(n - 1).getValue().toString()});
        } //for

        // convert to arrays and sort
        info.put("USERS", EUSRealmManager.sortValues(users));
        info.put("GROUPS", EUSRealmManager.sortValues(groups));
        info.put("GLOBALROLES", EUSRealmManager.sortRows(globalRoles, ROWS));
        return info;
    } //getEnterpriseRoleInfo()

    /* orders rows by their first column, then their second */
    private static final Comparator<String[]> ROWS =
        Comparator.comparing((String[] r) -> r[0]).thenComparing(r -> r[1]);

    /* DN of an enterprise role */
    private static String roleDN(String role, String domain, String realm) {
        return "cn=" + role + "," + EUSRealmManager.domainDN(domain, realm);
    } //roleDN()

    /* whether the role exists; the domain must exist */
    private boolean roleExists(DirContext context, String role, String domain, String realm)
            throws EUSException, NamingException
    {
        rmanager.checkDomain(context, domain, realm);
        return EUSRealmManager.isEntry(context, roleDN(role, domain, realm), "orclDBEnterpriseRole");
    } //roleExists()

    /* the members and global roles of an existing role */
    private Attributes getRole(DirContext context, String role, String domain, String realm)
            throws EUSException, NamingException
    {
        rmanager.checkDomain(context, domain, realm);
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
        constraints.setReturningAttributes(new String[]{"uniquemember", "orcldbserverrole"});
        try {
            NamingEnumeration results = context.search(roleDN(role, domain, realm),
                                                       "(objectClass=orclDBEnterpriseRole)", constraints);
            if (results.hasMore())
                return ((SearchResult)results.next()).getAttributes();
        } catch (NameNotFoundException e) { }
        throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
    } //getRole()

    /* grant (add true) or revoke the role for users and groups, all checks first */
    private void changeMembers(DirContext context, String role, String domain, String realm,
                               String[] users, String[] groups, boolean add)
            throws EUSException, NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        if (users == null && groups == null)
            throw new EUSException(m_msgBundle.getString("SPECIFY_MEMBER_TOGRANT"));
        Attribute members = getRole(context, role, domain, realm).get("uniquemember");

        // check every member before the first change
        BasicAttribute values = new BasicAttribute("uniqueMember");
        String[][] lists = {users == null ? new String[0] : users, groups == null ? new String[0] : groups};
        for (int k = 0; k < 2; k++) {
            for (int i = 0; i < lists[k].length; i++) {
                if (k == 0)
                    rmanager.checkEntry(context, lists[k][i], "orcluser", "USER_NOT_FOUND");
                else
                    rmanager.checkEntry(context, lists[k][i], "groupOfUniqueNames", "GROUP_NOT_FOUND");
                String stored = EUSRealmManager.findDN(members, lists[k][i]);
                if (add && (stored != null || EUSRealmManager.findDN(values, lists[k][i]) != null))
                    throw new EUSException(m_msgBundle.getString("ALREADY_GRANTED_ENTERPRISEROLE"));
                if (!add && (stored == null || values.contains(stored)))
                    throw new EUSException(m_msgBundle.getString("NOT_GRANTED_ENTERPRISEROLE"));
                values.add(add ? lists[k][i] : stored);
            } //for
        } //for

        // one modification for all members
        ModificationItem[] mods = {new ModificationItem(add ? DirContext.ADD_ATTRIBUTE
                                                            : DirContext.REMOVE_ATTRIBUTE, values)};
        context.modifyAttributes(roleDN(role, domain, realm), mods);
    } //changeMembers()

    /* add (add true) or remove global roles of the role, all checks first */
    private void changeGlobalRoles(DirContext context, String role, String[] DBNames, String[] globalRoles,
                                   String domain, String realm, boolean add)
            throws EUSException, NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        Attribute current = getRole(context, role, domain, realm).get("orcldbserverrole");

        // check every pair before the first change
        BasicAttribute values = new BasicAttribute("orclDBServerRole");
        for (int i = 0; i < DBNames.length; i++) {
            String DBDN = "cn=" + DBNames[i] + ",cn=OracleContext," + realm;
            if (!EUSRealmManager.isEntry(context, DBDN, "orclDBServer"))
                throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
            String value = "globalrole=" + Rdn.escapeValue(globalRoles[i]) + "," + DBDN;
            String stored = EUSRealmManager.findDN(current, value);
            if (add && (stored != null || EUSRealmManager.findDN(values, value) != null))
                throw new EUSException(m_msgBundle.getString("GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE"));
            if (!add && (stored == null || values.contains(stored)))
                throw new EUSException(m_msgBundle.getString("GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE"));
            values.add(add ? value : stored);
        } //for

        // one modification for all pairs
        ModificationItem[] mods = {new ModificationItem(add ? DirContext.ADD_ATTRIBUTE
                                                            : DirContext.REMOVE_ATTRIBUTE, values)};
        context.modifyAttributes(roleDN(role, domain, realm), mods);
    } //changeGlobalRoles()

} //class
