/*
 * Holds the MetaDataEditorService injected through the MdtEditorService setter, for subclasses
 * that read it in setValues. It stays null until that setter is called.
 */
package lu.alvonor.metaload.dao.prepared_statement;

import com.alvonor.mdtedt.service.MetaDataEditorService;

/**
 * Base class that holds the mdt editor service
 *
 */
public abstract class GroupServiceBaseBPSS extends BaseBPSS
        implements MdtEditorService {

    private MetaDataEditorService metaDataEditorService;

    public MetaDataEditorService getMetaDataEditorService() {
        return metaDataEditorService;
    }

    public void setMetaDataEditorService(
            MetaDataEditorService metaDataEditorService) {
        this.metaDataEditorService = metaDataEditorService;
    }
}
