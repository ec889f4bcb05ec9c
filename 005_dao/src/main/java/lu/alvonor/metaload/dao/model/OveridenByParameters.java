package lu.alvonor.metaload.dao.model;

/**
 * Settings that can be overridden by parameters
 *
 */
public class OveridenByParameters {
	/**
	 * batch reading limit - number of rows accepted from source to import in one iteration 
	 */
	private Long batchReadingLimit;
	
	/**
	 * Off unless a parameter turns it on; batchReadingLimit has no default and stays null until
	 * set.
	 */
	private boolean generateInlineBinary = false;

	public OveridenByParameters() {
		
	}
	
	public void setBatchReadingLimit(Long batchReadingLimit) {
		this.batchReadingLimit = batchReadingLimit;
	}

	public Long getBatchReadingLimit() {
		return batchReadingLimit;
	}

	public void setGenerateInlineBinary(boolean generateInlineBinary) {
		this.generateInlineBinary = generateInlineBinary;
	}

	public boolean isGenerateInlineBinary() {
		return generateInlineBinary;
	}
	
	
}
