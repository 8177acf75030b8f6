package oracle.security.eus.esm;

import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Manages the application contexts of an enterprise domain: namespaces, their attributes,
 * the values of an attribute and the users granted a value, all below
 * cn=OracleDBAppContext of the domain.
 */
public class EUSAppCtxManager {
    static final String appCtxBase = "cn=OracleDBAppContext";

    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;
    EUSRealmManager rmanager = null;

    /**
     * Constructor uses default locale.
     */
    public EUSAppCtxManager() {
        // get default locale
        m_locale = Locale.getDefault();
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", m_locale);
        // instantiate realm manager with the default locale
        rmanager = new EUSRealmManager(m_locale);
    } //constructor

    /**
     * Constructor with specific locale.
     *
     * @param locale the locale to be used for messages
     */
    public EUSAppCtxManager(Locale locale) {
        // set locale
        this.m_locale = locale;
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
        // instantiate realm manager with specified locale
        rmanager = new EUSRealmManager(m_locale);
    } //constructor

    /**
     * Create an application context namespace in a domain.
     *
     * @param context the existing LDAP context
     * @param namespace the namespace (common name) to be created
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException domain not found, application context missing or namespace already there
     */
    public void addNamespace(DirContext context, String namespace, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        // create the namespace below the application context container
        create(context, childDN(getAppCtxDN(context, domain, realm), namespace),
               namespace, "orclContainer", null, "NAMESPACE_ALREADY_EXIST");
    } //addNamespace()

    /**
     * Retrieves the namespaces of a domain.
     *
     * @param context the existing LDAP context
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @return String[] the namespace names, sorted alphabetically
     * @exception EUSException domain not found or application context missing
     */
    public String[] getNamespaces(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        return listNames(context, getAppCtxDN(context, domain, realm));
    } //getNamespaces()

    /**
     * Drop a namespace with its attributes and their values.
     *
     * @param context the existing LDAP context
     * @param namespace the namespace (common name) to be dropped
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException domain, application context or namespace not found
     */
    public void dropNamespace(DirContext context, String namespace, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        EUSRealmManager.deleteTree(context, getDN(context, domain, realm, namespace, null, null));
    } //dropNamespace()

    /**
     * Create an attribute in a namespace.
     *
     * @param context the existing LDAP context
     * @param attribute the attribute (common name) to be created
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException a parent not found or attribute already there
     */
    public void addAttribute(DirContext context, String attribute, String namespace,
                             String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        create(context, childDN(getDN(context, domain, realm, namespace, null, null), attribute),
               attribute, "orclContainer", null, "ATTRIBUTE_ALREADY_EXIST");
    } //addAttribute()

    /**
     * Retrieves the attributes of a namespace.
     *
     * @param context the existing LDAP context
     * @param namespace the namespace (common name) holding the attributes
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @return String[] the attribute names, sorted alphabetically
     * @exception EUSException a parent not found
     */
    public String[] getAttributes(DirContext context, String namespace, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        return listNames(context, getDN(context, domain, realm, namespace, null, null));
    } //getAttributes()

    /**
     * Drop an attribute with its values.
     *
     * @param context the existing LDAP context
     * @param attribute the attribute (common name) to be dropped
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException a parent or the attribute not found
     */
    public void dropAttribute(DirContext context, String attribute, String namespace,
                              String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        EUSRealmManager.deleteTree(context, getDN(context, domain, realm, namespace, attribute, null));
    } //dropAttribute()

    /**
     * Create a value of an attribute, optionally granted to users at once.
     *
     * @param context the existing LDAP context
     * @param users the DNs of the users granted the value, or null
     * @param value the attribute value (common name) to be created
     * @param attribute the attribute (common name) holding the value
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException a parent not found, value already there or user not found
     */
    public void addAttributeValue(DirContext context, String[] users, String value, String attribute,
                                  String namespace, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        String valueDN = childDN(getDN(context, domain, realm, namespace, attribute, null), value);
        // check every user before the change
        BasicAttribute members = null;
        if (users != null) {
            members = new BasicAttribute("uniqueMember");
            for (int i = 0; i < users.length; i++) {
                checkUser(context, users[i]);
                members.add(users[i]);
            } //for
        } //if
        create(context, valueDN, value, "groupOfUniqueNames", members, "ATTRIBUTEVALUE_ALREADY_EXIST");
    } //addAttributeValue()

