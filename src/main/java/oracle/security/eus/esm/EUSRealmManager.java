package oracle.security.eus.esm;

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
        SearchControls constraints = new SearchControls();        // search controls
        constraints.setSearchScope(SearchControls.OBJECT_SCOPE);  // search only the base object
        String groupDN = pwdAccessibleDomains + "," + realm;

        // check the version of the realm
        checkRealmVersion(context, realm);

        // check each domain before the first change
        for (int i = 0; i < domains.length; i++) {
            String domainDN = "cn=" + domains[i] + "," + eusBase + "," + realm;
            // check if domain exists
            try {
                if (!context.search(domainDN, "(objectClass=orclDBEnterpriseDomain)", constraints).hasMore())
                    throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
            } catch (NameNotFoundException e) { throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); }
            // check if domain is in the group
            boolean member = context.search(groupDN, "(uniquemember=" + escSearchFilter(domainDN) + ")",
                                            constraints).hasMore();
            if (operation == DirContext.ADD_ATTRIBUTE && member)
                throw new EUSException(m_msgBundle.getString("DOMAIN_ALREADY_IN_PWDACCESSIBLEDOMAINS"));
            if (operation == DirContext.REMOVE_ATTRIBUTE && !member)
                throw new EUSException(m_msgBundle.getString("DOMAIN_NOT_IN_PWDACCESSIBLEDOMAIN"));
        } //for

        // add or remove each domain
        for (int i = 0; i < domains.length; i++) {
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] = new ModificationItem(operation,
                                           new BasicAttribute("uniqueMember",
                                                              "cn=" + domains[i] + "," + eusBase + "," + realm));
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
        String[][] domainList = new String[domains.size()][];
        domains.copyInto(domainList);
        Arrays.sort(domainList, (a, b) -> a[0].compareTo(b[0]));

        return domainList;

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
     * Returns the values of an attribute, empty when the attribute is absent.
     */
    private static String[] getValues(Attribute attr)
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
