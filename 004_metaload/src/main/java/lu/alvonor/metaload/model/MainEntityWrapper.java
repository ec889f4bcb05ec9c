/*
 * Extends BasicEntityWrapper with two further BasicEntityWrapper references, a meta entity and a
 * data entity, and passes the type string to the superclass. The constructors set neither
 * reference, only the meta entity, or both, with meta before data in the argument order. Any
 * reference not passed stays null until its setter is called.
 */
package lu.alvonor.metaload.model;

public class MainEntityWrapper extends BasicEntityWrapper {
	
	private BasicEntityWrapper dataEntity;
	private BasicEntityWrapper metaEntity;
	
	public MainEntityWrapper(String type) {
		
		super(type);
	}
	
	public MainEntityWrapper(String type, BasicEntityWrapper metaEntity, BasicEntityWrapper dataEntity) {
		
		super(type);
		this.dataEntity = dataEntity;
		this.metaEntity = metaEntity;
	}
	
	public MainEntityWrapper(String type, BasicEntityWrapper metaEntity) {
		super(type);
		this.metaEntity = metaEntity;
	}




	public BasicEntityWrapper getDataEntity() {
		return dataEntity;
	}




	public void setDataEntity(BasicEntityWrapper dataEntity) {
		this.dataEntity = dataEntity;
	}




	public BasicEntityWrapper getMetaEntity() {
		return metaEntity;
	}




	public void setMetaEntity(BasicEntityWrapper metaEntity) {
		this.metaEntity = metaEntity;
	}

}
