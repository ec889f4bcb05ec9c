/*
 * Describes a complex schema type that holds a repeating sequence of ObjectAttributeType children,
 * plus a NAME string and a TYPE code. NAME is typed by OBJNAMEtype and TYPE by OBJTYPEtype. Each
 * has a plain accessor pair that works in Java values and an x-prefixed pair that works in those
 * XmlBeans types. The children can be read as a List, as an array or one at a time by index, and
 * changed by insert, add, remove or whole-array replacement. The Factory creates or parses
 * instances through the single SchemaType held in `type`.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface ObjectAttribute extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same schema type system resource as OBJNAMEtype and OBJTYPEtype. Every
     * Factory method hands this SchemaType to XmlBeans.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ObjectAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("objectattribute8ee4type");

    /**
     * The List, array and indexed forms all address the same sequence of OBJECTATTRIBUTE children.
     * Its length is given by sizeOfOBJECTATTRIBUTEArray, and an index i names a position in that
     * sequence.
     */
    List<ObjectAttributeType> getOBJECTATTRIBUTEList();
    ObjectAttributeType[] getOBJECTATTRIBUTEArray();
    ObjectAttributeType getOBJECTATTRIBUTEArray(final int i);
    int sizeOfOBJECTATTRIBUTEArray();
    void setOBJECTATTRIBUTEArray(ObjectAttributeType[] objectAttributeArray);
    void setOBJECTATTRIBUTEArray(int i, ObjectAttributeType objectAttribute);
    /**
     * insertNewOBJECTATTRIBUTE takes the position for the new child, and addNewOBJECTATTRIBUTE
     * takes none. Both return the new ObjectAttributeType so its content can be filled in on the
     * returned object.
     */
    ObjectAttributeType insertNewOBJECTATTRIBUTE(int i);
    ObjectAttributeType addNewOBJECTATTRIBUTE();
    void removeOBJECTATTRIBUTE(int i);

    /**
     * getNAME and setNAME work with a plain String, while xgetNAME and xsetNAME work with an
     * OBJNAMEtype value, such as one built with OBJNAMEtype.Factory.
     */
    java.lang.String getNAME();
    OBJNAMEtype xgetNAME();
    void setNAME(java.lang.String name);
    void xsetNAME(OBJNAMEtype name);

    /**
     * getTYPE returns an OBJTYPEtype.Enum singleton, such as OBJTYPEtype.AE, which can be compared
     * with ==. setTYPE takes such a singleton, while xsetTYPE takes a whole OBJTYPEtype value.
     */
    OBJTYPEtype.Enum getTYPE();
    OBJTYPEtype xgetTYPE();
    void setTYPE(OBJTYPEtype.Enum type);
    void xsetTYPE(OBJTYPEtype type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
   
    public static final class Factory
    {

        /**
         * Unlike the two simple types, this Factory has no newValue. Instances either start empty
         * from newInstance or come from parse, and null options means XmlBeans defaults.
         */
        public static lu.alvonor.metaload.vo.ObjectAttribute newInstance() 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().newInstance( type, null ); 
        }

        public static lu.alvonor.metaload.vo.ObjectAttribute newInstance(final XmlOptions options) 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().newInstance( type, options ); 
        }

        /**
         * Each parse overload reads a document of this type from its source through the context
         * type loader of the current thread. Malformed input raises XmlException, and the File,
         * URL, InputStream and Reader sources can also raise IOException.
         */
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.lang.String xmlAsString) throws XmlException 
        {
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); 
        }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.lang.String xmlAsString, final XmlOptions options) throws XmlException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); 
        }

        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.io.File file) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( file, type, null ); 
        }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.io.File file, final XmlOptions options) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( file, type, options ); 
        }

        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.net.URL u) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( u, type, null ); 
        }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.net.URL u, final XmlOptions options) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( u, type, options ); 
        }

        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.io.InputStream is) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( is, type, null ); 
        }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( is, type, options ); 
        }

        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.io.Reader r) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( r, type, null ); 
        }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( r, type, options ); 
        }

        /**
         * Streaming forms: javax.xml.stream readers here, and XmlBeans' own XMLInputStream near
         * the end, which declares its own XMLStreamException.
         */
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final javax.xml.stream.XMLStreamReader sr) throws XmlException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( sr, type, null ); 
        }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options) throws XmlException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( sr, type, options ); 
        }

        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final org.w3c.dom.Node node) throws XmlException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( node, type, null ); 
        }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( node, type, options ); 
        }

        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static lu.alvonor.metaload.vo.ObjectAttribute parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
        	return (lu.alvonor.metaload.vo.ObjectAttribute) 
        		XmlBeans.getContextTypeLoader().parse( xis, type, options ); 
        }

        /**
         * Wraps an XmlBeans stream so its events are validated against this type as they are read.
         * No ObjectAttribute object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
        	return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); 
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
        	return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); 
        }

        private Factory() { } // No instance of this class allowed
    }
}
