package oracle.security.eus.esm;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.InvalidNameException;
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
import javax.naming.ldap.LdapName;

public class EUSRealmManager {
    static final String eusBase = "cn=OracleDBSecurity,cn=Products,cn=OracleContext";
    static final String pwdAccessibleDomains = "cn=OraclePasswordAccessibleDomains,cn=Groups,cn=OracleContext";
    static final String commonBase = "cn=Common,cn=Products,cn=OracleContext";
    static final int minContextVersion = 90000;             // lowest OracleContext version supported

    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;

    /**
     * Constructor uses default locale.
     */
    public EUSRealmManager() {
        // get default locale
        m_locale = Locale.getDefault();
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", Locale.getDefault());
    } //constructor

    /**
     * Constructor with specific locale.
     *
     * @param locale the locale to be used for messages
     */
    public EUSRealmManager(Locale locale) {
        // set locale
        this.m_locale = locale;
        // get message resource bundle
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", locale);
    } //constructor

    /**
     * Check that the realm exists and that its OracleContext version supports the operations.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     *
     * @exception EUSException realm not found or OracleContext version too old
     */
    public void checkRealmVersion(DirContext context, String realm)
            throws EUSException,
                   NamingException
    {
        Attributes attrs = null;                                 // attributes of the OracleContext

        // read the version of the realm's OracleContext
        try { attrs = context.getAttributes("cn=OracleContext," + realm, new String[]{"orclVersion"}); }
        catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST")); }

        Attribute version = attrs.get("orclVersion");
        int value = 0;
        try {
            if (version != null)
                value = Integer.parseInt(((String)version.get()).trim());
        } catch (NumberFormatException e) { value = 0; }

        // missing or older than the supported version
        if (value < minContextVersion)
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));

    } //checkRealmVersion()

    /**
     * Escape a value for use in an LDAP search filter (RFC 4515).
     *
     * @param value the value to be escaped
     * @return String the value with \ * ( ) and NUL escaped
     */
    public static String escSearchFilter(String value)
    {
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': escaped.append("\\5c"); break;
                case '*':  escaped.append("\\2a"); break;
                case '(':  escaped.append("\\28"); break;
                case ')':  escaped.append("\\29"); break;
                case '\0': escaped.append("\\00"); break;
                default:   escaped.append(c);
            } //switch
        } //for
        return escaped.toString();
    } //escSearchFilter()

    /**
     * Set the default database to directory authentication of the realm.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @param DBOIDAuth PASSWORD or SSL, in any case
     *
     * @exception EUSException realm not found or invalid value
     */
    public void setDBOIDAuth(DirContext context, String realm, String DBOIDAuth)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        checkRealmVersion(context, realm);

        // only PASSWORD and SSL are allowed
        String value = DBOIDAuth.toUpperCase();
        if (!value.equals("PASSWORD") && !value.equals("SSL"))
            throw new EUSException(m_msgBundle.getString("INVALID_DBOIDAUTH"));

        // replace the attribute of the EUS container
        ModificationItem[] mods = new ModificationItem[1];
        mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                       new BasicAttribute("orclDBOIDAuthentication", value));
        context.modifyAttributes(eusBase + "," + realm, mods);

    } //setDBOIDAuth()

    /**
     * Retrieve the default database to directory authentication of the realm.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @return String the stored value, null when none is set
     * @exception EUSException realm not found
     */
    public String getDBOIDAuth(DirContext context, String realm)
            throws EUSException,
                   NamingException
    {
        // check the version of the realm
        checkRealmVersion(context, realm);

        Attribute attr = context.getAttributes(eusBase + "," + realm,
                                               new String[]{"orclDBOIDAuthentication"})
                                .get("orclDBOIDAuthentication");
        return (attr == null) ? null : (String)attr.get();

    } //getDBOIDAuth()

    /**
     * Add enterprise domains to the password accessible domains group of the realm.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @param domains the list of domains (common names) to be added
     *
     * @exception EUSException domain not found or already in the group
     */
    public void addToPwdAccessibleDomains(DirContext context, String realm, String[] domains)
            throws EUSException,
                   NamingException
    {
        changePwdAccessibleDomains(context, realm, domains, DirContext.ADD_ATTRIBUTE);
    } //addToPwdAccessibleDomains()

    /**
     * Remove enterprise domains from the password accessible domains group of the realm.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @param domains the list of domains (common names) to be removed
     *
     * @exception EUSException domain not found or not in the group
     */
    public void removeFromPwdAccessibleDomains(DirContext context, String realm, String[] domains)
            throws EUSException,
                   NamingException
    {
        changePwdAccessibleDomains(context, realm, domains, DirContext.REMOVE_ATTRIBUTE);
    } //removeFromPwdAccessibleDomains()

    /**
     * Add or remove domains as members of the password accessible domains group,
     * after checking every domain.
     */
    private void changePwdAccessibleDomains(DirContext context, String realm, String[] domains, int operation)
            throws EUSException,
                   NamingException
    {
        String groupDN = pwdAccessibleDomains + "," + realm;

        // check the version of the realm
        checkRealmVersion(context, realm);

        // check each domain before the first change
        for (int i = 0; i < domains.length; i++) {
            checkDomain(context, domains[i], realm);
            // check if domain is in the group
            boolean member = hasMember(context, groupDN, domainDN(domains[i], realm));
            if (operation == DirContext.ADD_ATTRIBUTE && member)
                throw new EUSException(m_msgBundle.getString("DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS"));
            if (operation == DirContext.REMOVE_ATTRIBUTE && !member)
                throw new EUSException(m_msgBundle.getString("DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN"));
        } //for

        // add or remove each domain
        for (int i = 0; i < domains.length; i++) {
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] = new ModificationItem(operation,
                                           new BasicAttribute("uniqueMember", domainDN(domains[i], realm)));
            context.modifyAttributes(groupDN, mods);
        } //for

    } //changePwdAccessibleDomains()

    /**
     * Retrieves the list of password accessible domains of the realm.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @return String[][] pairs of domain common name and domain DN, sorted by name
     * @exception EUSException realm not found
     */
    public String[][] getPasswordAccessibleDomains(DirContext context, String realm)
            throws EUSException,
                   NamingException
    {
        Vector domains = new Vector();                            // holds the rows

        // check the version of the realm
        checkRealmVersion(context, realm);

        Attribute members = context.getAttributes(pwdAccessibleDomains + "," + realm,
                                                  new String[]{"uniquemember"}).get("uniquemember");
        if (members != null) {
            for (NamingEnumeration e = members.getAll(); e.hasMore(); ) {
                String domainDN = (String)e.next();
                LdapName name = new LdapName(domainDN);
                domains.addElement(new String[]{(String)name.getRdn(name.size() - 1).getValue(), domainDN});
            } //for
        } //if

        // convert to String array and sort by name
        return sortRows(domains, (a, b) -> a[0].compareTo(b[0]));

    } //getPasswordAccessibleDomains()

    /**
     * Retrieves the common attributes of the realm: the user and group search bases
     * and the nickname attribute.
     *
     * @param context the existing LDAP context
     * @param realm the DN of the enterprise realm
     * @return Hashtable USBS and GSBS (String[], empty when absent) and NICKNAME
     * @exception EUSException realm not found
     */
    public Hashtable getCommonAttributes(DirContext context, String realm)
            throws EUSException,
                   NamingException
    {
        Hashtable commonAttrs = new Hashtable();                  // return value

        // check the version of the realm
        checkRealmVersion(context, realm);

        Attributes attrs = context.getAttributes(commonBase + "," + realm,
                                                 new String[]{"orclCommonUserSearchBase",
                                                              "orclCommonGroupSearchBase",
                                                              "orclCommonNickNameAttribute"});
        commonAttrs.put("USBS", getValues(attrs.get("orclCommonUserSearchBase")));
        commonAttrs.put("GSBS", getValues(attrs.get("orclCommonGroupSearchBase")));
        Attribute nickname = attrs.get("orclCommonNickNameAttribute");
        if (nickname != null)
            commonAttrs.put("NICKNAME", (String)nickname.get());

        return commonAttrs;

    } //getCommonAttributes()

    /**
     * The DN of an enterprise domain of the realm.
     */
    static String domainDN(String domain, String realm)
    {
        return "cn=" + domain + "," + eusBase + "," + realm;
    } //domainDN()

    /**
     * Throw DOMAIN_DOESNOT_EXIST unless the domain exists; a name the directory cannot parse
     * is thrown as its InvalidNameException.
     */
    void checkDomain(DirContext context, String domain, String realm)
            throws EUSException,
                   NamingException
    {
        if (!isEntry(context, domainDN(domain, realm), "orclDBEnterpriseDomain"))
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
    } //checkDomain()

    /**
     * Throw the given message key unless the entry exists with the given object class;
     * a DN the directory cannot parse counts as no entry.
     */
    void checkEntry(DirContext context, String dn, String objectClass, String key)
            throws EUSException,
                   NamingException
    {
        if (!hasObjectClass(context, dn, objectClass))
            throw new EUSException(m_msgBundle.getString(key));
    } //checkEntry()

    /**
     * Tells whether the entry exists with the given object class; a DN the directory
     * cannot parse counts as no entry.
     */
    static boolean hasObjectClass(DirContext context, String dn, String objectClass)
            throws NamingException
    {
        try { return isEntry(context, dn, objectClass); }
        catch (InvalidNameException e) { return false; }
    } //hasObjectClass()

    /**
     * Tells whether the entry exists with the given object class; a DN the directory
     * cannot parse is thrown as its InvalidNameException.
     */
    static boolean isEntry(DirContext context, String dn, String objectClass)
            throws NamingException
    {
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.OBJECT_SCOPE);  // search only the base object
        constraints.setReturningAttributes(new String[]{"1.1"});
        try { return context.search(dn, "(objectClass=" + objectClass + ")", constraints).hasMore(); }
        catch (NameNotFoundException e) { return false; }
    } //isEntry()

    /**
     * Tells whether the group entry holds the member in its uniqueMember values;
     * a missing group is thrown as its NameNotFoundException.
     */
    static boolean hasMember(DirContext context, String groupDN, String memberDN)
            throws NamingException
    {
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.OBJECT_SCOPE);  // search only the base object
        return context.search(groupDN, "(uniquemember=" + escSearchFilter(memberDN) + ")", constraints).hasMore();
    } //hasMember()

    /**
     * Returns the stored value of the attribute that names the same DN as dn, or null.
     */
    static String findDN(Attribute attr, String dn)
            throws NamingException
    {
        if (attr != null)
            for (NamingEnumeration e = attr.getAll(); e.hasMore(); ) {
                String value = (String)e.next();
                if (sameDN(value, dn))
                    return value;
            } //for
        return null;
    } //findDN()

    /**
     * Compares two DNs by their parsed form, ignoring case; as strings when one does not parse.
     */
    static boolean sameDN(String a, String b)
    {
        try { return new LdapName(a).equals(new LdapName(b)); }
        catch (InvalidNameException e) { return a.equalsIgnoreCase(b); }
    } //sameDN()

    /**
     * Returns the values of a Vector as a String array, sorted alphabetically.
     */
    static String[] sortValues(Vector values)
    {
        String[] list = new String[values.size()];
        values.copyInto(list);
        Arrays.sort(list);
        return list;
    } //sortValues()

    /**
     * Returns the rows of a Vector as an array, sorted in the given order.
     */
    static String[][] sortRows(Vector rows, Comparator<String[]> order)
    {
        String[][] list = new String[rows.size()][];
        rows.copyInto(list);
        Arrays.sort(list, order);
        return list;
    } //sortRows()

    /**
     * Deletes the entry dn with everything below it, children first.
     */
    static void deleteTree(DirContext context, String dn)
            throws NamingException
    {
        Vector children = new Vector();
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        constraints.setReturningAttributes(new String[]{"1.1"});
        NamingEnumeration results = context.search(new LdapName(dn), "(objectClass=*)", constraints);
        while (results.hasMore())
            children.addElement(((SearchResult)results.next()).getNameInNamespace());
        for (int i = 0; i < children.size(); i++)
            deleteTree(context, (String)children.elementAt(i));
        context.destroySubcontext(new LdapName(dn));
    } //deleteTree()

    /**
     * Returns the values of an attribute, empty when the attribute is absent.
     */
    static String[] getValues(Attribute attr)
            throws NamingException
    {
        Vector values = new Vector();
        if (attr != null)
            for (NamingEnumeration e = attr.getAll(); e.hasMore(); )
                values.addElement((String)e.next());
        String[] list = new String[values.size()];
        values.copyInto(list);
        return list;
    } //getValues()

} //class
