// Stand-in for the vendor class oracle.security.pki.OracleSecretStore (only what parse uses):
// the entries of a wallet's secret-store file (see OracleWallet).
package oracle.security.pki;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;

public class OracleSecretStore {
    private final Properties secrets;

    OracleSecretStore(Properties secrets) {
        this.secrets = secrets;
    }

    /**
     * @return the entry names of the store
     */
    public Enumeration internalAliases() {
        return Collections.enumeration(secrets.stringPropertyNames());
    }

    /**
     * @param alias an entry name
     * @return the entry's value, or null when there is no such entry
     */
    public char[] getSecret(String alias) {
        String s = secrets.getProperty(alias);
        return s == null ? null : s.toCharArray();
    }
}
