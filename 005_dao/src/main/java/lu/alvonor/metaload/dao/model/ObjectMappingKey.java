/*
 * Key made of two names, cdsName and ndsName, with equals and hashCode over both so it can index
 * hash collections.
 */
package lu.alvonor.metaload.dao.model;

public class ObjectMappingKey {
    private String cdsName;
    private String ndsName;

    @Override
    public String toString() {
        return "ObjectMappingKey [cdsName=" + cdsName
                + ", ndsName=" + ndsName + "]";
    }

    @Override
    public int hashCode() {
        // A null name counts as 0 and the order of the names matters; with both names null the
        // hash is 31*(31*1+0)+0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cdsName == null) ? 0 : cdsName.hashCode());
        result = prime * result + ((ndsName == null) ? 0 : ndsName.hashCode());
        return result;
    }

    /**
     * The comparison handles nulls: two nulls match, and a null never matches a non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ObjectMappingKey other = (ObjectMappingKey) obj;
        if (cdsName == null) {
            if (other.cdsName != null)
                return false;
        } else if (!cdsName.equals(other.cdsName))
            return false;
        if (ndsName == null) {
            if (other.ndsName != null)
                return false;
        } else if (!ndsName.equals(other.ndsName))
            return false;
        return true;
    }

    /**
     * Changing a name after the key has gone into a HashMap or HashSet changes its hash, and the
     * entry can then no longer be found.
     */
    public void setCdsName(String cdsName) {
        this.cdsName = cdsName;
    }

    public String getCdsName() {
        return cdsName;
    }

    public void setNdsName(String ndsName) {
        this.ndsName = ndsName;
    }

    public String getNdsName() {
        return ndsName;
    }

}
