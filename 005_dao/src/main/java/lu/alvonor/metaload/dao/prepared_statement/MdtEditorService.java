package lu.alvonor.metaload.dao.prepared_statement;

import com.alvonor.mdtedt.service.MetaDataEditorService;

/**
 * Wrapper interface to allow injecting the mdtEditorService
 *
 */
public interface MdtEditorService {

    /**
     * Lets the editor service be injected into any setter that implements this interface.
     */
    public void setMetaDataEditorService(
            MetaDataEditorService metaDataEditorService);
}
