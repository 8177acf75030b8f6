package oracle.security.eus.esm;

/**
 * A database schema mapping: entries of a type (ENTRY or SUBTREE) at a mapped DN
 * are mapped onto a database schema. A mapping read from the directory also
 * carries its name (MAPPING<n>) and its level (DOMAIN or DATABASE).
 */
public class EUSMapping {
    private String m_type = null;
    private String m_mapDn = null;
    private String m_schema = null;
    private String m_mapName = null;
    private String m_mapLevel = null;

    /**
     * Constructor for a new mapping.
     *
     * @param type the mapping type, ENTRY or SUBTREE
     * @param mapDn the DN of the mapped entry or subtree
     * @param schema the database schema
     */
    public EUSMapping(String type, String mapDn, String schema) {
        m_type = type;
        m_mapDn = mapDn;
        m_schema = schema;
    } //constructor

    /**
     * Constructor for a mapping read from the directory.
     *
     * @param type the mapping type, ENTRY or SUBTREE
     * @param mapDn the DN of the mapped entry or subtree
     * @param schema the database schema
     * @param mapName the common name of the mapping entry
     * @param mapLevel DOMAIN or DATABASE
     */
    public EUSMapping(String type, String mapDn, String schema, String mapName, String mapLevel) {
        this(type, mapDn, schema);
        m_mapName = mapName;
        m_mapLevel = mapLevel;
    } //constructor

    public String getType() { return m_type; }

    public String getMapDn() { return m_mapDn; }

    public String getSchema() { return m_schema; }

    public String getMapName() { return m_mapName; }

    public String getMapLevel() { return m_mapLevel; }

} //class
