/*
 * Describes a string-valued schema type built on XmlBeans' XmlString and offers static ways to
 * create or parse it. The `type` constant is resolved once, when the interface is first
 * initialized, from a schema type system found through this interface's own class loader. Every
 * Factory method then hands that SchemaType to XmlBeans, so the result is built and checked as
 * this type. Factory calls need no setup and share no state except that constant.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface OBJNAMEtype extends org.apache.xmlbeans.XmlString
{
    /**
     * The lookup uses these exact resource and handle names. If the schema type system is rebuilt
     * under different names, both strings must change with it, or the interface cannot initialize.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OBJNAMEtype.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("objnametype0065type");

    public static final class Factory
    {
        /**
         * Converts a plain Java object, such as a String, into a value of this type. It calls the
         * SchemaType itself instead of going through the context type loader.
         */
        public static OBJNAMEtype newValue(final Object o) 
        { 
		return ( OBJNAMEtype ) 
			type.newValue( o ); 
	}

        /**
         * Goes through the context type loader of the current thread, not the class loader that
         * resolved `type`. Passing null options means XmlBeans applies its defaults.
         */
        public static OBJNAMEtype newInstance() 
        { 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().newInstance( type, null ); 
	}

        public static OBJNAMEtype newInstance(final XmlOptions options) 
       	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().newInstance( type, options ); 
	}

        /**
         * Each parse overload has a twin that takes XmlOptions; the one-argument form passes null,
         * so the defaults apply. Malformed input raises XmlException. The File, URL, InputStream
         * and Reader forms can also raise IOException when reading fails.
         */
        public static OBJNAMEtype parse(final java.lang.String xmlAsString) throws XmlException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); 
		}
        public static OBJNAMEtype parse(final java.lang.String xmlAsString, final XmlOptions options) throws XmlException 
        	{ 
		return ( OBJNAMEtype )
			XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); 
		}

        public static OBJNAMEtype parse(final java.io.File file) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( file, type, null ); 
		}
        public static OBJNAMEtype parse(final java.io.File file, final XmlOptions options) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( file, type, options ); 
		}

        public static OBJNAMEtype parse(final java.net.URL u) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( u, type, null ); 
		}
        public static OBJNAMEtype parse(final java.net.URL u, final XmlOptions options) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( u, type, options ); 
		}

        public static OBJNAMEtype parse(final java.io.InputStream is) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( is, type, null ); 
		}
        public static OBJNAMEtype parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( is, type, options ); 
		}

        public static OBJNAMEtype parse(final java.io.Reader r) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static OBJNAMEtype parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( r, type, options ); 
	}

        public static OBJNAMEtype parse(final javax.xml.stream.XMLStreamReader sr) throws XmlException 
        { 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( sr, type, null ); 
	}
        public static OBJNAMEtype parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options) throws XmlException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( sr, type, options ); 
	}

        /**
         * Parses from an existing DOM node instead of from text or a stream.
         */
        public static OBJNAMEtype parse(final org.w3c.dom.Node node) throws XmlException 
        { 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( node, type, null ); 
	}
        public static OBJNAMEtype parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException 
        	{ 
			return ( OBJNAMEtype ) 
				XmlBeans.getContextTypeLoader().parse( node, type, options ); 
	}

        /**
         * The XMLInputStream forms use XmlBeans' own stream API rather than javax.xml.stream,
         * which is why they declare its separate XMLStreamException.
         */
        public static OBJNAMEtype parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( xis, type, null ); 
	}
        public static OBJNAMEtype parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        	{ 
		return ( OBJNAMEtype ) 
			XmlBeans.getContextTypeLoader().parse( xis, type, options ); 
	}

        /**
         * Returns a stream whose events are validated against this type as they are read. No
         * OBJNAMEtype object is built.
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
