/*
 * Turns an XMLBeans schema type into a flat array of descriptors, and derives a root element name
 * through reflection. The ElementDescriptor constructor builds the whole tree; doProcessChild then
 * flattens it in pre-order. Index 0 is therefore the root and index 1 its first child, which is
 * the order ElementDescriptorsMapper's constructor uses for rootElement and topElement.
 */
package lu.alvonor.metaload.model;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.apache.xmlbeans.SchemaType;

public class XMLSchemaReflector {
	
	

	public static ElementDescriptor[] doProcessRootElement(SchemaType t)
	{

	      ArrayList<ElementDescriptor> listEDs = new ArrayList<ElementDescriptor>();

	      ElementDescriptor rootDesc = new ElementDescriptor(t);

	      doProcessChild(rootDesc, listEDs);
	       
	     return listEDs.toArray(new ElementDescriptor[0]);
	}
	
	
	


	private static void doProcessChild(ElementDescriptor desc, ArrayList<ElementDescriptor>  listEDs) {

		
		// The descriptor is added before its children, which gives the pre-order placing each
		// parent ahead of its subtree.
		listEDs.add(desc);
		
		if (desc == null || desc.getListChildren().isEmpty() )
			return;
		
		
		for (ElementDescriptor ed: desc.getListChildren()) {

	            doProcessChild(ed, listEDs);

	     }
	}
	
	
	public static String getRootElementName(SchemaType t)
	{

		 String classDocumentImplName =  t.getFullJavaImplName();

		   
		   Class<?> cl=null;
		      
		      try {
		         // Loads the generated implementation class by name; if it cannot be loaded, the
		         // catch below prints the trace and returns the fallback name.
		         cl = Class.forName(classDocumentImplName);
		         
		        // the root element name is the prefix before '$' of the first such declared field
		        Field[] fld = cl.getDeclaredFields();
		        
		        for (int i=0; i<fld.length; i++) {
		        	
		        Field field = fld[i];
		        
		        String name = field.getName();
		        
		        if (!name.equals("serialVersionUID") && name.indexOf("$") != -1) {
		        	
		        	// Example: a field named "ABC$0" yields "ABC".
		        	return 	 name.substring(0,name.indexOf("$"));
		        }
		         
		        }
		        
		        // Fallback used when no declared field other than serialVersionUID contains a '$'.
		        return "CONTAINER";
		        
		         
		      } catch(ClassNotFoundException e) {
		    	  e.printStackTrace();
		    	 
		    	 return "CONTAINER";
		      }
		     
	}

}
