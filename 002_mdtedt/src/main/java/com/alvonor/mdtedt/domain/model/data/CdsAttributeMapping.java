/*
 * Represents one cell of the grid built by CdsMapping: a cds attribute paired, or not yet paired,
 * with an attribute of one nds dataset. The two attribute ids live in the id of an embedded
 * DsAttributesMaps, while dataset ids, names, the attribute order and an action flag are plain
 * fields. CdsMapping sets the flag to NONE_ACTION, ACTION_TO_CREATE, ACTION_TO_UPDATE or
 * ACTION_TO_DELETE. It uses the old nds attribute fields to keep the pairing that an update
 * replaced.
 */
package com.alvonor.mdtedt.domain.model.data;

import com.alvonor.mdtedt.domain.model.DsAttributesMaps;
import com.alvonor.mdtedt.domain.model.DsAttributesMapsId;

public class CdsAttributeMapping {
    /**
     * Created by the constructor; setId writes into it, so replacing it with null through
     * setDsAttributesMaps makes setId fail.
     */
    private DsAttributesMaps dsAttributesMaps = null;
    private Long cdsId = null;
    private String cdsName = null;

    private String cdsAttributeName = null;
    private String cdsAttributeType = null;
    private int cdsAttributeOrder = 0;


    private Long ndsId = null;
    private String ndsName = null;

    private String ndsAttributeName = null;
    private String flag = null;

    /**
     * Filled by CdsMapping.updateMapping with the nds attribute id the cell had before the update.
     */
    private Long oldNdsAttributeId = null;
    private String oldNdsAttributeName = null;

    public CdsAttributeMapping() {
        dsAttributesMaps = new DsAttributesMaps();
    }

    public void setOldNdsAttributeName(String oldNdsAttributeName) {
        this.oldNdsAttributeName = oldNdsAttributeName;
    }

    public String getOldNdsAttributeName() {
        return oldNdsAttributeName;
    }

    public void setOldNdsAttributeId(Long oldNdsAttributeId) {
        this.oldNdsAttributeId = oldNdsAttributeId;
    }

    public Long getOldNdsAttributeId() {

        return oldNdsAttributeId;
    }

    /**
     * Resets only the nds attribute name, dataset id and dataset name; the flag and the attribute
     * ids in the embedded key are left as they are.
     */
    public void clear(){
        setNdsAttributeName(null);
        setNdsId(null);
        setNdsName(null);
    }

    /**
     * Copies every plain field into a fresh instance; of the embedded DsAttributesMaps only the id
     * pair is carried over, rebuilt as a new key, and when this cell has no id the copy keeps
     * none.
     */
    @Override
    public CdsAttributeMapping clone(){

        CdsAttributeMapping result = new CdsAttributeMapping();

        result.setCdsAttributeName(this.getCdsAttributeName());
        result.setCdsAttributeOrder(this.getCdsAttributeOrder());
        result.setCdsAttributeType(this.getCdsAttributeType());
        result.setCdsId(this.getCdsId());
        result.setCdsName(this.getCdsName());
        result.setFlag(this.getFlag());
        result.setNdsAttributeName(this.getNdsAttributeName());
        result.setNdsId(this.getNdsId());
        result.setNdsName(this.getNdsName());
        result.setOldNdsAttributeId(this.getOldNdsAttributeId());
        result.setOldNdsAttributeName(this.getOldNdsAttributeName());
        if (this.getId() != null) {
            result.setId(this.getCdsAttributeId(), this.getNdsAttributeId());
        }

        return result;
    }

    public void setFlag(String flag){
        this.flag = flag;
    }

    public String getFlag(){
        return flag;
    }

    /**
     * The cds side is the target id of the embedded key, and the nds side, in getNdsAttributeId,
     * is its source; both need getId to be non-null.
     */
    public Long getCdsAttributeId() {
        return getId().getDsAmTargetDsatId();
    }

    public Long getNdsAttributeId() {
        return getId().getDsAmSourceDsatId();
    }

    public void setCdsId(final Long cdsId) {
        this.cdsId = cdsId;
    }

    public Long getCdsId() {
        return cdsId;
    }

    public void setNdsId(final Long ndsId) {
        this.ndsId = ndsId;
    }

    public Long getNdsId() {
        return ndsId;
    }

    public void setDsAttributesMaps(final DsAttributesMaps dsAttributesMaps) {
        this.dsAttributesMaps = dsAttributesMaps;
    }

    public DsAttributesMaps getDsAttributesMaps() {
        return dsAttributesMaps;
    }

    public void setCdsAttributeOrder(final int cdsAttributeOrder) {
        this.cdsAttributeOrder = cdsAttributeOrder;
    }

    public int getCdsAttributeOrder() {
        return cdsAttributeOrder;
    }

    public void setCdsAttributeType(final String attributeType) {
        this.cdsAttributeType = attributeType;
    }

    public String getCdsAttributeType() {
        return cdsAttributeType;
    }

    public void setNdsName(final String ndsName) {
        this.ndsName = ndsName;
    }

    public String getNdsName() {
        return ndsName;
    }

    public void setCdsName(final String cdsName) {
        this.cdsName = cdsName;
    }

    public String getCdsName() {
        return cdsName;
    }

    /**
     * Returns null when either the embedded map object or its id is absent, which clone checks
     * before rebuilding the id.
     */
    public DsAttributesMapsId getId() {
        DsAttributesMapsId result = null;
        if (dsAttributesMaps != null) {
            result = dsAttributesMaps.getId();
        }
        return result;
    }

    /**
     * Builds a fresh key from the cds attribute id and the nds attribute id; the nds side may be
     * null, as CdsMapping passes null for an unmapped cell.
     */
    public void setId(final Long cdsAttributeId, final Long ndsAttributeId) {
        final DsAttributesMapsId id = new DsAttributesMapsId(cdsAttributeId, ndsAttributeId);
        dsAttributesMaps.setId(id);
    }

    public void setCdsAttributeName(String cdsAttributeName) {
        this.cdsAttributeName = cdsAttributeName;
    }

    public String getCdsAttributeName() {
        return cdsAttributeName;
    }

    public void setNdsAttributeName(final String ndsAttributeName) {
        this.ndsAttributeName = ndsAttributeName;
    }

    public String getNdsAttributeName() {
        return ndsAttributeName;
    }
}
