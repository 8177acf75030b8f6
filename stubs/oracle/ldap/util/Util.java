// Stand-in for the vendor LDAP utility class oracle.ldap.util.Util (only normalizeDN, used by
// EUSLogin). It hands on to the UnboundID LDAP SDK's DN normalisation.
package oracle.ldap.util;

import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.LDAPException;

public class Util {
    /**
     * Normalizes a DN.
     *
     * @param dn the DN
     * @return the normalized DN, or null when dn is null or does not parse
     */
    public static String normalizeDN(String dn) {
        if (dn == null)
            return null;
        try {
            return DN.normalize(dn);
        } catch (LDAPException e) {
            return null;
        }
    }
}
