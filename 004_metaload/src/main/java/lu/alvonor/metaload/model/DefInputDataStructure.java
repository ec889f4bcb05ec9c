/*
 * Static global settings for loading input: an element limit of 200000, the inline-data folder
 * name, the root XMLBean class name and the namespace. It also has slots for the root schema type,
 * descriptors, path, document and DAO hooks. Only NAMESPACE is final; everything else can be
 * reassigned.
 */
package lu.alvonor.metaload.model;

import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.daomediator.IDaoMediator;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;


public class DefInputDataStructure {

	public static int MAX_ALLOWED_ELEMENTS = 200000 ;
	public static String INLINE_DATA_FOLDER_PATH = "inline_data";
	public static String ROOT_XMLBEAN_NAME = "lu.alvonor.metaload.vo.impl.CONTAINERDocumentImpl";
	public static SchemaType ROOT_SCHEMATYPE = null;
    public static final String NAMESPACE = "vo.metaload.alvonor.lu";
    public static ElementDescriptorsMapper ELEMENT_DESCRIPTORS_MAPPER = null;
    public static String ROOT_PATH = null;
    public static ElementDescriptor ROOT_ELEMENT_DESC = null;
    public static XmlObject ROOT_DOCUMENT;
    
    
    public static IDaoMediator PARENT_INTERFACE_FOR_DAO = null;
    public static IDAOContextProvider CONTEXT_PROVIDER = null;

}
