/*
 * Defines an NMTOKEN value restricted to four tokens, T, D, M and R, each paired with an int code
 * from 1 to 4. The nested Enum holds one object per token in a lookup table. The interface
 * re-exports those objects and their codes, so values can be compared by identity or switched on
 * by intValue(). The type field is resolved once when the interface initializes and is shared by
 * every Factory method. Most of those methods go through the context type loader, while newValue
 * converts a Java object through the type directly.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface OBJECTTEXTTYPEtype extends XmlNMTOKEN
{
    /**
     * Looked up by handle in the shared type system when the interface first initializes. A
     * failure here would break every factory method, because each one passes this field along.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            OBJECTTEXTTYPEtype.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C")
            .resolveHandle("objecttexttypetype172ftype");
    
    /**
     * Initializing these fields calls Enum.forString, which first initializes Enum and builds its
     * table. Each constant is therefore the very object stored in the table, e.g. D ==
     * Enum.forInt(2).
     */
    Enum T = Enum.forString("T");
    Enum D = Enum.forString("D");
    Enum M = Enum.forString("M");
    Enum R = Enum.forString("R");
    
    /**
     * Public copies of the package-private codes in Enum. Each is a compile-time constant, 1 to 4,
     * so it can be used as a switch case label.
     */
    int INT_T = Enum.INT_T;
    int INT_D = Enum.INT_D;
    int INT_M = Enum.INT_M;
    int INT_R = Enum.INT_R;
    
    /**
     * Enumeration-level accessors: values go in and out as StringEnumAbstractBase rather than as
     * the raw token string.
     */
    StringEnumAbstractBase enumValue();
    
    void set(StringEnumAbstractBase e);
    
    /**
     * One instance per token. The constructor is private and only the table initializer calls it,
     * so the only other instances are deserialized copies, and readResolve replaces those.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Codes run from 1 to 4 in the order T, D, M, R. The interface constants copy these
         * values, so changing one here changes them too.
         */
        static final int INT_T = 1;
        static final int INT_D = 2;
        static final int INT_M = 3;
        static final int INT_R = 4;
        
        /**
         * Looks the token up in the table by its exact string; e.g. "M" yields the object whose
         * code is 3.
         */
        public static Enum forString(String s)
        {
            return (Enum) table.forString(s);
        }
        
        /**
         * Reverse lookup by code; e.g. 4 yields the object for "R".
         */
        public static Enum forInt(int i)
        {
            return (Enum) table.forInt(i);
        }
        
        /**
         * Hands the token and its code to the base class, which holds them for intValue() and the
         * string form.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }
        
        /**
         * Registers all four instances in one table keyed by both string and int. This is the
         * table that forString, forInt and readResolve all rely on.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                new Enum[] { new Enum("T", INT_T), new Enum("D", INT_D), new Enum("M", INT_M),
                        new Enum("R", INT_R), });
        
        private static final long serialVersionUID = 1L;
        
        /**
         * Called by Java serialization after an Enum is read back. Mapping through
         * forInt(intValue()) swaps the fresh copy for the table's instance, so a deserialized D
         * (code 2) is again the same object as OBJECTTEXTTYPEtype.D and == comparisons keep
         * working.
         */
        private java.lang.Object readResolve()
        {
            return forInt(intValue());
        }
    }
    
    /**
     * Static entry points with no state; every method builds its result from the shared type
     * field.
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java object through the schema type itself, bypassing the context type
         * loader that the other methods use.
         */
        public static OBJECTTEXTTYPEtype newValue(Object obj)
        {
            return (OBJECTTEXTTYPEtype) type.newValue(obj);
        }
        
        public static OBJECTTEXTTYPEtype newInstance()
        {
            // Creates an empty value of this type, with null options meaning defaults.
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().newInstance(type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTTYPEtype newInstance(XmlOptions options)
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static OBJECTTEXTTYPEtype parse(java.lang.String xmlAsString) throws XmlException
        {
            // The string is treated as XML text to parse, not as a file name; bad XML raises
            // XmlException.
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    (XmlOptions) null);
        }
        
        /** @param xmlAsString the string value to parse */
        public static OBJECTTEXTTYPEtype parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }
        
        /** @param file the file from which to load an xml document */
        public static OBJECTTEXTTYPEtype parse(java.io.File file) throws XmlException, IOException
        {
            // Reads the value from a file; read failures raise IOException and content errors
            // raise XmlException.
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(file, type,
                    (XmlOptions) null);
        }
        
        /** @param file the file from which to load an xml document */
        public static OBJECTTEXTTYPEtype parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static OBJECTTEXTTYPEtype parse(java.net.URL u) throws XmlException, IOException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(u, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTTYPEtype parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static OBJECTTEXTTYPEtype parse(java.io.InputStream is) throws XmlException,
                IOException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(is, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTTYPEtype parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Character-based input, already decoded by the caller, unlike the InputStream form above.
         */
        public static OBJECTTEXTTYPEtype parse(java.io.Reader r) throws XmlException, IOException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(r, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTTYPEtype parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        public static OBJECTTEXTTYPEtype parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(sr, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTTYPEtype parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Builds the value from a DOM node rather than from text.
         */
        public static OBJECTTEXTTYPEtype parse(org.w3c.dom.Node node) throws XmlException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(node, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTTYPEtype parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static OBJECTTEXTTYPEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(xis, type,
                    (XmlOptions) null);
        }
        
        public static OBJECTTEXTTYPEtype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException
        {
            return (OBJECTTEXTTYPEtype) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a stream wrapper that validates events against this restricted NMTOKEN type as
         * they are read, instead of producing a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    (XmlOptions) null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