    /**
     * Retrieves the values of an attribute.
     *
     * @param context the existing LDAP context
     * @param attribute the attribute (common name) holding the values
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @return String[] the values, sorted alphabetically
     * @exception EUSException a parent not found
     */
    public String[] getAttributeValues(DirContext context, String attribute, String namespace,
                                       String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        return listNames(context, getDN(context, domain, realm, namespace, attribute, null));
    } //getAttributeValues()

    /**
     * Drop a value of an attribute.
     *
     * @param context the existing LDAP context
     * @param value the attribute value (common name) to be dropped
     * @param attribute the attribute (common name) holding the value
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException a parent or the value not found
     */
    public void dropAttributeValue(DirContext context, String value, String attribute,
                                   String namespace, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        EUSRealmManager.deleteTree(context, getDN(context, domain, realm, namespace, attribute, value));
    } //dropAttributeValue()

    /**
     * Grant an attribute value to users.
     *
     * @param context the existing LDAP context
     * @param users the DNs of the users to be granted the value
     * @param value the attribute value (common name)
     * @param attribute the attribute (common name) holding the value
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException a parent not found, user not found or user already granted the value
     */
    public void addUsers(DirContext context, String[] users, String value, String attribute,
                         String namespace, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        modifyUsers(context, users, getDN(context, domain, realm, namespace, attribute, value),
                    DirContext.ADD_ATTRIBUTE);
    } //addUsers()

    /**
     * Retrieves the users granted an attribute value.
     *
     * @param context the existing LDAP context
     * @param value the attribute value (common name)
     * @param attribute the attribute (common name) holding the value
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @return String[] the DNs of the users, sorted alphabetically
     * @exception EUSException a parent or the value not found
     */
    public String[] getUsers(DirContext context, String value, String attribute, String namespace,
                             String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        String valueDN = getDN(context, domain, realm, namespace, attribute, value);

        // read the members of the value
        Attribute members = context.getAttributes(new LdapName(valueDN),
                                                  new String[]{"uniquemember"}).get("uniquemember");
        // sort alphabetically
        String[] userList = EUSRealmManager.getValues(members);
        Arrays.sort(userList);
        return userList;
    } //getUsers()

    /**
     * Revoke an attribute value from users.
     *
     * @param context the existing LDAP context
     * @param users the DNs of the users to be revoked the value
     * @param value the attribute value (common name)
     * @param attribute the attribute (common name) holding the value
     * @param namespace the namespace (common name) holding the attribute
     * @param domain the domain (common name) holding the application context
     * @param realm the DN of the enterprise realm in which the domain resides
     * @exception EUSException a parent not found, user not found or user not granted the value
     */
    public void dropUsers(DirContext context, String[] users, String value, String attribute,
                          String namespace, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        rmanager.checkRealmVersion(context, realm);
        modifyUsers(context, users, getDN(context, domain, realm, namespace, attribute, value),
                    DirContext.REMOVE_ATTRIBUTE);
    } //dropUsers()

    /**
     * Returns the DN of the application context container of a domain after checking that the
     * domain and the container exist.
     */
    private String getAppCtxDN(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        String domainDN = childDN(EUSDatabaseManager.eusBase + "," + realm, domain);
        if (!exists(context, domainDN, "(objectClass=orclDBEnterpriseDomain)"))
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        String appCtxDN = appCtxBase + "," + domainDN;
        if (!exists(context, appCtxDN, "(objectClass=*)"))
            throw new EUSException(m_msgBundle.getString("APPCTX_NOT_SETUP_PROPERLY"));
        return appCtxDN;
    } //getAppCtxDN()

