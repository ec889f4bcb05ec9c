/*
 * Holds one ObjectAttachment as a ComextAttachment, preset empty, so getValue stays non-null until
 * setValue(null).
 */
package com.alvonor.mdtedt.domain.model;

public class NomenclatureAttachment extends ComextAttachment {

    private ObjectAttachment value = null;

    public NomenclatureAttachment() {
        value = new ObjectAttachment();
    }

    public void setValue(ObjectAttachment value) {
        this.value = value;
    }

    public ObjectAttachment getValue() {
        return value;
    }

}
