// Stand-in for the vendor wallet class oracle.security.pki.OracleWallet (only what parse uses).
// A "wallet" here is a directory holding a java.util.Properties file named secrets.properties with
// entries oracle.security.client.connect_string<N>=<alias> and oracle.security.client.password<N>=<password>.
package oracle.security.pki;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OracleWallet {
    /** Name of the secret-store file in a wallet directory. */
    public static final String SECRETS_FILE = "secrets.properties";

    private OracleSecretStore store = null;

    /**
     * Tells whether dir holds a wallet.
     *
     * @param dir the wallet directory
     * @return true when dir holds the secret-store file
     */
    public boolean exists(String dir) {
        return dir != null && new File(dir, SECRETS_FILE).isFile();
    }

    /**
     * Reads the secret store of the wallet in dir.
     *
     * @param dir the wallet directory
     * @param pwd the wallet password (not used: the file is not encrypted)
     * @exception IOException if the file cannot be read
     */
    public void open(String dir, char[] pwd) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, SECRETS_FILE))) {
            p.load(in);
        }
        store = new OracleSecretStore(p);
    }

    /**
     * @return the secret store read by open, or null before open
     */
    public OracleSecretStore getSecretStore() {
        return store;
    }
}
