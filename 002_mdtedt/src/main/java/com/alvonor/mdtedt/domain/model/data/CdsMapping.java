/*
 * Keeps the editable mapping between one cds dataset and several nds datasets as a grid of
 * CdsAttributeMapping cells. There is one row per cds attribute, dimensions first and then
 * indicators, and one column per nds dataset. getMatrix builds the grid lazily from the persistent
 * mappings and the set of nds names, so these must be in place, and setCds called, before the
 * first call. Edits never remove cells: addNds grows or refills a column, removeNds and
 * deleteMapping mark cells ACTION_TO_DELETE, and the add and update methods mark cells for
 * creation or update. Later getMatrix calls return a filtered copy that hides every column whose
 * cells are all marked for deletion.
 */
package com.alvonor.mdtedt.domain.model.data;

import com.alvonor.mdtedt.domain.model.CdsAttributes;
import com.alvonor.mdtedt.domain.model.ComextDatasets;
import com.alvonor.mdtedt.domain.model.NdsAttributes;
import com.alvonor.mdtedt.domain.model.NormalisedDatasets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CdsMapping {

    private String id = null;
    private String name = null;
    /**
     * Must be set before getCdsAttributes, getMatrix, removeNds or getNewUnmappedInstance run, as
     * each reads it without a null check.
     */
    ComextDatasets cds = null;

    /**
     * Cached on first use from cds, so dimensions or indicators added to cds later are not seen.
     */
    List<CdsAttributes> cdsAttributes = null;

    /**
     * Built lazily as a TreeSet, so names are unique and sorted, and that order fixes each
     * persistent mapping's column in getMatrix.
     */
    private Set<String> ndsNames = null;
    private Set<Long> ndsIds = null;
    /**
     * Holds names taken out by removeNds; addNds takes a name back out of this set.
     */
    private Set<String> removedNdsNames = null;


    /**
     * Starts empty and has no setter; callers fill it through getPersistentMappings before the
     * grid or the name sets are first built.
     */
    private List<CdsAttributeMapping> persistentMappings = new ArrayList<CdsAttributeMapping>();

    // rows are cds attributes, columns are nds; each cell carries an action flag
    private CdsAttributeMapping[][] matrix = null;

    /**
     * Returns the stored grid itself, unfiltered, so columns marked for deletion are still
     * present, and returns null before any grid exists.
     */
    public CdsAttributeMapping[][] getAllFlagedMappings() {
        return matrix;
    }

    /**
     * Does nothing for a name already removed, so a second call does not search for the column
     * again.
     */
    public void removeNds(NormalisedDatasets nds){
        if(!getRemovedNdsNames().contains(nds.getName())){

            // The index refers to the unfiltered grid, so it still lines up with columns that
            // filter already hides.
            int ndsIndex = getNdsIndexInTheMatrix(nds);
            if(ndsIndex == -1){
                throw new IllegalArgumentException("not valid nds name passed to remove nds mappings");
            }

            // This count equals the size of getCdsAttributes, and so the number of rows in a grid
            // built by getMatrix or addNds.
            int nbRows = getCds().getDimensions().size() +getCds().getIndicators().size();

            for(int i = 0; i < nbRows; i++) {
                // Cells are only flagged, not removed; filter then hides the whole column because
                // none of its cells stays visible.
                matrix[i][ndsIndex].setFlag("ACTION_TO_DELETE");
            }

            String ndsName = null;
            // Looks up the stored name equal to the dataset's name, then moves it from the active
            // names to the removed ones.
            for(String candidate : this.getNdsNames()){
                if (candidate.equals(nds.getName())) {
                    ndsName = candidate;
                    break;
                }
            }

            this.getNdsNames().remove(ndsName);
            this.getRemovedNdsNames().add(ndsName);
        }
    }

    private Set<String> getRemovedNdsNames() {
        if (removedNdsNames == null) {
            removedNdsNames = new TreeSet<>();
        }
        return removedNdsNames;
    }

    /**
     * Scans row 0 only, relying on each cell of a column carrying that column's nds id, as
     * getMatrix and addNds set it. Example: with row-0 ids 5 and 9, dataset id 9 gives 1 and id 7
     * gives -1. The grid must exist and have at least one row.
     */
    private int getNdsIndexInTheMatrix(NormalisedDatasets nds) {

        int result = -1;

        CdsAttributeMapping[][] allMappings = this.getAllFlagedMappings();
        CdsAttributeMapping[] aRow = allMappings[0];

        for (int j = 0; j < aRow.length; j++) {
            if (aRow[j].getNdsId().compareTo(nds.getNdsObjId()) == 0) {
                result = j;
                break;
            }
        }
        return result;
    }

    /**
     * Either refills the column that already holds this dataset or appends a new last column,
     * copies the old cells across, and swaps the new grid in at the end. Example: a 4-by-2 grid
     * given a new dataset becomes 4-by-3 with fresh cells in column 2; for a dataset already in
     * column 1 the grid stays 4-by-2 and column 1 is replaced.
     */
    public void addNds(NormalisedDatasets nds, boolean setAutomatic) {

        int existingMappingCol = -1;

        // Re-adding a removed dataset moves its name back from the removed set to the active one.
        getNdsNames().add(nds.getName());
        getRemovedNdsNames().remove(nds.getName());

        int nbRows = 0;
        int nbColumns = 0;
        CdsAttributeMapping[][] newMatrix = null;

        if (this.getAllFlagedMappings() != null) {
            // Matches by nds id on row 0, not by name.
            for (int k = 0; k < this.getAllFlagedMappings()[0].length; k++) {
                if (this.getAllFlagedMappings()[0][k].getNdsId().compareTo(nds.getNdsObjId()) == 0) {
                    existingMappingCol = k;
                    break;
                }
            }

            nbRows = this.getAllFlagedMappings().length;
            int nbOfExistingColumns = this.getAllFlagedMappings()[0].length;

            if (existingMappingCol >= 0) {
                nbColumns = nbOfExistingColumns;
            } else {
                nbColumns = nbOfExistingColumns + 1;
            }

            newMatrix = new CdsAttributeMapping[nbRows][nbColumns];

            for (int i = 0; i < nbRows; i++) {
                for (int j = 0; j < nbOfExistingColumns; j++) {
                    newMatrix[i][j] = matrix[i][j];
                }
            }

        } else {

            // With no grid yet, the rows come from the cds attributes and the only column is the
            // new dataset; persistent mappings are not laid out on this path.
            nbRows = getCdsAttributes().size();
            nbColumns = 1;
            newMatrix = new CdsAttributeMapping[nbRows][nbColumns];
        }

        //if nds mapping does not exist add an empty column to the existing mapping matrix
        //in the newColumn[i][nbColumns - 1] set values from the name of the nds and the name of cds Attribute of the ith row.
        for (int i = 0; i < nbRows; i++) {

            int cdsAttributeIndex = i;
            CdsAttributeMapping newUnmappedInstance =
                    getNewUnmappedInstance(cdsAttributeIndex, nds);

            // Refilling puts a fresh NONE_ACTION cell in every row of the existing column, which
            // drops earlier flags there, including ACTION_TO_DELETE, so a removed dataset becomes
            // visible again.
            if (existingMappingCol >= 0) {
                newMatrix[i][existingMappingCol] = newUnmappedInstance;
            } else {
                newMatrix[i][nbColumns - 1] = newUnmappedInstance;
            }

            // Automatic mode pairs a row with the first nds attribute whose name equals the cds
            // attribute code and marks the cell for creation; rows with no match stay unmapped.
            if (setAutomatic) {
                for (NdsAttributes candidate : nds.getNdsAttributes()) {
                    if (candidate.getNdsAtName().equals(newUnmappedInstance.getCdsAttributeName())) {
                        addMapping(newUnmappedInstance, candidate, nds);
                        break;
                    }
                }
            }


        }

        // Assigned only after every cell is filled, so the stored grid never holds a partly built
        // column.
        matrix = newMatrix;
    }

    /**
     * Counts active nds names rather than reading the grid width, and reads the field directly, so
     * getNdsNames or setNdsNames must have run first.
     */
    public int getNbColumns() {
        return ndsNames.size();
    }

    /**
     * The given set replaces the lazily built one, and its iteration order then decides column
     * positions in getMatrix.
     */
    public void setNdsNames(Set<String> ndsNames) {
        this.ndsNames = ndsNames;
    }

    public Set<String> getNdsNames() {

        // Built once from the persistent mappings, so later additions to that list are not
        // reflected here; a TreeSet cannot hold a null name.
        if (ndsNames == null) {
            ndsNames = new TreeSet<>();

            for (CdsAttributeMapping item : this.getPersistentMappings()) {
                ndsNames.add(item.getNdsName());
            }
        }

        return ndsNames;
    }

    public Set<Long> getNdsIds() {

        // Built lazily from the persistent mappings in the same way; addNds and removeNds never
        // update it.
        if (ndsIds == null) {
            ndsIds = new TreeSet<>();

            for (CdsAttributeMapping item : this.getPersistentMappings()) {
                ndsIds.add(item.getNdsId());
            }
        }

        return ndsIds;
    }

    public void setMatrix(CdsAttributeMapping[][] matrix) {
        this.matrix = matrix;
    }

    /**
     * After the first build, each call returns a new filtered array that shares its cells with the
     * stored grid, so flag changes made on returned cells reach the stored grid.
     */
    public CdsAttributeMapping[][] getMatrix() {

        if (matrix != null) {
            return filter(matrix);
        }

        // First build: the rows come from cds dimensions plus indicators, and the columns from the
        // nds names.
        int nbRows = getCds().getDimensions().size() + getCds().getIndicators().size();
        int nbColumns = getNdsNames().size();
        matrix = new CdsAttributeMapping[nbRows][nbColumns];

        //fill matrix with empty CdsAttributeMapping instances
        for (int i = 0; i < nbRows; i++) {
            for (int j = 0; j < nbColumns; j++) {
                // Placeholder cells know their cds attribute but no dataset yet.
                matrix[i][j] = getNewUnmappedInstance(i, null);
            }
        }

        for (CdsAttributeMapping mapping : getPersistentMappings()) {

            // A persistent mapping whose cds attribute or nds name cannot be found is skipped and
            // stays out of the grid.
            final int row = getRowIndex(mapping);
            final int column = getColumnIndex(mapping);

            if (row != -1 && column != -1) {
                mapping.setFlag("NONE_ACTION");
                // Example: with 2 dimensions, 1 indicator and names {A, B}, a mapping for the
                // indicator and dataset B lands at row 2, column 1.
                matrix[row][column] = mapping;

                // Copies the dataset id and name onto every cell of the column, so unmapped cells
                // there can later be matched by id in removeNds and addNds.
                for (int i = 0; i < nbRows; i++) {
                    matrix[i][column].setNdsId(mapping.getNdsId());
                    matrix[i][column].setNdsName(mapping.getNdsName());
                }
            }
        }

        // This first build is returned unfiltered and is the stored array itself, since no cell
        // can be marked for deletion yet.
        return matrix;
    }

    /**
     * Makes two passes over the columns: the first counts the columns with at least one cell not
     * marked ACTION_TO_DELETE, and the second copies those columns in order. Example: three
     * columns where only column 1 is fully marked give a two-column result holding columns 0 and
     * 2. Every cell needs a non-null flag, and the grid needs at least one row.
     */
    private CdsAttributeMapping[][] filter(CdsAttributeMapping[][] matrix) {

        int nbRows = matrix.length;

        int filteredMatrixNbColumns = 0;
        for (int j = 0; j < matrix[0].length; j++) {
            for (int i = 0; i < nbRows; i++) {
                if (!matrix[i][j].getFlag().equals("ACTION_TO_DELETE")) {
                    filteredMatrixNbColumns++;
                    break;
                }
            }
        }
        int filteredMatrixColumnIndex = 0;

        int nbColumns = matrix[0].length;
        CdsAttributeMapping[][] result = new CdsAttributeMapping[nbRows][filteredMatrixNbColumns];

        // Reset after each copied column so the next column is judged on its own cells.
        boolean isVisible = false;
        for (int j = 0; j < nbColumns; j++) {
            for (int i = 0; i < nbRows; i++) {
                if (!matrix[i][j].getFlag().equals("ACTION_TO_DELETE")) {
                    isVisible = true;
                    break;
                }
            }

            if(isVisible){
                for(int i = 0; i < nbRows; i++){
                    result[i][filteredMatrixColumnIndex] = matrix[i][j];
                }

                filteredMatrixColumnIndex++;
                isVisible = false;
            }
        }

        return result;
    }

    /**
     * @param nds optional parameter that is null for creating empty mappings relative to cds Attribute
     */
    private CdsAttributeMapping getNewUnmappedInstance(int cdsAttributeIndex, NormalisedDatasets nds) {

        // The row index selects the cds attribute from getCdsAttributes; the key gets that
        // attribute's id and a null nds attribute id, and the name field gets the attribute code.
        CdsAttributeMapping result = new CdsAttributeMapping();
        result.setFlag("NONE_ACTION");

        CdsAttributes cdsAttr = getCdsAttributes().get(cdsAttributeIndex);
        result.setId(cdsAttr.getCdsAtId(), null);
        result.setCdsAttributeName(getCdsAttributes().get(cdsAttributeIndex).getCdsAtCode());
        result.setCdsId(cds.getCdsObjId());
        result.setCdsName(cds.getName());

        result.setNdsAttributeName(null);
        if (nds != null) {
            result.setNdsId(nds.getNdsObjId());
            result.setNdsName(nds.getName());
        }

        return result;
    }

    /**
     * Returns the position of the mapping's nds name in the iteration order of ndsNames, or -1
     * when it is absent.
     */
    private int getColumnIndex(final CdsAttributeMapping mapping) {
        int result = -1;
        int counter = 0;
        for (String item : ndsNames) {
            if (mapping.getNdsName().equals(item)) {
                result = counter;
                break;
            }
            counter++;
        }

        return result;
    }

    /**
     * Matches on cds attribute id against the dimensions-then-indicators list and returns -1 when
     * nothing matches; the mapping's key must be set, as getCdsAttributeId reads through it.
     */
    private int getRowIndex(final CdsAttributeMapping mapping) {
        int result = -1;
        int counter = 0;
        for (CdsAttributes item : getCdsAttributes()) {
            if (mapping.getCdsAttributeId().compareTo(item.getCdsAtId()) == 0) {
                result = counter;
                break;
            }
            counter++;
        }

        return result;
    }

    public List<CdsAttributes> getCdsAttributes() {

        if (cdsAttributes == null) {
            // Dimensions come first and indicators after them; the row order of every grid depends
            // on this.
            cdsAttributes = new ArrayList<>(getCds().getDimensions().size() + getCds().getIndicators().size());
            for (CdsAttributes item : getCds().getDimensions()) {
                cdsAttributes.add(item);
            }

            for (CdsAttributes item : getCds().getIndicators()) {
                cdsAttributes.add(item);
            }
        }

        return cdsAttributes;
    }

    public void setCds(ComextDatasets cds) {
        this.cds = cds;
    }

    public ComextDatasets getCds() {
        return cds;
    }

    /**
     * True in two cases: no persistent mappings and no active nds names, or no active names while
     * some were removed. Example: removing the only dataset of a stored mapping leaves zero active
     * names and one removed name, so the result is true even though persistent mappings exist.
     */
    public boolean isEmpty() {
        boolean result = false;
        if (this.getPersistentMappings() == null ||
                this.getPersistentMappings().size() == 0) {
            if (this.getNdsNames().size() == 0) {
                result = true;
            }
        }

        if (this.getNdsNames().size() == 0) {
            if (this.getRemovedNdsNames().size() != 0) {
                result = true;
            }
        }

        return result;
    }

    public List<CdsAttributeMapping> getPersistentMappings() {
        return persistentMappings;
    }

    public void setId(final String id){
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Used by addNds; unlike the public overload, it also stamps the dataset id and name onto the
     * cell.
     */
    private void addMapping(CdsAttributeMapping unmappedInstance, NdsAttributes ndsAttribute,
                            NormalisedDatasets nds) {

        unmappedInstance.setFlag("ACTION_TO_CREATE");
        unmappedInstance.setId(unmappedInstance.getCdsAttributeId(), ndsAttribute.getNdsAtId());
        unmappedInstance.setNdsId(nds.getNdsObjId());
        unmappedInstance.setNdsName(nds.getName());
        unmappedInstance.setNdsAttributeName(ndsAttribute.getNdsAtName());
    }

    /**
     * Assumes the cell already carries its dataset id and name, as cells from getMatrix or addNds
     * do; only the nds attribute side of the key and the attribute name change.
     */
    public void addMapping(CdsAttributeMapping unmappedInstance, NdsAttributes ndsAttribute) {

        unmappedInstance.setFlag("ACTION_TO_CREATE");
        unmappedInstance.setId(unmappedInstance.getCdsAttributeId(), ndsAttribute.getNdsAtId());
        unmappedInstance.setNdsAttributeName(ndsAttribute.getNdsAtName());

    }

    /**
     * Only the flag changes; the column disappears from getMatrix only once all its cells carry
     * this flag.
     */
    public void deleteMapping(CdsAttributeMapping mapping) {
        mapping.setFlag("ACTION_TO_DELETE");
    }

    /**
     * Replaces whatever flag the cell had before.
     */
    public void updateMapping(CdsAttributeMapping originalMapping, NdsAttributes ndsAttribute) {
        originalMapping.setFlag("ACTION_TO_UPDATE");

        // The old nds attribute id and name are saved before the key is rebuilt; saving them
        // afterwards would store the new values. A later update overwrites them, so only the
        // pairing from just before the last update is kept.
        originalMapping.setOldNdsAttributeId(originalMapping.getNdsAttributeId());
        originalMapping.setOldNdsAttributeName(originalMapping.getNdsAttributeName());

        originalMapping.setId(originalMapping.getCdsAttributeId(), ndsAttribute.getNdsAtId());
        originalMapping.setNdsAttributeName(ndsAttribute.getNdsAtName());
    }

    /**
     * Throws for a cell whose flag was never set; cells placed by getMatrix or addNds always have
     * one.
     */
    public boolean isToDelete(CdsAttributeMapping instance){
        if(instance.getFlag() == null){
            throw new IllegalArgumentException("nds attribute flag needs to be setted");
        }

        return instance.getFlag().equals("ACTION_TO_DELETE") ;
    }
}