    /**
     * Returns the DN of the innermost given entry (namespace, attribute or value; the names
     * after it null), checking from the domain down that each exists.
     */
    private String getDN(DirContext context, String domain, String realm, String namespace,
                         String attribute, String value)
            throws EUSException,
                   NamingException
    {
        String[] names = {namespace, attribute, value};
        String[] keys = {"NAMESPACE_DOESNOT_EXIST", "ATTRIBUTE_DOESNOT_EXIST", "ATTRIBUTEVALUE_DOESNOT_EXIST"};
        String dn = getAppCtxDN(context, domain, realm);
        for (int i = 0; i < names.length && names[i] != null; i++) {
            dn = childDN(dn, names[i]);
            if (!exists(context, dn, "(objectClass=*)"))
                throw new EUSException(m_msgBundle.getString(keys[i]));
        } //for
        return dn;
    } //getDN()

    /**
     * Creates an entry named cn=name unless it exists already (then alreadyKey is reported).
     */
    private void create(DirContext context, String dn, String name, String objectClass,
                        Attribute members, String alreadyKey)
            throws EUSException,
                   NamingException
    {
        if (exists(context, dn, "(objectClass=*)"))
            throw new EUSException(m_msgBundle.getString(alreadyKey));
        BasicAttributes attrs = new BasicAttributes(true);
        BasicAttribute oc = new BasicAttribute("objectClass", "top");
        oc.add(objectClass);
        attrs.put(oc);
        attrs.put("cn", name);
        if (members != null && members.size() > 0)
            attrs.put(members);
        context.createSubcontext(new LdapName(dn), attrs).close();
    } //create()

    /**
     * Adds users to or removes them from the members of an attribute value, after checking
     * every user first.
     */
    private void modifyUsers(DirContext context, String[] users, String valueDN, int op)
            throws EUSException,
                   NamingException
    {
        for (int i = 0; i < users.length; i++) {
            checkUser(context, users[i]);
            boolean granted = exists(context, valueDN,
                                     "(uniquemember=" + EUSRealmManager.escSearchFilter(users[i]) + ")");
            if (op == DirContext.ADD_ATTRIBUTE && granted)
                throw new EUSException(m_msgBundle.getString("USER_ALREADYGRANTED_ATTRIBUTEVALUE"));
            if (op == DirContext.REMOVE_ATTRIBUTE && !granted)
                throw new EUSException(m_msgBundle.getString("USER_NOTGRANTED_ATTRIBUTEVALUE"));
        } //for
        for (int i = 0; i < users.length; i++) {
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] = new ModificationItem(op, new BasicAttribute("uniqueMember", users[i]));
            context.modifyAttributes(new LdapName(valueDN), mods);
        } //for
    } //modifyUsers()

    /**
     * Throws USER_NOT_FOUND unless the DN names an orcluser entry.
     */
    private void checkUser(DirContext context, String userDN)
            throws EUSException,
                   NamingException
    {
        boolean found = false;
        try { found = exists(context, userDN, "(objectClass=orcluser)"); }
        catch (InvalidNameException e) { }
        if (!found)
            throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
    } //checkUser()

    /**
     * Tells whether the entry dn exists and matches the filter.
     */
    private boolean exists(DirContext context, String dn, String filter)
            throws NamingException
    {
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
        constraints.setReturningAttributes(new String[]{"1.1"});
        try { return context.search(new LdapName(dn), filter, constraints).hasMore(); }
        catch (NameNotFoundException e) { return false; }
    } //exists()

    /**
     * Returns the common names of the entries right below dn, sorted alphabetically.
     */
    private String[] listNames(DirContext context, String dn)
            throws NamingException
    {
        Vector names = new Vector();                                  // holds values
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        constraints.setReturningAttributes(new String[]{"cn"});
        NamingEnumeration results = context.search(new LdapName(dn), "(objectClass=*)", constraints);
        while (results.hasMore()) {
            Attribute cn = ((SearchResult)results.next()).getAttributes().get("cn");
            if (cn != null)
                names.addElement((String)cn.get());
        } //while
        return EUSRealmManager.sortValues(names);
    } //listNames()


    /**
     * Returns the DN of the entry cn=name right below parentDN.
     */
    private static String childDN(String parentDN, String name) {
        return "cn=" + Rdn.escapeValue(name) + "," + parentDN;
    } //childDN()

} //class
