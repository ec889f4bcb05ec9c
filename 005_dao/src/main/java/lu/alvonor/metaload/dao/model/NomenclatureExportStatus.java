/*
 * Tracks the progress of exporting one nomenclature on top of the state kept in
 * AbstractExportStatus. Five flags record which parts have been imported: meta object,
 * descriptions, codes, attributes and data codes. Paired PreparedStatement and ResultSet fields
 * keep JDBC cursors for descriptions, attributes and data codes between calls. The class also
 * carries the storage table name, whether that table exists or is empty, attributes keyed by a
 * Long id, and a list of related binary properties. Nothing here opens or closes the JDBC objects.
 */
package lu.alvonor.metaload.dao.model;

import com.alvonor.mdtedt.domain.model.NomenclatureAttribute;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class NomenclatureExportStatus extends AbstractExportStatus {

    
    /**
     * All import flags start false and change only through their setters.
     */
    private boolean metaObjectImported;
    
    private boolean metaDescriptionsImported;
    
    private boolean metaCodesImported;

    
    private boolean metaAttributesImported;
    
    private boolean dataCodesImported;
    
    /**
     * Each ResultSet sits beside the PreparedStatement that belongs with it, and under JDBC rules
     * closing that statement also closes its current result set.
     */
    private ResultSet metaDescriptionRs;

    private ResultSet metaAttributesRs;
    
    private ResultSet dataCodeAndAttributesRs;
    
    private PreparedStatement dataCodeAndAttributesPs;
    
    
    
    public PreparedStatement getDataCodeAndAttributesPs() {
        return dataCodeAndAttributesPs;
    }











    public void setDataCodeAndAttributesPs(PreparedStatement dataCodeAndAttributesPs) {
        this.dataCodeAndAttributesPs = dataCodeAndAttributesPs;
    }

    private PreparedStatement metaDescriptionPs;
    
    

    public PreparedStatement getMetaDescriptionPs() {
        return metaDescriptionPs;
    }











    public void setMetaDescriptionPs(PreparedStatement metaDescriptionPs) {
        this.metaDescriptionPs = metaDescriptionPs;
    }

    private PreparedStatement metaAttributesPs;
    
    
    
    public PreparedStatement getMetaAttributesPs() {
        return metaAttributesPs;
    }











    public void setMetaAttributesPs(PreparedStatement metaAttributesPs) {
        this.metaAttributesPs = metaAttributesPs;
    }


    /**
     * Package-private and created empty, so it is non-null unless code in this package replaces
     * it.
     */
    List<BinaryProperty> relatedBinariesProperties = new ArrayList<BinaryProperty>();
    
    private boolean storageTableExist;

    private boolean storageTableEmpty;



    /**
     * Null until setNomenclatureAttributes is called, and as a Hashtable it rejects null keys and
     * values.
     */
    private Hashtable<Long, NomenclatureAttribute> nomenclatureAttributes;

    private String storageTablename;
    
    
    
    /**
     * Returns the live list, so anything the caller adds to it bypasses the duplicate check in
     * addRelatedBinariesProperties.
     */
    public List<BinaryProperty> getRelatedBinariesProperties() {
        return relatedBinariesProperties;
    }




    /**
     * Skips a property already present by equals. The contains scan makes each add linear, so the
     * 100th distinct add compares against 99 entries.
     */
    public void addRelatedBinariesProperties(BinaryProperty binaryProperty) {
        if (!relatedBinariesProperties.contains(binaryProperty)) {
            relatedBinariesProperties.add(binaryProperty);
        }
    }












    public boolean isMetaObjectImported() {
        return metaObjectImported;
    }





    public void setMetaObjectImported(boolean metaObjectImported) {
        this.metaObjectImported = metaObjectImported;
    }





    public boolean isMetaDescriptionsImported() {
        return metaDescriptionsImported;
    }





    public void setMetaDescriptionsImported(boolean metaDescriptionsImported) {
        this.metaDescriptionsImported = metaDescriptionsImported;
    }





    public boolean isMetaCodesImported() {
        return metaCodesImported;
    }





    public void setMetaCodesImported(boolean metaCodesImported) {
        this.metaCodesImported = metaCodesImported;
    }





    public boolean isDataCodesImported() {
        return dataCodesImported;
    }





    public void setDataCodesImported(boolean dataCodesImported) {
        this.dataCodesImported = dataCodesImported;
    }





    public ResultSet getMetaDescriptionRs() {
        return metaDescriptionRs;
    }





    public void setMetaDescriptionRs(ResultSet metaDescriptionRs) {
        this.metaDescriptionRs = metaDescriptionRs;
    }





    public ResultSet getMetaAttributesRs() {
        return metaAttributesRs;
    }





    public void setMetaAttributesRs(ResultSet metaAttributesRs) {
        this.metaAttributesRs = metaAttributesRs;
    }





    public void setMetaAttributesImported(boolean metaAttributesImported) {
        this.metaAttributesImported = metaAttributesImported;
    }





    public boolean isMetaAttributesImported() {
        return metaAttributesImported;
    }





    public void setNomenclatureAttributes(Hashtable<Long, NomenclatureAttribute> nomenclatureAttributes) {
        this.nomenclatureAttributes = nomenclatureAttributes;
    }





    public Hashtable<Long, NomenclatureAttribute> getNomenclatureAttributes() {
        return nomenclatureAttributes;
    }





    public void setStorageTablename(String storageTablename) {
        this.storageTablename = storageTablename;
    }





    public String getStorageTablename() {
        return storageTablename;
    }











    public void setDataCodeAndAttributesRs(ResultSet dataCodeAndAttributesRs) {
        this.dataCodeAndAttributesRs = dataCodeAndAttributesRs;
    }











    public ResultSet getDataCodeAndAttributesRs() {
        return dataCodeAndAttributesRs;
    }



    /**
     * Only records what the caller found; no query runs here.
     */
    public void setStorageTableExist(boolean storageTableExist) {
        this.storageTableExist = storageTableExist;
    }



    public boolean isStorageTableExist() {
        return storageTableExist;
    }



    public void setStorageTableEmpty(boolean storageTableEmpty) {
        this.storageTableEmpty = storageTableEmpty;
    }



    public boolean isStorageTableEmpty() {
        return storageTableEmpty;
    }
}
