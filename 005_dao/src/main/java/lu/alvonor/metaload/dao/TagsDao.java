/*
 * Writes and reads rows of the RELATIONS_TAGS table for the related-tags virtual object. On store,
 * each incoming tag is looked up by code, then new codes are inserted and known ones updated in
 * two batches. On extraction, hasNext and next compare the tag ids supplied through MetaloadFacade
 * with the ids already recorded in the call context. next returns every not-yet-extracted tag in
 * one component and records their ids, so the following hasNext is false unless new ids appear.
 */
package lu.alvonor.metaload.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.Keys;
import lu.alvonor.metaload.dao.prepared_statement.RelationsTagsBPSS;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.vo.Container;
import lu.alvonor.metaload.vo.Tag;
import lu.alvonor.metaload.vo.Tags;
import lu.alvonor.metaload.vo.TagsData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Class for all doa methods related to Tags
 *
 */
public class TagsDao extends AbstractXXASMtedtBaseDao {

	private static final Log log = LogFactory.getLog(TagsDao.class);

	public void store(Component component, IDAOContextProvider contextProvider) throws LoadMetaDataException {

		debugComponentKey(component, log);
		logLoadingMessageComponentKey(log, component, ComextObjectVirtualType.RELATED_TAGS.name(), "",contextProvider);
		// The key must equal the Tags type's full Java name, compared case-insensitively; any
		// other key throws and nothing is written.
		if (Tags.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
			Tags tags = (Tags) component.getXmlObject();
			batchUpdate(tags);
		} else {
			throw new LoadMetaDataException("component not managed "
					+ component.getKey());
		}
	}

	private void batchUpdate(Tags tags) {
		// Inserts run before updates, and either array may be empty. A code repeated within one
		// input lands in the insert array each time, because all lookups finish before either
		// batch runs.
		HashMap<Keys, Tag[]> elements = separateTags(tags.getDATA().getTAGArray());
		RelationsTagsBPSS pss = new RelationsTagsBPSS(elements.get(Keys.LIST_TO_INSERT));
		getJdbcTemplate().batchUpdate("INSERT INTO RELATIONS_TAGS(RLT_HAS_REVERSE,RLT_REVERSE_TAG,RLT_DESC,RLT_TAG,RLT_TAG_ID) VALUES(?,?,?,?,?)"
				, pss);
		// The update binds four values keyed on RLT_TAG, one fewer than the insert, and its setter
		// is built with an extra true argument.
		pss = new RelationsTagsBPSS(elements.get(Keys.LIST_TO_UPDATE),true);
		getJdbcTemplate().batchUpdate("UPDATE RELATIONS_TAGS SET RLT_HAS_REVERSE = ?,RLT_REVERSE_TAG = ?,RLT_DESC = ? WHERE RLT_TAG = ?"                				
                				, pss);
	}

	/**
	 * Splits tags by whether their code already has a row, keeping input order, with one query per
	 * tag. Example: codes A and B with only B stored give LIST_TO_INSERT [A] and LIST_TO_UPDATE
	 * [B].
	 */
	private HashMap<Keys, Tag[]> separateTags(Tag[] tags) {
		HashMap<Keys, Tag[]> objects = new HashMap<>();
		ArrayList<Tag> existingTags = new ArrayList<>();
		ArrayList<Tag> noneExistingTags = new ArrayList<>();
		for (int i = 0 ;i < tags.length ; i++){
			Tag tag = tags[i];
			Long tagId = getTagIdByTag(tag.getCODE());
			if (tagId == null){
				noneExistingTags.add(tag);
			} else{
				existingTags.add(tag);
			}
		}
		objects.put(Keys.LIST_TO_INSERT, noneExistingTags.toArray(new Tag[noneExistingTags.size()]));
		objects.put(Keys.LIST_TO_UPDATE, existingTags.toArray(new Tag[existingTags.size()]));
		return objects;
	}

