/*
 * Thrown when a parse path has no element descriptor. As a SAXException it fits SAX-style handler
 * signatures.
 */
package lu.alvonor.metaload.xmlloader.model;

import org.xml.sax.SAXException;

public class ModelDescriptionException extends SAXException {

	private static final long serialVersionUID = 1L;

	public ModelDescriptionException(String path, String message) {
		super("Failed find descriptor for path: "+path+" "+message);
	}

}
