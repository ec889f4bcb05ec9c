/*
 * Callback told of load, transfer, node loading and node extraction steps, each with either the
 * affected object's key or a file name.
 */
package lu.alvonor.metaload.daomediator;

import lu.alvonor.metaload.model.ComextVirtualObjectKey;

public interface IDAOContextChangeListener {

	enum CASE {
		LOADING_STARTED, LOADING_FINISHED, PDS_TRANSFER_STARTED, PDS_TRANSFER_FINISHED, NODE_LOADING_STARTED, NODE_EXTRACTION_STARTED
	}

	void contextHasBeenChanged(CASE pCase, ComextVirtualObjectKey key);

	void contextHasBeenChanged(CASE pCase, String filename);
}