	/**
	 * Returns the RLT_TAG_ID of the first row whose RLT_TAG matches, or null when none does;
	 * further matching rows are ignored.
	 */
	public Long getTagIdByTag(String tag) {
		String[] args = new String[]{tag};
		Long  tagId = (Long	) getJdbcTemplate().query("SELECT RLT_TAG_ID FROM RELATIONS_TAGS WHERE RLT_TAG = ? "
				,args,new ResultSetExtractor() {
					
					@Override
					public Object extractData(ResultSet resultSet) throws SQLException, DataAccessException {
						if(resultSet.next()){
							return resultSet.getLong(1);
						}
						return null;
					}
				});
		return tagId;
	}
	

	/**
	 * Only RELATED_TAGS keys are accepted; the listener is told node extraction started on every
	 * call, including the one made from next.
	 */
	public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException {
		if (log.isInfoEnabled()) {
			logExtractingMessageComponentKey(log, key.getVirtualType().name());
		}
		if (ComextObjectVirtualType.RELATED_TAGS.equals(key.getVirtualType())){
			contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
			return isThereNoneReadTag(callContext);
		} else{
			throw new LoadMetaDataException("component key "+key.getVirtualType()+" not managed");
		}
	}

	public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext) throws LoadMetaDataException{
		// Fails when every related tag has already been extracted
		if(!hasNext(key,callContext)){
			throw new LoadMetaDataException("Any Component found");
		}
		// Example: supplied ids [4, 7] with 4 already extracted yield a component holding tag 7,
		// and the extracted set becomes {4, 7}.
		XmlObject tags = getTags(callContext);
		Component component = new Component(Tags.type.getFullJavaName(), tags);
		component.setIsEndedElement(true);
		component.setDividedFirstParent(false);
		return component;
	}

	/**
	 * Appends a TAG for each supplied id not yet extracted and marks it extracted at once, so an
	 * id listed twice is added only once.
	 */
	private XmlObject getTags(ExtractorCallContext callContext) {
		List<Long> tagsIds = MetaloadFacade.getTagsIds(getBeanFactory(), callContext);
		XmlOptions opts = new XmlOptions();
		opts.setCharacterEncoding("UTF-8");
		Container cont = Container.Factory.newInstance(opts);
		Tags tags = cont.addNewTAGS();
		TagsData tagsData = tags.addNewDATA();
		for(int i = 0 ; i < tagsIds.size()  ; i++){
			Long tagId = tagsIds.get(i);
			if(!callContext.getExtractedTagIds().contains(tagId)){
				addTagById(tagsData,tagId);
				callContext.getExtractedTagIds().add(tagId);
			}
		}
		return cont;
	}

	/**
	 * Appends a TAG from the first matching row and returns it; with no row nothing is appended
	 * and null is returned, yet getTags still marks the id extracted.
	 */
	private Tag addTagById(final TagsData tagsData, Long tagId) {
		Long[] args = new Long[]{tagId};
		Tag  tag = (Tag	) getJdbcTemplate().query("SELECT RLT_TAG,RLT_REVERSE_TAG,RLT_DESC FROM RELATIONS_TAGS WHERE RLT_TAG_ID = ? "
				,args,new ResultSetExtractor() {
					
					@Override
					public Object extractData(ResultSet resultSet) throws SQLException, DataAccessException {
						if(resultSet.next()){
							Tag tmp = tagsData.addNewTAG();
							tmp.setREVERSECODE(resultSet.getString("RLT_REVERSE_TAG"));
							tmp.setCODE(resultSet.getString("RLT_TAG"));
							tmp.set(resultSet.getString("RLT_DESC"));
							return tmp;
						}
						return null;
					}
				});
		return tag;
	}

	/**
	 * True as soon as one supplied id is missing from the extracted set; an empty id list gives
	 * false.
	 */
	private boolean isThereNoneReadTag(ExtractorCallContext callContext) {
		List<Long> relatedTadIds = MetaloadFacade.getTagsIds(getBeanFactory(), callContext);
		for(Long id : relatedTadIds){
			if(!callContext.getExtractedTagIds().contains(id)){
				return true;
			}
		}
		return false;
	}

}
