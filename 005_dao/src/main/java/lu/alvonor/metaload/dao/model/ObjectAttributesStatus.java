/*
 * Load status for one object attribute: the object id, attribute object id, external id and value,
 * plus a completion flag that backs the inherited isObjectCompletlyLoaded.
 */
package lu.alvonor.metaload.dao.model;

public class ObjectAttributesStatus extends AbstractStatus {

    /**
     * Starts false, so the object counts as not completely loaded until
     * setObjectCompletlyLoaded(true) is called.
     */
    private boolean objectCompletlyLoaded;

    private Long objectId;

    private Long attributeObjectId;

    private String externalId;

    private String value;

    @Override
    public boolean isObjectCompletlyLoaded() {
        return objectCompletlyLoaded;
    }

    public void setObjectCompletlyLoaded(boolean objectCompletlyLoaded) {
        this.objectCompletlyLoaded = objectCompletlyLoaded;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setAttributeObjectId(Long attributeObjectId) {
        this.attributeObjectId = attributeObjectId;
    }

    public Long getAttributeObjectId() {
        return attributeObjectId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
